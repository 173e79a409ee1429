/*
 * Holds the album entries in plist alongside several numeric counts, a double utype and a String
 * left.
 */
package com.welvenia.homeschool.mvp.album.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级相册列表数据
 */
public class ClassPhotoAlbumBean implements Serializable {

    public List<AlbumBean> plist;
    public double utype;
    public int total;
    public int pnum;
    public int vnum;
    public int fnum;
    public int num;
    public int button;
    public String left;
}
