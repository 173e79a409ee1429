/*
 * Extends BaseFileCacheBean<String, FileEntity> with the values of one form: PersonItemBean
 * entries, text fields such as title, recomment, deadline and range, int codes, MultiItemEntity
 * lists and a userId. Every accessor only stores or returns its field, so lists come back by
 * reference and no field is checked or derived from another.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.workPlaceEx;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;

import java.util.ArrayList;
import java.util.List;

public class WorkPlaceGrowingUpCache extends BaseFileCacheBean<String, FileEntity> {

    /**
     * Fixes the stream version Java serialization checks; changing it makes data written before
     * the change fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 8820683209192725609L;
    /**
     * Starts as an empty ArrayList, so getSelectList gives an empty list rather than null until
     * setSelectList replaces it, and null only if null is passed in.
     */
    private List<PersonItemBean> selectList = new ArrayList<>();
    private String recomment;
    /**
     * exType, type, rtype and same are ints that default to 0, so an unset value reads back the
     * same as an explicit 0.
     */
    private int exType;
    private String deadline;
    private String range;
    private int same;
    /**
     * Starts null unlike selectList; callers must check for null before reading it or
     * mReceiverSeleUserList.
     */
    private List<MultiItemEntity> mReceiverList;
    private List<ReportUserBean> mReceiverSeleUserList;
    private String title;
    /**
     * Package-visible, so classes in this package can reach it without its accessors.
     */
    List<MultiItemEntity> shareContentListl;
    private int type;
    private int rtype;

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MultiItemEntity> getShareContentListl() {
        return shareContentListl;
    }

    public void setShareContentListl(List<MultiItemEntity> shareContentListl) {
        this.shareContentListl = shareContentListl;
    }

    public String getRecomment() {
        return recomment;
    }

    public void setRecomment(String recomment) {
        this.recomment = recomment;
    }

    public List<ReportUserBean> getReceiverSeleUserList() {
        return mReceiverSeleUserList;
    }

    public void setReceiverSeleUserList(List<ReportUserBean> mReceiverSeleUserList) {
        this.mReceiverSeleUserList = mReceiverSeleUserList;
    }

    public List<MultiItemEntity> getReceiverList() {
        return mReceiverList;
    }

    public void setReceiverList(List<MultiItemEntity> mReceiverList) {
        this.mReceiverList = mReceiverList;
    }

    public int getExType() {
        return exType;
    }

    public void setExType(int exType) {
        this.exType = exType;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public int getSame() {
        return same;
    }

    public void setSame(int same) {
        this.same = same;
    }

    public List<PersonItemBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<PersonItemBean> selectList) {
        this.selectList = selectList;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }
}
