/*
 * Holds the endpoint URLs for posting a comment on a publicity item and fetching its detail, all
 * built on MyApiService.BASE_URL. One pair is under the teaching path and the other is under the
 * parent path.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.net;

import com.welvenia.homeschool.mvp.MyApiService;

public interface Api {

    String BaseUrl = MyApiService.BASE_URL;
    //投诉公告
    String objectionCommit = BaseUrl + "educiotteach/publicity/comment";

    // 投诉公告详情
    String objectionDetail = BaseUrl + "educiotteach/publicity/comment/detail";

    //投诉公告
    String objectionCommit_Home_School = BaseUrl + "educiotfamily/parent/publicity/comment";

    // 投诉公告详情
    String objectionDetail_Home_School = BaseUrl + "educiotfamily/parent/publicity/comment/detail";
}
