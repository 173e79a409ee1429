/*
 * Carries the outcome of a scan as strings: a message, a type, a query parameter and a request
 * address. Constructors set only the fields they receive, and the rest stay null. The type field
 * is a String while the TYPE_ constants are ints, so comparing the two needs a conversion, for
 * example String.valueOf(TYPE_3) gives "3".
 */
package com.welvenia.basic.Event;

public class ScanResultEvent {

    private String message;     //扫描信息
    private String type;        //注册类型.1.是老师2.是家长3.消息
    private String queryParm;   //查询参数
    private String requestUrl;  //请求接口地址

    public static int TYPE_0 = 0; //无用参数，用于清除消息

    public static int TYPE_1 = 1; //学生开启作业

    public static int TYPE_3 = 3; //扫二维码
    public static int TYPE_4 = 4; //德育项目清单扫一扫
    public static int TYPE_7 = 7;
    public static int TYPE_8 = 8; //邀请家长进群扫一扫
    public static int TYPE_9 = 9; //工作中心扫一扫
    public static int TYPE_10 = 10; //校务通知

    public static int TYPE_12 = 12; //家长注册

    public static int TYPE_13 = 13; //开启考勤统计

    public static int TYPE_14 = 14; //查询是否登陆  (工作中心扫一扫,控制是否跳转)

    public static int TYPE_15 = 15; //工作中心扫一扫,倒计时

    public static int TYPE_16 = 16; //健康晨检扫一扫


    public static int TYPE_17 = 17;  //课堂行为扫一扫

    public static int TYPE_18 = 18;  //一线扫一扫

    public static int TYPE_19 = 19;  //智慧安防-> 班级列表扫描二维码

    /**
     * Only the message is set; type, queryParm and requestUrl remain null, so their getters return
     * null.
     */
    public ScanResultEvent(String message) {
        this.message = message;
    }

    public ScanResultEvent(String message, String type, String queryParm) {
        this.message = message;
        this.type = type;
        this.queryParm = queryParm;
    }

    /**
     * Full form; the three-argument constructor is the same except that it leaves requestUrl null.
     */
    public ScanResultEvent(String message, String type, String queryParm, String requestUrl) {
        this.message = message;
        this.type = type;
        this.queryParm = queryParm;
        this.requestUrl = requestUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {

        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQueryParm() {
        return queryParm;
    }

    public void setQueryParm(String queryParm) {
        this.queryParm = queryParm;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }
}
