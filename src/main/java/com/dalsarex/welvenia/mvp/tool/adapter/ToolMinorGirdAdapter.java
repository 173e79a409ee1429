/*
 * Shows a list of tool entries as grid cells, each with a name and an icon, and turns a tap on a
 * cell into navigation to the screen that the entry's sid selects. getView fills each cell and
 * tags its clickable root with the list position; onClick reads that tag back and hands the entry
 * to the static startActivity, which callers can also use directly without an adapter.
 * startActivity runs a fixed series of gates before the long sid dispatch: the common-function
 * handoff, the online and permission checks, the state check, menu-picking mode, the form module
 * and the child page. Several sids first post a request and choose the destination inside the
 * login callback from the server's answer. The context, the permission dialog and the menu-picking
 * flag are static, so every instance and every direct call share them.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.bean.FamilyRulesWelBean;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WorkplaceChargAuthorBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionAty;
import com.dalsarex.welvenia.mvp.form.common.utils.FormClickUtil;
import com.dalsarex.welvenia.mvp.main.listener.OnFuctionActStateListener;
import com.dalsarex.welvenia.mvp.main.utils.FuctionActManager;
import com.dalsarex.welvenia.mvp.tool.bean.AuthorityBean;
import com.dalsarex.welvenia.mvp.tool.bean.ClassListBean;
import com.dalsarex.welvenia.mvp.tool.bean.RepairRole;
import com.dalsarex.welvenia.mvp.tool.bean.TabItemBean;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorList;
import com.dalsarex.welvenia.mvp.tool.utils.LatelyUseFunctionUtil;
import com.dalsarex.welvenia.mvp.tool.view.OlSchoolAty;
import com.dalsarex.welvenia.mvp.tool.view.ToolChildPageAty;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is itself the click listener for every cell, so a single listener object serves all
 * positions and the tapped position has to be read from the view's tag.
 */
public class ToolMinorGirdAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Static and overwritten by the constructor and by every startActivity call. The request
     * helpers read it when they post and again when their callbacks run, so they use whichever
     * context was stored last.
     */
    private static Context mContext;
    /**
     * Never null after construction, because a null list passed in is swapped for an empty one, so
     * getCount returns 0 instead of throwing.
     */
    private List<ToolMinorList> mList;
    private String groupName;
    /**
     * Static permission dialog. Each new adapter replaces it with one bound to its own context;
     * startActivity builds one only when none exists yet.
     */
    private static TextDialog dialog;  //弹出权限框

    /**
     * When true, startActivity sends the chosen entry back to the calling activity instead of
     * opening it. It is static, so setting it through any instance changes the behaviour of every
     * adapter and of direct startActivity calls until it is set again.
     */
    private static boolean isAddMenus;  //是否添加底部菜单

    /**
     * Stores the entries and the context and also rebuilds the shared static dialog with this
     * context.
     */
    public ToolMinorGirdAdapter(Context context, String groupName, List<ToolMinorList> list) {
        // Replaces a null list with an empty one so that getCount, getView and onClick can index
        // mList without null checks.
        if(list==null) list=new ArrayList<ToolMinorList>();
        this.groupName=groupName;
        mList = list;
        mContext = context;
        dialog = new TextDialog(context);

    }



    /**
     * Caches the clickable root, the name text and the icon of one inflated cell. It is stored in
     * the cell's tag so that recycled cells skip the findViewById lookups.
     */
    class ViewHolder {
        LinearLayout cminorToolTotalRL;
        TextView typeName;
        ImageView img;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id only identifies the same entry while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Reads the entry before inflating, so an out-of-range position fails before any view work
        // is done.
        ToolMinorList toolMiniorList = mList.get(position);
        if (view == null) {
            // Inflating with the parent and false takes layout params from the grid but leaves
            // adding the view to the AdapterView.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_gird_tool_minor, parent, false);
            holder = new ViewHolder();
            holder.cminorToolTotalRL = view.findViewById(R.id.cminor_tool_total_rl);
            holder.typeName = view.findViewById(R.id.cminor_tool_name);
            holder.img = view.findViewById(R.id.cminor_tool_icon);

            view.setTag(holder);
        } else {
            // A recycled cell already carries its ViewHolder from the branch above.
            holder = (ViewHolder) view.getTag();
        }

        // Rewritten on every bind so that a recycled cell reports its current position to onClick,
        // not the position it was first created for.
        holder.cminorToolTotalRL.setTag(position);
        holder.typeName.setText(toolMiniorList.getSname());

        // Entries whose type is "invalid" get no listener, so a tap on them never reaches onClick.
        if(!toolMiniorList.getType().equals("invalid")){
            holder.cminorToolTotalRL.setOnClickListener(this);
        }
        String type=toolMiniorList.getType();

        // Type "0" draws the name in the assist colour and every other type in the main colour.
        // Both branches set the colour, so a recycled gray cell turns normal again.
        if (type.equals("0")) {
            holder.typeName.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
        } else {
            holder.typeName.setTextColor(mContext.getResources().getColor(R.color.main_text));
        }

        // Ten specific types map to bundled icons and every other type uses the entry's remote
        // image. For example, type "501" shows the payment icon and never loads savtar.
        if (type.equals("999")) {
            holder.img.setImageResource(R.mipmap.attendance_icon);
        } else if (type.equals("1000")) {
            holder.img.setImageResource(R.mipmap.appeal_icon);
        }  else if (type.equals("500")) {
            holder.img.setImageResource(R.mipmap.py_cost_icon);
        }else if (type.equals("501")) {
            holder.img.setImageResource(R.mipmap.py_payment_icon);
        }else if (type.equals("502")) {
            holder.img.setImageResource(R.mipmap.py_reimbursement_icon);
        }else if (type.equals("503")) {
            holder.img.setImageResource(R.mipmap.py_standby_fund_icon);
        }else if (type.equals("600")) {
            holder.img.setImageResource(R.mipmap.xz_entry_icon);
        }else if (type.equals("601")) {
            holder.img.setImageResource(R.mipmap.xz_adjusting_posts_icon);
        }else if (type.equals("602")) {
            holder.img.setImageResource(R.mipmap.xz_quit_icon);
        }else if (type.equals("603")) {
            holder.img.setImageResource(R.mipmap.xz_employ_worker_icon);
        }else if (type.equals("604")) {
            holder.img.setImageResource(R.mipmap.xz_ontrial_icon);
        }else {
            // A null or empty savtar shows the default icon directly. Otherwise the image is
            // loaded with the default resource passed along, and any exception is printed so that
            // one bad entry does not abort the cell.
            try {
                if(TextUtils.isEmpty(toolMiniorList.getSavtar())){
                    holder.img.setImageResource(R.mipmap.ic_welvenia_default);
                }else{
                    ImageLoadUtils.load(mContext,holder.img,toolMiniorList.getSavtar(),R.mipmap.ic_welvenia_default);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The same view is returned whether it was inflated or recycled.
        return view;
    }


    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped, so a double tap cannot
        // open two screens.
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        // The Integer that getView stored on the root is unboxed back to the position.
        int position= (int) v.getTag();
        ToolMinorList toolList = mList.get(position);
        // Delegates to the static entry point with the adapter's current context.
        startActivity(mContext,toolList);
    }

    /**
     * 统一跳转
     * @param mContext
     * @param data
     */
    public static void startActivity(Context mContext, ToolMinorList data){
        // Stored before any check, even when data is null, so the dialog, the casts to Activity
        // and the async helpers below all use this context.
        ToolMinorGirdAdapter.mContext = mContext;
        // A null entry does nothing beyond replacing the stored context.
        if(data==null) return;

        // Covers calls to startActivity made before any adapter has been constructed.
        if(dialog==null){
            dialog=new TextDialog(mContext);
        }

        //公用方法菜单
        if(data.isCommonFunction()){
            // Common-function entries go straight to FormClickUtil with their sourceid and skip
            // every later gate, including the online check, the state check and menu-picking mode.
            FormClickUtil.getInstance().toCommonFunction(data.getSourceid());
            return ;
        }
        // Holds the module id. Later it decides whether the entry opens a form instead of a native
        // screen.
        String externalurl=data.getModuleid();
        String sid=data.getSid();
        String classId = data.getClassId();
        // Despite its name this holds the entry's type, not a list position.
        String position=data.getType();
        YLWLog.d("SID",sid+","+position);
        // Types "999" and "1000" skip both the online gate and the no-permission gate. For
        // example, type "999" with online 0 still reaches the dispatch.
        if(!position.equals("999") && !position.equals("1000")){
            //未开通状态不可以点击
            if(data.getOnline()!=1){
                // Any online value other than 1 shows the entry's tooltip and stops, so nothing
                // further runs for that entry.
                MyApp.getInstance().ShowToast(data.getTooltip());
                return ;
            }

            //没有权限 显示权限弹窗
            if(position.equals("0")){
                // Type "0" marks an entry without permission. Sids 91/721, 104, 89/718 and 51 get
                // a dialog with fixed texts, and any other sid gets the tooltip toast. For
                // example, sid "104" with type "0" shows the dialog and the seat page never opens.
                if("91".equals(sid) || "721".equals(sid)){
                    dialog.authorityTipsDialog(mContext, R.mipmap.dialog_title_auth_bg
                            , "该功能只对管理层以上人员开放\n暂无使用权限", "张榜公示", "可对指定范围发布公示内容,收集反馈意见,若您需要开通此权限，请与学校信息管理员联系.", "00ccff");
                    dialog.show();
                }else if("104".equals(sid)){
                    dialog.authorityTipsDialog(mContext, R.mipmap.dialog_title_auth_bg
                            , "暂无使用权限,该功能只对班主任开放", "", "【座位调整】可设置班级座位表，进行排座\n操作,也可进行座位调整，支持多种座位\n调整方式", "00ccff");
                    dialog.show();
                }else if("89".equals(sid) || "718".equals(sid)){
                    dialog.authorityTipsDialog(mContext, R.mipmap.dialog_title_auth_bg
                            , "该功能只对部分人员开放\n暂无使用权限", "在线投票", " 可对指定范围发布投票，统计投票结果，若您需要开通此权限，请与学校信息管理员联系。", "00ccff");
                    dialog.show();
                }else if("51".equals(sid)){
                    dialog.authorityTipsDialog(mContext, R.mipmap.dialog_title_auth_bg
                            , "您目前暂无使用权限哦~", "" , "【招聘面试】是对学校的面试日程安排。\n若您需要开通此权限，请与学校信息管理员联系。", "00ccff");
                    dialog.show();
                }else{
                    MyApp.getInstance().ShowToast(data.getTooltip());
                }
                // Returns in every type "0" case, whether a dialog or a toast was shown.
                return;
            }
        }

        //700-705 需开通状态才可进入
        if((sid.equals("700")||sid.equals("701")||sid.equals("702")||sid.equals("703")||sid.equals("704")|| sid.equals("705"))
                && data.getState()!=1){
            // Sids 700 to 705 also need state 1, and this check applies even to types 999 and
            // 1000. For example, sid "703" with state 0 shows the tooltip and stops.
            MyApp.getInstance().ShowToast(data.getTooltip());
            return;
        }

        // In menu-picking mode the entry is copied into a TabItemBean and returned through
        // setResult with RESULT_OK, and the picking activity then finishes. This happens before
        // usage is recorded, so picking an entry is not logged as using it.
        if(isAddMenus){
            Intent intent=new Intent();
            TabItemBean tabItemBean=new TabItemBean();
            tabItemBean.toolId=data.getSid();
            tabItemBean.tid=data.getTid();
            tabItemBean.name=data.getSname();
            tabItemBean.isleaf=data.getChild();
            // The numeric type becomes opened, so this path needs a type made only of digits. For
            // example, "501" becomes 501.
            tabItemBean.opened=Integer.parseInt(data.getType());
            tabItemBean.online=data.getOnline();
            tabItemBean.authtype=data.getAuthtype();
            tabItemBean.icon=data.getSavtar();
            tabItemBean.moduleid=data.getModuleid();
            tabItemBean.tooltip=data.getTooltip();
            // The cast requires the stored context to be an Activity in this mode.
            Activity activity= (Activity) mContext;
            intent.putExtra("tab_item_bean",tabItemBean);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
            return ;
        }

        //记录工具使用
        LatelyUseFunctionUtil.getInstance().signUseFunction(mContext, data.getTid());

        //配置了表单模块的工具走表单
        if(!TextUtils.isEmpty(externalurl)&&!externalurl.equals("-1")){
            // A non-empty module id other than "-1" opens the configured form and stops. An empty
            // id or "-1" falls through to the native routes.
            FormClickUtil.getInstance().requestToolsForm(mContext, externalurl);
            return ;
        }
        // One bundle is shared by every branch below, and each branch adds only the extras its
        // destination reads. The request helpers receive this same bundle and fill it later,
        // inside their callbacks.
        Bundle bundle = new Bundle();
        //子tab页面
        if (data.isChildPage()){

            // Child-page entries open ToolChildPageAty with request code 1 and pass the title, tid
            // and tool id, so that page can load the entry's children.
            bundle.putString("title",data.getSname());
            bundle.putString("tid",data.getTid());
            bundle.putString("toolId",data.getSid());

            NewIntentUtil.haveResultNewActivity(mContext, ToolChildPageAty.class,1,bundle);
            return ;
        }

        //班级自治
        if (sid.equals("1")) {
            // Sids 1 to 3 open the same route and differ only in the type extra (1 to 3) and the
            // title. Routes given the Activity and request code 1 start for a result; the others
            // start without one.
            bundle.putInt("type", 1);
            bundle.putString("title", "班级自治");
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/ClassAutoAty", bundle, 1);


            //职能检查
        } else if (sid.equals("2")) {
            bundle.putInt("type", 2);
            bundle.putString("title", "职能检查");
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/ClassAutoAty", bundle, 1);

            //行政检查
        } else if (sid.equals("3")) {
            bundle.putInt("type", 3);
            bundle.putString("title", "行政检查");
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/ClassAutoAty", bundle, 1);

            //流动巡查
        } else if (sid.equals("4")) {
            bundle.putInt("type", 4);
            bundle.putString("title", "流动巡查");
            // Sid 4 goes to a different page from sids 1 to 3 but still passes its type, 4.
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/FlowPatrolAty", bundle, 1);

            //在线课堂-学习辅导
        } else if (sid.equals("5")){
            // The route is built without the shared bundle, so nothing from this method reaches
            // the page.
            ARouterHelper.getInstance().build("/courseModule/learn/LearnTaskListAty");
        }else if (sid.equals("6")){

            //获取是什么角色
            Integer userType = MyApp.getInstance().getUserType();
            if (userType == 1){
                Bundle studentBundle = new Bundle();
                studentBundle.putInt("EXERCISE_TYPE", 1);
                ARouterHelper.getInstance().build("/courseModule/exercise/ExerciseHistoryAty",studentBundle);
            }else if (userType == 2){
                Bundle bundle1 = new Bundle();
                bundle1.putInt("jumpType",1);
                ARouterHelper.getInstance().build("/courseModule/exercise/TeacherExerciseHistoryAty",bundle1);
            }


            //测试
        }else if (sid.equals("7")){
            //获取是什么角色
            Integer userType = MyApp.getInstance().getUserType();
            // Same role split as sid 6: type 1 opens the self-test page without extras and type 2
            // opens the test history with client 1.
            if (userType == 1){
                ARouterHelper.getInstance().build("/courseModule/exercise/TestYourselfActivity");
            }else if (userType == 2){
                Bundle bundle1 = new Bundle();
                bundle1.putInt("client",1);
                ARouterHelper.getInstance().build("/courseModule/test/TestHistoryAty",bundle1);
            }
        }else if (sid.equals("8")){
            //班级会议
            ARouterHelper.getInstance().build("/studentModule/examine/PublishClassMeetDoingActivity");
        }else if (sid.equals("15")) {//干部政绩
            // Opened for a result with the still-empty shared bundle.
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_user/PerforManceOfCadresActivity", bundle, 1);

            //入选荣誉
        } else if (sid.equals("16")) {
            bundle.putInt("type", 5);
            bundle.putInt("teacherstudentType", 1);
            // Type 5 together with teacherstudentType 1 selects what the shared honor page shows.
            // Sids 732 and 733 reuse this route with type 6.
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_tool/ToHonorActivity", bundle, 1);

            //师生奖惩
        } else if (sid.equals("17")) {
            bundle.putInt("type", 1);
            // Sids 17 and 18 share one page and differ only in the type extra, 1 or 2.
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_tool/PubStuActivity", bundle, 1);


            //个人违纪
        } else if (sid.equals("18")) {
            bundle.putInt("type", 2);
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_tool/PubStuActivity", bundle, 1);

            //干部任命
        } else if (sid.equals("21") || sid.equals("22") || sid.equals("23") || sid.equals("24") || sid.equals("25")
                || sid.equals("102") || sid.equals("103")) {
            Log.i("TAG","干部传值："+sid);

            // The parse cannot fail here, because only the listed all-digit sids reach this
            // branch. For example, "102" is passed as 102.
            bundle.putInt("sid", Integer.parseInt(sid));
            bundle.putString("title", data.getSname());
            ARouterHelper.getInstance().build((Activity)mContext, "/studentModule/cadre_appoint/CadreAppointAty", bundle, 1);

            //教师考勤汇报
        } else if (sid.equals("26")) {
            // Sid is passed as a string here, unlike the int passed for the cadre routes.
            bundle.putString("sid", sid);
            ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/TeacherAttendanceReportAty", bundle);

            //我的课程交换
        } else if (sid.equals("27")) {
            ARouterHelper.getInstance().build("/teachManage/LessonsSubstitution/CourseTransMainAty", bundle);
        } else if (sid.equals("28")) { //人事审批
            bundle.putString("classId", "人事审批");
            // Sids 28, 39 and 73 all open OlSchoolAty with request code 1 and differ only in the
            // classId label.
            NewIntentUtil.haveResultNewActivity(mContext, OlSchoolAty.class,1,bundle);

            //会议通知
        } else if (sid.equals("29")) {
            bundle.putInt("type", 1);
            ARouterHelper.getInstance().build("/teachManage/MettingNotice/MeetingAnnouncementAty", bundle);

            //班级周报
        } else if (sid.equals("30")) {
            ARouterHelper.getInstance().build("/teachManage/GmApproval/ByApprovalAty", bundle);
        }else if (sid.equals("32")) {
            //漏打考勤审批
            ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/SendSpecialApproveAty", bundle);
        }else if (sid.equals("84")) {
            ARouterHelper.getInstance().build("/teachManage/PerformWorkbench/PerformanceTableActivity", bundle);
        }
        //工作规划
        else if (sid.equals("35")) {
            // Opens nothing directly. The week info is fetched first, and the work-plan page opens
            // only if the response parses.
            getWeekInfo();
        }

        //学生工具
        //学生绩效登记
        else if (sid.equals("36")) {
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/stu_performance_register/StuPerforRigMainAty", bundle, 1);

            //常犯错记录
        } else if (sid.equals("37")) {
            bundle.putInt("type", 0);
            // Type 0 is passed to the error-registration page, which is also opened for a result.
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/examine/PerForErrorRegAty", bundle, 1);

        } else if (sid.equals("39")) {
            bundle.putString("classId", "行政审批");
            NewIntentUtil.haveResultNewActivity(mContext, OlSchoolAty.class,1,bundle);
            //月度考评
        } else if (sid.equals("40")) {
            // The sid and relationid extras are set to empty strings, so the page gets defined
            // values instead of missing keys.
            bundle.putInt("typesles", 1);   //1是月度考评，2是干部考勤
            bundle.putInt("evenType", 0);
            bundle.putString("sid", "");
            bundle.putString("relationid", "");
            ARouterHelper.getInstance().build("/teachManage/BusinessReport/MainBusinessActivity", bundle);
            //智能督导
        }else if (sid.equals("41")) {
            bundle.putInt("type", 1);
            ARouterHelper.getInstance().build("/teachManage/manageSupervise/ManageSuperviseMainAty", bundle);
            //教职工巡查
        }else if (sid.equals("42")) {
            ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyPerforErrorAty", bundle);
        }
        //内部满意度测评
        else if (sid.equals("44")) {
            bundle.putBoolean("isAddEva",true);
            // The page is chosen by the evaluation permission request, and isAddEva travels with
            // the bundle into whichever page it opens.
            rquestEvaluationAuthority(bundle);
            //校务巡查
        } else if (sid.equals("47")) {
            bundle.putInt("type", 3);
            // Sids 47 and 48 share this route and differ only in type, 3 or 4.
            ARouterHelper.getInstance().build( "/teachManage/MainTool/PublishAwardPunishmentActivity", bundle);
            //科务巡查
        } else if (sid.equals("48")) {
            bundle.putInt("type", 4);
            ARouterHelper.getInstance().build( "/teachManage/MainTool/PublishAwardPunishmentActivity", bundle);
            //教职荣誉
        }else if (sid.equals("49")){
            bundle.putInt("type", 6);
            ARouterHelper.getInstance().build( "/teachManage/MainTool/TeacherToHonorActivity", bundle);
            //招聘面试
        }else if (sid.equals("51")){
            ARouterHelper.getInstance().build("/teachManage/jobInterview/InterviewArrangementAty", bundle);
        }else if (sid.equals("56")) {
            bundle.putInt("type", 55);
            // Many sids share this web route and differ only in the numeric type extra, which the
            // page uses to decide what it loads.
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
        /**
         *  薪资相关
         */
        else if (sid.equals("62")) {  //个税专项填报
            bundle.putInt("jumpType",2);
            bundle.putInt("dataType",1);
            bundle.putInt("showType",1);
            // The three extras, jumpType 2, dataType 1 and showType 1, together select the page's
            // mode.
            ARouterHelper.getInstance().build("/teachManage/MainTool/PersonSonActivity", bundle);
        }

        //学生考勤汇报
        else if (sid.equals("63")){
            bundle.putInt("type",0);
            // Sids 63 and 713 share the attendance report page, with type 0 or 1.
            ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportActivity",bundle);
        }
        else if (sid.equals("713")){
            bundle.putInt("type",1);
            ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportActivity",bundle);
        }
        //宿舍管理
        else if (sid.equals("64")){
            bundle.putInt("jumpType",2);
            // Sids 64 and 65 share one page, and jumpType 2 or 1 selects which of the two views it
            // opens.
            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/main/ExchangeClsDormAty", bundle, 1);
        }
        //班级管理
        else if (sid.equals("65")){
            bundle.putInt("jumpType",1);
            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/main/ExchangeClsDormAty", bundle, 1);
        }
        //社团管理
        else if (sid.equals("66")){
            ARouterHelper.getInstance().build("/studentModule/main/ExchangeSocietyAty");
        }
        //立即投诉
        else if (sid.equals("67")){
            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/main_tool/InitiateComplaintActivity", bundle, 1);
        }
        //举报与建议
        else if (sid.equals("68")){
            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/report_suggestion/ReportAndSuggestionAty",bundle,1);
        }
        //系部计划
        else if (sid.equals("69")) {
            bundle.putInt("type", 10);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
        //校园规章
        else if (sid.equals("70")){
            ARouterHelper.getInstance().build("/teachManage/regulation/RegulationMainAty", bundle);

        }else if (sid.equals("71")) {//智能考评
            bundle.putInt("type", 25);  //我的津贴 跳转智能考评
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);

        }//系部政令
        else if (sid.equals("72")){
            // Passes type 0 to the permission request, whose answer decides between the release
            // page and the history page.
            getDecreeJurisdiction(bundle,0);
        }//财务审批
        else if (sid.equals("73")){  //审批
            bundle.putString("classId", "财务审批");
            NewIntentUtil.haveResultNewActivity(mContext, OlSchoolAty.class,1,bundle);
        }//工作历练
        else if (sid.equals("74")){
            ARouterHelper.getInstance().build("/teachManage/WorkCharging/WorkPlaceExperSendAty", bundle);
        }//工作成长
        else if (sid.equals("75")) {
            bundle.putInt("type", 1);
            bundle.putString("title",data.getSname());
            // The title and type are set before the request, so they reach whichever page the
            // callback opens.
            rquestWorkplaceChargingAuthority(bundle);
        }else if (sid.equals("76")){
           //工作规划
            bundle.putInt("type",2);
            ARouterHelper.getInstance().build("/teachManage/WorkCharging/GrowingUpActivity", bundle);
        }
         //教职素养
        else if(sid.equals("77")){
            bundle.putInt("type",23);
            // Opened through HostEduWebViewAty with request code 1 rather than a route. Sids 889
            // and 10114 use the same activity with other type values.
            NewIntentUtil.haveResultNewActivity(mContext, HostEduWebViewAty.class,1,bundle);
        }

        //班级计划
        else if (sid.equals("78")) {
            bundle.putInt("type", 21);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
        else if (sid.equals("80")) {
            bundle.putInt("type", 80);
            ARouterHelper.getInstance().build("/homeschool/album/ClassPhotoAlbumActivity", bundle);
        }
        //快捷讨论
        else if (sid.equals("81")||sid.equals("82")||sid.equals("83")){

        }
        //突发事件上报
        else if (sid.equals("85")) {
            ARouterHelper.getInstance().build("/teachManage/OutBurstEvent/OutBurstEventReportAty", bundle);
        }
        //安全预警上报
        else if (sid.equals("86")) {
            ARouterHelper.getInstance().build("/teachManage/SafetyWarning/SafetyWarningReportAty", bundle);
        }
        else if (sid.equals("87")) {
            bundle.putInt("type", 29);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
        //电子借阅
        else if (sid.equals("88")) {
            bundle.putInt("type", 30);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }
        //在线投票
        else if (sid.equals("89")){
            // Sids 89 and 718 open voting pages in different modules and set pub_type to 0 or 1.
            bundle.putInt("pub_type",0);   // 0  学校公示   1   家校公示
            ARouterHelper.getInstance().build("/teachManage/vote/VotingIndexAty", bundle);
        }else if (sid.equals("718")){
            bundle.putInt("pub_type",1);   // 0  学校公示   1   家校公示
            ARouterHelper.getInstance().build("/homeschool/vote/VotingIndexAty", bundle);
        }
        //张榜公示
        else if (sid.equals("91")) {
            ARouterHelper.getInstance().build("/teachManage/BulletinPublicity/TeachSendBulletinAty");
        }
        //我的题库
        else if (sid.equals("101")) {
            ARouterHelper.getInstance().build("/courseModule/exercise/TheTopicActivity");
        }
        // 座位安排
        else if (sid.equals("104")) {
            bundle.putString("seat_type","seat_home");
            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/seat/SeatingChartAty", bundle,1);
        }
        //写给长辈
        else if (sid.equals("157")) {
            bundle.putString("type","letter_to_parents");
            ARouterHelper.getInstance().build("/homeschool/mailBox/WriteLetterAty",bundle);
        }
        //写给老师
        else if (sid.equals("158")) {
            bundle.putString("type","letter_to_teacher");
            ARouterHelper.getInstance().build("/homeschool/mailBox/WriteLetterAty",bundle);
        }
        //写给孩子
        else if (sid.equals("159")) {
            bundle.putString("type","letter_to_kid");
            ARouterHelper.getInstance().build("/homeschool/mailBox/WriteLetterAty",bundle);
        }
        //发布将知晓
        else if (sid.equals("160")) {
            ARouterHelper.getInstance().build("/homeschool/notice/PublicParentNoticeAty");
        }
        //公式看板
        //学情汇报
        else if (sid.equals("162") || sid.equals("163")
                || sid.equals("164") || sid.equals("165")) {
            bundle.putString("sid", sid);
            bundle.putString("type_of_committee", data.getSname());
            // Sids 162 to 165 share the committee page and pass both the sid and the display name,
            // so the page can tell the four entries apart.
            ARouterHelper.getInstance().build("/homeschool/familyCommittee/CommitteeAty", bundle);
        }
        //发布总结
        else if (sid.equals("166")) {

        }
        //缴费记录
        else if (sid.equals("167")) {
            ARouterHelper.getInstance().build("/homeschool/parents_charging/ParentChargingAty");
        }
        //发布总结
        else if (sid.equals("168")) {
            ARouterHelper.getInstance().build("/homeschool/notice/PublicParentSummarizeAty");
        }

        /***
         *通知
         */
        //通告(家长签到)  999
        else if (sid.equals("999")) {
            // Login code 10301 is checked first. The page opens only if the listener's
            // hasAuthorith runs, and the listener captures the bundle and classId for that moment.
            FuctionActManager.getInstance().checkLoginCode(mContext, 10301, new OnFuctionActStateListener() {
                @Override
                public void hasAuthorith() {
                    //考勤签到
                    bundle.putString("classId",classId);
                    ARouterHelper.getInstance().build("/studentModule/main_user/AttendanceRecordNewAty",bundle);
                }
            });

        }
        //申诉记录  1000
        else if (sid.equals("1000")) {
            // Same pattern as sid 999 but with login code 10302 and the appeal record page.
            FuctionActManager.getInstance().checkLoginCode(mContext, 10302, new OnFuctionActStateListener() {
                @Override
                public void hasAuthorith() {
                    //申诉记录
                    bundle.putString("classId",classId);
                    ARouterHelper.getInstance().build("/studentModule/main_user/AppealRecordAty",bundle);
                }
            });
        }

        else if (sid.equals("236")) { //报销申请
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/SendCostApplyAty", bundle);

        } else if (sid.equals("60")) { //请款
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/SendPaymentApplyAty", bundle);

        } else if (sid.equals("237")) { //核销
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/SendWriteOffApplyAty", bundle);

        } else if (sid.equals("61")) { //备用金
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/PettyCashApplyActivity", bundle);

        }

        //用印申请
        else if (sid.equals("228")) {
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/SealApplyAty", bundle);

            //合同审批
        } else if (sid.equals("229")) {
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/ContractApprovalAty", bundle);

            //出差申报
        } else if (sid.equals("230")) {
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDeclarationAty", bundle);

            //请购单申请
        } else if (sid.equals("231")) {
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/PurchaseRequisitionAty", bundle);

            //收货申请
        } else if (sid.equals("232")) {
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/GoodsReceiveAty", bundle);
        }
        //人事管理
        else if (sid.equals("234")||sid.equals("235")||sid.equals("221")) {

        } else if (sid.equals("222")) {
            // Sids 222 to 225 map to requestAuthority types 2 to 5, and the server's answer
            // decides whether each page opens.
            requestAuthority(2,bundle);
        } else if (sid.equals("223")) {
            requestAuthority(3,bundle);
        } else if (sid.equals("224")) {
            requestAuthority(4,bundle);
        } else if (sid.equals("225")) {
            requestAuthority(5,bundle);
        }  //通用申请
        else if (sid.equals("226")) {

        } else if (sid.equals("233")) {
            ARouterHelper.getInstance().build("/teachManage/useCar/UseCarApplyAty", bundle);
        }
        //时光助手
        else if (sid.equals("394")) {
            ARouterHelper.getInstance().build("/teachManage/timeHelper/TimeAtantMainAty", bundle);
        }
        //商务管理
        else if (sid.equals("430")) {
            ARouterHelper.getInstance().build("/teachManage/businessmanagement/BusinessManagementMainAty");
        }
        //卫生检查
        else if (sid.equals("506")){
            bundle.putInt("type",1);
            bundle.putString("classId","");
            ARouterHelper.getInstance().build("/teachManage/sanitationExamine/SanitationMainAty", bundle);
        }
        //会议通知
        else if (sid.equals("512")) {
            // Uses the key/value form of build, so only type 2 is passed and the shared bundle is
            // not used.
            ARouterHelper.getInstance().build("/homeschool/MettingNotice/MeetingAnnouncementAty","type",2);

        }
        else if (sid.equals("573")) {  //领款登记
         // The literal comes first, so a null authtype simply takes the else branch. Authtype "4"
         // opens the list page with roleType; any other value opens the statistics page with
         // authtype.
         if ("4".equals(data.getAuthtype())) {  //财务
             bundle.putString("pay_register_list_type","pay_register_list_main");
             bundle.putString("roleType",data.getAuthtype());
             ARouterHelper.getInstance().build("/teachManage/payRegister/PayRegisterListAty", bundle);
            }else{
                bundle.putString("authtype",data.getAuthtype());
                ARouterHelper.getInstance().build("/teachManage/payRegister/PayRegisterStatisticsAty", bundle);
            }
        }
        //教师性格测试
        else if (sid.equals("632")) {  //教师性格测试
            // User type 2 opens the teacher page and every other value opens the sponsor page.
            if(MyApp.getInstance().getUserType() == 2){
                ARouterHelper.getInstance().build("/homeschool/characterTest/CharaTeacherCActivity");//教师端
            }else {
                ARouterHelper.getInstance().build("/homeschool/characterTest/CharaSponsorAty");//管理员端
            }
        }
        //习惯养成
        else if (sid.equals("634")) {
            ARouterHelper.getInstance().build("/homeschool/habit_sponsorship/WelcomeHabCulActivity");
        }
        else if (sid.equals("718")) {

        }  //主管以上
        else if (sid.equals("721")) {
            ARouterHelper.getInstance().build("/homeschool/BulletinPublicity/SendBulletinAty",bundle);

        } //教师-奖惩记录
        else if (sid.equals("722")) {
            bundle.putInt("type", 42);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);

        } //教师-工作量
        else if (sid.equals("723")) {
            bundle.putInt("type", 43);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } //教师-调代课
        else if (sid.equals("724")) {
            bundle.putInt("type", 44);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } //教师-考勤统计
        else if (sid.equals("745")) {
            bundle.putInt("type", 45);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } //干部-教学记录
        else if (sid.equals("746")) {
            bundle.putInt("type", 46);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);

        } //干部-督导统计
        else if (sid.equals("747")) {
            bundle.putInt("type", 47);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);

        }//家长-违纪情况查询
        else if (sid.equals("726")) {
            bundle.putInt("type", 52);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } //家长-获奖情况查询
        else if (sid.equals("727")) {
            bundle.putInt("type", 53);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } //家长-学生评价
        else if (sid.equals("729")) {
            bundle.putInt("type", 36);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } //家长-违纪提醒
        else if (sid.equals("730")) {
            bundle.putInt("type", 37);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }//班主任-匿名投稿
        else if (sid.equals("731")) {
            bundle.putInt("type", 2);
            ARouterHelper.getInstance().build("/homeschool/punchCard/PunchCardIndexAty", bundle);
        }//班主任-班级荣誉
        else if (sid.equals("732")) {
            bundle.putInt("type", 6);
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_tool/ToHonorActivity", bundle, 1);

        }//班主任-人员荣誉
        else if (sid.equals("733")) {
            bundle.putInt("type", 6);
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/main_tool/ToHonorActivity", bundle, 1);
        }//补打申请
        else if (sid.equals("736")) {
            bundle.putString("departid", "");
            bundle.putInt("selectedFragmentIndex", 0);
            ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/AttendanceMainAty", bundle);

        }//校历安排
        else if (sid.equals("751")) {
            bundle.putString("eid","");
            bundle.putInt("state", -1);
            ARouterHelper.getInstance().build("/teachManage/schoolEvent/SendSchoolEventAty",bundle);

        }//校级日程
        else if (sid.equals("752")) {
            ARouterHelper.getInstance().build("/teachManage/schoolCalendar/SchoolCalendarAty",bundle);
        }
        //班级账本
        else if (sid.equals("753")) {
            ARouterHelper.getInstance().build("/homeschool/classAccountBook/CABookHomeAty");
        }
        //在线排年级
        else if (sid.equals("754")) {
            ARouterHelper.getInstance().build("/homeschool/onLineSequence/ClassSequenceAty",bundle);
        }
        //家风家训
        else if (sid.equals("755")) {
            // Once the stored flag is set, the family meeting flow asks the server which step
            // comes next. Before that, the welcome page opens.
            if(AppPreference.getAppFlag("key_famiy_wel")){
                requestStep();
            }else{
                ARouterHelper.getInstance().build("/homeschool/familyMeeting/FamilyMeetingWelcomeAty");
            }
        }
        //家风家规
        else if (sid.equals("758")) {
            // The family rules flow always asks the server first; there is no local flag check.
            requestFrStep();
        }
          //寝室内务标兵
        else if (sid.equals("756")) {
            bundle.putString("informant","");
            bundle.putInt("flag",0);
            bundle.putInt("type", 0);
            // Sids 756 and 757 share this page with an empty informant and flag 0, and differ only
            // in type, 0 or 1.
            ARouterHelper.getInstance().build("/homeschool/family_sketch/FamilySketcyMActivity",bundle);
        }
        //课间卫生明星
        else if (sid.equals("757")) {
            bundle.putString("informant","");
            bundle.putInt("flag",0);
            bundle.putInt("type", 1);
            ARouterHelper.getInstance().build("/homeschool/family_sketch/FamilySketcyMActivity",bundle);
        }
        //心愿清单
        else if (sid.equals("759")) {
            ARouterHelper.getInstance().build("/homeschool/family_wishlist/view/WishListWelconeAty",bundle);
        }
        //新版本考核 敬业度
        else if (sid.equals("777")) {
            ARouterHelper.getInstance().build("/teachManage/manageAudit/SendManageAuditAty");
        } //集体备课
        else if (sid.equals("888")) {
            bundle.putInt("type",  58);
            // Opened for a result through the web route with type 58.
            ARouterHelper.getInstance().build((Activity) mContext, "/homeschool/eduweb/EduWebViewAty", bundle, 1);
        }
        //答疑辅导  889
        else if (sid.equals("889")) {
            bundle.putInt("type", 63);
            NewIntentUtil.haveResultNewActivity(mContext, HostEduWebViewAty.class,1,bundle);
        }
        //主管级以上
        else if (sid.equals("778")) {
            ARouterHelper.getInstance().build("/teachManage/workReplay/SendWorkReplayAty");
        } //主管以上  1001  业务透视 1002  店铺透视
        else if (sid.equals("1001")|| sid.equals("1002")) {

        } //学校-加班申请
        else if (sid.equals("1024")) {
            ARouterHelper.getInstance().build("/teachManage/OverTimeApply/SendOverTimeApplyAty");
        } //学校-考勤打卡
        else if (sid.equals("1025")) {
            ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/WorkClockMainAty");
        }else if (sid.equals("1026")) {
            ARouterHelper.getInstance().build("/teachManage/policy/PolicyMainAty",bundle);
        }
        //学生教
        else if (sid.equals("1027")) {
            ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/teaching_educating/StuTeachingEducatingIndexAty", bundle, 1);
        }else if (sid.equals("1003")) {
            ARouterHelper.getInstance().build("/homeschool/result_entering/ResultEnteringHomeAty");
        }//可惜成绩
      else if (sid.equals("1004")) {
            //教师端跳原生页面
            if(MyApp.getInstance().getUserType() == 2){
                // Teachers (user type 2) get the native score page. Everyone else gets the web
                // page with its own bundle and type 34, opened for a result.
                ARouterHelper.getInstance().build( "/studentModule/discipline_result/StuScoreReportInquiryAty");
            }else{
                Bundle b1=new Bundle();
                b1.putInt("type",34);
                ARouterHelper.getInstance().build( (Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", b1,1);
            }
        }
        //学科王
        else if (sid.equals("1005")){
            bundle.putInt("type",66);
            ARouterHelper.getInstance().build( (Activity) mContext, "/studentModule/old_class/StuEduWebViewAty",bundle,1);
        }
        //校内商城
        else if (sid.equals("1006")){
            // Passes the shared bundle and the stored context on to goToClass, which adds the
            // class id after its request returns.
            goToClass(bundle,mContext);
        }
        //爱家校园
        else if (sid.equals("1007")){
            bundle.putInt("type", 32);
            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/old_class/StuEduWebViewAty", bundle, 1);
        }
        //学校 -刷脸认证
        else if (sid.equals("10113")){
            // Face recognition is started directly through the activity's own static starter,
            // without a bundle.
            FaceRecognitionAty.startFaceRecognitionAty(mContext);
        }
        else if (sid.equals("10114")){
            bundle.putInt("type", 79);
            NewIntentUtil.haveResultNewActivity(mContext,HostEduWebViewAty.class,1,bundle);
        }
        else if(sid.equals("750")||sid.equals("749")){
            // Sids 749 and 750 share the repair role request, which picks either the history page
            // or the request page.
            rquestRepairRole(bundle);
        }
        else {
            // An sid that matches no branch gets the not-open toast. Sids that match a branch with
            // an empty body also open nothing, and show no toast.
            MyApp.getInstance().ShowToast(mContext.getResources().getString(R.string.host_str_function_not_open));
        }

    }

    /**
     * 异动申请
     * @param type
     * @param bundle
     */
    private static void requestAuthority(int type,Bundle bundle){
        // Posts the numeric type and routes by that same type once the server grants access.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.BASE_URL + "welvenia/apply/authority",
                map, new IsLoginCallback() {
                    @Override
                    public void login(String response) {
                        YLWLog.i("request："+response);
                        // The envelope is parsed first; its untyped data is handled below.
                        BaseResponse baseResponse = GsonUtil.getInstance().getGson().fromJson(response, BaseResponse.class);

                        if (baseResponse.status == 200) {
                            // The untyped data is turned back into JSON so it can be parsed into
                            // AuthorityBean.
                            String datas = GsonUtil.getInstance().format(baseResponse.data);
                            AuthorityBean authorityBean = GsonUtil.getInstance().fromJson(datas, AuthorityBean.class);
                            if (authorityBean != null) {
                                // State 0 shows the server's message and opens nothing; any other
                                // state opens the page for the requested type.
                                if (authorityBean.state == 0) {
                                    MyApp.getInstance().ShowToast(authorityBean.getMessage());
                                } else {
                                    if (type == 1){  //入职

                                    }else if(type == 2){  //调岗
                                        // The type is passed to the transfer page as a string,
                                        // built by concatenating with an empty string, together
                                        // with the hint text.
                                        bundle.putString("type",authorityBean.getType()+"");
                                        bundle.putString("hint",authorityBean.getHint());
                                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TransferApplyAty", bundle);
                                    }else if(type == 3){  //离职
                                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/LeaveJobApplyAty", bundle);
                                    }else if(type == 4){  //求职者登记
                                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestEmplogApplyAty", bundle);
                                    }else if(type == 5){  //求职申请
                                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestHireApplyAty", bundle);
                                    }
                                }
                            }
                        } else {
                            //token异常的问题，没权限的问题，没接口的处理
                            if (TextUtils.isEmpty(baseResponse.msg)) {
                                MyApp.getInstance().ShowToast("网络异常");
                            } else {
                                MyApp.getInstance().ShowToast("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A request failure shows the failure message as given.
                        MyApp.getInstance().ShowToast(msg);
                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }

    /**
     * 家风家训请求权限
     */
    private static void requestStep(){
        // Sends an empty body; the server answers with a list of step flags.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.INIT_STATUS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                YLWLog.i("具体步骤："+response);
                Type listType = new TypeToken<List<Integer>>() {}.getType();
                BaseResponse baseResponse = GsonUtil.getInstance().getGson().fromJson(response, BaseResponse.class);
                if (baseResponse.status == 200) {
                    // Numbers held in untyped Gson data are read through Number.longValue. At
                    // least three elements are needed. For example, [1,0,0] opens the rules page,
                    // [1,1,0] opens the member page and [1,1,1] opens the meeting list.
                    List<Number> list= (List<Number>) baseResponse.data;
                    if(list.get(1).longValue()==0){  //家风家训
                        ARouterHelper.getInstance().build("/homeschool/familyMeeting/RulesOfFamilyMeetingTypeAty");
                    }else if(list.get(2).longValue()==0){//家庭成员
                        ARouterHelper.getInstance().build("/homeschool/familyMeeting/InitiateMeetingTypeAty");
                    }else{
                        ARouterHelper.getInstance().build("/homeschool/familyMeeting/FamilyMeetingListAty");
                    }
                } else {
                    //token异常的问题，没权限的问题，没接口的处理
                    if (TextUtils.isEmpty(baseResponse.msg)) {
                        MyApp.getInstance().ShowToast("网络异常");
                    } else {
                        MyApp.getInstance().ShowToast("");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A request failure shows the failure message.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 家庭规约
     */
    public static void requestFrStep() {
        // Public, so it can be called outside startActivity, but it still posts with the static
        // context.
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.FR_INIT_STATUS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                YLWLog.i("具体步骤：" +response);
                BaseResponse baseResponse = GsonUtil.getInstance().getGson().fromJson(response, BaseResponse.class);
                if (baseResponse.status == 200) {
                    // The untyped data is serialized again and parsed into FamilyRulesWelBean; an
                    // empty result gets the network toast.
                    String datas = GsonUtil.getInstance().format(baseResponse.data);
                    FamilyRulesWelBean familyRulesWelBean = GsonUtil.getInstance().fromJson(datas, FamilyRulesWelBean.class);
                    if (familyRulesWelBean == null) {
                        MyApp.getInstance().ShowToast("网络异常");
                        return;
                    }

                    AppPreference.getAppFlag("key_famiy_wel");
                    // Three values drive the choice: type is read as state, status as typeStatus
                    // and rtype as type.
                    int state = familyRulesWelBean.getType();
                    int typeStatus = familyRulesWelBean.getStatus();
                    familyRulesWelBean.getRule();
                    int type = familyRulesWelBean.getRtype(); //家长还是小孩
                    familyRulesWelBean.getAuthority();
                    // Traced: state 0 with status 1 opens the child welcome page. State 0 with
                    // another status follows rtype, as does any other state: rtype 1 opens the
                    // child page and anything else opens the home page. For example, state 2 with
                    // rtype 0 opens FrHomePageAty.
                    if (state == 0) { //初始化状态，没有家长权限
                        if (typeStatus == 1) { //没有权限表示是小孩
                            //跳转家长共同制定规则
                            ARouterHelper.getInstance().build("/homeschool/family_rules/ChildFamilyRulesWelComeAty");
                        }else{
                            if(type == 1){   //暂时开发小孩端
                                //跳转家长共同制定规则
                                ARouterHelper.getInstance().build("/homeschool/family_rules/ChildFamilyRulesWelComeAty");
                            }else{
                                ARouterHelper.getInstance().build("/homeschool/family_rules/FrHomePageAty");
                            }
                        }
                    }else{
                        if(type == 1){ //小孩
                            //跳转家长共同制定规则
                            ARouterHelper.getInstance().build("/homeschool/family_rules/ChildFamilyRulesWelComeAty");
                        }else{  //家长
                            ARouterHelper.getInstance().build("/homeschool/family_rules/FrHomePageAty");
                        }
                    }
                }else {
                    //token异常的问题，没权限的问题，没接口的处理
                    if (TextUtils.isEmpty(baseResponse.msg)) {
                        MyApp.getInstance().ShowToast("网络异常");
                    } else {
                        MyApp.getInstance().ShowToast("");
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                // A request failure shows the failure message.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    private static void getWeekInfo() {
        Map<String, Object> map = new HashMap<>();
        // Posts an empty body and parses the reply straight into CheckResultNew through
        // getRequestEntity.
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.GET_NEW_TIME_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                CheckResultNew checkResultNew = GsonUtil.getInstance().getRequestEntity(response, CheckResultNew.class);

                // A null parse result opens nothing and shows no toast. Otherwise the whole result
                // is passed as a Serializable under workPlanDetail.
                if (checkResultNew != null) {
                    Bundle b = new Bundle();
                    b.putSerializable("workPlanDetail", checkResultNew);
                    ARouterHelper.getInstance().build("/teachManage/WorkPlan/WorkPlanDetailAty", b);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A request failure shows the failure message.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Writes the static flag, so the menu-picking mode applies to every adapter and to direct
     * calls alike.
     */
    public void setAddMenus(boolean addMenus) {
        isAddMenus = addMenus;
    }


    /**
     * Public and static. The type sent in the body is chosen by the caller, and startActivity
     * sends 0.
     */
    public static void getDecreeJurisdiction(Bundle bundle, int type ) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.BASE_URL + "educiotteach/order/teacher/junior/Permissions",
                 map, new IsLoginCallback() {
                    @Override
                    public void login(String response) {
                        YLWLog.i("request："+response);
                        BaseResponse baseResponse = GsonUtil.getInstance().getGson().fromJson(response, BaseResponse.class);
                        if (baseResponse.status == 200) {
                            String datas = GsonUtil.getInstance().format(baseResponse.data);
                            // The data is parsed as an Integer. A value of 1 opens the release
                            // page with the report view on and page index 0; anything else opens
                            // the history page with the report view off and index 1.
                            Integer deerrType = GsonUtil.getInstance().fromJson(datas, Integer.class);

                            if (deerrType == 1) {
                                //有发布权限
                                //发布界面
                                bundle.putBoolean("isShowLookReport",true);
                                bundle.putInt("decressHistorySelectPageIndex",0);
                                ARouterHelper.getInstance().build("/teachManage/DecreeIssued/ReleaseDecreeAty", bundle);
                            } else {
                                //没有发布权限
                                //查看界面
                                bundle.putBoolean("isShowLookReport",false);
                                bundle.putInt("decressHistorySelectPageIndex",1);
                                ARouterHelper.getInstance().build("/teachManage/DecreeIssued/DecressHistoryNewAty", bundle);
                            }
                        } else {
                            //token异常的问题，没权限的问题，没接口的处理
                            if (TextUtils.isEmpty(baseResponse.msg)) {
                                MyApp.getInstance().ShowToast("网络异常");
                            } else {
                                MyApp.getInstance().ShowToast("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        MyApp.getInstance().ShowToast(msg);
                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }

    /**
     * 报修权限
     * @param info
     */
    private static void rquestRepairRole(Bundle info) {
        // Posts an empty body to the repair role endpoint and parses the data with a typed token,
        // so it arrives as a RepairRole.
        String url = HttpUrlUtil.BASE_URL + "educiotteach/repair/role";
        final Bundle bundle=info;
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext,url, map,new IsLoginCallback() {
            @Override
            public void login(String response) {
                YLWLog.i("request："+response);
                Type seatChartResultListType = new TypeToken<BaseResponse<RepairRole>>() {}.getType();
                BaseResponse<RepairRole> assessListResult = GsonUtil.getInstance().getGson().
                        fromJson(response,seatChartResultListType);
                if (assessListResult.status == 200) {
                    // A missing data object opens nothing. Otherwise the role, serialized to JSON,
                    // travels with the bundle to either page.
                    RepairRole baseResponse = assessListResult.data;
                    if (baseResponse != null) {
                        bundle.putString("date",GsonUtil.getInstance().getGson().toJson(baseResponse));
                        // Role type 2 opens the history page; any other type opens the request
                        // form.
                        if(baseResponse.getType()==2) {     //历史纪录类
                            bundle.putInt("date",2);
                            ARouterHelper.getInstance().build("/teachManage/RepairApply/RepaiApplyHistoryAty", bundle);
                        } else {   //抽报修单类
                            ARouterHelper.getInstance().build("/teachManage/RepairApply/SendRepairApplyAty", bundle);
                        }
                    }
                }else {
                    //token异常的问题，没权限的问题，没接口的处理
                    if (TextUtils.isEmpty(assessListResult.msg)) {
                        MyApp.getInstance().ShowToast("网络异常");
                    } else {
                        MyApp.getInstance().ShowToast("");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A request failure shows the failure message.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * 工作成长权限
     * @param info
     */
    private static void rquestWorkplaceChargingAuthority(Bundle info) {
        // Asks for the career-development permission and receives a WorkplaceChargAuthorBean.
        String url = HttpUrlUtil.BASE_URL + "educiotteach/app/charge4CareerDev/getPermission";
        final Bundle bundle=info;
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext,url, map,new IsLoginCallback() {
            @Override
            public void login(String response) {
                YLWLog.i("request："+response);
                Type seatChartResultListType = new TypeToken<BaseResponse<WorkplaceChargAuthorBean>>() {}.getType();
                BaseResponse<WorkplaceChargAuthorBean> assessListResult = GsonUtil.getInstance().getGson().
                        fromJson(response,seatChartResultListType);
                if (assessListResult.status == 200) {
                    WorkplaceChargAuthorBean baseResponse = assessListResult.data;
                    if (baseResponse != null) {
                        // Type 0 opens the career page with permission 0 added; any other type
                        // opens the growing-up page with the bundle unchanged.
                        if(baseResponse.getType()==0) {     //成长型
                            bundle.putInt("permission",0);
                            ARouterHelper.getInstance().build("/teachManage/workcharging/CareerDevelopmentAty", bundle);
                        } else {   //非成长类
                            ARouterHelper.getInstance().build("/teachManage/WorkCharging/WorkPlaceGrowingUpActivity", bundle);
                        }
                    }
                }else {
                    //token异常的问题，没权限的问题，没接口的处理
                    if (TextUtils.isEmpty(assessListResult.msg)) {
                        MyApp.getInstance().ShowToast("网络异常");
                    } else {
                        MyApp.getInstance().ShowToast("");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A request failure shows the failure message.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Reuses the WorkplaceChargAuthorBean shape for the evaluation permission reply.
     */
    private static void rquestEvaluationAuthority(Bundle info) {
        String url = HttpUrlUtil.BASE_URL + "welvenia/eva/app/permission";
        final Bundle bundle=info;
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext,url, map,new IsLoginCallback() {
            @Override
            public void login(String response) {
                YLWLog.i("request："+response);
                Type seatChartResultListType = new TypeToken<BaseResponse<WorkplaceChargAuthorBean>>() {}.getType();
                BaseResponse<WorkplaceChargAuthorBean> assessListResult = GsonUtil.getInstance().getGson().
                        fromJson(response,seatChartResultListType);
                if (assessListResult.status == 200) {
                    WorkplaceChargAuthorBean baseResponse = assessListResult.data;
                    if (baseResponse != null) {
                        // Type 0 opens the history page with type 0 added; any other type opens
                        // the main evaluation page. Both start for a result, so the stored context
                        // must be an Activity.
                        if(baseResponse.getType()==0) {
                            bundle.putInt("type",baseResponse.getType());
                            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/evaluation/EvalationHistoryAty", bundle, 1);
                        } else {
                            ARouterHelper.getInstance().build((Activity) mContext,"/studentModule/evaluation/EvaluationMainAty", bundle, 1);
                        }
                    }
                }else {
                    //token异常的问题，没权限的问题，没接口的处理
                    if (TextUtils.isEmpty(assessListResult.msg)) {
                        MyApp.getInstance().ShowToast("网络异常");
                    } else {
                        MyApp.getInstance().ShowToast("");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // A request failure shows the failure message.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * The request posts with the static context, while the page is started with the context passed
     * in.
     */
    public static void goToClass(Bundle b, Context context){
        String url = HttpUrlUtil.BASE_URL + "wxw/my/class/getclassbyteacher";
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, url, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                ClassListBean classListBean = new Gson().fromJson(response, ClassListBean.class);
                // An empty class list opens nothing. Otherwise only the first class is used, so a
                // teacher with several classes always gets the first one returned.
                if (!ToolsUtil.isListNull(classListBean.data)) {
                    GradeTarget classItem = classListBean.data.get(0);
                    b.putInt("type", 64);
                    String classId = classItem.sid;
                    // A class without an id gets the toast. Otherwise type 64 and the class id are
                    // passed to HostEduWebViewAty with request code 1.
                    if (TextUtils.isEmpty(classId)) {
                        MyApp.getInstance().ShowToast("暂未关联班级信息，无法查看");
                    } else {
                        b.putString("classId",classId);
                        NewIntentUtil.haveResultNewActivity(context,HostEduWebViewAty.class,1,b);
                    }
                }
            }
            @Override
            public void onFailure(String msg) {
                // A request failure shows the failure message.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }
}
