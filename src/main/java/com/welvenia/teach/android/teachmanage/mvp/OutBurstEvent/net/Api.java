/*
 * Collects the endpoint URLs for security-warning reports, emergency event records, event type
 * configuration, sites and event-related people, each built by appending a relative path to the
 * shared base URL.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

/**
 * 接口路径类
 *
 */
public interface Api {

    /**
     * Every constant below is prefixed with this value, so all endpoints share one host.
     */
    String BaseUrl = HttpUrlUtil.BASE_URL;
    /**
     * 上报安全警告
     * */
    String SECURITY_WARNING_REPORTED = BaseUrl + "welvenia/org/security/warning/reported";
    /**
     * 根据事件查找相关人员
     * */
    String EVENT_GET_PEOPLE = BaseUrl + "welvenia/event/get/people";
    /**
     * 日常突发事件 上报-事件记录
     * */
    String DAY_EMERGENCIES_RECORD = BaseUrl + "welvenia/org/day/emergencies/record";
    /**
     * 事件类型配置
     **/
    String EVENT_CLASS_CONFIG = BaseUrl + "welvenia/org/event/class/config";
    /**
     * 突发事件 - 地点
     **/
    String EVENT_SITE = BaseUrl + "welvenia/org/site";
    /**
     * 突发事件 - 事件记录
     **/
    String EMERGENCIES_RECORD = BaseUrl + "welvenia/org/emergencies/record";

}
