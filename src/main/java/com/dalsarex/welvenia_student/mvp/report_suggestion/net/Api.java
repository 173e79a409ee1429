/*
 * Endpoint addresses for the suggestion and report feature. Each one is built when the interface
 * loads, by appending a path to HttpUrlUtil.BASE_URL, so all of them follow that base address.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {
    String GET_REPORT_LIST = HttpUrlUtil.BASE_URL + "welvenia/app/get/superior/staff/list";  //教师列表
    String GET_NEW_ADDED_RESULT = HttpUrlUtil.BASE_URL + "welvenia/app/add/suggest/accuse";  //新增 建议&举报
    /**
     * The activity's submit posts its JSON body to this address.
     */
    String ADD_SUGGEST_NEW = HttpUrlUtil.BASE_URL + "welvenia/add/new/suggest/report";  //新增 建议&举报
    String GET_ANONYMOUS_COUNT = HttpUrlUtil.BASE_URL + "welvenia/app/get/anonymous/count"; //匿名次数
    String GET_HISTORY_LIST = HttpUrlUtil.BASE_URL + "welvenia/app/get/suggest/list";  //建议&举报列表
    String SUG_REPORT_DETAIL = HttpUrlUtil.BASE_URL + "welvenia/app/query/suggest/details"; //建议&举报详情
    String REPLY = HttpUrlUtil.BASE_URL + "welvenia/app/add/suggest/reply"; //添加回复
    String DELE = HttpUrlUtil.BASE_URL + "welvenia/app/del/suggest/reply";  //删除回复
}
