/*
 * Wraps a list of selected file entries as one multi-type list row whose view type is always
 * IncidentReportAdapter.TYPE_FOUR, which lets that adapter choose the row's layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.CallSelectData;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.IncidentReportAdapter;

public class AccessoryTitleBean implements MultiItemEntity {

    List<CallSelectData> fileInfo;

    public List<CallSelectData> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<CallSelectData> fileInfo) {
        this.fileInfo = fileInfo;
    }

    @Override
    public int getItemType() {
        // The type is fixed and does not depend on fileInfo, so it is the same even when that list
        // is null or empty.
        return IncidentReportAdapter.TYPE_FOUR;
    }
}
