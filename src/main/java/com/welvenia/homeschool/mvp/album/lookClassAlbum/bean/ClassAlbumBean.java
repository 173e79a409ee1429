/*
 * Holds one album: the strings aid, title and descrip, the ints button, pnum and vnum, and a list
 * of TimeSet groups. Each TimeSet has an int id, a timestr and its own list of Photo items. The
 * outer fields have getters and setters, while TimeSet exposes getters only, so its contents come
 * from deserialization or reflection. Lists are stored and returned by reference, and unset ones
 * are null.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A class album with its photos grouped by time.
 */
public class ClassAlbumBean implements Serializable {
    /**
     * The qualified name ClassAlbumBean.TimeSet refers to the nested static class below; inside
     * this class, plain TimeSet would mean the same.
     */
    private List<ClassAlbumBean.TimeSet> list;
    private String aid;
    private int button;
    private String title;
    private String descrip;
    private int pnum;
    private int vnum;

    public List<ClassAlbumBean.TimeSet> getList() {
        return list;
    }

    public void setList(List<ClassAlbumBean.TimeSet> list) {
        this.list = list;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public int getPnum() {
        return pnum;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public int getVnum() {
        return vnum;
    }

    public void setVnum(int vnum) {
        this.vnum = vnum;
    }

    /** The photos of one upload time. */
    public static class TimeSet implements Serializable {
        private int id;
        private String timestr;
        private List<Photo> list;

        public int getId() {
            return id;
        }

        public String getTimestr() {
            return timestr;
        }

        public List<Photo> getList() {
            return list;
        }
    }
}
