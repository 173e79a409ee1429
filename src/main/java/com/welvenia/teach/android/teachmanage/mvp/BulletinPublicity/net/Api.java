/*
 * Holds the server URLs for submitting an objection to a publicity notice and for fetching its
 * detail. Each URL appends a path to HttpUrlUtil.BASE_URL, with one teacher-side and one
 * home-school pair.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {
    String BaseUrl = HttpUrlUtil.BASE_URL;
    /**
     * 提交异议(老师端)
     */
    String objectionCommit = BaseUrl + "educiotteach/publicity/comment";
    /**
     * 公示异议详情(老师端)
     */
    String objectionDetail = BaseUrl + "educiotteach/publicity/comment/detail";

    /**
     * 提交异议(家校端)
     */
    String objectionCommit_Home_School = BaseUrl + "educiotfamily/parent/publicity/comment";
    /**
     * 公示异议详情(家校端)
     */
    String objectionDetail_Home_School = BaseUrl + "educiotfamily/parent/publicity/comment/detail";
}
