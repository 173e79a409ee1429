package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter.BusinessScreenAdp;

import java.io.Serializable;
import java.util.List;

/**
 * An option row of the screening list: a titled group (type 1-5) of choices and the request code its chosen choice gives.
 */
public class MulScreenOptBean implements MultiItemEntity, Serializable {
    private String title;
    /**
     * The group type (1-5) is separate from the adapter item type, which is TYPE_OPTION for every
     * group.
     */
    private int type;
    /**
     * requestType is the only field of the group that changes after creation.
     */
    private String requestType;
    private List<ScreenSelectBean> optData;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public List<ScreenSelectBean> getOptData() {
        return optData;
    }

    @Override
    public int getItemType() {
        return BusinessScreenAdp.TYPE_OPTION;
    }
}
