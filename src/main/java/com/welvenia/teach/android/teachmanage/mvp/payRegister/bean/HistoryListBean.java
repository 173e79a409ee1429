/*
 * Holds one class's payment-history row as public String fields with no methods, so callers read
 * and write the fields directly.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

public class HistoryListBean implements Serializable {

   public  String basename;
   public  String cid;
   public  String cname;  /*班级名称*/
   public  String tname; /*老师名称*/
   /**
    * Every count here is a String, so parse it before doing arithmetic.
    */
   public  String total;
   public  String fullpaidtotal;
   public  String partpaidtotal;
   public  String allunpaidtotal;
   public  String closedtotal;
   public  String termid;
   public  String termn;
   public  String paystat;

}
