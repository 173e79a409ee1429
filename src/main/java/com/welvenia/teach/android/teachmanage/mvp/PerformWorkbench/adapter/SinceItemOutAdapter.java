/*
 * Shows each outer bean as a titled section whose inner RecyclerView lays out that bean's
 * SinceItemInner entries in a three-column grid, and turns a tap on an entry into navigation.
 * jumpToAc chooses the action from the entry's authid. Grouped ids call getTargets with a numeric
 * type, two ids call getWeekInfo, one id opens the add-evaluation route, and every other id falls
 * through to jumpUrl, which parses the entry's configured url. getTargets and getWeekInfo post a
 * request through ToolsUtil and open a screen only inside the login callback, after the response
 * arrives, so navigation from them happens later and not at tap time. Most routes cast mContext to
 * Activity, so the adapter needs an Activity context.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Dao.CacheDao;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TargetMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.SinceItemInner;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.SinceItemOutBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.AddUnderLingWorkPlanAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.WorkPlanDetailAty;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinceItemOutAdapter extends BaseQuickAdapter<SinceItemOutBean, BaseViewHolder> {


    public SinceItemOutAdapter(int layoutResId, @Nullable List<SinceItemOutBean> data) {
        super(layoutResId, data);
    }


    /**
     * Each bind builds a new inner adapter and a new GridLayoutManager, so a recycled row always
     * gets its grid rebuilt from the current item's list rather than keeping the previous one.
     */
    @Override
    protected void convert(BaseViewHolder helper, SinceItemOutBean item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerview = helper.getView(R.id.recyclerview_inner);
        List<SinceItemInner> data = item.getData();
        SinceItemInnerAdapter itemInnerAdapter = new SinceItemInnerAdapter(R.layout.item_since_inner, data);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerview.setAdapter(itemInnerAdapter);
        itemInnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener captures the itemInnerAdapter created in this bind, so
                // getItem(position) resolves against the same list the grid is showing.
                jumpToAc( itemInnerAdapter.getItem(position));
            }
        });
    }

    /**
     * 跳转页面
     * @param inner
     */
    private void jumpToAc(SinceItemInner inner) {

        // Switching on a String needs a non-null authid; a null value throws NullPointerException
        // here before any case is tried.
        switch (inner.getAuthid())
        {
            //班级考核
            case "2400082":
            case "2400083":
            case "2400084":
            case "2400085":
            case "2400086":
            case "2400087":
            case "2400088":
            case "2400089":
            case "2400090":
            case "2400091":
            case "2400092":
            case "2400093":
                // The third argument is the trid, which getTargets only sends for type 4, so these
                // groups pass an empty string that is never used.
                getTargets(1,inner,"");
                break;

            //职能考核
            case "2400094":
            case "2400095":
            case "2400096":
            case "2400097":
                getTargets(2,inner,"");
                break;
            //战略考核
            case "2400098":
            case "2400099":
            case "2400100":
                getTargets(3,inner,"");
                break;
            //教职工督查
            case "2400104": //职业原则
            case "2400105": //职业底线
            case "2400106": //职业操守
            case "2400107": //仪容仪表
            case "2400108": //行为素养
            case "2400109": //工作态度
            case "2400110": //工作纪律
            case "2400111": //课堂纪律
            case "2400112": //活动会议纪律
            case "2400113": //学生管理
            case "2400114": //班级管理
            case "2400115": //家校联育
            case "2400116": //部门管理
            case "2400117": //项目管理
            case "2400118": //团队协作
            case "2400119": //潜修技能
            case "2400120": //严谨治学
            case "2400121": //学科创新
            case "2400122": //突出表现
            case "2400123": //先进事迹
            case "2400124": //重大违纪
            case "2400125": //办公室卫生
                getTargets(6,inner,"");
                break;

            // Both ids request the current week info; type 1 opens the plan detail screen and type
            // 2 opens the form for a new subordinate item.
            case "230056":
                getWeekInfo(1);
                break;
            case "230059":
                getWeekInfo(2);
                break;
            case "230065":
                //跳转新增评价
                Bundle bundleEval = new Bundle();
                bundleEval.putBoolean("isAddEva", true);
                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/evaluation/AddEvaluationAty", bundleEval, 1);
                break;
            default:
                //其余按配置的 url 跳转
                jumpUrl(inner);
                break;
        }


    }


    /**
     * 直接跳转相应界面
     * @param inner
     */
    private void jumpUrl(SinceItemInner inner) {
        // An entry with no url does nothing on tap.
        if(StringUtils.isNullOrEmpty(inner.getUrl())){
            return;
        }
        // Only a missing class and a number that does not parse are caught here; casting mContext
        // to Activity is not covered.
        try {
            String url = inner.getUrl();
            String path = url;
            String param = null;
            // For the url "/a/b?x=1&y=\"s\"", path becomes "/a/b" and param becomes "x=1&y=\"s\"".
            // Without a '?', the whole url is the path, param stays null and the bundle stays
            // empty.
            if (url.contains("?")) {
                path = url.substring(0, url.indexOf("?"));
                param = url.substring(url.indexOf("?") + 1);
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(param)) {
                String[] params = param.split("&");
                for (int i = 0; i < params.length; i++) {
                    // Splitting on '=' means a pair with no value, or with another '=' inside its
                    // value, does not give exactly two parts and is skipped without notice.
                    String[] arg = params[i].split("=");
                    // 值带引号时为布尔或字符串，否则按整数处理
                    if (arg != null && arg.length == 2) {
                        // For y="s" the quotes mark a string, and substring drops the first and
                        // last character, leaving s. The checks use contains, so any quoted value
                        // that contains true or false becomes a boolean.
                        if (arg[1].contains("\"")) {
                            if (arg[1].contains("true")) {
                                bundle.putBoolean(arg[0], true);
                            } else if (arg[1].contains("false")) {
                                bundle.putBoolean(arg[0], false);
                            } else {
                                bundle.putString(arg[0], arg[1].substring(1, arg[1].length() - 1));
                            }
                        } else {
                            // Any unquoted value is parsed as an int, so a non-numeric value like
                            // "a=abc" throws NumberFormatException, which is caught below, so
                            // nothing opens.
                            bundle.putInt(arg[0], Integer.valueOf(arg[1]));
                        }
                        Log.e("SinceItemOut", "=key= " + arg[0] + " =value= " + arg[1]);
                    }
                }
            }
            Intent intent;
            // Any '/' anywhere in the url, including in the query, selects the router path.
            // Otherwise path must be a fully qualified class name for Class.forName, and the whole
            // bundle travels as a single extra keyed "bundle".
            if (url.contains("/")) {
                ARouterHelper.getInstance().build((Activity) mContext, path, bundle, 1);
            } else {
                intent = new Intent(mContext, Class.forName(path));
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);
            }
        } catch (ClassNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }

    }

    //type  1班级、2职能、3战略、4作风、6教职工督查
    private void getTargets(int type, SinceItemInner itemInner, String trid) {
        // The type is always sent, and trid is added only for type 4. The response, not this map,
        // decides which targets get cached.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (type == 4) {
            map.put("trid", trid);
        }
        GsonUtil gsonUtil = GsonUtil.getInstance();
        // cacheDao and bundle are created now but used only inside the callback, which runs once
        // the request completes.
        CacheDao cacheDao = new CacheDao();
        Bundle bundle = new Bundle();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.RECORD_TARGETNEW, map, new IsLoginCallback() {
            @Override
            public void login(String dataJson) {
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(dataJson);
                // The generic data field is serialised back to JSON so that GsonUtil can parse it
                // into a typed TargetMode list.
                ArrayList<TargetMode> targetModes = gsonUtil.fromJsonList(new Gson().toJson(baseMode.getData()), TargetMode.class);

                // A null result becomes an empty list, so the caching loop is skipped but the
                // screen for the type still opens.
                if (targetModes == null) {
                    targetModes = new ArrayList<>();
                }

                if (targetModes != null && targetModes.size() > 0) {
                    for (TargetMode targetMode : targetModes) {
                        // Every returned target is cached under the request type before any screen
                        // is opened.
                        cacheDao.saveTargetMode(type, targetMode);
                    }
                }

                // Types 1 to 3 share one route and differ only in title. Type 4 uses a different
                // route and the key "type". Type 6 opens the staff inspection route with type
                // fixed at 1, using the overload without the Activity cast or request code.
                if (type == 1) {
                    bundle.putInt("tabType", itemInner.getType());
                    bundle.putString("title", mContext.getResources().getString(R.string.str_class_examine));
                    ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/ClassAutoAty", bundle, 1);
                } else if (type == 2) {
                    bundle.putInt("tabType", itemInner.getType());
                    bundle.putString("title", mContext.getResources().getString(R.string.str_function_examine));
                    ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/ClassAutoAty", bundle, 1);
                } else if (type == 3) {
                    bundle.putInt("tabType", itemInner.getType());
                    bundle.putString("title", mContext.getResources().getString(R.string.str_strative_examine));
                    ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/ClassAutoAty", bundle, 1);
                } else if (type == 4) {
                    bundle.putInt("type", itemInner.getType());
                    bundle.putString("title", mContext.getResources().getString(R.string.str_flow_examine));
                    ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/FlowPatrolAty", bundle, 1);
                } else if (type == 6) {
                    bundle.putInt("type", 1);
                    ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeachingStaffSuperviseInspectAty", bundle);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }


    /**
     * type 1. 查看工作计划详情 2. 新建下属工作事项
     */
    private void getWeekInfo(final int type) {
        // This request sends an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.GET_NEW_TIME_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String dataJson) {
                CheckResultNew checkResultInfo = GsonUtil.getInstance().getRequestEntity(dataJson, CheckResultNew.class);
                // If the response cannot be parsed into CheckResultNew, nothing opens.
                if (checkResultInfo != null) {
                    Bundle bundle = new Bundle();
                    if (type == 1) {
                        bundle.putSerializable("workPlanDetail", checkResultInfo);
                        NewIntentUtil.haveResultNewActivity(mContext, WorkPlanDetailAty.class, 1, bundle);
                    } else if (type == 2) {
                        String title = checkResultInfo.getTitle();
                        // The week number is the text between "第" and "周" in the title. For the
                        // title "第12周" this gives "12", which parseInt turns into 12 and stores
                        // under key w.
                        String weekNumber = title.substring(title.indexOf("第") + 1, title.indexOf("周"));
                        bundle.putBoolean("isEdit", false);
                        bundle.putString("mTitle", "新建下属工作事项");
                        bundle.putString("mStartTime", checkResultInfo.getMonday());
                        bundle.putString("mEndTime", checkResultInfo.getSunday());
                        bundle.putInt("y", checkResultInfo.getYear());
                        bundle.putInt("w", Integer.parseInt(weekNumber));
                        // The detail screen uses request code 1 and the new-item form uses 5001,
                        // so the two results arrive with different codes.
                        NewIntentUtil.haveResultNewActivity(mContext, AddUnderLingWorkPlanAty.class, 5001, bundle);
                    }
                }

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                // Only this request shows its failure message as a toast; failures in getTargets
                // produce no message.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Maps each staff-supervision id to its label. Any other id matches no case, so the method
     * returns null.
     */
    private String getTitle(String authid) {
        String title = null;
        switch (authid) {
            case "2400104":
                title = "职业原则";
                break;
            case "2400105":
                title = "职业底线";
                break;
            case "2400106":
                title = "职业操守";
                break;
            case "2400107":
                title = "仪容仪表";
                break;
            case "2400108":
                title = "行为素养";
                break;
            case "2400109":
                title = "工作态度";
                break;
            case "2400110":
                title = "工作纪律";
                break;
            case "2400111":
                title = "课堂纪律";
                break;
            case "2400112":
                title = "活动会议纪律";
                break;
            case "2400113":
                title = "学生管理";
                break;
            case "2400114":
                title = "班级管理";
                break;
            case "2400115":
                title = "家校联育";
                break;
            case "2400116":
                title = "部门管理";
                break;
            case "2400117":
                title = "项目管理";
                break;
            case "2400118":
                title = "团队协作";
                break;
            case "2400119":
                title = "潜修技能";
                break;
            case "2400120":
                title = "严谨治学";
                break;
            case "2400121":
                title = "学科创新";
                break;
            case "2400122":
                title = "突出表现";
                break;
            case "2400123":
                title = "先进事迹";
                break;
            case "2400124":
                title = "重大违纪";
                break;
            case "2400125":
                title = "办公室卫生";
                break;
        }
        return title;
    }

}
