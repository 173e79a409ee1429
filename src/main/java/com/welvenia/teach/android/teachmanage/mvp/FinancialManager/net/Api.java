/*
 * Holds the finance detail, cost-audit, income-audit and forwarding URLs, each built by appending
 * a path to the shared HttpUrlUtil base URL.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {

    String BaseUrl = HttpUrlUtil.BASE_URL;

    //付款申请详情
    String paymentApplyDetail = BaseUrl + "educiotteach/finance/detail";
    //财务费用审核
    String costReview = BaseUrl + "educiotteach/finance/cost/audit/submit";
    //财务收入审核
    String payReview = BaseUrl + "educiotteach/finance/pay/audit/submit";
    //转办
    String forward = BaseUrl + "educiotteach/work/selecttomeetingteacher";

}
