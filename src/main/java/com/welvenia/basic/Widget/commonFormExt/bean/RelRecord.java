package com.welvenia.basic.Widget.commonFormExt.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of related records (incident or warning records) that a form row can link to.
 */
public class RelRecord implements Serializable {
    /**
     * Null until set, which is different from an empty page.
     */
    private List<RecordItem> data;

    public List<RecordItem> getData() {
        return data;
    }

    public void setData(List<RecordItem> data) {
        this.data = data;
    }

    /**
     * One record: type (0 incident, 1 warning, ...), state, id (relationid), title and its
     * label/value rows (childs for the list, childs2 for the linked view).
     */
    public static class RecordItem implements MultiItemEntity, Serializable {
        /**
         * Only relationid has a setter; the rest are filled reflectively. type and state are
         * primitives, so a record missing type reads as 0, the incident type.
         */
        private int type;
        private int state;
        private String relationid;
        private String title;
        private List<RecordChild> childs;
        private List<RecordChild> childs2;

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public String getRelationid() {
            return relationid;
        }

        public void setRelationid(String relationid) {
            this.relationid = relationid;
        }

        public String getTitle() {
            return title;
        }

        public List<RecordChild> getChilds() {
            return childs;
        }

        public List<RecordChild> getChilds2() {
            return childs2;
        }

        /**
         * Always 0, whatever type holds, so the record type never selects a different layout.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}
