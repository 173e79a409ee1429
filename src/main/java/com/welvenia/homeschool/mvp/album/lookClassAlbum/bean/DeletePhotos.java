/*
 * Holds the strings oid and nid and a raw ArrayList of ids. Because ids is untyped, any element
 * type can be added and readers must cast. The setters keep the given list itself.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.bean;

import java.util.ArrayList;
import java.io.Serializable;
import java.util.List;

/**
 * Request to delete photos of an album.
 */
public class DeletePhotos implements Serializable {
    private String oid;
    private ArrayList ids;
    private String nid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public ArrayList getIds() {
        return ids;
    }

    public void setIds(ArrayList ids) {
        this.ids = ids;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }
}
