/*
 * Holds app-wide constants in one static class: Intent extra keys, startActivityForResult request
 * and result codes, Handler Message.what values, broadcast action strings, and the texts users see
 * for sharing and for refund notices. Nothing here runs logic; two screens agree only when both
 * read the same constant. Many numeric ranges overlap between groups, so a value has meaning only
 * inside the receiver that switches on it. One field, VIDEO_ORIGNAL_HEIGHT, is mutable shared
 * state rather than a constant.
 */
package com.welvenia.basic.Utils;

import android.app.Activity;

public class RequestParamsList {

    public static final int MAX_UPLPAD_PIC_SIZE = 400;//图片最大尺寸

    /**
     * Keys for extras; sender and receiver must use the same literal, so changing the string
     * breaks every Intent that still uses the old one.
     */
    public static final String BUNDLE = "bundle";
    public static final String RECTYPE = "recType";

    /**
     * Message.what values; a Handler can tell messages apart only when their what values differ,
     * and more such values appear further down.
     */
    public static final int BRANDTEACHTEAM_HANDLER_WHAT = 0;
    public static final int NOTIFYBACKGROUND_HANDLER_WHAT = 3;

    public static final String PAY_STYLE = "payStyle";

    /**
     * Share title and description shown to users as written; visible wording is edited here.
     */
    public static final String SHAREUS_TITLE = "我正在使用“任我选”学习专业技能，获得高薪就业，快来下载吧！";
    public static final String SHAREUS_INFO = "任我选是一个开发教育电商平台，平台基于为每个学子助力，实现自己的梦想，在职业生涯中不断提升自己，获取高的薪酬，同时为各职业培训学校，实现远程教育，网络课堂，更好的建立学校、名师、学生之间的互动，为企业输送最优秀的合格的职员，打造成培训及远程教育的平台、教育领域的电商平台、求职及创新的平台";

    /**
     * Each refund notice is paired with the pay key on the line below it; the \n breaks set where
     * the text wraps, so they have to move with any change to the wording.
     */
    public static final String ONE_ON_ONE_KINDREMIND = "如您在成功支付一对一课程后，如需退款请\n提前与机构老师联系，协商一致后，可申请\n退款。";
    public static final String ONE_ON_ONE_PAY = "OneOnOnewPay";

    public static final String CLASS_KINDREMIND = "购买线上课堂课程后，将一律不能退款，如有\n疑问请联系客服。";
    public static final String CLASS_DETAIL_PAY = "ClassDetailPay";

    public static final String DREAMACTIVITY_KINDREMIND = "如您在成功支付线下报名课程后，将不能退款\n如需退款，请提前与活动方联系，协商一致后，\n可申请退款。";
    public static final String DREAMACTIVITY_PAY = "DreamActivityPay";

    public static final String COURSE_KINDREMIND = "如您在成功支付线下报名课程后，将不能退款\n如需退款，请提前与机构老师联系，协商一致\n后，可申请退款。";
    public static final String COURSE_DETAIL_PAY = "CourseDetailPay";

    public static final String GOODS_ID = "goodsId";
    public static final String ORDER_ID = "orderId";
    public static final String USER_ID = "userId";

    /**订单页面数据统一*/
    public static final int ORDERTYPE_WALLET = 0;
    /**
     * Order types use 0 and 1, and PAY_ORDER and PAY_WALLET below reuse the same two values for a
     * separate choice.
     */
    public static final int ORDERTYPE_DONATION = 1;//捐赠

    public static final int LOGINPAGE_REQUEST_CODE = 16;//工维页到全视蓝的登录页面
    /**
     * -2 lies outside RESULT_OK (-1), RESULT_CANCELED (0) and the user range that starts at
     * RESULT_FIRST_USER (1), so it cannot be mistaken for any of them.
     */
    public static final int LOGINPAGE_RESULT_CODE = -2;//全视蓝登录页面结束标识

    /**
     * Profile change request codes.
     */
    public static final int CHENGEINFO_REQUEST_CODE = 0x066;
    /**
     * Equal to Activity.RESULT_OK (-1), so a gallery pick arrives as an ordinary success, while
     * the camera path uses the custom code 3 on the next line.
     */
    public static final int CHENGEINFO_GETPICFROMGALLEY_RESULT_CODE = Activity.RESULT_OK;
    public static final int CHENGEINFO_TAKEPICTURE_RESULT_CODE = 3;
    /**
     * 0x067 is hexadecimal, 103 in decimal, one above 0x066 (102); both fall between
     * REAL_NAME_SELECT_OK (101) and OPEN_CANMER (104).
     */
    public static final int CHENGEINFO_REQUEST_NICKNAME = 0x067;//修改昵称

    public static final int OPEN_CANMER = 104;//调用相机
    public static final int REAL_NAME_SELECT_OK = 101;//实名认证选择

    public static final int PAY_ORDER = 0;//选择订单支付方式
    public static final int PAY_WALLET = 1;//选择钱包

    public static final String CURRENT_POSITION_KEY = "current_position";
    public static final String CURRENT_DORM_POSITION_KEY = "current_dorm_position";
    /**
     * Broadcast action strings; an IntentFilter matches the action exactly, so a mismatch on
     * either side stops delivery without any error.
     */
    public static final String REFLASHVIP_BROADCAST_INTENTFILTER = "com.fdwl.zcds.reflashvip";
    /**
     * The stored key is spelled "ablumCommentType", and only that literal counts at runtime.
     */
    public static final String ALBUMCOMMENT_TYPE = "ablumCommentType";
    public static final String MessageBoard_TYPE = "messageBoardType";
    public static final String LOGIN_BROADCAST_INTENTFILTER = "com.fdwl.zcds.loginbroadcast";
    public static final String REFLASHMESSAGEPOINT_BROADCAST_INTENTFILTER = "com.fdwl.zcds.reflashmessagepoint";
    public static final String RECEIVEPIC_BROADCAST_INTENTFILTER = "com.fdwl.zcds.receivepicbroadcast";
    public static final String RESTART_BANNER_BROADCAST_INTENTFILTER = "com.fdwl.zcds.restartbanner";
    public static final String FIND_BROADCAST_INTENTFILTER = "com.fdwl.zcds.findbroadcast";
    public static final int PROFESSIONCIRCLE_HANDLER_WHAT = 2;//专业圈
    public static final int SCHOOLMATECIRCLE_REFLASH_HANDLER_WHAT = 4;//同学圈刷新
    public static final int ALBUMCOMMENTDETAIL_HANDLER_WHAT = 1;//图片点赞评论刷新
    public static final int ALBUMCOMMENTDETAIL_HANDLER2_WHAT = 7;//图片点赞评论刷新2
    public static final int MYALBUM_REFLASH_HANDLER_WHAT = 5;//图片上传列表刷新
    public static final int MYALBUM_REFLASH_HANDLER_WHAT2 = 6;//图片上传列表刷新2
    /**
     * 7 is also ALBUMCOMMENTDETAIL_HANDLER2_WHAT, so one Handler that receives both cannot
     * separate them by what.
     */
    public static final int LEVELVIDEO_WHAT = 7;//视频点赞评论刷新
    public static final int LEVELVIDEO_WHAT2 = 8;//视频点赞评论刷新2
    public static final int SCOREVIDEO_WHAT = 9;//视频点赞评论刷新
    public static final int SCOREVIDEO_WHAT2 = 10;//视频点赞评论刷新2
    public static final int SCHOOLMATE_ADDME_WHAT = 11;//添加或不添加
    public static final int SCHOOLMATE_DELETE_WHAT = 12;//删除同学
    /**
     * 2 is shared with PROFESSIONCIRCLE_HANDLER_WHAT; the same limit applies if both reach one
     * Handler.
     */
    public static final int AUTOREFLUSH_WHAT = 2;//定时自动刷新

    /**
     * Type selectors from 2 to 9 run across these groups, with each value used once among them.
     */
    public static final int ACTIVITYENROLL_TYPE = 2;//报名列表类型
    public static final int ACTIVITYENROLLDETAIL_TYPE = 3;//报名详情类型详情
    public static final String ACTIVITY_TYPE = "activityType";

    public static final int CHANGEPASSWORD_TYPE = 4;//修改密码
    public static final int FORGETPASSWORD_TYPE = 5;//忘记密码

    public static final int MYVIDEO_BOUGHT_TYPE = 6;//我购买的
    public static final int MYVIDEO_VIEWED_TYPE = 7;//我看过的

    public static final int RESUMEINFO_SEX_TYPE = 8;
    public static final int RESUMEINFO_HEIGHTEDU_TYPE = 9;


    /**
     * Values from 10000 to 10003 fit in 16 bits, which the support FragmentActivity requires of
     * request codes passed to startActivityForResult.
     */
    public static final int SELECTED_SUPERVICE_PERSON_SUBMIT = 10000;//选择抄送人
    public static final int SELECTED_ACCESSORY_REQCODE = 10001;//选择附件申请
    public static final int SELECTED_FINANCE_TYPE_REQCODE = 10002;//选择类型
    public static final int SELECTED_LEADER_PERSON_SUBMIT = 10003;//选择领导

    public static final int SYSTEM_CAMERA_REQUEST_CODE = 11;//打开系统相机

    /**
     * 0, 7 and 8 are also used by codes above, so they are distinct only within one receiving
     * Activity.
     */
    public static final int TAILOR_PICTURE_REQUEST_CODE = 0;//裁剪图片
    public static final int UPLOADPICTURE_REQUEST_CODE = 7;//上传图片
    public static final int UPLOADPICTURE_RESULT_CODE = 8;//回调上传结果
    public static final int SELECTED_IDENTITY_PERSON_SUBMIT = 1000;//选择抄送人
    public static final int MODIFYPASSWORD_TYPE = 55;
    public static final int MODIFYPASSWORD_FINISH = 555;
    public static final int REGISTER_FINISH = 556;
    public static final int FORGET_FINISH = 557;
    /**
     * Codes 555 to 559 are each used once in this block.
     */
    public static final int MY_COLLECT_CLASS_NODATA = 559;
    public static final int FORGET_TYPE = 558;
    /**
     * Codes from 100 to 139 are spread over this block and its neighbours, each used once except
     * 110 and 111, which LOGIN_REQUESTCODE and LOGIN_RESULTCODE also use; 102 and 103 come from
     * the hex constants above.
     */
    public static final int ADD_TARGET = 100;
    public static final int SELECTED_CLSDOM_RESULT_BACK = 120;
    public static final int APPEAL_RESULT_BACK = 105;
    public static final int RECORD_RESULT_BACK = 106;
    public static final int SELECTED_PERSON_RESULT_BACK = 107;
    public static final int SELECTED_PERSON_RESULT_SUBMIT = 108;
    public static final int SELECTED_LEADER_PERSON_RESULT_SUBMIT = 122;
    public static final int SELECTED_LEADER_PERSON_RESULT_BACK = 123;
    public static final int SELECTED_PERFORERROR_PERSON_RESULT_SUBMIT = 124;
    public static final int SUBMIT_STUDENT_CLASS_MEET = 121;
    public static final int UNSELECT_PARTOL = 109;
    public static final int SUBMIT_PARTOL_TARGET = 110;
    public static final int ADD_PARTOL_DETAIL = 116;
    public static final int SELECT_POSITION = 117;
    public static final int UNSELECT_CLS_PARENT = 118;
    public static final int UNSELECT_CLS_CLASS = 119;
    public static final int SELECTED_PARTOL_CLS_DOM = 111;
    public static final int SELECTED_PARTOL_CLS_DOM_PARENT = 112;
    public static final int SUBMIT_PARTOL_CLS_DOM = 113;
    public static final int SELECTED_PERSON_RESULT_CHECK = 114;
    public static final int SELECTED_PERSON_RESULT_DELETE = 115;
    public static final int SUBMIT_CLASS = 222;
    /**
     * Both SUBMIT_CLASS and this constant are 222, so a Java switch cannot list both as case
     * labels; a single case covers both.
     */
    public static final int SUBMIT_CLASS_GRDE = 222;
    public static final int SUBMIT_DOM = 333;
    public static final int SUBMIT_DORM_BG = 225;
    public static final int CALCLE_POST = 125;
    public static final int SEL_CADRE_POST = 126;
    public static final int SEL_MOULD = 127;
    public static final int SELECT_RADING = 128;
    public static final int SELECTED_SEND_MAN_RESULT_SUBMIT = 129;
    public static final int LOGIN_MODIFY_PW = 130;
    public static final int ADD_MORE_TARGET = 131;
    public static final int MAIN_TIPS_NUMS = 132;
    public static final int MAIN_TASK_TIPS_NUMS = 133;

    public static final int SUBMIT_DATA_REFRESH = 134;

    public static final int WORK_PLAN_NO_TEAM = 135;
    public static final int WORK_PLAN_HAVE_TEAM = 136;
    public static final int REG_OBJECT = 137;
    public static final int REG_STUDENT_EXIST_1 = 138;
    public static final int REQU_BULLETIN_RANGE = 139;//公告选择范围
    /**
     * 300 and 400 stand apart from the other ranges.
     */
    public static final int REQUST_SELE_INDIVIDER = 300;
    public static final int REQUST_SELE_APPOINT = 400;
    public static final int MEETING_CALL_REFLASH = 340;
    public static final int MEETING_MINUTES_EXIT = 350;
    public static final int GONE_ACT_HEAD = 506;
    public static final int SHOW_ACT_HEAD = 505;
    public static final int REQUST_BULLETIN_MODE1 = 501;
    public static final int REQUST_WEB_GOBACK = 500;//返回刷新
    public static final int ADD_DATA = 508;//新增
    public static final int MODIFY_DATA = 509;//修改
    public static final int SELECT_EXECU_OBJECT = 510;//执行对象
    public static final int SELECT_REPORT_OBJECT = 511;//上报对象
    public static final int BIND_CHILD_SUCESS = 512;//绑定儿童信息
    public static final int BIND_TEA_SUCESS = 513;//绑定教师信息
    /**
     * Codes 500 to 513 are used once each, together with SUBMIT_LEARN_CONTENT (502) and
     * UPDATE_COURSE_SPEED (507) further down.
     */
    public static final int RETURN_LEARN_CONTENT = 503;//返回学习列表
    public static final int SUBMIT_LEARN_TASK = 504;//学习列表任务提交
    public static final int ATTEND_NOTIFICATION = 617;//出勤通知提交

    public static final int SUBMIT_LEARN_CONTENT = 502;
    /**
     * Not final: a static shared by all callers that stays 0 until some code assigns it, and
     * because it is not volatile, a write on one thread is not guaranteed to be seen on another.
     */
    public static int VIDEO_ORIGNAL_HEIGHT;
    public static final int UPDATE_COURSE_SPEED = 507;
    /**
     * 110 and 111 also equal SUBMIT_PARTOL_TARGET and SELECTED_PARTOL_CLS_DOM, so they stay
     * distinct only where those codes are not handled in the same onActivityResult.
     */
    public static final int LOGIN_REQUESTCODE = 110;
    public static final int LOGIN_RESULTCODE = 111;


    public static final int ADD_RECORD_SUCESS = 613;
    public static final int EDIT_RECORD_SUCESS = 614;

    /**
     * Together with the codes above and ATTEND_NOTIFICATION, 613 to 617 each appear once; 677 and
     * 678 stand apart.
     */
    public static final int IMPORTD = 615;//导入
    public static final int A_ASETUP = 616;//重置
    public static final int SELECT_PIC = 677;//选择图片
    public static final int SELECT_VIDEO = 678;//选择视频

}
