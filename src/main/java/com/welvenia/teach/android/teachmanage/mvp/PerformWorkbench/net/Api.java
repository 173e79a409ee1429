/*
 * Collects the server addresses for the perform workbench as string constants, each built by
 * appending a relative path to the shared base URL; TERM and SCHOOL_INIT_DATE hold the same
 * address, as do WEEK and PERFORMANCE_GET_WEEK.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    /**
     * Every path below starts without a slash, so this prefix must end with one.
     */
    String BaseUrl = HttpUrlUtil.BASE_URL;

    /**
     * 履职事项列表
     */
    String PerformanceList = BaseUrl + "educiotteach/perform/matter/list";

    /**
     * 履职跟踪列表
     */
    String TackList = BaseUrl + "educiotteach/perform/app/track/list";

    /**
     * 履职分析
     */
    String PERFORMANCE_ANALYZE = BaseUrl + "educiotteach/performance/analyze";

    /**
     * 履职分析详情
     */
    String ANALYZE_DETAIL = BaseUrl + "educiotteach/performance/analyze/detail";

    /**
     * 用户角色接口
     */
    String USER_ROLE = BaseUrl + "welvenia/performance/user/role";

    /**
     * 获取周
     */
    String WEEK = BaseUrl + "welvenia/performance/get/week";

    /**
     * 获取学期
     */
    String TERM = BaseUrl + "welvenia/getSchoolInitDate";

    /**
     * 获取学期初始日期
     */
    String SCHOOL_INIT_DATE = BaseUrl + "welvenia/getSchoolInitDate";


    /**
     * 获取周
     */
    String PERFORMANCE_GET_WEEK = BaseUrl + "welvenia/performance/get/week";
}
