/*
 * Wraps a list of per-task rows in data, on top of whatever BaseData supplies. Each DataBean row
 * keeps tid, content, weight and progress alongside self and other ratings, remark and eva, all as
 * strings. Getters return stored references unchanged, so data is null if never set, and edits to
 * the returned list change the bean.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class ReEvaBean extends BaseData implements Serializable {

    /**
     * Null, not empty, when never set, so loops over getData() need a null guard.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested row type, so rows can be built without an enclosing ReEvaBean instance.
     */
    public static class DataBean {

        private String otherprogress;
        private String remark;//其他自评之总结
        private String eva;
        private String progress;
        /**
         * weight and progress are strings like the ratings, so convert them before summing or
         * comparing. As strings, "10" sorts before "9".
         */
        private String weight;
        private String content;
        private String tid;
        private String selfprogress;//自评进度
        private String selfqulity;//自评质量

        public String getOtherprogress() {
            return otherprogress;
        }

        public void setOtherprogress(String otherprogress) {
            this.otherprogress = otherprogress;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getEva() {
            return eva;
        }

        public void setEva(String eva) {
            this.eva = eva;
        }

        public String getSelfprogress() {
            return selfprogress;
        }

        public void setSelfprogress(String selfprogress) {
            this.selfprogress = selfprogress;
        }


        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getSelfqulity() {
            return selfqulity;
        }

        public void setSelfqulity(String selfqulity) {
            this.selfqulity = selfqulity;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
