/*
 * Mutable holder for a string fid and two ints, client and source. The fields are package-private,
 * so code outside this package reaches them only through the accessors.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.bean;

public class PlayMp4 {
   String fid;
   int client;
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
