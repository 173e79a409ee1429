package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import com.welvenia.basic.bean.BaseData;

import java.util.List;

/**
 * Reply of the exercise report: accuracy, reminder and title of the test, and one child per
 * question (flag 2 marks a wrong answer).
 */
public class ExerciseReportBean extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Payload under data. accuracy is a string, so parse it before doing arithmetic with it.
     */
    public static class DataBean {
        private String accuracy;
        private String reminder;
        private String title;
        private List<ExerciseReportChildBean> childs;

        public String getAccuracy() {
            return accuracy;
        }

        public String getReminder() {
            return reminder;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Null when the reply has no childs; each entry renders as ITEM_OPTION.
         */
        public List<ExerciseReportChildBean> getChilds() {
            return childs;
        }
    }
}
