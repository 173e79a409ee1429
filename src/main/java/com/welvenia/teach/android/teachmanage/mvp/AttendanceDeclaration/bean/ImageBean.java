/*
 * Uploaded-image result holding the file name in fn and an img string.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean;

import java.io.Serializable;

/**
 * 返回成功的图片实体类
 */
public class ImageBean implements Serializable {

    /**
     * fn : avatar_home.png
     */
    public String fn;
    public String img;
}
