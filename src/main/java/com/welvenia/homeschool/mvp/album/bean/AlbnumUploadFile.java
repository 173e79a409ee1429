/*
 * Holds an album id together with the list of files to upload into that album.
 */
package com.welvenia.homeschool.mvp.album.bean;

import com.welvenia.basic.Utils.upload.FileBean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级相册上传文件
 */
public class AlbnumUploadFile implements Serializable {


    /**
     * 相册id
     */
    public String id;

    public List<FileBean> list;

}
