/*
 * Holds a class account book summary for one semester: class id, total expenditure, revenue and
 * balance, plus a month-by-month breakdown in the nested type. Amounts are strings, so adding or
 * comparing them needs parsing first.
 */
package com.welvenia.homeschool.mvp.classAccountBook.bean;

import java.io.Serializable;
import java.util.List;

public class SemesterSummarizingBean implements Serializable {
    private String cid;
    private String expenditure;
    private String revenue;
    private String balance;
    private List<SemesterSummarizingMonthBean> months;

    public String getCid() {
        return cid;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public String getRevenue() {
        return revenue;
    }

    public String getBalance() {
        return balance;
    }

    public List<SemesterSummarizingMonthBean> getMonths() {
        return months;
    }

    /**
     * One month of the summary: the same three amounts as strings, a shown name, and two time
     * strings time1 and time2.
     */
    public static class SemesterSummarizingMonthBean implements Serializable {
        private String expenditure;
        private String revenue;
        private String balance;
        private String time1;
        private String time2;
        private String name;

        public String getBalance() {
            return balance;
        }

        public String getRevenue() {
            return revenue;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public String getTime1() {
            return time1;
        }

        public String getTime2() {
            return time2;
        }

        public String getName() {
            return name;
        }

    }
}
