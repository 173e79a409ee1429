/*
 * Self-assessment task list: a read-only int status and a list of DataBean tasks. Each task has
 * read-only tid, progress, weight and content, plus progressScore, startNum and levelScore, which
 * callers can set.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SelfAssessmentBean implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only this nested class is a multi-item entity, not the outer holder, so only tasks can go
     * into the multi-type adapter.
     */
    public static class DataBean implements Serializable, MultiItemEntity {
        private String tid;

        public String getTid() {
            return tid;
        }
        private String progress;

        public String getProgress() {
            return progress;
        }
        private String weight;

        public String getWeight() {
            return weight;
        }
        private String content;

        public String getContent() {
            return content;
        }
        /**
         * progressScore and levelScore are strings while startNum is a float; none is checked
         * against another or against weight.
         */
        private String progressScore;

        public String getProgressScore() {
            return progressScore;
        }

        public void setProgressScore(String progressScore) {
            this.progressScore = progressScore;
        }
        /**
         * Starts at 0.0f and accepts any float, including negative values or NaN.
         */
        private float startNum;

        public float getStartNum() {
            return startNum;
        }

        public void setStartNum(float startNum) {
            this.startNum = startNum;
        }
        private String levelScore;

        public void setLevelScore(String levelScore) {
            this.levelScore = levelScore;
        }

        public String getLevelScore() {
            return levelScore;
        }

        /** A task row of ToevaluationmyselfAdapter (ITEM_NORMAL). */
        @Override
        public int getItemType() {
            return 103;
        }
    }
}
