/*
 * A read-only list of ClassBuildBean places with an int status. data is null when it was never
 * filled, so callers should check it before iterating.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;
import com.welvenia.basic.Widget.commonFormExt.bean.ClassBuildBean;
import java.util.List;

public class PlaceBeanData implements Serializable {
    private List<ClassBuildBean> data;
    private int status;

    public List<ClassBuildBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }
}
