/*
 * Wraps one AttReportBase in a public data field, which stays null until it is set directly,
 * through setData, or by reflection.
 */
package com.dalsarex.welvenia.Model.MainData;

import java.io.Serializable;

public class AttReportBb implements Serializable {

    public AttReportBase data;

    public AttReportBase getData() {
        return data;
    }

    public void setData(AttReportBase data) {
        this.data = data;
    }
}
