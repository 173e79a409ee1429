/*
 * Caches a policy form: the SubPolicy plus the picked GradeTarget options for each classification
 * and a PersonIdentity for the policy audience. The subPolicy field is public and the rest are
 * private, so only the accessors reach the choices.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.objection;

import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SubPolicy;

/**
 * Values of the base cache are FileEntity objects, so attachments travel next to these form
 * choices.
 */
public class PolicyCacheBean extends BaseFileCacheBean<String, FileEntity> {

    /**
     * Public, unlike the other fields, so code can read or replace it without the accessor.
     */
    public SubPolicy subPolicy;
    /**
     * Each GradeTarget field is null until its setter runs, which callers should treat as no
     * choice made.
     */
    private GradeTarget               mAssortType;//政策分类
    private GradeTarget               mPolicyType;//政策类型
    private GradeTarget               mPolicyInsepar;//可否分开
    private GradeTarget               mPolicyUrgent;//紧迫程度
    private GradeTarget               mPolicyImportant;//重要程度
    private GradeTarget               mPolicyArea;//政策范围
    private PersonIdentity            personIdentity;//政策对象
    /**
     * Its accessors follow the same "getm"/"setm" naming as the other GradeTarget fields, so
     * lookups by property name must include the m.
     */
    private GradeTarget               mPolicyTypeDate;//政策类型日期

    public SubPolicy getSubPolicy() {
        return subPolicy;
    }

    public void setSubPolicy(SubPolicy subPolicy) {
        this.subPolicy = subPolicy;
    }

    /**
     * Accessor names keep the m prefix, giving getmAssortType rather than getAssortType.
     */
    public GradeTarget getmAssortType() {
        return mAssortType;
    }

    public void setmAssortType(GradeTarget mAssortType) {
        this.mAssortType = mAssortType;
    }

    public GradeTarget getmPolicyType() {
        return mPolicyType;
    }

    public void setmPolicyType(GradeTarget mPolicyType) {
        this.mPolicyType = mPolicyType;
    }

    public GradeTarget getmPolicyTypeDate() {
        return mPolicyTypeDate;
    }

    public void setmPolicyTypeDate(GradeTarget mPolicyTypeDate) {
        this.mPolicyTypeDate = mPolicyTypeDate;
    }

    public GradeTarget getmPolicyInsepar() {
        return mPolicyInsepar;
    }

    public void setmPolicyInsepar(GradeTarget mPolicyInsepar) {
        this.mPolicyInsepar = mPolicyInsepar;
    }

    public GradeTarget getmPolicyUrgent() {
        return mPolicyUrgent;
    }

    public void setmPolicyUrgent(GradeTarget mPolicyUrgent) {
        this.mPolicyUrgent = mPolicyUrgent;
    }

    public GradeTarget getmPolicyImportant() {
        return mPolicyImportant;
    }

    public void setmPolicyImportant(GradeTarget mPolicyImportant) {
        this.mPolicyImportant = mPolicyImportant;
    }

    public GradeTarget getmPolicyArea() {
        return mPolicyArea;
    }

    public void setmPolicyArea(GradeTarget mPolicyArea) {
        this.mPolicyArea = mPolicyArea;
    }

    /**
     * Returns the stored PersonIdentity as is; null means no audience has been set.
     */
    public PersonIdentity getPersonIdentity() {
        return personIdentity;
    }

    public void setPersonIdentity(PersonIdentity personIdentity) {
        this.personIdentity = personIdentity;
    }

}
