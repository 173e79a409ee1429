package com.dalsarex.welvenia.mvp.homeSchooledu.album.bean;

import java.io.Serializable;

/**
 "aid": "id14",//相册id
 "title": "相册1",//相册标题
 "descrip": "",//描述
 "fnum": 0,//附件数
 "pnum": 1,//图片数
 "vnum": 0,//视频数
 "covimg": "cccc.jpg"//封面图片
 */
public class AlbumBean implements Serializable {
    /**
     * Field names follow the server JSON keys, so renaming one breaks parsing.
     */
    public String aid;
    public String title;
    /**
     * The server documents this as "descrip", so this field is filled only if the parser maps that
     * key.
     */
    public String description;
    public int fnum;
    public int pnum;
    public int vnum;
    public String covimg;

    //传入details返回res直接用的 暂时没细分
    public String classId;
}
