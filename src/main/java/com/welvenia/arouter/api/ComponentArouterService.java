/*
 * Holds route path strings for the component screens, each built by appending a relative path to
 * MODULE_NAME. Because every field is a static final String set from a constant expression, the
 * compiler inlines the values into callers, so editing one means rebuilding every module that
 * reads it.
 */
package com.welvenia.arouter.api;

/**
 * 模块路由常量
 */
public class ComponentArouterService {

    //模块名
    public static final String MODULE_NAME = "/Component/";


    /**
     * MODULE_NAME already ends in a slash and each suffix starts without one, so this yields
     * "/Component/framework/main/CommonComponentMainAty".
     */
    public static final String FRAMEWORK_MAIN_COMMONCOMPONENTMAINATY = MODULE_NAME+"framework/main/CommonComponentMainAty"; //主控制UI
    public static final String FRAMEWORK_TREE_LIST_TYPE_1 = MODULE_NAME+"framework/main/tree/TreeListUpDown1Aty"; //树上下类型1
    public static final String FRAMEWORK_TREE_LIST_TYPE_2 = MODULE_NAME+"framework/main/tree/TreeListUpDown2Aty"; //树上下类型2
    public static final String FRAMEWORK_TREE_LIST_TYPE_3 = MODULE_NAME+"framework/main/tree/TreeListLeftRightAty"; //树左右类型
    public static final String FRAMEWORK_APPROVEPROCESS_APPROVEPROCESSATY = MODULE_NAME+"framework/approveProcess/ApproveProcessAty"; //审批流程
    public static final String FRAMEWORK_MAIN_COMMONCOMPONENTPARAMCONFIGATY = MODULE_NAME+"framework/main/CommonComponentParamConfigAty"; //参数配置
    public static final String FRAMEWORK_MAIN_COMMONCOMPONENT_DIALOGATY = MODULE_NAME+"framework/main/CommonComponentDialogAty"; //对话框入口
    public static final String ATY_FRAMEWORK_MAIN_COMMONCOMPONENT_PAGE_LIST = MODULE_NAME+"framework/main/CommonComponentPageListAty"; //分页管理器入口
    public static final String ATY_FRAMEWORK_COMMONCOMPONENT_PAGE_PARTITION = MODULE_NAME+"framework/main/CommonComponentPagePartitionAty"; //上下分页管理器入口
    public static final String ATY_FRAMEWORK_COMMONCOMPONENT_NOTIFY_PAGE = MODULE_NAME+"framework/main/CommonComponentNotifyAty"; //公告弹窗通用入口
}
