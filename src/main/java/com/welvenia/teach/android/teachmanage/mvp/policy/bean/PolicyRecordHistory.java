/*
 * Serializable header entry for one year of reading history: totals and this-week counts for
 * reads, surveys and exams, a current-year flag and the year's PolicyRecord rows in list. Values
 * are public fields mirrored by plain accessors. As a MultiItemEntity it reports
 * PolicyHistoryAdp.TYPE_TITLE for every instance, so a multi-type adapter can place it as the
 * heading above PolicyRecord rows, which report TYPE_1.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyHistoryAdp;

/**
 * 政策详情-阅读记录-A历史记录
 */
public class PolicyRecordHistory implements Serializable,MultiItemEntity {
    /**
     * Counts here are int, unlike PolicyRecord, which keeps its counts as strings; unset counts
     * read as 0.
     */
    public int total;//总数
    public String year;//": 2019,
    /**
     * A boolean field named currentyear, so its getter follows the is prefix: isCurrentyear.
     */
    public boolean currentyear;//: true,  是否本年: true,true不算日期o默认是n:false,历史记录要有
    public int getTotal() {
        return total;
    }
    public void setTotal(int total) {
        this.total = total;
    }
    public String getYear() {
        return year;
    }
    public void setYear(String year) {
        this.year = year;
    }
    public int getWeektotal() {
        return weektotal;
    }
    public void setWeektotal(int weektotal) {
        this.weektotal = weektotal;
    }

    public int getStotal() {
        return stotal;
    }

    public void setStotal(int stotal) {
        this.stotal = stotal;
    }

    public int getSweektotal() {
        return sweektotal;
    }

    public void setSweektotal(int sweektotal) {
        this.sweektotal = sweektotal;
    }

    public int getAtotal() {
        return atotal;
    }

    public void setAtotal(int atotal) {
        this.atotal = atotal;
    }

    public int getAweektotal() {
        return aweektotal;
    }

    public void setAweektotal(int aweektotal) {
        this.aweektotal = aweektotal;
    }

    public int weektotal;//": 1, 本周阅读量
    public int stotal;//: 0, 调查总数
    public int sweektotal;//": 0, 本周新增调查
    public int atotal;//": 0, 考试总数
    public int aweektotal;//": 4, 本周新增考试
    /**
     * Stays null until set; getList returns this same reference, so callers must handle null.
     */
    public List<PolicyRecord> list;//最近阅读

    public boolean isCurrentyear() {
        return currentyear;
    }

    public void setCurrentyear(boolean currentyear) {
        this.currentyear = currentyear;
    }

    public List<PolicyRecord> getList() {
        return list;
    }

    public void setList(List<PolicyRecord> list) {
        this.list = list;
    }

    /**
     * Fixed for every instance, whatever the values of year or list.
     */
    @Override
    public int getItemType() {
        return PolicyHistoryAdp.TYPE_TITLE;
    }
}
