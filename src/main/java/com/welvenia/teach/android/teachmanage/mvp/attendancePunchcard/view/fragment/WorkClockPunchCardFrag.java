/*
 * Shows the work-clock punch screen: a horizontal list of routes, the check-in records of the
 * selected route, the current time and a tappable punch area that opens the punch detail screen.
 * initView builds the adapters and the throttled click listener before asking the presenter for
 * the time and home page data. The presenter hands results back through the contract view methods.
 * The selected route is shared state across workClockBean, selectRout, tid, tripid and checkins;
 * both route taps and setCheckinHomePage write it, and punching and opening the trip detail read
 * it.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.mvp.common.listener.OnMultiClickListener;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IWorkClockPunchCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.WorkClockDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.WorkClockRouteAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckInBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PunchResultBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkCheckinBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkClockBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendancePunchCardStateDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.NotSettingAttendanceRuleDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.PunchDetailDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.WorkClockPunchCardPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.WorkClockDetailAty;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkClockPunchCardFrag extends BaseFragment<IWorkClockPunchCardContract.Presenter>  implements IWorkClockPunchCardContract.View {
    @BindView(R.id.rv_route)
    RecyclerView rvRoute;
    @BindView(R.id.rv_work_clock)
    RecyclerView rvWorkClock;
    @BindView(R.id.tv_attendance_push_card_type)
    TextView tvAttendancePushCardType;
    @BindView(R.id.tv_attendance_push_card_time)
    TextView tvAttendancePushCardTime;
    @BindView(R.id.ll_attendance_bg)
    LinearLayout llAttendanceBg;
    @BindView(R.id.tv_attendance_push_card_address)
    TextView tvAttendancePushCardAddress;
    @BindView(R.id.tv_location_tips)
    TextView tvLocationTips;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_no_route)
    TextView tvNoRoute;
    @BindView(R.id.tv_show_route)
    TextView tvShowRoute;
    /**
     * 15 × 1000 = 15000, given to the click listener as its minimum delay between punch taps; a
     * refused tap shows a dialog titled by the 15-seconds string resource.
     */
    private final int    MAX_PUSH_CARD_INTERVAL = 15 * 1000;
    /**
     * Taken from each home page response and passed on unchanged to the punch detail screen.
     */
    private int useimg;
    private WorkClockRouteAdp routeAdp;
    private WorkClockDetailAdp detailAdp;
    private WorkClockBean workClockBean;
    private List<CheckInBean> checkins;
    /**
     * Index of the highlighted route, kept across reloads so setCheckinHomePage reselects the same
     * position when it still exists.
     */
    int selectRout;
    private String tid = "";
    /**
     * Stays empty until a route is loaded or tapped, so tapping the show-route text before data
     * arrives passes an empty rid.
     */
    private String tripid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_work_clock;
    }

    /**
     * Stores requCode in the arguments bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static WorkClockPunchCardFrag newInstance(int requCode) {
        WorkClockPunchCardFrag frag = new WorkClockPunchCardFrag();
        Bundle bundle = new Bundle();
        bundle.putInt("requCode", requCode);
        frag.setArguments(bundle);
        return frag;
    }


    @Override
    protected void initView(View contentView) {
        // Adapters and the click listener are set up first because the presenter calls below may
        // deliver data into them.
        initAdp();
        initListener();
        // Fills the time field at once with device time, e.g. 09:05:30, so it is not blank while
        // getLocalTime runs.
        setLocalTime(com.welvenia.basic.Widget.Wheelview.DateUtils.format(new Date(),"HH:mm:ss"));
        mPresenter.getLocalTime();
        mPresenter.setUserVisibleHint(getUserVisibleHint());
        mPresenter.getCheckinHomePage();
        getLocation();
    }

    private void getLocation() {
        // Location is requested only while the fragment is visible to the user; each callback
        // replaces mMapLocation with the latest fix.
        if(!getUserVisibleHint()) return;
        LocationUtils .start(getActivity(), new LocationUtils.OnLocationListenner() {
            @Override
            public void getData(AMapLocation mapLocation) {
                mMapLocation = mapLocation;
            }

        });
    }

    private void initAdp() {
        // The route list scrolls horizontally and starts without data; setCheckinHomePage supplies
        // it.
        routeAdp = new WorkClockRouteAdp(null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRoute.setLayoutManager(manager);
        rvRoute.setAdapter(routeAdp);

        // checkins has not been assigned yet at this point, so the record list stays empty until a
        // route is loaded or picked.
        detailAdp = new WorkClockDetailAdp(checkins);
        rvWorkClock.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvWorkClock.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), 11)));
        rvWorkClock.setAdapter(detailAdp);
        detailAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data so the dialog shows the record actually
                // displayed at that position.
                CheckInBean bean = (CheckInBean) adapter.getData().get(position);
                new PunchDetailDialog.Builder(getActivity()).setPunchDetail(bean).setGravity(Gravity.CENTER).show();
            }
        });
        routeAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A route tap rewrites all selection fields together, then swaps the record list
                // and redraws the route list with the new position marked as selected.
                workClockBean = (WorkClockBean) adapter.getData().get(position);
                selectRout = position;
                tid = workClockBean.tid;
                checkins = workClockBean.checkins;
                tripid = workClockBean.tripid;
                detailAdp.setNewData(checkins);
                routeAdp.setSelectPosition(position);
                routeAdp.notifyDataSetChanged();
            }
        });
    }

    OnMultiClickListener mOnMultiClickListener;
    AMapLocation  mMapLocation;
    private void initListener() {
        // The onMultiClick path opens the punch detail screen. When allowClick reports false, a
        // dialog says punching is refused within the interval; only its right-hand button is
        // shown, and either button closes it.
        mOnMultiClickListener = new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                jumpToPushCard();
            }

            @Override
            public void allowClick(boolean allow) {
                if (allow == false) {
                    final NotSettingAttendanceRuleDialog.Builder  builder = new NotSettingAttendanceRuleDialog.Builder(getActivity());
                    builder.showContent(false).setTitle(R.string.str_15_seconds_not_allow_push_card)
                            .setBtLeftText(R.string.cancle, new NotSettingAttendanceRuleDialog.OnClickLeftListener() {
                                @Override
                                public void onClick(View v) {
                                    builder.closeDailog();
                                }
                            }).showLeft(false).showRight(true)
                            .setBtRightText(R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                                @Override
                                public void onClick(View v) {
                                   builder.closeDailog();
                                }
                            }).show();
                }
            }
        }.setMinClickDelayTime(MAX_PUSH_CARD_INTERVAL).setIgnoreAstrictAllowClick(true);
        llAttendanceBg.setOnClickListener(mOnMultiClickListener);
    }

    private void jumpToPushCard() {
        // Hands over the currently selected route and useimg; workClockBean stays null until the
        // first route is loaded or tapped.
        WorkClockDetailAty.startWorkClockDetail(getActivity(),workClockBean,useimg);
    }

    public void setUnablePushcard(boolean setLayoutGone, boolean showNoLoactionTips) {

    }


    @Override
    public void punchResult(boolean success, String message) {

    }

    @Override
    public void setPushCardFail() {
        // A failed punch sets the ignore flag back to true, the same value initListener starts
        // with.
        mOnMultiClickListener.setIgnoreAstrictAllowClick(true);
    }



    AttendancePunchCardStateDialog.Builder mAttendancePunchCardStateDialog;
    @Override
    public void pushCardSucc(PunchResultBean bean) {
        // A successful punch clears the ignore flag, the opposite of setPushCardFail.
        mOnMultiClickListener.setIgnoreAstrictAllowClick(false);
       // The dialog builder is created once and reused; each success sets its title, time label
       // and both listeners again before showing it.
       if (mAttendancePunchCardStateDialog == null) {
           mAttendancePunchCardStateDialog = new AttendancePunchCardStateDialog.Builder(getActivity());
       }
        mAttendancePunchCardStateDialog.setTvPunchCardTitle("工作打卡成功");
        mAttendancePunchCardStateDialog.setTvPunchCardTime("打卡时间");
        mAttendancePunchCardStateDialog.setStatisticsListener(new AttendancePunchCardStateDialog.OnClickCheckStatisticsListener() {
            @Override
            public void onclick(View view) {
                mAttendancePunchCardStateDialog.closeDialog();
            }
        });
        mAttendancePunchCardStateDialog.setBackListener(new AttendancePunchCardStateDialog.OnClickBackListener() {
            @Override
            public void onclick(View v) {
                mAttendancePunchCardStateDialog.closeDialog();
            }
        });
        mAttendancePunchCardStateDialog.show();
    }

    @Override
    public void setCheckinHomePage(WorkCheckinBean bean) {
        // A null response is handled the same way as a response with no usable routes.
        if(null == bean)
        {
            setNoData();
            return;
        }
        // useimg is updated even when the route list turns out to be empty.
        useimg = bean.useimg;
        int roletype = bean.roletype;
        List<WorkClockBean> data = bean.data;
        if(StringUtils.isNotNull(data)){
            // If a reload returns fewer routes than before, the selection falls back to the first
            // route.
            if (selectRout >= data.size()) {
                selectRout = 0;
                routeAdp.setSelectPosition(selectRout);
            }
            // For example, with selectRout 1 and three routes returned, route 1 stays selected and
            // its tid, tripid and checkins become current.
            workClockBean = data.get(selectRout);
            tid = workClockBean.tid;
            tripid = workClockBean.tripid;
            checkins = workClockBean.checkins;

            llContent.setVisibility(View.VISIBLE);
            tvNoRoute.setVisibility(View.GONE);
            // The route list is replaced only after selectRout is settled, so the adapter's
            // highlight matches the selection fields.
            routeAdp.setNewData(data);
            detailAdp.setNewData(checkins);
            tvAttendancePushCardType.setText("工作打卡");
        }else{
            setNoData();
        }
    }

    @Override
    public void setNoData() {
        // Hides the route and record content and shows the no-route text; setCheckinHomePage calls
        // it when it gets no usable routes.
        llContent.setVisibility(View.GONE);
        tvNoRoute.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLocalTime(String localTime) {
        tvAttendancePushCardTime.setText(localTime);
    }

    @Override
    protected IWorkClockPunchCardContract.Presenter setPresenter() {
        return new WorkClockPunchCardPresenter();
    }

    public void hasOpenGPS(boolean hasOpenGPS) {
        if(!hasOpenGPS){
            setUnablePushcard(false,true);
        }

    }

    Map<String,Object> map = new HashMap<>();
    @OnClick(R.id.tv_show_route)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The trip detail screen receives the selected route's tripid under the key rid.
        bundle.putString("rid", tripid);
        NewIntentUtil.ParamtoNewActivity(getActivity(), BusinessTripDetailAty.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 311 reloads the home page; selectRout is kept, so the same route stays
        // selected when it still exists.
        if(requestCode == 311)
        {
            mPresenter.getCheckinHomePage();
        }
    }
}
