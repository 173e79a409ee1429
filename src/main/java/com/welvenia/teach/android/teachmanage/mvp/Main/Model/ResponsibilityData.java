/*
 * Response wrapper extending BaseData whose data is a nested ResponsibilityItemData. That item
 * carries an int type and four String counters, two for responsibility and two for contribution,
 * each split into a time count and a total.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ResponsibilityData extends BaseData {
    private ResponsibilityItemData data;

    public ResponsibilityItemData getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an outer ResponsibilityData instance, and
     * Serializable, so it can be passed on its own.
     */
    public static class ResponsibilityItemData implements Serializable {
       /**
        * type defaults to 0 until setType assigns it.
        */
       private int type;
        /**
         * All four counters are Strings: parse them before comparing or summing, and expect null
         * where one was never set.
         */
        private String responsibilityTimeCount;
        private String contributiconcTimeCount;
        private String contributiconcTotal;
        private String responsibilityTotal;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResponsibilityTimeCount() {
            return responsibilityTimeCount;
        }

        public void setResponsibilityTimeCount(String responsibilityTimeCount) {
            this.responsibilityTimeCount = responsibilityTimeCount;
        }

        public String getContributiconcTimeCount() {
            return contributiconcTimeCount;
        }

        public void setContributiconcTimeCount(String contributiconcTimeCount) {
            this.contributiconcTimeCount = contributiconcTimeCount;
        }

        public String getContributiconcTotal() {
            return contributiconcTotal;
        }

        public void setContributiconcTotal(String contributiconcTotal) {
            this.contributiconcTotal = contributiconcTotal;
        }

        public String getResponsibilityTotal() {
            return responsibilityTotal;
        }

        public void setResponsibilityTotal(String responsibilityTotal) {
            this.responsibilityTotal = responsibilityTotal;
        }
    }
}
