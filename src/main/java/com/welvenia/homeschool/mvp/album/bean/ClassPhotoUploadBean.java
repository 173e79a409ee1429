package com.welvenia.homeschool.mvp.album.bean;

/**
 * 班级相册上传类
 */
public class ClassPhotoUploadBean {
}
