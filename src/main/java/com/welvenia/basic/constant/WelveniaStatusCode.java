/*
 * Collects integer constants of three kinds. Some are receipt codes returned by the course
 * interface. Others are request codes for picking photos, video and audio. The rest cover version
 * lookup, platform switching and login outcomes.
 */
package com.welvenia.basic.constant;

/**
 * 类描述：小课程接口 回执code
 */
public class WelveniaStatusCode {
    public static final int STATE_10006 = 10006;//回执code
    public static final int STATE_1001 = 1001;//回执code
    public static final int STATE_1002 = 1002;//回执code
    public static final int STATE_1003 = 1003;//回执code
    /**
     * CHOOSE_PHOTO_CODE to CHOOSE_PHOTOGRAPH_CODE share the values 1001 to 1003 with STATE_1001 to
     * STATE_1003. A single switch over both groups would have duplicate case labels and not
     * compile, and an int alone cannot show which group it came from.
     */
    public static final int CHOOSE_PHOTO_CODE = 1001;//相册
    public static final int CHOOSE_VIDEO_CODE = 1002;//录像
    public static final int CHOOSE_PHOTOGRAPH_CODE = 1003;//直接调用相机  不裁剪
    public static final int CHOOSE_SHOOT_VIDEO_CODE = 1004;//直接调用相机  摄像
    public static final int REC_AUDIO_REQUEST_CODE = 1005;//录音
    public static final int STATE_SUCCESS = 200;//回执code
    public static final int TOKEN_PAST_DUE_10001 = 10001;//token 过期了
    public static final int AUDIT_APPROVAL_PUNCH_CARD = 10029;//审批补签
    public static final int AUDIT_APPROVAL_SCHOOL_EVENT = 10031;//审批校级事件

    public static final int FIND_VERSION_CODE_3 = 3;//查询版本号  直接打开
    public static final int FIND_VERSION_CODE_2 = 2;//切换平台失败
    public static final int CANNOT_GET_VERSION_INFORMATION_12002 = 12002;  // 查询版本号
    public static final int SWITCH_PLATFORM_OVERDUE_12001 = 12001;  // 切换平台过期

    /**
     * The login codes here span 11001 to 11011, with 11002 and 11007 not defined in this class.
     */
    public static final int LOGIN_EXCEPTION = 11001;    // 登录异常,存在用户名和密码不同的
    public static final int SWITCH_DEVICE  = 11003;    // 异地登录
    public static final int GET_IV_ERROR  = 11004;    // 加密超过重试次数
    public static final int LOGIN_CHECK_ERROR  = 11005;    // 登录验证失败
    public static final int ES_DECRYPT_ERROR  = 11006;    // 加密解密失败
    // 扫码登录状态码
    public static final int SCAN_QR_CODE_LOGIN_11008  = 11008;    // 登录异常，没有此用户
    public static final int SCAN_QR_CODE_LOGIN_11009  = 11009;    // 登录异常，登录密码错误
    public static final int SCAN_QR_CODE_LOGIN_11010  = 11010;    // 二维码过期
    public static final int SCAN_QR_CODE_LOGIN_11011  = 11011;    // 授权登录异常


}
