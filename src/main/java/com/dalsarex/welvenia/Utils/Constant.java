/*
 * Holds app-wide constants: server and client codes, paging defaults, integer type ids for vote
 * detail rows and seat adjustment modes, and string keys for seat, letter, committee and cache
 * data. The static final fields are compile-time constants, so their values are copied into the
 * code that reads them, and changing one means rebuilding that code.
 */
package com.dalsarex.welvenia.Utils;

public class Constant {
    public static final int STATE_SUCCESS = 200;// 服务器返回数据成功

    public static final int DATA_STYLE = 1; //信息流
    public static final String EDUCATION_ID = "1001"; //教育信息化

    public static final int APP_CLIENT = 2; // 2 APP端 1 管理后台
    public static final int APP_UPDATA_CLIENT = 1; // 用于版本升级
    public static final int LOGIN_CLIENT = 103; // 用于登录的身份选择

    public static final int SEARCH_STYLE = 2; // 搜索

    /**
     * Paging defaults: requests start at page 1 and ask for 10 items per page.
     */
    public static final int REQU_PAGENUM = 1; // 页数
    public static final int REQU_PAGESIZE = 10; // 条目数

    public static final int REG_IMG = 1;  // 注册第一步 IMG
    public static final int REG_FIMG = 2; // 注册第一步 FIMG

    public static final int POP_TEXT_SIZE = 130; // 点赞名的字数限制

    public static final int ONLINE_VOTING = 3; //在线投票
    /***投票结果见详情  type标识***/
    public static final int VOTE_DETAILS_HEAD = 2;
    /**
     * Together with VOTE_DETAILS_HEAD above and the two layout ids below, the six vote detail
     * types cover 0 through 5 with no value repeated, so each maps to its own case.
     */
    public static final int VOTE_DETAILS_TITLE = 3;
    public static final int VOTE_DETAILS_TITLE_CHILD = 4;
    public static final int VOTE_TEXT_SINGLE_RESULT = 5;
    public static final int VOTE_IMAGE_TEXT_DETAILS_LINEARLAYOUT = 0;
    public static final int VOTE_IMAGE_TEXT_DETAILS_GRIDLAYOUT = 1;
    public static final int UPLOAD_FILE_FOR_ANDROID = 3;

    public static final String FILE_DIR = "Welvenia"; //正式文件夹
    public static final String FILENAME = "fileName";
    public static final String FILESIZE = "filesize";
    public static final String INITPICTUREADDR = "initaddr";
    public static final String DATAID = "dataid";

    public static final String LOGIN_USER = "login_user";

    public static final String VOTE_FINISHED_SUCC = "vote_finished_succ";
    public static final String VOTE_UID = "vote_uid";
    public static final String VOTE_TYPE = "vote_type";
    public static final String VOTE_IS_DOUBLE = "vote_is_double";
    public static final String USER_NEED_LOGIN = "user_need_login";
    public static final String TYPE = "type";


    /**
     * 一日详情
     */
    public static final String REPORT_OBJECT = "REPORT_OBJECT";

    /**
     * 图片选择
     */
    public static  int MAX_SELECT_PHOTO_SIZE=9;
    /**
     * MAX_SELECT_PHOTO_SIZE just above is not final, unlike the fields around it. It is one shared
     * mutable value, so setting it anywhere changes the photo selection cap seen everywhere, and
     * readers get its current value rather than an inlined copy.
     */
    public static final String ALBUM_BEAN="album_bean";

    public static final String WEBVIEW_INTO_VOTE = "webview_into_vote";//在详情页中construct的时候优先根据此值来判断是否需要直接打开webview


    public static final String ID = "id";
    public static final String FN = "fn";

    /**
     * 旧的座位标号
     */
    public static final String TYPE_OF_SEAT = "seat_type";//座位主页标记
    /**
     * These seat keys are plain strings, so a mistyped literal elsewhere would silently fail to
     * match; refer to the constants instead of retyping the text.
     */
    public static final String TYPE_SEAT_HOME = "seat_home";//座位主页标记
    public static final String SEAT_CLASSID = "seat_class_id";
    public static final String SEAT_HISTORY_RID = "seat_history_rid";//历史座位 活动RID
    public static final String SEAT_HISTORY_PREVIOUS_RID = "seat_history_previous_rid";//历史座位 原本的座位的活动RID
    public static final String CLASSID = "classid";//班级ID
    /**
     * 座位主页标记
     */
    public static final String TYPE_LETTER_HISTORY = "letter_history";//历史信件 信件类型
    public static final String TYPE_CLASS_SEAT_TABLE = "class_seat_table";//班级座位表 信件类型
    public static final String TYPE_SEAT_HISTORY = "seat_history";//历史座位 信件类型
    public static final String TYPE_SEAT_ADJUST_HISTORY = "seat_adjust_history";//历史座位 信件类型
    public static final String TYPE_OF_COMMITTEE = "type_of_committee";//学校委员会 班委会标记
    /**
     * 请假委员类型
     */
    public static final String CLASS_COMMITTEE = "class_committee";//班委会
    public static final String GRADE_COMMITTEE = "grade_committee";//年级委员会
    public static final String SCHOOL_LEVEL_COMMITTEE = "school_level_committee";//校级委员会
    public static final String COLLEGE_LEVEL_COMMITTEE = "college_level_committee";//院级委员会

    /**
     * 座位调整方式
     */
    public static final String EVE_MONTH_EVALUATION = "123011";// 导师学生月评价表
    /**
     * The adjustment mode values that follow run from 1 to 6, with one distinct int for each
     * style.
     */
    public static final String SEAT_ADJUST_TYPE = "seat_adjust_type";
    public static final int SEAT_ADJUST_FREEDOM_SWOP = 1;
    public static final int SEAT_ADJUST_ALL_ROW_SWOP = 2;
    public static final int SEAT_ADJUST_ALL_COLUMN_SWOP = 3;
    public static final int SEAT_ADJUST_WHEEL_TYPE_SWOP = 4;
    public static final int SEAT_ADJUST_MANUAL_SWOP = 5;
    public static final int SEAT_ADJUST_SETUP_ROW_COL_SWOP = 6;//行列设置
    public static final String MAX_CHECKED_LIMIT = "max_checked_limit";//可调换学生的个数限制

    /**
     * 成绩管理
     */
    public static final int IS_NEED_LOGIN = 10001;//数据为空
    public static final String EXECUTION_OBJECT = "execution_object";//执行对象（单个成员的rid）
    public static final String IS_DOUBLE_CHOOSE = "is_double_choose";//是否可单选双选 false双选 true单选

    /**
     * Using these three recipient key constants rather than literals keeps the code that writes a
     * letter target and the code that reads it in step.
     */
    public static final String LETTER_TO_KID = "letter_to_kid";
    public static final String LETTER_TO_TEACHER = "letter_to_teacher";
    public static final String LETTER_TO_PARENTS = "letter_to_parents";
    public static final int PARENT_SELECTOR_STUDENT_TYPE = 0;
    public static final int PARENT_SELECTOR_STUDENT_RELATION_TYPE = 1;
    /**
     * 家长版 缓存目录
     */
    public static final String PARENT_CHARGE_HISTORY = "parent_charge_history";
    /**
     * With PARENT_CHARGE_HISTORY above, every cache name here is distinct, so each parent history
     * gets its own cache directory.
     */
    public static final String PARENT_CHARGE_PUBLISH_HISTORY = "parent_charge_publish_history";
    public static final String PARENT_CHARGE_EXP_HISTORY = "parent_charge_exp_history";
    public static final String PARENT_EXPERIENCE_HISTORY = "parent_experience_history";
    public static final String PARENT_BULLETIN_HISTORY = "parent_bulletin_history";
}
