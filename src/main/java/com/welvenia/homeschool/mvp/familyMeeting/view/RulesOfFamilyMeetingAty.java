/*
 * Collects and saves a family meeting's rules: how often it meets, its start time, its place, its
 * role grouping and the order in which members take turns. The launch mode read in initView picks
 * the data source. Modes 0 and 1 ask the presenter for the member list, and mode 1 also fills in
 * defaults. Mode 2 loads the saved rule and shows it in the form. The presenter builds the pickers
 * and reports each choice back through the callback methods, which keep the selected beans and
 * their text views in step. Save checks the form, packs the fields into a commit bean and hands it
 * to the presenter, whose reply decides whether to chain to accomplish or just close.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingRuleContract;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMAddressBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRuleEchoBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FrequencyBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RoleGroupTypeBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.SaveRuleCommitBean;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.SaveFamilyRulePresenter;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.view.OptionsPickerView;
import pickerview.view.TimePickerView;

/**
 * Desc:家庭会议规则
 */
public class RulesOfFamilyMeetingAty extends BaseActivity<IFamilyMeetingRuleContract.Presenter> implements IFamilyMeetingRuleContract.View {
    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.wel_title)
    TextView welTitle;
    @BindView(R.id.cv_meeting_group)
    CardView cvMeetingGroup;
    @BindView(R.id.tv_meeting_group)
    TextView tvMeetingGroup;
    @BindView(R.id.tv_frequency_value)
    TextView tvFrequencyValue;
    @BindView(R.id.cv_meeting_time)
    CardView cvMeetingTime;
    @BindView(R.id.tv_meeting_time)
    TextView tvMeetingTime;
    @BindView(R.id.cv_meeting_address)
    CardView cvMeetingAddress;
    @BindView(R.id.tv_meeting_adress)
    TextView tvMeetingAdress;
    @BindView(R.id.btn_save)
    AppCompatButton btnSave;
    @BindView(R.id.cv_frequency)
    CardView cvFrequency;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.cv_meeting_sequence)
    CardView cvMeetingSequence;
    @BindView(R.id.tv_meeting_sequence)
    TextView tvMeetingSequence;

    /**
     * Both pickers come from the presenter. The group picker is rebuilt whenever a member list
     * arrives, because its options depend on how many members there are.
     */
    private OptionsPickerView mFrequencyPickView, mGroupPickView;
    /**
     * Chosen frequency. A null value means none is chosen yet, and checkFrom blocks saving until
     * one is.
     */
    private FrequencyBean mFrequencyTarget;
    private RoleGroupTypeBean mGroupTypeBean;
    private TimePickerView mTimePickerView;
    /**
     * mMeetingTime holds the value sent to the server as "yyyy-MM-dd HH:mm", which differs from
     * the label shown (the label adds the weekday). mRid is only filled when an existing rule is
     * echoed back.
     */
    private String mMeetingTime, mRid;
    private FMAddressBean mFMAddressBean;
    /**
     * Rotation order. Its order is kept when building the user id list on save, so reordering it
     * changes who takes which turn.
     */
    private List<FamilyMemberBean> mTurnUserList;

    /**
     * Besides choosing the load path in initView, this mode decides what a successful save does in
     * callback: mode 2 only shows a toast, while the other modes go on to call accomplish(2).
     */
    private int type = 0;//0 邀请家长后 1 开始开会议后 2 修改以前
    /**
     * onActivityResult only accepts results from these two screens when the result code is 200.
     */
    public static final int ADDRESS_REQUEST_CODE = 0x65;//会议地点选择界面
    public static final int TURN_RESULT = 0x66;//轮值成员排序界面

    /**
     * Despite its name, this is the minimum number of rotation members to pick, sent as
     * "min_select". The value -1 means no role grouping has been chosen yet. It is set in
     * callbackGroupType, getFmRuleEchoCallBack and the mode 1 defaults.
     */
    private int maxPeople = -1;//轮值成员最少选择人数，由角色分组决定

    /**
     * initView expects the mode as an int under "key_type" inside a Bundle that is stored under
     * the "bundle" extra.
     */
    public static void starRulesOfFamilyMeetingAty(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        NewIntentUtil.ParamtoNewActivity(context, RulesOfFamilyMeetingAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rules_of_family_meeting;
    }

    @Override
    protected IFamilyMeetingRuleContract.Presenter setPresenter() {
        return new SaveFamilyRulePresenter();
    }

    @Override
    protected void initView() {
        // On Lollipop and above, the content is drawn behind the status and navigation bars and
        // both bars are made transparent. The action bar is then hidden, since the layout has its
        // own back button and title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Any mode other than 0, 1 or 2 falls through the dispatch below and loads nothing.
        type = bundle.getInt("key_type");

        //初始化Frequency pickView
        mFrequencyPickView = mPresenter.getFrequencyListWindow();
        //初始化分组pickView   默认5 避免空值
        mGroupPickView = mPresenter.getRoleGroupListPickView(5);

        if (type == 0) {
            //获取轮值列表
            mPresenter.turnsList(0);
        } else if (type == 1) {
            //获取轮值列表
            mPresenter.turnsList(1);
        } else if (type == 2) {
            mPresenter.getFmRuleEcho();
        }

    }

    /**
     * Receives the reply to saveFamilyMeetingRule. On status 200, finish() runs straight away in
     * every mode, so in modes 0 and 1 the accomplish request is still pending when the screen
     * starts closing. On any other status, the server message is shown, or a fallback
     * network-error toast if the message is empty.
     */
    @Override
    public void callback(BaseResponse val) {
        if (val.status == 200) {
            if (type != 2) {
                mPresenter.accomplish(2);
            } else {
                MyApplication.getInstance().ShowToast("修改成功！");
            }
            finish();
        } else if (TextUtils.isEmpty(val.msg)) {
            MyApplication.getInstance().ShowToast("网络异常");
        } else {
            MyApplication.getInstance().ShowToast(val.msg);
        }
    }

    /**
     * Reply to accomplish(2). On success it shows a toast, opens InitiateMeetingTypeAty and closes
     * this screen. Errors are handled the same way as in callback.
     */
    @Override
    public void accomplishCallback(BaseResponse val) {
        if (val.status == 200) {
            MyApplication.getInstance().ShowToast("保存成功！");
            InitiateMeetingTypeAty.startInitiateMeetingTypeAty(this);
            finish();
        } else if (TextUtils.isEmpty(val.msg)) {
            MyApplication.getInstance().ShowToast("网络异常");
        } else {
            MyApplication.getInstance().ShowToast(val.msg);
        }
    }

    /**
     * The list and the group picker are only replaced when the reply holds members. Otherwise any
     * earlier list is kept.
     */
    @Override
    public void turnListCallBack(BaseResponse<List<FamilyMemberBean>> val) {
        if (val.status == 200) {
            List<FamilyMemberBean> list = val.data;

            if (StringUtils.isNotNull(list)) {
                this.mTurnUserList = list;
                //重建分组PickView
                mGroupPickView = mPresenter.getRoleGroupListPickView(mTurnUserList.size());
            }

            // Mode 1 prefills the whole form: a one-week frequency, the next Sunday at 19:00, home
            // as the place, every member in the order returned, and a grouping matched to the
            // member count.
            if (type == 1) {
                //设置默认选中一周
                tvFrequencyValue.setText(getString(R.string.str_family_meeting_one_week));
                mFrequencyTarget = new FrequencyBean(1, getString(R.string.str_family_meeting_one_week));

                //设置默认时间
                String[] dateAndWeek = getDefaultTime();
                tvMeetingTime.setText(dateAndWeek[1]);
                mMeetingTime = dateAndWeek[0];

                //默认选中家里
                tvMeetingAdress.setText("家里");
                mFMAddressBean = new FMAddressBean();
                mFMAddressBean.setName("家里");

                //默认选中所有人，轮值序
                String remark = "";
                if (StringUtils.isNotNull(mTurnUserList)) {
                    for (int j = 0; j < mTurnUserList.size(); j++) {
                        FamilyMemberBean familyMemberBean = mTurnUserList.get(j);
                        if (j == 0) {
                            remark = familyMemberBean.getName();
                        } else {
                            remark = remark + "-" + familyMemberBean.getName();
                        }
                    }
                }
                tvMeetingSequence.setText(remark);

                //默认选中 角色分组
                int size = list.size();
                if (size == 1) {
                    mGroupTypeBean = new RoleGroupTypeBean(1, getString(R.string.str_turn_role_type_01));
                    tvMeetingGroup.setText("主持人&记录人&计时员");
                    maxPeople = 1;
                } else if (size == 2) {
                    mGroupTypeBean = new RoleGroupTypeBean(2, getString(R.string.str_turn_role_type_02));
                    tvMeetingGroup.setText("主持人&记录人—计时员");
                    maxPeople = 2;
                } else if (size > 2) {
                    mGroupTypeBean = new RoleGroupTypeBean(5, getString(R.string.str_turn_role_type_05));
                    tvMeetingGroup.setText("主持人—记录人—计时员");
                    maxPeople = 3;
                }
            }
        } else if (TextUtils.isEmpty(val.msg)) {
            MyApplication.getInstance().ShowToast("网络异常");
        } else {
            MyApplication.getInstance().ShowToast(val.msg);
        }


    }

    /**
     * 获取默认的时间 周日19:00，本周已过则取下周
     *
     * @return
     */
    private String[] getDefaultTime() {

        try {
            String dateAndWeek;
            Date dt;
            String resultTime = "";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");

            Date nowTime = new Date(System.currentTimeMillis());
            String thisWeek = TimerUtil.getSundayOfThisWeek();

            String startTime = thisWeek + " " + "19:00";
            dt = sdf.parse(startTime);
            if (dt.getTime() <= nowTime.getTime()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dt);
                calendar.add(Calendar.DATE, 7);
                String temp = sdf1.format(calendar.getTime());

                dateAndWeek = temp + " (周日) " + "19:00";
                resultTime = temp + " " + "19:00";


                return new String[]{resultTime, dateAndWeek};

            } else {
                if (dt.getTime() > nowTime.getTime()) {
                    String temp = sdf1.format(dt.getTime());

                    dateAndWeek = temp + " (周日) " + "19:00";
                    resultTime = temp + " " + "19:00";

                    return new String[]{resultTime, dateAndWeek};

                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new String[]{"", ""};
    }

    /**
     * Called by the presenter when the frequency picker's choice is confirmed.
     */
    @Override
    public void callbackFrequency(FrequencyBean target) {
        mFrequencyTarget = target;
        tvFrequencyValue.setText(mFrequencyTarget.getPickerViewText());
    }

    /**
     * The label shown is the text after the first ":" in the bean name, so a name "X:Y" shows "Y".
     * The minimum rotation size follows the type: 1 gives 1, types 2 to 4 give 2, and 5 gives 3.
     * Any other type keeps the previous minimum, and a null target only clears the selection.
     */
    @Override
    public void callbackGroupType(RoleGroupTypeBean target) {
        mGroupTypeBean = target;
        if (mGroupTypeBean != null) {

            if (!TextUtils.isEmpty(mGroupTypeBean.getName())) {
                String[] split = mGroupTypeBean.getName().split(":");
                tvMeetingGroup.setText(split[1]);
            }

            if (mGroupTypeBean.getType() == 1) {
                maxPeople = 1;
            } else if (mGroupTypeBean.getType() == 2 || mGroupTypeBean.getType() == 3 || mGroupTypeBean.getType() == 4) {
                maxPeople = 2;
            } else if (mGroupTypeBean.getType() == 5) {
                maxPeople = 3;
            }
        }

    }

    /**
     * The stored time drops the weekday that the label includes, so it matches the "yyyy-MM-dd
     * HH:mm" form that getDefaultTime produces.
     */
    @Override
    public void callbackTime(Date val) {
        String date = TimerUtil.timeFormatYMD(val) + " " + TimerUtil.getWeek(val) + " " + TimerUtil.timeFormatHm(val);
        tvMeetingTime.setText(date);
        mMeetingTime = TimerUtil.timeFormatYMD(val) + " " + TimerUtil.timeFormatHm(val);
    }

    /**
     * Mode 2 echo of a saved rule. Keeping mRid makes the next save refer to that rule. Each field
     * is only applied when the server sent it, so a missing field leaves the form's current value
     * untouched.
     */
    @Override
    public void getFmRuleEchoCallBack(FmRuleEchoBean val) {
        if (val != null) {
            mRid = val.getRid();
            String timingFrequency = val.getFrequency();
            mMeetingTime = val.getStime();
            String place = val.getPlace();
            String groupType = val.getGrouping();

            //设置会议频率
            if (!TextUtils.isEmpty(timingFrequency)) {
                // "1" maps to one week and "2" to two weeks. Any other non-empty value is treated
                // as monthly (type 3).
                if ("1".equals(timingFrequency)) {
                    mFrequencyTarget = new FrequencyBean(1, getString(R.string.str_family_meeting_one_week));
                } else if ("2".equals(timingFrequency)) {
                    mFrequencyTarget = new FrequencyBean(2, getString(R.string.str_family_meeting_two_week));
                } else {
                    mFrequencyTarget = new FrequencyBean(3, getString(R.string.str_family_meeting_one_month));
                }
                tvFrequencyValue.setText(mFrequencyTarget.getPickerViewText());
            }

            //设置会议时间
            if (!TextUtils.isEmpty(mMeetingTime)) {
                // The stored string is parsed with the same pattern that the save path writes. The
                // label wraps the weekday in parentheses.
                Date mStime = TimerUtil.strTimeToDate(mMeetingTime, "yyyy-MM-dd HH:mm");
                String date = TimerUtil.timeFormatYMD(mStime) + " " + "(" + TimerUtil.getWeek(mStime) + ") " + TimerUtil.timeFormatHm(mStime);
                tvMeetingTime.setText(date);
            }

            //设置会议地点
            if (!TextUtils.isEmpty(place)) {

                // An existing address bean is reused rather than replaced. Either way it is marked
                // as checked and takes the saved place name.
                if (mFMAddressBean == null) {
                    mFMAddressBean = new FMAddressBean();
                    mFMAddressBean.setChecked(true);
                    mFMAddressBean.setName(place);
                } else {
                    mFMAddressBean.setChecked(true);
                    mFMAddressBean.setName(place);
                }
                tvMeetingAdress.setText(mFMAddressBean.getName());
            }


            //设置角色分组
            if (!TextUtils.isEmpty(groupType)) {

                // Only the values "1" to "5" are recognised. Any other value leaves mGroupTypeBean
                // and maxPeople as they were.
                if (groupType.equals("1")) {
                    mGroupTypeBean = new RoleGroupTypeBean(1, getString(R.string.str_turn_role_type_01));
                } else if (groupType.equals("2")) {
                    mGroupTypeBean = new RoleGroupTypeBean(2, getString(R.string.str_turn_role_type_02));
                } else if (groupType.equals("3")) {
                    mGroupTypeBean = new RoleGroupTypeBean(3, getString(R.string.str_turn_role_type_03));
                } else if (groupType.equals("4")) {
                    mGroupTypeBean = new RoleGroupTypeBean(4, getString(R.string.str_turn_role_type_04));
                } else if (groupType.equals("5")) {
                    mGroupTypeBean = new RoleGroupTypeBean(5, getString(R.string.str_turn_role_type_05));
                }

                if (mGroupTypeBean != null) {
                    if (!TextUtils.isEmpty(mGroupTypeBean.getName())) {
                        String[] split = mGroupTypeBean.getName().split(":");
                        tvMeetingGroup.setText(split[1]);
                    }

                    if (mGroupTypeBean.getType() == 1) {
                        maxPeople = 1;
                    } else if (mGroupTypeBean.getType() == 2 || mGroupTypeBean.getType() == 3 || mGroupTypeBean.getType() == 4) {
                        maxPeople = 2;
                    } else if (mGroupTypeBean.getType() == 5) {
                        maxPeople = 3;
                    }
                }
            }

            //设置轮值成员
            mTurnUserList = val.getRotating();
            if (StringUtils.isNotNull(mTurnUserList)) {

                String remark = "";
                for (int i = 0; i < mTurnUserList.size(); i++) {
                    FamilyMemberBean familyMemberBean = mTurnUserList.get(i);
                    if (i == 0) {
                        remark = familyMemberBean.getName();
                    } else {
                        remark = remark + "-" + familyMemberBean.getName();
                    }
                }
                tvMeetingSequence.setText(remark);

                mGroupPickView = mPresenter.getRoleGroupListPickView(mTurnUserList.size());
            }

        }


    }

    /**
     * One handler serves all cards. Each branch either opens a chooser whose result returns
     * through a callback or onActivityResult, closes the screen, or saves.
     */
    @OnClick({R.id.cv_frequency, R.id.cv_meeting_time, R.id.cv_meeting_address, R.id.cv_meeting_group, R.id.ib_back, R.id.btn_save, R.id.cv_meeting_sequence})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cv_frequency) {
            if (mFrequencyPickView != null) {
                mFrequencyPickView.show(view);
            }

        } else if (view.getId() == R.id.cv_meeting_time) {
            //打开时间选择器
            mTimePickerView = mPresenter.getTimerPickView();
            if (mTimePickerView != null) {
                mTimePickerView.show(view);
            }
        } else if (view.getId() == R.id.cv_meeting_address) {
            NewIntentUtil.haveResultNewActivity(this, FamilyMeetingAddressAty.class, ADDRESS_REQUEST_CODE, new Bundle());
        } else if (view.getId() == R.id.cv_meeting_group) {

            // Group options depend on the member count, so the picker is refused until a member
            // list is loaded.
            if (!StringUtils.isNotNull(mTurnUserList)) {
                MyApplication.getInstance().ShowToast("请先邀请家长绑定育联网账号");
                return;
            }
            if (mGroupPickView != null) {
                mGroupPickView.show(view);
            }

        } else if (view.getId() == R.id.ib_back) {
            finish();
        } else if (view.getId() == R.id.btn_save) {
            // A blank rid is sent when no saved rule was echoed. Rotating ids follow mTurnUserList
            // order.
            if (checkFrom()) {
                SaveRuleCommitBean saveCommitBean = new SaveRuleCommitBean();

                if (!TextUtils.isEmpty(mRid)) {
                    saveCommitBean.setRid(mRid);
                } else {
                    saveCommitBean.setRid("");
                }

                saveCommitBean.setFrequency(mFrequencyTarget.getFrequecyType());
                saveCommitBean.setTime(mMeetingTime);
                saveCommitBean.setPlace(mFMAddressBean.getName());
                saveCommitBean.setGrouping(mGroupTypeBean.getType());

                List<String> userIds = new ArrayList<>();
                if (StringUtils.isNotNull(mTurnUserList)) {
                    for (FamilyMemberBean bean : mTurnUserList) {
                        userIds.add(bean.getUserid());
                    }
                }
                saveCommitBean.setRotating(userIds);

                mPresenter.saveFamilyMeetingRule(saveCommitBean);
            }
        } else if (view.getId() == R.id.cv_meeting_sequence) {

            // The sort screen receives the minimum number of members to select, plus the current
            // list so it can show it again.
            if (maxPeople == -1) {
                MyApplication.getInstance().ShowToast("请先选择角色分组~");
                return;
            }
            //轮值成员
            Intent intent = new Intent(this, FamilyMemberSortAty.class);
            intent.putExtra("min_select", maxPeople);
            intent.putExtra("echo_data", (Serializable) mTurnUserList);
            startActivityForResult(intent, TURN_RESULT);
        }
    }

    /**
     * 保存按钮拦截，检查FORM是否填写完整
     */
    private boolean checkFrom() {

        boolean result = false;

        if (mFrequencyTarget == null) {
            MyApplication.getInstance().ShowToast("请先选择会议频率");
            return result;
        }

        if (TextUtils.isEmpty(mMeetingTime)) {
            MyApplication.getInstance().ShowToast("请先选择会议开始时间");
            return result;
        }

        if (mFMAddressBean == null) {
            MyApplication.getInstance().ShowToast("请先选择会议地点");
            return result;
        }

        if (mGroupTypeBean == null) {
            MyApplication.getInstance().ShowToast("请先选择角色分组");
            return result;
        }

        if (!StringUtils.isNotNull(mTurnUserList)) {
            MyApplication.getInstance().ShowToast("请先选择轮值顺序");
            return result;
        }

        return true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address screen returns a whole FMAddressBean under "data", which replaces any
        // earlier choice, including one built from the echo.
        if (requestCode == ADDRESS_REQUEST_CODE
                && resultCode == 200) {
            mFMAddressBean = (FMAddressBean) data.getSerializableExtra("data");
            tvMeetingAdress.setText(mFMAddressBean.getName());
        }

        // The sort screen returns the reordered member list under "data". It becomes the new
        // rotation order, and the label is rebuilt the same way as on load.
        if (requestCode == TURN_RESULT && resultCode == 200) {
            List<FamilyMemberBean> list = (List<FamilyMemberBean>) data.getSerializableExtra("data");
            mTurnUserList = list;

            String remark = "";
            if (StringUtils.isNotNull(mTurnUserList)) {
                for (int j = 0; j < mTurnUserList.size(); j++) {
                    FamilyMemberBean familyMemberBean = mTurnUserList.get(j);
                    if (j == 0) {
                        remark = familyMemberBean.getName();
                    } else {
                        remark = remark + "-" + familyMemberBean.getName();
                    }
                }
            }
            tvMeetingSequence.setText(remark);

        }
    }


    //------------------订阅方法--------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventPubFinish event) {
        finish();
    }
}
