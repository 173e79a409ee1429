/*
 * Holds the data of a score comparison: a count tnum and two lists, types and line, whose entries
 * each pair a name with a number. REDetailsPresenter and REStatisticsSummarizingPresenter pass one
 * of these, taken from a successful response, to their views.
 */
package com.welvenia.homeschool.mvp.result_entering.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 成绩录入-详情-数据统计-成绩对比
 */
public class ResultEnteringComparisonBean implements Serializable {
    private int tnum;
    private List<DataInfo> types;
    private List<DataInfo> line;

    public int getTnum() {
        return tnum;
    }

    public void setTnum(int tnum) {
        this.tnum = tnum;
    }

    public List<DataInfo> getTypes() {
        return types;
    }

    public void setTypes(List<DataInfo> types) {
        this.types = types;
    }

    public List<DataInfo> getLine() {
        return line;
    }

    public void setLine(List<DataInfo> line) {
        this.line = line;
    }


    /**
     * A non-static inner class, so each DataInfo instance holds a reference to an enclosing
     * ResultEnteringComparisonBean.
     */
    public class DataInfo implements Serializable{
        private String name; //名称
        private int num;      //数量

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
