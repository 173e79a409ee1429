/*
 * Shows the user's paged task list with pull-to-refresh, load-more, swipe-to-delete and tap
 * handling, plus a scan-code entry and an organization switch indicator. Paging state lives in
 * pageNum and pageSize. Refresh paths reset pageNum to 1 and load-more paths increment it before
 * calling getData, which posts the page request and passes the parsed list to loadData. There page
 * 1 replaces myTaskList and later pages append to it. After a successful list load,
 * initOrganizationSwitch fetches the role list to decide whether the identity switch shows. Scan
 * results arrive as ScanResultEvent; getQrcheck turns each into a check URL, and the server's
 * reply chooses which screen to open.
 */
package com.dalsarex.welvenia.mvp.main.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.forward.androids.utils.ViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Event.ScanResultEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.TabResultListen;
import com.welvenia.basic.Interface.UtilsCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.SwipeMenuUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;
import com.welvenia.basic.Widget.RefreshSwipeMenu.SwipeMenu;
import com.welvenia.basic.bean.SignCodeResultBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.basic.net.service.ApiService;
import com.welvenia.basic.popwindows.CustomPopuWindow;
import com.welvenia.basic.push.bean.TaskBean;
import com.dalsarex.welvenia.Event.EduLogoutEvent;
import com.dalsarex.welvenia.Event.ScanPermissionEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.Associations.adapter.OriganizationSwitchAdp;
import com.dalsarex.welvenia.mvp.Associations.bean.QrcheckBean;
import com.dalsarex.welvenia.mvp.Associations.bean.QrcheckResult;
import com.dalsarex.welvenia.mvp.Associations.view.AssociationInfoActivity;
import com.dalsarex.welvenia.mvp.main.adapter.TaskAdp;
import com.dalsarex.welvenia.mvp.main.bean.ChangeListData;
import com.dalsarex.welvenia.mvp.main.bean.ChangleListBean;
import com.dalsarex.welvenia.mvp.main.bean.MainTask;
import com.dalsarex.welvenia.mvp.main.utils.TaskUtil;
import com.dalsarex.welvenia.mvp.tool.view.CommonToolAty;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;
import com.dalsarex.welvenia.mvp.userSystem.view.OtherIdentitiesAty;
import com.dalsarex.welvenia.mvp.userSystem.view.ScanLoginConfirmAty;
import com.dalsarex.welvenia.mvp.userSystem.view.SelectIdentityAty;
import com.dalsarex.welvenia.mvp.userSystem.view.SwitchPlatformAty;
import com.dalsarex.welvenia.mvp.userSystem.view.dialog.SimpleDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description :任务界面
 */
public class TaskAty extends BaseRequActivity implements TabResultListen, RefreshSwipeMenuListView.OnRefreshListener {

    /**
     * 1-based page index sent as "page". refresh, onRefresh and deleteTask set it to 1, and the
     * load-more paths increment it. When a request for a page above 1 fails, it steps back by one.
     */
    private int pageNum = 1;
    /**
     * Page size sent as "size" with each list request.
     */
    private int pageSize = 15;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.activity_collection_lv)
    RefreshSwipeMenuListView rsmLv;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.linTitleSearch)
    LinearLayout linTitleSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_switch_identity)
    RelativeLayout llSwitchIdentity;
    @BindView(R.id.imgScan)
    ImageView imgScan;
    @BindView(R.id.tv_msg_total_num)
    TextView tvMsgTotalNum;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    /**
     * Second-level pull header, found by id in initView rather than bound. Pulling it to its
     * second level opens the common tool screen.
     */
    TwoLevelHeader header;

    /**
     * Backing list shared with TaskAdp. It is changed in place with clear and addAll, so the
     * adapter keeps the same reference, and the adapter is then notified.
     */
    private List<TaskBean> myTaskList = new ArrayList<>();
    private LoadService loadService;
    private TaskAdp myAdapter;
    private CustomPopuWindow popuWindow;
    /**
     * Task count from the last successful list response. It is posted in an EduEvent and shown in
     * the title.
     */
    private int tipsNum = 0;
    /**
     * Entries offered by the organization switch popup; the popup's adapter is built over this
     * list.
     */
    private List<ChangleListBean.ChangeList> switchList = new ArrayList<>();
    /**
     * Count taken from the tapped task once the click report succeeds. onTabActivityResult
     * overwrites it with the checkItemNum extra and resets it to 0 before reloading.
     */
    private int checkItemNum = 0;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy. It is needed for the EduEvent, logout and scan
        // result subscribers below.
        EventBus.getDefault().register(this);
        loadService = getLoadService(tvEmpty);
        header=findViewById(R.id.header);
        header.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {
                CommonToolAty.startCommonToolAty(TaskAty.this,0);
                return false;
            }
        });
        // Second-level pull is allowed only while a token exists. getData calls this again, so the
        // setting follows later login changes.
        setEnableTwoLevelRefresh();
        // The switch starts hidden; initOrganizationSwitch shows it only for a type 2 role list.
        setSwitchVisable(View.GONE);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }
        });

        rsmLv.setListViewMode(3);
        rsmLv.setMenuCreator(SwipeMenuUtil.createSwipeMenu(this));
        rsmLv.setOnMenuItemClickListener(new RefreshSwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Taps in quick succession are ignored.
                if (ViewUtil.isFastDoubleClick())return;
                // Only the first menu button (index 0) is handled, and it asks for confirmation
                // before deleting.
                if (index == 0) {
                    // The item is captured before the dialog opens, so the id deleted is the one
                    // at the swiped position at that moment.
                    TaskBean item = myTaskList.get(position);
                    SimpleDialog.Builder builder = new SimpleDialog.Builder(TaskAty.this);
                    builder.setWidth(0.7f);
                    builder.setTitle("您确定要删除此任务吗?")
                            .setBotmLeftRightTxt("取消","确定")
                            .setAction(new SimpleDialog.SimpleActionCallBack() {
                                @Override
                                public void leftAction() {
                                }

                                @Override
                                public void rightAction() {
                                    // Confirming sends the delete; the left button only closes the
                                    // dialog.
                                    deleteTask(item.getId());
                                }
                            }).show();
                }
            }
        });
        rsmLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View arg1, int arg2, long arg3) {
                if (ViewUtil.isFastDoubleClick())return;
                TaskBean bean_ = (TaskBean) rsmLv.getItemAtPosition(arg2);
                // Items of type 0 ignore taps. Any other type is first reported to the server
                // through listCheck, which then opens it.
                if (bean_!=null && bean_.getType()!=0) {
                    listCheck(bean_);
                }
            }
        });
        myAdapter = new TaskAdp(this);
        // The adapter gets myTaskList itself, which is why loadData changes that list in place
        // instead of replacing it.
        myAdapter.setData(myTaskList);
        rsmLv.setAdapter(myAdapter);
        // The scan button is made visible here on creation and again in each onResume.
        checkScanButton();
    }

    /**
     * 设置可否显示2级刷新布局
     */
    private void setEnableTwoLevelRefresh() {
       // True only when the app holds a non-empty token, so users without a token cannot pull
       // through to the tool screen.
       header.setEnableTwoLevel(((!TextUtils.isEmpty(MyApp.getInstance().getToken()))));
    }

    private void setSwitchVisable(int flag) {
        // The requested flag applies only when logged in; without a token the switch stays hidden
        // whatever flag is passed.
        if (TextUtils.isEmpty(MyApp.getInstance().getToken())) {
            llSwitchIdentity.setVisibility(View.GONE);
        } else {
            llSwitchIdentity.setVisibility(flag);
        }
    }

    /**
     * 局部组织架构切换
     */
    public void initOrganizationSwitch() {
        // No request is made when not logged in.
        if (!ToolsUtil.checkLoginState())
            return;

        HashMap<String, Object> mapParams = new HashMap<>();
        // Posts an empty parameter map; the login callback parses the reply as ChangeListData.
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.USER_ROLE_LIST_NEW, mapParams, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d("返回" + result);
                ChangeListData data = gson.fromJson(result, ChangeListData.class);
                if (data != null) {
                    ChangleListBean bean=data.getData();
                    if(bean!=null){
                        // Type 1 hides the switch, and type 2 shows it and updates the unread
                        // marker from bean.getNum(). Any other type, or a null body or data,
                        // leaves visibility as it was.
                        int type=bean.getType();
                        if(type==1){
                            setSwitchVisable(View.GONE);
                        }else if(type==2){
                            setSwitchVisable(View.VISIBLE);
                            setTvMsgTotalNum(bean.getNum());
                        }
                    }
                }

            }

            // Not-logged-in and failure replies leave the switch untouched.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
    /**
     * 设置主题
     */
    private void setTaskTitle(String num) {
        StringBuilder sb = new StringBuilder();
        sb.append("任务");
        // The count is appended through the host_str_small_brackets_value_format string only when
        // it is positive. For example, "5" adds the formatted 5 after 任务, while "0" or an empty
        // string leaves just 任务. A non-empty num must parse as an integer.
        if (!TextUtils.isEmpty(num) && Integer.parseInt(num) > 0) {
            sb.append(getString(R.string.host_str_small_brackets_value_format, num));
        }
        tvTitle.setText(sb.toString());
    }

    /**
     * 展示未读消息数量
     */
    public void setTvMsgTotalNum(String num) {
        // Only the marker's visibility changes; the count itself is not written as text. A
        // positive number shows the marker, and zero, a negative number or an empty string hides
        // it. A non-empty num must parse as an integer.
        if (!TextUtils.isEmpty(num)) {
            tvMsgTotalNum.setVisibility(Integer.parseInt(num) > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvMsgTotalNum.setVisibility(View.GONE);
        }
    }

    /**
     * 组织弹窗
     *
     * @param view
     */
    public void initDialog(View view) {

        // Full-width popup holding the organization list; a new popup is built on each call.
        popuWindow = new CustomPopuWindow(R.layout.pop_organization_switch, mContext, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(getResources().getColor(R.color.white));
        popuWindow.setCustomPopuWindowViewListener(new UtilsCallBack() {
            @Override
            public void noParamCallback() {

            }

            @Override
            public void ParamCallback(Object o) {
                // The callback receives the inflated popup content view, where the list is set up.
                View inflate = (View) o;
                RecyclerView recyclerView = inflate.findViewById(R.id.recycleview);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
                OriganizationSwitchAdp adapter = new OriganizationSwitchAdp(R.layout.item_origanization_switch, switchList);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        List<ChangleListBean.ChangeList> list = adapter.getData();
                        // Marks only the tapped entry as selected and clears every other entry,
                        // giving single selection, then redraws the list.
                        if (!isListNull(list)) {
                            for (int i = 0; i < list.size(); i++) {
                                ChangleListBean.ChangeList bean = list.get(i);
                                if (i == position) {
                                    bean.setSelect(true);
                                } else {
                                    bean.setSelect(false);
                                }
                            }
                            ChangleListBean.ChangeList changeList = list.get(position);
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
            }

            @Override
            public void twoParamCallback(Object o, Object o2) {

            }


        });
        // Shown under the anchor view. The background is dimmed to 0.3 right after showing and
        // restored to 1.0 by the dismiss listener.
        popuWindow.showAsDropDownUnderView(view);
        popuWindow.setCustomPopuWindowViewBackgroundDrawable(R.color.white);
        popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
                // On dismiss, the switch label's right-hand icon is reset to the down arrow with
                // 10 px padding.
                Drawable down = getResources().getDrawable(R.drawable.ic_arrow_small_down_333333);
                tvSwitch.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
                tvSwitch.setCompoundDrawablePadding(10);
            }
        });
        backgroundAlpha(0.3f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the scan button visibility each time the screen comes back to the front.
        checkScanButton();

    }

    /**
     * 显示扫一扫按钮
     */
    private void checkScanButton() {
        // Always shows the button; no condition is checked.
        imgScan.setVisibility(View.VISIBLE);
    }


    /**
     * 删除任务（标记）
     */
    private void deleteTask(String id) {
        // The progress dialog shown here is dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The server takes the task id under the key taskid.
        map.put("taskid", id);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DELETE_TASK, map, new IsLoginCallback() {
            @Override
            public void login(String dataJson) {
                dissMissDialog();
                // On success the list reloads from page 1, so the deleted row disappears and
                // paging starts over.
                pageNum=1;
                getData();
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {
        // The second-level setting is refreshed on each load so it follows the current login
        // state.
        setEnableTwoLevelRefresh();
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Request holds page, size and client=2. For example, after two load-mores from a fresh
        // refresh the map holds page 3 and size 15.
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("client", 2);
        XRetrofit.create(WelveniaApiService.class).getTaskList(map)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(@NonNull ResponseBody response) {
                        dissMissDialog();
                        // The body is read as a string and parsed into MainTask; a null or
                        // unparsable result falls through to the error page below.
                        String body = XRetrofit.getResponseBodyString(response);
                        MainTask mainTask = gsonUtil.getRequestEntity(body, MainTask.class);
                        // Only status 200 counts as success. Anything else goes to emptyErrPage,
                        // which shows the empty state or a no-more-data toast.
                        if (mainTask != null && mainTask.getStatus() == 200) {
                            // The refresh indicator stops on every success; the load-more
                            // indicator stops only when a later page was requested.
                            refreshLayout.finishRefresh();
                            if (pageNum > 1) {
                                refreshLayout.finishLoadMore();
                            }
                            if (mainTask != null) {
                                tipsNum = mainTask.getNum();
                                // The task count is posted in an EduEvent with action 132 and
                                // shown in the title. EventCallBack below receives this event too
                                // but acts only on 509.
                                EventBus.getDefault().post(new EduEvent(132, tipsNum));
                                setTaskTitle(String.valueOf(tipsNum));
                                // The data field is serialized back to JSON and parsed as a
                                // TaskBean list before it is merged.
                                List<TaskBean> list = gsonUtil.fromJsonList(gson.toJson(mainTask.getData()), TaskBean.class);
                                loadData(list);
                            } else {
                                loadService.showCallback(EmptyCallback.class);
                            }
                            // The role list is fetched only after a successful load, so the switch
                            // state is refreshed with each page.
                            initOrganizationSwitch();
                        } else {
                            dissMissDialog();
                            emptyErrPage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dissMissDialog();
                        emptyErrPage();
                        // Undoes a failed later page so the next load-more asks for it again. For
                        // example, if page 3 fails, pageNum goes back to 2 and the next load-more
                        // requests 3.
                        if (pageNum > 1) pageNum--;

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept in mDisposable. listCheck writes to the same
                        // field, so it holds whichever request started last.
                        mDisposable = d;
                    }
                });


    }

    /**
     * 清除用户缓存数据
     */
    private void clearData() {
        // Logout reset: stops both indicators, empties the shared list, shows the empty state,
        // hides the switch, and zeroes the title count and marker.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        myTaskList.clear();
        myAdapter.notifyDataSetChanged();
        loadService.showCallback(EmptyCallback.class);
        setSwitchVisable(View.GONE);
        tipsNum = 0;
        setTaskTitle(String.valueOf(tipsNum));
        setTvMsgTotalNum("0");
    }

    private void emptyErrPage() {

        // On page 1 the empty state appears only if nothing is listed, so earlier rows stay
        // visible. On later pages a no-more-data toast is shown instead.
        if (pageNum == 1) {
            if (myTaskList == null || myTaskList.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
            }
        } else {
            MyApp.getInstance().ShowToast(getString(R.string.str_not_loading_more_data));
        }
        myAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();
        if (pageNum > 1) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.linTitleSearch, R.id.ll_switch_identity, R.id.tv_switch})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick())return;
        switch (view.getId()) {
            case R.id.linTitleSearch://搜索
                // Search opens for a result with request code 1 and an empty bundle.
                NewIntentUtil.hasResultNewActivity(this,MainTaskSearchAty.class,1,new Bundle());
                break;
            case R.id.ll_switch_identity:
            case R.id.tv_switch:  //跳转到身份切换列表
                NewIntentUtil.noParamtoNewActivity(this, OtherIdentitiesAty.class);
                break;
        }
    }


    /**
     * 任务列表点击接口调用
     */
    public void listCheck(TaskBean taskBean) {
        // Reports the tap to the server before opening anything. The item opens through TaskUtil
        // only on status 200; otherwise the server message is shown as a toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", taskBean.getId());
        map.put("client", 2);
        XRetrofit.create(ApiService.class).clickTaskItem(map)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(@NonNull BaseResponse response) {
                        if (response != null && response.status == 200) {
                            // The tapped task's count is stored before the item opens. A result
                            // with code 133 later reads a checkItemNum extra in
                            // onTabActivityResult.
                            checkItemNum = taskBean.getNum();
                            // The Disposable returned by TaskUtil replaces the one stored by
                            // onSubscribe.
                            mDisposable = TaskUtil.getInstance().clickItem(TaskAty.this, taskBean);
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        mDisposable = d;
                    }
                });

    }

    /**
     * For a non-empty page, page 1 replaces the list and later pages append. For an empty page 1,
     * the list is cleared and the empty state shows. An empty later page keeps existing rows and
     * toasts no more data, or shows the empty state if nothing is listed.
     */
    private void loadData(List<TaskBean> list) {
        if (!isListNull(list)) {
            loadService.showSuccess();
            if (pageNum == 1) {
                myTaskList.clear();
            }
            myTaskList.addAll(list);
            myAdapter.notifyDataSetChanged();
            // Toasts appear only when this activity is the app's current one, so reloads triggered
            // in the background stay silent.
            if (MyApp.getInstance().getCurrrentActivity() instanceof TaskAty) {
                if (pageNum == 1) {
                    MyApp.getInstance().ShowToast(getString(R.string.str_refresh_success));
                } else {
                    MyApp.getInstance().ShowToast(getString(R.string.str_loading_success));
                }
            }
        } else {
            if (pageNum == 1) {
                myTaskList.clear();
                loadService.showCallback(EmptyCallback.class);
            } else {
                if (!ToolsUtil.isListNull(myTaskList)) {
                    loadService.showSuccess();
                    if (MyApp.getInstance().getCurrrentActivity() instanceof TaskAty) {
                        MyApp.getInstance().ShowToast(getString(R.string.str_not_loading_more_data));
                    }
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            }
            myAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
        if (pageNum > 1) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onTabActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 509, 102, -2 and 121 reload from page 1, as does any unlisted code. The
        // only case that skips a reload is code 133 with a zero or absent checkItemNum extra.
        if (resultCode == 509 || resultCode == 102 || resultCode == -2 || resultCode == 121) {
            onRefresh();
        } else if (resultCode == 133) {
            checkItemNum = data.getIntExtra("checkItemNum", 0);
            if (checkItemNum != 0) {
                checkItemNum=0;
                onRefresh();
            }
        }else{
            onRefresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is handed to the parent activity that hosts this one, so getParent must
            // be non-null here.
            return this.getParent().onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Used by the SmartRefreshLayout pull; onRefresh below does the same for the swipe list after
     * ending its own refresh state.
     */
    public void refresh() {
        pageNum = 1;
        getData();
    }

    /**
     * The page advances before the request; getData's error path steps it back when the page is
     * above 1.
     */
    public void onLoadMoreData() {
        pageNum++;
        getData();
    }

    @Override
    public void onRefresh() {
        // complete() first ends the swipe list view's own refresh state, then the list reloads
        // from page 1.
        rsmLv.complete();
        pageNum = 1;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initView and cancels the adapter's timers.
        EventBus.getDefault().unregister(this);
        if (myAdapter != null) {
            myAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onLoadMore() {
        rsmLv.complete();
        pageNum++;
        getData();
    }

    @Subscribe
    public void EventCallBack(EduEvent event) {
        // Only action 509 reloads. Other actions, including the 132 posted by getData, are ignored
        // here.
        if (event.getAction() == 509) {
            onRefresh();
        }
    }

    @Subscribe
    public void EduLogoutEventCallBack(EduLogoutEvent event) {
        // Logout clears the local list and counts without any network request.
        clearData();
        YLWLog.d("TaskAty用户退出登录...+++++++++++++++++++++...");
    }
    //****************************************************************
    //######################以下是扫码功能###############################
    //********************************************************************

    /**
     * 扫一扫
     */
    @OnClick(R.id.imgScan)
    public void onScanClick() {
        // Scanning starts by posting a camera permission event. The decoded text comes back later
        // as a ScanResultEvent to scanResult.
        EventBus.getDefault().post(new ScanPermissionEvent("checkCameraPermission"));
    }


    /**
     * 扫码回调
     *
     * @param scanResultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanResult(ScanResultEvent scanResultEvent) {
        YLWLog.d("scanResult====" + scanResultEvent.getMessage());
        // An empty message is ignored. Otherwise the message, query parameters, type and request
        // URL go to getQrcheck.
        if (!TextUtils.isEmpty(scanResultEvent.getMessage())) {
            String queryParam = scanResultEvent.getQueryParm();
            String type = scanResultEvent.getType();
            String requestUrl = scanResultEvent.getRequestUrl();
            getQrcheck(scanResultEvent.getMessage(), queryParam, type, requestUrl);

        }
    }

    private void getQrcheck(String text, String queryParm, String type, String requestUrl) {

        YLWLog.d("返回参数：" + text + ",queryParm:" + queryParm + ",,type:" + type);
        text = Uri.encode(text, "/").replaceAll("(^|/)\\.\\.(?=/|$)", "$1"); // 扫码路径留在接口地址下：编码 ?、# 等，去掉 ".." 段
        // params stays empty; every value travels in the URL.
        HashMap<String, Object> params = new HashMap<>();
        String url = "";
        String uid = "";
        // Most branches build BASE_URL + path + "?client=2&" + query. For example, path a/b with
        // query id=5 under type 0 gives BASE_URL + "a/b?client=2&id=5". Type 10 uses the event's
        // requestUrl as base instead. Types 15, 16, 18 and 19 drop client=2 when the query already
        // has client=. A type matching no branch leaves url empty.
        if (String.valueOf(ScanResultEvent.TYPE_0).equals(type)) {
            url = HttpUrlUtil.BASE_URL + text + "?client=2&" + queryParm;
        } else if (String.valueOf(ScanResultEvent.TYPE_4).equals(type)) {
            url = HttpUrlUtil.BASE_URL + text + "?client=2&" + queryParm;

        } else if (String.valueOf(ScanResultEvent.TYPE_7).equals(type) || String.valueOf(ScanResultEvent.TYPE_8).equals(type)) {
            url = HttpUrlUtil.BASE_URL + text + "?client=2&" + queryParm;
        } else if (String.valueOf(ScanResultEvent.TYPE_9).equals(type)) {
            url = HttpUrlUtil.BASE_URL + text + "?client=2&" + queryParm;
        } else if (String.valueOf(ScanResultEvent.TYPE_10).equals(type)) { //环境切换
            url = requestUrl + text + "?client=2&" + queryParm;

        } else if (String.valueOf(ScanResultEvent.TYPE_12).equals(type) || String.valueOf(ScanResultEvent.TYPE_13).equals(type)) {
            url = HttpUrlUtil.BASE_URL + text + "?client=2&" + queryParm;
        } else if (String.valueOf(ScanResultEvent.TYPE_14).equals(type)) {
            if (queryParm.contains("uid")) {
                // uid is everything after the first "uid=". For example, "x=1&uid=abc" gives
                // "abc", and any parameters after it stay attached.
                uid = queryParm.split("uid=")[1];
            }
            url = HttpUrlUtil.BASE_URL + text + "?client=2&" + queryParm;
        } else if (String.valueOf(ScanResultEvent.TYPE_15).equals(type) || String.valueOf(ScanResultEvent.TYPE_16).equals(type) || String.valueOf(ScanResultEvent.TYPE_18).equals(type) || String.valueOf(ScanResultEvent.TYPE_19).equals(type)) {
            if (queryParm.contains("client=")) {
                url = HttpUrlUtil.BASE_URL + text + "?" + queryParm;
            } else {
                url = HttpUrlUtil.BASE_URL + text + "?client=2&" + queryParm;
            }
        }

        // Effectively final copies so the observer below can read them.
        String finalUrl = url;
        String finUid = uid;
        XRetrofit.create(ApiService.class).oldUrlRequestCompatibility(url, params)
                .compose(RxSchedulers.<ResponseBody>observable2())
                .subscribe(new ResultObserver<ResponseBody>(true, true) {
                    @Override
                    protected void onResult(@NonNull ResponseBody response) {
                        String body = XRetrofit.getResponseBodyString(response);
                        YLWLog.d("扫描URL:" + finalUrl);
                        YLWLog.d("getQrcheck==" + body);
                        QrcheckResult qrcheckResult = gson.fromJson(body, QrcheckResult.class);
                        if (qrcheckResult != null && qrcheckResult.getData() != null) {
                            QrcheckBean qrcheckBean = qrcheckResult.getData();
                            int turntype = qrcheckBean.getTurntype();
                            // Turntype 2 opens burl in HostEduWebViewAty without force load,
                            // provided it is non-empty and passes StringUtils.checkUrl; otherwise
                            // a toast appears. In both cases the type dispatch below is skipped.
                            if (turntype == 2) {
                                String burl = qrcheckBean.getBurl();
                                if (!TextUtils.isEmpty(burl) && StringUtils.checkUrl(burl)) {
                                    qrcheckBean.getParam();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tempUrl", burl);
                                    bundle.putBoolean("isForceLoad", false);
                                    NewIntentUtil.ParamtoNewActivity(TaskAty.this, HostEduWebViewAty.class, bundle);
                                } else {
                                    ToastUtil.showLogToast(TaskAty.this, "非法Url");
                                }

                                return;
                            }
                            // From here the reply's own type, not the scanned type, picks the
                            // screen; a type with no branch does nothing.
                            int qrType = qrcheckBean.getType();
                            if (qrType == ScanResultEvent.TYPE_1) { //组织架构
                                String sid = qrcheckBean.getParam().getRid();
                                YLWLog.d("getQrcheck==sid==" + sid);
                                Intent intent = new Intent(mContext, AssociationInfoActivity.class);
                                intent.putExtra("sid", sid);
                                startActivity(intent);
                            } else if (qrType == ScanResultEvent.TYPE_3) { //用户身份
                                Bundle b = new Bundle();
                                b.putString("type", "user_scan");
                                b.putString("queryParm", qrcheckBean.getParam().getRid());
                                NewIntentUtil.ParamtoNewActivity(mContext, SelectIdentityAty.class, b);

                            } else if (qrType == ScanResultEvent.TYPE_7 || qrType == ScanResultEvent.TYPE_8) { //会议签到
                                try {
                                    // The meeting id is the text after the first "=" in the query,
                                    // so "id=42" gives "42". Any exception is printed and the scan
                                    // is dropped.
                                    queryScanData(queryParm.split("=")[1], qrType);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (qrType == ScanResultEvent.TYPE_9) { //扫码登录确认
                                ScanLoginConfirmAty.startScanLoginConfirmAty(TaskAty.this, qrcheckResult.getData().getParam().getRid());
                            } else if (qrType == ScanResultEvent.TYPE_10) { //环境切换
                                Bundle b = new Bundle();
                                // The whole reply body is passed on to the platform switch screen.
                                b.putString("switchenv_data", body);
                                NewIntentUtil.ParamtoNewActivity(TaskAty.this, SwitchPlatformAty.class, b);
                            } else if (qrType == ScanResultEvent.TYPE_12 || qrType == ScanResultEvent.TYPE_13) { //试题分析

                                // The analysis type is the value of the last query parameter, so
                                // "rid=9&type=2" gives "2". It must be numeric when non-empty,
                                // because it is parsed below.
                                String type = queryParm.substring(queryParm.lastIndexOf("&") + 1, queryParm.length()).split("=")[1];

                                String examid = qrcheckBean.getParam().getRid();
                                Bundle bundle = new Bundle();
                                bundle.putString("examid", examid);
                                if (!TextUtils.isEmpty(type)) {
                                    bundle.putInt("type", Integer.parseInt(type));
                                }
                                bundle.putBoolean("viewAnalysis", true); //查看试题分析

                                // Types 12 and 13 share this bundle and differ only in the route
                                // opened.
                                if (qrType == ScanResultEvent.TYPE_12) {
                                    ARouterHelper.getInstance().build("/teachManage/regulation/TestAnalysisAty", bundle);
                                } else if (qrType == ScanResultEvent.TYPE_13) {
                                    ARouterHelper.getInstance().build("/teachManage/policy/PolicyTestAnalysisAty", bundle);
                                }

                            } else if (qrType == ScanResultEvent.TYPE_14) {//流程
                                Bundle bundle = new Bundle();
                                // uid was parsed from the query in the type 14 branch above and is
                                // empty if the query held none.
                                bundle.putString("uid", finUid);
                                ARouterHelper.getInstance().build("/Component/framework/approveProcess/ApproveProcessAty", bundle);


                            } else if (qrType == ScanResultEvent.TYPE_15) {
                                Bundle bundle = new Bundle();
                                bundle.putString("cid", qrcheckBean.getParam().getRid());
                                bundle.putInt("ot", qrcheckBean.getParam().getOt());
                                ARouterHelper.getInstance().build("/Component/framework/main/CommonComponentParamConfigAty", bundle);

                            } else if (qrType == ScanResultEvent.TYPE_16 || qrType == ScanResultEvent.TYPE_19) {
                                Bundle bundle = new Bundle();
                                // Types 16 and 19 share one route, and the scanned type is passed
                                // as intoType.
                                bundle.putInt("intoType", qrType);
                                bundle.putString("cid", qrcheckBean.getParam().getRid());
                                ARouterHelper.getInstance().build("/Component/framework/main/CommonComponentPageListAty", bundle);

                            } else if (qrType == ScanResultEvent.TYPE_18) {
                                Bundle bundle = new Bundle();
                                // Type 18 opens the same route as type 15 and also passes its
                                // type.
                                bundle.putInt("type", ScanResultEvent.TYPE_18);
                                bundle.putString("cid", qrcheckBean.getParam().getRid());
                                bundle.putInt("ot", qrcheckBean.getParam().getOt());
                                ARouterHelper.getInstance().build("/Component/framework/main/CommonComponentParamConfigAty", bundle);

                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        super.onError(t);
                    }

                });


    }

    private void queryScanData(String businessId, int qrType) {
        String branch = "";
        // Types 8 and 7 each have their own result path; any other type leaves the branch empty.
        if (qrType == 8) { //家长扫码
            branch = "educiotfamily/parent/meeting/sweep/code/result";
        } else if (qrType == 7) {//教师扫码
            branch = "educiotteach/meeting/sweep/code/result";
        }
        XRetrofit.create(WelveniaApiService.class).getMeetingSignCodeResult(branch, businessId)
                .compose(RxSchedulers.<BaseResponse<SignCodeResultBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<SignCodeResultBean>>() {
                    @Override
                    protected void onResult(@NonNull BaseResponse<SignCodeResultBean> resultBean) {
                        // Only onResult is overridden, and success or failure alike is forwarded
                        // to signCodeResult.
                        signCodeResult(resultBean.status, resultBean.msg, resultBean.data, qrType);
                    }
                });


    }

    private void signCodeResult(int status, String msg, SignCodeResultBean data, int qrType) {
        // Status 200 opens the sign-in success page with the type and result bean. Any other
        // status toasts the server message followed by a cannot-sign suffix.
        if (status == 200) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", qrType);
            bundle.putSerializable("resultBean", data);
            ARouterHelper.getInstance().build("/homeschool/MettingNotice/MeetingSignSuccessAty", bundle);
        } else {
            ToastUtil.showLogToast(this, msg + getString(R.string.str_cant_not_sign));
        }


    }

    @Override
    public int setContentView() {
        // Layout resource for this screen, returned to the base activity.
        return R.layout.host_aty_task;
    }
}
