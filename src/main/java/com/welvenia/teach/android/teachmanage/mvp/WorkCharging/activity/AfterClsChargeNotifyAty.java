/*
 * Shows a paged list of after-class charging notifications fetched by a login-checked POST
 * request, with a header row and a title bar that fades in as the list scrolls. Rows collect in
 * allCheckResults, which the adapter reads. isPullDown and getNewData move the inherited
 * pageNum/pageSize counters. onResume reloads every page already seen in one request and the reply
 * callback restores the counters. A scroll listener records row heights to estimate scroll
 * distance and remembers the first visible position so onResume can scroll back to it, and leaving
 * by the back arrow or back key posts an EduEvent before finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.os.Bundle;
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
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.basic.Widget.commonFormExt.bean.ItemRecod;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.WorkPlaceFcNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teachManage/WorkCharging/AfterClsChargeNotifyAty",name = "课后充电通知列表")
public class AfterClsChargeNotifyAty extends BaseRequActivity
{
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;//title 布局
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private String taskId = "";
    /**
     * Read from the launch extras in initView and handed to the adapter; false unless an extra
     * sets it.
     */
    private boolean isCheckAfterChg = false;
    /**
     * The list given to the adapter in initView; isPullDown and getNewData change it in place and
     * then notify the adapter.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private WorkPlaceFcNotifyAdp checkResultAdp;
    /**
     * Last first-visible list position seen by the scroll listener; onResume scrolls back toward
     * it after starting the reload.
     */
    private int selPosition = 0;

    @Override
    public int setContentView ()
    {
        return R.layout.aty_work_plan_result_list;
    }

    /**
     * Starts a request for either a fresh first page or the next page. A fresh load clears the
     * rows and notifies the adapter before the request, so the list is empty while it runs;
     * checkResultAdp must already exist, which initView creates.
     */
    public void isPullDown (boolean isPulldown)
    {
        if (isPulldown)
        {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged ();
            getNewData ();
        }
        else
        {
            // Advanced before the request; the noLogin and onFailure callbacks step it back so the
            // same page is asked for again on the next pull.
            pageNum++;
            getNewData ();
        }
    }

    @Override
    public void initView ()
    {
        // The flags may arrive as top-level extras or nested under a "bundle" extra; when there
        // are no extras at all, the nested lookup is used and a missing "bundle" extra leaves
        // bundle null and the flag false.
        Bundle bundle = getIntent ().getExtras ();
        if (bundle != null && !bundle.containsKey ("bundle"))
        {
        }
        else
        {
            bundle = getIntent ().getBundleExtra ("bundle");
        }
        isCheckAfterChg = bundle != null && bundle.getBoolean("isCheckAfterChg",false);

        tv_title.setText("课后充电");
        // Pulling from the end loads the next page; full reloads come from onResume rather than a
        // pull-down gesture.
        lvData.setMode (PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v)
            {
                GoBack ();
            }
        });
        lvData.setOnRefreshListener (new PullToRefreshBase.OnRefreshListener2<ListView> () {
            @Override
            public void onPullDownToRefresh (PullToRefreshBase<ListView> refreshView)
            {
                isPullDown (true);
            }

            @Override
            public void onPullUpToRefresh (PullToRefreshBase<ListView> refreshView)
            {
                isPullDown (false);

            }
        });

        checkResultAdp = new WorkPlaceFcNotifyAdp (this,taskId);
        checkResultAdp.setData (allCheckResults);
        checkResultAdp.type (2);
        checkResultAdp.isCheckAfterChg(isCheckAfterChg);
        lvData.setAdapter (checkResultAdp);

        tvbg.setBackgroundResource (R.mipmap.teach_zcqzcd_bg);//设置背景图片
        imgbg.setBackgroundColor (getResources ().getColor (R.color.teach_color_002fa7));//设置背景颜色
        RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) imgbg.getLayoutParams ();
        // A -2 top margin pulls the background image up two pixels.
        rp.setMargins (0, -2, 0, 0);
        imgbg.setLayoutParams (rp);

        tvBgLayout.setBackgroundColor (getResources ().getColor (R.color.teach_color_002fa7));

        View head = LayoutInflater.from (this).inflate (R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) head.findViewById (R.id.tvTitle2);
        TextView tvTitle3 = (TextView) head.findViewById (R.id.tvTitle3);
        tvTitle2.setText ("课后充电");
        tvTitle3.setText ("职场自我增值");
        lvData.addHeaderView (head);


        lvData.setOnScrollListener (new AbsListView.OnScrollListener () {
            // Maps a list position to the height and top its row had when last seen as the first
            // visible row; positions never seen first stay absent.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0); // 得到第一个Item的view
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight(); // 获得第一个Item的height
                    itemRecod.top = firstView.getTop(); // 获得第一个Item距离Top的距离
                    recordSp.append(firstVisibleItem, itemRecod);
                    //  滚动的距离
                    int scrollY = getScrollY();
                    // Example: scrollY 250 falls in the middle band, giving a background alpha of
                    // (250-100)/3 = 50 and a title value of 255-50 = 205; below 100 both are 0,
                    // and from 300 on both are 255.
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    }
                    //  滚动距离在100和300之间，顶部栏慢慢渐变
                    else if (scrollY >= 100 && scrollY < 300)
                    {
                        tvBgLayout.getBackground().setAlpha((scrollY-100)/3);//设置透明度
                        tv_title.setAlpha(255 - (scrollY-100)/3);
                    }
                    else
                    {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }
            // Estimates how far the list has scrolled: the summed recorded heights of rows above
            // the first visible one, minus that row's top, which is zero or negative when it is
            // partly scrolled off. E.g. rows of 200 and 150 above a row whose top is -30 give 350
            // + 30 = 380. Rows never recorded count as zero height.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod)recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod)recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return (height - itemRecod.top);
            }


        });

    }

    /**
     * Posts the current page and size through ToolsUtil.needLogicIsLoginForPost, which answers
     * through the login, noLogin or onFailure callbacks; each of them closes the dialog opened
     * here and completes the list refresh.
     */
    public void getNewData ()
    {
        showDialog ();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost (AfterClsChargeNotifyAty.this, HttpUrlUtil.WORKPLACE_AFTER_NOFITY_LIST, params, new IsLoginCallback () {
            @Override
            public void login (String result)
            {
                // Undoes the enlarged request set up in onResume: with 10-row pages, a reload of 3
                // pages sent page 1 with size 30, and 30/10 restores pageNum 3 and pageSize 10, so
                // the next pull-up asks for page 4.
                if ( pageSize >10)
                {
                    pageNum = pageSize /10;
                    pageSize = 10;
                }
                dissMissDialog ();
                BaseMode bm = ToolsUtil.jsonToBaseMode (result);

                if (null == bm || null == bm.getData ())
                {
                    // A missing reply or missing data on the first page shows view state 2 and
                    // stops here; on later pages the code goes on to parse it.
                    if ( pageNum == 1)
                    {
                        lvData.onRefreshComplete ();
                        msv.setViewState(2);
                        return;
                    }
                }
                List<CheckResultNew> checkResult = GsonUtil.getInstance ().fromJsonList (gson.toJson (bm != null ? bm.getData () : null),
                        CheckResultNew.class);
                if (null != checkResult)
                {
                    if (null != checkResult && checkResult.size () > 0)
                    {
                        msv.setViewState(0);
                        List<CheckResultNew> cloneCheckResults = ToolsUtil.cloneTo (checkResult);
                        // On page 1 the new rows replace the list rather than being appended.
                        if ( pageNum == 1)
                        {
                            allCheckResults.clear ();
                        }
                        allCheckResults.addAll (cloneCheckResults);
                        checkResultAdp.notifyDataSetChanged ();
                    }
                    else
                    {
                        // An empty array on page 1 shows state 2; on a later page it only toasts
                        // that there is no more data, and pageNum keeps its advanced value.
                        if ( pageNum == 1)
                        {
                            msv.setViewState(2);
                            checkResultAdp.setData (allCheckResults);
                        }
                        else
                        {
                            MyApp.getInstance ().ShowToast ("没有更多的数据了!");
                        }
                    }
                }
                else
                {
                    if ( pageNum == 1)
                    {
                        msv.setViewState(2);
                    }
                }
                lvData.onRefreshComplete ();
            }

            @Override
            public void noLogin ()
            {
                dissMissDialog ();
                // Same counter restore as in login; without an enlarged reload, the page that was
                // just requested is stepped back, never below 1.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete ();
            }

            @Override
            public void onFailure (String params)
            {
                dissMissDialog ();
                MyApp.getInstance ().ShowToast (params);
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete ();
            }
        });
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event)
    {
        // Handling the back key here keeps the default finish from skipping the event that GoBack
        // posts.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            GoBack ();
            return true;
        }
        return super.onKeyDown (keyCode, event);
    }

    private void GoBack ()
    {
        // Posted before finish, so subscribers hear of the exit from either back path.
        EventBus.getDefault ().post (new EduEvent (509));
        finish ();
    }

    @Override
    public void getData ()
    {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for all pages loaded so far as a single page: pageNum 3 with pageSize 10 becomes
        // page 1 of size 30. The login callback divides back by 10, so this relies on 10-row
        // pages; isPullDown(true) clears the rows first.
        pageSize = pageNum*pageSize;
        pageNum = 1;
        isPullDown (true);
        // Returns toward the position the user was viewing, as recorded by the scroll listener.
        lvData.smoothScrollTo(selPosition, 500);
    }
}
