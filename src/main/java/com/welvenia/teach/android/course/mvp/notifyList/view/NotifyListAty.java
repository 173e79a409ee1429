/*
 * Shows one kind of school notice as a paged, pull-to-load list. The kind is chosen by the "type"
 * string in the launching intent's bundle. initView reads the extras, fills the header from the
 * type, wires the list and adapter, and fires the first query through NotifyListPresenter, which
 * calls back setNotifyList. Paging lives in pageNum and pageSize, and rows collect in
 * allCheckResults, a list the adapter holds by reference. Results are appended, or replace the
 * list on page 1. Back navigation posts an EduEvent before finishing, and the search button opens
 * NotifySearchAty with the same type.
 */
package com.welvenia.teach.android.course.mvp.notifyList.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.Loadsir.core.LoadSir;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.mvp.notifyList.INotifyListContract;
import com.welvenia.teach.android.course.mvp.notifyList.adapter.NotifyListAdapter;
import com.welvenia.teach.android.course.mvp.notifyList.presenter.NotifyListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 通知列表
 */
public class NotifyListAty extends BaseActivity<INotifyListContract.Presenter> implements INotifyListContract.View {
    @BindView(R2.id.ib_history)
    ImageButton ibHistory;
    @BindView(R2.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R2.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R2.id.tvbg)
    ImageView tvbg;
    @BindView(R2.id.imgbg)
    ImageView imgbg;
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.lv_data)
    PullToRefreshListView lvData;

    /**
     * The key from the intent bundle. It drives the header in initTopView, the adapter's identity
     * and the presenter's dispatch.
     */
    private String type;
    private String taskId;
    private NotifyListAdapter checkResultAdp;
    private LoadService loadService;

    /**
     * This list is given to the adapter by setData and then only mutated in place, so every change
     * must be followed by notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String title = "";
    private String secondTitle = "";
    /**
     * Kept when the type is none of the three cases in initTopView; title and secondTitle then
     * stay empty.
     */
    private int bgSrc = R.mipmap.xxgg_bg;
    /**
     * Updated from the scroll callback and used by onResume to scroll back to where the user was.
     */
    private int selPosition = 0;


    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * true restarts at page 1 and empties the shared list at once, so old rows vanish before the
     * reply. false asks for the next page. For example, pageNum 2 becomes 3 with pageSize
     * unchanged.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            queryNetWork();
        } else {
            pageNum++;
            queryNetWork();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_base_notify;
    }

    @Override
    protected INotifyListContract.Presenter setPresenter() {
        return new NotifyListPresenter();
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra; otherwise getString is called on null and
        // initView throws NullPointerException.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        type = getIntent().getBundleExtra("bundle").getString("type");
        loadService = getLoadService(tvEmpty);

        ibHistory.setVisibility(View.VISIBLE);
        ibHistory.setImageResource(R.drawable.ic_search_ffffff_16_16);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // initTopView must run before the NotifyUtil calls, because title, secondTitle and bgSrc
        // are passed to them by value at call time.
        initTopView();
        initLvData();

        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pastVisiblesItems) {
                selPosition = firstVisibleItem;
            }
        });
        queryNetWork();
    }

    private void queryNetWork() {
        // The keyword is always empty on this screen; keyword search goes through NotifySearchAty.
        mPresenter.queryNotifyList(type, pageNum, pageSize,"");
    }


    private void initTopView() {
        switch (type) {
            case "meeting_notify_list":
                title = "会议通知";
                secondTitle = "政事通达 同知共力";
                bgSrc = R.mipmap.meeting_bg;
                tv_title.setText(title);
                break;
            case "parent_meeting_notify_list":
                title = "家长会";
                secondTitle = "家校交流 积极参会";
                bgSrc = R.mipmap.meeting_bg;
                tv_title.setText(title);
                break;
            case "publicity_notify_list":
                title = "张榜公示";
                secondTitle = "令闻佳绩 尽在榜中";
                bgSrc = R.mipmap.publicity_bg;
                tv_title.setText(title);
                break;
        }
    }

    private void initLvData() {
        // Only the pull-from-end (load more) gesture is enabled; setNotifyList switches between
        // this mode and DISABLED.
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
     * Returning true consumes the back key, so the hardware key and the back arrow share the same
     * Goback path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void Goback() {
        //刷新消息处理
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This reloads everything already seen in one request. For example, after pages 1–3 of
        // size 10, pageSize becomes 30 and pageNum becomes 1, so rows 1–30 are fetched at once.
        // The larger pageSize stays for later load-more requests.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls back toward the row recorded by the scroll callback, over 500 ms.
        lvData.smoothScrollTo(selPosition, 500L);
    }

    /**
     * Registers LoadSir only on the first call and returns the cached service afterwards. A null
     * target registers the activity itself instead.
     */
    public LoadService getLoadService(@NonNull Object targetContext) {
        if (loadService == null && targetContext == null) {
            loadService = LoadSir.getDefault().register(this);
        } else if (loadService == null) {
            loadService = LoadSir.getDefault().register(targetContext);
        }
        return loadService;
    }

    @Override
    public void setNotifyList(List<CheckResultNew> checkResultNews) {
        // A non-empty reply re-enables load-more and shows the list. On page 1 the old rows are
        // dropped before the new ones are appended.
        if (StringUtils.isNotNull(checkResultNews)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            if (pageNum == 1) {
                allCheckResults.clear();
            }
            allCheckResults.addAll(checkResultNews);
            checkResultAdp.notifyDataSetChanged();
        } else {
            // An empty first page disables pulling and shows the empty callback. An empty later
            // page only shows a toast, and pageNum keeps its increased value.
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                checkResultAdp.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Runs on every path, so the pull indicator always stops once the presenter calls back.
        lvData.onRefreshComplete();
    }

    @OnClick(R2.id.ib_history)
    public void onViewClicked() {
        // Only the type is forwarded, so the search screen queries the same notice kind.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        NewIntentUtil.ParamtoNewActivity(this, NotifySearchAty.class, bundle);
    }
}
