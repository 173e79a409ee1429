/*
 * Holds fid, client and source, each with a getter and setter. The fields are package-private, so
 * classes in this package can also set them directly.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

/**
 * 播放mp4
 */

public class PlayMp4 {
    String fid;
    int  client;
    int source;


    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }
    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
