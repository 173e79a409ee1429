package com.welvenia.homeschool.mvp.album.bean;

import java.io.Serializable;

/**
 * 班级相册 相册
 */
public class AlbumBean implements Serializable {

    /**
     * 相册id
     */
    public String aid;
    /**
     * 相册图片
     */
    public String covimg;
    /**
     * 图片数量
     */
    public int pnum;
    /**
     * 视频数量
     */
    public int vnum;
    /**
     * 文件数量
     */
    public int fnum;
    /**
     * 相册说明
     */
    public String description;
    /**
     * 相册名称
     */
    public String title;

    /**
     * 班级id
     */
    public String classId;
}
