/*
 * Shows a paged list of notices for one notice type, read from the launch extras as "type", with a
 * header, background and statistics button chosen by that type. Requests come from the pull-up
 * gesture or from onResume through isPullDown, which sets pageNum and asks the presenter for that
 * page. The presenter answers through setNotifyList, which either adds rows to allCheckResults or
 * switches the page to its empty state. pageNum, pageSize and allCheckResults are shared by these
 * methods, so a page-1 request always starts from a cleared list. The arrow and the back key both
 * leave through Goback, which posts the same EduEvent before finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.Loadsir.core.LoadSir;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyPersonalStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationNotifyContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationNotifyAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationNotifyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so callers open it by path and pass the type in the
 * extras that initView reads.
 */
@Route(path = "/teachManage/regulation/RegulationNotifyAty", name = "通知列表")
public class RegulationNotifyAty extends BaseActivity<IRegulationNotifyContract.Presenter> implements IRegulationNotifyContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvMyStatis)
    TextView tvMyStatis;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layout;
    private RegulationNotifyAdp checkResultAdp;
    /**
     * Rows shown by the list. The list is cleared when page 1 is requested, cleared again when a
     * non-empty page 1 arrives, and added to for later pages.
     */
    private ArrayList<TeachCheckResult> allCheckResults = new ArrayList<>();
    /**
     * Header texts and background image. initTopView overwrites them for the two known types, and
     * they must be set before initView hands them to NotifyUtil.
     */
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.xxgg_bg;
    private LoadService loadService;
    /**
     * Notice type from the extras, or an empty string when absent. It selects the header, is given
     * to the adapter and the presenter, and picks the statistics screen.
     */
    private String type;
    private String taskId;

    /**
     * First visible row reported by the scroll listener, used by onResume to scroll back to the
     * same place.
     */
    private int selPosition = 0;
    /**
     * Page counter and rows per page sent to the presenter. pageNum starts at 1, and onResume can
     * enlarge pageSize.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * true restarts from page 1: the list is cleared and the adapter notified at once, so old rows
     * vanish before the reply comes. false asks for the next page; for example pageNum 2 becomes 3
     * and pageSize is unchanged. This dereferences checkResultAdp, so initLvData must have run
     * first.
     */
    public void isPullDown(boolean ispull) {
        if (ispull) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            queryNetWork(type);
        } else {
            pageNum++;
            queryNetWork(type);
        }
    }

    @Override
    protected IRegulationNotifyContract.Presenter setPresenter() {
        return new RegulationNotifyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_notify;
    }

    @Override
    protected void initView() {
        super.initView();
        setFullScreen(this, true, rel_layout, tvBgLayout, 50);
        // Extras may come directly or nested under the key "bundle". When the direct extras are
        // missing or carry that key, the nested bundle is used instead. That bundle may itself be
        // null, which is why the reads below check for null.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null || mBundle.containsKey("bundle"))
            mBundle = getIntent().getBundleExtra("bundle");
        taskId=(mBundle!=null&&mBundle.containsKey("taskId"))?mBundle.getString("taskId"):"";
        type=(mBundle!=null&&mBundle.containsKey("type"))?mBundle.getString("type"):"";
        loadService = getLoadService(tvEmpty);
        ibHistory.setVisibility(View.VISIBLE);
        ibHistory.setImageResource(R.drawable.ic_search_ffffff);
        ivBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // initTopView must run before the NotifyUtil calls below, because they take title,
        // secondTitle and bgSrc as they are at call time. No data is requested here; the first
        // load comes from onResume.
        initTopView(type);
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        // The callback only records the first visible row into selPosition.
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                selPosition = firstVisibleItem;
            }
        });
    }

    /**
     * This screen always passes an empty keyword. The search screen makes the same presenter call
     * with the typed word.
     */
    private void queryNetWork(String type) {
        mPresenter.queryNotifyList(type, pageNum, pageSize, "");
    }

    /**
     * Any other type, including the empty default, keeps the empty titles and default background
     * and leaves tvMyStatis as the layout styled it. The title text is set in every case.
     */
    private void initTopView(String type) {
        if ("regulation_notify_list".equals(type)) {
            title = getString(R.string.teach_str_regulation_main_title);
            secondTitle = getString(R.string.teach_str_regulation_secend_title);
            bgSrc = R.mipmap.teach_regulation_notify_list;
            tvMyStatis.setBackgroundResource(R.drawable.teach_shape_6ce9ff_corn_3dp);
            tvMyStatis.setText(getString(R.string.teach_str_my_statistic_analysis));
            tvMyStatis.setTextColor(getResources().getColor(R.color.teach_color_6ce9ff));
        } else if ("policy_notify_list".equals(type)) {
            title = getString(R.string.teach_str_policy_main_title);
            secondTitle = getString(R.string.teach_str_policy_secend_title);
            bgSrc = R.mipmap.teach_policy_notify_bg;
            tvMyStatis.setBackgroundResource(R.drawable.teach_shape_ffffff_corn_3dp);
            tvMyStatis.setText(getString(R.string.teach_str_my_statistic_analysis2));
            tvMyStatis.setTextColor(getResources().getColor(R.color.white));
        }
        tv_title.setText(title);
    }

    /**
     * 初始化Listview 方法
     */
    private void initLvData() {
        // setNotifyList later switches this mode to DISABLED when page 1 comes back empty, and
        // back to PULL_FROM_END when rows arrive.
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
        checkResultAdp = new RegulationNotifyAdp(this);
        checkResultAdp.setContentType(type);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

    }


    /**
     * Runs on first start as well as on each return, and is where the list gets loaded. For
     * example, after pages 1 to 3 of size 10, pageSize becomes 30 and pageNum becomes 1, so one
     * request refetches all 30 rows. pageSize keeps the larger value, so a following pull-up asks
     * for page 2 of size 30. On first start, 1 × 10 leaves it at 10.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //重新加载时保留已加载的条数
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls toward the row recorded before leaving. The reload above has already cleared the
        // list, so its rows may not be back yet when this runs.
        lvData.smoothScrollTo(selPosition, 500);
    }

    @Override
    public void setNotifyList(List<TeachCheckResult> data) {
        if (StringUtils.isNotNull(data)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            if(pageNum==1){
                allCheckResults.clear();
            }
            allCheckResults.addAll(data);
            checkResultAdp.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                checkResultAdp.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Ends the refresh indicator in every branch, so a pull does not stay pending after any
        // reply.
        lvData.onRefreshComplete();
    }

    @Override
    public void userIsManager(boolean isAdmin) {

    }

    /**
     * Both buttons pass through the double-click guard and hide the keyboard. The search button
     * hands type to the search screen. The statistics button opens the screen matching type and
     * does nothing for any other type.
     */
    @OnClick({R.id.ib_history, R.id.tvMyStatis})
    public void onClick(View v) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(this, tvMyStatis);
        switch (v.getId()) {
            case R.id.ib_history:
                RegulationNotifySearchAty.startAty(this,type);
                break;
            case R.id.tvMyStatis:
                if ("regulation_notify_list".equals(type)) {
                    RegulationPersonalStatisticsAty.startAty(this);
                } else if ("policy_notify_list".equals(type)) {
                    PolicyPersonalStatisticsAty.startAty(this);
                }
                break;
        }
    }

    /**
     * Registers the load-state wrapper only once, around oj, or around the activity when oj is
     * null. Later calls return the cached one.
     */
    public LoadService getLoadService(@NonNull Object oj) {
        if (loadService == null && oj == null) {
            loadService = LoadSir.getDefault().register(this);
        } else if (loadService == null) {
            loadService = LoadSir.getDefault().register(oj);
        }
        return loadService;
    }

    /**
     * The back key is consumed so it goes through Goback and its event instead of the default
     * finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Every exit on this screen (the arrow and the back key) posts EduEvent 509 and then finishes.
     */
    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
