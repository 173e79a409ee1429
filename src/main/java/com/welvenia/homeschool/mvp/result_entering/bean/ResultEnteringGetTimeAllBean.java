/*
 * Holds a list of terms, each with an id and a name. Both levels are read-only and serializable.
 */
package com.welvenia.homeschool.mvp.result_entering.bean;

import java.io.Serializable;
import java.util.List;

public class ResultEnteringGetTimeAllBean implements Serializable {
    /**
     * Null until something fills it, so callers should check before iterating.
     */
    private List<TimeInfo> terms;

    public List<TimeInfo> getTerms() {
        return terms;
    }


    public static class TimeInfo implements Serializable {
        private String tid;
        private String name;

        public String getTid() {
            return tid;
        }

        public String getName() {
            return name;
        }

    }
}
