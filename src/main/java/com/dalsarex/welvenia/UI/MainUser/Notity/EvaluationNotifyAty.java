/*
 * Shows a paged list of evaluation notifications under a fixed title and banner, fetching pages
 * from a server endpoint after a login check. isPullDown either resets or advances pageNum and
 * then calls getNewData. Its callback appends results to allCheckResults, the same list the
 * adapter received in initLvData, and switches between the list and an empty view. pageNum and
 * pageSize are inherited shared state: onResume folds every loaded page into one larger first-page
 * request, and the callback splits it back into pages of 10. The scroll listener records the first
 * visible row so that onResume can return to it.
 */
package com.dalsarex.welvenia.UI.MainUser.Notity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.Intrface.LvScrollCallBack;
import com.dalsarex.welvenia.CommonForm.Util.NotifyUtil;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationNotifyAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    private EvaluationNotifyAdp checkResultAdp;
    /**
     * The adapter holds this same list, so clearing it or appending to it, followed by
     * notifyDataSetChanged, is all that redraws the rows.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    private String title="";
    private String secondTitle="";
    private int bgSrc=R.mipmap.pkpj_bg;

    private LoadService loadService;
    /**
     * Holds the first visible row index from the scroll callback; onResume scrolls back to it.
     */
    private int selPosition=0;

    /**
     * 下拉刷新更多
     *
     * @param isPullDown
     */
    public void isPullDown(boolean isPullDown) {
        // Passing true restarts at page 1 and empties the list before requesting. Passing false
        // asks for the next page and keeps the existing rows.
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    /**
     * 获取布局
     *
     * @return
     */
    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // These values are set before the NotifyUtil calls below, which read title, secondTitle
        // and bgSrc.
        title="评课评教";
        secondTitle="以评促教 教学相长";
        bgSrc=R.mipmap.pkpj_bg;

        tv_title.setText(title);
        isPullDown(true);

        initLvData();

        NotifyUtil.getInstance().setNotifyBackGround(this,tvbg,bgSrc,imgbg,tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this,title,secondTitle,lvData);

        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                selPosition=firstVisibleItem;
            }
        });
    }

    //下拉刷新设置
    private void initLvData() {
        // Only pull-up loading is enabled, although the pull-down handler is still wired.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//设置上拉加载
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

        checkResultAdp = new EvaluationNotifyAdp(this);
        // The adapter gets the list object itself rather than a snapshot, so later addAll calls
        // show up after a notify.
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

    }

    @Override
    public void getData() {

    }
    /**
     * 网络请求
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        String url="https://api.example:32070/app/teacher/eva/notify/list";

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback(){

            @Override
            public void login(String retrunStr) {
                // This undoes onResume's merge. For example, after 3 pages of 10, onResume
                // requests page 1 with size 30. Here pageNum becomes 30/10 = 3 and pageSize is set
                // back to 10, so the next pull-up asks for page 4.
                if(pageSize>10){
                    pageNum=pageSize/10;
                    pageSize=10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(retrunStr);
                // Parsing runs when the response carries data, or for any page other than the
                // first. An empty first response instead disables pulling and shows the empty
                // view.
                if (baseMode != null && baseMode.getData() != null || pageNum !=1) {
                    ArrayList<CheckResultNew> checkResults = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);

                    if (checkResults != null) {
                        if (checkResults != null && checkResults.size() > 0) {
                            // A non-empty page turns pull-up back on, since an earlier empty first
                            // page may have disabled it.
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(checkResults);
                            // Clearing on the first page keeps rows from doubling when page 1 is
                            // fetched again.
                            if(pageNum ==1){
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty first page disables pulling and shows the empty view. An
                            // empty later page only shows a toast saying there is no more data,
                            // and keeps the rows already loaded.
                            if (pageNum ==1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            }else{
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }

                        }
                    } else {
                        if (pageNum ==1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    // Every callback path ends the refresh so the pull indicator stops, including
                    // the no-login and failure paths.
                    lvData.onRefreshComplete();
                } else {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and closes the screen through Goback.
        if(keyCode == KeyEvent.KEYCODE_BACK ){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回
     */
    private void Goback() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting pageNum*pageSize items from page 1 reloads everything seen so far in one
        // call. For example, with pageNum 3 and pageSize 10 this becomes a size of 30 at page 1.
        pageSize=pageNum*pageSize;
        pageNum=1;
        isPullDown(true);

        // Restores the position recorded by the scroll listener after the reload.
        lvData.smoothScrollTo(selPosition,500);
    }


}
