/*
 * Serializable holder of offer fields: name, email, oid, notice and content strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

public class OfferDetailBean implements Serializable {

    public String name;
    public String email;
    public String oid;
    public String notice;
    public String content;
}
