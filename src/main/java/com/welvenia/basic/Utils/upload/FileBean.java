/*
 * Serializable record of one upload item: local paths and sizes are filled in before upload, and
 * the upload manager writes fname, url, shortfn and thumbnailUploadSucc back into the same object
 * as requests succeed.
 */
package com.welvenia.basic.Utils.upload;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.Serializable;

public class FileBean implements Serializable {//文件

    public String fname;//上传文件名称
    public String shortfn;//上传文件缩略图名称
    public String oriname;//文件原始名称
    public String url;//上传后文件地址
    public long fz;//文件大小
    public String filePath;//文件路径
    public String thumbnailPath;//缩略图路径本地
    public long thumbnailSize;//缩略图大小
    public int type;//文件类型
    public long vidlen;//语音作业需要的参数,视频时长
    public boolean isAccessory;//是否是附件
    public boolean thumbnailUploadSucc;//是否缩略图上传成功

    /**
     * These three codes come from the picture-selector library at class load; the manager compares
     * type with the image code to decide whether to delete the local thumbnail file after it is
     * sent.
     */
    public static final int FILE_IMAGE_TYPE = PictureMimeType.ofImage();
    public static final int FILE_VIDEO_TYPE = PictureMimeType.ofVideo();
    public static final int FILE_AUDIO_TYPE = PictureMimeType.ofAudio();
    public static final int FILE_ACCESSORY_TYPE = 4;
    public static final int FILE_LINK_TYPE = 5;
    public static final int FILE_OFFICIAL_ACCOUNT_TYPE = 6;

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
}
