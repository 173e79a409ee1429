/*
 * Extends BaseFileCacheBean<String, FileEntity> with a title, content text, lists of OusersData
 * and NSubmitBussinessData.Rusersdata entries, an ArrayList of PromoterDataItem and a single
 * PromoterDataItem in person. Accessors only store or return references, so lists handed out by
 * the getters are the stored lists themselves.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.submitbr;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.NSubmitBussinessData;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.OusersData;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.ArrayList;
import java.util.List;

public class SubmitBRBean extends BaseFileCacheBean<String, FileEntity> {

    private String title;
    private String content;

    private List<OusersData> reportobject;

    private List<NSubmitBussinessData.Rusersdata> reportedpeople;

    /**
     * Typed as ArrayList rather than List, so its setter accepts only ArrayList instances; it is
     * kept apart from the single person value.
     */
    private ArrayList<PromoterDataItem> promoterDataItems;
    private PromoterDataItem person;//人员选择


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<OusersData> getReportobject() {
        return reportobject;
    }

    /**
     * The parameter name differs from the field, but the value is a List<OusersData> stored as
     * given.
     */
    public void setReportobject(List<OusersData> reportobjectString) {
        this.reportobject = reportobjectString;
    }

    public List<NSubmitBussinessData.Rusersdata> getReportedpeople() {
        return reportedpeople;
    }

    public void setReportedpeople(List<NSubmitBussinessData.Rusersdata> reportedpeople) {
        this.reportedpeople = reportedpeople;
    }

    public PromoterDataItem getPerson() {
        return person;
    }

    public void setPerson(PromoterDataItem person) {
        this.person = person;
    }


    public ArrayList<PromoterDataItem> getPromoterDataItems() {
        return promoterDataItems;
    }

    public void setPromoterDataItems(ArrayList<PromoterDataItem> promoterDataItems) {
        this.promoterDataItems = promoterDataItems;
    }
}
