/*
 * Response wrapper exposing a list of OrganizationalItemData through both a public data field and
 * getData, with no setter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

public class OrganizationalData extends BaseData {
    public List<OrganizationalItemData> data;

    public List<OrganizationalItemData> getData() {
        return data;
    }

}
