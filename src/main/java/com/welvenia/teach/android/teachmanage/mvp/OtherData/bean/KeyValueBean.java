package com.welvenia.teach.android.teachmanage.mvp.OtherData.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
/**
 * st and sp have getters only. getItemType returns the same view type, 112, for every instance.
 */
public class KeyValueBean implements MultiItemEntity, Serializable {
    private String st;

    public String getSt() {
        return st;
    }

    private String sp;

    public String getSp() {
        return sp;
    }

    /** Shown as a key-value row of the cost, objection and event review details. */
    @Override
    public int getItemType() {
        return 112;
    }
}
