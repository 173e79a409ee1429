/*
 * Describes the response for one record in detail: BaseData plus a single DataBean. DataBean and
 * its nested types have getters only, so their values arrive only through deserialization. TopBean
 * and BelowBean hold the same sid and sname pair, yet they are separate types, so a list of one
 * cannot be assigned to the other.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * One life record in detail (EDULDEA_LIST_PARTALIS): title, head image, top and below name lines, remark and images.
 */
public class UpdateedSTdata extends BaseData implements Serializable {
    /**
     * Unlike the nested types, the outer data field has a setter, so a caller can replace the
     * whole record.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String img;
        private String remark;
        /**
         * Extra image strings beside the single img; either may be null when absent.
         */
        private List<String> imgs;
        private List<TopBean> top;
        private List<BelowBean> below;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getRemark() {
            return remark;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public List<BelowBean> getBelow() {
            return below;
        }

        public static class TopBean implements Serializable {
            private String sid;
            private String sname;

            public String getSid() {
                return sid;
            }

            public String getSname() {
                return sname;
            }
        }

        public static class BelowBean implements Serializable {
            private String sid;
            private String sname;

            public String getSid() {
                return sid;
            }

            public String getSname() {
                return sname;
            }
        }
    }
}
