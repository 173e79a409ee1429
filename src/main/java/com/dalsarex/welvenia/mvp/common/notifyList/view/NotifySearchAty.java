/*
 * Lets the user search one category of notices, picked by the "type" intent extra, and shows the
 * matching rows in a pull-to-load list. initView reads the type, chooses the header image, wires
 * the search box and the list, and then paints the header. Each search or page request goes
 * through queryNetWork to the presenter, which answers through setNotifyList. Results build up in
 * allCheckResults, which the adapter shares by reference, and pageNum decides whether an answer
 * replaces those rows or extends them. Leaving through the back arrow or the back key posts an
 * EduEvent before the screen finishes.
 */
package com.dalsarex.welvenia.mvp.common.notifyList.view;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.Loadsir.core.LoadSir;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.notifyList.INotifyListContract;
import com.dalsarex.welvenia.mvp.common.notifyList.adapter.NotifyListAdapter;
import com.dalsarex.welvenia.mvp.common.notifyList.presenter.NotifyListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/common/notifyList/NotifySearchAty")
public class NotifySearchAty extends BaseActivity<INotifyListContract.Presenter> implements INotifyListContract.View {

    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Registered at most once by getLoadService around tvEmpty; setNotifyList uses it to switch
     * between the list and the empty-state view.
     */
    private LoadService loadService;

    private String type;

    private NotifyListAdapter checkResultAdp;
    /**
     * The same list object is handed to the adapter in initLvData, so clearing or adding here and
     * then calling notifyDataSetChanged is how the visible list changes.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();


    private String taskId;

    private String title = "";
    private String secondTitle = "";

    private int bgSrc = R.mipmap.xxgg_bg;

    private int selPosition = 0;

    /**
     * A value of 1 means the next answer from the presenter replaces the rows; any higher value
     * appends to them.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    private String searchWord = "";

    @Override
    protected INotifyListContract.Presenter setPresenter() {
        return new NotifyListPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_notify_search;
    }

    @Override
    public void initView() {

        // The type extra must be present: if getExtras() returns null this line throws, and a null
        // type throws NullPointerException at the switch in initTopView.
        type = getIntent().getExtras().getString("type");//Intent获得type
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // initTopView must run before the NotifyUtil call below, because that call reads bgSrc;
        // initLvData needs type for the adapter's identity.
        initTopView();
        initEt();
        initLvData();

        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        // Sets the overlay layout's background to alpha 0 on the 0–255 scale, so it is fully
        // transparent.
        tvBgLayout.getBackground().setAlpha(0);

        // Runs after the NotifyUtil call, so this color is the last background set on imgbg here.
        if ("work_plan_notify_list".equals(type)) {
            imgbg.setBackgroundColor(getResources().getColor(R.color.check_result_bg));
        }

    }


    /**
     *  初始化顶栏
     */
    private void initTopView() {
        // Types not listed keep the xxgg_bg default given at the field; shool_board_notify_list
        // sets that same image explicitly.
        switch (type) {


            case "meeting_notify_list":  //会议通知
                bgSrc = R.mipmap.img_meeting_notify_head;
                break;

            case "publicity_notify_list": //教务公示
                bgSrc = R.mipmap.teach_publicity_notify_bg;
                break;

            case "shool_board_notify_list": //校园公告
                bgSrc = R.mipmap.xxgg_bg;
                break;

            case "work_plan_notify_list":
                bgSrc = R.mipmap.xfcj_bg;
                break;

            case "forced_charging_notify_list": //强制填报
                bgSrc = R.mipmap.teach_job_charge_list_bg;
                break;
        }
    }


    /**
     *  初始化listView
     */
    private void initLvData() {
        // Only pulling up at the end of the list is enabled, so gestures lead to load-more; a full
        // reload comes from onRestart calling isPullDown(true) directly.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }

        });

        checkResultAdp = new NotifyListAdapter(this);
        checkResultAdp.setIdentity(type);

        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }


    /**
     *  下拉刷新/上拉加载 页数设置
     */
    public void isPullDown(boolean isPullDown) {
        // A reload resets to page 1 and empties the shared list at once, so old rows vanish before
        // the new answer arrives; loading more only advances pageNum, e.g. from 2 to 3, and keeps
        // the current search word.
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            queryNetWork(searchWord);
        } else {
            pageNum++;
            queryNetWork(searchWord);
        }
    }


    /**
     * 设置Et
     */
    private void initEt() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves every other
                // action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    // The trimmed word is written back and the cursor moved to its end, so the box
                    // shows exactly what was searched; pageNum is reset so setNotifyList replaces
                    // the earlier results.
                    searchWord = etSearch.getText().toString().trim();
                    etSearch.setText(searchWord);
                    etSearch.setSelection(etSearch.getText().toString().length());
                    queryNetWork(searchWord);
                    return true;
                }
                return false;
            }
        });
    }


    /**
     *  查询网络
     */
    private void queryNetWork(String search) {

        mPresenter.queryNotifyList(type, pageNum, pageSize, search);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true and routed through Goback instead of the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     *  退出activity 刷新上个页面
     */
    private void Goback() {
        // Both the back arrow and the back key end here, so event 509 is posted on each such exit
        // before finish() closes the screen.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Grows the page size by the page count on each resume: with pageNum 3 and pageSize 10 it
        // becomes 30, and pageNum goes back to 1 so the next page follows the rows already loaded.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        // Scrolls to selPosition over 500 ms; selPosition stays 0 in this class, so the list
        // returns to its top.
        lvData.smoothScrollTo(selPosition, 500L);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads from page 1 with the current search word, clearing
        // the list first.
        isPullDown(true);

    }


    public LoadService getLoadService(@NonNull Object target) {
        // Registers only on the first call; later calls return the same LoadService whatever
        // target is passed. A null target falls back to registering the activity itself.
        if (loadService == null && target == null) {
            loadService = LoadSir.getDefault().register(this);
        } else if (loadService == null) {
            loadService = LoadSir.getDefault().register(target);
        }
        return loadService;
    }

    @Override
    public void setNotifyList(List<CheckResultNew> data) {

        if (StringUtils.isNotNull(data)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            // On the first page the rows are replaced rather than appended, e.g. a new search
            // whose page 1 holds 10 items leaves exactly 10 rows.
            if (pageNum == 1) {

                allCheckResults.clear();
            }
            allCheckResults.addAll(data);
            checkResultAdp.notifyDataSetChanged();

        } else {  //没有数据
            // An empty first page disables pulling and shows the empty view; an empty later page
            // only shows a toast and keeps the rows already loaded.
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                allCheckResults.clear();
                // Passes the same cleared list object back to the adapter.
                checkResultAdp.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Runs on every answer, with data or without, so the pull indicator always stops.
        lvData.onRefreshComplete();
    }



    /**
     * Unlike Goback, this closes the screen without posting the EduEvent.
     */
    @OnClick(R.id.tv_cancle)
    public void onViewClicked() {
        finish();
    }
}
