/*
 * Serializable row for per-subject statistics grouped by category, holding a number, a name, an
 * average and a child list. It also keeps UI state for a row that can collapse: a load-more flag,
 * a second child list for the folded view, a show-all flag and an expand flag. The boolean fields
 * start as false until a setter changes them.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:单科统计根据分类单科统计bean类
 */

public class Stu_ClassStatisticsByTypeBean implements Serializable {

    /**
     * number, name and avg are kept as Strings, so any numeric parsing or formatting is left to
     * callers.
     */
    private String number;
    private String name;
    private String avg;
    /**
     * Full child list, as opposed to mFoldChilds, which holds the subset shown before load more.
     */
    private List<Stu_ClassStatisticsByTypeChildBean> childs;
    private boolean isHaveLoadMore; //是否要显示加载更多的功能
    private List<Stu_ClassStatisticsByTypeChildBean> mFoldChilds; //加载更多前实际展示的数据
    private boolean isShowAllData; //默认false，true 展示实际list数据
    private boolean isExpend; //默认false，不展开的，可以再次展开/合并

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public List<Stu_ClassStatisticsByTypeChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<Stu_ClassStatisticsByTypeChildBean> childs) {
        this.childs = childs;
    }

    /**
     * The getters and setters for the boolean flags drop the "is" prefix in their setter names,
     * for example setHaveLoadMore.
     */
    public boolean isHaveLoadMore() {
        return isHaveLoadMore;
    }

    public void setHaveLoadMore(boolean haveLoadMore) {
        isHaveLoadMore = haveLoadMore;
    }

    public List<Stu_ClassStatisticsByTypeChildBean> getFoldChilds() {
        return mFoldChilds;
    }

    public void setFoldChilds(List<Stu_ClassStatisticsByTypeChildBean> foldChilds) {
        mFoldChilds = foldChilds;
    }

    public boolean isShowAllData() {
        return isShowAllData;
    }

    public void setShowAllData(boolean showAllData) {
        isShowAllData = showAllData;
    }

    public boolean isExpend() {
        return isExpend;
    }

    public void setExpend(boolean expend) {
        isExpend = expend;
    }
}
