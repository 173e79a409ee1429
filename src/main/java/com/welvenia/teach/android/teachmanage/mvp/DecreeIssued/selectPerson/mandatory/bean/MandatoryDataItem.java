/*
 * Describes one selectable person: name, post, picture, content and ids as Strings, plus the check
 * and hasScore flags, with getters and setters and no logic.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean;

import java.io.Serializable;

public class MandatoryDataItem implements Serializable {
    private String pname;
    private String content;
    private String img;
    private String realname;
    private String userid;
    /**
     * Public as well as behind isHasScore and setHasScore, so code can write it directly without
     * going through the setter.
     */
    public boolean hasScore;
    /**
     * False by default, so a new item starts unselected until setCheck(true).
     */
    private boolean check;
    /**
     * Null until set, like the other String fields.
     */
    private String pid;

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
    public boolean isHasScore() {
        return hasScore;
    }

    public void setHasScore(boolean hasScore) {
        this.hasScore = hasScore;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
