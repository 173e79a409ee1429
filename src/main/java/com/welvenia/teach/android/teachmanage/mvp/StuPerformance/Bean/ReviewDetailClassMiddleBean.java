/*
 * Carries one middle row of a review detail list as a plain serializable bean: a reason title with
 * a count, the people involved as WhoBean entries, a reason text with its picture strings, class
 * and person scores kept as text, and a handler with its own reason and picture strings. Getters
 * and setters store and return values with no checks or defaults, and getItemType reports a fixed
 * view type so a multi-type list adapter can choose this row's layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

import java.io.Serializable;

public class ReviewDetailClassMiddleBean implements Serializable, MultiItemEntity {
    private int rNum;

    public int getrNum() {
        return rNum;
    }

    public void setrNum(int rNum) {
        this.rNum = rNum;
    }


    private String reasonTitle;
    private int num;
    /**
     * Each WhoBean is itself Serializable, so this list can be written out when the whole bean is
     * serialized; no list here is initialised, so the getters return null until a setter runs.
     */
    private List<WhoBean> whoBeanList;
    private String reason;
    private List<String> reasonPicList;
    private String classScore;
    private String personScore;
    private String handler;
    private String hanlderReason;
    private List<String> handlePicList;

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }



    public List<WhoBean> getWhoBeanList() {
        return whoBeanList;
    }

    public void setWhoBeanList(List<WhoBean> whoBeanList) {
        this.whoBeanList = whoBeanList;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getReasonPicList() {
        return reasonPicList;
    }

    public void setReasonPicList(List<String> reasonPicList) {
        this.reasonPicList = reasonPicList;
    }

    public String getClassScore() {
        return classScore;
    }

    public void setClassScore(String classScore) {
        this.classScore = classScore;
    }

    public String getPersonScore() {
        return personScore;
    }

    public void setPersonScore(String personScore) {
        this.personScore = personScore;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getHanlderReason() {
        return hanlderReason;
    }

    public void setHanlderReason(String hanlderReason) {
        this.hanlderReason = hanlderReason;
    }

    public List<String> getHandlePicList() {
        return handlePicList;
    }

    public void setHandlePicList(List<String> handlePicList) {
        this.handlePicList = handlePicList;
    }

    /** Shown as the middle row (ITEM_MIDDLE) of the review detail list. */
    @Override
    public int getItemType() {
        // A multi-type adapter maps this value to a layout, so it has to match the type registered
        // there; it also differs from the 222, 223 and 107 returned by the other row beans.
        return 221;
    }
}
