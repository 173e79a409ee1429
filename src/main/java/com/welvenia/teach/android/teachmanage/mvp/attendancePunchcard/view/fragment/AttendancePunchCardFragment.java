/*
 * Drives the attendance punch-card screen. It loads today's shifts through the presenter. The
 * presenter's location, attendance-area and Wi-Fi results then arrive in setAttendanceArea,
 * setFieldClock, setWifiData or setPushCardAddress. These restyle the big punch button and set
 * mCurrentPushCardState to 0 (cannot punch), 1 (normal punch) or 2 (out-of-range field punch). A
 * tap on the button passes through a multi-click listener into toPushCard, which classifies the
 * punch as an mStype code and then submits it, asks for a remark first, or opens the field-clock
 * screen. setData has to run before the location callbacks, since they all read mCurrentData.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.mvp.common.listener.OnMultiClickListener;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.TeacherAttendanceReportAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendancePunchCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendacePushCardShiftAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePushCardData;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceWifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.GroupInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardSuccBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WifiBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendancePunchCardStateDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceRulesDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.BeyondPushCardRangeDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.ClockLateRemarkDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.HandleExceptionDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.NotSettingAttendanceRuleDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceMainPunchCardPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.AttendanceUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.WifiManageUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceMainAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.FieldClockAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.NewAttendanceSectionAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.PersonAttendanceAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract view that the presenter calls back into, and DataObserverCallBack so
 * that it receives the event 18 it subscribes to in initView.
 */
public class AttendancePunchCardFragment extends BaseFragment<IAttendancePunchCardContract.Presenter> implements IAttendancePunchCardContract.View, DataObserverCallBack {
    /**
     * Request code for the system location-settings screen opened by intoResolveException;
     * onActivityResult rechecks the location permission when that screen returns.
     */
    private static final int GPS_REQUEST_CODE = 1001;

    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_attendance_group)
    TextView mTvAttendanceGroup;
    @BindView(R.id.ll_attendance_bg)
    LinearLayout mLlAttendanceBg;
    @BindView(R.id.tv_location_tips)
    TextView mTvLocationTips;
    @BindView(R.id.tv_attendance_push_card_type)
    TextView mTvAttendancePushCardType;
    @BindView(R.id.tv_attendance_push_card_time)
    TextView mTvAttendancePushCardTime;
    @BindView(R.id.tv_attendance_push_card_address)
    TextView mTvAttendancePushCardAddress;
    @BindView(R.id.rv_onOffDuty)
    RecyclerView mRvOnOffDuty;
    /**
     * Shown by setUnablePushcard with the declaration message, whose clickable part opens the
     * exception-handling dialog.
     */
    @BindView(R.id.sc_empty_tip)
    TextView tvClickToApply;
    /**
     * Static, so the value read from the arguments in initView is shared by every instance of this
     * fragment.
     */
    private static int REQUCODE = 100;
    @BindView(R.id.sdl_shadow)
    ShadowLayout mSdlShadow;

    /**
     * Created on the first successful punch and reused afterwards; pushCardSucc reattaches its
     * listeners each time.
     */
    AttendancePunchCardStateDialog.Builder mAttendancePunchCardStateDialog;

    /**
     * Created lazily by showAnomalyPushcard and closed after a successful punch; onActivityResult
     * forwards every result to it first.
     */
    ClockLateRemarkDialog mClockLateRemarkDialog;
    
    /**
     * 0 means cannot punch, 1 normal punch, 2 out-of-range field punch; toPushCard does nothing in
     * state 0.
     */
    int mCurrentPushCardState = 0;
    /**
     * Last value given to setData; the location callbacks and toPushCard read it without checking
     * for null, so setData must come first.
     */
    AttendancePushCardData mCurrentData;
    List<ShiftBean> mShiftList;
    AttendacePushCardShiftAdapter mAdapter;
    /**
     * Location from the latest presenter callback; sumitPushcard sends its latitude and longitude,
     * and its address when no attendance area is set.
     */
    AMapLocation mMapLocation;
    String mCurrentAddress;
    /**
     * MAC of the attendance Wi-Fi sent with the punch, set by setWifiData or by a matching scan in
     * setAttendanceArea.
     */
    String wifiAddress = "";
    String wifiAddressName = "";
    /**
     * Built in initListener; pushCardSucc and setPushCardFail toggle its allow-click flag.
     */
    OnMultiClickListener mOnMultiClickListener;
    @BindView(R.id.ll_system_time_exception)
    LinearLayout mLlSystemTimeException;
    @BindView(R.id.tv_system_time_exception)
    TextView mTvSystemTimeException;
    @BindView(R.id.tv_not_setting_attendance_rules)
    TextView mTvNotSettingAttendanceRules;
    /**
     * Shift type sent with the punch: 1 when the current shift's type is 1, else 0.
     */
    int mType;
    /**
     * Remark and image list are filled only by the remark dialog through
     * sumitExceptionPushCardData, and keep their last values between punches.
     */
    String mRemark = "";
    /**
     * Punch classification from toPushCard: 0, 1 or 2 for a normal punch and 3, 4 or 5 for a field
     * punch; showAnomalyPushcard picks its wording from it.
     */
    int mStype = 0;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    /**
     * Chosen in setData from shits by the 1-based shitnum; it is not cleared when shitnum is 0.
     */
    ShiftBean mCurrentShiftBean;

    boolean hasUseWifiManger; //是否用了wifi管理类

    /**
     * Set by setAttendanceArea; when present, its address replaces the GPS address in the
     * submitted punch.
     */
    AttendanceAreaBean mCurrentAttendanceAreaBean;

    /**
     * Becomes true once setOutPushCard runs. It decides whether a tap on the location tip shows
     * the group's punch-area info or leads to location settings.
     */
    boolean hasBeyondPushCardRange; //是否打卡范围

    private  final int MAX_PUSH_CARD_INTERVAL= 15_000; // 15秒后才能下一次打卡

    /**
     * Department id from the arguments. It is passed to the shift query and to the shift-detail,
     * field-clock, rule-setting and statistics screens.
     */
    String departid;

    List<String> mExceptionPushCardImgs;
    /**
     * False when setData finds shifts but shitnum is 0; setAttendanceArea then shows the
     * cannot-punch state instead of the normal one.
     */
    private boolean pushCard = true;

    /**
     * Stores both values as fragment arguments so that they survive recreation; initView reads
     * them back.
     */
    public static AttendancePunchCardFragment newInstance(int requCode, String departid) {
        AttendancePunchCardFragment fragment = new AttendancePunchCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requCode", requCode);
        bundle.putString("departid", departid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_attendance_punch_card;
    }

    @Override
    protected void initView(View view) {

        setDataObserverCallBack(this);

        REQUCODE = getArguments().getInt("requCode");
        departid = getArguments().getString("departid");

        mExceptionPushCardImgs = new ArrayList<>();
        mTvLocationTips.setVisibility(View.GONE);
        mShiftList = new ArrayList<>();
        mAdapter = new AttendacePushCardShiftAdapter(R.layout.teach_item_attendace_push_card_shift, mShiftList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Transparent divider that leaves dp10 of spacing between the horizontal shift cards.
        mRvOnOffDuty.addItemDecoration(new CommItemDecoration(getActivity(), 0, ContextCompat.getColor(getActivity(), R.color.transparent), (int)getResources().getDimension(R.dimen.dp10)));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClickItem(adapter,view,position);
            }
        });

        mTvAttendancePushCardType.setText(R.string.str_in_the_location);

        initListener();
        
        mRvOnOffDuty.setLayoutManager(layoutManager);
        mRvOnOffDuty.setAdapter(mAdapter);
        // Shows the device time at once so that the clock label is not blank before any data
        // arrives.
        String time = DateUtils.format(new Date(), "HH:mm:ss");
        setPushCardTime(time);

        mPresenter.getLocalTime();
        // Passes the visibility now, since setUserVisibleHint skips the presenter when it runs
        // before mPresenter exists.
        mPresenter.setUserVisibleHint(getUserVisibleHint());
        getData(true);
    }

    /**
     * A tap reaches toPushCard only when the listener lets it through. When allowClick reports
     * false inside the interval, a notice dialog with a single right button explains the wait
     * instead.
     */
    private void initListener() {
        mOnMultiClickListener = new OnMultiClickListener() {
            @Override public void onMultiClick(View v) {
                toPushCard();
            }

            @Override public void allowClick(boolean allow) {
                if (!allow) {
                    NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder(getActivity());
                    builder.showContent(false)
                            .setTitle(R.string.str_15_seconds_not_allow_push_card)
                            .setBtLeftText(R.string.cancle, new NotSettingAttendanceRuleDialog.OnClickLeftListener() {
                                @Override public void onClick(View v) {
                                    builder.closeDailog();
                                }
                            })
                            .showLeft(false)
                            .showRight(true)
                            .setBtRightText(R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                                @Override public void onClick(View v) {
                                    builder.closeDailog();
                                }
                            })
                            .show();
                }
            }
        }.setMinClickDelayTime(MAX_PUSH_CARD_INTERVAL).setIgnoreAstrictAllowClick(true);
        mLlAttendanceBg.setOnClickListener(mOnMultiClickListener);
    }

    /**
     * Handles two child views of a shift card. The update button re-runs the punch after
     * confirmation. The card body opens the personal attendance screen for that shift's day, taken
     * as the part of ctime before the first space.
     */
    private void onClickItem(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_update_push_card) {
            updatePushCard();
        }

        if (view.getId() == R.id.conLayout) {
            ShiftBean shiftDtosBean = (ShiftBean) adapter.getData().get(position);
            if (shiftDtosBean!= null)
            {
                Bundle bundle = new Bundle();
                bundle.putString("departid",departid);
                bundle.putString("oneDateStr",shiftDtosBean.ctime.split(" ")[0]);
                NewIntentUtil.ParamtoNewActivity(getActivity(), PersonAttendanceAty.class,bundle);
            }
        }
    }

    /**
     * showLoading controls only the loading indicator; onRefData and the field-clock result pass
     * false.
     */
    private void  getData(boolean showLoading){
        mPresenter.atendanceCheckinGetShits(departid,showLoading);
    }


    @Override
    protected IAttendancePunchCardContract.Presenter setPresenter() {
        return new AttendanceMainPunchCardPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mPresenter != null) {
            mPresenter.setUserVisibleHint(isVisibleToUser);
            mPresenter.getLocation(mCurrentData);
        }
    }

    @Override
    public void setData(AttendancePushCardData data) {
        mCurrentData = data;

        mPresenter.getLocation(mCurrentData);

        if (mCurrentData != null && mCurrentData.shits.size() != 0) {
            if (data.shitnum > 0) {
                mCurrentShiftBean = mCurrentData.shits.get(data.shitnum - 1);
                pushCard = true;
            } else {
                pushCard = false;
                setUnablePushcard(false, false);
            }
        }
        isTodayRest();

        // An admin (roletype 1) whose department has no attendance group (gstate 0) is prompted to
        // create one on every load.
        if (mCurrentData.roletype == 1 && mCurrentData.gstate == 0) {
            showSettingAttendanceByAdmin();
        }
        refreshAutoCardData();

        String currentTime = DateUtils.currentTime("yyyy-MM-dd HH:mm:ss");
        if (data.currenttime != null) {
            // The server's currenttime is compared with the device clock. A difference above 30
            // replaces the content with the clock-mismatch warning; below 30 the header and shift
            // list are filled. When currenttime is missing, only the warning text is set and both
            // layouts keep their visibility.
            long exceptionTime = DateUtils.timeDifferenceByBeginAndEndTime(data.currenttime == null ? "" : data.currenttime, currentTime, "yyyy-MM-dd HH:mm");

            mLlSystemTimeException.setVisibility(exceptionTime > 30 ? View.VISIBLE : View.GONE);
            mLlContent.setVisibility(exceptionTime < 30 ? View.VISIBLE : View.GONE);

            if (exceptionTime < 30) {
                initUI(false);
                ImageLoadUtils.loadCircle(getActivity(), mIvUserHead, mCurrentData.img, R.mipmap.ic_circle_default_head);
                mTvUserName.setText(mCurrentData.username);
                // The field is pointed at the server list, so the adapter has to be handed it
                // again through setNewData.
                mShiftList = mCurrentData.shits;
                mRvOnOffDuty.setVisibility(mShiftList == null || mShiftList.size() == 0 ? View.GONE : View.VISIBLE);
                mAdapter.setNewData(mShiftList);
            } else {
                mTvSystemTimeException.setText(getString(R.string.str_system_time_exception_tips, mCurrentData.currenttime, currentTime));
            }
        } else {
            mTvSystemTimeException.setText(getString(R.string.str_system_time_exception_tips, mCurrentData.currenttime, currentTime));
        }
    }

    @Override
    public void setPushCardTime(String time) {
        mTvAttendancePushCardTime.setText(time);
    }

    @Override
    public void setAttendanceArea(AttendanceAreaBean item, AMapLocation mapLocation) {
        mMapLocation = mapLocation;
        // Cleared here so that a tap on the tip takes the settings path unless setOutPushCard runs
        // later.
        hasBeyondPushCardRange = false;
        if (!LocationUtils.checkLocationPermission(getActivity())) {
            setUnablePushcard(false, true);
            return;
        }
        // Stored only after the permission check, so a denied permission keeps the previous area.
        mCurrentAttendanceAreaBean = item;

        if (setAsEarlyLatePushCard()) return;

        isTodayRest();
        if (!pushCard) {
            setUnablePushcard(false, false);
            return;
        }

        mTvLocationTips.setVisibility(View.GONE);
        mLlAttendanceBg.setBackgroundResource(R.drawable.teach_shape_start_end_002fa7_3a97ff);
        mSdlShadow.setmShadowColor(ContextCompat.getColor(getActivity(), R.color.color_4d0082ff));
        mTvAttendancePushCardTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_b8e2ff));

        mCurrentPushCardState = 1;
        mTvAttendancePushCardType.setText(getString(R.string.str_push_card_format, getString(mCurrentData.stype == 0 ?R.string.str_go_to_work : R.string.str_after_work)));

        mTvAttendancePushCardAddress.setVisibility(View.VISIBLE);

        WifiManageUtil.getInstance(getActivity()).getWifiInfo(getActivity(), new WifiManageUtil.OnWifiConnectListener() {
            @Override
            public void getConnectWifi(WifiBean info) {
                wifiAddress = "";
                for (AttendanceWifiBean bean : mCurrentData.wifilist) {
                    if (TextUtils.equals(bean.macaddr, info.wifiAddress)) {
                        wifiAddress = info.wifiAddress;
                        break;
                    }
                }
                // wifiAddress is cleared before each scan, so the Wi-Fi text shows only when this
                // scan finds a match.
                if (TextUtils.isEmpty(wifiAddress)) {
                    setAddressPushCard(item);
                } else  {
                    mTvAttendancePushCardAddress.setText(getString(R.string.str_already_into_wifi_push_card_scope_format, info.wifiName));
                }
            }

            @Override
            public void wifiDisconnect() {

            }

            @Override public void wifiConnect(WifiInfo wifiInfo) {

            }
        });
    }

    /**
     * An empty area address leaves the earlier address text in place.
     */
    private void  setAddressPushCard(AttendanceAreaBean item){
        if (!TextUtils.isEmpty(item.address)) {
            mTvAttendancePushCardAddress.setText(item.address);
        }
    }

    /**
     * Returns true when the current time is outside the current shift's earliest..latest window,
     * after switching to the cannot-punch state with the declaration message; callers then stop.
     * It returns false when there is no current shift, and it skips the window check on a group
     * rest day (gstate 1, daytype 1) whose shift has no earliest time.
     */
    private boolean setAsEarlyLatePushCard() {
        if (mCurrentShiftBean != null) {
            String currentTime = DateUtils.currentTime("yyyy-MM-dd HH:mm:ss");
            if (TextUtils.isEmpty(mCurrentShiftBean.earliest) && mCurrentData.gstate == 1 && mCurrentData.daytype == 1) {
                return false;
            } else {
                // Punching is allowed when earliest is not after now and now is not after latest,
                // so both ends are inclusive and the times are compared to the second.
                boolean isInPushCardTime = mCurrentShiftBean.stype == 0 ? (!DateUtils.isBeginTimeBig(mCurrentShiftBean.earliest, currentTime, "yyyy-MM-dd HH:mm:ss") && !DateUtils.isBeginTimeBig(currentTime, mCurrentShiftBean.latest, "yyyy-MM-dd HH:mm:ss")) : (!DateUtils.isBeginTimeBig(mCurrentShiftBean.earliest, currentTime, "yyyy-MM-dd HH:mm:ss") && !DateUtils.isBeginTimeBig(currentTime, mCurrentShiftBean.latest, "yyyy-MM-dd HH:mm:ss"));
                if (!isInPushCardTime) {
                    setUnablePushcard(true, true);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void pushCardSucc(PushCardSuccBean bean) {
        // Paired with setPushCardFail, which sets the flag back to true.
        mOnMultiClickListener.setIgnoreAstrictAllowClick(false);
        if (mClockLateRemarkDialog != null) {
            mClockLateRemarkDialog.closeDialog();
        }
        onRefData();
        if (mAttendancePunchCardStateDialog == null) {
            mAttendancePunchCardStateDialog = new AttendancePunchCardStateDialog.Builder(getActivity());
        }
        mAttendancePunchCardStateDialog.setTvPunchCardTitle(bean.title);
        mAttendancePunchCardStateDialog.setTvPunchCardTime(bean.subtitle);


        mAttendancePunchCardStateDialog.setStatisticsListener(new AttendancePunchCardStateDialog.OnClickCheckStatisticsListener() {
            @Override public void onclick(View v) {
                intoAttendanceStatistics();
                mAttendancePunchCardStateDialog.closeDialog();
            }
        });

        mAttendancePunchCardStateDialog.setBackListener(new AttendancePunchCardStateDialog.OnClickBackListener() {
            @Override public void onclick(View v) {
                mAttendancePunchCardStateDialog.closeDialog();
                EventBus.getDefault().post(new UpdatePageEvent(88,"updateStatisticsFrg"));
            }
        });
        mAttendancePunchCardStateDialog.show();
    }

    @Override
    public void setFieldClock(AMapLocation mapLocation) {
        if (mCurrentData.fieldwork == 1) {
            setUnablePushcard(false, false);
            return;
        }
        if (setAsEarlyLatePushCard()) return;
        mMapLocation = mapLocation;
        mCurrentAddress = mMapLocation.getAddress();
        hasBeyondPushCardRange = false;
        if (!LocationUtils.checkLocationPermission(getActivity())) {
            setUnablePushcard(false, true);
            return;
        }
        isTodayRest();
        setOutPushCard(mMapLocation.getAddress(), false);
    }

    /**
     * Picks the banner under the button, checked in this order: a rest day in a group; no group
     * and no shifts; a flexible group (checkgrouptype 3) with no shifts. Any other case hides the
     * banner.
     */
    private void isTodayRest() {
        if (mCurrentData.gstate == 1 && mCurrentData.daytype == 1) {
            mTvNotSettingAttendanceRules.setText(R.string.str_free_today);
            mTvNotSettingAttendanceRules.setVisibility(View.VISIBLE);
        } else if (mCurrentData.gstate == 0 && (mCurrentData.shits == null || mCurrentData.shits.size() == 0)) {
            mTvNotSettingAttendanceRules.setText(R.string.str_not_setting_attendance_rules);
            mTvNotSettingAttendanceRules.setVisibility(View.VISIBLE);
        }  else if (mCurrentData.checkgrouptype == 3 && (mCurrentData.shits.size() == 0)) {
            mTvNotSettingAttendanceRules.setText("不固定上下班时间，可以随时灵活打卡。");
            mTvNotSettingAttendanceRules.setVisibility(View.VISIBLE);
        } else {
            mTvNotSettingAttendanceRules.setVisibility(View.GONE);
        }
    }

    /**
     * Without an attendance group (gstate 0) it keeps state 1 and the current style, so toPushCard
     * submits directly. Inside a group it sets state 2 with the green style, and toPushCard then
     * opens the field-clock screen when fieldwork is 0. Its only caller passes isFieldClock false,
     * which gives the out-of-range tip and the field-clock label.
     */
    private void setOutPushCard(String address, boolean isFieldClock) {
        hasBeyondPushCardRange = true;
        if (!isFieldClock) mTvLocationTips.setText(R.string.str_current_position_out_clocking_range);
        // The tip stays hidden for a user without a group and, just below, for checkgrouptype 4.
        mTvLocationTips.setVisibility(isFieldClock || mCurrentData.gstate == 0 ?  View.GONE : View.VISIBLE );

        if (mCurrentData.checkgrouptype == 4) {
            mTvLocationTips.setVisibility(View.GONE);
        }

        // Removes the arrow icon that setUnablePushcard may have set on the tip.
        mTvLocationTips.setCompoundDrawables(null, null, null, null);

        mTvAttendancePushCardAddress.setText(address);
        mTvAttendancePushCardAddress.setVisibility(View.VISIBLE);
        if (mCurrentData.gstate == 0) {
            mCurrentPushCardState = 1;
        } else {
            mCurrentPushCardState = 2;
            mLlAttendanceBg.setBackgroundResource(R.drawable.shape_start_end_2ccf97_43e1ab);
            mSdlShadow.setmShadowColor(ContextCompat.getColor(getActivity(), R.color.color_4d2ccf97));
            mTvAttendancePushCardTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_C5F9E7));
            mTvAttendancePushCardType.setText(isFieldClock ? getString(R.string.str_push_card_format, getString(mCurrentData.stype == 0 ?R.string.str_go_to_work : R.string.str_after_work)) : getString(R.string.str_field_clock));
        }
    }

    @Override
    public void setPushCardAddress(AMapLocation mapLocation) {
        mMapLocation = mapLocation;
        setNormalPushCard(mMapLocation.getAddress());
    }


    /**
     * Uses the same guard order as setFieldClock. It then records the Wi-Fi MAC and name, so the
     * punch is submitted with that MAC and the button shows the Wi-Fi text.
     */
    @Override public void setWifiData(WifiBean wifiBean, AMapLocation aMapLocation) {

        if (mCurrentData.fieldwork == 1) {
            setUnablePushcard(false, false);
            return;
        }

        if (setAsEarlyLatePushCard()) return;

        mMapLocation = aMapLocation;
        if (!LocationUtils.checkLocationPermission(getActivity())) {
            setUnablePushcard(false, true);
            return;
        }

        isTodayRest();

        wifiAddress = wifiBean.wifiAddress;
        wifiAddressName = wifiBean.wifiName;
        setNormalPushCard(getString(R.string.str_already_into_wifi_push_card_scope_format,wifiAddressName));
    }

    /**
     * Last group info passed to showOutRangeDailog; it is kept after the dialog is shown.
     */
    private GroupInfoBean bean;
    /**
     * Shows the group's allowed punch address and area next to the current GPS address. Nothing is
     * shown when getCtypesList is null, and a missing addressInfo gives an empty area.
     */
    @Override public void showOutRangeDailog(GroupInfoBean body) {
        bean = body;

        if (body.getCtypesList() != null) {
            new BeyondPushCardRangeDialog.Builder(getActivity())
                    .setPushCardInfo(body.getGname(), body.getCtypesList(),
                            body.getCtypesList().getAddressInfo() == null? "" :String.valueOf(body.getCtypesList().getAddressInfo().getArea()))
                    .setPushCardAddress(body.getCtypesList().getAddress(), mMapLocation.getAddress())
                    .show();
        }
    }

    /**
     * Restores the allow-click flag to the true value it had before the first success.
     */
    @Override public void setPushCardFail() {
        mOnMultiClickListener.setIgnoreAstrictAllowClick(true);
    }

    /**
     * Applies the normal state-1 style with the given address line; the label reads on-duty for
     * stype 0 and off-duty otherwise.
     */
    public void setNormalPushCard(String address) {
        mTvAttendancePushCardType.setText(getString(R.string.str_push_card_format, getString(mCurrentData.stype == 0 ?R.string.str_go_to_work : R.string.str_after_work)));
        mLlAttendanceBg.setBackgroundResource(R.drawable.teach_shape_start_end_002fa7_3a97ff);
        mSdlShadow.setmShadowColor(ContextCompat.getColor(getActivity(), R.color.color_4d0082ff));
        mTvAttendancePushCardTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_b8e2ff));

        mCurrentPushCardState = 1;

        mTvAttendancePushCardAddress.setVisibility(View.VISIBLE);
        mTvAttendancePushCardAddress.setText(address);
    }
    /**
     * Resets the header texts and asks the presenter again for a location, whose callback restyles
     * the button. isFieldClock true is passed after returning from location settings and shows the
     * in-location label.
     */
    private void initUI(boolean isFieldClock) {
        mTvLocationTips.setVisibility(View.GONE);
        mTvAttendanceGroup.setText(mCurrentData.gstate == 1 ? mCurrentData.gname : getString(R.string.str_not_in_attendance_group));
        if (isFieldClock) {
            mTvAttendancePushCardType.setText(R.string.str_in_the_location);
        } else {
            mTvAttendancePushCardType.setText(getString(R.string.str_push_card_format, getString(mCurrentData.stype == 0 ?R.string.str_go_to_work : R.string.str_after_work)));
        }
        mPresenter.getLocation(mCurrentData);
    }


    @OnClick({R.id.tv_attendance_group, R.id.tv_location_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_attendance_group: //查看/修改考勤规则
                clickAttendanceGroup();
                break;
            case R.id.tv_location_tips:
                if (hasBeyondPushCardRange) {
                    mPresenter.checkGroupInfo(mCurrentData.gid);
                } else {
                    intoResolveException();
                }
                break;
        }
    }

    /**
     * Turns the current state and time into an mStype code, then submits, asks for a remark, or
     * opens the field-clock screen. State 0 does nothing. A user without a group submits at once
     * with whatever mType and mStype already hold.
     */
    private void toPushCard() {
        if (mCurrentPushCardState == 1 || mCurrentPushCardState == 2) {
            if (mCurrentData.gstate == 0) {
                sumitPushcard();
                return;
            } else {
                if (mCurrentShiftBean != null) {
                    mType = mCurrentShiftBean.type == 1 ? 1 : 0;
                    String currentTime = DateUtils.currentTime("yyyy-MM-dd HH:mm:ss");
                    String date = currentTime.split(" ")[0];
                    // A ctime shorter than 12 characters is a bare time such as 09:00 and is
                    // placed on today's date; longer values are used as they are.
                    String shiftTime = mCurrentShiftBean.ctime.length() < 12 ?  date + " " + mCurrentShiftBean.ctime : mCurrentShiftBean.ctime;
                    // isLate is true when the shift time is later than the current time, that is
                    // the punch comes before the shift time, compared to the minute.
                    boolean isLate = DateUtils.isBeginTimeBig(shiftTime, currentTime, "yyyy-MM-dd HH:mm");
                    // localTime stays Long.MAX_VALUE unless an allowance applies. A positive value
                    // is the number of minutes beyond the allowed late (on-duty) or early
                    // (off-duty) margin. For example, a difference of 20 with an allowance of 5
                    // gives 15. The time difference comes in seconds, hence the division by 60.
                    long localTime = Long.MAX_VALUE;
                    // Allowances apply only when abnormaltype is 0; with any other value localTime
                    // stays at the maximum and the classification depends on isLate alone.
                    if (mCurrentData.abnormaltype == 0) {
                        if (mCurrentData.stype == 0) { //上班为0
                            if (mCurrentData.abnormalearliest >= 0) {
                                 // On-duty: only a punch after the shift time (isLate false) is
                                 // measured against abnormalearliest.
                                 long local = AttendanceUtil.timeDifferenceByBeginAndEndTime(currentTime, shiftTime, "yyyy-MM-dd HH:mm") / 60;
                                 if (local > 0) {
                                     if (!isLate) {
                                         localTime = local - mCurrentData.abnormalearliest;
                                     }
                                 }
                            }
                        } else { //下班为1
                            if (mCurrentData.abnormallatest >= 0) {
                                 // Off-duty: only a punch before the shift time (isLate true) is
                                 // measured against abnormallatest.
                                 long local = AttendanceUtil.timeDifferenceByBeginAndEndTime(shiftTime, currentTime, "yyyy-MM-dd HH:mm") / 60;
                                 if (local > 0) {
                                     if (isLate) {
                                         localTime = local - mCurrentData.abnormallatest;
                                     }
                                 }
                            }
                        }
                    }

                    // Worked example for an on-duty normal punch with localTime 15: isLate is
                    // false and 15 > 0, so mStype is 1. With localTime 0 or below, or a punch
                    // before the shift time, it is 0. A field punch maps the same cases to 3 and
                    // 4, and off-duty uses 2 and 5 with isLate inverted.
                    if (mCurrentData.stype == 0) { // 上班打卡
                        if (mCurrentPushCardState == 2) {// 外勤打卡
                            mStype = isLate || localTime <= 0 ? 3 : 4;
                        } else {
                            mStype = isLate || localTime <= 0 ? 0 : 1;
                        }
                    } else { // 下班打卡
                        if (mCurrentPushCardState == 2) {// 外勤打卡
                            mStype = !isLate || localTime <= 0 ? 3 : 5;
                        } else {
                            mStype = !isLate || localTime <= 0? 0 : 2;
                        }
                    }
                }
                // A rest day, or a workday in a flexible group (checkgrouptype 3), always counts
                // as a normal punch; this also applies when there is no current shift.
                if (mCurrentData.daytype == 1) {
                    mStype = 0;
                } else if (mCurrentData.daytype == 0 && mCurrentData.checkgrouptype == 3){
                    mStype = 0;
                }

                // The condition reduces to state 1 with a non-zero mStype, which asks for a remark
                // first. State 2 opens the field-clock screen only when fieldwork is 0 and the
                // group is not flexible; with any other fieldwork nothing happens. State 1 with
                // mStype 0 submits directly.
                if (mCurrentPushCardState != 2 && (mCurrentPushCardState == 1 && mStype != 0)) {
                    showAnomalyPushcard();
                } else {
                    if (mCurrentPushCardState == 2){
                        if (mCurrentData.fieldwork == 0) {
                            if (mCurrentData.checkgrouptype==3)
                            {
                                MyApp.getInstance().ShowToast("不固定时间上下班，暂不支持外勤打卡");
                            }
                            else {
                                Intent intent = new Intent(getActivity(), FieldClockAty.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("AttendancePushCardData", mCurrentData);
                                bundle.putSerializable("ShiftBean", mCurrentShiftBean);
                                bundle.putString("wifiaddress", wifiAddress);
                                bundle.putInt("stype", mStype);
                                bundle.putString("departid", departid);
                                intent.putExtra("bundle", bundle);
                                // Request 10001 makes onActivityResult reload the shifts when the
                                // field-clock screen returns RESULT_OK.
                                startActivityForResult(intent, 10001);
                            }
                        }
                    } else {
                        sumitPushcard();
                    }
                }

            }
        }
    }

    /**
     * Shows loading and sends the stored location, Wi-Fi MAC, mType, mStype, remark and images.
     * The address is the attendance area's when one was reported, else the GPS address.
     */
    private void sumitPushcard() {
        showLoading(null);
        mPresenter.atendanceCheckin(mMapLocation.getLatitude(), mMapLocation.getLongitude(),
                wifiAddress, mType, mStype, mRemark, mExceptionPushCardImgs,
                mCurrentAttendanceAreaBean == null ? mMapLocation.getAddress() : mCurrentAttendanceAreaBean.address);
    }

    /**
     * Reuses one remark dialog and words its title, hint and button with the tip for mStype; from
     * toPushCard it is reached with 1 (late) or 2 (leave early). The confirm button passes the
     * chosen image paths and remark to sumitExceptionPushCardData.
     */
    private void showAnomalyPushcard() {
        if (mClockLateRemarkDialog == null) {
            mClockLateRemarkDialog = new ClockLateRemarkDialog(getActivity());
        }
        String tips = "";
        if (mStype == 1) {
            tips = getActivity().getString(R.string.str_late);
        } else if (mStype == 2) {
            tips = getActivity().getString(R.string.str_leave_early);
        } else if (mStype == 4) {
            tips = getActivity().getString(R.string.str_field_late);
        } else if (mStype == 5) {
            tips = getActivity().getString(R.string.str_field_left_early);
        } else if (mStype == 6) {
            tips = getActivity().getString(R.string.teach_str_field_miss_card);
        } else if (mStype == 7) {
            tips = getActivity().getString(R.string.teach_str_field_replace_carding);
        } else if (mStype == 8) {
            tips = getActivity().getString(R.string.teach_str_field_already_replace_card);
        } else if (mStype == 10) {
            tips = getActivity().getString(R.string.teach_str_absenteeism);
        } else if (mStype == 11) {
            tips = getActivity().getString(R.string.teach_str_field_abnormal_field);
        }
        mClockLateRemarkDialog.setEtRemarkHint(getString(R.string.str_clock_late_reason, tips));
        mClockLateRemarkDialog.setTvTitle(getString(R.string.str_clock_late_remark, tips));
        mClockLateRemarkDialog.setBtClockLate(getString(R.string.str_push_card_format, tips));
        mClockLateRemarkDialog.setBtClockLateListener(new ClockLateRemarkDialog.OnClickBtClockLateListener() {
            @Override public void onClick(View detailImgLists, List<String> path, String remark) {
                sumitExceptionPushCardData(path,remark);
            }
        });
        mClockLateRemarkDialog.show();
    }

    /**
     * Asks for confirmation, showing the current shift's checktime as HH:mm. It then calls
     * toPushCard directly rather than through the button's click listener.
     */
    private void updatePushCard() {
        NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder(getActivity());
        String time = DateUtils.format(mCurrentShiftBean.checktime, "HH:mm");
        String type = getString(mCurrentData.stype == 0 ?R.string.str_go_to_work : R.string.str_after_work);
        builder.showTitle(false)
                .setContent(getString(R.string.str_update_push_card_state, type, time))
                .setBtLeftText(R.string.cancle, new NotSettingAttendanceRuleDialog.OnClickLeftListener() {
                    @Override public void onClick(View v) {
                        builder.closeDailog();
                    }
                })
                .showLeft(true)
                .showRight(true)
                .setBtRightText(R.string.sure, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                    @Override public void onClick(View v) {
                        builder.closeDailog();
                        toPushCard();
                    }
                })
                .show();
    }


    /**
     * Opens location settings only while the button is in the cannot-punch state.
     */
    private void intoResolveException() {
        if (mCurrentPushCardState == 0) {
            startActivityForResult (new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST_CODE);
        }
    }

    /**
     * Without a group, an admin gets the create-group prompt and other users a notice to contact
     * the admin. With a group, the rules dialog for gid opens.
     */
    private void clickAttendanceGroup() {
        if (mCurrentData.gstate == 0) {
            if (mCurrentData.roletype == 1) {
                showSettingAttendanceByAdmin();
            } else {
                NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder(getActivity());
                builder.setTitle(R.string.str_admin_not_setting_attendance_rule)
                        .setContent(R.string.str_need_setting_contact_admin_deal)
                        .setBtRightText(R.string.str_is_know, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                            @Override public void onClick(View v) {
                                builder.closeDailog();
                            }
                        })
                        .showRight(true)
                        .show();
            }
        } else {
            new AttendanceRulesDialog.Builder(getActivity(), mCurrentData.gid)
                    .show();
        }
    }

    /**
     * The right button opens the new attendance group screen for this department and then closes
     * the dialog.
     */
    private void showSettingAttendanceByAdmin() {
        NotSettingAttendanceRuleDialog.Builder builder = new NotSettingAttendanceRuleDialog.Builder(getActivity());
        builder.setTitle(R.string.str_not_yet_setting_attendance)
                .setContent(R.string.str_admin_setting_attendance_tips)
                .setBtLeftText(R.string.str_later_on_setting, new NotSettingAttendanceRuleDialog.OnClickLeftListener() {
                    @Override public void onClick(View v) {
                        builder.closeDailog();
                    }
                })
                .setBtRightText(R.string.str_go_setting, new NotSettingAttendanceRuleDialog.OnClickRightListener() {
                    @Override public void onClick(View v) {
                        goSettingAttendance();
                        builder.closeDailog();
                    }
                })
                .showLeft(true)
                .showRight(true)
                .show();
    }

    private void goSettingAttendance() {
        NewAttendanceSectionAty.startNewAttendanceSectionAty(getActivity(), mCurrentData.gid, departid);
    }

    /**
     * Only a closed GPS changes anything; an open one leaves the current state as it is.
     */
    public void hasOpenGPS(boolean hasOpenGPS) {
        if (!hasOpenGPS) {
            setUnablePushcard(false, true);
        }
    }

    /**
     * Sets state 0 and the orange style, and hides the address. With isShowLocation true and
     * isInEarlyLateTime false, the tip shows the GPS-closed text with an arrow. With
     * isInEarlyLateTime true, the tip is hidden and the declaration message shows instead.
     * isShowLocation false always shows the declaration message.
     */
    public void setUnablePushcard(boolean isInEarlyLateTime, boolean isShowLocation) {
        mCurrentPushCardState = 0;
        mLlAttendanceBg.setBackgroundResource(R.drawable.shape_start_end_fd7256_fe826a);
        mSdlShadow.setmShadowColor(ContextCompat.getColor(getActivity(), R.color.color_4dfe826a));
        mTvAttendancePushCardType.setText(R.string.str_unable_to_clock_in);
        mTvAttendancePushCardTime.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_FFE5E1));
        mTvAttendancePushCardAddress.setVisibility(View.GONE);

        if (isShowLocation) {
            mTvLocationTips.setVisibility(View.VISIBLE);
            mTvLocationTips.setClickable(true);
            mTvLocationTips.setEnabled(true);
            Drawable drawable = null;
            if (!isInEarlyLateTime) {
                drawable = getResources().getDrawable(R.drawable.ic_arrow_small_right_ffffff_8_8);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvLocationTips.setText(R.string.teach_str_gps_close_tips);
                mTvLocationTips.setBackgroundResource(R.drawable.bg_corner_ff9638_5);
                mTvLocationTips.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                mTvLocationTips.setVisibility(View.GONE);
                tvClickToApply.setVisibility(View.VISIBLE);
                String msg="当前时间段不在可打卡范围内,管理员设置了最早/最晚打卡时间,紧急事项需要打卡，请点击申报,申报成功，系统会自动打卡。";
                SpannableStringBuilder builder=new SpannableStringBuilder(msg);
                // Characters 39 to 44 of the message get the link colour and, two lines below, the
                // click span; a change to the message text needs these offsets changed too.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),39,44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//点击字体颜色设置
                // Without LinkMovementMethod the ClickableSpan would receive no taps.
                tvClickToApply.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
                builder.setSpan(new TextClick(),39,44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvClickToApply.setText(builder);
            }

            // drawable is null on the early/late path, which clears any earlier arrow.
            mTvLocationTips.setCompoundDrawables(null, null, drawable, null);
        } else {


            mTvLocationTips.setVisibility(View.GONE);
            tvClickToApply.setVisibility(View.VISIBLE);
            String msg="当前时间段不在可打卡范围内,管理员设置了最早/最晚打卡时间,紧急事项需要打卡，请点击申报,申报成功，系统会自动打卡。";
            SpannableStringBuilder builder=new SpannableStringBuilder(msg);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#002fa7")),39,44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//点击字体颜色设置
            tvClickToApply.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
            builder.setSpan(new TextClick(),39,44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvClickToApply.setText(builder);

        }
    }

    /**
     * Clickable part of the declaration message that opens the exception-handling dialog.
     * updateDrawState sets only the colour and does not call super, so the text is not underlined.
     */
    private class  TextClick extends ClickableSpan {

        @Override
        public void onClick(@NonNull View widget) {

            handleExceptions();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#002fa7"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mClockLateRemarkDialog != null) {
            mClockLateRemarkDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == GPS_REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                hasOpenGPS(false);
            } else {
                initUI(true);
            }
        }
        else if (requestCode==10001){
            if (resultCode==getActivity().RESULT_OK){
                getData(false);
            }
        }
    }

    /**
     * Entry point for the remark dialog: stores the images and remark, recomputes mType from the
     * current shift, and submits with the mStype that toPushCard already set.
     */
    public void sumitExceptionPushCardData(List<String> path,String remark) {
        mExceptionPushCardImgs = path;
        mRemark = remark;
        mType = mCurrentShiftBean.type == 1 ? 1 : 0;
        sumitPushcard();
    }

    public void onRefData() {
        getData(false);

    }

    public void intoAttendanceStatistics() {
        AttendanceMainAty.startAttendanceMainAty(getActivity(), departid, 1);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The Wi-Fi broadcast is unregistered only when hasUseWifiManger is set, and the flag is
        // cleared afterwards.
        if (hasUseWifiManger) {
            WifiManageUtil.getInstance(getActivity());
            WifiManageUtil.unRegisterBroadcast(getActivity());
            hasUseWifiManger = false;
        }
    }
    @Override
    public void onChange(int eventCode, Object... args) {
        if (eventCode == 18) { //上下班考勤
            getData(true);
            PushCardSuccBean bean= (PushCardSuccBean) args[0];
            pushCardSucc(bean);

        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{18};
    }

    /**
     * Looks up the auto-punch service by its router path after each data load and, when found,
     * passes it AutoPunchCardState 1.
     */
    private void refreshAutoCardData(){
        IBasicArouterService   iBasicArouterService= (IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");
        if (iBasicArouterService!=null){
            Bundle bundle=new Bundle();
            bundle.putInt("AutoPunchCardState",1);
            iBasicArouterService.setData(bundle);
        }
    }

    /**
     * Offers a business-trip declaration and an attendance report, the latter opened with request
     * code 1 and an empty bundle. The sign-card option is hidden, and the replace-card and cancel
     * callbacks do nothing here.
     */
    private void handleExceptions() {
        HandleExceptionDialog.Builder builder = new HandleExceptionDialog.Builder(getActivity());
        builder.setOnDialogCallBackListner(new HandleExceptionDialog.Builder.OnDialogCallBackListner() {
            @Override
            public void onTravelApply() {
                NewIntentUtil.noParamtoNewActivity(getActivity(), BusinessTripDeclarationAty.class);
            }

            @Override
            public void onAttendanceLeave() {
                Bundle bundle = new Bundle();

                NewIntentUtil.haveResultNewActivity(getActivity(), TeacherAttendanceReportAty.class, 1, bundle);
            }

            @Override
            public void onReplaceCard(String s) {

            }

            @Override
            public void onCancel() {

            }
        });
        builder.setSignCardVisible(View.GONE);
        builder.show();
    }
}
