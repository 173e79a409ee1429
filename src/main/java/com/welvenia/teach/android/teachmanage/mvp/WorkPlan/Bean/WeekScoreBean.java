/*
 * Models a week score response: a message, a success flag, a status code and a DataBean with
 * other, self and total scores plus a list of ListBean rows. Each ListBean row holds one task's
 * name, an epostName and euserName, other and self quality and score, an otherEvaluate text, an
 * int percent and a double progress. Unlike most beans beside it, none of these three classes
 * implements Serializable, so they cannot be passed where Java serialization is required.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class WeekScoreBean {


    private String msg;
    private DataBean data;
    private int status;
    /**
     * success and status are kept separately, so a caller may check either; success reads false
     * and status 0 until set.
     */
    private boolean success;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {


        private String otherScore;
        private String selfScore;
        private String totalScore;
        /**
         * getList returns the stored list itself, so changes a caller makes to it show up in this
         * DataBean.
         */
        private List<ListBean> list;


        public String getOtherScore() {
            return otherScore;
        }

        public void setOtherScore(String otherScore) {
            this.otherScore = otherScore;
        }

        public String getSelfScore() {
            return selfScore;
        }

        public void setSelfScore(String selfScore) {
            this.selfScore = selfScore;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements MultiItemEntity {

            private String epostName;
            private String euserName;
            private String otherEvaluate;
            private String otherQuality;
            /**
             * percent is an int and progress a double, so one row can carry a whole number and a
             * fractional value that nothing here keeps in agreement.
             */
            private int percent;
            /**
             * selfQuality and otherQuality, like the score fields, are Strings, so they may be
             * null or blank and must be parsed before numeric use.
             */
            private String selfQuality;
            private String taskName;
            private String otherScore;//评分
            private String selfScore;
            private double progress;



            @Override
            public int getItemType() {
                // Every row reports 105, the same value WeekPlanBean.DataBean.ListBean returns, so
                // a multi-type adapter maps both to the same view type.
                return 105;
            }


            /**
             * Getters and setters store and return values as given, with no conversion between the
             * String scores and the numeric percent or progress.
             */
            public String getOtherScore() {
                return otherScore;
            }

            public void setOtherScore(String otherScore) {
                this.otherScore = otherScore;
            }

            public String getSelfScore() {
                return selfScore;
            }

            public void setSelfScore(String selfScore) {
                this.selfScore = selfScore;
            }

            public String getOtherEvaluate() {
                return otherEvaluate;
            }

            public void setOtherEvaluate(String otherEvaluate) {
                this.otherEvaluate = otherEvaluate;
            }

            public String getEuserName() {
                return euserName;
            }

            public void setEuserName(String euserName) {
                this.euserName = euserName;
            }

            public String getOtherQuality() {
                return otherQuality;
            }

            public void setOtherQuality(String otherQuality) {
                this.otherQuality = otherQuality;
            }


            public String getSelfQuality() {
                return selfQuality;
            }

            public void setSelfQuality(String selfQuality) {
                this.selfQuality = selfQuality;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getEpostName() {
                return epostName;
            }

            public void setEpostName(String epostName) {
                this.epostName = epostName;
            }

            public int getPercent() {
                return percent;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public double getProgress() {
                return progress;
            }

            public void setProgress(double progress) {
                this.progress = progress;
            }
        }
    }
}
