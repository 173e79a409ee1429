/*
 * Serializable wrapper that holds a single url string.
 */
package com.dalsarex.welvenia.mvp.seat.bean;

import java.io.Serializable;

public class SeatExportBean implements Serializable {
    public String url;
}
