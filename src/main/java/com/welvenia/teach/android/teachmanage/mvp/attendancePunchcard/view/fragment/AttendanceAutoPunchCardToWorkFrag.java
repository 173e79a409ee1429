/*
 * Lets the user switch automatic clock-in between the to-work option (left) and the off-work
 * option (right), pick a start time for it from a wheel, and submit the settings. newInstance
 * stores a details bean, which initView reads back and hands to showDetail to set the toggle and
 * the start time. Start-side changes are broadcast through Notify event 17 with sub-type 1. The
 * off-work flag and end time come back on the same event with sub-type 2 through onChange. On
 * submit the presenter sends an AttendanceAutoCardBean; on success the fragment shows a toast,
 * broadcasts event 10, notifies a routed service and finishes the activity.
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
import com.welvenia.basic.Utils.TextSpanUtil;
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

public class AttendanceAutoPunchCardToWorkFrag extends BaseFragment<IAttendanceAutoCardContract.Presenter> implements IAttendanceAutoCardContract.View, DataObserverCallBack {

    @BindView(R.id.tvSubmit)
    TextView           tvSubmit;
    @BindView(R.id.imgToWork)
    ImageView          imgToWork;
    @BindView(R.id.tvToWork)
    TextView           tvToWork;
    @BindView(R.id.imgPointToWork)
    ImageView          imgPointToWork;
    @BindView(R.id.imgOffWork)
    ImageView          imgOffWork;
    @BindView(R.id.tvOffWork)
    TextView           tvOffWork;
    @BindView(R.id.imgPointOffWork)
    ImageView          imgPointOffWork;
    @BindView(R.id.tvTips)
    TextView           tvTips;
    @BindView(R.id.keyToWorkStart)
    KeyValueView       keyToWorkStart;
    @BindView(R.id.rlLeft)
    RelativeLayout     rlLeft;
    @BindView(R.id.rlRight)
    RelativeLayout     rlRight;



    /**
     * Passed in through the "detail" argument and read once in initView.
     */
    private AttendNotificationDetailsBean detailsBean;
    /**
     * Set by showDetail (true when auto1 is 0) and by the left/right taps. On submit, true is sent
     * as auto1 0 and false as 1, and the flag also decides whether atime1 is sent.
     */
    private boolean isOpenWorkAutoCard = true;//是否开启上班自动打卡
    /**
     * Set only by showDetail (true when auto2 is 0) and by sub-type 2 events in onChange. It is
     * submitted as auto2 with the same mapping: true is 0 and false is 1.
     */
    private boolean isOpenOffAutoCard = true;//是否开启下班自动打卡
    /**
     * Current start-time choice. Its sid must parse as an integer because submit sends
     * Integer.parseInt(sid) as atime1; the default "60" becomes 60.
     */
    private GradeTarget mStartTarget = new GradeTarget("60","上班前1小时");
    /**
     * Wheel options, filled the first time the picker opens and reused after that.
     */
    private List<GradeTarget> startTars = new ArrayList<>();
    /**
     * End-time choice, replaced only by sub-type 2 events. Its sid is parsed and sent as atime2 on
     * every submit, whatever the flags are.
     */
    private GradeTarget mEndTarget = new GradeTarget("60","下班后1小时以内");

    /**
     * A new picker is built on every tap of keyToWorkStart and overwrites the previous one.
     */
    private WheelBottomPopWindow mPopAutoStart;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_auto_punchcard_to_work;
    }

    @Override
    protected IAttendanceAutoCardContract.Presenter setPresenter() {
        return new AttendanceAutoCardPresenter();
    }

    /**
     * Create the fragment through this method: initView reads the bean back from the arguments
     * under "detail" and dereferences getArguments() directly.
     */
    public static AttendanceAutoPunchCardToWorkFrag newInstance(AttendNotificationDetailsBean detailsBean) {
        AttendanceAutoPunchCardToWorkFrag frag = new AttendanceAutoPunchCardToWorkFrag();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail",detailsBean);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected void initView(View view) {
        // Registers the fragment with Notify so that onChange receives the event types returned by
        // getObserverEventType.
        setDataObserverCallBack(this);
        detailsBean = (AttendNotificationDetailsBean) getArguments().getSerializable("detail");
        // Colors the rules phrase inside the tips text; tapping tvTips then opens the rules screen
        // through onClick.
        tvTips.setText(TextSpanUtil.getInstant().setColor(getString(R.string.str_attendance_punch_card_tips),"查看规则声明","#002FA7"));
        showDetail(detailsBean);
    }

    /**
     * Each call resets both flags from auto1 and auto2, and resets the start time from atime1.
     */
    public void showDetail(AttendNotificationDetailsBean detailsBean) {
        isOpenWorkAutoCard = detailsBean.getAuto1() == 0;
        isOpenOffAutoCard = detailsBean.getAuto2() == 0;

        checkPunchCardState(isOpenWorkAutoCard);

        //上班自动打卡开始时间
        mStartTarget = SectionUnil.getWorkAutoStartObj(detailsBean.getAtime1() + "");
        keyToWorkStart.setValue(mStartTarget.getSname());
    }

    /**
     * Keeps the two options mutually exclusive: the to-work images are selected when the flag is
     * true and the off-work images otherwise. It then broadcasts the flag and the current start
     * target as event 17, sub-type 1.
     */
    private void checkPunchCardState(boolean isOpenWorkAutoCard) {
        imgPointToWork.setSelected(isOpenWorkAutoCard);
        imgPointOffWork.setSelected(!isOpenWorkAutoCard);
        imgToWork.setSelected(isOpenWorkAutoCard);
        imgOffWork.setSelected(!isOpenWorkAutoCard);
        Notify.getInstance().notify(17,1,isOpenWorkAutoCard,mStartTarget);
    }

    private void initWorkAutoStartPop() {
        // The option list is fetched from SectionUnil only while it is empty, so later openings
        // reuse the same list.
        if (ToolsUtil.isListNull(startTars)) {
            startTars = SectionUnil.getWorkAutoStartTimes(getActivity());
        }
        mPopAutoStart = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object msg) {
                // The wheel returns the picked item as an Object, which is cast back to
                // GradeTarget. The new choice is shown and rebroadcast so listeners see the same
                // start time.
                mStartTarget = (GradeTarget) msg;
                keyToWorkStart.setValue(mStartTarget.getSname());
                Notify.getInstance().notify(17,1,isOpenWorkAutoCard,mStartTarget);
            }

            @Override
            public void Cancle() {


            }
        });
        mPopAutoStart.setData(startTars);
        mPopAutoStart.showPopWindow(keyToWorkStart);
    }

    @OnClick({R.id.tvSubmit, R.id.tvTips,R.id.keyToWorkStart,R.id.rlLeft,R.id.rlRight})
    public void onClick(View view) {
        // A tap that comes too soon after the previous one is dropped before any work is done. The
        // soft keyboard is closed for every accepted tap.
        if (ViewUtil.isFastDoubleClick()) return;
        ToolsUtil.hideInputManager(getActivity(), tvSubmit);

        switch (view.getId()) {
            case R.id.tvSubmit:
                AttendanceAutoCardBean autoCardBean = new AttendanceAutoCardBean();
                autoCardBean.setAuto1(isOpenWorkAutoCard ? 0 : 1);
                // setAtime1 is skipped when the off-work option is selected, so a start time is
                // sent only for the to-work option.
                if (isOpenWorkAutoCard){
                    autoCardBean.setAtime1(Integer.parseInt(mStartTarget.getSid()));
                }
                autoCardBean.setAuto2(isOpenOffAutoCard ? 0 : 1);

                // Uses the end target last received through onChange, or the default "60" (sent as
                // 60) if none has arrived.
                autoCardBean.setAtime2(Integer.parseInt(mEndTarget.getSid()));
                // The presenter reports success back through submitInfoSuccess.
                mPresenter.submitDate(autoCardBean);
                break;
            case R.id.tvTips:
                NewIntentUtil.noParamtoNewActivity(getActivity(), AttendanceAutoPunchCardRulesAty.class);
                break;
            case R.id.rlLeft:
                isOpenWorkAutoCard = true;
                checkPunchCardState(isOpenWorkAutoCard);
                break;
            case R.id.rlRight:
                isOpenWorkAutoCard = false;
                checkPunchCardState(isOpenWorkAutoCard);
                break;
            case R.id.keyToWorkStart://上班自动打卡开始时间
                initWorkAutoStartPop();
                break;
        }
    }

    @Override
    public void submitInfoSuccess(BaseResponse response) {
        // The toast, the event 10 broadcast and the finish are posted with runOnUiThread so they
        // run on the main thread, whichever thread calls this method.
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
     * Looks up the auto-punch-card service by its route path. If the lookup returns a service, it
     * passes a bundle with AutoPunchCardState set to 1; a null result is skipped silently.
     */
    private void refreshAutoCardData(){
        IBasicArouterService autoPunchCardImpl = (IBasicArouterService)
                ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");
        if (autoPunchCardImpl != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("AutoPunchCardState", 1);
            autoPunchCardImpl.setData(bundle);
        }
    }

    /**
     * Notifies the routed service first, then closes the hosting activity.
     */
    private void Goback() {
        refreshAutoCardData();
        getActivity().finish();
    }

    @Override
    public void onChange(int msg_what, Object... objs) {
        // objs[0] is an int sub-type. Only sub-type 2 is handled, where objs[1] is the off-work
        // flag and objs[2] is the end GradeTarget. Sub-type 1 events, which this fragment sends
        // itself, change nothing here. The casts throw if a sender uses a different layout.
        if (msg_what == 17){//接收自动打卡结束时间返回数据
            int obj = (int) objs[0];
            if (2 == obj){
                isOpenOffAutoCard = (boolean) objs[1];
                mEndTarget = (GradeTarget) objs[2];
            }
        }
    }

    /**
     * Limits onChange to event 17.
     */
    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{17};
    }
}
