/*
 * Shows one paged notice list whose kind is chosen by the type extra, with a header image and
 * titles set per kind, pull-up loading of further pages, and a search button. initView reads the
 * extras, sets the title fields in initTopView, builds the adapter over the shared allCheckResults
 * list, and then asks the presenter for page 1. The presenter answers through setNotifyList, which
 * appends or clears rows and ends the refresh gesture. pageNum and pageSize carry the paging state
 * between isPullDown, onResume and setNotifyList. onResume reloads every loaded row in one request
 * and then scrolls back to the last recorded top row.
 */
package com.dalsarex.welvenia.mvp.common.notifyList.view;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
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
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.notifyList.INotifyListContract;
import com.dalsarex.welvenia.mvp.common.notifyList.adapter.NotifyListAdapter;
import com.dalsarex.welvenia.mvp.common.notifyList.presenter.NotifyListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/common/notifyList/NotifyListAty")
public class NotifyListAty extends BaseActivity<INotifyListContract.Presenter> implements INotifyListContract.View {
    /**
     * Backing list for the adapter. The adapter is given this same instance, so later clear and
     * addAll calls only need notifyDataSetChanged to show.
     */
    private ArrayList<CheckResultNew> allCheckResults =new ArrayList<>();
    private NotifyListAdapter checkResultAdp;
    private String taskId;
    private String type;  //类型
    private String title = ""; //大标题 （例如会议通知）
    private String secondTitle = ""; //小标题 （例如政事通达 同知共力）

    /**
     * Default header image, kept for any type that initTopView does not handle.
     */
    private int bgSrc = R.mipmap.xxgg_bg; //背景图片资源
    /**
     * Updated by the scroll callback with the first visible row, and used by onResume to scroll
     * back.
     */
    private int selPosition = 0; // 列表选中的positon
    public int pageNum=1;
    public int pageSize=10;
    private LoadService  loadService;

    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;

    @Override
    protected INotifyListContract.Presenter setPresenter() {
        return new NotifyListPresenter();
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Extras may arrive flat or nested under a "bundle" key. When there are no extras, or the
        // nested key exists, the nested bundle is read instead, and it may itself be null.
        if(bundle==null || bundle.containsKey("bundle")){
            bundle=getIntent().getBundleExtra("bundle");
        }
        taskId= bundle!=null && bundle.containsKey("taskId")?bundle.getString("taskId"):"";
        type= bundle!=null && bundle.containsKey("type")?bundle.getString("type"):"";
        // Registers the load service on the empty-text view once; setNotifyList later switches it
        // between success and the empty callback.
        loadService = getLoadService(tvEmpty);
        ibHistory.setVisibility(View.VISIBLE);
        ibHistory.setImageResource(R.drawable.ic_search_ffffff);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        // initTopView must run before the NotifyUtil calls below, because it sets the bgSrc, title
        // and secondTitle they read. initLvData must run before the query so the adapter exists
        // when results arrive.
        initTopView();
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this,tvbg,bgSrc,imgbg,tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title,  secondTitle,lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                selPosition=firstVisibleItem;
            }
        });
        queryNetWork();
    }

    private void queryNetWork() {
        mPresenter.queryNotifyList(type,pageNum,pageSize, "");
    }

    private void initTopView() {
        // Only three of the six presenter types get a title, subtitle and header image here. For
        // the others, title and secondTitle stay empty, bgSrc keeps its default and tv_title is
        // not set.
        switch (type) {
            case "meeting_notify_list": //会议通知
                title = "会议通知";
                secondTitle = "政事通达 同知共力";
                bgSrc = R.mipmap.img_meeting_notify_head;
                tv_title.setText(title);
                break;
            case "publicity_notify_list"://张榜公示
                title = "张榜公示";
                secondTitle = "令闻佳绩 尽在榜中";
                bgSrc = R.mipmap.teach_publicity_notify_bg;
                tv_title.setText(title);
                break;
            case "parent_meeting_notify_list"://家长会
                title = "家长会";
                secondTitle = "家校交流 积极参会";
                bgSrc = R.mipmap.img_meeting_notify_head;
                tv_title.setText(title);
                break;
        }
    }


    /**
     * true starts over at page 1 and empties the list first, so the adapter shows nothing stale.
     * false requests the next page and lets setNotifyList append it. pageNum is advanced before
     * the reply, so setNotifyList sees the page being answered.
     */
    public void isPullDown(boolean isPullDown){
        if(isPullDown){
            pageNum=1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            queryNetWork();
        }else{
            pageNum++;
            queryNetWork();
        }
    }


    private void initLvData() {
        // With only PULL_FROM_END enabled, the gesture triggers onPullUpToRefresh. The page-1
        // reload path is driven from onResume.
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

    @OnClick({ R.id.ib_history})
    public void onViewClicked() {
        Bundle   bundle = new Bundle();
        bundle.putString("type", type);
        // Opens the search route with the current type as its only extra.
        ARouterHelper.getInstance().build("/common/notifyList/NotifySearchAty", bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through Goback, as the back arrow does. Returning true consumes
            // the event, so the default back handling does not also run.
            Goback();
            return true;
        } else { // 如果不是back键正常响应
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        // Posts an EduEvent with code 509 to the default EventBus before finishing, on both the
        // arrow and hardware back paths.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all loaded pages into one request. After pages 1 to 3 at size 10, pageNum is 3, so
        // pageSize becomes 30, and page 1 at size 30 returns the same 30 rows; with pageNum 1 the
        // size stays 10. pageSize is not restored afterwards, so later pages use the enlarged
        // size.
        pageSize=pageNum*pageSize;
        pageNum=1;
        isPullDown(true);
        // Scrolls toward the last recorded first-visible row over 500 milliseconds.
        lvData.smoothScrollTo(selPosition, 500L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_base_notify;
    }

    public LoadService getLoadService(@NonNull Object ob){
        // Registers at most once. The first call binds to ob, or to the activity when ob is null,
        // and every later call returns the stored service whatever its argument.
        if(loadService==null && ob==null){
            loadService = LoadSir.getDefault().register(this);
        }else if(loadService==null){
            loadService = LoadSir.getDefault().register(ob);
        }
        return loadService;
    }

    @Override
    public void setNotifyList(List<CheckResultNew> data) {
        // A non-empty page re-enables end pulling, which an earlier empty first page may have
        // disabled, and shows the content. Page 1 clears again so a reply is never appended to
        // rows from an earlier load.
        if(StringUtils.isNotNull(data)){
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            if(pageNum==1) allCheckResults.clear();
            allCheckResults.addAll(data);
            checkResultAdp.notifyDataSetChanged();
        }else{
            // An empty first page disables pulling and shows the empty callback. An empty later
            // page only shows a toast, and pageNum keeps the value already advanced.
            if(pageNum==1){
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                checkResultAdp.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            }else{
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        // Ends the refresh gesture in every branch. It is not reached when the presenter drops a
        // response, since this method is not called then.
        lvData.onRefreshComplete();
    }
}
