/*
 * Holds the int request codes shared between the wish-list screens of this feature.
 */
package com.welvenia.homeschool.mvp.family_wishlist.eventbus;

public class RequestCode {


    //选择愿望墙
    public static int MAKE_WISH_REQCODE = 1001;

    //替换我实现丰盛愿望
    public static int DETAILS_MAKE = 1003;


    //跳转我去实现界面
    public static int DETAILS_MALES_CODE = 1005;

    //我的足迹刷新数据
    public static int FOOT_WISH = 1006;

}
