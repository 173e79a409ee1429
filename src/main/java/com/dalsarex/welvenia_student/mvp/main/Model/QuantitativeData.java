/*
 * Response wrapper for a quantitative score summary that holds one QuantitativeItemData, together
 * with the row types its lists use. The item pairs headline figures (chain, average score,
 * same-period value and their up flags) with ranked lists. Topthreekeypointlist,
 * Greaterdisciplinelist, Aimprovekeypointlist and ComprehensiveData each model one row. Most
 * scores and counts are strings as received, while ranks, flags and
 * ComprehensiveData.samePeriodPre are ints. The nested types are static and Serializable, so they
 * can be created without an outer instance.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class QuantitativeData extends BaseData {

    private QuantitativeItemData data;
    public QuantitativeItemData getData() {
        return data;
    }
    /**
     * Read-only: it has getters but no setters or constructor, so its private fields can only be
     * filled through reflection or deserialization.
     */
    public static class QuantitativeItemData implements Serializable {

        private String           chain;//环比提升
        private String           avgScore;//全校平均分
        /**
         * An int, although its comment quotes "1", so compare it as a number (chainUp == 1), not
         * as a string.
         */
        private int              chainUp; //提升("1")
        private List<ComprehensiveData>        comprehensiveAvgList; //年级排行榜
        private List<Topthreekeypointlist>     topThreeKeyPointList;//重点关注
        private List<Greaterdisciplinelist>    greaterDisciplineList;//优管理
        /**
         * The class list and the dormitory list share one row type, so Aimprovekeypointlist has
         * fields for both class code and dormitory id; any field a row does not receive stays
         * null, or 0 for the ints.
         */
        private List<Aimprovekeypointlist>     aimproveKeyPointList;   // 有待提升，班级排名
        private List<Aimprovekeypointlist>     bimproveKeyPointList;   //有待提升,宿舍排名
        private String           samePeriodPre;//同期均值四舍五入
        private int              samePeriodUp;

        public List<Aimprovekeypointlist> getBimproveKeyPointList() {
            return bimproveKeyPointList;
        }

        /**
         * The getter spelling differs in case from the field aimproveKeyPointList, while the
         * b-list getter matches its field, so callers must use this exact name.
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

    /**
     * Read-only row made of a rule name and a count kept as a string such as "6"; its getters use
     * a lowercase f after get, matching the field names.
     */
    public static class Topthreekeypointlist implements Serializable {
        private String fManTime;//6(次)
        private String fName; //规则名称
        public String getfManTime() { return fManTime; }
        public String getfName() {return fName;}
    }

    /**
     * Mutable row for the better-managed list: kpNo is an int rank and every other field is a
     * string, so num, kpManTime and both score fields must be parsed before any arithmetic.
     */
    public static class Greaterdisciplinelist implements Serializable {
        private String kpScore;// 扣分
        private int kpNo;//      排名
        private String kpName;// 标题
        private String sumScore;//扣分
        private String num;//    学生人数
        private String schoolid;//学校id
        private String kpManTime;//次数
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
     * Read-only row used by both improvement lists; rank and focus are ints, and focus is an int
     * flag rather than a boolean, so test it against a specific value.
     */
    public static class Aimprovekeypointlist implements Serializable {
        private String    score;   //班级/宿舍得分
        private String    fName;  // 规则名称
        private String    code;    //班级代码
        private int       rank;    //排名
        private String    targetId;//班级/宿舍ID
        private String    name; //班级名称
        private int        focus;//是否关注
        private String avgScore; //年级均值
        private String ruleId; //规则ID
        private String bid; //编号
        private String dormitId; //宿舍编号
        /**
         * Received already computed as a string; nothing here derives it from score and avgScore,
         * so the three values are not checked against each other.
         */
        private String ratio; //得分与均分的比值
        public String getScore() {
            return score;
        }
        public String getfName() {
            return fName;
        }
        public String getCode() {
            return code;
        }
        public String getTargetId(){ return targetId; }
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
     * Mutable row of the grade ranking list with setters for most fields; score, chain and
     * avgScore are strings and must be parsed before being compared.
     */
    public static class ComprehensiveData implements Serializable {
        private String score;//得分
        private String   chain;//较上一年环比
        private String          code; //班级代码
        private String          avgScore;//平均分
        private String          name; //班级名称
        private String bid; //编号
        private String tid; //教师ID
        private String dormitId; //宿舍编号
        /**
         * An int here, while QuantitativeItemData.samePeriodPre is a String, so the same name maps
         * to different types depending on which object holds it.
         */
        private int    samePeriodPre;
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

}
