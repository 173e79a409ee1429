/*
 * Holds the course home page payload: three lists of BannerListBean for separate banner slots and
 * one list of BannerRecommendBean, each with a get and set pair. Because it implements
 * Serializable, it can be put into a Bundle or Intent as long as its element types are
 * serializable too.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;
import java.util.List;

public class CourseIndexBean implements Serializable{
    List<BannerListBean> bannerTop;//顶部轮播图
    List<BannerListBean> bannerList;//可点击跳转H5或者详情
    List<BannerListBean> bannerBelowList;//轮播广告下方大图
    /**
     * Recommendation entries use their own bean type, unlike the three BannerListBean lists above.
     */
    List<BannerRecommendBean> bannerRecommendList;
    public List<BannerListBean> getBannerTop() {
        return bannerTop;
    }

    public void setBannerTop(List<BannerListBean> bannerTop) {
        this.bannerTop = bannerTop;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BannerListBean> getBannerBelowList() {
        return bannerBelowList;
    }

    public void setBannerBelowList(List<BannerListBean> bannerBelowList) {
        this.bannerBelowList = bannerBelowList;
    }

    public List<BannerRecommendBean> getBannerRecommendList() {
        return bannerRecommendList;
    }

    public void setBannerRecommendList(List<BannerRecommendBean> bannerRecommendList) {
        this.bannerRecommendList = bannerRecommendList;
    }
}
