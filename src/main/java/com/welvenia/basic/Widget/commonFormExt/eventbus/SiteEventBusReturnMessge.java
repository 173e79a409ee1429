/*
 * Returns the result of a three-level location selection to the form as one object. It holds a
 * single LocationDataOne, LocationDataTwo and LocationDataThree (one chosen item per level, not
 * lists), plus a result-type code, a group key and the FormData entry being answered. The
 * constructor sets all six fields, and each accessor reads or replaces one of them. Unlike most of
 * the other return messages, it has no adapter item list and does not implement Serializable.
 */
package com.welvenia.basic.Widget.commonFormExt.eventbus;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.welvenia.basic.bean.FormData;

/**
 * 地点三级联动 结果返回
 *
 */
public class SiteEventBusReturnMessge{
    /**
     * Starts as the NONE type code, but the constructor always replaces it with the value passed
     * in.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();

    //判断当前是哪个list
    private int groupKey = 0;

    /**
     * The three levels are stored as independent references, and nothing here checks that two and
     * three belong under the chosen one, or that any of them is non-null.
     */
    private LocationDataOne one;

    private LocationDataTwo two;

    private LocationDataThree three;


    private FormData item;

    /**
     * Stores each argument as given, without copies or null checks, so the receiver gets the same
     * location objects the sender built.
     */
    public SiteEventBusReturnMessge(LocationDataOne one,
                                    LocationDataTwo two,
                                    LocationDataThree three,
                                    int formActivityResultType,
                                    int groupKey,
                                    FormData item) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.formActivityResultType = formActivityResultType;
        this.groupKey = groupKey;
        this.item = item;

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
