/*
 * Describes one reviewer entry as an int type code, a name, content text and a list of
 * CopyUserBean people, and takes part in multi-type adapters through MultiItemEntity.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A reviewer entry of a cost bulletin.
 */
public class CrusersBean implements MultiItemEntity, Serializable {
    private int type;
    private String name;
    private String content;
    private List<CopyUserBean> data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CopyUserBean> getData() {
        return data;
    }

    public void setData(List<CopyUserBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return 223;
    }
}
