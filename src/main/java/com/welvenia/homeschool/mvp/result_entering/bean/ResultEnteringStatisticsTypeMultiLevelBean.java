/*
 * Holds a tree of result-entry statistics. The root has its own number, name, num and child list.
 * Each child is a DataInfo carrying ids, names, a picture, a description, counts and a further
 * child list of the same type. Because the type refers to itself, nesting depth is not fixed.
 */
package com.welvenia.homeschool.mvp.result_entering.bean;

import java.io.Serializable;
import java.util.List;

public class ResultEnteringStatisticsTypeMultiLevelBean implements Serializable {
    private String number;
    private String name;
    private String num;
    /**
     * The root's children use the same DataInfo type as deeper nodes, so one recursive routine can
     * walk the whole tree.
     */
    private List<DataInfo> childs;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<DataInfo> getChilds() {
        return childs;
    }

    public void setChilds(List<DataInfo> childs) {
        this.childs = childs;
    }

    /** One node of the statistics tree: a grade/major/class/teacher with its counts and children. */
    public static class DataInfo implements Serializable {
        private String rid;
        private String gid;
        private String name;
        private String gname;
        private String userimg;
        private String des;
        private String num;
        private String number;
        /**
         * Same type as its parent, which is what allows any depth. Code that walks the tree has to
         * stop on a null or empty list.
         */
        private List<DataInfo> childs;

        public String getRid() {
            return rid;
        }

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public String getGname() {
            return gname;
        }

        public String getUserimg() {
            return userimg;
        }

        public String getDes() {
            return des;
        }

        public String getNum() {
            return num;
        }

        public String getNumber() {
            return number;
        }

        public List<DataInfo> getChilds() {
            return childs;
        }
    }
}
