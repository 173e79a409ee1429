/*
 * Builds a resignation form: it loads the user's highest post and shows it in five read-only rows,
 * and it lets the user pick a last working day, a leave reason and an optional handover person.
 * getUserHighest stores the first returned post in depart, the pickers fill typeTarget and the
 * end-day label, and the handover person reaches supervices either as an EventBus event of type 5
 * or as the result of request 107. submit validates these shared fields in order and posts them as
 * a SubLeaveJob. The EventBus registration in initView is undone in onDestroy.
 */
package com.dalsarex.welvenia.UI.PersonnelManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.TeaSondata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.UI.PersonnelManager.bean.SubLeaveJob;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 离职申请
 */
public class LeaveJobApplyAty extends BaseRequActivity {

    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.keyEtMan)
    KeyEditTextView keyEtMan;
    @BindView(R.id.keyEt11)
    KeyEditTextView keyEt11;
    @BindView(R.id.keyEt12)
    KeyEditTextView keyEt12;
    @BindView(R.id.keyEt13)
    KeyEditTextView keyEt13;
    @BindView(R.id.keyEt14)
    KeyEditTextView keyEt14;
    @BindView(R.id.keyEndWorkDay)
    KeyValueView keyEndWorkDay;
    @BindView(R.id.keyLeaveReason)
    KeyValueView keyLeaveReason;
    @BindView(R.id.keyEtRemark)
    KeyEditTextView keyEtRemark;
    @BindView(R.id.keyHandover)
    KeyValueView keyHandover;

    /**
     * Built once in initView and shown on each tap of the last-working-day row; it writes its
     * result into keyEndWorkDay.
     */
    private DatePicker picker;
    private WheelBottomPopWindow typePop;
    private List<GradeTarget> leaveType = new ArrayList<>();
    /**
     * Handover candidates; submit reads only the first entry, and both ways of filling the list
     * leave at most one person in it.
     */
    private List<PromoterDataItem> supervices = new ArrayList<>();

    /**
     * Stays null until a reason is confirmed in the wheel popup, and submit refuses to send while
     * it is null.
     */
    private GradeTarget typeTarget;
    private String lastworktime = "";
    private String remark = "";
    /**
     * First entry of departs, set only when the post request returns a non-empty list; submit
     * needs it for post, department, level and entry time.
     */
    private TeaSondata depart;

    @Override
    public int setContentView() {
        return R.layout.aty_leave_job_apply;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Must be registered before the handover selector can post an EventChoosePeople back to
        // EventCallBack.
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(LeaveJobApplyAty.this);
        headLayoutModel.setTitle("离职申请");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        getUserHighest();
        initDatePicker();
        getLeaveType();
    }

    private List<TeaSondata> departs;

    /**
     * 获取最高职的相关信息
     */
    public void getUserHighest(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The request body is an empty map, so the server answers for the logged-in user alone. On
        // noLogin or onFailure, depart stays null.
        ToolsUtil.needLogicIsLoginForPost(LeaveJobApplyAty.this, "https://api.example:32070/teach/teacher/highest/post/info", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base == null || isListNull(base.getData())) return;
                departs = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), TeaSondata.class);
                if (isListNull(departs)) return;
                // Only the first returned post is used, both for the labels below and for the
                // values sent in submit.
                depart = departs.get(0);
                keyEtMan.setRightValue(depart.getRealname());
                keyEt11.setRightValue(depart.getEntertime());
                keyEt12.setRightValue(depart.getPname());
                keyEt13.setRightValue(depart.getOwnerorg());
                keyEt14.setRightValue(depart.getHname());
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initDatePicker() {
        picker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);// 屏幕高度的三分之一
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        // Calendar.MONTH counts from 0, so March (2) becomes 3, the month numbering the picker
        // uses.
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setTitleText("请选择最后工作日");
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The selectable range runs from 1 January of the previous year to today's month and day
        // one year ahead, and the picker opens on today.
        picker.setRangeStart(mYear - 1, 1, 1);
        picker.setRangeEnd(mYear + 1, mMonth, mDay);
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The date is joined with dashes in the picker's own strings, and submit later
                // reads it back from the row as the last working time.
                String time = year + "-" + month + "-" + day;
                keyEndWorkDay.setValue(time);
            }
        });
    }

    /**
     * 获取离职原因类型列表
     */
    private void getLeaveType() {
        // The sid values "0" to "4" are what submit sends as rtype, so their order and codes must
        // match what the server expects.
        leaveType.add(new GradeTarget("0","家庭原因"));
        leaveType.add(new GradeTarget("1","个人原因"));
        leaveType.add(new GradeTarget("2","发展原因"));
        leaveType.add(new GradeTarget("3","合同到期不续签"));
        leaveType.add(new GradeTarget("4","其他"));
        typePop = new WheelBottomPopWindow<GradeTarget>(LeaveJobApplyAty.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The popup hands back the chosen GradeTarget as a plain Object, so the cast
                // relies on setData having been given only GradeTarget items.
                typeTarget = (GradeTarget) obj;
                keyLeaveReason.setValue(typeTarget.sname);
            }

            @Override
            public void Cancle() {

            }
        });
        typePop.setData(leaveType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople obj) {
        PromoterDataItem dataItem = obj.getDataItem();
        if (dataItem == null) return;
        // Type 5 is the same value that onViewClicked puts in the selector bundle for the handover
        // choice. Other types are ignored here.
        if (obj.getType() == 5){
            if (!isListNull(supervices)) {
                // The list is emptied before the add so it keeps a single handover person,
                // matching limitNum 1.
                supervices.clear();
            }
            supervices.add(dataItem);
            if (!isListNull(supervices)) {
                PromoterDataItem item = supervices.get(0);
                keyHandover.setValue(item.getRealname()+"("+item.getPname()+")");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent for request 107 returns here, before the cast below could dereference it.
        if ((requestCode == 107 || requestCode ==15) && data == null)
            return;
        if (requestCode == 107) {//选择交接人
            // Replaces the whole list with the selector's result. An empty result also clears the
            // displayed handover name.
            supervices = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            if (!isListNull(supervices)) {
                PromoterDataItem item = supervices.get(0);
                keyHandover.setValue(item.getRealname()+"("+item.getPname()+")");
            }else{
                keyHandover.setValue("");
            }
        }
    }

    @OnClick({R.id.btnSubmit, R.id.keyEndWorkDay, R.id.keyLeaveReason,R.id.keyHandover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.keyEndWorkDay:
                if (picker != null) picker.show();
                break;
            case R.id.keyLeaveReason:
                if (typePop != null) typePop.showPopWindow(view,"选择离职原因");
                break;
            case R.id.keyHandover:
                Bundle bundle = new Bundle();
                bundle.putString("tab_title", "选择交接人");
                // limitNum 1 and type 5 tell the selector to return one person and to tag any
                // EventChoosePeople it posts with type 5. The current list goes under
                // choosePersons, the same key the result is read from.
                bundle.putInt("limitNum", 1);
                bundle.putInt("type", 5);
                bundle.putString("title_type", "搜索并选择交接人");
                bundle.putSerializable("choosePersons", (Serializable) supervices);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in this order: last working day, leave reason, post info. Each failure shows
        // a toast and returns before the loading dialog is shown.
        lastworktime = keyEndWorkDay.getRightValue();
        if (TextUtils.isEmpty(lastworktime)) {
            MyApp.getInstance().ShowToast("请选择最后工作日");
            return;
        }
        if (typeTarget == null) {
            MyApp.getInstance().ShowToast("请选择离职原因");
            return;
        }
        if (depart == null) {
            MyApp.getInstance().ShowToast("未获取到职位信息");
            return;
        }
        showDialog();
        // The remark is optional and is only set on the request when it is non-empty.
        remark = keyEtRemark.getRightValue();
        SubLeaveJob sl = new SubLeaveJob();
        sl.setPostid(depart.getPid());
        sl.setEntertime(depart.getEntertime());
        sl.setDepartid(depart.getDid());
        sl.setPostlevel(depart.getLevel());
        sl.setLastworktime(lastworktime);
        sl.setRtype(typeTarget.getSid());
        if (!TextUtils.isEmpty(remark)) sl.setRemark(remark);
        // The handover user and post are optional; when no one was chosen, ruserid and rpostid are
        // left unset.
        if (!isListNull(supervices)){
            PromoterDataItem promoterDataItem = supervices.get(0);
            if (promoterDataItem != null){
                sl.setRuserid(promoterDataItem.getUserid());
                sl.setRpostid(promoterDataItem.getPid());
            }
        }
        // The view-model fields read below were filled in by getUserHighest. If that request
        // failed or returned an empty list, depart is still null and submit returns early.
        ToolsUtil.postToJson(this, "https://api.example:32070/core/post/quit", gson.toJson(sl), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // Dismissing the dialog is posted to the UI thread from both callbacks, and finish
                // only follows a successful response.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through Goback and consumed, so any later change to Goback also covers
        // the hardware key.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            Goback();
            return true;
        }
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only ones this screen used, and
        // then undoes the registration made in initView.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
