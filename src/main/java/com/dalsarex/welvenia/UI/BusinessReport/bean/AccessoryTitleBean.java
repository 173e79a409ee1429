/*
 * List entry for a multi-type adapter from the BaseRecyclerViewAdapterHelper library, carrying a
 * list of CallSelectData attachments.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AccessoryTitleBean implements MultiItemEntity {
    List<CallSelectData> fileInfo;
    public AccessoryTitleBean() {
    }

    public List<CallSelectData> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<CallSelectData> fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public int getItemType() {
        // The fixed type 4 tells the multi-item adapter which row layout to use for every
        // instance.
        return 4;
    }
}
