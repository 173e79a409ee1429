/*
 * Holds the fields of a teacher attendance form so it can be saved and reloaded through
 * BaseFileCacheBean. That base is parameterised with String and Object. The form data covers a
 * post id and its display text, a numeric type, start and end times, a reason, a duration, two int
 * flags, image strings, and two pairs of user lists. Every accessor reads or writes one field
 * directly, and nothing derives one value from another.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.attendance;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class TeacherAttendanceCacheBean extends BaseFileCacheBean<String,Object> {

    /**
     * Only matters under Java serialization. A fixed value keeps already written copies readable
     * after compatible field changes, where a computed one would differ.
     */
    private static final long serialVersionUID = -3515069275703772875L;
    private String postid;
    /**
     * Stays 0 until setType is called, so 0 cannot be told apart from an unset value.
     */
    private int type;
    /**
     * Start and end times are kept as strings, with no parsing and no check that the end follows
     * the start.
     */
    private String starttime;
    private String endtime;
    private String reason;
    /**
     * Stored as its own string. It is not computed from starttime and endtime, so it can disagree
     * with them unless the caller updates it.
     */
    private String duration;
    private String postShow;
    /**
     * visiable and choose default to 0 when never set.
     */
    private int visiable;
    private int choose;
    /**
     * All list fields start as null and are stored by reference. A restored form must therefore
     * handle null lists.
     */
    private List<String> imgs;
    /**
     * Each party is held as two separate lists: selected ReportUserBean entries, and
     * MultiItemEntity items. Nothing here keeps the two in step.
     */
    private List<ReportUserBean> mApproverSeleUserList;
    private List<MultiItemEntity> mApproverList;
    private List<ReportUserBean> mDeclarantSeleUserList;
    private List<MultiItemEntity> mDeclarantList;

    public String getPostShow() {
        return postShow;
    }

    public void setPostShow(String postShow) {
        this.postShow = postShow;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Accessor names drop the leading m of their fields, for example getApproverSeleUserList
     * returns mApproverSeleUserList.
     */
    public List<ReportUserBean> getApproverSeleUserList() {
        return mApproverSeleUserList;
    }

    public void setApproverSeleUserList(List<ReportUserBean> approverSeleUserList) {
        this.mApproverSeleUserList = approverSeleUserList;
    }

    public List<MultiItemEntity> getApproverList() {
        return mApproverList;
    }

    public void setApproverList(List<MultiItemEntity> approverList) {
        this.mApproverList = approverList;
    }

    public List<ReportUserBean> getDeclarantSeleUserList() {
        return mDeclarantSeleUserList;
    }

    public void setDeclarantSeleUserList(List<ReportUserBean> declarantSeleUserList) {
        this.mDeclarantSeleUserList = declarantSeleUserList;
    }

    public List<MultiItemEntity> getDeclarantList() {
        return mDeclarantList;
    }

    public void setDeclarantList(List<MultiItemEntity> declarantList) {
        this.mDeclarantList = declarantList;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public int getVisiable() {
        return visiable;
    }

    public void setVisiable(int visiable) {
        this.visiable = visiable;
    }
}
