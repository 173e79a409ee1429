/*
 * Serializable row of enrollment figures: a total, a group, a person count and two comparison
 * values, all held as Strings and null until set.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import java.io.Serializable;

public class EnrollmentItemDataList implements Serializable {



        /**
         * Because every figure is a String, callers parse it before any arithmetic and must handle
         * null and non-numeric text themselves.
         */
        private String total;
        private String group;
        private String personCount;
        private String comparison; // 昨日

        private String lastYear; // 往年同期

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getComparison() {
            return comparison;
        }

        public void setComparison(String comparison) {
            this.comparison = comparison;
        }

        public String getLastYear() {
            return lastYear;
        }

        public void setLastYear(String lastYear) {
            this.lastYear = lastYear;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getPersonCount() {
            return personCount;
        }

        public void setPersonCount(String personCount) {
            this.personCount = personCount;
        }



}
