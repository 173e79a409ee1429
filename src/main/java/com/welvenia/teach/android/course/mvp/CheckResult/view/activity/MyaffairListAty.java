/*
 * Shows a paged list of approval results for school affairs, loaded by pulling up, with a fixed
 * header row and a title background that turns opaque as the list scrolls. Paging state lives in
 * pageNum and pageSize, inherited from the base activity. isPullDown either resets to page 1 or
 * advances one page, then getNewData posts the request and appends the returned rows to
 * allCheckResults, which the adapter shares. onResume reloads every page seen so far in one larger
 * request, and the request callbacks restore the normal page size afterwards. The scroll listener
 * records row heights to estimate the scroll offset that drives the fade.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.view.activity;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.CheckResult.adapter.MyaffairAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//在校事务审批结果通知界面
public class MyaffairListAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.btnAllList)
    Button btnAllList;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private MyaffairAdp checkResultAdp;
    /**
     * Backing list handed to the adapter in initView. Rows are only appended or cleared here, each
     * time followed by notifyDataSetChanged, and setData is always given this same instance.
     */
    private ArrayList<CheckResultNew> allCheckResults= new ArrayList<>();
    private String taskId;
    private LoadService loadService;
    /**
     * Index of the first visible row, header included. It is updated on every onScroll and used by
     * onResume to scroll back.
     */
    private int selPosition=0;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    /**
     * Passing true starts over from page 1: the list is cleared and the adapter notified before
     * the request, so old rows vanish at once. Passing false requests the next page and keeps what
     * is shown; the failure callbacks in getNewData step that increment back.
     */
    public void isPullDown(boolean isPull) {
        if (isPull){
            pageNum=1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        }else {
            pageNum++;
            getNewData();
        }
    }


    @Override
    public void initView() {
        loadService=getLoadService(tvEmpty);
        // Requires the starting intent to carry a Bundle under "bundle"; without it getBundleExtra
        // returns null and this line throws. The taskId is later passed to the adapter.
        taskId=getIntent().getBundleExtra("bundle").getString("taskId");
        tv_title.setText("在校事务审批结果通知");
        // Only pulling from the end is enabled here; reloading from page 1 is done by onResume
        // calling isPullDown(true).
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
        btnAllList.setVisibility(View.GONE);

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

        checkResultAdp=new MyaffairAdp(this,taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        // Inflated with no parent and then added as a list header, so firstVisibleItem in onScroll
        // counts it as a row.
        View headView= LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter,null);
        TextView tvTitle1= (TextView) headView.findViewById(R.id.tvTitle1);
        TextView tvTitle2= (TextView) headView.findViewById(R.id.tvTitle2);
        TextView tvTitle3= (TextView) headView.findViewById(R.id.tvTitle3);

        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("在校事务审批结果通知");
        tvTitle3.setText("事事有回应 件件有汇报");

        lvData.addHeaderView(headView);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Height and top of each row seen as first visible, keyed by its position. An entry is
            // refreshed whenever that row is first again and is never removed.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition=mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // Example: a scrollY of 160 falls in the middle band, so the background alpha
                    // is (160-100)/3 = 20. It reaches 66 at 299 and jumps to 255 from 300 on,
                    // while below 100 it stays at 0.
                    int scrollY = getScrollY();
                    if(scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    }else if (scrollY >= 100 && scrollY < 300){
                        tvBgLayout.getBackground().setAlpha((scrollY-100)/3);
                        tv_title.setAlpha(255-(scrollY-100)/3);
                    }else{
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }

                }
            }


            // Adds up the recorded heights of the rows above the first visible one, then subtracts
            // how far that row sits above the top. A row not yet recorded in recordSp adds
            // nothing.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });
    }

    /**
     * Sends the current page and size and handles three outcomes: login with a reply, noLogin, and
     * onFailure. Each outcome dismisses the loading dialog and completes the refresh. Each also
     * turns pageSize back into a page count if onResume enlarged it.
     */
    public void getNewData(){
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_AFFAIR_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Undoes onResume's enlarged request. With three pages of 10 loaded, onResume
                // asked for page 1 with size 30; here pageNum becomes 30/10 = 3 and pageSize 10,
                // so the next pull-up asks for page 4. This relies on the normal page size being
                // 10.
                if (pageSize>10){
                    pageNum=pageSize/10;
                    pageSize=10;
                }
                dissMissDialog();
                BaseMode baseMode= ToolsUtil.jsonToBaseMode(result);
                // On a page after the first, a null response or null data only ends the refresh.
                if (baseMode==null ||baseMode.getData()==null){
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        loadService.showCallback(EmptyCallback.class);
                        return;
                    }
                    lvData.onRefreshComplete();
                    return;
                }
                // The data field is turned back into JSON and parsed as a list of CheckResultNew.
                ArrayList<CheckResultNew> details=GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()),CheckResultNew.class);
                if (details!=null){
                    if (details!=null && details.size()>0){
                        // Pulling from the end is re-enabled, since an earlier empty first page
                        // may have disabled it.
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        // The list returned by ToolsUtil.cloneTo is what gets appended, not
                        // details itself.
                        List<CheckResultNew> mDetails= ToolsUtil.cloneTo(details);
                        allCheckResults.addAll(mDetails);
                        checkResultAdp.notifyDataSetChanged();
                    }else {
                        // For an empty page 1, the empty view replaces the list and pulling stops.
                        // For a later empty page, only a toast says there is no more data, and
                        // pulling stays enabled.
                        if (pageNum==1){
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }else {
                    // Parsing gave null: page 1 shows the empty view, while later pages just end
                    // the refresh below.
                    if (pageNum==1){
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Same restore as in login. Otherwise the page advanced by isPullDown(false) is
                // stepped back so the next pull-up asks for it again; this step never takes
                // pageNum below 1.
                if (pageSize>10){
                    pageNum=pageSize/10;
                    pageSize=10;
                } else if (pageNum>1){
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failure);
                // Shows the failure text, then applies the same page rollback as noLogin.
                if (pageSize>10){
                    pageNum=pageSize/10;
                    pageSize=10;
                } else if (pageNum>1){
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Left empty; loading for this screen starts from onResume instead.
     */
    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it goes through GoBack and its event post instead of the
        // default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Used by both the back icon and the back key: posts an EduEvent built with 509 to the default
     * EventBus, then closes the activity.
     */
    private void GoBack(){
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns the pages loaded so far into one request. With pageNum 2 and pageSize 10, this
        // asks for page 1 with 20 rows, so everything that was shown is refreshed; getNewData's
        // callbacks split it back into pages. With pageNum 1 nothing changes.
        pageSize=pageNum*pageSize;
        pageNum=1;
        isPullDown(true);
        // Passes selPosition, the first visible index last recorded by onScroll, with a duration
        // of 500.
        lvData.smoothScrollTo(selPosition, 500);
    }

    //用于记录滚动距离的类
    class ItemRecod {
        /**
         * Pixel height of the recorded row and its top relative to the list. Top is zero or
         * negative once the row is partly scrolled off.
         */
        int height = 0;
        int top = 0;
    }
}
