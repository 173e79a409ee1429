/*
 * One class found by the name search, with its parents. ParentNoticeFilterNameItemAdapter binds
 * each ParentInfo. There are getters only and no setters.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;
import java.util.List;

public class ParentNoticeSearchBean implements Serializable {
    private String cname;
    private List<ParentNoticeSearchBean.ParentInfo> data;

    public String getCname() {
        return cname;
    }

    public List<ParentNoticeSearchBean.ParentInfo> getData() {
        return data;
    }

    /** One parent found by the name search, with where the notice stands for them. */
    public static class ParentInfo implements Serializable {
        private String realname;
        private String img;
        /**
         * The adapter treats only 1 as done; any other value shows the unfinished label.
         */
        private int state;     //0 未完成(未读/未确认/未签名) 1 已完成
        private String time;
        /**
         * The adapter loads this as an image only when notifytype is 2 and state is 1.
         */
        private String receipt; //签名图片

        public String getRealname() {
            return realname;
        }

        public String getImg() {
            return img;
        }

        public int getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public String getReceipt() {
            return receipt;
        }
    }
}
