/*
 * Holds the image, title, content and url strings of an app share link in public fields.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

/**
 * Description:  app分享链接
 */
public class ShareLinkBean implements Serializable{
    public String img;
    public String title;
    public String content;
    public String url;
}
