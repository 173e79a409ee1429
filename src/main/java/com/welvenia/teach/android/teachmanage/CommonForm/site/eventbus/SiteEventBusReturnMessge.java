/*
 * Event-bus message that carries a chosen location back as its three levels, together with a form
 * result type, a group key and the FormData item it belongs to. Receivers read the parts through
 * getters, and the setters let a message be changed after it is built.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.site.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.bean.FormData;
import com.welvenia.teach.android.teachmanage.CommonForm.site.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;

public class SiteEventBusReturnMessge {

    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    /**
     * The NONE default and the zero group key below never survive, since the only constructor
     * assigns every field.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    private int groupKey = 0;

    private FormData item;

    /**
     * Stores each argument as passed, with no copying or null checks; the FormData argument
     * becomes item.
     */
    public SiteEventBusReturnMessge(LocationDataOne one, LocationDataTwo two, LocationDataThree three,
                                    int formActivityResultType, int groupKey,
                                    FormData formDetailsBean) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = formDetailsBean;
    }


    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    public FormData getItem() {
        return item;
    }

    public void setItem(FormData item) {
        this.item = item;
    }

    public LocationDataOne getOne() {
        return one;
    }

    public void setOne(LocationDataOne one) {
        this.one = one;
    }

    public LocationDataTwo getTwo() {
        return two;
    }

    public void setTwo(LocationDataTwo two) {
        this.two = two;
    }

    public LocationDataThree getThree() {
        return three;
    }

    public void setThree(LocationDataThree three) {
        this.three = three;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }
}
