package com.welvenia.basic.Widget.commonFormExt.bean;

import com.welvenia.basic.bean.FormData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The submitted value of one form row: the row's control id (cid) and type (ct) taken from its
 * FormData, the group it belongs to, the values (data: SubmitBuild, SubmitBuildList ... entries,
 * sent as they are) and, for containers, the child rows (nodes). T only tags the kind of row.
 */
public class SubmitForm<T> implements Serializable {
    private String cid;
    /**
     * There is no setter, so cid and ct stay as they were at construction.
     */
    private int ct;
    private int groupKey;
    /**
     * Starts empty, so getData is non-null unless setData(null) is called. nodes starts null, and
     * container rows must set it.
     */
    private List<Object> data = new ArrayList<>();
    private List<SubmitForm> nodes;

    /**
     * A null formData leaves cid null and ct 0.
     */
    public SubmitForm(FormData formData) {
        if (formData != null) {
            this.cid = formData.getCid();
            this.ct = formData.getCt();
        }
    }

    public String getCid() {
        return cid;
    }

    public int getCt() {
        return ct;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public List<SubmitForm> getNodes() {
        return nodes;
    }

    public void setNodes(List<SubmitForm> nodes) {
        this.nodes = nodes;
    }
}
