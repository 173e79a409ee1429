/*
 * Carries a vote's overall view as read-only values: title, descript, its QuestionBean list, its
 * SpstBean children, several int flags and the strings comnum, uncomtnum and comper. Only getters
 * exist, and each returns its field as stored, so an unset list is null.
 */
package com.welvenia.welvenia.mvp.vote.bean;

import com.welvenia.homeschool.mvp.vote.bean.QuestionBean;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class VoteGenaralSituationBean implements Serializable {
    /**
     * The int fields model, anonymous, fbutton, status, special, auth and op are passed out as
     * they are. No range is checked here, and an unset one reads 0.
     */
    private int model;
    private List<QuestionBean> questions;
    private int anonymous;
    private String title;
    private String descript;
    private int fbutton;
    private int status;
    private String comnum;
    private String uncomtnum;
    private String comper;
    private List<SpstBean> childs;
    private int special;
    private int auth;
    private int op;

    public int getModel() {
        return model;
    }

    public List<QuestionBean> getQuestions() {
        return questions;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getTitle() {
        return title;
    }

    public String getDescript() {
        return descript;
    }

    public int getFbutton() {
        return fbutton;
    }

    public int getStatus() {
        return status;
    }

    public String getComnum() {
        return comnum;
    }

    public String getUncomtnum() {
        return uncomtnum;
    }

    public String getComper() {
        return comper;
    }

    public List<SpstBean> getChilds() {
        return childs;
    }

    public int getSpecial() {
        return special;
    }

    public int getAuth() {
        return auth;
    }

    public int getOp() {
        return op;
    }
}
