/*
 * Models a survey summary response. Its data field carries one ComprehensiveSurveyItemData made of
 * string figures plus aboutList, a ranking of ItemData rows with name, time and chain. Both nested
 * types are Serializable holders with one getter and setter per field and no logic, so any parsing
 * or formatting of these strings is left to the caller.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveSurveyData extends BaseData {
    /**
     * Public as well as returned by getData; both give the same object reference, which is null
     * until set.
     */
    public ComprehensiveSurveyItemData data;

    public ComprehensiveSurveyItemData getData() {
        return data;
    }

    /**
     * Serializable so the whole summary can go through Java serialization, as in a Bundle extra;
     * the elements of aboutList are ItemData, which is Serializable too.
     */
    public static class ComprehensiveSurveyItemData implements Serializable{
        private String samePeriodUp;      //同期比上升
        private String samePeriodPre;     //同期比提高

        private String fullTimeCheck;   //全员检阅
        private String flowCheck;    //流程检阅

        private String total;      //发布总数
        /**
         * A separate field from chainUp below and from ItemData.chain; each is read and written
         * only through its own accessors.
         */
        private String chain;       //环比上升

        private String classSelfMng;  //班级自主管理
        private String chainUp;     //环比提高

        private String adminCheck;  //管理员总考核
        private String showReg;     //实时达标率
        /**
         * Null until set; the getter returns the stored list itself, not a copy, so changes to it
         * show up here.
         */
        private List<ItemData> aboutList;  //排名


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

        public List<ItemData> getAboutList() {
            return aboutList;
        }

        public void setAboutList(List<ItemData> aboutList) {
            this.aboutList = aboutList;
        }

        /**
         * One ranking row with three strings and no ordering or validation here, so the rank order
         * is simply the order of aboutList.
         */
        public static class ItemData implements Serializable{


            /**
             * name : string
             * time : string
             * chain : string
             */

            private String name;
            private String time;
            /**
             * Independent of the outer summary's chain field; setting one never changes the other.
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
