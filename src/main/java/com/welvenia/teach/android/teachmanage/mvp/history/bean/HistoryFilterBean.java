/*
 * One interview history row: title, key/value child lines, the rid that opens its detail, and the
 * status the adapter renders.
 */
package com.welvenia.teach.android.teachmanage.mvp.history.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class HistoryFilterBean implements Serializable {//任务汇报历史

    public String title;
    public String rid;
    public String notifytype;
    public String optime;
    public String status;
    public int type;
    public List<ChildsBean> childs;

}
