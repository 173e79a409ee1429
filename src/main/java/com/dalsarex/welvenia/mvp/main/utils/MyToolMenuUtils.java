/*
 * Turns a tap on a tool-menu entry into navigation. clickItem rejects entries whose flag is not 2
 * by toasting their tip, and hands common-function entries to FormClickUtil. Every other entry
 * goes through a switch on its type, which fills a fresh Bundle and opens a screen, either
 * directly through NewIntentUtil or by route path through ARouterHelper. Many class-scoped types
 * resolve a class id through getClassId, which prefers the entry's own class bean and falls back
 * to the logged-in user's cid, and they stop with a toast when that id is empty. The class is
 * reached through a lazily created process-wide singleton and keeps no other state.
 */
package com.dalsarex.welvenia.mvp.main.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.activity.WebViewAty;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.bean.LoginUserBean;
import com.welvenia.basic.mvp.common.view.FacultyAddressBookAty;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.view.ClubActivity;
import com.dalsarex.welvenia.mvp.form.common.utils.FormClickUtil;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.userSystem.view.AboutWelveniaAty;
import com.dalsarex.welvenia.mvp.userSystem.view.FeedBackAty;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;
import com.dalsarex.welvenia.mvp.userSystem.view.MyCommonToolMenuAty;
import com.dalsarex.welvenia.mvp.userSystem.view.PwdSafeAty;
import com.dalsarex.welvenia.mvp.userSystem.view.SelectIdentityAty;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no per-click data; each call reads only the menu bean passed in and the global MyApp user,
 * and nothing is cached between clicks.
 */
public class MyToolMenuUtils {

    /**
     * Declared volatile so that a thread whose unsynchronized first check sees a non-null
     * reference also sees a fully constructed instance, which double-checked locking depends on.
     */
    private static volatile MyToolMenuUtils mInstance;

    /**
     * The outer null check avoids taking the class lock on every call once the instance exists;
     * the inner check under the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static MyToolMenuUtils getInstance() {
        if (mInstance == null) {
            synchronized (MyToolMenuUtils.class) {
                if (mInstance == null) {
                    mInstance = new MyToolMenuUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 我的常用工具-条目点击事件
     */
    public void clickItem(Context context, MyToolMenuBean toolMenuBean) {
        // Any flag other than 2 counts as not openable: the entry's tip is shown and nothing is
        // launched, so the common-function and type handling below only ever runs for flag 2.
        if (toolMenuBean.flag != 2) {
            ToastUtil.showLogToast(context, toolMenuBean.tip);
            return;
        }
        //常用功能
        if (toolMenuBean.isCommonFunction()) {
            // Common-function entries are routed by sourceid alone and return before the switch,
            // so their type value is never consulted.
            FormClickUtil.getInstance().toCommonFunction(toolMenuBean.sourceid);
            return;
        }
        // A new Bundle per click; each case fills only the keys its target reads, and some cases
        // (109, 308, 401) launch with it still empty.
        Bundle bundle = new Bundle();
        switch (toolMenuBean.type) {

            // menu groups: open the list of child menus
            case 1:
            case 2:
            case 3:
            case 4:
            case 106:
            case 207:
                List<MyToolMenuBean> child = toolMenuBean.child;
                bundle.putSerializable("MyToolMenuBean", toolMenuBean);
                // The cast to Serializable throws ClassCastException if the child list's runtime
                // class does not implement it; a null child list passes the cast and is stored as
                // a null extra.
                bundle.putSerializable("my_tool_menu_list", (Serializable) child);
                bundle.putString("title", toolMenuBean.name);
                // Group entries open the same child-menu screen, which gets the whole bean, its
                // children and the group name as title.
                NewIntentUtil.haveResultNewActivity(context, MyCommonToolMenuAty.class, 1, bundle);
                break;
            case 10:
                // club_sid is put as an empty string rather than omitted, so the target sees the
                // key present but empty.
                bundle.putString("club_sid", "");
                NewIntentUtil.haveResultNewActivity(context, ClubActivity.class, 1, bundle);
                break;
            case 100:
                bundle.putInt("type", 2);
                bundle.putString("userId", "-1");
                // Cases 100, 107, 301 to 306, 310 and 888 all open this same route and differ only
                // in the int under "type" (for example 2 here, 5 for 301, 67 for 888); only 100
                // and 107 also pass userId "-1".
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 102:
                bundle.putInt("REQUEST_CODE", 3333);
                // Cases 102 and 202 use different route paths and REQUEST_CODE extras (3333 here,
                // 4444 there), and only 202 passes a cid.
                ARouterHelper.getInstance().build("/teachManage/LessonsSubstitution/CourseTableAty", bundle);
                break;
            case 105:
                // "type" is stored through putSerializable as the String "1"; a String stored this
                // way is still returned by getString, so case 208 can put "2" under the same key
                // with putString for the same route.
                bundle.putSerializable("type", "1");
                ARouterHelper.getInstance().build("/studentModule/main_tool/ClassRPActivity", bundle);
                break;
            case 107:
                bundle.putInt("type", 3);
                bundle.putString("userId", "-1");
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 108:
                bundle.putInt("type", 34);
                bundle.putString("uid", "");
                // This overload takes the context cast to Activity plus a request code, so cases
                // 108 and 203 require clickItem to receive an Activity; any other Context throws
                // ClassCastException here.
                ARouterHelper.getInstance().build((Activity)context,"/studentModule/old_class/StuEduWebViewAty",bundle, 1);
                break;
            case 109:
                // Only user types 1 and 21 open the performance screen; any other user type
                // reaches break without a toast, so the tap has no visible effect.
                if (MyApp.getInstance().getUserType() == 1) {
                    ARouterHelper.getInstance().build("/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty", bundle);
                } else if (MyApp.getInstance().getUserType() == 21) {
                    ARouterHelper.getInstance().build("/studentModule/stu_school_perform/Stu_StudentSchoolPerformAty", bundle);
                }
                break;
            case 112:
                int userType2 = MyApp.getInstance().getUserType();
                // Case 209 sends the same type 4 to the same screen but also passes classId; this
                // case passes no class.
                bundle.putInt("type", 4);
                NewIntentUtil.haveResultNewActivity(context, HostEduWebViewAty.class, 1, bundle);
                break;

            case 201:
                // Class-scoped cases 201 to 206, 208 and 209 share this guard: getClassId yields
                // an empty string when the bean's sid is empty or, with no bean, the user's cid is
                // empty, and the method returns before any launch.
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                // The target depends on user type: 1 opens the address list with cid, 2 and 21
                // open the contacts book with classId (21 with an empty className), and any other
                // type launches nothing.
                if (MyApp.getInstance().getUserType() == 1) {
                    bundle.putString("cid", getClassId(toolMenuBean.classBean));
                    // The class id is written to the content preferences before navigating, so the
                    // value is already stored when the address screen starts.
                    new SPUtils("content").putString("classid", getClassId(toolMenuBean.classBean));
                    ARouterHelper.getInstance().build("/studentModule/main_tool/AddressActivity", bundle);
                } else if (MyApp.getInstance().getUserType() == 2) {
                    bundle.putString("classId", getClassId(toolMenuBean.classBean));
                    bundle.putString("className", getClassName(toolMenuBean.classBean));
                    ARouterHelper.getInstance().build("/homeschool/contactsbook/ParentContactsBookActivity", bundle);
                } else if (MyApp.getInstance().getUserType() == 21) {
                    bundle.putString("classId", getClassId(toolMenuBean.classBean));
                    bundle.putString("className", "");
                    ARouterHelper.getInstance().build("/homeschool/contactsbook/ParentContactsBookActivity", bundle);
                }
                break;
            case 202:
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                bundle.putString("cid", getClassId(toolMenuBean.classBean));
                bundle.putInt("REQUEST_CODE", 4444);
                ARouterHelper.getInstance().build("/studentModule/lessonsSubstitution/CourseTableAty", bundle);
                break;
            case 203:
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                bundle.putString("seat_class_id", getClassId(toolMenuBean.classBean));
                // seat_type is fixed to class_seat_table, and the launch uses the Activity
                // overload with request code 1.
                bundle.putString("seat_type", "class_seat_table");
                ARouterHelper.getInstance().build((Activity)context,"/studentModule/seat/SeatingChartAty", bundle, 1);
                break;
            case 204:
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                bundle.putInt("type", 2);
                bundle.putString("classId", getClassId(toolMenuBean.classBean));
                ARouterHelper.getInstance().build("/teachManage/sanitationExamine/SanitationMainAty", bundle);
                break;
            case 205:
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                bundle.putInt("type", 64);
                String sid = getClassId(toolMenuBean.classBean);
                if (TextUtils.isEmpty(sid)) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                bundle.putString("classId", sid);
                NewIntentUtil.haveResultNewActivity(context, HostEduWebViewAty.class, 1, bundle);
                break;
            case 206:
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                // The value is a String, not an int, so reading this key with getInt would return
                // the default instead.
                bundle.putString("type", String.valueOf(1));
                String classId = getClassId(toolMenuBean.classBean);
                if (!TextUtils.isEmpty(classId)) {
                    bundle.putString("classId", classId);
                }
                if (MyApp.getInstance().getUserType() == 2 && TextUtils.isEmpty(classId)) {
                    return;
                }
                ARouterHelper.getInstance().build("/studentModule/main_tool/ClassQuantitativeActivity", bundle);
                break;
            case 208:
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                // cid is stored as a Serializable String next to a string type "2"; case 105 opens
                // the same route with type "1" and no cid.
                bundle.putSerializable("cid", getClassId(toolMenuBean.classBean));
                bundle.putString("type", String.valueOf(2));
                ARouterHelper.getInstance().build("/studentModule/main_tool/ClassRPActivity", bundle);
                break;
            case 209:
                if (TextUtils.isEmpty(getClassId(toolMenuBean.classBean))) {
                    MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    return;
                }
                bundle.putInt("type", 4);
                bundle.putString("classId", getClassId(toolMenuBean.classBean));
                NewIntentUtil.haveResultNewActivity(context, HostEduWebViewAty.class, 1, bundle);
                break;
            case 301:
                bundle.putInt("type", 5);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 302:
                bundle.putInt("type", 6);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 303:
                bundle.putInt("type", 11);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 304:
                bundle.putInt("type", 12);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 305:
                bundle.putInt("type", 7);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 306:
                bundle.putInt("type", 8);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 307:
                NewIntentUtil.noParamtoNewActivity(context, FacultyAddressBookAty.class);
                break;
            case 308:
                ARouterHelper.getInstance().build("/studentModule/discipline_result/StudentReportIndexAty", bundle);
                break;
            case 309:
                // The bundle is still empty at this point, so getString returns its default "0"
                // and the route is opened with no extras.
                String userType = bundle.getString("type", String.valueOf(0));
                ARouterHelper.getInstance().build("/studentModule/main/SOMSchoolActivity", bundle);
                break;
            case 310:
                bundle.putInt("type", 13);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 311:
                // This target gets its mode under showType rather than type.
                bundle.putInt("showType", 2);
                ARouterHelper.getInstance().build("/teachManage/MainTool/PersonSonActivity", bundle);
                break;
            case 401:
                NewIntentUtil.haveResultNewActivity(context, AboutWelveniaAty.class, 1, bundle);
                break;
            case 402:
                bundle.putInt("type", 31);
                NewIntentUtil.haveResultNewActivity(context, HostEduWebViewAty.class, 1, bundle);
                break;
            case 403://服务协议
                bundle.putString("title", "服务协议");
                bundle.putString("url", "https://vendor.example/serveragreement.html");
                // Cases 403 and 405 open the same generic web view and differ only in the title
                // and address strings.
                NewIntentUtil.haveResultNewActivity(context, WebViewAty.class, 1, bundle);
                break;
            case 405://隐私政策
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "https://vendor.example/private_android.html");
                NewIntentUtil.haveResultNewActivity(context, WebViewAty.class, 1, bundle);
                break;
            case 406:
                bundle.putInt("type", 1);
                ARouterHelper.getInstance().build("/userModule/userSystem/InvitePartentAty", bundle);
                break;
            case 407:
                NewIntentUtil.noParamtoNewActivity(context, FeedBackAty.class);
                break;
            case 408:
                bundle.putString("type", "linked_account");
                // SelectIdentityAty is started without waiting for a result, with type set to
                // linked_account.
                NewIntentUtil.ParamtoNewActivity(context, SelectIdentityAty.class, bundle);
                break;
            case 409:
                // The only launch here that passes 130 instead of 1 as its numeric argument.
                NewIntentUtil.haveResultNewActivity(context, PwdSafeAty.class, 130, bundle);
                break;
            case 888:
                bundle.putInt("type", 67);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                break;
            case 902:
                // uid is passed as an empty string rather than left absent.
                bundle.putString("uid", "");
                ARouterHelper.getInstance().build("/teachManage/manageSupervise/WorkPlaceShowAty", bundle);
                break;
            case 1001:
                // Cases 1001 and 1002 have no empty-id guard, so their screens can receive an
                // empty classId.
                bundle.putString("classId", getClassId(toolMenuBean.classBean));
                ARouterHelper.getInstance().build("/studentModule/main_user/AttendanceRecordNewAty", bundle);
                break;
            case 1002:
                bundle.putString("classId", getClassId(toolMenuBean.classBean));
                ARouterHelper.getInstance().build("/studentModule/main_user/AppealRecordAty", bundle);
                break;
            default:
                // Any type without a case, including a newly added one, shows the
                // function-not-open string resource instead of failing.
                ToastUtil.showLogToast(context, context.getResources().getString(R.string.host_str_function_not_open));
                break;
        }
    }


    /**
     * A null bean or an empty sname both give "", so callers never receive null; unlike getClassId
     * there is no fallback to the logged-in user.
     */
    private String getClassName(GradeTarget classBean) {
        if (classBean != null) {
            return TextUtils.isEmpty(classBean.getSname()) ? "" : classBean.getSname();
        }
        return "";
    }

    /**
     * A non-null bean always decides the result, even when its sid is empty: a bean with empty sid
     * gives "", not the user's cid. Only a null bean falls back to the logged-in user's cid, which
     * requires MyApp to hold a login user bean.
     */
    private String getClassId(GradeTarget classBean) {
        if (classBean != null) {
            return TextUtils.isEmpty(classBean.getSid()) ? "" : classBean.getSid();
        }
        LoginUserBean loginUserBean = MyApp.getInstance().getLoginUserBean();
        return TextUtils.isEmpty(loginUserBean.getCid()) ? "" : loginUserBean.getCid();
    }
}
