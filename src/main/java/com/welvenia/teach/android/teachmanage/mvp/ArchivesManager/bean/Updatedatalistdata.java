/*
 * Describes the response for a list of records: BaseData plus a list of DataBean, each with rid,
 * title and child lines, and each ChildsBean holding sid and name. All three levels have full
 * getters and setters and are serializable, so a record can be put into an Intent or Bundle as one
 * object.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * The life-record list (EDULDEA_LIST): each entry a record (rid, title) with its name/value lines.
 */
public class Updatedatalistdata extends BaseData implements Serializable {
    /**
     * Null when nothing has been set or filled; callers check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String rid;
        private String title;
        /**
         * Child lines in the order given; may be null, so a loop over them needs a check first.
         */
        private List<ChildsBean> childs;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        /**
         * One line of a record: sid identifies it and name is its text. Both are plain strings.
         */
        public static class ChildsBean implements Serializable {
            private String sid;
            private String name;

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
