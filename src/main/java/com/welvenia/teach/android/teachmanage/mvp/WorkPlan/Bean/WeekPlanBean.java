/*
 * Models a week-plan response: a status code and a DataBean carrying self, other and total scores
 * and rates, an evaId and a list of ListBean rows, each a task with state, message and log counts,
 * start time, name, progress and id.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WeekPlanBean implements Serializable {
    private int status;
    /**
     * Only status and data have setters; every field inside DataBean and ListBean is get-only, so
     * their values come from field-level filling such as deserialization and read null, 0 or 0.0
     * otherwise.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Scores and rates are Strings, so null or blank values are possible and any arithmetic
         * needs parsing first.
         */
        private String selfScore;

        public String getSelfScore() {
            return selfScore;
        }
        private String otherScore;

        public String getOtherScore() {
            return otherScore;
        }
        private String totalScore;

        public String getTotalScore() {
            return totalScore;
        }
        private List<WeekPlanBean.DataBean.ListBean> list;

        public List<WeekPlanBean.DataBean.ListBean> getList() {
            return list;
        }
        private String evaId;

        public String getEvaId() {
            return evaId;
        }
        private String selfRate;

        public String getSelfRate() {
            return selfRate;
        }
        private String otherRate;

        public String getOtherRate() {
            return otherRate;
        }
        private String totalRate;

        public String getTotalRate() {
            return totalRate;
        }
    
        public static class ListBean implements Serializable, MultiItemEntity {
            /** Plan row (WeekHaveRatingsAdapter.ITEM_NORMAL). */
            @Override
            public int getItemType() {
                // WeekScoreBean.DataBean.ListBean returns the same 105, so an adapter cannot tell
                // the two row kinds apart by item type alone.
                return 105;
            }

                    private int state;

            public int getState() {
                return state;
            }
            /**
             * messageCount and logCount are Strings while state is an int and progress a float, so
             * each needs its own parsing or formatting.
             */
            private String messageCount;

            public String getMessageCount() {
                return messageCount;
            }
            private String logCount;

            public String getLogCount() {
                return logCount;
            }
            private String startTime;

            public String getStartTime() {
                return startTime;
            }
            private String taskName;

            public String getTaskName() {
                return taskName;
            }
            private float progress;

            public float getProgress() {
                return progress;
            }
            private String taskId;

            public String getTaskId() {
                return taskId;
            }
}
}
}
