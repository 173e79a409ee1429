package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Rows of a child table in style 1: who (img, realname), status text, time, the dt parameters of
 * the row's page and its colour flag (cl: 0 and 1 are normal, others are shown in red).
 */
public class TableChildStyle1 implements Serializable {
    private List<TableChildStyle1Item> data;

    public List<TableChildStyle1Item> getData() {
        return data;
    }

    public void setData(List<TableChildStyle1Item> data) {
        this.data = data;
    }

    /**
     * There are no setters; items are filled reflectively, as by a JSON parser.
     */
    public static class TableChildStyle1Item implements Serializable {
        private String img;
        private String realname;
        private String content;
        private String time;
        /**
         * A primitive, so a missing flag reads as 0, one of the normal values, and the row is not
         * shown in red.
         */
        private int cl;
        /**
         * May be null. Values are typed Object, so numbers and strings sit side by side and are
         * passed on as they come.
         */
        private Map<String, Object> dt;

        public String getImg() {
            return img;
        }

        public String getRealname() {
            return realname;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public int getCl() {
            return cl;
        }

        public Map<String, Object> getDt() {
            return dt;
        }
    }
}
