/*
 * Serializable holder for the course home page content: three lists of BannerListBean for
 * different page areas and one list of recommended courses as BannerRecommendBean. Each list is a
 * plain field with a getter and setter, and each getter returns the stored list as is, or null if
 * it was never set.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean;

import java.io.Serializable;
import java.util.List;

public class CourseIndexBean implements Serializable {
    List<BannerListBean> bannerTop;//顶部banner数据
    List<BannerListBean> bannerList;//中间轮播图数据
    List<BannerListBean> bannerBelowList;//中间下方轮播图数据
    List<BannerRecommendBean> bannerRecommendList;//推荐课程数据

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
