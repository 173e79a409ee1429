/*
 * Response wrapper whose data is one ResponsibilityItemData, a Serializable set of responsibility
 * and contribution figures plus a type code. Totals and time counts are strings, so a sample value
 * like 353 must be parsed before any sum or comparison; type is the only int field.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;

public class ResponsibilityData extends BaseData {
    private ResponsibilityItemData data;

    public ResponsibilityItemData getData() {
        return data;
    }

    /**
     * The contribution fields and their accessors all use the contributiconc spelling, so callers
     * must use those names exactly as written.
     */
    public static class ResponsibilityItemData implements Serializable {
        private int type;//2
        /**
         * Both time counts hold the comparison with the previous period as text, not a number, so
         * any comparison must parse them first.
         */
        private String responsibilityTimeCount;//环比
        private String contributiconcTimeCount;//环比
        private String contributiconcTotal;//353
        private String responsibilityTotal;//353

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
