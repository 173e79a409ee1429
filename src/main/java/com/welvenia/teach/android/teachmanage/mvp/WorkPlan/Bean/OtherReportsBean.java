/*
 * Two-level holder: an int status plus a list of DataBeanX groups, each holding a list of DataBean
 * entries with tname, time and progress strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;
import java.util.List;

public class OtherReportsBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * Both nested classes are static and Serializable, as Java serialization needs every object
     * reachable from the outer list to be serializable.
     */
    public static class DataBeanX implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }
    
        /**
         * Reach an entry with getData().get(i).getData().get(j); either list may be null.
         */
        public static class DataBean implements Serializable {
                    private String tname;

            public String getTname() {
                return tname;
            }
            private String time;

            public String getTime() {
                return time;
            }
            private String progress;

            public String getProgress() {
                return progress;
            }
}
}
}
