/*
 * One submitted entry: an id, the submitter's user id, name and head image, a time string, a read
 * flag, an issue id and an image.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;

public class SubmittedBean implements Serializable {
    private String aid;
    private String userid;
    private String userimg;
    private String uname;
    private String time;
    /**
     * Stored as an int, not a boolean, so it holds whatever integer code is given. It reads as 0
     * until it is set.
     */
    private int isRead;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
        /**
         * These two fields are declared after the methods but are ordinary members, set and read
         * like the others.
         */
        private String issueid;

        public String getIssueid() {
            return issueid;
        }

        public void setIssueid(String issueid) {
            this.issueid = issueid;
        }
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
}
