/*
 * Serializable holder for a single url string.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.io.Serializable;

public class SeatExportBean implements Serializable{


    public String url;

}
