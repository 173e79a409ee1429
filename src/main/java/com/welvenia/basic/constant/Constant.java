/*
 * Holds the constant values the rest of the program refers to by name: string keys under which
 * values are stored and looked up, integer request, result and type codes, paging defaults and
 * cache sizes. The class has no methods, so there is no call order to keep; its only state is its
 * fields. Most fields are static final Strings or primitives set from literals, which Java treats
 * as compile-time constants and copies into every class that reads them, so changing one means
 * recompiling those readers. MAX_SELECT_PHOTO_SIZE, TAB_DATA_BEANS and NET_RETRY are static but
 * not final, so they are process-wide values that any code may reassign and every reader then
 * sees. Several names share one value, so code that compares such codes or keys cannot tell those
 * names apart.
 */
package com.welvenia.basic.constant;

/**
 * Everything except curSelTab is static and is read through the class name without an instance;
 * only curSelTab needs an object made with new Constant(), and each such object carries its own
 * copy.
 */
public class Constant {
	/**
	 * Keys here are Strings, so compare them with equals rather than ==, because a string built at
	 * runtime with the same text can be a different object.
	 */
	public static final String WHITE = "white";
	public static final String BLACK = "black";
	/**
	 * 课程表列显
	 */
	public static final String COLUMN = "column";
	/**
	 * 选择 所有学生老师时为true  标记
	 */
	public static final String IS_CHECKED_ALL_COMMITTEE = "is_checked_all_committee";

	public static final String USER_SCAN = "user_scan";

	/**
	 * 选择的会议通知
	 */
	public static final String MEETING_NOTIFY_LIST = "meeting_notify_list";
	public static final String PARENT_MEETING_NOTIFY_LIST = "parent_meeting_notify_list";
	public static final String PARTENT_MEETING = "partent_meeting";

	public static final String HOUSE_COMMITTEE_SELECTED_LIST = "house_committee_selected_list";


	/**
	 * 政策通知
	 */
	public static final String POLICY_NOTIFY_LIST = "policy_notify_list";

	/**
	 * 规定通知
	 */
	public static final String REGULATION_NOTIFY_LIST = "regulation_notify_list";
	/**
	 * Its text differs from REGULATION_NOTIFY_LIST's, so the two are separate keys: a value stored
	 * under one is not found under the other.
	 */
	public static final String RUGELATION_NOTIFY_LIST = "rugelation_notify_list";

	/**
	 * 公示通知
	 */
	public static final String PUBLICITY_NOTIFY_LIST = "publicity_notify_list";

	/**
	 * 学校董事会通知
	 */
	public static final String SCHOOL_BOARD_NOTIFY_LIST = "shool_board_notify_list";

	/**
	 * 工作方案通知
	 */
	public static final String WORK_PLAN_NOTIFY_LIST = "work_plan_notify_list";

	/**
	 * 执行对象
	 */
	public static final String EXECUTION_OBJECT = "execution_object";

	/**
	 * 投票结束成功
	 */
	public static final String VOTE_FINISHED_SUCC = "vote_finished_succ";

	/**
	 * {@link AbsSemesterBean}
	 */
	public static final String ABSSEMESTERBEAN = "AbsSemesterBean";
	/**
	 * {@link CalendarEntity}
	 */
	public static final String CALENDAR_ENTITY = "CalendarEntity";
	/**门禁*/
	public static final String ATTENDANCEPUSHCARDDATA = "AttendancePushCardData";
	/**签到*/
	public static final String SCHEDULEPERMISSION = "SCHEDULEPERMISSION";
	/**排课*/
	public static final String CHECKEDMENBERSLIST = "checkedMenbersList";
	/**排班*/
	public static final String GROUPITEMBEANS = "GroupItemBeans";
	/**
	 * Keys in this group mix casing ("GroupItemBeans", "groupList", "ShiftBean"); string lookups
	 * are case-sensitive, so the exact spelling of the value is what must match, not the
	 * constant's name.
	 */
	public static final String GROUPLIST = "groupList";
	public static final String SHIFTBEAN = "ShiftBean";
	public static final String DATE = "date";
	/**班级排班*/
	public static final String CLASSSTUDENTTEACHERBEAN = "ClassStudentTeacherBean";
	public static final String CHOOSEPERSONS = "choosePersons";
	/**值班*/
	public static final String SELECTEDFRAGMENTINDEX = "selectedFragmentIndex";
	public static final String CLASSID = "classid";
	/**点名*/
	public static final String DESIGNATEDAREAUSERBEAN = "DesignatedAreaUserBean";
	/**签到*/
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String PASSWORD = "password";
	/**群组*/
	public static final String INTO_TYPE = "intoType";
	/**选中状态*/
	public static final int STATE_CHECKED = 2;
	/**
	 * The three selection states rise with how much is selected: 0 for none, 1 for part, 2 for
	 * all. Each value is distinct, so one int can hold the state of a node.
	 */
	public static final int STATE_HALF_CHECK = 1;
	public static final int STATE_UN_CHECK = 0;
	public static final String SMART_APPROVAL_TYPE = "smart_approval_type";//1待办 2经办
	public static final String TYPE_OF_HISTORY = "type_of_history";
	public static final String TYPE_LETTER_HISTORY = "letter_history";
	/**
	 * TYPE_LEVEL_1 and TYPE_LEVEL_ONE both hold 1, so a comparison against either name matches the
	 * same level; TYPE_LEVEL_0 through TYPE_LEVEL_THREE cover 0 to 3.
	 */
	public static final int TYPE_LEVEL_0 = 0;
	public static final int TYPE_LEVEL_1 = 1;
	public static final int TYPE_LEVEL_ONE = 1;
	public static final int TYPE_LEVEL_TWO = 2;
	public static final int TYPE_LEVEL_THREE = 3;
	/**
	 * ADD_AUDIT_REQUEST_CODE_123 further down also holds 123, so a handler that branches on the
	 * returned code sees the same number from either request and cannot tell them apart by the
	 * code alone.
	 */
	public static final int TEACHER_WRITE_TO_PARENT_REQUEST_CODE = 123;
	public static final int STATE_SUCCESS = 200;
	public static final int STATE_10005 = 10005 ;
	public static final String ISAUTOLOGIN = "isAutoLogin";
	public static final String TMPTOKEN = "tmptoken";
	public static final String PHONE = "phone";
	public static final String ISNEEDGETDATABYSEVER = "isNeedGetDataBySever";
	public static final String WIFIADDRESS = "wifiaddress";
	public static final String IS_USE_SHARE = "isUseShare";
	public static final String LOCALADDR = "localaddr";
	public static final String INITPICTUREADDR = "initaddr";
	public static final String LIMITNUM = "limitNum";
	public static final String REQUESTCODE = "requestCode";
	public static final String CREATEGROUPTYPE = "createGroupType";
	public static final String TEACHER_SELE = "teacher_sele";
	public static final String TEACHER_SELE_SHOW_LIST = "teacher_sele_show_list";
	public static final String TEACHER_CLASS_BEAN = "teacher_class_bean";
	public static final int TYPE_SELE_ALL = 3;

	public static final String DATA_LIST = "data_list";
	/**
	 * 待审核说明
	 */
	public static final String MANAGE_AUDIT_HISTORY = "manage_audit_history";
	/**
	 * 政策通知历史
	 */
	public static final String POLICY_HISTORY = "policy_history";
	/**
	 * 会议通知历史
	 */
	public static final String MEETING_NOTICE = "meeting_notice";
	/**
	 * 规则制度历史
	 */
	public static final String REGULATION_HISTORY = "regulation_history";
	/**
	 * 委员会类型
	 */
	public static final String TYPE_OF_COMMITTEE = "type_of_committee";
	/**
	 * 排班
	 */
	public static final String SHIFT_SID = "shift_sid";
	public static final String MODIFY_SHIFT = "modify_shift";
	public static final String NEW_SHIFT = "new_shift";
	public static final String SHIFT_MANAGEMENT_TYPE = "shift_management_type";

	/**
	 * 选择学期
	 */
	public static final String SELECT_TERM = "select_term";

	/**书信*/
	public static final String LETTER_TO_TEACHER = "letter_to_teacher";
	public static final String LETTER_TO_PARENTS = "letter_to_parents";
	public static final String LETTER_TO_KID = "letter_to_kid";

	public static final String MY_MENU_LIST = "my_menu_list"; //我的所有菜单
	public static final String IS_ADD_MENUS = "is_add_menus"; //全部功能

	public static final int READ_REPORT = 2;//阅读报告
	public static final int SUBMIT_REPORT = 1;//提交报告

	/**
	 * An action string rather than a bundle key: the side that sends it and the side that listens
	 * must use this exact text, case included, for the two to match.
	 */
	public static final String UPLOAD_RECEIVER_ACTION = "com.welvenia.UpLoadMediaReceiver";
	public static final int UPLOAD_FILE_FOR_ANDROID = 3;
	public static final String LOGIN_USER = "login_user";
	/**
	 * 中心版1 学校版2 客户端版3 教师版31 学生版32
	 */
	public static final int APP_CLIENT = 2;//传递给服务器区分是哪一端登录
	public static final int APP_CLIENT_20210225 = 20210225;//传递给服务器区分是哪一端登录
	/**
	 * These four page markers take the consecutive values 4, 5, 6 and 7, one each, so a switch
	 * over them needs four separate cases.
	 */
	public static final int ME_PAGE = 4;
	public static final int TAB_PAGE_1 = 5;
	public static final int TAB_ME_PAGE_2 = 6;
	public static final int TAB_ME_PAGE_3 = 7;

	/**
	 * Under the numbering in the comment above APP_CLIENT, 1 is the first entry, while APP_CLIENT
	 * is 2; the two constants carry different values and are not interchangeable.
	 */
	public static final int APP_UPDATA_CLIENT = 1;//中心版1 学校版2 客户端版3 教师版31 学生版3
	/**
	 * A request code and a result code fill different roles, one naming the call that was started
	 * and one what came back, so 1001 and 100 only need to differ from other codes of their own
	 * kind.
	 */
	public static final int COMMON_ACTIVITY_REQUEST_CODE_1001 =  1001 ;
	public static final int COMMON_ACTIVITY_RESULT_CODE = 100 ;
	/**
	 * Eight distinct lowercase three-letter keys; UID here is "uid" while VOTE_UID is "vote_uid",
	 * and SID is "sid" while SHIFT_SID is "shift_sid", so each pair names separate entries.
	 */
	public static final String AID = "aid"  ;
	public static final String CID = "cid"  ;
	public static final String SID = "sid"  ;
	public static final String TID = "tid"  ;
	public static final String RID = "rid"  ;
	public static final String DID = "did"  ;
	public static final String UID = "uid"  ;
	public static final String PID = "pid"  ;
	/**
	 * 文件类型xls xlsx
	 */
	public static final String FILE_TYPE_XLS_XLSX = "file_type_xls_xlsx";
	/**
	 * 请求码
	 */
	public static final String REQUCODE = "requCode";

	/**
	 * 分页请求页码和每页条数
	 */
	public static final int REQU_PAGENUM = 1;
	/**
	 * Paging starts at 1, not 0, with 10 rows per page: counted this way, page 1 holds rows 1 to
	 * 10 and page 2 holds rows 11 to 20.
	 */
	public static final int REQU_PAGESIZE = 10;

	/**
	 * 设置wifi标记请求码
	 */
	public static final int SET_WIFI_PUNCH_REQUEST_CODE_128 = 128 ;

	/**
	 * 拍照请求码
	 */
	public static final int TAKE_PHOTO_REQUEST_CODE = 2017;

	/**
	 * 相册请求码
	 */
	public static final int SELECT_PHOTO_REQUEST_CODE = 2016;

	/**
	 * 相册标志
	 */
	public static final String ALBUM_BEAN = "album_bean";

	/**
	 * 图片网络地址标签
	 */
	public static final String IMGS = "imgs";

	/**
	 * 图片显示位置
	 */
	public static final String IMGPOSITION = "imgposition";

	/**
	 * 图片网络地址标签
	 */
	public static final String IMGLIST = "imgList";

	/**
	 * 登录
	 */
	public static final String LOGIN_STATUS = "status";
	/**
	 * Login keys are short lowercase strings ("cn", "fn", "id"); ID is the plain word "id", so it
	 * matches any other code that uses the literal "id" as a key.
	 */
	public static final String LOGIN_CN = "cn";
	public static final String FN = "fn";
	public static final String ID = "id";
	public static final String DEPARTID = "departid";
	public static final String CHECK_CODE = "checkcode";
	public static final String MD5 = "md5";

	public static final String HINT = "hint";
	public static final String RANGE_STUDENT_LIST = "range_student_list";

	/**
	 * 是否需要重新登录
	 */
	public static final String USER_NEED_LOGIN = "user_need_login";

	/**
	 * 用户是否完善信息
	 */
	public static final String USER_INFO_COMPLETE = "user_info_complete";

	public static final String USER_LINKED_ACCOUNT = "linked_account";

	public static final String LOGIN_SO = "so";
	public static final String LOGIN_NO = "no";
	public static final String LOGIN_PWD = "pwd";

	/**
	 * 搜索
	 */
	public static final String SEARCH_HINT = "search_str_hint";

	/**
	 * 部门
	 */
	public static final String TYPE_ALL_COLLEGE= "401";
	/**
	 * 专业
	 */
	public static final String TYPE_ALL_MAJOR = "402";
	/**
	 * 年级
	 */
	public static final String TYPE_ALL_GRADE= "403";
	/**
	 * 班级
	 */
	public static final String TYPE_ALL_CLASS = "404";
	/**
	 * 家长
	 */
	public static final String TYPE_ALL_PARENT = "4";

	/**
	 * TYPE_KEY and TYPE hold the same text "type", so a value stored under one is read back under
	 * the other; they are one key under two names.
	 */
	public static final String TYPE_KEY = "type";
	public static final String TYPE = "type";

	/**
	 * h5标题
	 */
	public static final String LOGIN_SERVICE_AGREEMENT_TITLE = "title";
	/**
	 * h5url
	 */
	public static final String LOGIN_SERVICE_AGREEMENT_URL= "url";

	/**
	 * 签名信息
	 */
	public static final String SIGN = "sign";
	/**
	 * 版本号
	 */
	public static final String LOGIN_VERSION = "version";
	/**
	 * 客户端标示
	 */
	public static final String LOGIN_CLIENT_KEY = "client";
	/**
	 * android : 1 客户端 iv : 2
	 */
	public static final String ANDROID_CLIENT = "1";
	/**
	 * Both client markers are Strings, so they compare as text: "1" equals ANDROID_CLIENT, but the
	 * int 1 does not. LOGIN_CLIENT below is a separate int, 103, and matches neither.
	 */
	public static final String A_IV_CLIENT = "2";
	/**
	 * 登录成功的标记
	 */
	public static final String LOGIN_FLAG = "flag";
	/**
	 * client的返回值
	 */
	public static final int LOGIN_CLIENT = 103;
	/**
	 * 手机标志
	 */
	public static final String LOGIN_TAG = "Tag";
	/**
	 * The value paired with the key LOGIN_TAG; both "Tag" and "Login" start with a capital letter,
	 * and matching is case-sensitive.
	 */
	public static final String LOGIN_TAG_VALUE = "Login";
	public static final String LOGIN_ACCOUNT = "account";
	/**
	 * 验证码
	 */
	public static final String LOGIN_CODE = "code";

	/**
	 * 分享需要的key
	 */
	public static final String TOOLID= "toolId";
	public static final String BEAN = "bean";
	public static final String STYPE = "stype";
	public static final String PTYPE = "ptype";
	public static final String TYPEID = "typeId";
	public static final String DATAID = "dataid";


	/**
	 * TYPE_SEARCH and TYPE_CHECK_ALL are both 0, so a check against 0 cannot separate the two;
	 * TYPE_CHECK_NORMAL is 1.
	 */
	public static final int TYPE_SEARCH = 0;
	public static final int TYPE_CHECK_ALL = 0;
	public static final int TYPE_CHECK_NORMAL = 1;
	public static final String CURRENT_POSITION = "current_position";
	public static final String CURRENT_TYPE = "current_type";
	public static final String IS_SENT_LETTER_PARENTS = "is_sent_letter_parents";
	public static final String REMARK = "remark";


	public static final String TEACHERID = "teacherId";
	/**
	 * A String "1001", not the int 1001 of COMMON_ACTIVITY_REQUEST_CODE_1001: the two differ in
	 * type, so equals between them is false and they cannot be swapped.
	 */
	public static final String EDUCATION_ID = "1001";
	/**
	 * The int 301 here differs in type from the String CODE_301 ("301") below, so a comparison
	 * between them never matches without converting one.
	 */
	public static final int INTERVIEW_EVALUATION_REQU_CODE = 301;

	/**
	 * 推送消息key
	 */
	public static final String PUSH_CHANNEL_MSG_KEY = "data";
	/**
	 * The push codes are Strings grouped by their first digit (101 to 105, 201 to 202, 301 to
	 * 303); as text they match only other Strings, so a code parsed to an int must be turned back
	 * into text before it is compared.
	 */
	public static final String CODE_101 = "101";
	public static final String CODE_102 = "102";
	public static final String CODE_103 = "103";
	public static final String CODE_104 = "104";
	public static final String CODE_105= "105";
	public static final String CODE_201= "201";
	public static final String CODE_202 = "202";
	public static final String CODE_301 = "301";
	public static final String CODE_302= "302";
	public static final String CODE_303 = "303";

	public static final String UNDISTRIBUTED_MEMBERS_LIST = "undistributed_members_list";
	/**
	 * The key is "rand_type", not "type", so it stays separate from TYPE_KEY and TYPE.
	 */
	public static final String TYPE_RAND_KEY = "rand_type";

	/**
	 * 分享图片规格
	 */
	public static final int REG_FIMG = 2;
	/**
	 * REG_FIMG is 2 and REG_IMG is 1, so the two image sizes are told apart by value.
	 */
	public static final int REG_IMG = 1;
	public static final String FILENAME = "fileName";

	/**
	 * "filesize" and "selected_file_size" are different keys; the total and the chosen size are
	 * stored apart.
	 */
	public static final String FILESIZE = "filesize";
	public static final String SELECTED_FILE_SIZE = "selected_file_size";

	/**
	 * 图片分类规则
	 * 1, 微信公众号图文； （自动抓取对应公众号文章的一张图标）
	 * 2,网页链接 ；（1）自动抓取该网页图标（2）用户自定义图标
	 * 3,详情 课程 工具 等 默认 ：用 应用的图标
	 * 4，详情 资讯 ：用封面图
	 * 5，详情 资料和文档 ：用 封面图
	 *
	 */
	public static final int CTYPE_WX_GZH = 1;
	/**
	 * Together with CTYPE_WX_GZH above, these take 1 to 5 in the same order as the numbered rules
	 * in the comment, one constant per rule, each distinct.
	 */
	public static final int CTYPE_WEB_LINK = 2;
	public static final int CTYPE_CONTENT = 3;
	public static final int CTYPE_INFO = 4;
	public static final int CTYPE_DOC = 5;

	public static final int DATA_STYLE = 1;//数据列表 item
	public static final int SEARCH_STYLE = 2;//搜索列表 item


	/**
	 * 最多可选图片数
	 */
	public static int MAX_SELECT_PHOTO_SIZE = 9;
	public static final int POP_TEXT_SIZE = 130;

	public static final String FILE_DIR = "Welvenia";

	/**
	 * Glide 磁盘缓存和内存缓存大小（字节）
	 */
	public static final long GLIDE_DISHCACHESIZEBYTES = 104857600L;
	/**
	 * Sizes are in bytes: 20971520 is 20 × 1024 × 1024 (20 MiB) for memory, and the disk limit
	 * above, 104857600, is 100 × 1024 × 1024 (100 MiB), five times as much.
	 */
	public static final long GLIDE_MEMORYCACHESIZEBYTES = 20971520L;

	public static final String TAB_TITLE = "tab_title";
	/**
	 * Not final, unlike the keys around it: any code can reassign it at runtime, and every later
	 * reader then uses the new text instead of "tab_data_beans".
	 */
	public static String TAB_DATA_BEANS = "tab_data_beans";
	public static final String TAB_ITEM_BEAN = "tab_item_bean";

	/**
	 * Five distinct lowercase action words; comparisons with them are exact and case-sensitive.
	 */
	public static final String DEL = "del";
	public static final String START = "start";
	public static final String ADD = "add";
	public static final String MODIFY = "modify";
	public static final String SEARCH = "search";

	/**
	 * Seven consecutive levels, 0 for the title and 1 to 6 for the named depths, so the value of
	 * LEVEL_n is n.
	 */
	public static final int LEVEL_TITLE = 0;
	public static final int LEVEL_ONE = 1;
	public static final int LEVEL_TWO = 2;
	public static final int LEVEL_THREE = 3;
	public static final int LEVEL_FOUR = 4;
	public static final int LEVEL_FIVE = 5;
	public static final int LEVEL_SIX= 6;

	/**
	 * Eight distinct values from 0 to 7: the title is 0, the item is 1, the numbered areas ONE to
	 * FIVE take 2 to 6, and the foot is 7. A numbered area's value is its number plus one;
	 * CHOOSE_DESIGNATED_AREA_THREE, for example, is 3 + 1 = 4.
	 */
	public static final int CHOOSE_DESIGNATED_AREA_TITLE = 0;
	public static final int CHOOSE_DESIGNATED_AREA_ITEM = 1;
	public static final int CHOOSE_DESIGNATED_AREA_ONE = 2;
	public static final int CHOOSE_DESIGNATED_AREA_TWO = 3;
	public static final int CHOOSE_DESIGNATED_AREA_THREE = 4;
	public static final int CHOOSE_DESIGNATED_AREA_FOUR = 5;
	public static final int CHOOSE_DESIGNATED_AREA_FIVE = 6;
	public static final int CHOOSE_DESIGNATED_AREA_FOOT = 7;
	public static final String DESIGNATED_AREA_DATA = "designated_area_data";


	/**
	 * intent请求码
	 */
	public static final String REQUST_CODE = "requst_code";

	/**
	 * 智能会议
	 */
	public static final int RAND_TYPE_STU_TEA = 1;
	/**
	 * 智能会议
	 */
	public static final int RAND_TYPE_PARENT = 1;
	/**
	 * RAND_TYPE_STU_TEA and RAND_TYPE_PARENT above are both 1, and this one is 2, the same as
	 * RAND_TYPE_ASSIGN_STU_TEA below, so these codes only stay distinct within the set that uses
	 * them.
	 */
	public static final int RAND_TYPE_PARENT_LEADER= 2;

	/**
	 * The assign codes run 2 to 5, one each.
	 */
	public static final int RAND_TYPE_ASSIGN_STU_TEA = 2;
	public static final int RAND_TYPE_ASSIGN_CLASS = 3;
	public static final int RAND_TYPE_ASSIGN_PARENT = 4;
	public static final int RAND_TYPE_ASSIGN_PARENT_COMMITTEE = 5;
	/**
	 * RAND_TYPE_CLASS is 3, the same as RAND_TYPE_ASSIGN_CLASS, so the two names give the same
	 * value; RAND_TYPE_CLASS_PARENT uses 6, which no other RAND_TYPE constant holds.
	 */
	public static final int RAND_TYPE_CLASS = 3;
	public static  final int RAND_TYPE_CLASS_PARENT = 6;


	/**
	 * With RAND_PUBLC, RAND_RULE, RAND_PARENT and RAND_CAR, this set holds 0 to 4 once each (3, 1,
	 * 4, 0, 2), written out of numeric order.
	 */
	public static final int RAND_MEETING = 3;
	public static final int RAND_PUBLC = 1;
	public static final int RAND_RULE = 4;

	public static final int RAND_PARENT = 0;
	public static final int RAND_CAR = 2;
	/**
	 * 阅读/签字  回执
	 */
	public static final String TASK_INITIATOR = "task_initiator";
	public static final String TASK_RECORDED = "task_recorder";

	/**
	 * 主要是区分是否从填写页面跳转到选择页面的标志
	 */
	public static final String COMMITTEE_GRADE_TARGET = "committee_grade_target";
	public static final String DUTY_HISTORY = "duty_history";
	/**
	 * A request code, 130, next to the 128 and 129 used for the WiFi and replacement-card rule
	 * requests; the three are adjacent and distinct.
	 */
	public static final int DUTY_ARRANGEMENT_CODE_130 = 130;
	/**
	 * 座位调整方式
	 */
	public static final int SEAT_ADJUST_FREEDOM_SWOP = 1;

	/**
	 * Together with SEAT_ADJUST_FREEDOM_SWOP above, the seat adjustment methods take 1 to 6, one
	 * value each, so an int alone picks one method.
	 */
	public static final int SEAT_ADJUST_ALL_ROW_SWOP = 2;

	public static final int SEAT_ADJUST_ALL_COLUMN_SWOP = 3;

	public static final int SEAT_ADJUST_WHEEL_TYPE_SWOP = 4;//轮换排座

	public static final int SEAT_ADJUST_MANUAL_SWOP = 5;//自主排座

	public static final int SEAT_ADJUST_SETUP_ROW_COL_SWOP = 6;//按行列号排座

	public static final String TYPE_SEAT_ADJUST_HISTORY = "seat_adjust_history";

	public static final String SEAT_ADJUST_TYPE = "seat_adjust_type";

	public static final String IS_FROM_COMMONLY_USED_ATTEND = "is_from_commonly_used_attend";
	public static final String IS_ONE_CLASS = "is_one_class";


	/**
	 * 座位表
	 */
	public  static final String TYPE_CLASS_SEAT_TABLE= "class_seat_table";
	public  static final String TYPE_OF_SEAT= "seat_type";//座位表类型（ 1班级座位表 2班级内定座位表 ）
	public  static final String TYPE_SEAT_HISTORY= "seat_history";
	public  static final String TYPE_SEAT_HOME= "seat_home";
	public  static final String SEAT_CLASSID= "seat_class_id";


	public  static final String SEAT_HISTORY_RID= "seat_history_rid";
	public  static final String SEAT_HISTORY_PREVIOUS_RID= "seat_history_previous_rid";

	public static final String MAX_CHECKED_LIMIT = "max_checked_limit";
	public static final String CHOOSE_MODEL = "choose_model";

	public static final String COLLEGE_LEVEL_COMMITTEE = "college_level_committee";
	public static final String SCHOOL_LEVEL_COMMITTEE = "school_level_committee";
	public static final String  GRADE_COMMITTEE = "grade_committee";
	public static final String  CLASS_COMMITTEE = "class_committee";
	public static final String  GRADE_TARGET = "grade_target";

	public static final String CONFEREE_LIST = "conferee_list";

	public static final String AUTO_CARD_STATE = "AutoPunchCardState";


	/*选人模块对谁可见不可见的最底层接口,选人模式1是多选，2是多单选*/

	public static final int CHOOSEMODEL_PARENT_SELECTOR_MULTIPLE_CHOICE = 1;//由学生　——　老师———负责人
	/**
	 * The four selection models take 1 to 4; CHOOSEMODEL_SELECTOR_SCHOOL_COMMITTEE shares 4 with
	 * CHOOSE_TYPE_SCHOOL_COMMITTEE, a different constant set.
	 */
	public static final int CHOOSEMODEL_PARENT_SELECTOR_MULTISELECT = 2;//负责人——老师——学生
	public static final int CHOOSEMODEL_SELECTOR_CLASS_HOUSE_COMMITTEE = 3;//年级班级
	public static final int CHOOSEMODEL_SELECTOR_SCHOOL_COMMITTEE = 4;//学校选择院系

	/**
	 * The PARENT_SELECTOR, HOUSE_COMMITTEE and PARENT bind groups below each reuse 0, 1 and 2, so
	 * a value only has meaning inside its own group: 0 is student selection in the first group and
	 * course members in the second.
	 */
	public static final int PARENT_SELECTOR_STUDENT_TYPE = 0;//学生选择
	public static final int PARENT_SELECTOR_STUDENT_RELATION_TYPE = 1;//关联学生选择
	public static final int PARENT_SELECTOR_CLASS_TYPE = 2;//老师班级选择
	public static final int HOUSE_COMMITTEE_PARENT_TYPE = 0;//课程成员
	public static final int HOUSE_COMMITTEE_CLASS_TYPE = 1;//课程通过班级选择
	public static final int HOUSE_COMMITTEE_PATRIARCH_TYPE = 2;// 课程班主任选择
	/**
	 * PARENT_BIND_TYPE 0, PARENT_UNBIND_TYPE 1 and PARENT_FIRST_UNBIND_TYPE 2 are the bind states;
	 * BINDPHONE is a String key, not one of these int values.
	 */
	public static final int PARENT_BIND_TYPE = 0;//绑定家长
	public static final int PARENT_UNBIND_TYPE = 1;
	public static final int PARENT_FIRST_UNBIND_TYPE = 2;
	public static final String BINDPHONE = "bindPhone";//绑定家长


	public static final String ISEXPANDA = "isExpanda";

	/** 智能签到 */
	public static final String PUNCH_CARD_HISTORY = "punch_card_history";

	public static final int REQUEST_CODE_PUN_CARD_WAY = 222 ;

	/**
	 * 应用
	 */
	public static final String CAR_APPLY_HISTORY = "car_apply_history";//用车申请历史
	public static final String SMART_APPROVAL_TASK = "smart_approval_task";

	/**
	 * 审批历史
	 */
	public static final String SMART_APPROVAL_HISTORY = "smart_approval_history";

	public static final String SEQUENCE_REPORTED_PERSON_LIST = "sequence_reported_person_list";
	public static final String CAR_DISPATCH_RECORD = "car_dispatch_record";

	public static final String TITLE_TYPE = "title_type";
	public static final String FORCED_CHARGING_NOTIFY_LIST = "forced_charging_notify_list";
	public static final String KEY_FAMILY_RULES = "key_famiy_rules";
	public static final String KEY_FAMILY_WEL = "key_famiy_wel";
	public static final String KEY_HABIT_CUL = "key_habit_cul";
	public static final String KEY_WISH_LIST = "key_wish_list";
	public static final String KEY_ROLE = "key_role";

	/**
	 * The key is the plain word "from"; KEY_FROM_APPROVE (2) and KEY_FROM_REPORT (3) are ints and
	 * take different values.
	 */
	public static final String KEY_FROM = "from";
	public static final int KEY_FROM_APPROVE = 2;
	public static final int KEY_FROM_REPORT = 3;

	/**
	 * This set uses 0, 1 and 2 just like the FAMILY_MEET_PUBLIC_TYPE set below, so the value alone
	 * does not show which set it came from.
	 */
	public static final int FAMILY_MEET_TYPE_DEFAUL = 0;
	public static final int FAMILY_MEET_TYPE_TEMPLATE = 1;
	public static final int FAMILY_MEET_TYPE_EDIT = 2;
	/**
	 * 公告/通知发布方式 1：模板选择，2：手动编辑
	 */
	public static final int FAMILY_MEET_PUBLIC_TYPE_DEFAUL = 0;
	public static final int FAMILY_MEET_PUBLIC_TYPE_TEMPLATE = 1;
	public static final int FAMILY_MEET_PUBLIC_TYPE_EDIT = 2;
	/**
	 * The text is "key_type", so this key stays separate from TYPE_KEY ("type").
	 */
	public static final String KEY_FAMILY_MEET_RULE_TYPE = "key_type";

	/**
	 * 家校圈
	 */
	public static final String VOTE_TYPE = "vote_type";
	public static final String REPLAY_RECORD_DETAIL = "replay_record_detail";
	public static final String SEND_REPLAY_RECORD = "send_replay_record";

	/**
	 * 线下签到
	 */
	public static final String OFF_WORK = "off_work";
	public static final String GO_TO_WORK = "go_to_work";

	public static final String IS_DOUBLE_CHOOSE = "is_double_choose";

	/***
	 * 常务
	 */
	public static final String CLASS_SEQUENCE_HISTORY = "class_seq_history";
	public static final String CHECKED_STUDENT_LIST = "checked_student_list";
	public static final String CHOOSE_PARENT_LIST= "choose_parent_list";
	public static final String CHECKED_TEACHER_LIST = "checked_teacher_list";
	public static final String CHOOSE_PARENT_CHECK_COUNT = "choose_parent_check_count";

	public static final String CHOOSE_BUSINESS_REPORT = "choose_business_report";

	/**
	 * The committee choice types take 2, 3 and 4; no constant here holds 1.
	 */
	public static final int CHOOSE_TYPE_GRADE_COMMITTEE = 2;
	public static final int CHOOSE_TYPE_FACULTY_COMMITTEE =  3;
	public static final int CHOOSE_TYPE_SCHOOL_COMMITTEE = 4;

	public static final String SCHOOL_COMMITTEE_CHOOSE_TYPE =  "school_committee_choose_type";
	public static final String COMMITTEE_CHOOSE_TYPE =  "committee_choose_type";
	public static final String BUSINESS_REPORT_HISTORY = "business_report_history";

	/**
	 * 谈话历史
	 */
	public static final String INTERVIEW_HISTORY = "interview_history";

	public static final String SCHOOL_EVENT_HISTORY = "school_event_history";

	/**
	 * 补卡历史
	 */
	public static final String REPLACE_CARD_HISTORY = "replace_card_history";


	public static final String PARENT_CONTACT_BEAN = "parent_contact_bean";
	public static final String PARENT_CONTACT_CHECKED_LIST = "PARENT_CONTACT_CHECKED_LIST";
	public static final String REPORT_OBJECT= "REPORT_OBJECT";
	/**
	 * 学校字段123月度综合数据审批
	 */
	public static final String EVE_MONTH_EVALUATION = "123011";

	public static final String SELECT_IN_CHARGE = "select_in_charge"; //选择安排接口人


	/**
	 * 缴费 pay_register_list_type
	 */
	public static final String PAY_REGISTER_LIST_TYPE = "pay_register_list_type"; // 主页跳转列表
	public static final String PAY_REGISTER_HISTORY = "pay_register_history"; // 历史记录
	public static final String PAY_REGISTER_LIST_MAIN = "pay_register_list_main"; //列表进入详情

	public static final String PAGE_TUITION = "page_tuition";
	public static final String PAGE_LOGISTICS = "page_logistics";
	public static final String PAGE_TUITION_AND_FEES = "page_tuition_and_fees";

	/**未分配成员*/
	public static final String UNDISTRIBUTED_MEMBERS = "undistributed_members";

	/**
	 * 考勤
	 */
	public static final String ATTENDANCE_SETTING_SELECT_TYPE= "attendance_setting_select_type";
	public static final String WIFI_INFO= "wifi_info";
	public static final String MACADDR = "macaddr";
	public static final String ADD_OFFICE_WIFI = "add_office_wifi";
	public static final int ADD_ADDRESS_CODE = 1243;
	public static final String KEY_ADD_ADDRESS_LIST = "key_address_list";
	public static final String KEY_ADD_WIFI_LIST = "key_wifi_list";
	public static final String KEY_ADD_CHECK_ADDRESS = "key_add_check_address";
	public static final String KEY_ADD_CHECK_WIFI = "key_add_check_wifi";
	public static final String KEY_ADD_RAND = "key_add_rand";

	/**
	 * Same value, 123, as TEACHER_WRITE_TO_PARENT_REQUEST_CODE.
	 */
	public static final int ADD_AUDIT_REQUEST_CODE_123 = 123;

	/**
	 * 家校圈
	 */
	public static final String WEBVIEW_INTO_VOTE= "webview_into_vote";
	public static final String VOTE_IS_DOUBLE = "vote_is_double";
	public static final String VOTE_UID = "vote_uid";

	/**
	 * 投票详情列表类型
	 */
	public static final int VOTE_IMAGE_TEXT_DETAILS_LINEARLAYOUT = 0;
	/**
	 * With VOTE_IMAGE_TEXT_DETAILS_LINEARLAYOUT above, the vote detail list types cover 0 to 5
	 * once each, so every row kind has its own int.
	 */
	public static final int VOTE_IMAGE_TEXT_DETAILS_GRIDLAYOUT = 1;
	public static final int VOTE_DETAILS_HEAD = 2;
	public static final int VOTE_DETAILS_TITLE = 3;
	public static final int VOTE_DETAILS_TITLE_CHILD = 4;
	public static final int VOTE_TEXT_SINGLE_RESULT = 5;

	/**
	 * Each audit action ("up", "down", "modify", "delete", "add") is a separate string from the
	 * plain content actions below; only the audit set has an add action.
	 */
	public static final String UP_AUDIT_CONTENT = "up_audit_content";
	public static final String DOWN_AUDIT_CONTENT = "down_audit_content";
	public static final String MODIFY_AUDIT_CONTENT = "modify_audit_content";
	public static final String DELETE_AUDIT_CONTENT= "delete_audit_content";
	public static final String ADD_AUDIT_CONTENT = "add_audit_content";

	public static final String UP_CONTENT = "up_content";
	public static final String DOWN_CONTENT = "down_content";
	public static final String MODIFY_CONTENT = "modify_content";
	public static final String DELETE_CONTENT = "delete_content";

	/**
	 * The two report levels are adjacent ints, 308 and 309.
	 */
	public static final int REPORT_LEVEL_ONE = 308;
	public static final int REPORT_LEVEL_TWO = 309;
	/**
	 * REPORT_MAN_122 and PARENT_CHART_REQUEST_CODE both hold 122, so a result carrying 122 cannot
	 * be traced to one of them by the code alone.
	 */
	public static final int REPORT_MAN_122 = 122;
	public static final int PARENT_CHART_REQUEST_CODE = 122;

	/**
	 * 需要登录
	 */
	public static final int IS_NEED_LOGIN = 10001;
	/**
	 * 网络重试次数
	 */
	public static  int NET_RETRY = 1;

	/**
	 * An int, 3, separate from the String key ONLINE_VOTING_HISTORY on the next line.
	 */
	public static final int ONLINE_VOTING = 3;
	public static final String ONLINE_VOTING_HISTORY = "online_voting_history";//在线投票

	/**
	 * 关联常务报告请求码
	 */
	public static final int RELATED_BUSINESS_REPORT_REQUEST_CODE_1200 = 120 ;

	public static final String CONNECTION_WIFI_HAV_BEEN_ADDED = "connection_wifi_has_been_added";
	public static final String PARENT_EXPERIENCE_HISTORY = "parent_experience_history";
	public static final String PARENT_CHARGE_HISTORY = "parent_charge_history";
	public static final String PARENT_CHARGE_EXP_HISTORY = "parent_charge_exp_history";
	public static final String PARENT_CHARGE_PUBLISH_HISTORY = "parent_charge_publish_history";//缴费发起

	/**
	 * 补卡规则
	 */
	public static final int REPLACE_CARD_RULE_REQUEST_CODE_129 = 129;
	/**
	 * The new-rule and modify-rule keys are distinct strings and go with the request code 129
	 * above them.
	 */
	public static final String NEW_CARD_REPLACE_RULES = "new_card_replace_rules";
	public static final String MODIFY_CARD_REPLACE_RULES = "modify_card_replace_rules";

	/**
	 * 工作回复，工作历史
	 */
	public static final String WORK_REPLAY_HISTORY = "work_replay_history";

	public static final String SCAN_SHCHOOL_INFO = "scan_school_info";



	public static final String CAR_APPLY_HISTORY_FILTER = "car_apply_history_filter";
	public static final String PARENT_METTING_HISTORY = "parent_metting_history";
	/**
	 * The value starts with a capital R ("Refresh_check_version"), and string matching is
	 * case-sensitive.
	 */
	public static final String REFRESH_CHECK_VERSION = "Refresh_check_version";



	public static final String PARENT_PUBLICITY_BULLETIN_HISTORY = "parent_publicity_bulletin_history";
	public static final String PARENT_BULLETIN_HISTORY = "parent_bulletin_history";

	/**
	 * The name is lowercase, unlike the other constants, but the value is the same text as the
	 * name, "binder_data".
	 */
	public static final String binder_data = "binder_data";

	/**
	 * The only instance field in the class: it starts at 1 in each new Constant object and, being
	 * private with no accessor shown, is reached only from inside this class.
	 */
	private int curSelTab = 1;
}
