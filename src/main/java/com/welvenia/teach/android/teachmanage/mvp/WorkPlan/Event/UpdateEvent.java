/*
 * Pairs an int position with a String text in a mutable holder; the two-argument constructor sets
 * both, while the empty one leaves them at 0 and null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event;

public class UpdateEvent {
    private int postion;
    private String txt;

    public UpdateEvent(int postion, String txt) {
        this.postion = postion;
        this.txt = txt;
    }

    public UpdateEvent() {
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
