/*
 * Reply holder made of an int status and a DataBean. DataBean has getters only, so its fields come
 * from deserialization rather than from assignments in Java code.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.KeyValueBean;
import java.io.Serializable;
import java.util.List;

/**
 * Reply of an objection detail: status and the objection.
 */
public class ObjectionDetailBean implements Serializable {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /** The objection: who raised it, its rows, pictures, files, comments and whether one may reply. */
    public static class DataBean implements Serializable {
        private String name;
        private String userimg;
        /**
         * childs rows are KeyValueBean entries from the OtherData module.
         */
        private List<KeyValueBean> childs;
        private List<String> oimgs;
        /**
         * FilesBean here is this package's own top-level type, not CommitBean.FilesBean, which is
         * nested and would need qualifying.
         */
        private List<FilesBean> files;
        private List<CommentsBean> comments;
        /**
         * canReply is an int, not a boolean, so callers decide by comparing its value.
         */
        private int canReply;

        public String getName() {
            return name;
        }

        public String getUserimg() {
            return userimg;
        }

        public List<KeyValueBean> getChilds() {
            return childs;
        }

        public List<String> getOimgs() {
            return oimgs;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public int getCanReply() {
            return canReply;
        }
    }
}
