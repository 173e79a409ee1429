package com.welvenia.homeschool.mvp.result_entering.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result-entry details: the owner's name, the number of courses (rnum) and of entries made (tnum),
 * and one row per course/class/teacher with its entries.
 */
public class ResultEnteringGetDetailsBean implements Serializable {
    private String name;
    /**
     * These counts are Strings, so they must be parsed before any arithmetic.
     */
    private String tnum;
    private String rnum;
    /**
     * Null when never filled. getList returns this same list, not a copy.
     */
    private List<ListInfo> list;

    public String getName() {
        return name;
    }

    public String getTnum() {
        return tnum;
    }

    public String getRnum() {
        return rnum;
    }

    public List<ListInfo> getList() {
        return list;
    }

    /** One row: name, count, picture, ctype (1 teaching, 2 head teacher), class name, entries. */
    public static class ListInfo implements Serializable {
        private String num;
        private String name;
        private String userimg;
        /**
         * As a primitive, ctype is 0 when never set. 0 is neither of the two documented types.
         */
        private int ctype;
        private String cname;
        /**
         * May be null. Each entry's num is also a String.
         */
        private List<ChildsInfo> childs;

        public String getNum() {
            return num;
        }

        public String getName() {
            return name;
        }

        public String getUserimg() {
            return userimg;
        }

        public int getCtype() {
            return ctype;
        }

        public String getCname() {
            return cname;
        }

        public List<ChildsInfo> getChilds() {
            return childs;
        }

        /** One entry: when, of what type, and how many. */
        public static class ChildsInfo implements Serializable {
            private String time;
            private String type;
            private String num;

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
