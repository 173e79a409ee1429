/*
 * One submission as shown to a reader: submitter image, name and pname, time, text content, two
 * ImageBean lists, a star count, an ifself flag and approval data. Every field has only a getter,
 * so outside code reads it but never changes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class StudentSubmitData implements Serializable {

    private String img;

    public String getImg() {
        return img;
    }
    private String name;

    public String getName() {
        return name;
    }
    private String pname;

    public String getPname() {
        return pname;
    }
    private String time;

    public String getTime() {
        return time;
    }
    private String content;

    public String getContent() {
        return content;
    }
    /**
     * urls and imgs are separate ImageBean lists, and either may be null when absent.
     */
    private List<ImageBean> urls;

    public List<ImageBean> getUrls() {
        return urls;
    }
    private List<ImageBean> imgs;

    public List<ImageBean> getImgs() {
        return imgs;
    }
    /**
     * star and ifself read 0 when absent, since both are ints.
     */
    private int star;

    public int getStar() {
        return star;
    }
    private int ifself;

    public int getIfself() {
        return ifself;
    }

    /** Submitted after the deadline. */
    private boolean timeout;
    /** Approval state: 1 passed, 2 in approval, 4 rejected. */
    private int status;
    /** The approval steps. */
    private List<FlowBean> flow;

    public boolean isTimeout() {
        return timeout;
    }

    /**
     * Any int other than 1, 2 or 4 is returned as is; callers decide how to show it.
     */
    public int getStatus() {
        return status;
    }

    public List<FlowBean> getFlow() {
        return flow;
    }
}
