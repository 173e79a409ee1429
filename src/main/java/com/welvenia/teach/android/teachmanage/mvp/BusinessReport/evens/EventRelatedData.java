/*
 * Holds one UnFinishedInfo so it can be passed on as a single object; the constructor and the
 * setter store the reference as given.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.UnFinishedInfo;

public class EventRelatedData {


    UnFinishedInfo info;

    public EventRelatedData(UnFinishedInfo info){
        this.info=info;
    }

    public UnFinishedInfo getInfo() {
        return info;
    }

    public void setInfo(UnFinishedInfo info) {
        this.info = info;
    }
}
