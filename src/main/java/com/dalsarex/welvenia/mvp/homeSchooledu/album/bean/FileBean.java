/*
 * Serializable record of one local file for image, accessory or video handling. It holds the path,
 * an int type code, the size, the media length and the names, plus the thumbnail path, size and
 * upload flag that apply to videos.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.bean;

import java.io.Serializable;

/**
 * 文件,音频,视频模块公用对象
 */
public class FileBean implements Serializable {

    /**
     * ftype:"file"
     * module:"cphoto_aid" //模块编号
     */

    public String filePath;//文件路径
    public int type;//文件的类型
    public long fz;//文件大小
    public long vidlen;   //音频或者视频的长度
    public String fname;
    public String oriname;
    public String shortfn;
    /**
     * Codes 1, 2 and 3 for the type field.
     */
    public static final int FILE_IMAGE_TYPE = 1;
    public static final int FILE_ACCESSORY_TYPE = 2;
    public static final int FILE_VIDEO_TYPE = 3;

    //针对视频,缩略图信息参数
    public long thumbnailSize; //缩略图大小
    public String thumbnailPath; //缩略图地址
    /**
     * Java defaults this to false, so a new FileBean reports its thumbnail as not yet uploaded.
     */
    public boolean thumbnailUploadSucc;  //缩略图上传是否成功
}
