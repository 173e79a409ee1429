/*
 * Collects the string keys, integer codes and fixed user-facing texts that other classes share as
 * static constants, so that both sides of an exchange refer to one value. The strings act as keys,
 * action names or display text. The integers act as request, result, message and type codes, and
 * their meaning depends on the set they are compared in. Many numbers repeat across groups (7
 * alone appears four times), so a code is distinct only within the set it is checked against.
 * Every member is final except VIDEO_ORIGNAL_HEIGHT, a mutable static that acts as process-wide
 * shared state.
 */
package com.dalsarex.welvenia.Model.CallBack;

public class RequestParamsList {

    /**
     * 商品id
     */
    public static final String GOODS_ID = "goodsId";
    /**
     * 订单id
     */
    public static final String ORDER_ID = "orderId";
    /**
     * 支付类型
     */
    public static final String PAY_STYLE = "payStyle";
    /**
     * 支付宝
     */
    public static final int PAY_ORDER = 0;
    /**
     * 钱包
     */
    public static final int PAY_WALLET = 1;
    /**
     * 订单类型-钱包
     */
    public static final int ORDERTYPE_WALLET = 0;
    /**
     * 订单类型-捐赠
     */
    public static final int ORDERTYPE_DONATION = 1;

    /**
     * 用户Id
     */
    public static final String USER_ID = "userId";




    /**
     * 修改资料
     */
    public static final int ADD_DATA = 508; //新增
    /**
     * ADD_DATA and MODIFY_DATA are 508 and 509, and 510 and 511 follow for the message codes, so
     * one value is enough to tell a new record from an edit.
     */
    public static final int MODIFY_DATA = 509; //修改

    /**
     * 消息主体
     */
    public static final int SELECT_EXECU_OBJECT = 510;
    /**
     * 消息上报
     */
    public static final int SELECT_REPORT_OBJECT = 511;



    /**
     * 我的网图项目(作品列表) 购买reqcode
     */
    public static final int MYVIDEO_BOUGHT_TYPE = 6;
    /**
     * 我的网图项目(作品列表) 观看reqcode
     */
    public static final int MYVIDEO_VIEWED_TYPE = 7;

    public static final String BUNDLE = "bundle";

    /**
     * 说说类型
     */
    public static final String RECTYPE = "recType";
    /**
     * 系统、老师选取相册图片请求码
     */
    public static final int UPLOADPICTURE_REQUEST_CODE = 7;

    /**
     * 班级说说评论跳转到view大图使用
     * Activity返回时的resultcode
     */
    public static final int UPLOADPICTURE_RESULT_CODE = 8;

    /**
     * 专业栏目请求码
     */
    public static final int PROFESSIONCIRCLE_HANDLER_WHAT = 2;

    /**
     * 切图请求码
     */
    public static final int TAILOR_PICTURE_REQUEST_CODE = 0;

    /**
     * 个人信息修改请求码
     */
    public static final int CHENGEINFO_REQUEST_CODE = 102;
    /**
     * 个人昵称修改请求码
     */
    public static final int CHENGEINFO_REQUEST_NICKNAME = 103;


    /**
     * 品牌教研请求码
     */
    public static final int BRANDTEACHTEAM_HANDLER_WHAT = 0;
    /**
     * 品牌教研AutoReflushAdapter请求码
     */
    public static final int AUTOREFLUSH_WHAT = 2;
    /**
     * 班级说说AutoReflushAdapter请求码
     */
    public static final int SCHOOLMATECIRCLE_REFLASH_HANDLER_WHAT = 4;
    /**
     * 我的网图项目AutoReflushAdapter请求码
     */
    public static final int MYALBUM_REFLASH_HANDLER_WHAT = 5;
    /**
     * 活动影集刷新界面请求码
     */
    public static final int MYALBUM_REFLASH_HANDLER_WHAT2 = 6;
    /**
     * 通知后台线程更新
     */
    public static final int NOTIFYBACKGROUND_HANDLER_WHAT = 3;
    /**
     * 系统、老师相机拍照请求码
     */
    public static final int SYSTEM_CAMERA_REQUEST_CODE = 11;

    /**
     * 网图视频详情Handle
     */
    public static final int LEVELVIDEO_WHAT = 7;
    /**
     * LEVELVIDEO_WHAT and LEVELVIDEO_WHAT2 are 7 and 8, the same numbers as
     * UPLOADPICTURE_REQUEST_CODE and UPLOADPICTURE_RESULT_CODE, so a switch that mixed both groups
     * could not tell them apart.
     */
    public static final int LEVELVIDEO_WHAT2 = 8;
    //行业评论详情Handle
    public static final int ALBUMCOMMENTDETAIL_HANDLER_WHAT = 1;
    /**
     * The detail pair uses 1 and 7. Because 7 is also taken by LEVELVIDEO_WHAT and by other codes
     * above, these two are distinct only within their own set.
     */
    public static final int ALBUMCOMMENTDETAIL_HANDLER2_WHAT = 7;






    /**
     * 问题处理流程详情视频弹窗
     */
    public static final int SCOREVIDEO_WHAT = 9;
    /**
     * 9 and 10 continue from LEVELVIDEO_WHAT2 = 8, which keeps the popup codes apart from the
     * detail codes.
     */
    public static final int SCOREVIDEO_WHAT2 = 10;


    /**
     * 11 and 12 follow SCOREVIDEO_WHAT2 = 10. However, 11 also equals SYSTEM_CAMERA_REQUEST_CODE,
     * so only the context of the comparison separates them.
     */
    public static final int SCHOOLMATE_ADDME_WHAT = 11;
    public static final int SCHOOLMATE_DELETE_WHAT = 12;


    public static final int MAX_UPLPAD_PIC_SIZE = 400;
    /**
     * 登陆注册请求码
     */
    public static final int LOGINPAGE_REQUEST_CODE = 16;
    /**
     * 登陆注册成功返回码
     */
    public static final int LOGINPAGE_RESULT_CODE = -2;

    /**
     * 切图返回码
     */
    public static final int CHENGEINFO_GETPICFROMGALLEY_RESULT_CODE = -1;
    /**
     * 拍照返回码
     */
    public static final int CHENGEINFO_TAKEPICTURE_RESULT_CODE = 3;
    /**
     * 简历信息修改-性别
     */
    public static final int RESUMEINFO_SEX_TYPE = 8;
    /**
     * 简历信息修改-学历
     */
    public static final int RESUMEINFO_HEIGHTEDU_TYPE = 9;


    /**
     * 目标点评上传送去的活动类型
     */
    public static final String ACTIVITY_TYPE = "activityType";
    /**
     * 目标点评上传送去的相册评论类型
     */
    public static final String ALBUMCOMMENT_TYPE = "ablumCommentType";
    /**
     * 目标点评上传送去的留言板类型
     */
    public static final String MessageBoard_TYPE = "messageBoardType";
    /**
     * 目标点评上传送去的报名活动类型
     */
    public static final int ACTIVITYENROLL_TYPE = 2;
    /**
     * 目标点评上传送去的报名活动详情类型
     */
    public static final int ACTIVITYENROLLDETAIL_TYPE = 3;
    /**
     * 目标点评上传送去的修改密码类型
     */
    public static final int CHANGEPASSWORD_TYPE = 4;
    /**
     * 目标点评上传送去的忘记密码类型
     */
    public static final int FORGETPASSWORD_TYPE = 5;
    /**
     * 55 lies outside the 2 to 5 run of types above, so it cannot collide with CHANGEPASSWORD_TYPE
     * = 4 or FORGETPASSWORD_TYPE = 5.
     */
    public static final int MODIFYPASSWORD_TYPE = 55;

    /**
     * 课程商品详情入口 专用账户金额管理
     */
    public static final String COURSE_DETAIL_PAY = "CourseDetailPay";
    /**
     * 预约课程商品详情入口 专用账户金额管理
     */
    public static final String ONE_ON_ONE_PAY = "OneOnOnewPay";
    /**
     * 课堂商品详情入口 专用账户金额管理
     */
    public static final String CLASS_DETAIL_PAY = "ClassDetailPay";
    /**
     * 梦想活动商品详情入口 专用账户金额管理
     */
    public static final String DREAMACTIVITY_PAY = "DreamActivityPay";



    /**
     * The refund notices are one fixed text each, and embedded \n escapes break each one into
     * lines. This one has two breaks and so shows as three lines, which means changing the wording
     * also means moving the breaks by hand.
     */
    public static final String COURSE_KINDREMIND = "如您在成功支付线下报名课程后，将不能退款\n" +
            "如需退款，请提前与机构老师联系，协商一致\n" +
            "后，可申请退款。";

    /**
     * Also three display lines, split by two \n escapes.
     */
    public static final String ONE_ON_ONE_KINDREMIND = "如您在成功支付一对一课程后，如需退款请\n" +
            "提前与机构老师联系，协商一致后，可申请\n" +
            "退款。";
    /**
     * Same layout as the other notices: two breaks, three lines.
     */
    public static final String DREAMACTIVITY_KINDREMIND = "如您在成功支付线下报名课程后，将不能退款\n" +
            "如需退款，请提前与活动方联系，协商一致后，\n" +
            "可申请退款。";

    /**
     * The only notice with a single \n, so it shows as two lines.
     */
    public static final String CLASS_KINDREMIND = "购买线上课堂课程后，将一律不能退款，如有\n" +
            "疑问请联系客服。";



    /**
     * The title and the longer description text for sharing are plain constants, so every share
     * uses the same wording.
     */
    public static final String SHAREUS_TITLE = "我正在使用“任我选”学习专业技能，获得高薪就业，快来下载吧！";
    public static final String SHAREUS_INFO = "任我选是一个开发教育电商平台，平台基于为每个学子助力，实现自己的梦想，在职业生涯中不断提升自己，获取高的薪酬，同时为各职业培训学校，实现远程教育，网络课堂，更好的建立学校、名师、学生之间的互动，为企业输送最优秀的合格的职员，打造成培训及远程教育的平台、教育领域的电商平台、求职及创新的平台";



    /**
     * This is the only non-final field. Any class may assign it, every reader sees the last value
     * written, and it reads 0 until the first assignment.
     */
    public static int VIDEO_ORIGNAL_HEIGHT = 0; // 视频原始高度


    /**
     * Playback position key. It differs from CURRENT_DORM_POSITION_KEY, so both positions can sit
     * in one container without overwriting each other.
     */
    public static final String CURRENT_POSITION_KEY = "current_position"; //视频播放跳转位置
    public static final String CURRENT_DORM_POSITION_KEY = "current_dorm_position";



    /**
     * Action names for broadcasts. The sender and the receiver must use exactly the same string,
     * and the six values here are all distinct.
     */
    public static final String REFLASHVIP_BROADCAST_INTENTFILTER = "com.fdwl.zcds.reflashvip";
    public static final String FIND_BROADCAST_INTENTFILTER = "com.fdwl.zcds.findbroadcast";
    public static final String LOGIN_BROADCAST_INTENTFILTER = "com.fdwl.zcds.loginbroadcast";
    public static final String REFLASHMESSAGEPOINT_BROADCAST_INTENTFILTER = "com.fdwl.zcds.reflashmessagepoint";
    public static final String RECEIVEPIC_BROADCAST_INTENTFILTER = "com.fdwl.zcds.receivepicbroadcast";
    public static final String RESTART_BANNER_BROADCAST_INTENTFILTER = "com.fdwl.zcds.restartbanner";


    public static final int LOGIN_MODIFY_PW = 130; //登录 修改密码
    /**
     * LOGIN_REQUESTCODE and LOGIN_RESULTCODE are 110 and 111, the same numbers as
     * SUBMIT_PARTOL_TARGET and SELECTED_PARTOL_CLS_DOM below, so each pair is distinct only within
     * its own flow.
     */
    public static final int LOGIN_REQUESTCODE = 110;            //登录 首页请求码
    public static final int LOGIN_RESULTCODE = 111;             //登录 首页返回码

    /**
     * 131 to 139 continue the 130 begun by LOGIN_MODIFY_PW, with one number for each purpose.
     */
    public static final int ADD_MORE_TARGET = 131;  //增加更多目标
    public static final int MAIN_TIPS_NUMS = 132;


    public static final int MAIN_TASK_TIPS_NUMS = 133;


    public static final int SUBMIT_DATA_REFRESH = 134;

    public static final int WORK_PLAN_NO_TEAM = 135;
    public static final int WORK_PLAN_HAVE_TEAM = 136;

    public static final int REG_OBJECT = 137;   //groupId

    public static final int REG_STUDENT_EXIST_1 = 138;  //凡是直接或者间接要刷新学生页面的，
    // 通过这个值的，都要判断 activity., 尽量减少刷新

    public static final int REQU_BULLETIN_RANGE = 139;  //请求公告刷新页面的范围值



    /**
     * 100 to 128 form one running block of codes. 102 and 103 are taken by the CHENGEINFO codes
     * above, and the block is not filled in order: 110 precedes 109, and 116 precedes 111.
     */
    public static final int ADD_TARGET = 100;       //新建目标请求码
    public static final int REAL_NAME_SELECT_OK = 101;      //实名认证后返回原界面刷新界面
    /**
     * SUBMIT_CLASS and SUBMIT_CLASS_GRDE are both 222, so any comparison against one also matches
     * the other.
     */
    public static final int SUBMIT_CLASS = 222;
    public static final int SUBMIT_CLASS_GRDE = 222;
    public static final int SUBMIT_DORM_BG = 225;

    /**
     * 333 stands apart from 222 and 225 and from the 1xx block.
     */
    public static final int SUBMIT_DOM = 333;
    public static final int OPEN_CANMER = 104;              //开启摄像机
    public static final int APPEAL_RESULT_BACK = 105;        //申诉返回后刷新页面
    public static final int RECORD_RESULT_BACK = 106;  //已办返回后，待办跳转
    public static final int SELECTED_PERSON_RESULT_BACK = 107;  //活动申请，选择成员返回码
    public static final int SELECTED_PERSON_RESULT_SUBMIT = 108;  //确认活动申请，选择成员返回码
    public static final int SUBMIT_PARTOL_TARGET = 110;  //巡查详情添加点评目标
    public static final int UNSELECT_PARTOL = 109;        //巡查详情选择对象
    public static final int ADD_PARTOL_DETAIL = 116;
    public static final int SELECTED_PARTOL_CLS_DOM = 111;
    public static final int SELECTED_PARTOL_CLS_DOM_PARENT = 112;
    public static final int SUBMIT_PARTOL_CLS_DOM = 113;
    public static final int SELECTED_PERSON_RESULT_CHECK = 114;
    public static final int SELECTED_PERSON_RESULT_DELETE = 115;
    public static final int SELECT_POSITION = 117;
    public static final int UNSELECT_CLS_PARENT = 118;
    public static final int UNSELECT_CLS_CLASS = 119;
    public static final int SELECTED_CLSDOM_RESULT_BACK = 120;
    public static final int SUBMIT_STUDENT_CLASS_MEET = 121;
    public static final int SELECTED_LEADER_PERSON_RESULT_SUBMIT = 122;
    public static final int SELECTED_LEADER_PERSON_RESULT_BACK = 123;
    public static final int SELECTED_PERFORERROR_PERSON_RESULT_SUBMIT = 124;
    public static final int CALCLE_POST = 125;
    public static final int SEL_CADRE_POST = 126;
    public static final int SEL_MOULD = 127;
    public static final int SELECT_RADING = 128;

    /**
     * 677 and 678 sit apart from the 1xx block, so picture and video selections cannot meet those
     * codes.
     */
    public static final int SELECT_PIC = 677;
    public static final int SELECT_VIDEO = 678;


    /**
     * The later submit codes jump to 1000 and to 10000 through 10003, above every other integer in
     * this class, so they cannot collide with the 1xx block.
     */
    public static final int SELECTED_SEND_MAN_RESULT_SUBMIT = 129; //手动发送通告选择班级s
    public static final int SELECTED_SUPERVICE_PERSON_SUBMIT = 10000; //监督接收人提交
    public static final int SELECTED_IDENTITY_PERSON_SUBMIT = 1000; //身份选择人提交
    public static final int SELECTED_ACCESSORY_REQCODE = 10001; //附件提交
    public static final int SELECTED_FINANCE_TYPE_REQCODE = 10002; //拨款提交
    public static final int SELECTED_LEADER_PERSON_SUBMIT = 10003; //指定负责人提交


    /**
     * 555 to 558 form their own run. By their comments the first three all end at the login
     * screen, so a receiver can handle them together and still see three distinct values.
     */
    public static final int MODIFYPASSWORD_FINISH = 555;     //修改密码成功后 关闭所有界面跳转到登录
    public static final int REGISTER_FINISH = 556;           //注册成功后 关闭所有界面跳转到登录
    public static final int FORGET_FINISH = 557;             //修密码成功后 关闭所有界面跳转到登录
    public static final int FORGET_TYPE = 558;               //忘记密码点击界面跳转

    /**
     * 559 continues the 555 run directly.
     */
    public static final int MY_COLLECT_CLASS_NODATA = 559;   //我的收藏 无数据


    /**
     * 500 is followed by 501 to 507 below and then by ADD_DATA at 508, so 500 to 511 is one
     * unbroken run.
     */
    public static final int REQUST_WEB_GOBACK = 500; // 请求网页上一页面 code

    /**
     * 300 and 400 stand alone as round numbers.
     */
    public static final int REQUST_SELE_INDIVIDER = 300; // 请求选择人员报名 code
    public static final int REQUST_SELE_APPOINT = 400; // 请求选择指定人

    public static final int REQUST_BULLETIN_MODE1 = 501 ; //选择模式1


    public static final int SUBMIT_LEARN_CONTENT = 502 ; //提交学习路径
    public static final int RETURN_LEARN_CONTENT = 503 ; //返回学习路径
    public static final int SUBMIT_LEARN_TASK = 504 ; //提交学习任务

    public static final int SHOW_ACT_HEAD = 505 ; //显示活动头
    public static final int GONE_ACT_HEAD = 506 ; //隐藏活动头

    public static final int UPDATE_COURSE_SPEED = 507 ; //更新课程进度



    /**
     * 进出会议的请求码
     */
    public static final int MEETING_CALL_REFLASH = 340 ;
    /**
     * The meeting codes 340 and 350 fall in the gap between 300 and 400, so they stay clear of
     * REQUST_SELE_INDIVIDER and REQUST_SELE_APPOINT.
     */
    public static final int MEETING_MINUTES_EXIT = 350 ;
}
