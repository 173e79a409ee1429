/*
 * Image and name of a copied person; with no setters, only deserialization or reflection fills
 * them.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import java.io.Serializable;
public class CopyUserBean implements Serializable {
    private String img;
    private String name;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
