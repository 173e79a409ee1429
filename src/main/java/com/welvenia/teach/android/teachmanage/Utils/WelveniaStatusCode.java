/*
 * Holds integer codes used across the app: server response states, login and QR-login errors,
 * media request codes and version-check codes. Several names share one value: STATE_1001 to
 * STATE_1003 equal CHOOSE_PHOTO_CODE, CHOOSE_VIDEO_CODE and CHOOSE_PHOTOGRAPH_CODE, so one switch
 * cannot list both names of such a pair as separate cases.
 */
package com.welvenia.teach.android.teachmanage.Utils;

/**
 * 状态码
 */
public class WelveniaStatusCode {

    //200 表示成功
    public static final int STATE_SUCCESS = 200;

    //表示token过期
    public static final int TOKEN_PAST_DUE_10001 = 10001;

    //自動簽退 提示
    public static final int STATE_10006 = 10006;

    //表示CHOOSE_PHOTO_CODE
    public static final int STATE_1001 = 1001;

    //表示CHOOSE_VIDEO_CODE
    public static final int STATE_1002 = 1002;

    //表示CHOOSE_PHOTOGRAPH_CODE
    public static final int STATE_1003 = 1003;

    //表示 安全連接異常
    public static final int LOGIN_EXCEPTION = 11001;

    //選擇圖片
    public static final int CHOOSE_PHOTO_CODE = 1001;

    //錄製短視頻
    public static final int CHOOSE_VIDEO_CODE = 1002;

    //拍照上傳
    public static final int CHOOSE_PHOTOGRAPH_CODE = 1003;

    //錄製視頻
    public static final int CHOOSE_SHOOT_VIDEO_CODE = 1004;

    //錄音
    public static final int REC_AUDIO_REQUEST_CODE = 1005;


    //檢查版本更新
    public static final int FIND_VERSION_CODE_2 = 2;
    public static final int FIND_VERSION_CODE_3 = 3;

    /**
     * 11003 lies in the same 110xx range as the login error codes around it.
     */
    public static final int SWITCH_DEVICE  =   11003;

    //獲取登錄的iv模式異常
    public static final int GET_IV_ERROR  =   11004;

    //登錄驗證不通過
    public static final int LOGIN_CHECK_ERROR= 11005;

    //256位解密失敗
    public static final int ES_DECRYPT_ERROR= 11006;

    /**
     * 10029 lies in the 100xx range together with STATE_10006 and AUDIT_APPROVAL_SCHOOL_EVENT.
     */
    public static final int AUDIT_APPROVAL_PUNCH_CARD = 10029;

    //表示校園大事件消息通知
    public static final int AUDIT_APPROVAL_SCHOOL_EVENT = 10031;

    /** 掃碼登錄各項異常錯誤碼 */
    public static final int SCAN_QR_CODE_LOGIN_11008 = 11008;  //二維碼過期
    public static final int SCAN_QR_CODE_LOGIN_11009 = 11009;  //已授權登錄
    public static final int SCAN_QR_CODE_LOGIN_11010 = 11010;  //已登錄成功
    public static final int SCAN_QR_CODE_LOGIN_11011 = 11011;  //已拒絕繼續登錄
}
