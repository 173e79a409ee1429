/*
 * Read-only passenger row: PassengerListAty shows img as the avatar and detail as the name text.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.bean;

import java.io.Serializable;
public class PassengerBean implements Serializable {
    private String detail;
    private String img;

    public String getDetail() {
        return detail;
    }

    public String getImg() {
        return img;
    }
}
