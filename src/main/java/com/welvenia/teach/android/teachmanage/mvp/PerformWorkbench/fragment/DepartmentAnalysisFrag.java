/*
 * Shows a list of per-department analysis rows with a search box and a sort toggle. Search text
 * and sort direction are not applied here; they are posted as EventBus events for subscribers. The
 * host feeds rows through setData and settings through setType, setUserType, setTimeType and
 * setTime. A time range can also arrive as an EventPostTime event. Clicking a department opens
 * DutyPerformanceAty with the stored settings. setData and setType need initView to have run
 * first, because the adapter is created there.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.PersonalViewpager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.DutyPerformanceAty;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.adapter.DepartmentAnalysisAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DepartsBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean.DetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostSearchRequest;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostSortParam;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.event.EventPostTime;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentAnalysisFrag extends BasicFragment {


    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    Unbinder unbinder;
    private DepartmentAnalysisAdp adapter;
    /**
     * Sent to the adapter and passed to the detail page as rType. It stays 0 until setType is
     * called.
     */
    private int type;
    List<DetailsBean> listData = new ArrayList<>();
    boolean isSortUp;
    int userType;//普通老师 岗位老师

   /**
    * Passed on unchanged as dType when a department is opened.
    */
   int dType;//日 周 月
    /**
     * These start empty until setTime or onEventGetTime fills them; whichever runs last wins. They
     * are read only when a department is clicked.
     */
    String startTime="";
    String endTime="";
    String timeStr="";
    PersonalViewpager viewpager;


    public void setViewPager(PersonalViewpager viewPager) {
        this.viewpager=viewPager;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.teach_frag_department_analysis;
    }

    @Override
    protected void initView(View mView) {
        // Binding must come before initAdapter, which uses recycleview and edtSearch.
        ButterKnife.bind(this, mView);
        // Registered here and unregistered in onDetach, so time events arrive only in between.
        EventBus.getDefault().register(this);
        initAdapter();
    }

    private void initAdapter() {
        // Built with no rows; setData supplies them later.
        adapter = new DepartmentAnalysisAdp(R.layout.teach_item_department_analysis, null);
        adapter.setType(type);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the RecyclerView does not take part in nested scrolls with
        // its parents.
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setAdapter(adapter);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled. It is consumed (true) even when the
                // field is empty, and other actions fall through (false).
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(edtSearch.getText())) {
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                    } else {
                        String search = edtSearch.getText().toString();
                        // No filtering happens here; the query goes out as an
                        // EventPostSearchRequest for subscribers.
                        EventBus.getDefault().post(new EventPostSearchRequest(search));
                    }
                    return true;
                }
                return false;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转页面
                DepartmentAnalysisFrag.this.adapter.setOnItemClickListener(new DepartmentAnalysisAdp.ItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // For example, clicking row 2 and then department 0 reads
                        // listData.get(2).getDeparts().get(0). An index outside either list
                        // throws.
                        DepartsBean bean= listData.get(position).getDeparts().get(pos);

                        // The bundle carries the department's rid, name and image, plus the
                        // current user type, type, time type and time range.
                        Bundle bundle=new Bundle();
                        bundle.putString("rid",bean.getRid());
                        bundle.putInt("uType",userType);
                        bundle.putInt("rType",type);
                        bundle.putInt("dType",dType);

                        bundle.putString("startTime",startTime);
                        bundle.putString("endTime",endTime);
                        bundle.putString("timeStr",timeStr);

                        bundle.putString("userName",bean.getName());
                        bundle.putString("userImg",bean.getUserImg());
                        YLWLog.d("time:"+startTime+",end:"+endTime);
                        // Started for a result with request code 1.
                        NewIntentUtil.haveResultNewActivity(getActivity(), DutyPerformanceAty.class, 1,bundle);
                    }
                });
            }
        });
    }



    /**
     * The reference is kept rather than copied, so the item clicks index the same list the adapter
     * shows.
     */
    public void setData(List<DetailsBean> listData) {
        this.listData=listData;
        adapter.setNewData(this.listData);
        adapter.setType(type);
        // Refreshes the rows so the type just set applies to views already bound.
        adapter.notifyDataSetChanged();
    }



    /**
     * Writes the same fields as onEventGetTime and does not reload the list.
     */
    public void setTime(String startTime, String endTime,String timeStr) {
        this.startTime=startTime;
        this.endTime=endTime;
        this.timeStr=timeStr;
    }

    @OnClick({R.id.rel_null, R.id.tv_cancel, R.id.ll_edt, R.id.iv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_null:
                // Hides the placeholder, shows the search box and clears any earlier query.
                relNull.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.setText("");
                break;
            case R.id.tv_cancel:
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);
                // Unlike the keyboard path, which refuses empty text, cancel does post an empty
                // query.
                EventBus.getDefault().post(new EventPostSearchRequest(""));

                break;
            // Clicks on the search row itself do nothing.
            case R.id.ll_edt:

                break;
            case R.id.iv_sort:
                // isSortUp starts as false. The first tap therefore shows the up icon and posts
                // drate with 1, the next tap posts 0, and later taps keep alternating.
                if (isSortUp) {
                    ivSort.setImageResource(R.mipmap.teac_ic_sort_down);
                    isSortUp = false;

                    EventBus.getDefault().post(new EventPostSortParam("drate", 0));//0 降序  1升序
                } else {
                    ivSort.setImageResource(R.mipmap.teac_ic_sort_up);
                    isSortUp = true;

                    EventBus.getDefault().post(new EventPostSortParam("drate", 1));

                }
                break;
        }
    }

    /**
     * Like setData, this fails if the adapter has not been built yet.
     */
    public void setType(int type) {
        this.type = type;
        adapter.setType(type);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 接收时间事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetTime(EventPostTime event) {
        // Runs on the main thread and only stores the range; the next department click uses it.
        startTime=event.getStartTime();
        endTime=event.getEndTime();
        timeStr=event.getTimeStr();

        Log.e("TAG","time:"+startTime+"end:"+endTime+"str:"+timeStr);
    }



    /**
     * Stored only to be sent as uType; the adapter never receives it.
     */
    public void setUserType(int userType) {
        this.userType=userType;
    }

    /**
     * Stored only to be sent as dType on the next department click.
     */
    public void setTimeType(int dType) {
        this.dType=dType;
    }

}
