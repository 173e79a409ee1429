/*
 * Serializable response with an int status and a nested DataBean that holds a user id, pid, real
 * name and pname; the outer fields have plain getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class LeaderBean implements Serializable {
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

    /**
     * Static, so a DataBean holds no reference to an enclosing LeaderBean and can be serialized on
     * its own. It has getters only, and no constructor or setter here assigns its four fields, so
     * they stay null unless written by direct field access such as reflection.
     */
    public static class DataBean implements Serializable {
        private String userid;

        public String getUserid() {
            return userid;
        }
        private String pid;

        public String getPid() {
            return pid;
        }
        private String realname;

        public String getRealname() {
            return realname;
        }
        private String pname;

        public String getPname() {
            return pname;
        }
    }
}
