package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Rows of a child table in style 2: who (img, realname), status (describe), time, note (content),
 * a link text shown when skip is 1, pictures, and the dt parameters of the row's page.
 */
public class TableChildStyle2 implements Serializable {
    private List<TableChildStyle2Item> data;

    public List<TableChildStyle2Item> getData() {
        return data;
    }

    public void setData(List<TableChildStyle2Item> data) {
        this.data = data;
    }

    /**
     * There are no setters; items are filled reflectively, as by a JSON parser.
     */
    public static class TableChildStyle2Item implements Serializable {
        private String img;
        private String realname;
        private String describe;
        private String time;
        private String content;
        private String link;
        /**
         * A missing skip reads as 0, and any value other than 1 keeps the link text hidden.
         */
        private int skip;
        /**
         * May be null as well as empty; readers must allow for both.
         */
        private List<String> imgs;
        private Map<String, Object> dt;

        public String getImg() {
            return img;
        }

        public String getRealname() {
            return realname;
        }

        public String getDescribe() {
            return describe;
        }

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public int getSkip() {
            return skip;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public Map<String, Object> getDt() {
            return dt;
        }
    }
}
