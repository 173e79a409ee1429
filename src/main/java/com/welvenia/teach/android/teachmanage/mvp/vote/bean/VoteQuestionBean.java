/*
 * Editable question row in the vote editor, holding an id, a position number, a multi-choice flag,
 * a layout type, a name and its VoteSingleOption list. Its view type comes from
 * EditCreateVoteAdp.TYPE_VOTE_QUESTION.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class VoteQuestionBean implements MultiItemEntity,Serializable {

    private String queid;
    private int questionNo;
    private boolean isMulti;
    private int vtype;
    private String qName;
    /**
     * Created once and never reassigned, so it is non-null for any instance built with the
     * constructor.
     */
    private List<VoteSingleOption> optionList = new ArrayList<>();

    public VoteQuestionBean(){

    }

    public void addOption(VoteSingleOption singleOption){
        optionList.add(singleOption);
    }

    /**
     * Returns the live list, so edits made through it change this question's options.
     */
    public List<VoteSingleOption> getOptionList() {
        return optionList;
    }

    /**
     * Appends rather than replaces: calling it with two options on a question that already has
     * three leaves five. A null argument throws NullPointerException from addAll.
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
        return EditCreateVoteAdp.TYPE_VOTE_QUESTION;
    }
}
