/*
 * Serializable draft of TripDetailBean rows with a Person, a reason, a postid, a total string and
 * an int type, extending BaseFileCacheBean with String and FileEntity as type arguments.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.reportcache;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.TripDetailBean;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;

public class TripChacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {
    private List<TripDetailBean> details;
    private Person person;
    private String postid;
    private String reason;
    /**
     * total is text, not a number, and is not computed from details, so a caller that changes the
     * rows must set it again.
     */
    private String total;
    private int type;

    public List<TripDetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<TripDetailBean> details) {
        // Keeps the given list by reference.
        this.details = details;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
