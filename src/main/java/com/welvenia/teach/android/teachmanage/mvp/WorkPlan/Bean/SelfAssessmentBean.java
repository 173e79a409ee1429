package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class SelfAssessmentBean implements Serializable {

    public static class DataBean implements Serializable {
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
        private String progressScore;

        public String getProgressScore() {
            return progressScore;
        }

        public void setProgressScore(String progressScore) {
            this.progressScore = progressScore;
        }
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
    }
}
