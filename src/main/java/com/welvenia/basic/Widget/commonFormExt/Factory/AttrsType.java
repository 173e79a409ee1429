/*
 * Assigns an int code to each kind of configurable attribute that form controls carry, so other
 * code can tell attribute kinds apart by number. Every code except BUTTON_SECOND_TITLE is
 * SHOW_STYLE plus an offset. Those offsets cover 0 through 96 with no gaps and no value used
 * twice, though the declaration order jumps around: FINISH_JUMP_PAGE is 68, and the next constants
 * count down from 64. BUTTON_SECOND_TITLE is a fixed 10066 outside that range. The class holds
 * only constants, so nothing has to be created or called in any order.
 */
package com.welvenia.basic.Widget.commonFormExt.Factory;

/**
 * 属性的类型，用以做出不同的操作
 * 用于不同av类型的属性区分
 **/

public class AttrsType {

    /**
     * Base of the numbering: every other constant here except BUTTON_SECOND_TITLE adds its offset
     * to this value, so TITLE is 0 + 3 = 3 and DEFAULT_SELECTED is 0 + 96 = 96. Changing this base
     * shifts all of those codes together and keeps their spacing, but BUTTON_SECOND_TITLE stays at
     * 10066, and any stored data or comparison that uses the raw numbers would no longer match. A
     * new attribute would take offset 97, since 0 to 96 are all in use.
     */
    public static final int SHOW_STYLE = 0;

    /**
     * 标签数
     */
    public static final int TAB_NUMS = SHOW_STYLE + 1;

    /**
     * 弹窗标题
     */
    public static final int TITLE_IMG_POP = SHOW_STYLE + 2;

    /**
     * 标题
     */
    public static final int TITLE = SHOW_STYLE + 3;

    /**
     * 内容最大字符数
     */
    public static final int CONTENT_MAX_LENGTH = SHOW_STYLE + 4;

    /**
     * 数据类型
     */
    public static final int DATA_TYPE = SHOW_STYLE + 5;

    /**
     * 单位
     */
    public static final int UNIT = SHOW_STYLE + 6;

    /**
     * 计算公式
     * PS 这一项若有设置那么内容则不可编辑
     */
    public static final int CALCULATE_FORMULA = SHOW_STYLE + 7;

    /**
     * 选项，如果属性为空，就手动添加
     */
    public static final int OPTION = SHOW_STYLE + 8;

    /**
     * 日期类型 yyyy-MM-dd
     */
    public static final int DATE_TYPE = SHOW_STYLE + 9;

    /**
     * 日期限制
     */
    public static final int DATE_LIMIT = SHOW_STYLE + 10;

    /**
     * 计算周期
     */
    public static final int CALCULATE_DURATION = SHOW_STYLE + 11;

    /**
     * 上传限制
     */
    public static final int UPLOAD_LIMIT = SHOW_STYLE + 12;

    /**
     * 按钮名称
     */
    public static final int BUTTON_NAME = SHOW_STYLE + 13;

    /**
     * 报表样式
     */
    public static final int TABLE_STYLE = SHOW_STYLE + 14;

    /**
     * 地址
     */
    public static final int URL_ADDRESS = SHOW_STYLE + 15;

    /**
     * 数据可隐藏的级数
     */
    public static final int OPTION_LEVEL = SHOW_STYLE + 16;

    /**
     * Http地址
     */
    public static final int HTTP_URL = SHOW_STYLE + 17;

    /**
     * 数据来源
     */
    public static final int DATA_SOURCE = SHOW_STYLE + 18;

    /**
     * 设置单列多选的选项（老师单选情况）
     */
    public static final int OPTION_PERSON_LIMIT = SHOW_STYLE + 19;

    /**
     * 人员选择数量=0 =旧版本单选 =2=多选
     */
    public static final int PERSON_SELED_LIMIT = SHOW_STYLE + 20;

    /**
     * 关联记录样式
     */
    public static final int LINKED_RECORD_STYLE = SHOW_STYLE + 21;

    /**
     * 功能联动
     */
    public static final int FUNCTION_TRANSFER = SHOW_STYLE + 22;

    /**
     * 位置单选，默认当前用户位置
     */
    public static final int PLACE_LOCTION = SHOW_STYLE + 23;

    /**
     * 按钮样式
     */
    public static final int BUTTON_STYLE = SHOW_STYLE + 24;

    /**
     * 解释的文本内容
     */
    public static final int EXPLAIN_TXT = SHOW_STYLE + 25;

    /**
     * 选项联动控制视图
     */
    public static final int OPTION_LINKED_VIEW = SHOW_STYLE + 26;

    /**
     * 表单完成后跳转的流程
     */
    public static final int FINISH_JUMP_PAGE = SHOW_STYLE + 68;

    /**
     * 控制是否删除所有文本文件（文本，数字，富文本）
     */
    public static final int IS_DELETE = SHOW_STYLE + 64;

    /**
     * 名字图片自定义间隔线的颜色
     * 或者某些设置自定义颜色的
     */
    public static final int SPACE_LINE_COLOR = SHOW_STYLE + 63;

    /**
     * 逻辑条件
     * 比如 任课老师==所有老师 或者 任务公开度 填写 全对外或全对内
     */
    public static final int LOGIC_CONDITION = SHOW_STYLE + 62;

    /**
     * 内容底部备注
     * 有些显示名字和图片的下面 会出现的字体什么的
     * 图片单位个数
     */
    public static final int CONTENT_REMARK = SHOW_STYLE + 61;

    /**
     * 点击跳转详情页面的配置
     */
    public static final int JUMP_DETAIL_PAGE = SHOW_STYLE + 60;

    /**
     * 分割线的高度
     */
    public static final int SPACE_LINE_HEIGHT = SHOW_STYLE + 58;

    /**
     * 分割条边距
     */
    public static final int SPACE_LINE_OUT_PADDING = SHOW_STYLE + 59;

    /**
     * 界面显示风格
     */
    public static final int DATA_SHOW_STYLE = SHOW_STYLE + 57;
    /**
     * 右边按钮点击前提条件
     */
    public static final int RIGHT_BTN_CHECK_TIPS = SHOW_STYLE + 56;
    /**
     * 右边按钮名
     */
    public static final int RIGHT_BTN_NAME = SHOW_STYLE + 55;
    /**
     * 右边按钮图标
     */
    public static final int RIGHT_BTN_ICON = SHOW_STYLE + 54;
    /**
     * 左边按钮图标
     */
    public static final int LEFT_BTN_ICON = SHOW_STYLE + 53;
    /**
     * 相应的视图
     */
    public static final int CORR_VIEW = SHOW_STYLE + 52;
    /**
     * 相应的表单
     */
    public static final int CORR_FORM = SHOW_STYLE + 51;
    /**
     * 标签模式
     * 1 多组类型
     */
    public static final int TAB_LABEL_MODE = SHOW_STYLE + 50;
    /**
     * 流程搭载页，单位超级管理员其他说明,显示其他权限的名字
     */
    public static final int OTHER_EXPLAN = SHOW_STYLE + 49;
    /**
     * 流程搭载页，人员数据显示样式 rectangle square
     */
    public static final int PERSON_DATA_SHOW_STYLE = SHOW_STYLE + 48;
    /**
     * 流程搭载页，读操作的限制人员 1 仅本人， 2  本区管理员  3  本部门管理员  默认全部
     */
    public static final int READ_PERSON_DATA = SHOW_STYLE + 47;
    /**
     * 倒计时目标日期时间
     */
    public static final int COUNTDOWN_AIMS_DAY_TIME = SHOW_STYLE + 46;
    /**
     * 编号规则
     */
    public static final int NUMBER_RULE = SHOW_STYLE + 45;
    /**
     * 关闭按钮标题
     */
    public static final int CLOSE_BTN_TITLE = SHOW_STYLE + 44;
    /**
     * 打开按钮标题
     */
    public static final int OPEN_BTN_TITLE = SHOW_STYLE + 43;
    /**
     * 展开区域
     */
    public static final int EXPANSION_AREA = SHOW_STYLE + 42;
    /**
     * 空数据显示提示
     */
    public static final int NULL_DATA_STYLE = SHOW_STYLE + 41;
    /**
     * 详情的数据是否显示
     */
    public static final int DATA_ON_DETAILS_IS_SHOW = SHOW_STYLE + 40;

    /**
     * 详情的数据默认显示
     * 1 数字，文本
     * 2 图，视频
     * 3 语音，文件
     * 这里取值是1，2，3
     * 每个位置的值可以单独设置
     */
    public static final int DETAIL_DATA_SHOW = SHOW_STYLE + 39;
    /**
     * 自身设置是否加粗显示，例如公告的标题
     * 1 是
     * 2 否
     */
    public static final int IS_BOLD = SHOW_STYLE + 38;
    /**
     * 文本的字体颜色设置
     * 例如公告的报告分析类型字体颜色
     * 值 为 字母ABCD不固定
     */
    public static final int TEXT_COLOR = SHOW_STYLE + 37;
    /**
     * 字号
     */
    public static final int TEXT_SIZE = SHOW_STYLE + 36;
    /**
     * 对齐模式
     * 0 左对齐
     * 1 居中对齐
     * 2 右对齐
     */
    public static final int ALIGN_MODE = SHOW_STYLE + 35;
    /**
     * 解释的文本下边显示文本说明
     * 例如 新建公告的分享状态条件
     */
    public static final int EXPLAN_TXT_BOTTM_TXT = SHOW_STYLE + 34;

    /**
     * 链接的了表单ID的
     * 主题分类需要通过这个当作标签筛选
     */
    public static final int TAB_LINKED_FORM_ID = SHOW_STYLE + 33;
    /**
     * 默认显示的数量
     * 表单有些搭载中默认显示的个数
     */
    public static final int DEFAULT_SHOW = SHOW_STYLE + 32;


    /**
     * 选择类型形式显示
     * 选择内容的显示方式
     * 1 单列表头
     * 2 逗号显示
     */
    public static final int SELED_SHOW_STYLE = SHOW_STYLE + 31;
    /**
     * 到达个数限制停止读取
     */
    public static final int OPTION_LIMIT = SHOW_STYLE + 30;
    /**
     * 图像
     */
    public static final int IMAGE = SHOW_STYLE + 29;
    /**
     * 必填设置
     * 0 必填 1 非必填
     */
    public static final int MUST_INPUT = SHOW_STYLE + 28;

    /**
     * 底部提示
     * 样式为显示文字加上超链接样式
     */
    public static final int TIPS_TXT = SHOW_STYLE + 27;


    /**
     * 创建智能按钮名称
     */
    public static final int BUTTON_COUNT = SHOW_STYLE + 67;

    /**
     * 创建智能按钮类型
     * 类型：1.不需要再次查询数据；2.这个智能按钮，需要提交宿主表完成后再次查询数据
     */
    public static final int BUTTON_TYPE = SHOW_STYLE + 66;

    /**
     * 评论样式，或者留言样式
     */
    public static final int COMMENT_STYLE = SHOW_STYLE + 65;

    /**
     * 留言评论
     */
    public static final int WIRTE_COMMENT_URL = SHOW_STYLE + 71;

    /**
     * 点赞
     */
    public static final int PRAISE_URL = SHOW_STYLE + 69;

    /**
     * 点赞数
     */
    public static final int PRAISE_COUNT_URL = SHOW_STYLE + 70;

    /**
     * 标签页标题配置
     */
    public static final int TAB_TITLE_CONFIG = SHOW_STYLE + 72;

    /**
     * 审批状态第几个007号状态，使用第几个 warn
     */
    public static final int CHECK_AFTER_PIC = SHOW_STYLE + 76;


    /**
     * 审批状态第几个007号状态，使用第几个 warn
     */
    public static final int CHECK_BEFORE_PIC = SHOW_STYLE + 75;

    /**
     * 流程名字
     */
    public static final int PROCESS_NAME = SHOW_STYLE + 74;
    /**
     * 点击图片显示大图
     * 点击图片是否显示
     * 默认显示为true
     * 多媒体视频中的点击大图功能
     */
    public static final int CLICK_PIC_SHOW_DIALOG = SHOW_STYLE + 73;
    /**
     * 流程名字是否显示
     */
    public static final int PROCESS_NAME_IS_SHOW = SHOW_STYLE + 77;
    /**
     * 审批唯一性
     * 1  同一时间相等
     * 2   岗位相同
     */
    public static final int APPROVE_UNIQUENESS = SHOW_STYLE + 78;
    /**
     * 报告类型唯一性
     * 1  同一时间相等
     * 2   岗位相同
     */
    public static final int REPORT_UNIQUENESS = SHOW_STYLE + 79;
    /**
     * 审批类型 等于哪种
     * 1  学校
     * 2   全区
     * 多个值都可以
     * 等于1表示 属于第一种
     * 等于12表示 属于第一种或者第二种
     */
    public static final int APPROVE_NUMBER_LIMIT = SHOW_STYLE + 80;
    /**
     * 名字图片流程按钮副标题设置
     */
    public static final int BUTTON_SUBTITLE = SHOW_STYLE + 81;
    /**
     * 选择范围内容设置
     */
    public static final int RANGE_CONTENT = SHOW_STYLE + 82;
    /**
     * 请求接口成功后进行相关文本内容显示
     */
    public static final int RELATION_RECORD_AFTER_REQUEST_INTERFACE = SHOW_STYLE + 83;
    /**
     * 按钮点击前提条件设置
     */
    public static final int FRONT_CONDITION = SHOW_STYLE + 84;
    /**
     * 处理流程
     * 处理单条数据的处理流程目前只有
     * 待办消息的详情，历史单条详情
     * 年度考核
     */
    public static final int FUNCTION_FLOW_AFTER_HANDLE_MODE = SHOW_STYLE + 85;
    /**
     * 点击交互样式
     * 1 底部弹出数据
     */
    public static final int CLICK_INTERACTIVE_STYLE = SHOW_STYLE + 86;
    /**
     * 是否开启拨打电话，跟号码配合使用
     */
    public static final int IS_OPEN_TELEPHONE = SHOW_STYLE + 87;
    /**
     * 是否开启涉密
     * 1 是 ，2 否
     */
    public static final int IS_OPEN_PRIVACY = SHOW_STYLE + 88;
    /**
     * 是否开启打卡定位功能
     * 都是0-作废，1启用，2关闭
     */
    public static final int IS_OPEN_CHECK = SHOW_STYLE + 89;

    /**
     * 图标
     * 参照老版本设置
     */
    public static final int ICON = SHOW_STYLE + 90;

    /**
     * 跳转事件配置
     */
    public static final int JUMP_EVENT_CONFIG = SHOW_STYLE + 91;

    /**
     * 刷新界面数据
     * 仅适用与详情刷新
     */
    public static final int REFRESH_INTERFACE_URL = SHOW_STYLE + 92;

    /**
     * 数据交互
     */
    public static final int DATA_INTERACTIVE = SHOW_STYLE + 93;

    /**
     * 已选人员数据的接口
     */
    public static final int SELED_REQ_URL = SHOW_STYLE + 94;
    /**
     * 添加的最大数量
     */
    public static final int ADD_MAX_COUNT = SHOW_STYLE + 95;

    /**
     * 默认选中哪些数据的指定
     * width|height|3|4
     * equal|A|!=|5
     * pb||&|pb
     */
    public static final int DEFAULT_SELECTED = SHOW_STYLE + 96;

    /**
     * 按钮第二标题
     */
    public static final int BUTTON_SECOND_TITLE = 10066;


}
