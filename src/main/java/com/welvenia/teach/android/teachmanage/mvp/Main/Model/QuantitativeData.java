/*
 * Response wrapper extending BaseData whose data is a QuantitativeItemData; the element types of
 * its lists are declared here as static nested Serializable classes. QuantitativeItemData pairs
 * summary values (avgScore, chain, samePeriodPre and two int flags) with five lists:
 * Greaterdisciplinelist, Topthreekeypointlist and ComprehensiveData entries, plus two lists that
 * both use Aimprovekeypointlist. None of these classes computes anything. Most numeric-looking
 * values are held as Strings, so consumers must parse them.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class QuantitativeData extends BaseData {
    /**
     * Read only through getData; no setter exists, so the field can be filled only from inside the
     * class or by writing the private field directly.
     */
    private QuantitativeItemData data;

    public QuantitativeItemData getData() {
        return data;
    }

    /**
     * Static nested and Serializable, so instances exist without an outer QuantitativeData and can
     * be serialized on their own; every field has a getter and setter.
     */
    public static class Greaterdisciplinelist implements Serializable {
        private String kpScore;
        /**
         * kpNo is the only int here. The score, sum and count fields are Strings and must be
         * parsed before arithmetic.
         */
        private int kpNo;
        private String kpName;
        private String sumScore;
        private String schoolid;
        private String kpManTime;
        private String num;
        private String ruleid;

        public String getKpScore() {
            return kpScore;
        }

        public void setKpScore(String kpScore) {
            this.kpScore = kpScore;
        }

        public int getKpNo() {
            return kpNo;
        }

        public void setKpNo(int kpNo) {
            this.kpNo = kpNo;
        }

        public String getKpName() {
            return kpName;
        }

        public void setKpName(String kpName) {
            this.kpName = kpName;
        }

        public String getSumScore() {
            return sumScore;
        }

        public void setSumScore(String sumScore) {
            this.sumScore = sumScore;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSchoolid() {
            return schoolid;
        }

        public void setSchoolid(String schoolid) {
            this.schoolid = schoolid;
        }

        public String getKpManTime() {
            return kpManTime;
        }

        public void setKpManTime(String kpManTime) {
            this.kpManTime = kpManTime;
        }

        public String getRuleid() {
            return ruleid;
        }

        public void setRuleid(String ruleid) {
            this.ruleid = ruleid;
        }
    }

    /**
     * Has getters only, so its private fields can be filled only by code that writes them
     * directly, such as a reflection-based parser. QuantitativeItemData uses this one type for
     * both aimproveKeyPointList and bimproveKeyPointList.
     */
    public static class Aimprovekeypointlist implements Serializable {
        private String fName;
        private String code;
        private String targetId;
        private String avgScore;
        private String name;
        private String score;
        /**
         * rank and focus are ints and read 0 when never assigned; score, avgScore and ratio are
         * Strings.
         */
        private int rank;
        private int focus;
        private String ruleId;
        private String bid;
        private String dormitId;
        private String ratio;

        public String getScore() {
            return score;
        }

        /**
         * The getter name keeps the field's lowercase f, getfName, so callers must use that exact
         * spelling.
         */
        public String getfName() {
            return fName;
        }

        public String getCode() {
            return code;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public int getFocus() {
            return focus;
        }

        public String getRuleId() {
            return ruleId;
        }

        public String getBid() {
            return bid;
        }

        public String getDormitId() {
            return dormitId;
        }

        public String getRatio() {
            return ratio;
        }
    }

    /**
     * Two-field entry, fManTime and fName, both Strings and exposed through getters only.
     */
    public static class Topthreekeypointlist implements Serializable {
        private String fManTime;
        private String fName;

        public String getfManTime() {
            return fManTime;
        }

        public String getfName() {
            return fName;
        }
    }

    /**
     * This class stores samePeriodPre as an int, while QuantitativeItemData stores it as a String,
     * so code copying between them must convert.
     */
    public static class ComprehensiveData implements Serializable {
        private int samePeriodPre;
        private String score;
        private String chain;
        private String code;
        private String avgScore;
        private String name;
        private String bid;
        private String tid;
        private String dormitId;

        public int getSamePeriodPre() {
            return samePeriodPre;
        }

        public void setSamePeriodPre(int samePeriodPre) {
            this.samePeriodPre = samePeriodPre;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getChain() {
            return chain;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getDormitId() {
            return dormitId;
        }

        public void setDormitId(String dormitId) {
            this.dormitId = dormitId;
        }
    }

    /**
     * Top-level payload with getters only and no setters. A list that was never assigned is null,
     * so callers check before iterating.
     */
    public static class QuantitativeItemData implements Serializable {
        private List<Aimprovekeypointlist> aimproveKeyPointList;
        private List<ComprehensiveData> comprehensiveAvgList;
        private String samePeriodPre;
        private List<Topthreekeypointlist> topThreeKeyPointList;
        private String chain;
        /**
         * samePeriodUp and chainUp are ints defaulting to 0, held beside the String values
         * samePeriodPre and chain.
         */
        private int samePeriodUp;
        private String avgScore;
        private int chainUp;
        private List<Greaterdisciplinelist> greaterDisciplineList;
        /**
         * Holds Aimprovekeypointlist elements, the same type as aimproveKeyPointList.
         */
        private List<Aimprovekeypointlist> bimproveKeyPointList;

        public List<Aimprovekeypointlist> getBimproveKeyPointList() {
            return bimproveKeyPointList;
        }

        /**
         * This getter's spelling differs in case from the field aimproveKeyPointList; call it by
         * this exact name.
         */
        public List<Aimprovekeypointlist> getAimprovekeypointlist() {
            return aimproveKeyPointList;
        }

        public List<ComprehensiveData> getComprehensiveAvgList() {
            return comprehensiveAvgList;
        }

        public String getSamePeriodPre() {
            return samePeriodPre;
        }

        public List<Topthreekeypointlist> getTopThreeKeyPointList() {
            return topThreeKeyPointList;
        }

        public String getChain() {
            return chain;
        }

        public int getSamePeriodUp() {
            return samePeriodUp;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public int getChainUp() {
            return chainUp;
        }

        public List<Greaterdisciplinelist> getGreaterDisciplineList() {
            return greaterDisciplineList;
        }
    }
}
