/*
 * Shows one ranking list for a cid and a type. initView asks the presenter for the available time
 * ranges. callbackTime turns those ranges into choices for a wheel popup, picks the first one and
 * requests its ranking. callbackRank then fills the list, the count text and the empty view.
 * Picking a range in the popup or pulling to refresh requests the ranking again using the shared
 * startTime and endTime fields. For type 3 the arrow is hidden and the popup never opens, so the
 * first range returned stays in use.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.IClockRankList;
import com.welvenia.homeschool.mvp.punchCard.adapter.HISCOREAdapter;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockRankBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockRankTimeBean;
import com.welvenia.homeschool.mvp.punchCard.bean.RankBean;
import com.welvenia.homeschool.mvp.punchCard.bean.RankDataBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.HisCorePresenter;

import java.util.ArrayList;
import java.util.List;

public class HISCOREFragment extends BaseFragment<IClockRankList.Presenter> implements IClockRankList.View{

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.img_time_arrow)
    ImageView img_time_arrow;
    private HISCOREAdapter mAdapter;
    @BindView(R.id.ll_empty_view)
    View mEmptyView;
    @BindView(R.id.rl_list)
    RelativeLayout eRlList;

    /**
     * Stays null until callbackTime succeeds, so time clicks before then do nothing.
     */
    private WheelBottomPopWindow mTimePop;
    /**
     * Rebuilt on each successful callbackTime and handed to the popup as its choices.
     */
    private List<GradeTarget> mTimeData = new ArrayList<>();
    /**
     * Range used by every ranking request. The popup, the refresh listener and callbackTime all
     * share it, and it is null until the first successful time callback.
     */
    private String startTime;
    private String endTime;
    private String showTime;
    private String mCid;

    public void setCid(String cid) {
        this.mCid = cid;
    }

    private int mType;
    public void setType(int type) {
        this.mType = type;
    }

    public static HISCOREFragment create(int type ,String cid) {
        HISCOREFragment out = new HISCOREFragment();
        out.setType(type);
        out.setCid(cid);
        return out;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read back only when mCid is still null. A fragment made by create with a
        // cid therefore keeps the type it was given.
        if (mCid == null && savedInstanceState != null) {
            mCid = savedInstanceState.getString("cid");
            mType = savedInstanceState.getInt("type");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cid", mCid);
        outState.putInt("type", mType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hiscore;
    }

    @Override
    protected IClockRankList.Presenter setPresenter() {
        return new HisCorePresenter();
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        if (mType==3){
            img_time_arrow.setVisibility(View.GONE);
        }
        // Only the time list is requested here. The ranking itself is loaded from callbackTime
        // once a range is known.
        mPresenter.getClockRankListTime(mCid,mType);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLankList(mCid,startTime,endTime);
            }
        });
    }

    private void initAdapter() {
        // The adapter starts with no rows, and callbackRank supplies them through setNewData.
        mAdapter = new HISCOREAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mAdapter);
    }

    @OnClick({R.id.tv_time, R.id.tv_num, R.id.ll_sele_time,R.id.img_time_arrow,R.id.img_icon_time})
    public void onViewClicked(View view) {
        // A click on tv_num reaches this method but does nothing.
        switch (view.getId()) {
            case R.id.tv_time:
            case R.id.img_icon_time:
            case R.id.img_time_arrow:
                // Type 3 never opens the popup, which matches the arrow hidden in initView.
                if (mType!=3 && mTimePop!=null){
                    mTimePop.showPopWindow(view);
                }
                break;
            case R.id.tv_num:

                break;
            case R.id.ll_sele_time:
                if (mType!=3 && mTimePop!=null){
                    mTimePop.showPopWindow(view);
                }
                break;
        }
    }

    @Override
    public void callbackTime(BaseResponse<ClockRankBean> t) {
        // For any other status the method only shows the server message as a toast, when there is
        // one, and keeps the earlier popup and range.
        if (t.status==200){
            ClockRankBean bean = t.data;
            if (StringUtils.isNotNull(bean)){
                List<ClockRankTimeBean> timeBean = bean.getData();
                if (StringUtils.isNotNull(timeBean)){
                    mTimeData.clear();
                    for (int i=0;i<timeBean.size();i++){
                        // The name is the label shown in the wheel. The id packs both ends, so
                        // start A and end B give the id "AtB".
                        GradeTarget gradeTarget = new GradeTarget(timeBean.get(i).getStarttime()+"t"+timeBean.get(i).getEndtime(),timeBean.get(i).getName());
                        mTimeData.add(gradeTarget);
                    }
                    // Each successful call builds a new popup that replaces the earlier one, so
                    // its choices come from the mTimeData just filled.
                    mTimePop = new WheelBottomPopWindow(getContext(), R.layout.show_time_popup_window, new PopActionCallBack() {
                        @Override
                        public void Confirm(Object obj) {
                            GradeTarget gradeTarget = (GradeTarget) obj;
                            // sid holds "start" + "t" + "end"
                            String [] times = gradeTarget.getSid().split("t");
                            // Splitting "AtB" gives ["A", "B"]. The chosen range overwrites the
                            // shared fields, so later refreshes reuse it.
                            startTime = times[0];
                            endTime = times[1];
                            showTime = gradeTarget.getSname();
                            mTvTime.setText(showTime);
                            mPresenter.getLankList(mCid,startTime,endTime);
                        }
                        @Override
                        public void Cancle() {

                        }
                    });

                    mTimePop.setData(mTimeData, R.dimen.sp9);
                    // The first range is chosen by default, so the list loads without any action
                    // from the user. get(0) needs at least one entry.
                    ClockRankTimeBean timeRankBean = timeBean.get(0);
                    startTime = timeRankBean.getStarttime();
                    endTime = timeRankBean.getEndtime();
                    showTime = timeRankBean.getName();
                    mPresenter.getLankList(mCid,startTime,endTime);
                    mTvTime.setText(showTime);

                }
            }
        }else {
            if (!TextUtils.isEmpty(t.msg)){
                MyApplication.getInstance().ShowToast( t.msg);
            }
        }
    }

    @Override
    public void callbackRank(BaseResponse<RankDataBean> t) {
        // The spinner stops whatever the status, both for pull-to-refresh and for requests started
        // elsewhere.
        mRefreshLayout.setRefreshing(false);
        if (t.status==200){
            RankDataBean dataBean = t.data;
            if (StringUtils.isNotNull(dataBean)){
                // num 5 and count 12 give "5人参与  共12次打卡".
                mTvNum.setText(""+dataBean.getNum()+"人参与  共"+dataBean.getCount()+"次打卡");

                List<RankBean> rankBeanList = dataBean.getData();
                mAdapter.setNewData(rankBeanList);
                // The test runs on the adapter's data after setNewData, so the empty view replaces
                // the list when no rows remain.
                if (StringUtils.isNotNull(mAdapter.getData())){
                    mEmptyView.setVisibility(View.GONE);
                    eRlList.setVisibility(View.VISIBLE);
                }else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    eRlList.setVisibility(View.GONE);
                }
            }
        }else {
            // On failure the previous rows and counts stay on screen.
            if (!TextUtils.isEmpty(t.msg)){
                MyApplication.getInstance().ShowToast( t.msg);
            }
        }
    }
}
