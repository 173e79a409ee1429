/*
 * Serializable cache of a draft with SealDetail rows and descriptive strings, extending
 * BaseFileCacheBean with String and FileEntity as type arguments. The accessors only read and
 * write fields, so nothing is checked and every field declared here starts null.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.reportcache;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.SealDetail;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;

public class SubmitSealChacheBean extends BaseFileCacheBean<String, FileEntity> implements Serializable {
    private String departid;
    private List<SealDetail> details;
    /**
     * postName and postid are set separately, so callers must keep the name matching the id.
     */
    private String postName;
    private String postid;
    private String remark;
    private String stime;
    /**
     * type is a String here, and typeName is stored beside it without being derived from it, so
     * both must be set together.
     */
    private String type;
    private String typeName;

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public List<SealDetail> getDetails() {
        return details;
    }

    public void setDetails(List<SealDetail> details) {
        // Stores the caller's list itself rather than a copy.
        this.details = details;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
