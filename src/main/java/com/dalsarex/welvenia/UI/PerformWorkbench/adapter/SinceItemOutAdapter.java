/*
 * Renders a list of titled groups, each holding a three-column grid of entries, and turns a tap on
 * an entry into navigation. convert builds a fresh inner adapter for each group, and its click
 * listener hands the tapped SinceItemInner to jumpToAc. jumpToAc chooses by authid among four
 * routes. getWeekInfo fetches the current week before opening a work-plan screen. getTargets
 * fetches and caches examination targets before opening an examine screen. One code opens the
 * evaluation form directly, and every other code goes to jumpUrl, which opens the activity named
 * in the entry's url.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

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
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.TargetMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.AddEvaluationAty;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineCampusDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDetailActivity;
import com.dalsarex.welvenia.UI.ExamineDetail.activity.ExamineDormActivity;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.SinceItemInner;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.SinceItemOutBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachExamineAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.AddUnderLingWorkPlanAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WorkPlanDetailAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinceItemOutAdapter extends BaseQuickAdapter<SinceItemOutBean, BaseViewHolder> {
    public SinceItemOutAdapter(int layoutResId, @Nullable List<SinceItemOutBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SinceItemOutBean item) {

        // Each bind creates a new inner adapter and layout manager for the recycled RecyclerView,
        // so a reused row never keeps the previous group's entries.
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView mRecyclerview = helper.getView(R.id.recyclerview_inner);
        List<SinceItemInner> itemInnerList = item.getData();
        final SinceItemInnerAdapter itemInnerAdapter = new SinceItemInnerAdapter(R.layout.item_since_inner, itemInnerList);
        // Three columns: ten entries lay out as rows of 3, 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(itemInnerAdapter);
        itemInnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String authid = itemInnerAdapter.getItem(position).getAuthid();
                String targetId = itemInnerAdapter.getItem(position).getTargetid();
                String postid = itemInnerAdapter.getItem(position).getPostid();
                // The entry is looked up by position when the tap happens, so whatever the inner
                // list holds at that index is what gets routed.
                jumpToAc(itemInnerAdapter.getItem(position));
            }
        });
    }


    /**
     * The number passed to getTargets is used three ways: as the request's type, as the key under
     * which CacheDao saves the returned targets, and to choose the screen opened after the
     * response.
     */
    private void jumpToAc(SinceItemInner itemInner) {
        switch (itemInner.getAuthid()) {

            // Both of these codes fetch the current week first; 1 opens the plan detail and 2
            // opens the form for a subordinate's item.
            case "230056":
                getWeekInfo(1);
                break;
            case "230059":
                getWeekInfo(2);
                break;
            case "230065":  //添加评教--------------
                Bundle bundle0 = new Bundle();
                bundle0.putBoolean("isAddEva", true);
                // Opened for result with request code 1, the same code the examine screens below
                // use.
                NewIntentUtil.haveResultNewActivity(mContext, AddEvaluationAty.class, 1, bundle0);
                break;
            //德育考核
            case "2400082":  //学生个人德育考核
            case "2400083":  //学生个人量化
            case "2400084":  //集体德育考核
            case "2400085":  //教师个人量化
            case "2400086":  //教师部门量化
            case "2400087":  //教职工宿舍量化
            case "2400088":  //学生宿舍量化
            case "2400089":  //会议考核
            case "2400090":  //荣誉考核
            case "2400091":  //奖惩考核
            case "2400092":  //教评员个人考核
            case "2400093": { //班主任沙漏
                // Every code in this group shares one call; the empty trid has no effect because
                // the request map only carries trid when type is 4.
                getTargets(1, itemInner, "");
            }
            break;
            //校纪考核
            case "2400094":  //校纪考核  检查项目
            case "2400095":  //校纪考核  部门管理
            case "2400096":  //校纪考核  宿舍管理
            case "2400097":  //校纪考核  沙龙小结
            {
                getTargets(2, itemInner, "");
            }
            break;
            //后勤考核
            case "2400098":  //后勤管理  部门管理
            case "2400099":  //后勤管理  宿舍管理
            case "2400100":  //后勤管理  沙龙小结
            {
                getTargets(3, itemInner, "");
            }
            break;

            // Each code from here down also has a display name in getTitle, which the type 6
            // branch of getTargets uses as the target's sname.
            case "2400104": //（意识形态）  职业原则
            case "2400105": //（意识形态）  职业底线
            case "2400106": //（意识形态）  职业操守
            case "2400107":
            case "2400108":
            case "2400109":
            case "2400110":
            case "2400111":
            case "2400112":
            case "2400113":
            case "2400114":
            case "2400115":
            case "2400116":
            case "2400117":
            case "2400118":
            case "2400119":
            case "2400120":
            case "2400121":
            case "2400122":
            case "2400123":
            case "2400124":
            case "2400125":{
                getTargets(6, itemInner, "");
            }
            break;
            default:
                // Any code not listed above falls back to the entry's own url.
                jumpUrl(itemInner);
                break;
        }

    }

    /**
     * Treats url as a fully qualified activity class name, optionally followed by a query string
     * whose pairs become Bundle extras; for example com.example.FooAty?id=5&name="ab" opens FooAty
     * with int id 5 and string name ab. A null or empty url does nothing.
     */
    private void jumpUrl(SinceItemInner itemInner) {
        if (!StringUtils.isNullOrEmpty(itemInner.getUrl())) {
            try {
                String url = itemInner.getUrl();
                String atyStr = url;
                String zpParams = null;
                // Only the first ? separates the class name from the parameters; without a ? the
                // whole url is the class name and no extras are added.
                if (url.contains("?")) {
                    atyStr = url.substring(0, url.indexOf("?"));
                    zpParams = url.substring(url.indexOf("?") + 1);
                }
                // A name that is not a loadable class throws ClassNotFoundException, which is
                // caught below, so the tap opens nothing.
                Intent intent_tab01 = new Intent(mContext, Class.forName(atyStr));
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(zpParams)) {
                    String[] params = zpParams.split("&");
                    for (String s : params) {
                        String[] key_Value = s.split("=");
                        // A pair must split into exactly two parts, so x= and x=1=2 are both
                        // skipped without error.
                        if (key_Value != null && key_Value.length == 2) {
                            // A quoted value becomes a boolean if it contains true or false;
                            // otherwise the quotes are stripped and it is stored as a string. An
                            // unquoted value must parse as an int; anything else throws
                            // NumberFormatException, which is caught below, so nothing opens.
                            if (key_Value[1].contains("\"")) {
                                if (key_Value[1].contains("true")) {
                                    bundle.putBoolean(key_Value[0], true);
                                } else if (key_Value[1].contains("false")) {
                                    bundle.putBoolean(key_Value[0], false);

                                } else {
                                    bundle.putString(key_Value[0], key_Value[1].substring(1, key_Value[1].length() - 1));
                                }

                            } else {
                                bundle.putInt(key_Value[0], Integer.valueOf(key_Value[1]));
                            }
                            Log.e("zpan", "=key= " + key_Value[0] + " =value= " + key_Value[1]);
                        }
                    }
                }
                // All parsed values travel nested in one Bundle under the key bundle, not as
                // top-level extras, so the opened activity has to read that Bundle.
                intent_tab01.putExtra("bundle", bundle);
                mContext.startActivity(intent_tab01);
            } catch (ClassNotFoundException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts type, plus trid only when type is 4, and navigates only from the logged-in success
     * callback. noLogin and onFailure are empty, so a rejected or failed request opens no screen
     * and shows nothing.
     */
    private void getTargets(final int type, SinceItemInner itemInner, String trid) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        if (type == 4) {
            map.put("trid", trid);
        }
        final GsonUtil gsonUtil = GsonUtil.getInstance();
        final CacheDao cacheDao = new CacheDao();
        final Bundle bundle = new Bundle();
        ToolsUtil.needLogicIsLoginForPost(mContext, "https://school-server.example:32070/wxw/task/moral/recordtargetnew", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // getData is turned back into JSON and parsed as a TargetMode list; a null result
                // becomes an empty list, so the caching loop simply runs zero times.
                ArrayList<TargetMode> allTarget = gsonUtil.fromJsonList(new Gson().toJson(base.getData()), TargetMode.class);
                if (allTarget == null) {
                    allTarget = new ArrayList<>();
                }
                if (allTarget != null && allTarget.size() > 0) {
                    for (TargetMode item : allTarget) {
                        cacheDao.saveTargetMode(type, item);
                    }
                }
                // Type 1 always sends checktype 1. Types 2 and 3 send checktype 3 and open
                // ExamineDormActivity only for 2400096 (type 2) or 2400099 (type 3); every other
                // code in those groups opens ExamineCampusDetailActivity.
                if (type == 1) {
                    bundle.putInt("tabType", 1);
                    bundle.putString("targetModeId", itemInner.getTargetid());
                    bundle.putInt("checktype", 1);
                    bundle.putString("cid", "");
                    NewIntentUtil.haveResultNewActivity(mContext, ExamineDetailActivity.class, 1, bundle);
                } else if (type == 2) {
                    bundle.putInt("tabType", type);
                    bundle.putString("targetModeId", itemInner.getTargetid());
                    bundle.putInt("checktype", 3);
                    bundle.putString("cid", "");
                    if ("2400096".equals(itemInner.getAuthid())) {
                        NewIntentUtil.haveResultNewActivity(mContext, ExamineDormActivity.class, 1, bundle);
                    } else {
                        NewIntentUtil.haveResultNewActivity(mContext, ExamineCampusDetailActivity.class, 1, bundle);
                    }

                } else if (type == 3) {
                    bundle.putInt("tabType", type);
                    bundle.putString("targetModeId", itemInner.getTargetid());
                    bundle.putInt("checktype", 3);
                    bundle.putString("cid", "");

                    if ("2400099".equals(itemInner.getAuthid())) {
                        NewIntentUtil.haveResultNewActivity(mContext, ExamineDormActivity.class, 1, bundle);
                    } else {
                        NewIntentUtil.haveResultNewActivity(mContext, ExamineCampusDetailActivity.class, 1, bundle);
                    }
                }else if (type ==6){
                    // Navigation for type 6 does not use the fetched list. It builds one
                    // TargetMode from the tapped entry: targetid becomes sid, postid becomes rpid,
                    // targetType and areaType are copied, and sname comes from getTitle. The mode
                    // is then passed as a Serializable under targetMode.
                    Bundle bundle = new Bundle();
                    TargetMode mode =new TargetMode();
                    mode.setSid(itemInner.getTargetid());
                    mode.setTargetType(itemInner.getTargetType());
                    String sname = getTitle(itemInner.getAuthid());
                    mode.setSname(sname);
                    mode.setAreaType(itemInner.getAreaType());
                    mode.setRpid(itemInner.getPostid());
                    bundle.putSerializable("targetMode",mode);
                    NewIntentUtil.haveResultNewActivity(mContext,TeachExamineAty.class,1,bundle);

                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }


    /**
     * Maps each code of the type 6 group in jumpToAc to the name shown for it; any other authid
     * returns null.
     */
    private String getTitle(String authid){
        String sname= null;
        switch (authid){
            case "2400104":{
                sname= "职业原则";
            }
            break;
            case "2400105":{
                sname= "职业底线";
            }
            break;
            case "2400106":{
                sname= "职业操守";
            }
            break;
            case "2400107":{
                sname= "仪容仪表";
            }
            break;
            case "2400108":{
                sname= "行为素养";
            }
            break;
            case "2400109":{
                sname= "工作态度";
            }
            break;
            case "2400110":{
                sname= "工作纪律";
            }
            break;
            case "2400111":{
                sname= "课堂纪律";
            }
            break;  case "2400112":{
                sname= "活动会议纪律";
            }
            break;  case "2400113":{
                sname= "学生管理";
            }
            break;  case "2400114":{
                sname= "班级管理";
            }
            break;  case "2400115":{
                sname= "家校联育";
            }
            break;  case "2400116":{
                sname= "部门管理";
            }
            break;  case "2400117":{
                sname= "项目管理";
            }
            break;  case "2400118":{
                sname= "团队协作";
            }
            break;  case "2400119":{
                sname= "潜修技能";
            }
            break;  case "2400120":{
                sname= "严谨治学";
            }
            break;  case "2400121":{
                sname= "学科创新";
            }
            break;  case "2400122":{
                sname= "突出表现";
            }
            break;  case "2400123":{
                sname= "先进事迹";
            }
            break;  case "2400124":{
                sname= "重大违纪";
            }
            break;  case "2400125":{
                sname= "办公室卫生";
            }
            break;
        }
        return sname;
    }



    //1本周 2下属
    private void getWeekInfo(final int type) {
        // Sends an empty parameter map, and the response carries the current week's info; if it
        // parses to null, nothing opens.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, "https://school-server.example:32070/educiotteach/task/nowTimeInfo", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CheckResultNew base = GsonUtil.getInstance().getRequestEntity(returnStr, CheckResultNew.class);
                if (base != null) {
                    Bundle bundle = new Bundle();
                    if (type == 1) {
                        // Type 1 forwards the whole parsed response unchanged as workPlanDetail.
                        bundle.putSerializable("workPlanDetail", base);
                        NewIntentUtil.haveResultNewActivity(mContext, WorkPlanDetailAty.class, 1, bundle);
                    } else if (type == 2) {
                        String weekStr = base.getTitle();
                        // The week number is the text between the first 第 and the first 周 in the
                        // title, so a title containing 第12周 gives w = 12. The title must contain
                        // both markers with only digits between them.
                        int index_01 = weekStr.indexOf("第");
                        int index_02 = weekStr.indexOf("周");
                        String wStr = weekStr.substring(index_01 + 1, index_02);
                        bundle.putBoolean("isEdit", false);
                        bundle.putString("mTitle", "新建下属工作事项");
                        bundle.putString("mStartTime", base.getMonday());
                        bundle.putString("mEndTime", base.getSunday());
                        bundle.putInt("y", base.getYear());
                        bundle.putInt("w", Integer.parseInt(wStr));
                        // This screen is opened with request code 5001 rather than the 1 used by
                        // every other navigation here; the monday and sunday values become the
                        // start and end times.
                        NewIntentUtil.haveResultNewActivity(mContext, AddUnderLingWorkPlanAty.class, 5001, bundle);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Only this request reports failure, as a toast with the error text; the failure
                // callback of getTargets stays silent.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

}
