/*
 * Maps the reply with status and msg at the top level, and data holding the nested DataBean with
 * the term items. Fields absent from the reply stay 0 or null, so data, list and current need null
 * checks before use.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the school term list (welvenia/school/term/list): the terms and the rid of the
 * current one.
 */
public class TabTimeValueTermReponseBean implements Serializable {
    /**
     * 0 when the reply has no status field.
     */
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Held as text; nothing here checks that it matches the rid of any entry in list.
         */
        private String current;
        private List<TabTimeValueTermBean> list;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }

        public List<TabTimeValueTermBean> getList() {
            return list;
        }

        public void setList(List<TabTimeValueTermBean> list) {
            this.list = list;
        }
    }
}
