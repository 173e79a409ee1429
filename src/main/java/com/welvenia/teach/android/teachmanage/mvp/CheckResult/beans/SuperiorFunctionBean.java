/*
 * Reply envelope that extends BaseData and adds one DataBean. DataBean nests two lists: ChildsBean
 * sp/st string pairs and PchecksBean check entries, each of which can carry a FeedbacksBean.
 * PchecksBean implements MultiItemEntity with the ITEM_KEY_CONTENT type, so check entries can sit
 * in the same adapter list as a SupHeaderBean head row. Every value is stored as given: lists and
 * nested beans are held by reference and start null.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SuperiorFunctionCheckResultAdapter;
import com.welvenia.basic.bean.BaseData;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of a superior's functional check result.
 */
public class SuperiorFunctionBean extends BaseData {
    /**
     * Null until setData is called, so check it before reaching into the nested lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and serialized without an outer SuperiorFunctionBean
     * instance.
     */
    public static class DataBean implements Serializable {
        private String cid;
        /**
         * sid has a getter but no setter, so unlike the other fields it can only be filled by
         * writing the field directly.
         */
        private String sid;
        private String sname;
        private String cname;
        private String userimg;
        /**
         * num is kept as a String and must be parsed before any counting or arithmetic.
         */
        private String num;
        private List<ChildsBean> childs;
        /**
         * Both lists start null, and the setters keep the caller's list, so check for null before
         * iterating.
         */
        private List<PchecksBean> pchecks;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getUserimg() {
            return userimg;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public List<PchecksBean> getPchecks() {
            return pchecks;
        }

        public void setPchecks(List<PchecksBean> pchecks) {
            this.pchecks = pchecks;
        }

        public String getSid() {
            return sid;
        }

        /**
         * Same two fields as LeftAndRightValueBean and
         * TeacherFunctionCheckBean.DataBean.ChildsBean, but a separate type, so values must be
         * copied field by field to pass between them.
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

        public static class PchecksBean implements MultiItemEntity, Serializable {
            private String tsid;
            private String content;
            /**
             * An int here, while TeacherFunctionCheckBean.DataBean keeps handle as a String, so
             * code shared between the two must convert.
             */
            private int handle;
            /**
             * score, gscore and dscore are Strings, so numeric comparison needs parsing. Null or
             * non-numeric text makes that parse throw.
             */
            private String score;
            private String gscore;
            private String dscore;
            private String remark;
            private List<String> imgList;
            /**
             * Starts null. Any handling result is read through this nested FeedbacksBean.
             */
            private FeedbacksBean feedbacks;

            public String getTsid() {
                return tsid;
            }

            public void setTsid(String tsid) {
                this.tsid = tsid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getHandle() {
                return handle;
            }

            public void setHandle(int handle) {
                this.handle = handle;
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

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public FeedbacksBean getFeedbacks() {
                return feedbacks;
            }

            public void setFeedbacks(FeedbacksBean feedbacks) {
                this.feedbacks = feedbacks;
            }

            @Override
            public int getItemType() {
                return SuperiorFunctionCheckResultAdapter.ITEM_KEY_CONTENT;
            }
        }
    }
}
