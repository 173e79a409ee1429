/*
 * Response wrapper extending BaseData whose public data field holds the list of
 * OrganizationalItemData entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class OrganizationalData extends BaseData {
    public List<OrganizationalItemData> data;

    public List<OrganizationalItemData> getData() {
        return data;
    }
}
