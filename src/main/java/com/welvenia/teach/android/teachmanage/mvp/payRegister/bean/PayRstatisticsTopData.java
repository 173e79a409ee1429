/*
 * Holds the summary figures for the top of the payment statistics view, with each figure behind a
 * getter and setter. Student counts are ints and money sums are Strings. An unset count reads as 0
 * while an unset sum reads as null, so display code must handle null sums separately.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.bean;

import java.io.Serializable;

public class PayRstatisticsTopData implements Serializable {

    /**
     * Counts are primitive ints, so a missing value cannot be told apart from a real zero.
     */
    private int payabletotal;// 	所有应缴学生数
    private int fullpaidtotal; //已缴全额
    private int partpaidtotal;// 	部分缴费学生数
    private int allouttotal;// 				所有退款数量
    /**
     * Sums are kept as Strings, and payablesum is not checked here against paidsum, unpaidsum and
     * allunpaidsum, so parse them before any arithmetic.
     */
    private String payablesum; //所有应缴总额
    private String paidsum;// 已缴总额
    private String unpaidsum;// 部分缴费学生待缴总额
    private String allunpaidsum;// 全部未缴纳学生待缴总额

    public  int getPayabletotal() {
        return payabletotal;
    }

    public  void setPayabletotal(int payabletotal) {
        this.payabletotal = payabletotal;
    }

    public int getFullpaidtotal() {
        return fullpaidtotal;
    }

    public void setFullpaidtotal(int fullpaidtotal) {
        this.fullpaidtotal = fullpaidtotal;
    }

    public int getPartpaidtotal() {
        return partpaidtotal;
    }

    public void setPartpaidtotal(int partpaidtotal) {
        this.partpaidtotal = partpaidtotal;
    }

    public int getAllouttotal() {
        return allouttotal;
    }

    public void setAllouttotal(int allouttotal) {
        this.allouttotal = allouttotal;
    }

    public String getPayablesum() {
        return payablesum;
    }

    public void setPayablesum(String payablesum) {
        this.payablesum = payablesum;
    }

    public String getPaidsum() {
        return paidsum;
    }

    public void setPaidsum(String paidsum) {
        this.paidsum = paidsum;
    }

    public String getUnpaidsum() {
        return unpaidsum;
    }

    public void setUnpaidsum(String unpaidsum) {
        this.unpaidsum = unpaidsum;
    }

    public String getAllunpaidsum() {
        return allunpaidsum;
    }

    public void setAllunpaidsum(String allunpaidsum) {
        this.allunpaidsum = allunpaidsum;
    }
}
