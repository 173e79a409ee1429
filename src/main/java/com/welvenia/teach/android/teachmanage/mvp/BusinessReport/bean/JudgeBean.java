/*
 * Carries the handling opinion on a reported event: analysis text, measures already taken and
 * planned, the two judgment texts, three int ratings, a correctness flag, two user/post id pairs,
 * a category, a button flag and a child list. Apart from plain getters and setters, its one
 * behaviour is getItemType. That method always returns the adapter constant TYPE_FIVE, so a
 * BaseRecyclerViewAdapterHelper multi-type adapter renders every JudgeBean with the layout
 * registered for that type.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.IncidentReportAdapter;

/**
 *
 *  处理意见的实体类
 */

public class JudgeBean implements MultiItemEntity {
    private String analyze;
    private String sc;//已采取
    private String lc;//拟采取
    private String judgment_user;//班主任评价
    private String judgment_leader;//分管校领导批示
    /**
     * nature, range and serverity are plain ints. An unset value reads as 0, the same as an
     * explicit 0, so the bean alone cannot tell the two apart.
     */
    private int nature;//性质
    private int range;//范围
    private int serverity;//严重程度
    private int isRight;//是否符合正确

    private String duserid;
    private String dpostid;

    private String ruserid;
    private String rpostid;

    private int stype;// 0 安全 1 稳定 2卫生  3行为 4作风 5其他
    /**
     * Stored as an int, not a boolean. Only 0 and 1 have a stated meaning, and nothing here
     * rejects other values.
     */
    private int isButton;//是否显示右上角的按钮  0:不显示  1：显示

    /**
     * Child rows of left/right values. The list is null until set, so check it before iterating.
     */
    private List<LeftAndRightValueBean> childs;

    public String getJudgment_user() {
        return judgment_user;
    }

    public void setJudgment_user(String judgment_user) {
        this.judgment_user = judgment_user;
    }

    public String getJudgment_leader() {
        return judgment_leader;
    }

    public void setJudgment_leader(String judgment_leader) {
        this.judgment_leader = judgment_leader;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }

    public String getDuserid() {
        return duserid;
    }

    public void setDuserid(String duserid) {
        this.duserid = duserid;
    }

    public String getDpostid() {
        return dpostid;
    }

    public void setDpostid(String dpostid) {
        this.dpostid = dpostid;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getServerity() {
        return serverity;
    }

    public void setServerity(int serverity) {
        this.serverity = serverity;
    }

    public String getAnalyze() {
        return analyze;
    }

    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public int getIsButton() {
        return isButton;
    }

    public void setIsButton(int isButton) {
        this.isButton = isButton;
    }

    public List<LeftAndRightValueBean> getChilds() {
        return childs;
    }

    public void setChilds(List<LeftAndRightValueBean> childs) {
        this.childs = childs;
    }

    /**
     * Every instance returns the same type whatever its stype or isButton, so the layout the
     * adapter picks never varies with either field.
     */
    @Override
    public int getItemType() {
        return IncidentReportAdapter.TYPE_FIVE;
    }
}
