/*
 * Describes one task with an id, a name, a time string, a num, content and a list of BarsBean
 * entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.util.List;
import java.io.Serializable;

public class TaskNewBean implements Serializable {
    /**
     * No setter or constructor assigns any field of TaskNewBean or BarsBean, so values arrive only
     * by field-level filling such as deserialization; otherwise every getter returns null, and
     * getChanged returns 0.
     */
    private String tid;

    public String getTid() {
        return tid;
    }
    private String tname;

    public String getTname() {
        return tname;
    }
    private String timestr;

    public String getTimestr() {
        return timestr;
    }
    private String num;

    public String getNum() {
        return num;
    }
    private List<BarsBean> bars;

    public List<BarsBean> getBars() {
        return bars;
    }
    private String content;

    public String getContent() {
        return content;
    }

    /** One task bar: its description and hint, progress (%), quality, and whether it changed (1). */
    public static class BarsBean implements Serializable {
        private String desc;
        private String desca;
        /**
         * pro and qua are Strings, so they must be parsed before being used as numbers.
         */
        private String pro;
        private String qua;
        /**
         * changed is an int rather than a boolean, so callers compare it with a number.
         */
        private int changed;

        public String getDesc() {
            return desc;
        }

        public String getDesca() {
            return desca;
        }

        public String getPro() {
            return pro;
        }

        public String getQua() {
            return qua;
        }

        public int getChanged() {
            return changed;
        }
    }
}
