/*
 * Carries two long values, total and left, for class album space.
 */
package com.welvenia.homeschool.mvp.album.bean;

import java.io.Serializable;

/**
 * 班级相册空间
 */
public class ClassAlbumSpaceBean implements Serializable{

    public long total;
    public long left;
}
