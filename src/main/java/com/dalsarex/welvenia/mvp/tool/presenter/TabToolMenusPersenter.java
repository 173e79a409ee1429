/*
 * Decides whether the user may open a tool by checking its opened code and its online flag, and
 * shows a dialog or toast when access is refused. The view supplies the activity and the dialog,
 * so a view must be attached before the check runs.
 */
package com.dalsarex.welvenia.mvp.tool.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.ITabToolMenus;
import com.dalsarex.welvenia.mvp.tool.bean.TabItemBean;

public class TabToolMenusPersenter extends BasePresenter<ITabToolMenus.View> implements ITabToolMenus.Presenter {
    @Override
    public boolean hasPermission(TabItemBean bean) {
        // opened is compared as text, so the checks below match its decimal string form.
        String opened = String.valueOf(bean.opened);
        String toolId = bean.toolId;
        // The codes 999 and 1000 grant access whatever the online flag says.
        if (opened.equals("999") || opened.equals("1000")) {//表示有权限
            return true;
        } else if (bean.online == 1) {//1表示上线，0表示下线
            // Only opened equal to 0 is refused for an online tool; any other value, for example
            // 5, skips this block and reaches the final return true.
            if (opened.equals("0")) {//表示没有权限
                if ("91".equals(bean.toolId)) {
                    // Each known tool id fills the shared dialog with its own title and text
                    // first, and show() then displays it; for example toolId "104" with opened 0
                    // and online 1 shows the seating dialog and returns false.
                    mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                            "该功能只对管理层以上人员开放\n暂无使用权限",
                            "张榜公示",
                            "可对指定范围发布公示内容,收集反馈意见,若您需要开通此权限，请与学校信息管理员联系.",
                            "00ccff");
                    mView.getDialog().show();
                } else if ("104".equals(toolId)) {
                    mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                            "暂无使用权限,该功能只对班主任开放",
                            "",
                            "【座位调整】可设置班级座位表，进行排座\n操作,也可进行座位调整，支持多种座位\n调整方式",
                            "00ccff");
                    mView.getDialog().show();
                } else if ("89".equals(toolId)) {
                    mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                            "该功能只对管理层以上人员开放\n暂无使用权限",
                            "在线投票",
                            " 可对指定范围发布投票，统计投票结果，若您需要开通此权限，请与学校信息管理员联系。",
                            "00ccff");
                    mView.getDialog().show();
                } else if ("51".equals(toolId)) {
                    mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                            "您目前暂无使用权限哦~",
                            "",
                            "【招聘面试】是对学校的面试日程安排。\n若您需要开通此权限，请与学校信息管理员联系。",
                            "00ccff");
                    mView.getDialog().show();
                } else {
                    // Tool ids without a dedicated dialog fall back to the tooltip text supplied
                    // on the bean.
                    MyApp.getInstance().ShowToast(bean.tooltip);
                }
                return false;
            }
        } else if (bean.online == 0) {
            MyApp.getInstance().ShowToast(bean.tooltip);
            return false;
        }
        // Reached when the online flag is neither 0 nor 1, or when an online tool has an opened
        // code other than 0.
        return true;
    }
}
