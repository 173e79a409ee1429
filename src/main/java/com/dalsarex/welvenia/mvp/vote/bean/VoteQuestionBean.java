/*
 * Builds one question of a vote being edited, reported as item type 31. It holds a title, an id, a
 * number, single or multiple choice, vtype and a growing list of VoteSingleOption entries.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

//图文投票模板类

public class VoteQuestionBean implements MultiItemEntity {

    /**
     * Created here and never reassigned, so it is never null. addOption and setOptionList both add
     * to this same list.
     */
    private List<VoteSingleOption> optionList = new ArrayList<>();
    private String qName;//问题标题
    private String queid;//string    问题id
    private int questionNo;//问题序号
    private boolean isMulti;//是否是多选 为false则是单选
    private int vtype;//    int 1文字2图片3图文描述


    public void addOption(VoteSingleOption option) {
        optionList.add(option);
    }

    public List<VoteSingleOption> getOptionList() {
        return optionList;
    }

    /**
     * Appends the given options instead of replacing the list. For example, a bean holding 2
     * options that receives a list of 3 ends up with 5. A null argument throws
     * NullPointerException.
     */
    public void setOptionList(List<VoteSingleOption> optionList) {
        this.optionList.addAll(optionList);
    }

    public String getQueid() {
        return queid;
    }

    public void setQueid(String queid) {
        this.queid = queid;
    }

    public int getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    /**
     * Returns false for a single-choice question.
     */
    public boolean isMulti() {
        return isMulti;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public String getqName() {
        return qName;
    }

    public void setqName(String qName) {
        this.qName = qName;
    }

    @Override
    public int getItemType() {
        return 31;
    }
}
