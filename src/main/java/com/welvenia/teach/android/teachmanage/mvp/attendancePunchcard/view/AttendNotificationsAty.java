/*
 * Loads the user's two punch-card reminder settings from the presenter when the screen opens. It
 * shows them in two switches and two time fields. The save button packs the current switch states
 * (1 on, 0 off) and the trimmed times into a submit bean and hands it to the presenter. The
 * presenter answers through querydetails and onsubmit, and both first hide the loading indicator.
 * On a 200 result an AttendNotEvent is posted on the default EventBus, with ischeck true when
 * either reminder is on, and the screen closes; any other code shows a toast and keeps the screen
 * open.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendNotificationsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotEvent;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotSubmitBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendNotificationsPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 考勤提醒: switches and times of the go-to-work and leave-work punch-card reminders, loaded from and
 * saved to the server; saving tells the settings page whether a reminder is on.
 */
public class AttendNotificationsAty extends BaseActivity<IAttendNotificationsContract.Presenter> implements IAttendNotificationsContract.View {

    /**
     * Switch for the go-to-work reminder; its state is sent as auto1 and filled from getAuto1.
     */
    private CompoundButton swToWork;
    private CompoundButton swOffWork;
    /**
     * Free-text time fields, trimmed before saving; the text is not checked against any time
     * format here.
     */
    private EditText etToWorkTime;
    private EditText etOffWorkTime;

    @Override
    protected IAttendNotificationsContract.Presenter setPresenter() {
        return new AttendNotificationsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attend_notifications;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("考勤提醒");
        swToWork = findViewById(R.id.sw_to_work);
        swOffWork = findViewById(R.id.sw_off_work);
        etToWorkTime = findViewById(R.id.et_to_work_time);
        etOffWorkTime = findViewById(R.id.et_off_work_time);
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttendNotSubmitBean bean = new AttendNotSubmitBean();
                bean.setAuto1(swToWork.isChecked() ? 1 : 0);
                bean.setAuto2(swOffWork.isChecked() ? 1 : 0);
                bean.setAtime1(etToWorkTime.getText().toString().trim());
                bean.setAtime2(etOffWorkTime.getText().toString().trim());
                mPresenter.submitNotification(bean);
            }
        });
        // The query starts only after every view has been found, because querydetails writes
        // straight into those views.
        mPresenter.queryNotifications();
    }

    @Override
    public void querydetails(AttendNotificationDetailsBean bean) {
        hideLoading();
        // A null detail leaves the switches and fields as the layout defines them.
        if (bean == null) {
            return;
        }
        // Only exactly 1 turns a switch on; 0 or any other value leaves it off.
        swToWork.setChecked(bean.getAuto1() == 1);
        swOffWork.setChecked(bean.getAuto2() == 1);
        etToWorkTime.setText(bean.getAtime1());
        etOffWorkTime.setText(bean.getAtime2());
    }

    @Override
    public void onsubmit(int num) {
        hideLoading();
        if (num != 200) {
            ToastUtil.showLogToast(this, "保存失败");
            return;
        }
        AttendNotEvent event = new AttendNotEvent();
        // Read from the switches when the reply comes, so to-work off and off-work on gives
        // ischeck true.
        event.ischeck = swToWork.isChecked() || swOffWork.isChecked();
        EventBus.getDefault().post(event);
        finish();
    }
}
