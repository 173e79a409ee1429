/*
 * Models the reply for a teacher's own functional check result: BaseData plus one DataBean.
 * DataBean holds the teacher's sname and the score, gscore and dscore strings. It also has remark,
 * handle, button and dtime, a list of image strings, a childs list of sp/st pairs, and a
 * FeedbacksBean. Unlike SuperiorFunctionBean, it carries one result rather than a list of check
 * items, and none of its types is a MultiItemEntity.
 */
package com.dalsarex.welvenia_student.mvp.check_result.beans;

import com.welvenia.basic.bean.BaseData;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of a teacher's own functional check result.
 */
public class TeacherFunctionCheckBean extends BaseData {
    /**
     * Null until filled, like the data field of SuperiorFunctionBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String sname;
        private String score;
        private String gscore;
        private String dscore;
        private String remark;
        /**
         * handle and button are Strings, while SuperiorFunctionBean keeps handle as an int.
         * Compare them as text or parse them first.
         */
        private String handle;
        private String button;
        private String dtime;
        /**
         * Held as given. Null and an empty list are both possible and are not told apart here.
         */
        private List<String> imgList;
        private List<ChildsBean> childs;
        /**
         * The same unqualified FeedbacksBean type that SuperiorFunctionBean uses, so both replies
         * share one feedback model.
         */
        private FeedbacksBean feedbacks;

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getGscore() {
            return gscore;
        }

        public void setGscore(String gscore) {
            this.gscore = gscore;
        }

        public String getDscore() {
            return dscore;
        }

        public void setDscore(String dscore) {
            this.dscore = dscore;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getHandle() {
            return handle;
        }

        public void setHandle(String handle) {
            this.handle = handle;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public String getDtime() {
            return dtime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public FeedbacksBean getFeedbacks() {
            return feedbacks;
        }

        public void setFeedbacks(FeedbacksBean feedbacks) {
            this.feedbacks = feedbacks;
        }

        /**
         * Repeats the sp/st string pair of SuperiorFunctionBean's ChildsBean as a separate type.
         */
        public static class ChildsBean implements Serializable {
            private String sp;
            private String st;

            public String getSp() {
                return sp;
            }

            public void setSp(String sp) {
                this.sp = sp;
            }

            public String getSt() {
                return st;
            }

            public void setSt(String st) {
                this.st = st;
            }
        }
    }
}
