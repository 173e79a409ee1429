package com.welvenia.basic.Widget.commonFormExt.Factory;

/**
 * 基础控件常量
 **/

public class FormType {

    /**
     * 1 单行文本输入框
     * 引导页多加一栏
     */
    public static final int SINGLE_ED = 1;

    /**
     * 2 多行文本输入框
     * 去除按钮限制
     * 删除所有文件
     */
    public static final int MULTI_ED = 2;

    /**
     * 3 数字输入控件
     */
    public static final int NUMBER_ED = 3;

    /**
     * 4 金额输入控件
     */
    public static final int AMOUNT_ED = 4;

    /**
     * 5 计算公式控件
     */
    public static final int CALCULATE_FORMULA = 5;
    /**
     * 6 选项单选
     * 使用的表单分为更多和单选
     */
    public static final int SINGLE_CBX = 6;

    /**
     * 7 两个选项
     * 分为数量(格式为1，2或者3，4)和固定对应，应用在面板文件上(ddp的哪4个，格式为（1、2、3、4）)
     * PS 当两项均为直接可选时就命名为checkbox那个
     */
    public static final int TWO_SINGLE_CBX = 7;

    /**
     * 8 多选选项
     */
    public static final int MULTI_CBX = 8;

    /**
     * 9 开关
     */
    public static final int SWITCH_VIEW = 9;
    /**
     * 10 日期
     */
    public static final int DATE_VIEW = 10;
    /**
     * 11 头部弹窗图
     */
    public static final int HEAD_TITLE_IMG = 11;
    /**
     * 12 标签页
     */
    public static final int TAB_LABLE = 12;
    /**
     * 13 日期区间
     */
    public static final int DATA_INTERVAL = 13;
    /**
     * 14 上传图片
     */
    public static final int UPLOAD_IMG = 14;
    /**
     * 15 上传附件
     */
    public static final int UPLOAD_ACCESSORY = 15;
    /**
     * 16 明细表
     */
    public static final int DETAIL_TABLE = 16;
    /**
     * 17 说明文本
     * 需要解析内容
     * 加颜色 地址  手机号
     */
    public static final int EXPLAIN_TXT = 17;
    /**
     * 18 查看说明
     * 查看说明直接弹出说明
     */
    public static final int VIEW_EXPLAIN = 18;
    /**
     * 19 下拉选项
     */
    public static final int DRPO_DOWN_VIEW = 19;
    /**
     * 20 人员选择器
     */
    public static final int PERSON_CHOOSE = 20;
    /**
     * 21 参与主体选择（身份选择器）
     */
    public static final int IDENTITY_CHOOSE = 21;
    /**
     * 22 部门选择器
     */
    public static final int DEPARTMENT_CHOOSE = 22;

    /**
     * 23 有岗位的人员选择器
     */
    public static final int POST_ROLE = 23;
    /**
     * 24 施行范围
     */
    public static final int ISSUR_RANGE = 24;
    /**
     * 25 功能架构
     */
    public static final int FUNCTION_ARCHIT = 25;
    /**
     * 26 班级架构
     */
    public static final int CLASS_ARCHIT = 26;
    /**
     * 27 地址选择
     */
    public static final int SITE = 27;
    /**
     * 28 关联记录
     */
    public static final int LINKED_RECORD = 28;
    /**
     * 29 按钮
     */
    public static final int BUTTON = 29;
    /**
     * 30 视频
     */
    public static final int UPLOAD_VIDEO = 30;
    /**
     * 31 点赞，点评
     */
    public static final int LIKE_COMMENT = 31;
    /**
     * 32 回复
     */
    public static final int REPLY = 32;
    /**
     * 33 提交表单后显示的内容
     */
    public static final int SUBMIT = 33;
    /**
     * 34 保存ID
     */
    public static final int SAVE_ID = 34;
    /**
     * 35 通讯录
     */
    public static final int LABEL = 35;
    /**
     * 36 横线
     */
    public static final int DIV_LINE = 36;

    /**
     * 37 读操作权限
     * 1 普通可读人员
     * 2 本单位管理员
     * 3 本部门管理员
     */
    public static final int READ_STATE = 37;

    /**
     * 38 倒计时
     * 到达时间日期后，时分秒一直进行刷新
     */
    public static final int COUNTDOWN = 38;

    /**
     * 39 扩展区域 比如作业等
     */
    public static final int EXPAN_AREA = 39;
    /**
     * 40 表单编号
     * 生成表单编号
     * 用以显示
     */
    public static final int FORM_NUMBER= 40;

    /**
     * 41 流程状态
     * 编辑状态没有数据
     * 其他状态有数据
     */
    public static final int PROCESS_STATE= 41;


    /**
     * 42 构建子表单方式
     * 主表数据下 构建N个子表单
     * 子表单通过 type 和ID 确定搭载视图
     */
    public static final int TABLE_CHILD= 42;
    /**
     * 43 审批流程
     * 该流程设计复杂，设计诸多条件判断
     */
    public static final int APPROVE_PROCESS= 43;
    /**
     * 44 理由详情
     * 每次修订内容均需备注一条说明的历史版本
     * 主要用于修改流程
     */
    public static final int REASON_DETAIL= 44;
    /**
     * 45 部分标签 每一段楼层单独显示
     */
    public static final int PART_TAB_LABEL= 45;
    /**
     * 46 灵活标签
     * 灵活标签内容配置
     * 若干文本标签配置和内容查看
     */
    public static final int FLEXIBLE_LABEL= 46;
    /**
     * 47 按钮组
     * 年度考核按钮组
     */
    public static final int BUTTON_GROUP= 47;
    /**
     * 48 表单默认填充指定数据的配置接口
     */
    public static final int CARD_DATA_CONFIG= 48;
    /**
     * 49 特殊类型的输入框
     * 主要应用于集团用户表单制作
     * 金额，数字，日期，手机号
     */
    public static final int SPECIAL_TYPE_EDIT_TEXT= 49;
    /**
     * 50 智能筛选
     */
    public static final int FILTER= 50;
    /**
     * 51 省市区选择
     */
    public static final int PROVINCE_CITY_AREA= 51;

    /**
     * 一行按钮
     */
    public static final int A_ROW_BUTTON = 101;
}
