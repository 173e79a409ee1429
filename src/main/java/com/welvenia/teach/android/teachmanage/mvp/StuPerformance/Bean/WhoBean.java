/*
 * Names one person shown in a review detail row, with an icon URL, and is Serializable so lists of
 * it can be serialized inside ReviewDetailClassMiddleBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.StuPerformance.Bean;

import java.io.Serializable;

public class WhoBean implements Serializable {
    private String iconUrl;
    private String name;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
