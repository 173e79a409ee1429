package com.welvenia.basic.push.bean;

/**
 * Push payload for a notification. menutype selects a jump target from the MENUTYPE constants, and
 * details carries the ids that target needs. Nothing here checks that menutype is one of them.
 */
public class XGPushNotifyBean {
     /** "menutype":1  跳转的具体类型 :
      * 1，2重要较重要-原生模块化（待办都是通用的，不通过待办类别区分是要跳到哪种任务详情页），作用详细类型保留
      * 3专业模块类型(挪到具体业务板块)
      * 4其他(URL连接)*/
     public static final int MENUTYPE_1 = 1;
     public static final int MENUTYPE_2 = 2;
     public static final int MENUTYPE_3 = 3;
     public static final int MENUTYPE_4 = 4;

     /** 自定义url跳转类型 */
     public static final int MENUTYPE_1001 = 1001;
     /** mine页面应用跳转类型 */
     public static final int MENUTYPE_1002 = 1002;

    /** 消息通知独有属性 */
    public NotifyBean details;
    public int menutype;
    public int showlevel;

    public static class NotifyBean {
        /** 1 索贴， 2赞贴 */
        public String authtype;
        /** 授权人id */
        public String authid;

        /** 数据Id business id */
        public String bid;
        /** 角标id required id */
        public String rid;
    }
}
