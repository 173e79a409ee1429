/*
 * Serializable draft holding text, a list of goods details, a picture list and one Person, with
 * setters that store each value unchanged.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.reportcache;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.GoodsDetail;
import com.welvenia.basic.popwindows.bean.Person;
public class SubGoodsCacheBean implements Serializable {
    /**
     * content and detail are two separate strings, and details is the list of GoodsDetail rows, so
     * updating one does not touch the others.
     */
    private String content;
    private String detail;
    private List<GoodsDetail> details;
    private List<String> imagelist;
    private Person person;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<GoodsDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GoodsDetail> details) {
        // Keeps the given list by reference, not as a copy.
        this.details = details;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
}
