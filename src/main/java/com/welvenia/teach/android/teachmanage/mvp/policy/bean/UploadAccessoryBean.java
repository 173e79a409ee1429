/*
 * Serializable pair of public string fields, sname and fn, with no behaviour.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import java.io.Serializable;

/**
 * 政策 上传接口，返回字段
 */

public class UploadAccessoryBean implements Serializable{
    public String sname;
    public String fn;
}
