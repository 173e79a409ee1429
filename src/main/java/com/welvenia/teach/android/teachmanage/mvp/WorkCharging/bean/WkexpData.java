package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A published work experience share (wkexp/detailed): title, publisher and time, content, the
 * receivers' names, pictures, attachments and how many receivers have read it.
 */
public class WkexpData implements Serializable {
    private String title;
    private String realname;
    private String time;
    private String content;
    private String wkexpuser;
    private List<String> imgs;
    /**
     * Serializing this bean also serializes this list. AttachmentBean and the list instance must
     * both be Serializable, or writeObject throws NotSerializableException.
     */
    private List<AttachmentBean> files;
    private int readnum;
    private int unreadnum;

    public String getTitle() {
        return title;
    }

    public String getRealname() {
        return realname;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getWkexpuser() {
        return wkexpuser;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<AttachmentBean> getFiles() {
        return files;
    }

    public int getReadnum() {
        return readnum;
    }

    public int getUnreadnum() {
        return unreadnum;
    }
}
