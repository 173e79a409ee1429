/*
 * Integer codes shared across the app for server and session states, page fields, app version
 * checks and media-picker requests.
 */
package com.welvenia.teach.android.course.Utils;

/**
 * Some values repeat: STATE_1001 to STATE_1003 equal CHOOSE_PHOTO_CODE to CHOOSE_PHOTOGRAPH_CODE.
 * Because of that, constants from the two groups cannot appear together as case labels in one
 * switch.
 */
public class WelveniaStatusCode {
    // token过期
    public static final int TOKEN_PAST_DUE_10001 = 10001;

    // 自审批打卡
    public static final int AUDIT_APPROVAL_PUNCH_CARD = 10029;
    // 自审批校园事件
    public static final int AUDIT_APPROVAL_SCHOOL_EVENT = 10031;

    public static final int STATE_10006 = 10006;
    // 页面中头像
    public static final int STATE_1001 = 1001;
    // 页面中姓名
    public static final int STATE_1002 = 1002;
    // 页面中身份角色
    public static final int STATE_1003 = 1003;
    public static final int STATE_SUCCESS = 200;

    // 版本号 2.0
    public static final int FIND_VERSION_CODE_2 = 2;

    public static final int FIND_VERSION_CODE_3 = 3;

    // 登录异常
    public static final int LOGIN_EXCEPTION = 11001;

    // 中台返回E9A402状态码（切换设备）
    public static final int SWITCH_DEVICE = 11003;

    // 中台返回E9A401状态码  获取iv的时候，获取不到
    public static final int GET_IV_ERROR = 11004;

    // 解析方法checkLogin 异常
    public static final int LOGIN_CHECK_ERROR = 11005;

    // 解析方法es 异常
    public static final int ES_DECRYPT_ERROR = 11006;

    // RESULT_OK 中台手机2次扫码errcode=e9a002
    public static final int SCAN_QR_CODE_LOGIN_11008 = 11008;
    // RESULT_OK 中台手机扫码 没有内容
    public static final int SCAN_QR_CODE_LOGIN_11009 = 11009;
    // finally 移动代表 执行扫码
    public static final int SCAN_QR_CODE_LOGIN_11010 = 11010;
    // finally 中台手机二维码生成后的session，有点异常，需要使用中台手机重新生成
    public static final int SCAN_QR_CODE_LOGIN_11011 = 11011;


    // 选择相册
    public static final int CHOOSE_PHOTO_CODE = 1001;

    //选择视频
    public static final int CHOOSE_VIDEO_CODE = 1002;

    //选择 拍照
    public static final int CHOOSE_PHOTOGRAPH_CODE = 1003;

    //选择 拍摄视频
    public static final int CHOOSE_SHOOT_VIDEO_CODE = 1004;

    // 录音
    public static final int REC_AUDIO_REQUEST_CODE = 1005;

}
