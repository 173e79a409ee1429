/*
 * Holds one sanitation entry as public fields: rid, state, htype, title, time and a list of
 * ChildsBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.util.List;

public class SanitationMainBean {

    public String rid;
    public int state;
    public int htype;
    public String title;
    public String time;
    public List<ChildsBean> childs;

}
