/*
 * List item for one class name with its StatisticUserBean list. It reports
 * PunCardUserAdapter.TYPE_TITLE, so that adapter shows it with its title layout.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.punchCard.adapter.PunCardUserAdapter;

public class StaticClassBean implements Serializable,MultiItemEntity {

    /**
     * data has package access and no initializer, so it is null until setData is called.
     */
    List<StatisticUserBean> data;
    private String cname;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public List<StatisticUserBean> getData() {
        return data;
    }

    public void setData(List<StatisticUserBean> data) {
        this.data = data;
    }

    @Override
    public int getItemType() {
        return PunCardUserAdapter.TYPE_TITLE;
    }
}
