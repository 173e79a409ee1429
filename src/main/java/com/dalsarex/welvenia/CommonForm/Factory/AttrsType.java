package com.dalsarex.welvenia.CommonForm.Factory;

public class AttrsType {

    /*2.标题图片是否显示（1：取消，2：标题，3：图标）  有取消（0:取消，1:显示）*/
    public static final int TITLE_IMG_POP=2;

    /*1.页签片是否显示（1，2，3）  0 取消，1显示*/
    public static final int TAB_NUMS=1;

    /*3.标题*/
    public static final int TITLE=3;



    /*-------------左边详细数值设置--------------------*/
    /*0.显示样式 键值对 2：整行显示，3：标题显示，4：文本框（多行文本，单行文本，金额录入，数字录入）
     5：计算表达式  6：单个选项（单选但框，单选下拉框）7：勾选（单选框，多选框，两者选择一个，多个选择多个）*/
    public static final int SHOW_STYLE=0;

    /*4.内容长度限制（单行限制(-1不限制任意长度)，多行限制）*/
    public static final int CONTENT_MAX_LENGTH=4;

    /*5.数据类型（int,money,数字，字符串,时间，日期）*/
    public static final int DATA_TYPE=5;

    /*6.单位 数量单位*/
    public static final int UNIT=6;

    /*7.计算公式*/
    public static final int CALCULATE_FORMULA=7;

    /*8.选项（多元）  多选标准*/
    public static final int OPTION=8;

    /*9.日期类型*/
    public static final int DATE_TYPE=9;

    /*10.日期时间限制*/
    public static final int DATE_LIMIT=10;

    /*11.计算时长（时长）*/
    public static final int CALCULATE_DURATION=11;

    /*12.上传文件(有几处上传文件，将其区分成list)*/
    public static final int UPLOAD_LIMIT=12;







    /*-------------左边详细数值设置--------------------*/

    /*13.按钮名字*/
    public static final int BUTTON_NAME=13;

    /*14.表格按钮显示样式*/
    public static final int TABLE_STYLE=14;

    /*15.url地址*/
    public static final int URL_ADDRESS=15;

    /*16.角标设置  级别选项*/
    public static final int OPTION_LEVEL=16;

    /*17.数据来源 根据接口显示字段*/
    public static final int HTTP_URL=17;

    /*18.取值来源  email  phone  askmobel  指定数据源*/
    public static final int DATA_SOURCE=18;

    /*19.选项人员时限制*/
    public static final int OPTION_PERSON_LIMIT=19;

    /*20.现有人员选择框，标准选择*/
    public static final int PERSON_SELED_LIMIT=20;

    /*21.关联记录样式*/
    public static final int LINKED_RECORD_STYLE=21;

    /*22.功能模块触发控件*/
    public static final int FUNCTION_TRANSFER=22;

    /*23.位置设置*/
    public static final int PLACE_LOCTION=23;

    /*24.按钮样式*/
    public static final int BUTTOM_STYLE=24;

    /*25.说明文字*/
    public static final int EXPLAIN_TXT=25;

    /*26.选项联动显示 多选标准*/
    public static final int OPTION_LINKED_VIEW=26;

    /*27.提示文字*/
    public static final int TIPS_TXT=27;

    /*28.必填属性*/
    public static final int MUST_INPUT=28;

    /*29.图片是否显示  1显示*/
    public static final int IMAGE=29;

    /*30.选项限制  标准选择*/
    public static final int OPTION_LIMIT=30;

    /*31.选项选择器样式  standardRradio, standardWeakpop, standardRightpop标准样式 standardLeftpop  standardTopPop*/
    public static final int SELED_SHOW_STYLE=31;

    /*32.是否默认显示*/
    public static final int DEFAULT_SHOW=32;


}
