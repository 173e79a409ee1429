/*
 * Caches a decree draft: a SubmitDecree, a list of MandatoryDataItem, and a list of
 * SupervisorDataItem. It builds on BaseFileCacheBean parameterised with String and
 * SubmitInspectors. The accessors store and return references directly.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.decree;

import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitDecree;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitInspectors;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DecreeCacheBean extends BaseFileCacheBean<String, SubmitInspectors> implements Serializable {
    SubmitDecree submitDecree;
    /**
     * Both lists start as empty ArrayLists, so the getters return a non-null list that can be
     * added to at once, until a setter replaces it.
     */
    private List<MandatoryDataItem> realations = new ArrayList<MandatoryDataItem>();
    private List<SupervisorDataItem> supervices = new ArrayList<SupervisorDataItem>();

    public SubmitDecree getSubmitDecree() {
        return submitDecree;
    }

    public void setSubmitDecree(SubmitDecree submitDecree) {
        this.submitDecree = submitDecree;
    }

    public List<MandatoryDataItem> getRealations() {
        return realations;
    }

    /**
     * Replaces the list outright, so the earlier default is dropped. Passing null makes
     * getRealations return null.
     */
    public void setRealations(List<MandatoryDataItem> realations) {
        this.realations = realations;
    }

    public List<SupervisorDataItem> getSupervices() {
        return supervices;
    }

    /**
     * As with setRealations, the given list is shared rather than copied, and null is stored as
     * is.
     */
    public void setSupervices(List<SupervisorDataItem> supervices) {
        this.supervices = supervices;
    }
}
