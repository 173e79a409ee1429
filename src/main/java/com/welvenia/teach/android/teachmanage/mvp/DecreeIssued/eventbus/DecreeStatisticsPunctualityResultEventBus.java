/*
 * Event payload carrying one punctuality result bean and a target class name, both set by the
 * constructor and replaceable through setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment.PunctualityMyFragment;

/**
 * 通知，准点率查看结果界面
 */

public class DecreeStatisticsPunctualityResultEventBus {

    /**
     * The constructor always overwrites this initializer with className, so the carried name is
     * whatever the sender passes.
     */
    private String fragmentName = PunctualityMyFragment.class.getCanonicalName();
    private DecressStatisticsPunctualityBean obj;

    /**
     * obj is kept by reference, so edits to the bean after posting are seen by the receiver.
     */
    public DecreeStatisticsPunctualityResultEventBus(String className, DecressStatisticsPunctualityBean obj) {
        this.fragmentName = className;
        this.obj = obj;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public DecressStatisticsPunctualityBean getObj() {
        return obj;
    }

    public void setObj(DecressStatisticsPunctualityBean obj) {
        this.obj = obj;
    }
}
