/*
 * Describes one image by its file name and upload path, both fixed at construction, plus an
 * optional base64 body added later through setFile.
 */
package com.dalsarex.welvenia.Model.MainTool;

import java.io.Serializable;

/**
 * 图片 数据
 */
public class ComonPicBean implements Serializable {

    private static final long serialVersionUID = 1265432138433211251L;

    /**
     * 图片名称
     */
    private String fileName;

    /**
     * 上传到云空间后的文件-上传文件路径
     */
    private String filePath;

    /**
     * 文件体-base64字符串
     */
    private String file;

    /**
     * Leaves file null, so callers that need the body must call setFile before getFile.
     */
    public ComonPicBean(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFile() {
        return file;
    }
}
