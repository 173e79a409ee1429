package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * The related-members response: the member groups.
 */
public class RelationResult extends BaseData implements Serializable {
    /**
     * Null when the response has no data. Other response fields are inherited from BaseData.
     */
    private List<RelationData> data;

    public List<RelationData> getData() {
        return data;
    }
}
