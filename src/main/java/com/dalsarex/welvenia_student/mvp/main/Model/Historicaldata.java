/*
 * Keeps a list of name and value string pairs in the nested HistoricalItemdata class. Both levels
 * are Serializable, so the whole list can travel as one serialized object.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

/**
 * Historical comparison of the daily report: one named value per period.
 */
public class Historicaldata implements Serializable {
    private List<HistoricalItemdata> data;

    public List<HistoricalItemdata> getData() {
        return data;
    }

    public void setData(List<HistoricalItemdata> data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no outer instance and can be built or deserialized on its own;
     * value stays a String even when it holds a number.
     */
    public static class HistoricalItemdata implements Serializable {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
