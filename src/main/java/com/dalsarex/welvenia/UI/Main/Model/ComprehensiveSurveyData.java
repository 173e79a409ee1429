/*
 * Extends BaseData with one ComprehensiveSurveyItemData payload: a set of overall indicator values
 * held as Strings plus a list of comparison entries. The nested ItemData rows each pair a name, a
 * time string and an indicator value. Both nested types are Serializable so the payload can be put
 * into an Intent or Bundle; nothing is computed here, and every field is null until set.
 */
package com.dalsarex.welvenia.UI.Main.Model;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveSurveyData extends BaseData {

    /**
     * Public as well as exposed through getData, so callers can read or replace it directly.
     */
    public ComprehensiveSurveyItemData data;

    public ComprehensiveSurveyItemData getData() {
        return data;
    }

    /**
     * Indicator values stay Strings, including signed percentages such as -5.3, so any arithmetic,
     * comparison or choice by sign needs the caller to parse them, with null handled when a field
     * was never set.
     */
    public static class ComprehensiveSurveyItemData implements Serializable {

        private List<ItemData> aboutList;// 对比列表

        private String samePeriodUp;//和上一状态（年，月，周）相比增长，负数代表下降
        private String samePeriodPre;//和上一状态（年，月，周）相比百分比，负数代表下降
        private String fullTimeCheck;//全员考核指数
        private String flowCheck;//流程考核指数
        private String total;//总的指数
        private String chain; // 总的指数
        private String classSelfMng;  // 班级自主管理指数

        private String chainUp;//较上级的偏移比例，例：5.3(表示升高)    -5.3(表示降低)
        private String adminCheck;//基于流程考核的指数
        private String showReg;//界面是否显示合规性权重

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
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this object.
         */
        public List<ItemData> getAboutList() {
            return aboutList;
        }

        public void setAboutList(List<ItemData> aboutList) {
            this.aboutList = aboutList;
        }



        /**
         * One entry of aboutList; its chain is the entry's own indicator value, separate from the
         * outer chain field.
         */
        public static class ItemData implements Serializable {
        private String name;//对比的对象
        private String time;//字符串时间
        private String chain;//指数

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
