package com.welvenia.homeschool.mvp.punchCard.bean;

import java.io.Serializable;

/**
 * 打卡附件数据
 */

public class PunchCardFileBean implements Serializable{


    // 1 相册 ; 2 图片视频 ；3录音 ； 4附件 ； 5链接, 6微信公众号文章
    public static final int TYPE_ALBUM =1;
    public static final int TYPE_PHOTO_VIDEO =2;
    public static final int TYPE_RECORD =3;
    public static final int TYPE_ACCESSORY=4;
    public static final int TYPE_LINKS=5;
    public static final int TYPE_ARTICLE_PUBLIC_ACCOUNT=6;


//	ft 服务器返回 默认为空
//	fn ,imagePath:图片没物理路径；文档：docfilepath：文档的物理路径 ；视频：图片物理路径
//	sname :名称:filename,文档和收藏里面的
//		path： 发布消息服务器返回的图片路径 ,,音频上传返回的文件名 网址
//		fz : 文件大小
//		thumbPath: 医视频上传服务返回的缩略图

    public String sname;

    public String path;

    public String fz;
    public String playTime;
    public String thumbPath;
    /**
     * The type takes one of the TYPE_ constants above, from 1 to 6.
     */
    public int type;


    public String fn;

    /**
     * This is set only on the client side and is not part of the server data.
     */
    public boolean thumbnailUploadSucc;

    public String ft;

    public boolean isPlaying;

}
