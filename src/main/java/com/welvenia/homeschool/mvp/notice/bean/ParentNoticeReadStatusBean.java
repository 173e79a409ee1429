/*
 * One class's read-status group: its name and a list of StatusInfo parents. There are getters
 * only, so the values come in from outside this class. Unlike ParentNoticeSearchBean.ParentInfo,
 * StatusInfo has no state field.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;
import java.util.List;

public class ParentNoticeReadStatusBean implements Serializable {
    private String cname;
    private List<ParentNoticeReadStatusBean.StatusInfo> data;

    public String getCname() {
        return cname;
    }

    public List<ParentNoticeReadStatusBean.StatusInfo> getData() {
        return data;
    }

    /** A parent with the state of the notice for them: name, avatar, time and receipt (signature picture). */
    public static class StatusInfo implements Serializable {
        private String realname;
        private String img;
        private String time;
        private String receipt;

        public String getRealname() {
            return realname;
        }

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }

        public String getReceipt() {
            return receipt;
        }
    }
}
