/*
 * Shows a paged, pull-to-refresh list of one of two notice kinds, chosen by the int "type" in the
 * launch bundle. initView reads type, sets the titles and a list header, sends list pulls to
 * isPullDown, and fades the top bar as the list scrolls. isPullDown resets or advances pageNum and
 * calls queryList. queryList posts type, page and size, then merges the reply into
 * allCheckResults, the list given to the adapter. onResume reloads every page loaded so far as one
 * enlarged first page, and the request callbacks then restore pageSize and pageNum.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.MainTask.ItemRecod;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter.EmgNotifyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the activity with ARouter under this path, so other screens can open it by path
 * instead of by class.
 */
@Route(path = "/teachManage/SafetyWarning/EmergenciesNotifyAty", name = "突发事件/安全预警通知列表")
public class EmergenciesNotifyAty extends BaseRequActivity {

    /**
     * Limited to pulls from the end by setMode in initView, so user paging arrives through
     * onPullUpToRefresh.
     */
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Its background alpha is driven by the scroll distance computed in onScroll, from 0 near the
     * top up to 255.
     */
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
    /**
     * queryList sets state 0 when rows arrive and state 2 when the first page comes back empty.
     */
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    /**
     * queryList changes allCheckResults and then calls notifyDataSetChanged here, because this
     * adapter was handed that list in initView.
     */
    private EmgNotifyAdapter checkResultAdp;
    /**
     * Holds the rows of every page loaded so far, and is cleared whenever page 1 is reloaded.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private int type;// 0: 突发事件, 其他:安全预警
    /**
     * Normally 15. onResume sets it to pageNum*15 for one reload, and every request callback puts
     * it back to 15.
     */
    private int pageSize = 15;
    /**
     * The 1-based page last requested. A pull-up raises it before the request, and noLogin or
     * onFailure lowers it again.
     */
    private int pageNum=1;
    /**
     * Index of the first visible list item, written by onScroll and passed to smoothScrollTo in
     * onResume.
     */
    private int selPosition=0;


    /**
     * Left empty because loading starts from onResume through isPullDown(true).
     */
    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.activity_emergencies_notify_list;
    }

    @Override
    public void initView() {
        // Values may come as plain extras or nested under a "bundle" extra, and the nested bundle
        // wins when that key is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Bundle.getInt returns 0 for a missing key, so a bundle without "type" takes the type==0
        // branch.
        type = bundle.getInt("type");


        if (type==0) {
            tv_title.setText(R.string.teach_str_out_burst_event);
        }else {
            tv_title.setText(getString(R.string.teach_str_safe_warning));
        }

        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });

        // Both pull directions go to isPullDown: down resets to page 1 and up loads the next page.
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


        checkResultAdp = new EmgNotifyAdapter(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        // The bar gets a solid main-colour background so onScroll can fade it with setAlpha.
        tvbg.setBackgroundResource(R.mipmap.teach_emerg_notify_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.main_color));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        layoutParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(layoutParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.main_color));

        // Inflated with no parent and added as a list header, so it sits at list position 0 and
        // counts in the scroll sums below.
        View vHead = LayoutInflater.from(EmergenciesNotifyAty.this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView textView2 = (TextView) vHead.findViewById(R.id.tvTitle2);
        TextView textView3 = (TextView) vHead.findViewById(R.id.tvTitle3);
        if (type==0){
            textView2.setText(R.string.teach_str_out_burst_event);
            textView3.setText(R.string.teach_str_quick_response_and_reasonable_disposal);
        }else {
            textView2.setText(R.string.teach_str_safe_warning);
            textView3.setText(R.string.teach_str_deal_with_it_in_time_take_precautions);
        }
        TextView tv_line_left=(TextView)vHead.findViewById(R.id.tv_line_left);
        TextView tv_line_right=(TextView)vHead.findViewById(R.id.tv_line_right);
        textView3.setTextColor(getResources().getColor(R.color.emergencies_title_small_color));
        tv_line_left.setBackgroundColor(getResources().getColor(R.color.emergencies_title_small_color));
        tv_line_right.setBackgroundColor(getResources().getColor(R.color.emergencies_title_small_color));
        lvData.addHeaderView(vHead);

        // ListView does not report a pixel scroll offset, so this listener keeps the last seen
        // height of each position and adds them up.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps list position to an ItemRecod holding that row's last measured height and top.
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
                    // Only the first visible child is measured, so a position scrolled past
                    // without ever being first is never recorded.
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // Background alpha follows (h-100)/3 between 100 and 300. For example, h=250
                    // gives 50, and h=299 gives 66 before jumping to 255 at 300.
                    int h = getScrollY();//滚动距离
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (h >= 100&&h<300) {
                        int x=255-(h-100)/3;
                        tvBgLayout.getBackground().setAlpha((h-100)/3);
                        tv_title.setAlpha(x);
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }

                }
            }

            // Adds the heights of the recorded rows above the first visible one, then subtracts
            // that row's top, which is negative once it slides under the edge. For example,
            // heights 120 and 80 with top -30 give 230. Rows never recorded count as 0.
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
     * true starts over at page 1 and clears the shown rows before the request. false raises
     * pageNum first, and the failure callbacks step it back.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown){
            pageNum=1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            queryList();
        }else {
            pageNum++;
            queryList();
        }

    }


    /**
     * 查询突发事件 list
     */
    public void queryList(){
        // All three callbacks below call dissMissDialog, so the dialog closes on every outcome.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // "qtype" is always 0, and page and size come from the paging fields, which onResume may
        // have enlarged.
        params.put("type", type);
        params.put("qtype", 0);
        params.put("page",pageNum );
        params.put("size",pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EMERGENCIES_NOTIFY_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                // onResume 时放大了 pageSize 重新加载已加载的数据，这里恢复分页参数
                if (pageSize>15){
                    // Undoes the enlarged first page from onResume: with 15 per page and page 3
                    // loaded, onResume asks for 45 rows as page 1, and this sets pageNum to 45/15
                    // = 3 and pageSize to 15 so the next pull-up asks for page 4 of 15.
                    pageNum=pageSize/15;
                    pageSize=15;
                }

                dissMissDialog();

                // baseMode may be null. The check below only returns early on page 1.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);

                // An empty reply shows the empty state only on page 1. On later pages it falls
                // through with a null baseMode, and the rows already shown stay.
                if ((baseMode == null || baseMode.getData() == null)&&pageNum==1) {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }

                // Turns getData() back into JSON and parses it as a list of CheckResultNew. When
                // baseMode is null, null is passed in.
                ArrayList<CheckResultNew> checkResultNews = gsonUtil.getInstance().fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), CheckResultNew.class);
                if (checkResultNews != null) {
                    if (checkResultNews != null && checkResultNews.size() > 0) {
                        msv.setViewState(0);
                        List<CheckResultNew> cloneToWaitApprovalMatters = ToolsUtil.cloneTo(checkResultNews);
                        // After an onResume reload, pageNum has already been set back above 1 here
                        // when several pages were loaded, so this clear is skipped. isPullDown
                        // cleared the list before the request.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(cloneToWaitApprovalMatters);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty list on page 1 shows state 2. On a later page it shows a toast,
                        // and pageNum stays advanced.
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            checkResultAdp.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    if (pageNum == 1) {
                        msv.setViewState(2);
                    }
                }
                // Ends the pull indicator. The empty page-1 return above does this itself.
                lvData.onRefreshComplete();
            }

            // Restores the enlarged paging as login does. Otherwise it undoes a pull-up's
            // increment, so page 4 goes back to 3 and the next pull-up asks for 4 again.
            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageSize>15){
                    pageNum=pageSize/15;
                    pageSize=15;
                } else if (pageNum>1){
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            // Shows the error text, then rolls paging back in the same way as noLogin.
            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageSize>15){
                    pageNum=pageSize/15;
                    pageSize=15;
                } else if (pageNum>1){
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });

    }

    /**
     * The back key goes through GoBack so the event is posted. Returning true stops the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts EduEvent(509) on the default EventBus for any subscriber before finishing.
     */
    private void GoBack() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    /**
     * Also runs on first show, when 1*15 leaves pageSize at 15 and this is a plain page-1 load.
     * With three pages loaded it asks for 45 rows as page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageSize=pageNum*pageSize;
        pageNum=1;
        isPullDown(true);
        lvData.smoothScrollTo( selPosition,500);
    }
}
