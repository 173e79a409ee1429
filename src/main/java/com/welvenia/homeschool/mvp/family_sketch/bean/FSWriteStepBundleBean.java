/*
 * Bundles what the fill-in progress step receives: the member list, the member being handled, an
 * edit flag and the write data. All four are set together through the constructor, and each can be
 * read or replaced afterwards through plain accessors.
 */
package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;
import java.util.List;

/*
填写进度页 参数
*/

public class FSWriteStepBundleBean implements Serializable {
    private List<FamilyMemberBean> memberBeans;
    private FamilyMemberBean memberBean;
    private boolean isEdit;
    private FamilySketchWriteBean writeBean;

    /**
     * Stores the given references as they are, without copying, so later changes the caller makes
     * to the list or beans show through the getters.
     */
    public FSWriteStepBundleBean(List<FamilyMemberBean> memberBeans, FamilyMemberBean memberBean, boolean isEdit, FamilySketchWriteBean writeBean) {
        this.memberBeans = memberBeans;
        this.memberBean = memberBean;
        this.isEdit = isEdit;
        this.writeBean = writeBean;
    }


    public List<FamilyMemberBean> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<FamilyMemberBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    public FamilyMemberBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(FamilyMemberBean memberBean) {
        this.memberBean = memberBean;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public FamilySketchWriteBean getWriteBean() {
        return writeBean;
    }

    public void setWriteBean(FamilySketchWriteBean writeBean) {
        this.writeBean = writeBean;
    }
}
