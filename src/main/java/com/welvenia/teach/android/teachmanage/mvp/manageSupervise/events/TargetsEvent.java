/*
 * Event carrying an integer msgid together with a list of target id strings and a list of
 * ChildTarget objects. All three can be read and replaced through getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.events;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ChildTarget;

import java.util.ArrayList;

public class TargetsEvent {


    private int msgid;

    private ArrayList<String> mTargetidList = new ArrayList<>();

    private ArrayList<ChildTarget> mTargetList = new ArrayList<>();

    /**
     * The caller's list references replace the initial empty lists, so passing null leaves that
     * list null, and changes the caller makes to the lists later show through here.
     */
    public TargetsEvent(int msgid, ArrayList<String> targetidList, ArrayList<ChildTarget> targetList) {
        this.msgid = msgid;
        mTargetidList = targetidList;
        mTargetList = targetList;
    }


    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public ArrayList<String> getmTargetidList() {
        return mTargetidList;
    }

    public void setmTargetidList(ArrayList<String> mTargetidList) {
        this.mTargetidList = mTargetidList;
    }

    public ArrayList<ChildTarget> getmTargetList() {
        return mTargetList;
    }

    public void setmTargetList(ArrayList<ChildTarget> mTargetList) {
        this.mTargetList = mTargetList;
    }
}
