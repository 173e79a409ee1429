/*
 * Shows a paged list of bulletin-board notices, either the school board (type 1) or the platform
 * board (type 2), chosen by the "type" value in the launching intent's bundle. Both initView and
 * onResume reach getNewData through isPullDown. getNewData posts the inherited pageNum and
 * pageSize to the board's URL and merges each response into allCheckResults, the same list the
 * adapter displays. onResume folds all pages loaded so far into one larger first-page request, and
 * every callback of that request restores the normal page size of 10. Leaving through the back
 * arrow or the back key posts an event before the activity finishes.
 */
package com.dalsarex.welvenia.mvp.common.schoolBulletinBoard.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.schoolBulletinBoard.adapter.SchoolBoardAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SchoolBoardListAty  extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layout;

    /**
     * Read from the launching bundle and handed to the adapter; it is not used elsewhere in this
     * class.
     */
    private String taskId;
    /**
     * Selects the title, the search button and the request URL; a value other than 1 or 2 leaves
     * the title and the URL empty.
     */
    private int type = 1;               //类型 1: 学校公告栏 2: 平台公告栏

    private String classId = "";        // 班级id
    /**
     * Results accumulated across every loaded page; the adapter is given this same list, so
     * changing it and then calling notifyDataSetChanged refreshes the rows.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private SchoolBoardAdp checkResultAdp;



    private LoadService loadService;


    private String  title  = "" ;
    /**
     * First visible item index as last reported by the scroll listener; onResume scrolls back to
     * it after reloading.
     */
    private int  selPosition = 0 ;

    @Override
    public int setContentView() {
        return R.layout.host_aty_check_result_list;
    }

    @Override
    public void getData() {

    }


    /**
     * 获取新的数据
     */

    public void isPullDown(boolean isUpDataTag) {
        // True restarts from page 1 and empties the list at once so old rows disappear before the
        // reply arrives; false asks for the page after the last one requested.
        if (isUpDataTag) {
            pageNum = 1;
            allCheckResults.clear();
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData() ;
        } else {
            pageNum++;
            getNewData();
        }
    }



    @Override
    public void initView() {
        setFullScreen(SchoolBoardListAty.this, true, rel_layout, tvBgLayout, 50.0F);
        loadService = getLoadService(tvEmpty);
        // The intent must carry a "bundle" extra; without it b is null and the next line throws.
        Bundle b = getIntent().getBundleExtra("bundle");

        taskId = b.getString("taskId");
        type = b.getInt("type", 1);

        if (type == 1) {
            title =  "学校公告栏" ;
            ibHistory.setVisibility(View.VISIBLE);
            ibHistory.setImageResource(R.drawable.ic_search_ffffff);
        } else if (type == 2) {
            title =  "平台公告栏" ;
        }

        tv_title.setText(title);
        // The adapter is still null here, which is why isPullDown checks it before notifying.
        isPullDown(true);

        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack() ;
            }
        });

        //按配置隐藏底部按钮
        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }

        // Pull-down reloads from page 1; pull-up fetches the next page.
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

        checkResultAdp = new SchoolBoardAdp(SchoolBoardListAty.this , taskId);
        // Shares allCheckResults with the adapter instead of copying it, so later additions show
        // up after a notify.
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.setType(type);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.xxgg_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.super_vision_bg));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        params.setMargins(0,-1,0,0);
        imgbg.setLayoutParams(params);

        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.super_vision_bg2));

        View header = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) header.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) header.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title);
        tvTitle3.setText("平台公告 及时查看");

        lvData.addHeaderView(header);

        btnAllList.setVisibility(View.GONE);

        // Records the first visible row on every scroll so onResume can return the user to it.
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                selPosition = firstVisibleItem;
            }
        });
    }


    /**
     * Shows a dialog, posts page and size to the board URL, and handles success, not-logged-in and
     * failure in the callback; the two error paths leave the list as it was.
     */
    public  void getNewData(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        String url = "" ;

        if (type == 1) {
            url = HttpUrlUtil.SCHOOL_BOARD_LIST ;
        }
        else if(type == 2 ){
            url = HttpUrlUtil.WELVENIA_BOARD_LIST ;
        }



        ToolsUtil.needLogicIsLoginForPost(SchoolBoardListAty.this, url, map, new IsLoginCallback() {
            @Override
            public void login(String res) {


                // Undoes the combined request set up by onResume: with pageSize 30 the values
                // return to pageNum 3 and pageSize 10, so the next pull-up asks for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }

                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(res);
                // Because && binds tighter than ||, a null response shows the empty state on any
                // page, while a response with null data does so only on page 1.
                if (baseMode == null || (baseMode != null && baseMode.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }


                // The data payload is serialised back to JSON and parsed again into a typed list.
                List<CheckResultNew> tasks  = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()),
                        CheckResultNew.class);

                if (tasks != null) {

                    if (tasks != null && tasks.size() > 0) {
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();

                        List<CheckResultNew> mRearr = ToolsUtil.cloneTo(tasks);

                        // Clearing again on page 1 makes a first-page reply replace the list even
                        // if other results were added after isPullDown emptied it.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(mRearr);


                        checkResultAdp.notifyDataSetChanged();

                        // The click callback is set again on every non-empty reply; it marks the
                        // clicked row as read and gives the list back to the adapter.
                        checkResultAdp.setOnitems(new SchoolBoardAdp.OnItemCallback() {
                            @Override
                            public void onClick(int position , CheckResultNew result) {
                                allCheckResults.get(position).read = 1;
                                checkResultAdp.setData(allCheckResults);
                            }
                        });



                    } else if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        checkResultAdp.setData(allCheckResults);
                        loadService.showCallback(EmptyCallback.class);

                    }else{
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else if (pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    loadService.showCallback(EmptyCallback.class);

                }
                // Ends the refresh indicator on every path that did not return early above.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Same restore as on success; otherwise the page counter is stepped back, so after
                // a failed request for page 3 pageNum is 2 and the next pull-up asks for page 3
                // again.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();

            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through GoBack too, so the event is posted however the screen
        // is left.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack() ;
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // Subscribers on the default EventBus receive EduEvent(509) before this activity finishes.
        EventBus.getDefault().post(new EduEvent(509)) ;
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every page loaded so far in a single request: after 3 pages of 10 this asks for
        // page 1 with size 30, and the callbacks then restore page 3 and size 10.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition , 500L);
    }



    /**
     * Opens the notify search screen through the router, passing "shool_board_notify_list" as its
     * type.
     */
    @OnClick(R.id.ib_history)
    public void onViewClicked() {

        Bundle  b  =  new Bundle();
        b.putString("type", "shool_board_notify_list");
        ARouterHelper.getInstance().build("/common/notifyList/NotifySearchAty" , b);
    }
}
