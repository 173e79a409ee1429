/*
 * Edits the off-work automatic punch-card setting. A details bean arrives through the fragment
 * arguments. The fragment shows whether off-work auto punch is on and the saved after-work window.
 * The user toggles the setting with rlLeft or rlRight and picks a window from a wheel popup. It
 * shares state with a companion screen through Notify event 17: it publishes its own choice with
 * flag 2 and takes the to-work switch and start window from flag 1. Submit can then send both
 * halves in one AttendanceAutoCardBean through the presenter. On success it shows a toast,
 * broadcasts event 10, pings a routed service and finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceAutoCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendanceAutoCardBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceAutoCardPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.SectionUnil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceAutoPunchCardRulesAty;

import java.util.ArrayList;
import java.util.List;

public class AttendanceAutoPunchCardOffWorkFrag extends BaseFragment<IAttendanceAutoCardContract.Presenter>
        implements IAttendanceAutoCardContract.View, DataObserverCallBack {
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.imgToWork)
    ImageView imgToWork;
    @BindView(R.id.tvToWork)
    TextView tvToWork;
    @BindView(R.id.imgPointToWork)
    ImageView imgPointToWork;
    @BindView(R.id.imgOffWork)
    ImageView imgOffWork;
    @BindView(R.id.tvOffWork)
    TextView tvOffWork;
    @BindView(R.id.imgPointOffWork)
    ImageView imgPointOffWork;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.keyToWorkStart)
    KeyValueView keyToWorkStart;
    @BindView(R.id.keyToWorkEnd)
    KeyValueView keyToWorkEnd;
    @BindView(R.id.rlLeft)
    RelativeLayout rlLeft;
    @BindView(R.id.rlRight)
    RelativeLayout rlRight;

    /**
     * True means enabled. showDetail maps the server value 0 to true.
     */
    private boolean isOpenWorkAutoCard = true;
    private boolean isOpenOffAutoCard = true;
    //下班后选中的时间
    private GradeTarget mEndTarget = new GradeTarget("60", "下班后1小时以内");
    //下班后可选的时间
    private List<GradeTarget> endTars = new ArrayList<>();


    /**
     * A fresh popup is built on every keyToWorkEnd click.
     */
    private WheelBottomPopWindow mPopAutoEnd;

    private AttendNotificationDetailsBean detailsBean;

    /**
     * Start window of the to-work setting. It changes here only through flag 1 events in onChange.
     * Its sid is parsed as an int on submit.
     */
    private GradeTarget mStartTarget = new GradeTarget("60","上班前1小时");
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_auto_punchcard_to_work;
    }

    @Override
    protected IAttendanceAutoCardContract.Presenter setPresenter() {
        return new AttendanceAutoCardPresenter();
    }

    /**
     * Instances must come from this factory, because initView reads the bean back from the
     * arguments under the key "detail".
     */
    public static AttendanceAutoPunchCardOffWorkFrag newInstance(AttendNotificationDetailsBean detailsBean) {
        Bundle args = new Bundle();
        AttendanceAutoPunchCardOffWorkFrag fragment = new AttendanceAutoPunchCardOffWorkFrag();
        args.putSerializable("detail",detailsBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers as the event 17 observer, then adapts the shared layout. The tips and start row
     * are hidden and only the end row shows, keyed with the off-work label.
     */
    @Override
    protected void initView(View view) {
        setDataObserverCallBack(this);
        detailsBean = (AttendNotificationDetailsBean) getArguments().getSerializable("detail");
        tvTips.setVisibility(View.GONE);
        keyToWorkStart.setVisibility(View.GONE);
        keyToWorkEnd.setVisibility(View.VISIBLE);
        keyToWorkEnd.setKey(getString(R.string.teach_str_attendance_auto_offwork_end));
        showDetail(detailsBean);
    }

    /**
     * The server uses 0 for enabled and anything else for disabled. For example, auto2 = 0 gives
     * isOpenOffAutoCard true. atime2 is turned into a string, such as 60 becoming "60", and
     * resolved to a GradeTarget whose sname fills the end row.
     */
    public void showDetail(AttendNotificationDetailsBean detailsBean) {
        isOpenWorkAutoCard = detailsBean.getAuto1() == 0;
        isOpenOffAutoCard = detailsBean.getAuto2() == 0;
        checkPunchCardState(isOpenOffAutoCard);
        //detailsBean 带过来的服务器保存的下班后时间
        mEndTarget = SectionUnil.getWorkAutoEndObj(detailsBean.getAtime2() + "");
        keyToWorkEnd.setValue(mEndTarget.getSname());
    }

    /**
     * True selects both the point image and the main image on the left (ToWork) side and deselects
     * the right (OffWork) side. It then publishes [2, ischeck, mEndTarget] under event 17.
     */
    private void checkPunchCardState(boolean ischeck) {
        imgPointToWork.setSelected(ischeck);
        imgPointOffWork.setSelected(!ischeck);
        imgToWork.setSelected(ischeck);
        imgOffWork.setSelected(!ischeck);
        Notify.getInstance().notify(17,2,ischeck,mEndTarget);
    }

    /**
     * Options are loaded once and reused while the list is non-empty. Confirm stores the pick,
     * shows its name and republishes it. Cancel changes nothing.
     */
    private void initWorkAutoEndPop() {
        if (ToolsUtil.isListNull(endTars)) {
            endTars = SectionUnil.getLeverAutoEndTimes(getActivity());
        }
        mPopAutoEnd = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack<GradeTarget>() {
            @Override
            public void Confirm(GradeTarget selectItemObj) {
                mEndTarget = selectItemObj;
                keyToWorkEnd.setValue(mEndTarget.getSname());
                Notify.getInstance().notify(17,2,isOpenOffAutoCard,mEndTarget);
            }
            @Override
            public void Cancle() {

            }
        });
        mPopAutoEnd.setData(endTars);
        mPopAutoEnd.showPopWindow(keyToWorkEnd);
    }

    /**
     * The payload is [flag, enabled flag, GradeTarget]. Only flag 1 is read; flag 2, which this
     * fragment sends, is ignored here.
     */
    @Override
    public void onChange(int type, Object... value) {
        if (type == 17) {
            int flag = (int) value[0];
            if (flag == 1) {
               isOpenWorkAutoCard = (boolean) value[1];
               mStartTarget = (GradeTarget) value[2];
            }
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{17};
    }

    /**
     * Rejects rapid repeat clicks and hides the soft keyboard before any action.
     */
    @OnClick({R.id.tvSubmit, R.id.tvTips,R.id.keyToWorkEnd, R.id.rlLeft, R.id.rlRight})
    public void onClick(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        ToolsUtil.hideInputManager(getActivity(), tvSubmit);
        switch (view.getId()) {
            case R.id.tvSubmit:
                // auto1 and auto2 are sent as 0 for on and 1 for off. atime2 is set only when
                // off-work auto punch is on, while atime1 is always sent. For example, sid "60"
                // becomes 60, and a non-numeric sid makes parseInt throw NumberFormatException.
                AttendanceAutoCardBean attendanceAutoCardBean = new AttendanceAutoCardBean();
                attendanceAutoCardBean.setAuto2(isOpenOffAutoCard?0:1);
                if(isOpenOffAutoCard){
                    attendanceAutoCardBean.setAtime2(Integer.parseInt(mEndTarget.getSid()));
                }
                attendanceAutoCardBean.setAuto1(isOpenWorkAutoCard?0:1);
                attendanceAutoCardBean.setAtime1(Integer.parseInt(mStartTarget.getSid()));
                mPresenter.submitDate(attendanceAutoCardBean);
                break;
            case R.id.tvTips:
                NewIntentUtil.noParamtoNewActivity(getActivity(), AttendanceAutoPunchCardRulesAty.class);
                break;
            case R.id.rlLeft:
                isOpenOffAutoCard = true;
                checkPunchCardState(isOpenOffAutoCard);
                break;
            case R.id.rlRight:
                isOpenOffAutoCard = false;
                checkPunchCardState(isOpenOffAutoCard);
                break;
            case R.id.keyToWorkEnd:
                initWorkAutoEndPop();
                break;
        }
    }

    @Override
    public void submitInfoSuccess(BaseResponse baseResponse) {
        // The toast, broadcast and finish are posted to the UI thread because they touch the UI
        // and the activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                Notify.getInstance().notify(10);
                Goback();
            }
        });
    }

    /**
     * Looks up the service by route path and passes AutoPunchCardState = 1. It does nothing if the
     * lookup returns null.
     */
    private void refreshAutoCardData() {
        IBasicArouterService service = (IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");
        if (service != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("AutoPunchCardState", 1);
            service.setData(bundle);
        }
    }

    /**
     * The service is notified before the activity finishes.
     */
    private void Goback() {
        refreshAutoCardData();
        getActivity().finish();

    }
}
