/*
 * Response envelope extending BaseData for the society page request. Its data is a list of
 * SocietyPageData. AssociationInfoFragment uses only the first element and ignores an empty or
 * null list.
 */
package com.dalsarex.welvenia.UI.OrganizationManage.bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.util.List;

public class SocietyPageResult extends BaseData {

    /**
     * data : [{"teacher":"","dbutton":2,"sid":"20171101120934703523","sname":"演讲社团","desc":"sdfasdfsd","tid":"","img":"","tresid":"","pics":null,"exnum":1,"qrcode":"","qtime":"","codestr":""}]
     */

    private List<SocietyPageData> data;

    public List<SocietyPageData> getData() {
        return data;
    }

    public void setData(List<SocietyPageData> data) {
        this.data = data;
    }
}
