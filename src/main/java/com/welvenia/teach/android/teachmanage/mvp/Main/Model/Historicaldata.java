/*
 * Holds a replaceable list of name and value string pairs.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.util.List;

import java.io.Serializable;

public class Historicaldata implements Serializable {
    private List<HistoricalItemdata> data;

    public List<HistoricalItemdata> getData() {
        return data;
    }

    public void setData(List<HistoricalItemdata> data) {
        this.data = data;
    }

    /**
     * This class is static, so pairs can be created without an outer instance. With only getters,
     * name and value stay null unless set reflectively.
     */
    public static class HistoricalItemdata {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
