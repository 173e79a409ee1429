/*
 * A response holder that extends BaseData and adds a data list of DataBean entries, each with
 * rating, progress, weight, remark, content and tid strings. Both levels implement Serializable,
 * so a filled ReEvaBean can be serialized when the list implementation also supports it.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class ReEvaBean extends BaseData implements Serializable {

    /**
     * This is null until set, and getData returns this same list rather than a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A nested type that is Serializable, so a ReEvaBean with data can be serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * Every DataBean value is a string stored as given, so numeric fields must be parsed and
         * null-checked by whoever reads them.
         */
        private String otherprogress;
        private String remark;
        private String eva;
        private String selfprogress;
        private String progress;
        private String weight;
        private String selfqulity;
        private String content;
        private String tid;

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

        /**
         * tid is the only identifying value on an entry; nothing here checks it for uniqueness.
         */
        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
