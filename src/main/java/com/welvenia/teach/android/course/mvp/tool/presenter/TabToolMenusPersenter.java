/*
 * Decides whether the user may open a tool menu item and explains any refusal with a dialog or a
 * toast. hasPermission checks opened first, then online, then toolId. For four tool ids it fills
 * and shows the view's dialog against the view's activity. In other refusals it shows the item's
 * tooltip through the app-wide toast.
 */
package com.welvenia.teach.android.course.mvp.tool.presenter;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.tool.ITabToolMenus;
import com.welvenia.teach.android.course.mvp.tool.bean.TabItemBean;

public class TabToolMenusPersenter extends BasePresenter<ITabToolMenus.View> implements ITabToolMenus.Presenter {




    @Override
    public boolean hasPermission(TabItemBean bean) {

        // Because opened is an int, comparing its string form with "999" is the same as comparing
        // the number, so opened 999 becomes "999" and returns true at once.
        String opened = String.valueOf(bean.opened);
        String toolId = bean.toolId;
        if ("999".equals(opened) || "1000".equals(opened)) {//有权限
            return true;
        } else {

            // This is reached for any opened value other than 999 and 1000. Traces: online 1 with
            // opened 0 refuses, and online 1 with opened 5 falls past every branch and returns
            // true. Online 0 refuses with a toast whatever opened is, and online 2 returns true.
            if (bean.online == 1) {
                if ("0".equals(opened)) {

                    // This branch compares bean.toolId while the others use the local toolId, but
                    // both hold the same value.
                    if ("91".equals(bean.toolId)) {//张榜公示
                        mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                                "该功能只对管理层以上人员开放\n暂无使用权限", "张榜公示", "可对指定范围发布公示内容,收集反馈意见,若您需要开通此权限，请与学校信息管理员联系.", "00ccff");
                        mView.getDialog().show();
                        return false;
                    } else if ("104".equals(toolId)) {
                        mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                                "暂无使用权限,该功能只对班主任开放", "", "【座位调整】可设置班级座位表，进行排座\n操作,也可进行座位调整，支持多种座\n位调整方式", "00ccff");

                        mView.getDialog().show();


                        return false;
                    } else if ("89".equals(toolId)) {//在线投票
                        mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                                "该功能只对管理层以上人员开放\n暂无使用权限", "在线投票", " 可对指定范围发布投票，统计投票结果，若您需要开通此权限，请与学校信息管理员联系。", "00ccff");

                        mView.getDialog().show();

                        return false;
                    } else if ("51".equals(toolId)) {
                        mView.getDialog().authorityTipsDialog(mView.getActivity(), R.mipmap.dialog_title_auth_bg,
                                "您目前暂无使用权限哦~", "", "【招聘面试】是对学校的面试日程安排。\n若您需要开通此权限，请与学校信息管理员联系。", "00ccff");

                        mView.getDialog().show();
                        return false;
                    } else {
                        // For any other tool id with opened 0, the item's own tooltip text is
                        // shown as a toast.
                        MyApp.getInstance().ShowToast(bean.tooltip);
                        return false;
                    }
                }
            } else if (bean.online == 0) {
                MyApp.getInstance().ShowToast(bean.tooltip);
                return false;
            }
        }
        return true;
    }
}
