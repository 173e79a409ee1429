/*
 * Drives one Android screen that both creates a new habit and edits an existing one, chosen by the
 * isEdit flag and the optional HabitEditBean read from the launching bundle. initView sets up the
 * header, the start-date picker, the repeat-period dropdown, the fixed-count pickers, the
 * remind-time wheel and the two day grids, then fills every control from the bean when one is
 * present, and ends by asking the presenter for trigger settings. queryHabitTriggerSetInitSuccess
 * chains into queryHabitTriggerCondition, whose list fills the trigger dropdown. The picker
 * callbacks write shared fields (period, tid, remindTime, fixedCountMap and the grid adapters),
 * and submit reads them to check the form, build a new HabitEditBean and hand it to the presenter.
 * editHabitSuccess and deleteHabitSuccess post a sticky HabitEditResultEventBus and close the
 * screen.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SharedPreUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.DropDownView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.DropDownPopWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.HabitEditContract;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.RPCPMonthFixedFrequencyAdapter;
import com.welvenia.homeschool.mvp.habit_sponsorship.adapter.RPCPWeekFixedQuotaAdapter;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitEditBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitTriggerSetBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitEditResultEventBus;
import com.welvenia.homeschool.mvp.habit_sponsorship.eventbus.HabitTriggerResultEventBus;
import com.welvenia.homeschool.mvp.habit_sponsorship.presenter.HabitEditPresenter;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.HabitLibraryUtil;
import com.welvenia.homeschool.mvp.habit_sponsorship.util.ProgressbarView;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 习惯的创建页面和编辑页面 都是这个页面
 */

public class HabitEditAty extends BaseActivity<HabitEditContract.Presenter> implements HabitEditContract.View {

    @BindView(R.id.title)
    TitleHeadView titleView;                //标题

    @BindView(R.id.edit_habitEdit_name)
    EditText edit_habitEdit_name;           //习惯名称
    @BindView(R.id.tv_habitEdit_typeTip)
    TextView tv_habitEdit_typeTip;         //习惯类型提示
    @BindView(R.id.rbtn_habitEdit_typeBehavior)
    RadioButton rbtn_habitEdit_typeBehavior;//行为习惯选中状态
    @BindView(R.id.rbtn_habitEdit_typeBody)
    RadioButton rbtn_habitEdit_typeBody;    //身体修行选中状态
    @BindView(R.id.rbtn_habitEdit_typeThinking)
    RadioButton rbtn_habitEdit_typeThinking;//思想修养选中状态
    @BindView(R.id.rbtn_habitEdit_typeOther)
    RadioButton rbtn_habitEdit_typeOther;   //其他行为选中状态
    @BindView(R.id.progress_habitEdit_difficulty)
    ProgressbarView progress_habitEdit_difficulty;//培养难度
    @BindView(R.id.edit_habitEdit_targetPunchCardDays)
    EditText edit_habitEdit_targetPunchCardDays;//设置目标打卡天数
    @BindView(R.id.ll_habitEdit_status)
    LinearLayout ll_habitEdit_status;//状态
    @BindView(R.id.rgroup_habitEdit_status)
    RadioGroup rgroup_habitEdit_status;
    @BindView(R.id.rbtn_habitEdit_status_underway)
    RadioButton rbtn_habitEdit_status_underway;//培养中选中状态

    @BindView(R.id.rbtn_habitEdit_status_paused)
    RadioButton rbtn_habitEdit_status_paused;//已暂停选中状态

    @BindView(R.id.rbtn_habitEdit_status_finished)
    RadioButton rbtn_habitEdit_status_finished;//已完成选中状态

    @BindView(R.id.gridview_repetitionPunchCardPeriod_week_fixedQuota)
    ScrolGridView gridview_repetitionPunchCardPeriod_week_fixedQuota;//每周固定星期

    @BindView(R.id.gridview_repetitionPunchCardPeriod_month_fixedFrequency)
    ScrolGridView gridview_repetitionPunchCardPeriod_month_fixedFrequency;//每月固定频率

    @BindView(R.id.kv_habitEdit_beginDate)
    KeyValueView kv_habitEdit_beginDate;//开始日期

    @BindView(R.id.rgroup_habitEdit_type)
    RadioGroup rgroup_habitEdit_type;//习惯类型

    @BindView(R.id.kv_habitEdit_trigger_update)
    KeyValueView kv_habitEdit_trigger_update;//增加触发

    @BindView(R.id.kv_habitEdit_setRemindTime)
    KeyValueView kv_habitEdit_setRemindTime;//设置提醒时间

    @BindView(R.id.btn_habitEdit_ok)
    Button btn_habitEdit_ok;//确认

    @BindView(R.id.tv_habitEdit_cardinalNumber)
    TextView tv_habitEdit_cardinalNumber;//基数
    @BindView(R.id.tv_habitEdit_difficultyCoefficient)
    TextView tv_habitEdit_difficultyCoefficient;//难度系数
    @BindView(R.id.tv_habitEdit_cultivateDay)
    TextView tv_habitEdit_cultivateDay;//培养天数
    @BindView(R.id.ll_habitEdit_targetPunchCardDays)
    LinearLayout ll_habitEdit_targetPunchCardDays;//目标打卡天数
    @BindView(R.id.ll_habitEdit_cardinal_number_auto)
    LinearLayout ll_habitEdit_cardinal_number_auto;//基数自动计算

    @BindView(R.id.kv_habitEdit_name)
    KeyValueView kv_habitEdit_name;//习惯名称
    @BindView(R.id.kv_habitEdit_type)
    KeyValueView kv_habitEdit_type;//习惯类型
    @BindView(R.id.kv_habitEdit_difficulty)
    KeyValueView kv_habitEdit_difficulty;//培育难度
    @BindView(R.id.tv_habitEdit_targetPunchCardDays)
    TextView tv_habitEdit_targetPunchCardDays;//目标打卡天数
    @BindView(R.id.kv_habitEdit_targetPunchCardDays)
    KeyValueView kv_habitEdit_targetPunchCardDays;//目标打卡天数


    @BindView(R.id.dropDView_habitEdit_repetitionPunchCardPeriod)
    DropDownView dropDView_habitEdit_repetitionPunchCardPeriod;//重复打卡周期
    @BindView(R.id.dropDView_habitEdit_trigger_select)
    DropDownView dropDView_habitEdit_trigger_select;//选择触发

    /**
     * Wheel popup for hour and minute, built once by setRemindTime during initView; the
     * remind-time row shows it only when it is non-null.
     */
    private WheelBottomPopWindow remindTimePop;
    /**
     * Trigger data handed to HabitTriggerSetAty. It is filled only in edit mode, from the bean's
     * tid and tname, so in create mode it is passed on as null.
     */
    private HabitTriggerSetBean habitTriggerSetBean;//触发设置
    private boolean isEdit = false; //是否是编辑习惯
    /**
     * Start date as year-month-day joined by dashes, written by getDate and by the date picker's
     * callback; the screen's start-date value is what submit actually sends.
     */
    private String date = "";//开始日期
    /**
     * Remind time in "hour:minute" form, for example "07:05", from the wheel popup or the edited
     * bean; it stays null until one of those sets it, and submit sends it as it is.
     */
    private String remindTime;//提醒时间

    @BindView(R.id.tv_repetitionPunchCardPeriod_week_fixedCount)
    TextView tv_repetitionPunchCardPeriod_week_fixedCount;//月固定次数或周固定次数
    @BindView(R.id.edit_repetitionPunchCardPeriod_week_fixedCount)
    EditText edit_repetitionPunchCardPeriod_week_fixedCount;//月固定次数或周固定次数
    @BindView(R.id.ll_repetitionPunchCardPeriod_week_fixedCount)
    LinearLayout ll_repetitionPunchCardPeriod_week_fixedCount;//月固定次数或周固定次数

    /**
     * The bean passed in at launch, or null when creating. submit builds a separate local bean and
     * only copies libid, icon and rid from this one.
     */
    private HabitEditBean habitEditBean;
    private DatePicker picker;
    /**
     * Repeat-period code sent to the server: 0 no fixed count, 1 fixed weekdays, 2 fixed days of
     * the month, 3 a count per week, 4 a count per month. The dropdown lists these in string-array
     * order, so array index 2 maps to period 3 and index 3 maps to period 2.
     */
    private int period = 0;

    private FormData.DataBean weekFixedCountData;
    private DropDownPopWindow weekFixedCountDialog;
    private FormData.DataBean monthFixedCountData;
    private DropDownPopWindow monthFixedCountDialog;
    /**
     * Trigger id sent by submit. It is set from the edited bean in initView and replaced by each
     * confirmed choice in the trigger dropdown.
     */
    private String tid;

    private RPCPWeekFixedQuotaAdapter weekFixedQuotaAdapter;
    private RPCPMonthFixedFrequencyAdapter monthFixedFrequencyAdapter;

    /**
     * Holds the chosen count text under "week" (period 3) and "month" (period 4). Switching
     * between the two count modes therefore keeps each value, and submit parses the entry for the
     * current mode with Integer.valueOf.
     */
    private Map<String, String> fixedCountMap = new HashMap<>();

    /**
     * Runs on the main thread when the trigger settings screen reports a change, and restarts the
     * query chain so the trigger dropdown is rebuilt with fresh options.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHabitTriggerResultEventBus(HabitTriggerResultEventBus busBean) {
        //触发设置变化后重新查询
        mPresenter.queryHabitTriggerSetInit();
    }

    /**
     * 进入习惯编辑界面 isEdit等于true 为编辑带基本信息的习惯
     * 否则就是创建一个习惯
     */
    public static void startActivity(Context context, boolean isEdit, HabitEditBean habitEditBean) {
        // Both extras go into one Bundle. initView reads them back from the intent's "bundle"
        // extra, so the keys "isEdit" and "habitEditBean" must stay in step with those reads.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", isEdit);
        bundle.putSerializable("habitEditBean", habitEditBean);
        NewIntentUtil.ParamtoNewActivity(context, HabitEditAty.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_habit_edit;
    }

    @Override
    protected HabitEditContract.Presenter setPresenter() {
        return new HabitEditPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        fullScreen(this);//状态栏透明
        // With no bundle the screen falls back to create mode with a null bean, and every later
        // read of the bean is guarded by a null check.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        isEdit = null == bundle ? false : bundle.getBoolean("isEdit");              // 是否是编辑习惯
        habitEditBean = null == bundle ? null : (HabitEditBean) bundle.getSerializable("habitEditBean"); // 要编辑的习惯
        // Tall header with a background image and a large main title; the subtitle set next is the
        // same in both modes.
        titleView.setHeight(150);
        titleView.setTitleViewBackground(R.mipmap.homeschool_img_habit_library_top_bg);
        titleView.setMainTitlestyle();
        titleView.setMainTitleSize(24f);
        titleView.setTitleMarginTop(10, 35, 10, 0);

        //副标题
        titleView.setSecondTitle(getResources().getString(R.string.str_habit_edit_title_create_second));
        // In edit mode the right header icon deletes the habit after a confirm dialog. In create
        // mode it opens the habit library instead.
        if (isEdit) { // 是否是编辑习惯
            titleView.setMainTitle(getResources().getString(R.string.str_habit_edit_title_edit));
            titleView.setRightImgParams(R.drawable.ic_delete_trash_ffffff);
            titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    new SimpleDialog.Builder(HabitEditAty.this)
                            .setWidth(0.7f)
                            .setTitle(getString(R.string.str_habit_edit_delete_confirm))
                            .setBotmLeftRightTxt(getString(R.string.cancle), getString(R.string.str_confirms))
                            .setAction(new SimpleDialog.SimpleActionCallBack() {
                                @Override
                                public void leftAction() {
                                }

                                @Override
                                public void rightAction() {
                                    // Deletes by the bean's rid. The outcome comes back through
                                    // deleteHabitSuccess, which routes and closes this screen.
                                    mPresenter.deleteHabit(habitEditBean.getRid()); //删除习惯
                                }
                            }).show();
                }
            });
        } else {
            titleView.setMainTitle(getResources().getString(R.string.str_habit_edit_title_create));
            titleView.setRightImgParams(R.mipmap.homeschool_img_habit_add_select);
            titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    //跳转至习惯库页面
                    HabitLibraryAty.startActivity(HabitEditAty.this, HabitLibraryUtil.HabitLibraryFrom.ADD.getFrom());
                    // Closes this screen after the library opens, so going back from the library
                    // does not land on a half-filled form.
                    finish();
                }
            });
        }
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        //习惯名称最多输入6个字符
        ViewUtil.setEditTextFilterInputMaxLength(this, edit_habitEdit_name, 6);
        // Bold labels for each form row, including the repeat-period dropdown and the remind-time
        // row.
        kv_habitEdit_name.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        kv_habitEdit_type.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        kv_habitEdit_difficulty.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        kv_habitEdit_targetPunchCardDays.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        kv_habitEdit_beginDate.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        kv_habitEdit_trigger_update.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        dropDView_habitEdit_repetitionPunchCardPeriod.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        kv_habitEdit_setRemindTime.setKeyTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        //重复打卡周期 下拉框 右侧图标
        dropDView_habitEdit_repetitionPunchCardPeriod.setRightImage(R.drawable.ic_arrow_small_right_999999);
        // Styles the trigger dropdown here; its options and confirm listener are only attached
        // once queryHabitTriggerConditionSuccess receives the trigger list.
        dropDView_habitEdit_trigger_select.setHeight(100);
        dropDView_habitEdit_trigger_select.setRightImage(R.drawable.ic_arrow_small_right_999999);
        dropDView_habitEdit_trigger_select.setBackgroundColorItem(getResources().getColor(R.color.color_F2F2F2));

        // Builds the date picker before the edit-mode start date is written into
        // kv_habitEdit_beginDate further down. The picker's initial selection therefore comes from
        // whatever value that view holds at this point.
        getDate();

        // The dropdown pickers are built before the bean pre-fill below, because that pre-fill
        // writes their values and the shared count field.
        getRepetitionPunchCardPeriod();

        weekFixedCountInit();
        monthFixedCountInit();

        //设置提醒时间
        setRemindTime();

        // Weekday labels for the fixed-weekday grid. submit turns grid positions 0 to 5 into codes
        // "1" to "6" and position 6 into "0".
        String[] repetitionRuleWeekly = getResources().getStringArray(R.array.str_habit_edit_repetition_rule_weekly);

        List<String> weekDays = new ArrayList<>();
        for (String day : repetitionRuleWeekly) weekDays.add(day);
        weekFixedQuotaAdapter = new RPCPWeekFixedQuotaAdapter<>(this);
        // Multi-choose lets several weekdays be selected. Each tap passes its position to
        // changeState, the same call the edit pre-fill uses.
        weekFixedQuotaAdapter.setMultiChoose(true);
        gridview_repetitionPunchCardPeriod_week_fixedQuota.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                weekFixedQuotaAdapter.changeState(position);
            }
        });
        weekFixedQuotaAdapter.setData(weekDays);
        gridview_repetitionPunchCardPeriod_week_fixedQuota.setAdapter(weekFixedQuotaAdapter);


        /**
         * 1-28号
         */
        List<String> days = new ArrayList<>();
        // Days 1 to 28 only, so every choice exists in every month. Grid position i stands for day
        // i + 1, which is the conversion submit and the pre-fill both use.
        for (int i = 1; i < 29; i++) {
            days.add(i + "");
        }

        monthFixedFrequencyAdapter = new RPCPMonthFixedFrequencyAdapter<>(this);
        monthFixedFrequencyAdapter.setMultiChoose(true);
        gridview_repetitionPunchCardPeriod_month_fixedFrequency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                monthFixedFrequencyAdapter.changeState(position);
            }
        });
        monthFixedFrequencyAdapter.setData(days);
        gridview_repetitionPunchCardPeriod_month_fixedFrequency.setAdapter(monthFixedFrequencyAdapter);

        /**
         * 监听难度系数的改变，按当前选中的习惯类型
         * 重新显示 基数、难度系数、培养天数
         */
        progress_habitEdit_difficulty.setProgressLinstener(new ProgressbarView.ProgressLinstener() {

            // Only the coefficient callback below updates the form; this raw progress callback
            // does nothing.
            @Override
            public void probarProgress(int progress) {

            }

            /**
             * 1、获取难度系数
             * 2、基数  按习惯类型设置
             * 3、培养天数 = 基数 * 难度系数，保留三位小数，显示时取整
             */
            @Override
            public void probarGetDifficultyCoefficient(float diffculyCoefficient) {
                //难度系数 修改了
                if (rbtn_habitEdit_typeBehavior.isChecked()) {
                    /**
                     * 1、显示 基数 为 30
                     * 2、计算 难度系数
                     * 3、计算 培养天数
                     */
                    tv_habitEdit_cardinalNumber.setText(30 + "");
                    // Moving the difficulty bar recomputes the cultivate days for the checked
                    // type. For example, base 30 with coefficient 1.2 gives 36.0, shown as "36".
                    // When "other" is checked, no branch matches and nothing changes.
                    tv_habitEdit_difficultyCoefficient.setText(diffculyCoefficient + "");
                    Float str = getCultivateDay(30, diffculyCoefficient);
                    tv_habitEdit_cultivateDay.setText(str.intValue() + "");

                    // The tip joins the type label, a shared tip phrase, the base number and a day
                    // unit.
                    tv_habitEdit_typeTip.setText(getResources().getString(R.string.str_habitLibrary_behavior) + getResources().getString(R.string.str_habit_edit_type_tip) +
                            30 + getResources().getString(R.string.str_habit_edit_day));
                } else if (rbtn_habitEdit_typeBody.isChecked()) {
                    /**
                     * 1、显示 基数 为 90
                     * 2、计算 难度系数
                     * 3、计算 培养天数
                     */
                    tv_habitEdit_cardinalNumber.setText(90 + "");
                    tv_habitEdit_difficultyCoefficient.setText(diffculyCoefficient + "");
                    Float str = getCultivateDay(90, diffculyCoefficient);
                    tv_habitEdit_cultivateDay.setText(str.intValue() + "");

                    tv_habitEdit_typeTip.setText(getResources().getString(R.string.str_habitLibrary_body) + getResources().getString(R.string.str_habit_edit_type_tip) +
                            90 + getResources().getString(R.string.str_habit_edit_day));
                } else if (rbtn_habitEdit_typeThinking.isChecked()) {
                    /**
                     * 1、显示 基数 为 360
                     * 2、计算 难度系数
                     * 3、计算 培养天数
                     */
                    tv_habitEdit_cardinalNumber.setText(360 + "");
                    tv_habitEdit_difficultyCoefficient.setText(diffculyCoefficient + "");
                    Float str = getCultivateDay(360, diffculyCoefficient);
                    tv_habitEdit_cultivateDay.setText(str.intValue() + "");

                    tv_habitEdit_typeTip.setText(getResources().getString(R.string.str_habitLibrary_thinking) + getResources().getString(R.string.str_habit_edit_type_tip) +
                            360 + getResources().getString(R.string.str_habit_edit_day));
                }
            }
        });


        // Checks the type radio that matches the bean's type. It does nothing when there is no
        // bean.
        setType();


        // Pre-fills the type section. click_typeX(true) skips the edit-mode lock, and the saved
        // coefficient and needday then replace the freshly computed values whenever they are
        // non-zero.
        if (habitEditBean != null) {
            // Type codes: 1 body practice, 2 thinking, 3 other. Type 0 and any other value fall
            // through to the behaviour branch.
            if (habitEditBean.getType() == 1) {

                click_typeBody(true);
                if (habitEditBean.getCoefficient() != 0) {
                    tv_habitEdit_difficultyCoefficient.setText(habitEditBean.getCoefficient() + "");
                }
                if (habitEditBean.getNeedday() != 0) {
                    tv_habitEdit_cultivateDay.setText(habitEditBean.getNeedday() + "");
                }
            } else if (habitEditBean.getType() == 2) {

                click_typeThinking(true);
                if (habitEditBean.getCoefficient() != 0) {
                    tv_habitEdit_difficultyCoefficient.setText(habitEditBean.getCoefficient() + "");
                }
                if (habitEditBean.getNeedday() != 0) {
                    tv_habitEdit_cultivateDay.setText(habitEditBean.getNeedday() + "");
                }

            } else if (habitEditBean.getType() == 3) {

                // For "other" the saved needday goes into the editable target-days field, because
                // this type has no automatic calculation.
                click_typeOther(true);
                if (habitEditBean.getNeedday() != 0) {
                    edit_habitEdit_targetPunchCardDays.setText(habitEditBean.getNeedday() + "");
                }
            } else {

                click_typeBehavior(true);
                if (habitEditBean.getCoefficient() != 0) {
                    tv_habitEdit_difficultyCoefficient.setText(habitEditBean.getCoefficient() + "");
                }
                if (habitEditBean.getNeedday() != 0) {
                    tv_habitEdit_cultivateDay.setText(habitEditBean.getNeedday() + "");
                }
            }
        }

        // The status row (underway, paused, finished) is shown only when editing.
        ll_habitEdit_status.setVisibility(isEdit ? View.VISIBLE : View.GONE);


        //习惯名称
        if (habitEditBean != null && !TextUtils.isEmpty(habitEditBean.getName()))
            edit_habitEdit_name.setText(habitEditBean.getName());

        if (isEdit) {

            // The name can be edited only when there is no bean or when the bean's internal flag
            // is non-zero.
            edit_habitEdit_name.setEnabled(habitEditBean == null || habitEditBean.getInternal() != 0);

            //习惯状态
            setStatus();

            //培养难度
            if (habitEditBean != null && habitEditBean.getCoefficient() != 0)
                progress_habitEdit_difficulty.setProgressDiff(habitEditBean.getCoefficient());

            //开始日期
            if (habitEditBean != null && !TextUtils.isEmpty(habitEditBean.getStartdate()))
                kv_habitEdit_beginDate.setValue(habitEditBean.getStartdate());

            //触发名称
            if (habitEditBean != null && !TextUtils.isEmpty(habitEditBean.getTname())) {
                // The saved trigger name is shown and its id is kept in tid, so submit sends the
                // trigger even if the user never opens the dropdown.
                dropDView_habitEdit_trigger_select.setRightValue(habitEditBean.getTname());
                tid = habitEditBean.getTid();
            }

            //设置提醒时间
            if (habitEditBean != null && !TextUtils.isEmpty(habitEditBean.getRemindtime()))
                kv_habitEdit_setRemindTime.setValue(remindTime = habitEditBean.getRemindtime());

            // Gives the trigger settings screen the habit's current trigger to start from.
            if (habitEditBean != null) {
                habitTriggerSetBean = new HabitTriggerSetBean();
                habitTriggerSetBean.setTid(habitEditBean.getTid());
                habitTriggerSetBean.setName(habitEditBean.getTname());
            }


            // Labels in dropdown order. The bean's period code picks which label to show and which
            // extra control to reveal.
            String[] repetitionRule = getResources().getStringArray(R.array.str_habit_edit_repetition_rule);
            if (habitEditBean != null) {

                // Restores period and shows only the controls that match it. Each branch writes
                // the same three visibility settings with a different one visible.
                if (habitEditBean.getPeriod() == 0) { //无固定次数

                    /**
                     * 重复打卡周期      --》无固定次数
                     * 重复打卡period 等于0
                     */
                    period = 0;

                    gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                    gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                    ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.GONE);//周或月固定次数

                    dropDView_habitEdit_repetitionPunchCardPeriod.setRightValue(repetitionRule[0]);

                } else if (habitEditBean.getPeriod() == 1) { //周固定配额

                    /**
                     * 重复打卡周期      --》周固定配额
                     * 重复打卡period 等于1
                     * 每周固定星期      --》按后台返回的星期选中对应项
                     */

                    period = 1;

                    gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.VISIBLE);//每周固定星期
                    gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                    ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.GONE);//周或月固定次数

                    dropDView_habitEdit_repetitionPunchCardPeriod.setRightValue(repetitionRule[1]);
                    // Selects weekday codes from the server: "1" to "6" map to grid positions 0 to
                    // 5, and "0" maps to position 6. For example, ["1","0"] selects the first and
                    // last cells.
                    if (!ToolsUtil.isListNull(habitEditBean.getFrequency())) {
                        for (String str : habitEditBean.getFrequency()) {
                            if (!TextUtils.isEmpty(str)) {
                                if (str.equals("1")) {//周一
                                    weekFixedQuotaAdapter.changeState(0);
                                } else if (str.equals("2")) {//周二
                                    weekFixedQuotaAdapter.changeState(1);
                                } else if (str.equals("3")) {//周三
                                    weekFixedQuotaAdapter.changeState(2);
                                } else if (str.equals("4")) {//周四
                                    weekFixedQuotaAdapter.changeState(3);
                                } else if (str.equals("5")) {//周五
                                    weekFixedQuotaAdapter.changeState(4);
                                } else if (str.equals("6")) {//周六
                                    weekFixedQuotaAdapter.changeState(5);
                                } else if (str.equals("0")) {//周日
                                    weekFixedQuotaAdapter.changeState(6);
                                }
                            }
                        }
                    }

                } else if (habitEditBean.getPeriod() == 3) { //周固定次数

                    /**
                     * 重复打卡周期      --》周固定次数
                     * 重复打卡period 等于3
                     */

                    period = 3;
                    gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                    gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                    ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.VISIBLE);//周或月固定次数

                    tv_repetitionPunchCardPeriod_week_fixedCount.setText(getResources().getString(R.string.str_habit_week_repe));
                    // fixedCountMap is still empty at this point in initView, so any saved count
                    // above zero is copied into both the field and the map. A count of 3 becomes
                    // "3". Otherwise the field is cleared.
                    if (habitEditBean.getScount() > 0 && (!fixedCountMap.containsKey("week") || TextUtils.isEmpty(fixedCountMap.get("week")))) {
                        edit_repetitionPunchCardPeriod_week_fixedCount.setText(habitEditBean.getScount() + "");
                        fixedCountMap.put("week", habitEditBean.getScount() + "");
                    } else {
                        edit_repetitionPunchCardPeriod_week_fixedCount.setText(!fixedCountMap.containsKey("week") ? "" : fixedCountMap.get("week"));
                    }

                    dropDView_habitEdit_repetitionPunchCardPeriod.setRightValue(repetitionRule[2]);

                } else if (habitEditBean.getPeriod() == 2) { //月固定配额

                    /**
                     * 重复打卡周期      --》月固定配额
                     * 重复打卡period 等于2
                     * 每月固定频率      --》按后台返回的日期选中对应项
                     */

                    period = 2;

                    gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                    gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.VISIBLE);//每月固定频率
                    ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.GONE);//周或月固定次数

                    dropDView_habitEdit_repetitionPunchCardPeriod.setRightValue(repetitionRule[3]);
                    if (!ToolsUtil.isListNull(habitEditBean.getFrequency())) {
                        for (String str : habitEditBean.getFrequency()) {
                            if (!TextUtils.isEmpty(str)) {
                                // Each stored day-of-month string is turned into a grid position.
                                // For example, "15" becomes position 14.
                                int souse = Integer.valueOf(str);
                                monthFixedFrequencyAdapter.changeState(souse - 1);
                            }
                        }
                    }


                } else if (habitEditBean.getPeriod() == 4) { //月固定次数

                    /**
                     * 重复打卡周期      --》月固定次数
                     * 重复打卡period 等于4
                     */

                    period = 4;
                    gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                    gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                    ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.VISIBLE);//周或月固定次数
                    tv_repetitionPunchCardPeriod_week_fixedCount.setText(getResources().getString(R.string.str_habit_month_repe));
                    // Same restore as the weekly count, but stored under the "month" key and shown
                    // with the monthly label.
                    if (habitEditBean.getScount() > 0 && (!fixedCountMap.containsKey("month") || TextUtils.isEmpty(fixedCountMap.get("month")))) {
                        edit_repetitionPunchCardPeriod_week_fixedCount.setText(habitEditBean.getScount() + "");
                        fixedCountMap.put("month", habitEditBean.getScount() + "");
                    } else {
                        edit_repetitionPunchCardPeriod_week_fixedCount.setText(!fixedCountMap.containsKey("month") ? "" : fixedCountMap.get("month"));
                    }

                    dropDView_habitEdit_repetitionPunchCardPeriod.setRightValue(repetitionRule[4]);

                }


            }
        } else if (habitEditBean == null) {
            //新建习惯默认选中行为习惯
            click(rbtn_habitEdit_typeBehavior);

        }

        //查询触发设置
        mPresenter.queryHabitTriggerSetInit();
    }

    /**
     * 设置习惯状态
     */
    private void setStatus() {


        // Maps the saved state to exactly one checked radio: 1 finished, 2 paused, any other value
        // underway. The finish-rule check in click also calls this to undo a rejected tap.
        if (habitEditBean != null) {

            if (habitEditBean.getState() == 1) { //状态（0：培养中，1：已完成，2：已暂停）

                rbtn_habitEdit_status_underway.setChecked(false);
                rbtn_habitEdit_status_paused.setChecked(false);
                rbtn_habitEdit_status_finished.setChecked(true);
            } else if (habitEditBean.getState() == 2) { //状态（0：培养中，1：已完成，2：已暂停）

                rbtn_habitEdit_status_underway.setChecked(false);
                rbtn_habitEdit_status_paused.setChecked(true);
                rbtn_habitEdit_status_finished.setChecked(false);
            } else { //状态（0：培养中，1：已完成，2：已暂停）

                rbtn_habitEdit_status_underway.setChecked(true);
                rbtn_habitEdit_status_paused.setChecked(false);
                rbtn_habitEdit_status_finished.setChecked(false);

            }
        }
    }

    /**
     * 计算 培养天数
     *
     * @param day        基数
     * @param diffCoeff 难度
     * @return 培养天数实体值
     */
    private float getCultivateDay(float day, float diffCoeff) {

        // Rounds to three decimals by scaling by 1000, rounding and scaling back. For example, 90
        // × 1.1234 = 101.106 gives 101106, which gives 101.106. Callers show the result with
        // intValue, so the screen shows 101.
        float cultivateDay = (float) Math.round(day * diffCoeff * 1000) / 1000;
        YLWLog.e("getCultivateDay", "  >>>> str = " + cultivateDay + " >>>> day = " + day + " >>>> diffCoeff = " + diffCoeff);
        return cultivateDay;
    }

    /**
     * 行为习惯
     */
    private void click_typeBehavior(boolean isInit) {

        // When editing, a user tap (isInit false) only re-checks the bean's saved type and
        // returns, so the type cannot change. initView passes true to skip this lock while
        // pre-filling.
        if (isEdit && !isInit) {
            setType();
            return;
        }

        // The automatic base/coefficient/days block replaces the manual target-days field for this
        // type.
        ll_habitEdit_targetPunchCardDays.setVisibility(View.GONE);
        ll_habitEdit_cardinal_number_auto.setVisibility(View.VISIBLE);
        tv_habitEdit_typeTip.setText(getResources().getString(R.string.str_habitLibrary_behavior) +
                getResources().getString(R.string.str_habit_edit_type_tip) + 30 + getResources().getString(R.string.str_habit_edit_day)
        );
        tv_habitEdit_cardinalNumber.setText(30 + "");
        // Recomputes with the coefficient the difficulty bar currently reports, so a type switch
        // reflects the present slider position.
        tv_habitEdit_difficultyCoefficient.setText(progress_habitEdit_difficulty.getDifficultyCoefficient() + "");
        Float str = getCultivateDay(30, progress_habitEdit_difficulty.getDifficultyCoefficient());
        tv_habitEdit_cultivateDay.setText(str.intValue() + "");

    }

    /**
     * 身体修行
     */
    private void click_typeBody(boolean isInit) {
        if (isEdit && !isInit) {
            setType();
            return;
        }

        ll_habitEdit_targetPunchCardDays.setVisibility(View.GONE);
        ll_habitEdit_cardinal_number_auto.setVisibility(View.VISIBLE);
        tv_habitEdit_typeTip.setText(getResources().getString(R.string.str_habitLibrary_body) +
                getResources().getString(R.string.str_habit_edit_type_tip) + 90 + getResources().getString(R.string.str_habit_edit_day)
        );
        tv_habitEdit_cardinalNumber.setText(90 + "");
        tv_habitEdit_difficultyCoefficient.setText(progress_habitEdit_difficulty.getDifficultyCoefficient() + "");
        Float str = getCultivateDay(90, progress_habitEdit_difficulty.getDifficultyCoefficient());
        tv_habitEdit_cultivateDay.setText(str.intValue() + "");
    }

    /**
     * 思想修养
     */
    private void click_typeThinking(boolean isInit) {
        if (isEdit && !isInit) {
            setType();
            return;
        }

        ll_habitEdit_targetPunchCardDays.setVisibility(View.GONE);
        ll_habitEdit_cardinal_number_auto.setVisibility(View.VISIBLE);
        tv_habitEdit_typeTip.setText(getResources().getString(R.string.str_habitLibrary_thinking) +
                getResources().getString(R.string.str_habit_edit_type_tip) + 360 + getResources().getString(R.string.str_habit_edit_day)
        );
        tv_habitEdit_cardinalNumber.setText(360 + "");
        tv_habitEdit_difficultyCoefficient.setText(progress_habitEdit_difficulty.getDifficultyCoefficient() + "");
        Float str = getCultivateDay(360, progress_habitEdit_difficulty.getDifficultyCoefficient());
        tv_habitEdit_cultivateDay.setText(str.intValue() + "");

    }

    /**
     * 其他行为
     */
    private void click_typeOther(boolean isInit) {
        if (isEdit && !isInit) {
            setType();
            return;
        }

        // The "other" type reverses the layout: the manual target-days field is shown and the
        // automatic block is hidden. No days are computed for it.
        ll_habitEdit_targetPunchCardDays.setVisibility(View.VISIBLE);
        ll_habitEdit_cardinal_number_auto.setVisibility(View.GONE);
        tv_habitEdit_typeTip.setText(getResources().getString(R.string.str_habit_edit_type_tip_other));
    }

    /**
     * Shared by initView and by every blocked type tap in edit mode. All four radios are set by
     * hand so exactly one matches the bean's type.
     */
    private void setType() {

        if (habitEditBean != null) {
            if (habitEditBean.getType() == 1) { //类型 0 行为习惯 1 身心修行 2 思想修养 3 其他行为

                rbtn_habitEdit_typeBehavior.setChecked(false);
                rbtn_habitEdit_typeBody.setChecked(true);
                rbtn_habitEdit_typeThinking.setChecked(false);
                rbtn_habitEdit_typeOther.setChecked(false);
            } else if (habitEditBean.getType() == 2) {

                rbtn_habitEdit_typeBehavior.setChecked(false);
                rbtn_habitEdit_typeBody.setChecked(false);
                rbtn_habitEdit_typeThinking.setChecked(true);
                rbtn_habitEdit_typeOther.setChecked(false);

            } else if (habitEditBean.getType() == 3) {

                rbtn_habitEdit_typeBehavior.setChecked(false);
                rbtn_habitEdit_typeBody.setChecked(false);
                rbtn_habitEdit_typeThinking.setChecked(false);
                rbtn_habitEdit_typeOther.setChecked(true);
            } else {
                rbtn_habitEdit_typeBehavior.setChecked(true);
                rbtn_habitEdit_typeBody.setChecked(false);
                rbtn_habitEdit_typeThinking.setChecked(false);
                rbtn_habitEdit_typeOther.setChecked(false);

            }
        }
    }

    @OnClick({R.id.rbtn_habitEdit_typeBehavior, R.id.rbtn_habitEdit_typeBody, R.id.rbtn_habitEdit_typeThinking,
            R.id.rbtn_habitEdit_typeOther,
            R.id.kv_habitEdit_beginDate, R.id.kv_habitEdit_trigger_update, R.id.kv_habitEdit_setRemindTime,
            R.id.btn_habitEdit_ok,
            R.id.rbtn_habitEdit_status_underway, R.id.rbtn_habitEdit_status_paused, R.id.rbtn_habitEdit_status_finished
            })
    void click(View view) {
        // One handler for every bound view, dispatched by view id.
        switch (view.getId()) {
            case R.id.rbtn_habitEdit_typeBehavior:
                click_typeBehavior(false);
                break;
            case R.id.rbtn_habitEdit_typeBody:
                click_typeBody(false);
                break;
            case R.id.rbtn_habitEdit_typeThinking:
                click_typeThinking(false);
                break;
            case R.id.rbtn_habitEdit_typeOther:
                click_typeOther(false);
                break;
            case R.id.kv_habitEdit_beginDate:  //开始日期

                /**
                 * 编辑习惯时，开始日期晚于今天才能修改，否则提示
                 */

                if (isEdit) {
                    // When editing, the date can change only while the saved start date is still
                    // in the future. Today's yyyyMMdd number is compared with the shown date with
                    // its dashes removed, and if today is greater than or equal to it the tap is
                    // refused with a toast.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                    Date date = new Date(System.currentTimeMillis());
                    String currentDate = formatter.format(date);
                    String selectDate = "";
                    if (!TextUtils.isEmpty(kv_habitEdit_beginDate.getRightValue()) && kv_habitEdit_beginDate.getRightValue().indexOf("-") != -1) {
                        selectDate = kv_habitEdit_beginDate.getRightValue().replaceAll("-", "");
                    } else {
                        selectDate = kv_habitEdit_beginDate.getRightValue();
                    }

                    YLWLog.e("kv_habitEdit_beginDate", " >>> currentDate = " + currentDate + " >>> selectDate = " + selectDate);
                    if (!TextUtils.isEmpty(selectDate) && Integer.valueOf(currentDate) >= Integer.valueOf(selectDate)) {
                        ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_begin_date_error_star));
                        return;
                    }
                }
                // The picker was built in getDate; in create mode, or when the check above passes,
                // it simply opens.
                if (picker != null) picker.show();
                break;
            case R.id.kv_habitEdit_trigger_update:  //触发新增事件
                // Opens trigger settings. Changes there come back as HabitTriggerResultEventBus,
                // which re-runs the trigger query.
                HabitTriggerSetAty.startActivity(this, habitTriggerSetBean, true);
                break;
            case R.id.kv_habitEdit_setRemindTime:  //设置提醒时间
                if (remindTimePop != null) remindTimePop.showPopWindow(view);
                break;
            case R.id.btn_habitEdit_ok:
                submit();
                break;
            // The three status cases each set all three radios by hand, so exactly one status is
            // checked at a time.
            case R.id.rbtn_habitEdit_status_underway:

                rbtn_habitEdit_status_underway.setChecked(true);
                rbtn_habitEdit_status_paused.setChecked(false);
                rbtn_habitEdit_status_finished.setChecked(false);

                break;
            case R.id.rbtn_habitEdit_status_paused:

                rbtn_habitEdit_status_underway.setChecked(false);
                rbtn_habitEdit_status_paused.setChecked(true);
                rbtn_habitEdit_status_finished.setChecked(false);

                break;
            case R.id.rbtn_habitEdit_status_finished:

                // Marking a habit finished needs a minimum signed count per type: 18 for type 0,
                // 54 for type 1, 216 for type 2 and 1 for type 3. Below it, setStatus puts the
                // radios back to the saved state and a toast explains why.
                if (isEdit && habitEditBean != null) {
                    if (habitEditBean.getType() == 0) { //类型 0 行为习惯 1 身心修行 2 思想修养 3 其他行为
                        if (habitEditBean.getSignedcount() < 18) {
                            setStatus();
                            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_status_finish_error_18));
                            return;
                        }
                    } else if (habitEditBean.getType() == 1) { //类型 0 行为习惯 1 身心修行 2 思想修养 3 其他行为
                        if (habitEditBean.getSignedcount() < 54) {
                            setStatus();
                            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_status_finish_error_54));
                            return;
                        }
                    } else if (habitEditBean.getType() == 2) { //类型 0 行为习惯 1 身心修行 2 思想修养 3 其他行为
                        if (habitEditBean.getSignedcount() < 216) {
                            setStatus();
                            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_status_finish_error_216));
                            return;
                        }
                    } else if (habitEditBean.getType() == 3) { //类型 0 行为习惯 1 身心修行 2 思想修养 3 其他行为
                        if (habitEditBean.getSignedcount() < 1) {
                            setStatus();
                            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_status_finish_error_1));
                            return;
                        }
                    }
                }

                // Once allowed, "finished" does not call submit. It checks the name and then moves
                // on to HabitTargetActivity.
                rbtn_habitEdit_status_underway.setChecked(false);
                rbtn_habitEdit_status_paused.setChecked(false);
                rbtn_habitEdit_status_finished.setChecked(true);


                String name = edit_habitEdit_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_name_error_null));
                    return;
                }

                String sharetype = String.valueOf(habitEditBean.getType()); // 获取习惯类型
                String libid = habitEditBean.getLibid(); // 获取 习惯 来源id
                // Saves the habit type and library id under "sharetype" and "libid" before the
                // next screen opens.
                SharedPreUtils.setString("sharetype", sharetype);
                SharedPreUtils.setString("libid",libid);

                Date currentTime = new Date(); // 获取当前系统时间
                String currentDate = TimerUtil.timeFormatYMD(currentTime);
                // Passes rid, the current user name, the signed count, the trimmed name and
                // today's formatted date to the target screen.
                HabitTargetActivity.startActivitys(this, habitEditBean.getRid(), MyApp.getInstance().getUserName(), habitEditBean.getSignedcount(), name,currentDate);
                break;
            default:
        }
    }

    /**
     * 提交习惯
     */
    private void submit() {

        // Checks run in a fixed order (name, target days for "other", start date, trigger, repeat
        // period, then period details), and the first failure shows a toast and stops.
        String name = edit_habitEdit_name.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_name_error_null));
            return;
        }


        // An empty target-days field counts as 0. Only the "other" type requires a value above 0;
        // the other types ignore this field.
        float needDay = 0;
        if (TextUtils.isEmpty(edit_habitEdit_targetPunchCardDays.getText().toString().trim())) {
            needDay = 0;
        } else {
            needDay = Float.valueOf(edit_habitEdit_targetPunchCardDays.getText().toString().trim());
        }
        if (rbtn_habitEdit_typeOther.isChecked() && needDay <= 0) {
            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_punchCardDay_error_null));
            return;
        }

        if (TextUtils.isEmpty(kv_habitEdit_beginDate.getRightValue())) {
            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_begin_date_error_null));
            return;
        }


        // Checks the text the trigger dropdown reports, not tid.
        if (TextUtils.isEmpty(dropDView_habitEdit_trigger_select.getData().trim())) {
            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_trigger_error_null));
            return;
        }

        //对于重复打卡周期进行非空判断

        if (TextUtils.isEmpty(dropDView_habitEdit_repetitionPunchCardPeriod.getData().trim())) {
            ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_repetition_punchCard_period_error_null));
            return;
        }

        // list1 collects weekday codes for period 1 and list2 collects day numbers for period 2.
        // Only the list for the current period is filled and sent.
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();

        if (period == 1) {
            // The selection flags are read by index. For example, positions 0 and 6 selected give
            // ["1","0"].
            for (int i = 0; i < weekFixedQuotaAdapter.getmImage_bs().size(); i++) {

                if ((Boolean) weekFixedQuotaAdapter.getmImage_bs().elementAt(i)) {
                    if (i == 6) {
                        list1.add(0 + "");
                    } else {
                        list1.add((i + 1) + "");
                    }

                }
            }
            if (list1.size() == 0) {
                ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_weekFixedQuota_error_null));
                return;
            }
        } else if (period == 2) {
            // For example, positions 0 and 14 selected give ["1","15"].
            for (int i = 0; i < monthFixedFrequencyAdapter.getmImage_bs().size(); i++) {

                if ((Boolean) monthFixedFrequencyAdapter.getmImage_bs().elementAt(i)) {
                    list2.add((i + 1) + "");
                }
            }
            if (list2.size() == 0) {
                ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_monthFixedQuota_error_null));
                return;
            }

        } else if (period == 3) {
            // Count modes need a value in fixedCountMap, which only the count pickers or the edit
            // pre-fill write. Text typed into the field does not count.
            if (!fixedCountMap.containsKey("week") || TextUtils.isEmpty(fixedCountMap.get("week"))) {
                ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_punchCardPeriod_weekCount_error_null));
                return;
            }
        } else if (period == 4) {
            if (!fixedCountMap.containsKey("month") || TextUtils.isEmpty(fixedCountMap.get("month"))) {
                ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_punchCardPeriod_monthCount_error_null));
                return;
            }
        }

        // The new local bean hides the field of the same name, so this.habitEditBean below always
        // means the bean passed in at launch.
        HabitEditBean habitEditBean = new HabitEditBean();
        habitEditBean.setName(name);

        // The type comes from the checked radio. Each automatic type stores its base and a needday
        // recomputed from the current slider, while "other" stores the typed needDay.
        if (rbtn_habitEdit_typeBehavior.isChecked()) {
            habitEditBean.setType(0);
            if (this.habitEditBean != null) {
                habitEditBean.setIcon(this.habitEditBean.getIcon());
            }
            habitEditBean.setCardinal(30);
            habitEditBean.setNeedday(getCultivateDay(30, progress_habitEdit_difficulty.getDifficultyCoefficient()));
        } else if (rbtn_habitEdit_typeBody.isChecked()) {
            habitEditBean.setType(1);
            if (this.habitEditBean != null) {
                habitEditBean.setIcon(this.habitEditBean.getIcon());
            }
            habitEditBean.setCardinal(90);
            habitEditBean.setNeedday(getCultivateDay(90, progress_habitEdit_difficulty.getDifficultyCoefficient()));
        } else if (rbtn_habitEdit_typeThinking.isChecked()) {
            habitEditBean.setType(2);
            if (this.habitEditBean != null) {
                habitEditBean.setIcon(this.habitEditBean.getIcon());
            }
            habitEditBean.setCardinal(360);
            habitEditBean.setNeedday(getCultivateDay(360, progress_habitEdit_difficulty.getDifficultyCoefficient()));
        } else {
            habitEditBean.setType(3);
            habitEditBean.setNeedday(needDay);
        }

        //libid 修改  icon修改
        habitEditBean.setLibid(this.habitEditBean != null && !TextUtils.isEmpty(this.habitEditBean.getLibid()) ? this.habitEditBean.getLibid() : "");
        // This line sets the icon again for every type, replacing the copies made in the branches
        // above, and uses "" when there is no source icon.
        habitEditBean.setIcon(this.habitEditBean != null && !TextUtils.isEmpty(this.habitEditBean.getIcon()) ? this.habitEditBean.getIcon() : "");

        // Editing keeps the source rid and takes the state from the radios (2 paused, 1 finished,
        // 0 underway). Creating always sends an empty rid and state 0.
        if (isEdit) {
            //rid 修改      state 修改
            habitEditBean.setRid(this.habitEditBean == null ? "" : this.habitEditBean.getRid());
            if (rbtn_habitEdit_status_paused.isChecked()) habitEditBean.setState(2);
            else if (rbtn_habitEdit_status_finished.isChecked()) habitEditBean.setState(1);
            else habitEditBean.setState(0);

        } else {
            //添加的习惯 不需要rid，状态取值
            habitEditBean.setRid("");
            habitEditBean.setState(0);
        }

        // Both the bar's submit value and its coefficient are sent. The coefficient also drove the
        // needday computed above.
        habitEditBean.setDifficulty(progress_habitEdit_difficulty.getSubmitValue());        //压力值难度系数
        habitEditBean.setCoefficient(progress_habitEdit_difficulty.getDifficultyCoefficient());          //难度系数
        habitEditBean.setStartdate(kv_habitEdit_beginDate.getRightValue());          //开始时间
        habitEditBean.setTid(tid);

        habitEditBean.setPeriod(period);

        // Period 0 sends scount 0, periods 1 and 2 send a frequency list, and periods 3 and 4
        // parse the stored count, so "3" becomes 3.
        if (period == 0) {
            habitEditBean.setScount(0);
        } else if (period == 1) {
            habitEditBean.setFrequency(list1);
        } else if (period == 2) {
            habitEditBean.setFrequency(list2);
        } else if (period == 3) {
            habitEditBean.setScount(Integer.valueOf(fixedCountMap.get("week")));
        } else if (period == 4) {
            habitEditBean.setScount(Integer.valueOf(fixedCountMap.get("month")));
        }
        habitEditBean.setRemindtime(remindTime);

        // The presenter's answer arrives in editHabitSuccess.
        mPresenter.editHabit(habitEditBean);
    }

    /**
     * 获得时间选择框
     */
    private void getDate() {

        // Allows dates from today up to the same day one year ahead.
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        picker.setHeight(MyApplication.getInstance().getScreenHeight() / 3);
        picker.setCancelTextColor(MyApplication.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApplication.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        //月份从0开始，需加1
        int year = calendar.get(Calendar.YEAR);
        int mouth = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(year, mouth, day);
        // The upper bound reuses today's month and day with the year plus one.
        picker.setRangeEnd(year + 1, mouth, day);
        if (TextUtils.isEmpty(kv_habitEdit_beginDate.getRightValue())) {
            picker.setSelectedItem(year, mouth, day);
        } else {
            // An existing value is split on "-" into year, month and day to preselect it, so the
            // view must hold three dash-separated numbers.
            String[] selectDate = kv_habitEdit_beginDate.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(selectDate[0]), Integer.parseInt(selectDate[1]), Integer.parseInt(selectDate[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // A picked date goes into both the date field and the screen, and submit reads it
                // from the screen.
                date = year + "-" + month + "-" + day;
                kv_habitEdit_beginDate.setValue(date);
            }
        });

        // A new habit starts today by default. When editing, initView later fills in the bean's
        // start date instead.
        if (!isEdit) {
            date = year + "-" + mouth + "-" + day;
            kv_habitEdit_beginDate.setValue(date);
        }
    }

    //设置重复打卡周期
    private void getRepetitionPunchCardPeriod() {
        // Options follow the string array's order; the bean pre-fill in initView indexes the same
        // array.
        String[] repetitionRule = getResources().getStringArray(R.array.str_habit_edit_repetition_rule);

        List<FormData.DataBean> repetitionRules = new ArrayList<>();
        for (String str : repetitionRule) {

            FormData.DataBean dataBean = new FormData.DataBean();
            dataBean.setDv(str);
            repetitionRules.add(dataBean);

        }

        // Editable, required, single-choice dropdown with one level of options.
        dropDView_habitEdit_repetitionPunchCardPeriod.viewIsEdit = true;
        dropDView_habitEdit_repetitionPunchCardPeriod.mustInput("1");
        dropDView_habitEdit_repetitionPunchCardPeriod.optionLever(0);
        dropDView_habitEdit_repetitionPunchCardPeriod.setShowType(0); //设置为单选
        dropDView_habitEdit_repetitionPunchCardPeriod.setData(repetitionRules, null, null);
        dropDView_habitEdit_repetitionPunchCardPeriod.setSourceList(repetitionRules);

        dropDView_habitEdit_repetitionPunchCardPeriod.setLeftValue(getResources().getString(R.string.str_habit_edit_repetition_punchCard_period));
        dropDView_habitEdit_repetitionPunchCardPeriod.setRightHint(getResources().getString(R.string.str_please_choose));

        dropDView_habitEdit_repetitionPunchCardPeriod.setDropDownPopWindowConfirmListener(new DropDownView.DropDownPopWindowConfirmListener() {


            @Override
            public void onConfirmCallBack(int pos, int leverNum, FormData.DataBean dataBean, int showType) {
                if (dataBean != null) {
                    String[] repetitionRule = getResources().getStringArray(R.array.str_habit_edit_repetition_rule);

                    // Matching is by contains in array order, so the first label found in the
                    // chosen text wins. A label that contains an earlier one would never be
                    // reached.
                    if (dataBean.getDv().contains(repetitionRule[0])) {  //无固定次数

                        /**
                         * 重复打卡周期      --》无固定次数
                         * 重复打卡period 等于0
                         */
                        period = 0;

                        gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                        gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                        ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.GONE);//周或月固定次数

                    } else if (dataBean.getDv().contains(repetitionRule[1])) { //周固定配额

                        /**
                         * 重复打卡周期--》周固定配额
                         * 重复打卡period 等于1
                         */

                        period = 1;

                        gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.VISIBLE);//每周固定星期
                        gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                        ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.GONE);//周或月固定次数

                    } else if (dataBean.getDv().contains(repetitionRule[2])) { //周固定次数

                        /**
                         * 重复打卡周期      --》周固定次数
                         * 重复打卡period 等于3
                         */

                        period = 3;
                        gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                        gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                        ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.VISIBLE);//周或月固定次数

                        tv_repetitionPunchCardPeriod_week_fixedCount.setText(getResources().getString(R.string.str_habit_week_repe));

                        // Brings back any count already chosen for this mode from fixedCountMap,
                        // or clears the field.
                        if (fixedCountMap != null && fixedCountMap.containsKey("week")) {
                            edit_repetitionPunchCardPeriod_week_fixedCount.setText(fixedCountMap.get("week"));
                        } else {
                            edit_repetitionPunchCardPeriod_week_fixedCount.setText("");
                        }
                    } else if (dataBean.getDv().contains(repetitionRule[3])) { //月固定配额

                        /**
                         * 重复打卡周期      --》月固定配额
                         * 重复打卡period 等于2
                         */

                        period = 2;

                        gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                        gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.VISIBLE);//每月固定频率
                        ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.GONE);//周或月固定次数

                    } else if (dataBean.getDv().contains(repetitionRule[4])) { //月固定次数

                        /**
                         * 重复打卡周期      --》月固定次数
                         * 重复打卡period 等于4
                         */

                        period = 4;
                        gridview_repetitionPunchCardPeriod_week_fixedQuota.setVisibility(View.GONE);//每周固定星期
                        gridview_repetitionPunchCardPeriod_month_fixedFrequency.setVisibility(View.GONE);//每月固定频率
                        ll_repetitionPunchCardPeriod_week_fixedCount.setVisibility(View.VISIBLE);//周或月固定次数
                        tv_repetitionPunchCardPeriod_week_fixedCount.setText(getResources().getString(R.string.str_habit_month_repe));

                        if (fixedCountMap != null && fixedCountMap.containsKey("month")) {
                            edit_repetitionPunchCardPeriod_week_fixedCount.setText(fixedCountMap.get("month"));
                        } else {
                            edit_repetitionPunchCardPeriod_week_fixedCount.setText("");
                        }

                    }
                }
            }
        });
    }

    private void weekFixedCountInit() {

        List<FormData.DataBean> list = new ArrayList<>();
        // Offers 7 down to 1, so list position 0 is "7". The confirm callback reads the value by
        // position, not by number.
        for (int i = 7; i > 0; i--) {
            FormData.DataBean dataBean = new FormData.DataBean();
            dataBean.setDv(i + "");
            list.add(dataBean);
        }
        setWeekFixedCount(list);
    }

    private void setWeekFixedCount(final List<FormData.DataBean> sourceList) {
        weekFixedCountDialog = new DropDownPopWindow<>(this, sourceList, 0, new DropDownPopWindow.OnConfirmListener() {
            @Override
            public void onConfirmCallBack(int pos, int leverNum) {
                ToolsUtil.hideInput(HabitEditAty.this);
                // Stores the picked count under "week" and shows it in the shared count field.
                weekFixedCountData = sourceList.get(pos);
                fixedCountMap.put("week", weekFixedCountData.getDv());
                edit_repetitionPunchCardPeriod_week_fixedCount.setText(weekFixedCountData.getDv());
            }
        });
        weekFixedCountDialog.setLeftCancelText(getResources().getString(R.string.cancle));
        weekFixedCountDialog.setRightOkText(getResources().getString(R.string.complete));
    }

    private void monthFixedCountInit() {

        List<FormData.DataBean> list = new ArrayList<>();
        // Offers 28 down to 1 for the monthly count, matching the 1 to 28 day range of the monthly
        // grid.
        for (int i = 28; i > 0; i--) {
            FormData.DataBean dataBean = new FormData.DataBean();
            dataBean.setDv(i + "");
            list.add(dataBean);
        }
        setMonthFixedCount(list);
    }

    private void setMonthFixedCount(final List<FormData.DataBean> sourceList) {
        monthFixedCountDialog = new DropDownPopWindow<>(this, sourceList, 0, new DropDownPopWindow.OnConfirmListener() {
            @Override
            public void onConfirmCallBack(int pos, int leverNum) {
                ToolsUtil.hideInput(HabitEditAty.this);
                monthFixedCountData = sourceList.get(pos);
                // Stores the picked count under "month" in the same shared field used for weekly
                // counts.
                fixedCountMap.put("month", monthFixedCountData.getDv());
                edit_repetitionPunchCardPeriod_week_fixedCount.setText(monthFixedCountData.getDv());
            }
        });
        monthFixedCountDialog.setLeftCancelText(getResources().getString(R.string.cancle));
        monthFixedCountDialog.setRightOkText(getResources().getString(R.string.complete));

        // The count field cannot be typed into: the touch is consumed (return true) and opens a
        // picker instead. The weekly picker opens when period is 3 or the dropdown shows the
        // weekly label, otherwise the monthly one. The isShowing checks stop repeated touch events
        // from opening it again.
        edit_repetitionPunchCardPeriod_week_fixedCount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ToolsUtil.hideInput(HabitEditAty.this);

                if (period == 3 || dropDView_habitEdit_repetitionPunchCardPeriod.getData().equalsIgnoreCase(getResources().getString(R.string.str_habit_week_repe))) { //周固定次数
                    if (weekFixedCountDialog != null && !weekFixedCountDialog.isShowing()) {
                        weekFixedCountDialog.showPopWindow(v);
                    }
                } else {
                    if (monthFixedCountDialog != null && !monthFixedCountDialog.isShowing()) {
                        monthFixedCountDialog.showPopWindow(v);
                    }
                }
                return true;
            }
        });

    }

    private void setRemindTime() {
        List<GradeTarget> h = new ArrayList<>();
        // Hours 0 to 24 inclusive, 25 entries, each zero-padded and followed by the hour unit, so
        // 7 becomes "07" plus the unit.
        for (int hour = 0; hour <= 24; hour++) {
            GradeTarget data = new GradeTarget();
            data.setSname((hour < 10 ? ("0" + hour) : (hour + "")) + getResources().getString(R.string.pickerview_hours));
            h.add(data);
        }
        List<GradeTarget> m = new ArrayList<>();
        // Minutes come in steps of 5, from 00 to 55 inclusive.
        for (int min = 0; min < 60; min++) {
            if (!(min % 5 == 0)) continue;
            GradeTarget data = new GradeTarget();
            data.setSname((min < 10 ? ("0" + min) : (min + "")) + getResources().getString(R.string.pickerview_minutes));
            m.add(data);
        }
        remindTimePop = new WheelBottomPopWindow<>(this, R.layout.layout_popwindow_habit_edit_remind_time, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object h, Object m) {
                GradeTarget hour = (GradeTarget) h;
                GradeTarget minute = (GradeTarget) m;
                // Hour 24 is allowed only with minute 00. For example, 24 with 05 is refused with
                // a toast and the time stays unchanged.
                if (hour.getSname().contains("24")) {
                    if (!minute.getSname().contains("00")) {
                        ToastUtils.showToast(getResources().getString(R.string.str_habit_edit_set_remind_time_error_exceed_24hour));
                        return;
                    }
                }

                // Removes the unit suffixes and joins the two parts. For example, "07" plus the
                // hour unit and "05" plus the minute unit become "07:05".
                String h_ = hour.getSname(), m_ = minute.getSname();
                if (h_.contains(getResources().getString(R.string.pickerview_hours))) {
                    h_ = h_.split(getResources().getString(R.string.pickerview_hours))[0];
                }
                if (m_.contains(getResources().getString(R.string.pickerview_minutes))) {
                    m_ = m_.split(getResources().getString(R.string.pickerview_minutes))[0];
                }
                remindTime = h_ + ":" + m_;
                kv_habitEdit_setRemindTime.setValue(remindTime);
            }

            @Override
            public void Cancle() {

            }
        });
        remindTimePop.setData(h, m);
    }

    /**
     * 编辑习惯任务成功
     */
    @Override
    public void editHabitSuccess(boolean isSuccess, String msg) {

        // On success the toast tells edit and add apart; on failure it shows the presenter's
        // message.
        ToastUtils.showToast(isSuccess ? (isEdit ? getResources().getString(R.string.str_habit_edit_success_edit) : getResources().getString(R.string.str_habit_edit_success_add)) : msg);

        /**
         * 成功时：有来源则回到来源页面，没有习惯数据则直接关闭
         * 失败时：回到习惯主页面
         */
        if (isSuccess) {
            // With a bean, the main habit screen opens with the bean's from value, or -1 when from
            // is -1. With no bean the screen just closes. Every path posts a sticky result event
            // before finishing, so a subscriber that registers later still receives it.
            if (habitEditBean != null) {
                if (habitEditBean.getFrom() != -1) {
                    MainHabSponActivity.startActivity1(this, habitEditBean.getFrom());
                    EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
                    finish();
                } else {
                    MainHabSponActivity.startActivity1(this, -1);
                    EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
                    finish();
                }
            } else {

                EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
                finish();
            }
        } else {
            MainHabSponActivity.startActivity1(this, -1);
            EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
            finish();
        }

    }

    /**
     * 删除习惯任务成功
     */
    @Override
    public void deleteHabitSuccess(boolean isSuccess, String msg) {

        // Same routing as editHabitSuccess, with a delete success message.
        ToastUtils.showToast(isSuccess ? getResources().getString(R.string.str_habit_edit_success_delete) : msg);

        /**
         * 成功时：有来源则回到来源页面，没有习惯数据则直接关闭
         * 失败时：回到习惯主页面
         */
        if (isSuccess) {

            if (habitEditBean != null) {
                if (habitEditBean.getFrom() != -1) {
                    MainHabSponActivity.startActivity1(this, habitEditBean.getFrom());
                    EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
                    finish();
                } else {
                    MainHabSponActivity.startActivity1(this, -1);
                    EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
                    finish();
                }
            } else {

                EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
                finish();
            }

        } else {
            MainHabSponActivity.startActivity1(this, -1);
            EventBus.getDefault().postSticky(new HabitEditResultEventBus(isSuccess, isEdit));
            finish();
        }

    }

    /**
     * 设置全屏 ，状态栏透明
     */
    private void fullScreen(Activity activity) {
        // From API 21 the layout extends under a transparent status bar. On API 19 and 20 a
        // translucent-status flag is used instead, and older versions are left as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {

                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 查询触发设置初始值成功
     *
     * @param isSuccess 是否查询成功，成功后再查询触发条件
     */
    @Override
    public void queryHabitTriggerSetInitSuccess(boolean isSuccess) {
        // Second step of the trigger query chain, started only when the first step succeeds.
        if (isSuccess) {
            mPresenter.queryHabitTriggerCondition();
        }
    }

    @Override
    public void queryHabitTriggerConditionSuccess(List<HabitTriggerSetBean> list) {
        // A null list leaves the dropdown as it was.
        if (null == list) return;

        List<FormData.DataBean> dataBeans = new ArrayList<>();
        for (HabitTriggerSetBean habitTriggerSetBean : list) {

            // Each trigger's name is the shown text (Dv) and its tid is stored as Did, which the
            // confirm listener copies back into tid.
            FormData.DataBean dataBean = new FormData.DataBean();
            dataBean.setDv(habitTriggerSetBean.getName());
            dataBean.setDid(habitTriggerSetBean.getTid());
            dataBeans.add(dataBean);

        }

        // Configured like the repeat-period dropdown: editable, required and single-choice.
        // Rebuilding on each query replaces the earlier options and listener.
        dropDView_habitEdit_trigger_select.viewIsEdit = true;
        dropDView_habitEdit_trigger_select.mustInput("1");
        dropDView_habitEdit_trigger_select.optionLever(0);
        dropDView_habitEdit_trigger_select.setShowType(0); //设置为单选
        dropDView_habitEdit_trigger_select.setData(dataBeans, null, null);
        dropDView_habitEdit_trigger_select.setSourceList(dataBeans);

        dropDView_habitEdit_trigger_select.setLeftValue(getResources().getString(R.string.str_habit_edit_trigger_name));
        dropDView_habitEdit_trigger_select.setRightHint(getResources().getString(R.string.str_please_choose));

        dropDView_habitEdit_trigger_select.setDropDownPopWindowConfirmListener(new DropDownView.DropDownPopWindowConfirmListener() {
            @Override
            public void onConfirmCallBack(int pos, int leverNum, FormData.DataBean dataBean, int showType) {
                // A null selection leaves the previous tid in place.
                if (dataBean == null) return;
                tid = dataBean.getDid();
            }
        });

    }
}
