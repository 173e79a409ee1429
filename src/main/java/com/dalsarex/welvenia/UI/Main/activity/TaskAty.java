/*
 * Shows the user's to-do tasks in a pull-to-refresh list with a swipe-to-delete menu. Tasks are
 * loaded 15 per page from the task list endpoint. getData requests the page held in pageNum, and
 * loadData either replaces myTaskList (page 1) or appends to it; the adapter reads that list.
 * Tapping a task reports the click to the server and then opens the screen matching the task's
 * flag. The title can switch the active organization through a drop-down popup, which saves the
 * chosen name and the returned token in MyApp. A scan button works over EventBus, and screens
 * opened with request code 1 report back through onTabActivityResult, whose result code decides
 * whether the list reloads from page 1.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Event.ScanPermissionEvent;
import com.dalsarex.welvenia.Event.ScanResultEvent;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.TabResultListen;
import com.dalsarex.welvenia.Interface.UtilsCallBack;
import com.dalsarex.welvenia.Model.Task.MainTask;
import com.dalsarex.welvenia.Model.Task.TaskBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportActivity;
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
import com.dalsarex.welvenia.UI.CheckResult.activity.SeatAdjustNotifyAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.SupervisionListAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.WaitapprovalMatterAty;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.DecreeIssued.activity.DecreeSupNotifyAty;
import com.dalsarex.welvenia.UI.Examine.activity.MonthStuLeaderAssessmentAty;
import com.dalsarex.welvenia.UI.Examine.activity.partol.PartolDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.TaskNotify.activity.ELTNotifyAty;
import com.dalsarex.welvenia.UI.Main.Model.ChangeListData;
import com.dalsarex.welvenia.UI.Main.Model.ChangeSumitBean;
import com.dalsarex.welvenia.UI.Main.Model.ChangeSumitData;
import com.dalsarex.welvenia.UI.Main.Model.ChangleListBean;
import com.dalsarex.welvenia.UI.Main.adapter.OriganizationSwitchAdp;
import com.dalsarex.welvenia.UI.Main.adapter.TaskAdp;
import com.dalsarex.welvenia.UI.MainTask.activity.NewClassExpWriteActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.InitiateComplaintActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TestResultInformActivity;
import com.dalsarex.welvenia.UI.MainUser.Notity.EvaluationNotifyAty;
import com.dalsarex.welvenia.UI.OrganizationManage.activity.AssociationInfoActivity;
import com.dalsarex.welvenia.UI.OrganizationManage.activity.ClubActivity;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.QrcheckBean;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.QrcheckParam;
import com.dalsarex.welvenia.UI.OrganizationManage.bean.QrcheckResult;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PerformanceTableActivity;
import com.dalsarex.welvenia.UI.SafetyWarning.activity.EmergenciesNotifyAty;
import com.dalsarex.welvenia.UI.SelfGrowth.activity.SelfGrowthAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.AfterClsChargeNotifyAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkPlaceExperNotifyAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkPlaceFCNotifyAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WorkPlanListAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SwipeMenuUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.PopWindow.ComonOptionsPopup;
import com.dalsarex.welvenia.Widget.PopWindow.CustomPopuWindow;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.SwipeMenu;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.view.FamilyNotifyAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  待办界面
 */
public class TaskAty extends BaseRequActivity implements TabResultListen, RefreshSwipeMenuListView.OnRefreshListener {
    /**
     * Plain title. initOrganizationSwitch shows it when the switch-list response has type 1.
     */
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    /**
     * Organization switcher. It is shown for type 2, shows the selected organization's name, and
     * its right-hand arrow icon follows isUp.
     */
    @BindView(R.id.tv_switch)
    TextView      tvSwitch;
    @BindView(R.id.linTitleSearch)
    LinearLayout  linTitleSearch;
    /**
     * Task list that fires onRefresh on pull-down and onLoadMore at the bottom. Its swipe menu
     * comes from SwipeMenuUtil, and menu index 0 is treated as delete.
     */
    @BindView(R.id.activity_collection_lv)
    RefreshSwipeMenuListView rsmLv;
    @BindView(R.id.data_total_ll)
    LinearLayout dataTotalLL;

    /**
     * Scan button. checkScanButton hides it for user type 2.
     */
    @BindView(R.id.imgScan)
    ImageView imgScan;
    /**
     * Backing list that the adapter is bound to in loadData. It stays null until the first
     * response arrives, and after that it is only cleared or appended to, never replaced.
     */
    private List<TaskBean> myTaskList;
    private TaskAdp myAdapter;
    /**
     * One-based page index sent as "page". onRefresh and deleteTask reset it to 1; onLoadMore
     * increments it before requesting.
     */
    private int          pageNum  = 1;
    /**
     * Page size sent as "size". A page-2 request therefore asks for items 16 to 30.
     */
    private int          pageSize = 15;
    /**
     * Most recent page as parsed from the response, before loadData merges it into myTaskList.
     */
    private ArrayList<TaskBean> taskBeenList;

    /**
     * Options popup built lazily by showPopupMenu and reused on later calls.
     */
    private ComonOptionsPopup popupMenu;
    /**
     * Task count from the last list response. getData posts it in an EduEvent.
     */
    private int tipsNum = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_task;
    }


    @Override
    public void initView() {
        // Adjusts the header layout for the status bar height. This runs before any list or
        // network setup.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Registers for the scanResult and EventCallBack subscriptions. It is paired with the
        // unregister in onDestroy so the bus holds no reference after the activity ends.
        EventBus.getDefault().register(this);
        // Starts the organization list request at the same time as list setup. Title visibility is
        // only decided when that response returns.
        initOrganizationSwitch();

        rsmLv.setListViewMode(2);
        rsmLv.setOnRefreshListener(this);
        rsmLv.setMenuCreator(SwipeMenuUtil.createSwipeMenu(this));
        rsmLv.setOnMenuItemClickListener(new RefreshSwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Throttles rapid repeated taps so that a double tap cannot open two delete
                // dialogs.
                if (!ViewUtil.isFastDoubleClick()) {
                    switch (index) {
                        case 0:
                            // The swipe position indexes myTaskList directly, so this relies on
                            // the list and the adapter holding the same order.
                            final TaskBean item = myTaskList.get(position);
                            if (item != null) {
                                final TextDialog confeirDeleteDialog = new TextDialog(TaskAty.this);
                                // Asks the user to confirm deletion. The left button only closes
                                // the dialog; the right button closes it and calls deleteTask with
                                // the task id captured in item.
                                confeirDeleteDialog.simpleTextDialog("确定要删除任务吗?", "取消", "确定", new DialogActionCallBack() {
                                    @Override
                                    public void buttonActionCallback() {
                                    }

                                    @Override
                                    public void leftActionCallback() {
                                        confeirDeleteDialog.dismiss();
                                    }

                                    @Override
                                    public void rightActionCallback() {
                                        confeirDeleteDialog.dismiss();
                                        deleteTask(item.getId());
                                    }
                                });
                                confeirDeleteDialog.show();
                            }break;
                    }
                }
            }
        });

        rsmLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(!ViewUtil.isFastDoubleClick()) {
                    TaskBean taskBean = (TaskBean) rsmLv.getItemAtPosition(position);
                    // Items whose type is 0 are not clickable. Any other type goes through
                    // listCheck, which reports the click before navigating.
                    if (taskBean != null && taskBean.getType() != 0) {
                        listCheck(taskBean);
                    }
                }
            }
        });
        // Sets scan-button visibility once here; onResume repeats the check each time the screen
        // returns.
        checkScanButton();
    }


    /**
     *   获取切换列表
     */
    public void initOrganizationSwitch(){

        Map<String, Object> map = new HashMap<>();
        // Posts an empty body. On success the response type decides whether the plain title (type
        // 1) or the switcher (type 2) is visible; any other type leaves both unchanged.
        ToolsUtil.needLogicIsLoginForPost(mContext, "https://server.example:32070/welvenia/org/change/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("TAG","返回"+returnStr);
                // A response that parses to null, or has no data object, leaves the header exactly
                // as the layout set it.
                ChangeListData listData = gson.fromJson(returnStr, ChangeListData.class);
                if (listData != null) {

                    ChangleListBean listBean = listData.getData();
                    if (listBean != null) {
                        int type = listBean.getType();
                        if (type == 1) {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvSwitch.setVisibility(View.GONE);
                        } else if (type == 2) {
                            tvTitle.setVisibility(View.GONE);
                            tvSwitch.setVisibility(View.VISIBLE);
                        }

                        List<ChangleListBean.ChangeList> list = listBean.getData();
                        if (!isListNull(list)) {
                            // Kept in a field so that initDialog can later hand this same list,
                            // with its selection flags, to the popup adapter.
                            switchList = list;
                            String originationName = MyApp.getInstance().getOriganizationName();
                            // When no organization name is saved, the first entry is shown and
                            // marked selected. For example, with entries [A, B] and an empty saved
                            // name, the switcher reads A and A is selected.
                            if (originationName.equals("")){
                                tvSwitch.setText(list.get(0).getName());
                                list.get(0).setSelect(true);
                            }else {
                                tvSwitch.setText(MyApp.getInstance().getOriganizationName());
                                // Marks every entry whose name equals the saved name. If no entry
                                // matches, the saved name is still displayed but nothing is
                                // selected.
                                for (int    i = 0; i < list.size(); i++) {
                                    if (list.get(i).getName().equals(originationName)){
                                        list.get(i).setSelect(true);
                                    }
                                }

                            }

                        }

                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Organization entries shared between initOrganizationSwitch, which fills it, and the popup
     * adapter, which displays and reselects it. It starts empty, so the popup shows no rows until
     * the list request succeeds.
     */
    private List<ChangleListBean.ChangeList> switchList = new ArrayList<>();

    /**
     *    切换组织弹框
     */
    boolean isUp = false; // 下拉箭头是否向上
    private CustomPopuWindow popuWindow;
    /**
     * Builds a new popup on every open, anchored under the clicked view. It dims the window to 0.3
     * alpha while open and restores 1.0 on dismiss, when it also points the arrow down again.
     */
    public void  initDialog(View view){
        popuWindow = new CustomPopuWindow(R.layout.pop_organization_switch, mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));

        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object obj) {
                // The callback receives the popup's content view; the recycler is looked up inside
                // it and bound to switchList.
                RecyclerView recycleview = ((View) obj).findViewById(R.id.recycleview);
                recycleview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                OriganizationSwitchAdp switchAdp = new OriganizationSwitchAdp(R.layout.item_origanization_switch, switchList);
                recycleview.setAdapter(switchAdp);

                switchAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapt, View view, int pos) {
                        List<ChangleListBean.ChangeList> data = adapt.getData();
                        if (!isListNull(data)) {
                            // Enforces a single selection: only the tapped row ends up selected.
                            // For example, tapping row 1 of 3 leaves rows 0 and 2 unselected.
                            for (int i = 0; i < data.size(); i++) {
                                ChangleListBean.ChangeList changeList = data.get(i);
                                if (i == pos) {
                                    changeList.setSelect(true);
                                }else {
                                    changeList.setSelect(false);
                                }
                            }

                            ChangleListBean.ChangeList changeList = data.get(pos);
                            adapt.notifyDataSetChanged();
                            // Submits the tapped entry's school id, with its name kept for
                            // display. The popup is closed only once the submit succeeds.
                            sumitChange(changeList.getSchoolid(),changeList.getName());
                        }
                    }
                });
            }

            @Override
            public void twoParamCallback(Object obj, Object obj2) {

            }
        });


        popuWindow.showAsDropDownUnderView(view);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);

        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                Drawable drawableRight = getResources().getDrawable(R.mipmap.switch_down_icon);
                tvSwitch.setCompoundDrawablesWithIntrinsicBounds( null, null,drawableRight, null);
                tvSwitch.setCompoundDrawablePadding(10);
                isUp = false;
            }
        });
        backgroundAlpha(0.3f);
    }


    /**
     *    提交切换
     */
    private void sumitChange(String id ,String  schoolName){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("schoolid",id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/welvenia/org/change/submit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("切换成功");
                MyApp.getInstance().setOrganizationName(schoolName);
                tvSwitch.setText(schoolName);
                // popuWindow is always set here, because this request is only started from inside
                // the popup that initDialog created.
                popuWindow.dismiss();
                ChangeSumitData changeSumitData = gson.fromJson(returnStr, ChangeSumitData.class);
                if (changeSumitData != null) {
                    ChangeSumitBean   data = changeSumitData.getData();
                    if (data != null) {
                        // Later requests made through MyApp use this new token. If the response
                        // carries no data object, the old token is kept.
                        String token = data.getToken();
                        MyApp.getInstance().setToken(token);
                    }

                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(final String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the user-type check each time the screen becomes visible, so a user type that
        // changes elsewhere is reflected on return.
        checkScanButton();
    }

    /**
     * 用户类型为2时隐藏扫码按钮
     */
    private void checkScanButton(){
        // User type 2 never sees the scan button; every other type does.
        if (MyApp.getInstance().getUserType() == 2){
            imgScan.setVisibility(View.GONE);
        } else {
            imgScan.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deletes one task by id. On success it resets pageNum to 1 and reloads, so the list is
     * rebuilt from the first page rather than having one row removed locally.
     */
    private void deleteTask(String taskid){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("taskid",taskid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/task/del", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Ends any refresh or load-more indicator on the list before the reload starts.
                rsmLv.complete();
                pageNum = 1;
                getData();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(final String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Requests page pageNum with pageSize items; "client" is sent as 2 here and in the
        // click-report and scan requests.
        map.put("page",pageNum);
        map.put("size",pageSize);
        map.put("client", 2);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/task/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A response that parses to null is ignored after the progress dialog closes, so
                // the list and the refresh indicator are left unchanged.
                MainTask task = (MainTask) gsonUtil.getRequestEntity(returnStr, MainTask.class);
                if(task != null){
                    tipsNum = task.getNum();
                    // Broadcasts the task count as an EduEvent with code 132. This activity's own
                    // EventCallBack receives it too, since it is registered on the same bus.
                    EventBus.getDefault().post(new EduEvent(132,tipsNum));
                    // The data part is re-serialized to JSON and parsed again as a list of
                    // TaskBean.
                    taskBeenList = (ArrayList<TaskBean>) gsonUtil.fromJsonList(gson.toJson(task.getData()), TaskBean.class);
                    loadData(taskBeenList);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(final String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.linTitleSearch,R.id.tv_switch})
    public void onViewClicked(View view) {
        // Ignores a second tap that follows too quickly, for both the switcher and the search bar.
        if(!ViewUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_switch: // 切换

                    // When the arrow is already up, a tap only turns it back down and clears isUp.
                    // The popup itself closes through its own dismissal, whose listener does the
                    // same reset.
                    if (isUp){
                        Drawable drawableRight = getResources().getDrawable(R.mipmap.switch_down_icon);
                        tvSwitch.setCompoundDrawablesWithIntrinsicBounds( null,null,drawableRight,null);
                        tvSwitch.setCompoundDrawablePadding(10);
                        isUp = false;
                    }else {
                        Drawable drawableRight = getResources().getDrawable(R.mipmap.switch_up_icon);
                        tvSwitch.setCompoundDrawablesWithIntrinsicBounds( null,null,drawableRight,null);
                        tvSwitch.setCompoundDrawablePadding(10);
                       isUp = true;
                        // Opening happens after the arrow turns up and isUp is set, so the popup's
                        // dismiss listener is what reverses both.
                        initDialog(view);
                    }

                    break;
                case R.id.linTitleSearch: //搜索
                    Class<?> cls = MainTaskSearchAty.class;
                    Bundle bundle = new Bundle();
                    // Opens the search screen with request code 1, so its result also arrives in
                    // onTabActivityResult.
                    NewIntentUtil.hasResultNewActivity(this, cls, 1, bundle);

                    break;
            }
        }
    }


    /**
     * Count taken from the last clicked task, or from a 133 result. checkRefresh reloads only when
     * it is non-zero and then clears it.
     */
    private int checkItemNum = 0;//跳转状态标识
    /**
     * Set to 1 for class change and 2 for dorm change before opening the exchange screen from the
     * options popup.
     */
    private int jumpType=1;

    // 跳转状态
    public void listCheck(TaskBean taskBean) {
        // Reports the click first; navigation runs only in the success callback, so a failed
        // report shows a toast and opens nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("id", taskBean.getId());
        map.put("client",2);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/task/list/click", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Records the task's count so a later checkRefresh can decide whether a reload is
                // needed.
                checkItemNum =taskBean.getNum();
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskBean.getId());
                // Every branch passes "taskId" and uses request code 1. Some flags add extras such
                // as "cid", "type" or "club_sid". A flag with no case here, such as 10004,
                // produces no navigation after the click has been reported.
                switch (taskBean.getFlag()) {
                    case 10001:  // 待审批事项界面
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, WaitapprovalMatterAty.class, 1, bundle);
                        break;
                    case 10002:  // 检查结果界面通知点击
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, CheckResultListAty.class, 1, bundle);
                        break;
                    case 10003: // 督察
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, SupervisionListAty.class, 1, bundle);
                        break;
                    case 10006:  // 校务公示点击通知
                        // SchoolBoardListAty serves two flags and is told which one by "type": 1
                        // here, and 2 for flag 10019.
                        bundle.putInt("type",1);
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, SchoolBoardListAty.class, 1, bundle);
                        break;
                    case 10007: // 我的奖惩列表点击
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, MyrewardnotifyListAty.class, 1, bundle);
                        break;
                    case 10008: // 测评
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, TestResultInformActivity.class, 1, bundle);
                        break;
                    case 10010:  // 事务
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, MyaffairListAty.class, 1, bundle);
                        break;
                    case 10011: //月评体验
                        bundle.putString("cid",taskBean.getCid());
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, NewClassExpWriteActivity.class, 1, bundle);
                        break;
                    case 10012:  // 班级教师点评

                        NewIntentUtil.hasResultNewActivity(TaskAty.this, ClassParticularsNotifyAty.class, 1, bundle);
                        break;
                    case 10013:  // 巡检
                        bundle.putString("cid",taskBean.getCid());
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, PartolDetailAty.class, 1, bundle);
                        break;
                    case 10015:  // 督察复审
                            // WebSuperVisionExamReportAty is shared by several flags, told apart
                            // by "type": 1 here, 4 for 10028, 22 for 10039 and 26 for 10040.
                            bundle.putInt("type",1);
                            NewIntentUtil.hasResultNewActivity(TaskAty.this, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;
                    case 10018:  // 学生干事评价
                        bundle.putString("cid",taskBean.getCid());
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, MonthStuLeaderAssessmentAty.class, 1, bundle);
                        break;
                    case 10019: // 公告点击通知
                        bundle.putInt("type",2);
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, SchoolBoardListAty.class, 1, bundle);
                        break;
                    case 10020: // 成长评价
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, EvaluationNotifyAty.class, 1, bundle);
                        break;

                    case 10022: // 自我成长
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, SelfGrowthAty.class, 1, bundle);
                        break;
                    case 10023: // 德育备忘
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, MoralEducationRecordAty.class, 1, bundle);
                        break;
                    case 10024:  // 工作计划
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, WorkPlanListAty.class, 1, bundle);
                        break;

                    case 10025:      // 班级晚归学生
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, PutNightActivity.class, 1, bundle);
                        break;

                    case 10026:          // 被动处理
                        // This screen receives the task's cid under "reportid" and its id under
                        // "taskid", both stored with putSerializable.
                        bundle.putSerializable("reportid",taskBean.getCid());
                        bundle.putSerializable("taskid",taskBean.getId());
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, PassivityAty.class, 1, bundle);
                        break;

                    case 10027:     // 通知
                        NewIntentUtil.hasResultNewActivity(TaskAty.this, BusinessPeoprtNotivyAty.class, 1, bundle);
                        break;
                    case 10028:         // 督察操作
                        bundle.putInt("type",4);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;

                    case 10029:         // 我的信箱
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, MyMailboxAty.class, 1, bundle);
                        break;

                    case 10030:         // 新闻速递
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, NewsFlashActivity.class, 1, bundle);
                        break;

                    case 10031:        //社团列表/社团审核/社团提交/社团加入/社团成员管理
                         // The club screen receives the task's cid under "club_sid" instead of
                         // "cid".
                         bundle.putString("club_sid",taskBean.getCid());
                         NewIntentUtil.haveResultNewActivity(TaskAty.this, ClubActivity.class, 1, bundle);
                          break;

                    case 10032:    // 法令查看
                        // DecreeSupNotifyAty gets its "type" as a string, "1" here and "2" for
                        // 10033, unlike the int "type" extras elsewhere.
                        bundle.putString("type","1");
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, DecreeSupNotifyAty.class, 1, bundle);
                        break;

                    case 10033:    // 上级政策
                        bundle.putString("type","2");
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, DecreeSupNotifyAty.class, 1, bundle);
                        break;
                    case 10034: // 场地
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, WorkPlaceExperNotifyAty.class, 1, bundle);
                        break;

                    case 10035:  // 日常轮查被点名
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, WorkPlaceFCNotifyAty.class, 1, bundle);
                        break;

                    case 10036:  // 课后授课被点名
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, AfterClsChargeNotifyAty.class, 1, bundle);
                        break;

                    case 10038: // 课后检查审核
                        // Same target as flag 10036; only this boolean extra distinguishes the
                        // check-review case.
                        bundle.putBoolean("isCheckAfterChg",true);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, AfterClsChargeNotifyAty.class, 1, bundle);
                        break;
                    case 10039: // 项目
                        bundle.putInt("type",22);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;

                    case 10040: // 潜质录入
                        bundle.putInt("type",26);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, WebSuperVisionExamReportAty.class, 1, bundle);
                        break;
                    case 10041: // 最紧急
                        // EmergenciesNotifyAty receives type 0 for flag 10041 and type 1 for flag
                        // 10042.
                        bundle.putInt("type",0);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, EmergenciesNotifyAty.class, 1, bundle);
                        break;

                    case 10042: // 非最紧急
                        bundle.putInt("type",1);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, EmergenciesNotifyAty.class, 1, bundle);
                        break;
                    case 10043: // 测试管理
                        // ELTNotifyAty receives type 1, 2 or 4 for flags 10043, 10044 and 10045.
                        bundle.putInt("type",1);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, ELTNotifyAty.class, 1, bundle);
                        break;

                    case 10044: // 布置练习
                        bundle.putInt("type",2);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, ELTNotifyAty.class, 1, bundle);
                        break;
                    case 10045: // 批改作业
                        bundle.putInt("type",4);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, ELTNotifyAty.class, 1, bundle);
                        break;
                    case 10046: // 业绩考核
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, PerformanceTableActivity.class, 1, bundle);
                        break;
                    case 10047: // 点名签到
                        // FamilyNotifyAty receives type 2 for flag 10047 and type 3 for flag
                        // 10050.
                        bundle.putInt("type",2);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, FamilyNotifyAty.class, 1, bundle);
                        break;
                    case 10048: // 通报消息点击
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, SeatAdjustNotifyAty.class, 1, bundle);
                        break;
                    case 10050: // 课后授课管理统计
                        bundle.putInt("type",3);
                        NewIntentUtil.haveResultNewActivity(TaskAty.this, FamilyNotifyAty.class, 1, bundle);
                        break;

                }

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Creates the adapter on first use and binds it to a new myTaskList, which is then mutated in
     * place. Page 1 replaces the contents, and any later page appends. A toast reports a refresh,
     * a load, or that no more data exists.
     */
    private void loadData(ArrayList<TaskBean> taskBeanList) {
        if(myAdapter==null){
            myTaskList = new ArrayList<>();
            myAdapter = new TaskAdp(this);
            myAdapter.setData(myTaskList);
            rsmLv.setAdapter(myAdapter);
        }

        if(taskBeanList!=null && taskBeanList.size() >0) {
            // Adds what ToolsUtil.cloneTo returns rather than taskBeanList itself.
            final List<TaskBean> olist = ToolsUtil.cloneTo(taskBeanList);
            // A refresh clears the old rows only once the new page has arrived. For example, with
            // pageNum 1 and 15 returned items, the list ends up with exactly those 15.
            if (pageNum == 1) {
                myTaskList.clear();
            }
            myTaskList.addAll(olist);
            myAdapter.notifyDataSetChanged();
            if(pageNum == 1){
                MyApp.getInstance().ShowToast("刷新成功");
            }else{
                MyApp.getInstance().ShowToast("加载成功");
            }

        }else{
            // An empty or null first page clears the list, so the screen shows no tasks. An empty
            // later page keeps the existing rows and shows the no-more-data toast.
            if (pageNum == 1) {
                myTaskList.clear();
            }
            myAdapter.notifyDataSetChanged();
            if(pageNum != 1){
                //无更多数据可提醒
                MyApp.getInstance().ShowToast("没有更多的数据了");
            }
        }

        // Always stops the pull or load indicator, whether or not any items arrived.
        rsmLv.complete();

    }

    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {

       // Result codes 102, -2 and 121 force a reload from page 1. Code 133 instead takes
       // "checkItemNum" from the returned intent, defaulting to 0, and reloads only if that value
       // is non-zero. Any other code leaves the list as it is.
       if(resultCode == 102 ||resultCode==-2 || resultCode==121){
           onRefresh();
       }else if(resultCode == 133){
            checkItemNum=data.getIntExtra("checkItemNum",0);
            checkRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses are forwarded to the parent activity that hosts this screen, so its
            // handler decides what back does. Other keys take the normal path.
            return getParent().onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {
        // Stops the indicator, resets to page 1 and requests again. loadData then replaces the
        // list contents when the response arrives.
        rsmLv.complete();
        pageNum = 1;
        getData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus that initView registered with, so no events reach this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        if (myAdapter != null) {
            // Stops the adapter's timers. The adapter exists only if at least one list response
            // reached loadData.
            myAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onLoadMore() {
        rsmLv.complete();
        // Advances the page before requesting. For example, after page 1 a load-more asks for page
        // 2, and loadData appends its rows.
        pageNum++;
        getData();
    }


    /**
     * Shows the options popup anchored on the given view, or closes it if it is already showing.
     * The listener captures the bundle from the call that first built the popup, so every later
     * option reuses that same bundle, overwriting "jumpType" in it.
     */
    private void showPopupMenu(View pop) {
        final Bundle bundle = new Bundle();

        if (popupMenu == null) {
            popupMenu = new ComonOptionsPopup(this, new ComonOptionsPopup.OnOptionsSelectedListener() {

                @Override
                public void onToChangeDorm() {
                    jumpType=2;
                    bundle.putInt("jumpType",jumpType);
                    NewIntentUtil.haveResultNewActivity(TaskAty.this, ExchangeClsDormAty.class, 1, bundle);
                }

                @Override
                public void onToChangeClass() {
                    jumpType=1;
                    bundle.putInt("jumpType",jumpType);
                    NewIntentUtil.haveResultNewActivity(TaskAty.this, ExchangeClsDormAty.class, 1, bundle);
                }

                @Override
                public void onToChangeSociety() {//调社团
                    NewIntentUtil.haveResultNewActivity(TaskAty.this,ExchangeSocietyAty.class,1,bundle);
                }

                @Override
                public void onToAttendance() {//晚归信息
                    NewIntentUtil.haveResultNewActivity(TaskAty.this, AttendanceReportActivity.class, 1, bundle);
                }

                @Override
                public void onToComplaint() {
                    NewIntentUtil.haveResultNewActivity(TaskAty.this,InitiateComplaintActivity.class,1,bundle);
                }
            }
            );
        }

        if (!popupMenu.isShowing()) {
            popupMenu.show(pop);
        } else {
            popupMenu.dismiss();
        }
    }

    // 有条目状态变化时重新加载列表
    public void checkRefresh(){
        // A count of 0 means nothing changed, so no reload happens. Otherwise the count is cleared
        // before reloading, so a second call does nothing.
        if(checkItemNum!=0){
            checkItemNum = 0;
            onRefresh();
        }
    }

    /**
     * Receives every EduEvent on the default bus, including the count event posted by getData. The
     * body does nothing with them.
     */
    @Subscribe
    public void EventCallBack(EduEvent event) {

    }




    /*************************扫码*****************************/

    /**
     * 打开扫码界面
     */
    @OnClick(R.id.imgScan)
    public void onScanClick() {
        //发出检查摄像机权限的事件
        EventBus.getDefault().post(new ScanPermissionEvent("checkCameraPermission"));
    }

    /**
     * 接收扫码结果
     * @param scanResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(ScanResultEvent scanResultEvent) {
        // Logs the scanned text. Only a non-empty message goes on to the server lookup.
        Log.d("scanResult====",scanResultEvent.getMessage());
        if (!TextUtils.isEmpty(scanResultEvent.getMessage())) {
            getQrcheck(scanResultEvent.getMessage());

        }
    }

    /**
     * 扫码结果
     * @param qrcodeResult
     */
    private void getQrcheck(String qrcodeResult) {
        Map<String, Object> map = new HashMap<>();
        // Treats the scanned text as a path under the server. Uri.encode escapes every character
        // except "/", then any path segment that is exactly ".." is dropped, keeping the slash
        // before it, and "?client=2" is appended. For example, "a/../b" becomes "a//b?client=2".
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/" + Uri.encode(qrcodeResult, "/").replaceAll("(^|/)\\.\\.(?=/|$)", "$1")+"?client=2" , map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("getQrcheck==",returnStr);
                QrcheckResult qrcheckResult = gson.fromJson(returnStr, QrcheckResult.class);
                if (qrcheckResult!=null){
                    QrcheckBean qrcheckBean = qrcheckResult.getData();
                    // Only a result of type 1 acts. It opens AssociationInfoActivity with the
                    // parameter's rid as the "sid" extra; other types do nothing after logging.
                    if (qrcheckBean.getType()==1){
                        QrcheckParam qrcheckParam = qrcheckBean.getParam();
                        String sid = qrcheckParam.getRid();
                        Log.d("getQrcheck==sid==",sid);
                        Intent intent = new Intent(mContext, AssociationInfoActivity.class);
                        intent.putExtra("sid",sid);
                        startActivity(intent);
                    }



                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("getQrcheck==", err);
                // Failures are logged and shown through ToastUtil instead of the app-wide toast
                // used by the other requests.
                ToastUtil.showLogToast(TaskAty.this, err);
            }
        });

    }


}
