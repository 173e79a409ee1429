/*
 * Response wrapper whose data field holds one ComprehensiveSurveyItemData: a set of string figures
 * plus a list of ItemData rows. Every figure is kept as a String, including the numeric-looking
 * ones, so callers parse the values themselves. A field that was never set stays null. Both nested
 * classes are Serializable, so the data object and its rows can be passed whole through Java
 * serialization.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveSurveyData extends BaseData {

    /**
     * This field is public as well as returned by getData, so callers may read or assign it
     * directly.
     */
    public ComprehensiveSurveyItemData data;

    public ComprehensiveSurveyItemData getData() {
        return data;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing ComprehensiveSurveyData
     * instance.
     */
    public static class ComprehensiveSurveyItemData implements Serializable {

        /**
         * Each figure is held as text with no parsing or range check; a getter returns exactly
         * what was stored, or null if nothing was.
         */
        private String samePeriodUp;
        private String samePeriodPre;
        private String total;
        private String fullTimeCheck;
        private String flowCheck;
        private String classSelfMng;
        /**
         * chain and chainUp are separate strings, and nothing here derives one from the other.
         */
        private String chain;
        private String chainUp;
        private String adminCheck;
        private String showReg;
        /**
         * The list of ItemData rows is null until set, so check for null before iterating.
         */
        private List<ItemData> aboutList;

        public String getSamePeriodUp() {
            return samePeriodUp;
        }

        public void setSamePeriodUp(String samePeriodUp) {
            this.samePeriodUp = samePeriodUp;
        }

        public String getSamePeriodPre() {
            return samePeriodPre;
        }

        public void setSamePeriodPre(String samePeriodPre) {
            this.samePeriodPre = samePeriodPre;
        }

        public String getFullTimeCheck() {
            return fullTimeCheck;
        }

        public void setFullTimeCheck(String fullTimeCheck) {
            this.fullTimeCheck = fullTimeCheck;
        }

        public String getFlowCheck() {
            return flowCheck;
        }

        public void setFlowCheck(String flowCheck) {
            this.flowCheck = flowCheck;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getChain() {
            return chain;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }

        public String getClassSelfMng() {
            return classSelfMng;
        }

        public void setClassSelfMng(String classSelfMng) {
            this.classSelfMng = classSelfMng;
        }

        public String getChainUp() {
            return chainUp;
        }

        public void setChainUp(String chainUp) {
            this.chainUp = chainUp;
        }

        public String getAdminCheck() {
            return adminCheck;
        }

        public void setAdminCheck(String adminCheck) {
            this.adminCheck = adminCheck;
        }

        public String getShowReg() {
            return showReg;
        }

        public void setShowReg(String showReg) {
            this.showReg = showReg;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes through it
         * show up in this object.
         */
        public List<ItemData> getAboutList() {
            return aboutList;
        }

        public void setAboutList(List<ItemData> aboutList) {
            this.aboutList = aboutList;
        }

        /**
         * One row of aboutList, pairing a name and a time-range string with its own chain figure.
         */
        public static class ItemData implements Serializable {
            /**
             * name : 22222
             * time : 9:00-13:00
             * chain : -0.49
             */

            private String name;
            /**
             * The time range is kept as one string and is not split into start and end here.
             */
            private String time;
            /**
             * A signed decimal kept as text, as the negative sample shows; nothing here parses it.
             */
            private String chain;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getChain() {
                return chain;
            }

            public void setChain(String chain) {
                this.chain = chain;
            }
        }
    }
}
