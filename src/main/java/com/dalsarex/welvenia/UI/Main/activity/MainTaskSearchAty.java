/*
 * Task search screen: the user types a task name, presses the keyboard's search key, and getData
 * posts the trimmed query to the task list endpoint and fills the TaskAdp list with the returned
 * TaskBean items. Tapping a row goes through listCheck, which first posts a click record and only
 * then posts an EduEvent with the updated count and opens the screen picked by the task's flag,
 * for a result with request code 1. On return, onResume sees a nonzero checkItemNum and runs the
 * same search again so the list reflects the opened task. Cancel and the back key both leave
 * through Goback, which hands checkItemNum back with result code 133.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.MainTask;
import com.dalsarex.welvenia.Model.Task.TaskBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.PutNightActivity;
import com.dalsarex.welvenia.UI.BusinessReport.Notify.BusinessPeoprtNotivyAty;
import com.dalsarex.welvenia.UI.BusinessReport.activity.PassivityAty;
import com.dalsarex.welvenia.UI.CheckResult.Notify.ClassParticularsNotifyAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.CheckResultListAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.MoralEducationRecordAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.MyMailboxAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.MyaffairListAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.MyrewardnotifyListAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.NewsFlashActivity;
import com.dalsarex.welvenia.UI.CheckResult.activity.SchoolBoardListAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.SupervisionExamReportAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.SupervisionListAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.WaitapprovalMatterAty;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.DecreeIssued.activity.DecreeSupNotifyAty;
import com.dalsarex.welvenia.UI.Examine.activity.MonthStuLeaderAssessmentAty;
import com.dalsarex.welvenia.UI.Examine.activity.partol.PartolDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.TaskNotify.activity.ELTNotifyAty;
import com.dalsarex.welvenia.UI.Main.adapter.TaskAdp;
import com.dalsarex.welvenia.UI.MainTask.activity.NewClassExpWriteActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TestResultInformActivity;
import com.dalsarex.welvenia.UI.MainUser.Notity.EvaluationNotifyAty;
import com.dalsarex.welvenia.UI.OrganizationManage.activity.ClubActivity;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PerformanceTableActivity;
import com.dalsarex.welvenia.UI.SafetyWarning.activity.EmergenciesNotifyAty;
import com.dalsarex.welvenia.UI.SelfGrowth.activity.SelfGrowthAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.AfterClsChargeNotifyAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkPlaceExperNotifyAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkPlaceFCNotifyAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WorkPlanListAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends BaseRequActivity, which calls the overridden setContentView, initView and getData hooks
 * and supplies the inherited pageNum, gson, gsonUtil, dialog and keyboard helpers used below.
 */
public class MainTaskSearchAty extends BaseRequActivity {

    /**
     * Views are injected by ButterKnife from the layout returned by setContentView, so they are
     * null until binding has run.
     */
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Holds the latest search result; each successful response replaces it, and an empty response
     * stores a new empty list rather than null.
     */
    private ArrayList<TaskBean> taskBeenList;
    private TaskAdp myAdapter;
    /**
     * Stays true until a task row has been opened, so the keyboard shown in initView is left alone
     * on the first onResume and hidden on later ones.
     */
    private boolean isFirst=true;
    /**
     * Total task count from the last search response, used by listCheck to work out the count sent
     * to the home page.
     */
    private int tipsNum=0;
    /**
     * A nonzero value here is what makes onResume repeat the search once; it holds the getNum
     * value of the last opened task.
     */
    private int checkItemNum=0;//记录点击的任务条目数

    @Override
    public int setContentView() {
        return R.layout.aty_main_search;
    }

    /**
     * Runs after initView on first display and again each time an opened task screen returns here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst){
            hideAllKeyBord(editText);//默认显示键盘 点击任务后返回时取消显示
        }

        if (checkItemNum!=0){//点击某一项后返回刷新
            // Reset before getData so the refresh happens only once per opened task, not on every
            // later resume.
            checkItemNum=0;
            getData();
        }
    }

    /**
     * Focusing the field and showing the keyboard lets typing start at once; the list starts empty
     * until a search succeeds.
     */
    @Override
    public void initView() {
        myAdapter=new TaskAdp(this);
        lvData.setAdapter(myAdapter);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);
        editText.setHint("搜索任务名称");

       lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the row from the adapter at the tapped position, so the object is whatever
                // TaskAdp last received through setData.
                TaskBean taskBean= (TaskBean) parent.getItemAtPosition(position);
                listCheck(taskBean);
            }
        });

        // Handles only the search action and returns true to consume it; any other action returns
        // false so the default editor handling still applies.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//键盘搜索按键监听
                    // Writing the trimmed text back keeps the field equal to what getData sends;
                    // setText moves the caret to the start, so the next line puts it back at the
                    // end.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getData();
                    flag = true;
                }
                return flag;
            }
        });
    }

    /**
     * Navigation waits for the click post to succeed; on noLogin or onFailure no screen opens and
     * checkItemNum, isFirst and the home page event stay unchanged.
     */
    public void listCheck(final TaskBean taskBean){
        Map<String,Object> map = new HashMap();
        map.put("id", taskBean.getId());
        map.put("client",2);
        // Sends the task id with client 2; the response body itself is not read, only the success
        // callback matters.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/task/list/click",map, new IsLoginCallback() {
            @Override
            public void login(String isLogin) {
                // Set before the screen opens so onResume, on return, knows to refresh the
                // results.
                checkItemNum=taskBean.getNum();
                // Posts event code 132 with the total minus the opened task's num, for example
                // tipsNum 12 and num 3 give 9 for the home page.
                EventBus.getDefault().post(new EduEvent(132,tipsNum-checkItemNum));//触发eventbus刷新首页
                isFirst=false;
                // Every target receives taskId; the cases below add their own extras to the same
                // bundle before launching.
                Bundle bundle = new Bundle();
                bundle.putString("taskId",taskBean.getId());
                // A flag with no matching case opens nothing, but the event above has already been
                // posted and isFirst is already false.
                switch (taskBean.getFlag()){
                    case 10001:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, WaitapprovalMatterAty.class,1,bundle);
                        break;
                    case 10002:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, CheckResultListAty.class,1,bundle);
                        break;
                    case 10003:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, SupervisionListAty.class,1,bundle);
                        break;
                    case 10006:
                        // The same SchoolBoardListAty is reused for flag 10019 with type 2, so the
                        // int extra is what tells the two cases apart.
                        bundle.putInt("type",1);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, SchoolBoardListAty.class,1,bundle);
                        break;
                    case 10007:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, MyrewardnotifyListAty.class,1,bundle);
                        break;
                    case 10008:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, TestResultInformActivity.class,1,bundle);
                        break;
                    case 10010:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, MyaffairListAty.class,1,bundle);
                        break;
                    case 10011:
                        bundle.putString("cid", taskBean.getCid());
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, NewClassExpWriteActivity.class,1,bundle);
                        break;
                    case 10012:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, ClassParticularsNotifyAty.class,1,bundle);
                        break;
                    case 10013:
                        bundle.putString("cid", taskBean.getCid());
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, PartolDetailAty.class,1,bundle);
                        break;
                    case 10015:
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, SupervisionExamReportAty.class,1,bundle);
                        break;
                    case 10018:
                        bundle.putString("cid", taskBean.getCid());
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, MonthStuLeaderAssessmentAty.class,1,bundle);
                        break;
                    case 10019:
                        bundle.putInt("type", 2);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, SchoolBoardListAty.class,1,bundle);
                        break;
                    case 10020:
                        // This case calls hasResultNewActivity, while every other case uses
                        // haveResultNewActivity.
                        NewIntentUtil.hasResultNewActivity(MainTaskSearchAty.this, EvaluationNotifyAty.class,1,bundle);
                        break;
                    case 10022:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, SelfGrowthAty.class,1,bundle);
                        break;
                    case 10023:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, MoralEducationRecordAty.class,1,bundle);
                        break;
                    case 10024:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, WorkPlanListAty.class,1,bundle);
                        break;
                    case 10025:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, PutNightActivity.class,1,bundle);
                        break;
                    case 10026:
                        // Stored as Serializable under different keys than the taskId every case
                        // already receives, so this screen gets the id twice.
                        bundle.putSerializable("reportid", taskBean.getCid());
                        bundle.putSerializable("taskid", taskBean.getId());
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, PassivityAty.class,1,bundle);
                        break;
                    case 10027:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, BusinessPeoprtNotivyAty.class,1,bundle);
                        break;
                    case 10028:
                        bundle.putInt("type", 4);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, WebSuperVisionExamReportAty.class,1,bundle);
                        break;
                    case 10029:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, MyMailboxAty.class,1,bundle);
                        break;
                    case 10030:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, NewsFlashActivity.class,1,bundle);
                        break;
                    case 10031:
                        bundle.putString("club_sid", taskBean.getCid());
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, ClubActivity.class,1,bundle);
                        break;
                    case 10032:
                        // Here type is a String, while the other cases put type as an int, so the
                        // receiving screen must read it with the matching getter.
                        bundle.putString("type","1");
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, DecreeSupNotifyAty.class,1,bundle);
                        break;
                    case 10033:
                        bundle.putString("type","2");
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, DecreeSupNotifyAty.class,1,bundle);
                        break;
                    case 10034:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, WorkPlaceExperNotifyAty.class,1,bundle);
                        break;
                    case 10035:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, WorkPlaceFCNotifyAty.class,1,bundle);
                        break;

                    case 10036:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, AfterClsChargeNotifyAty.class,1,bundle);
                        break;

                    case 10038:
                        // Same screen as flag 10036; only this boolean extra distinguishes the two
                        // cases.
                        bundle.putBoolean("isCheckAfterChg",true);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, AfterClsChargeNotifyAty.class,1,bundle);
                        break;

                    case 10039:
                        bundle.putInt("type",22);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, WebSuperVisionExamReportAty.class,1,bundle);
                        break;
                    case 10040:
                        bundle.putInt("type",26);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, WebSuperVisionExamReportAty.class,1,bundle);
                        break;
                    case 10041:
                        bundle.putInt("type",0);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, EmergenciesNotifyAty.class,1,bundle);
                        break;
                    case 10042:
                        bundle.putInt("type",1);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, EmergenciesNotifyAty.class,1,bundle);
                        break;
                    case 10043:
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, ELTNotifyAty.class,1,bundle);
                        break;
                    case 10044:
                        bundle.putInt("type", 2);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, ELTNotifyAty.class,1,bundle);
                        break;
                    case 10045:
                        bundle.putInt("type",4);
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, ELTNotifyAty.class,1,bundle);
                        break;
                    case 10046:
                        NewIntentUtil.haveResultNewActivity(MainTaskSearchAty.this, PerformanceTableActivity.class, 1, bundle);
                        break;
                }
            }
            @Override
            public void noLogin() {
            }
            @Override
            public void onFailure(String err) {
                // The error text from the request helper is shown as is; nothing else changes.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Reads the query from the field each time, so both the search key and the refresh in onResume
     * use the current text.
     */
    @Override
    public void getData() {
        String searchString= editText.getText().toString().trim();
        // An empty or all-space query returns before any request, so the keyboard stays up and the
        // current list is left as it is.
        if (TextUtils.isEmpty(searchString)){
           return;
        }
        hideAllKeyBord(editText);
        // Each callback dismisses this dialog first, so it closes on success, no-login and failure
        // alike.
        showDialog();
        Map<String,Object> map = new HashMap();
        // pageNum comes from the base class; a size of 1000 asks for the results in one large
        // page, and nothing here loads further pages.
        map.put("page", pageNum);
        map.put("size", 1000);
        map.put("search",searchString);
        map.put("client",2);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/task/list", map, new IsLoginCallback() {
            @Override
            public void login(String isLogin) {
                dissMissDialog();
                // If parsing gives null, nothing else in this branch runs, so the list and tipsNum
                // keep their previous values.
                MainTask mainTask=(MainTask) gsonUtil.getRequestEntity(isLogin,MainTask.class);
                if (mainTask!=null){
                    tipsNum=mainTask.getNum();//返回总任务数
                    // The data field is serialized back to JSON and parsed again as a list of
                    // TaskBean to get typed items.
                    taskBeenList=gsonUtil.fromJsonList(gson.toJson(mainTask.getData()),TaskBean.class);
                    if(taskBeenList!=null&&taskBeenList.size()>0){
                        myAdapter.setData(taskBeenList);
                    }else {
                        // Passing an empty list clears rows left from an earlier search before the
                        // no-data toast is shown.
                        taskBeenList=new ArrayList<>();
                        myAdapter.setData(taskBeenList);
                        MyApp.getInstance().ShowToast("暂无数据");
                    }
                }
            }
            @Override
            public void noLogin() {
                dissMissDialog();
            }
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Clearing the field hides the clear icon but does not empty the list or start a new search.
     */
    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                hideAllKeyBord(editText);
                // Hides the keyboard first so it does not stay on screen while the activity
                // finishes.
                Goback();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The adapter's timers are cancelled so they stop once the screen is gone; the null check
        // covers a destroy that happens before initView created the adapter.
        super.onDestroy();
        if (myAdapter!=null){
            myAdapter.cancelAllTimers();
        }
    }

    /**
     * Routing back through Goback sets the result before finishing; other keys keep the default
     * behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        if (keyCode==KeyEvent.KEYCODE_BACK){//返回键触发
            Goback();
            flag=true;
        }else {
            flag=super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void Goback(){//退出页面时带回点击的任务条目数 通知上个页面刷新
        Intent intent=new Intent();
        // The caller receives this value under the key checkItemNum when result code 133 arrives;
        // setResult has to come before finish for the result to be delivered.
        intent.putExtra("checkItemNum",checkItemNum);
        setResult(133,intent);
        finish();
    }
}
