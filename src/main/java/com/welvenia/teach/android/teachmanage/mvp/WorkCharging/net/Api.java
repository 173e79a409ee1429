package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

/**
 * Endpoint URLs built from HttpUrlUtil.BASE_URL. They use two path roots, "welvenia/" and
 * "educiotteach/", so check the prefix before adding to one.
 */
public interface Api {
    String BaseUrl = HttpUrlUtil.BASE_URL;
    String listTitle = BaseUrl + "welvenia/app/som/org/tab";
    String contentList = BaseUrl + "welvenia/app/som/org/list";
    String chooseReport = BaseUrl + "educiotteach/work/selecttomeetingteacher";//可选报备人
    /**
     * The path is spelled "rceiver" and the request goes to exactly this string.
     */
    String receiver = BaseUrl + "welvenia/charge/rceiver";//工作分享信息接收人
    String submit = BaseUrl + "welvenia/teacher/publish/share/submit";//提交分享信息
    String range = BaseUrl + "welvenia/charge/range";//可分享人员范围

    String commentListTree = BaseUrl + "educiotteach/app/charge4CareerDev/comment/list/tree";//工作评论
    String addComment = BaseUrl + "educiotteach/app/charge4CareerDev/add/comment";//添加工作评论
    String giveLike = BaseUrl + "welvenia/app/teacher/givelike";//工作评论点赞
    String recordList = BaseUrl + "educiotteach/app/charge4CareerDev/submit/record/list";
    String likeTotal = BaseUrl + "educiotteach/app/charge4CareerDev/comment/like/total";//工作评论点赞总数

}
