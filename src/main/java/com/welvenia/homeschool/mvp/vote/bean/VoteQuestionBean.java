/*
 * Editable question row of item type 31 used while building a vote: a number, a name, an id, a
 * vtype, a multi flag and its options. The option list always exists and only grows through
 * addOption and setOptionList, so options are never removed here.
 */
package com.welvenia.homeschool.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoteQuestionBean implements MultiItemEntity ,Serializable {

    private boolean isMulti;
    private int questionNo; //多题编号
    private String qName; //题目名字
    private String queid;
    private int vtype;


    /**
     * Created empty at construction, so getOptionList never returns null.
     */
    private List<VoteSingleOption> optionList = new ArrayList<>();//单题

    public VoteQuestionBean(){

    }
    public void addOption(VoteSingleOption option){
        optionList.add(option);
    }
    /**
     * Returns the live list, so changes made by callers change this bean directly.
     */
    public List<VoteSingleOption> getOptionList() {
        return optionList;
    }

    /**
     * Appends instead of replacing: a bean holding 2 options given a list of 3 ends up with 5, and
     * passing null throws a NullPointerException from addAll.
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

    public boolean isMulti() {
        return isMulti;
    }

    /**
     * The accessors are named isMulti and setMulti, so bean tools see a property called multi
     * rather than isMulti.
     */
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
