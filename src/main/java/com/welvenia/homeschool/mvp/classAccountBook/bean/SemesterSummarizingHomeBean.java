/*
 * Holds a class's account book for the home screen: totals of expenditure, revenue and balance as
 * strings, the class name and id, an int enable value, and the list of income and expense entries.
 * Each entry nests its own attachments, giving three levels: book, entry and attachment. Every
 * type here offers getters only, so fields keep their default values unless filled from outside.
 */
package com.welvenia.homeschool.mvp.classAccountBook.bean;

import java.io.Serializable;
import java.util.List;

public class SemesterSummarizingHomeBean implements Serializable {
    private String expenditure;
    private String revenue;
    private String balance;
    private String cname;
    private int enable;
    private String cid;
    /**
     * The entries of the book; null until filled, so callers iterating it must check first.
     */
    private List<SemesterSummarizingHomeDetailsBean> detials;

    public String getExpenditure() {
        return expenditure;
    }

    public String getRevenue() {
        return revenue;
    }

    public String getBalance() {
        return balance;
    }

    public String getCname() {
        return cname;
    }

    public int getEnable() {
        return enable;
    }

    public String getCid() {
        return cid;
    }

    public List<SemesterSummarizingHomeDetailsBean> getDetials() {
        return detials;
    }

    /**
     * One entry of the book: reason, type name, time, fee as a string, owner, remarks, the entry
     * id fid and an int ftype.
     */
    public static class SemesterSummarizingHomeDetailsBean implements Serializable {
        private String reason;
        private String typename;
        private String time;
        /**
         * Refers to the attachment type by its fully qualified nested name; null for an entry that
         * was filled without attachments.
         */
        private List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean.SemesterSummarizingHomeDetailsAttachBean> attach;
        private String fee;
        private String owner;
        private String remarks;
        private String fid;
        private int ftype;

        public String getReason() {
            return reason;
        }

        public String getTypename() {
            return typename;
        }

        public String getTime() {
            return time;
        }

        public List<SemesterSummarizingHomeBean.SemesterSummarizingHomeDetailsBean.SemesterSummarizingHomeDetailsAttachBean> getAttach() {
            return attach;
        }

        public String getFee() {
            return fee;
        }

        public String getOwner() {
            return owner;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getFid() {
            return fid;
        }

        public int getFtype() {
            return ftype;
        }


        /** An attachment of an income/expense entry: shown name, stored path and file name. */
        public static class SemesterSummarizingHomeDetailsAttachBean implements Serializable {
            private String sname;
            private String fn;
            private String filename;

            public String getSname() {
                return sname;
            }

            public String getFn() {
                return fn;
            }

            public String getFilename() {
                return filename;
            }
        }
    }
}
