/*
 * Collects and submits an attendance shift, either new or edited: a name, 2, 4 or 6 clock times
 * per day, a start and end time per row, an optional rest window and optional elastic clock
 * limits. initView reads the launch bundle and wires the checkboxes, the clock-count radio group
 * and the row list; in modify mode the presenter's detail arrives in setShiftDetail and fills the
 * same fields. The shiftClockTimes list is shared by the adapter, the ShiftUtil checks, the
 * advanced setup screen and the submit path, so replacing it means rebinding the adapter. Confirm
 * runs checkForm, then an effect dialog, then saveShift; callback and errorCallback undo its
 * button lock. The title back action, the back key, a successful save and a delete all leave
 * through Goback.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.CheckBoxCallBack;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IModifyShiftContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.ShiftClockCountAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftClockTime;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.LoadingDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.ModifyShiftDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.IModifyShiftPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.util.ShiftUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewShiftAty extends BaseActivity<IModifyShiftContract.Presenter> implements IModifyShiftContract.View {

    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.keyEt01)
    KeyEditTextView keyEt01;
    @BindView(R.id.keyEt05)
    KeyValueView keyEt05;
    @BindView(R.id.keyEt06)
    KeyValueView keyEt06;
    @BindView(R.id.ckRestState)
    CheckBoxView ckRestState;
    @BindView(R.id.mRg)
    RadioGroup mRg;
    @BindView(R.id.recyClock)
    RecyclerView recyClock;
    @BindView(R.id.keyEt07)
    KeyEditTextView keyEt07;
    @BindView(R.id.keyEt08)
    KeyEditTextView keyEt08;
    @BindView(R.id.ckElaClock)
    CheckBoxView ckElaClock;
    @BindView(R.id.keyEt09)
    KeyValueView keyEt09;
    @BindView(R.id.llDeleteShift)
    LinearLayout llDeleteShift;
    @BindView(R.id.relAffectRange)
    RelativeLayout relAffectRange;
    @BindView(R.id.tvAffectOne)
    TextView tvAffectOne;
    @BindView(R.id.tvAffectTwo)
    TextView tvAffectTwo;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvRestH)
    TextView tvRestH;
    /**
     * Adapter bound to shiftClockTimes; ShiftUtil.setShiftClockCount resizes rows through it, and
     * onActivityResult rebinds it when the list object is replaced.
     */
    private ShiftClockCountAdp adapter;
    /**
     * Either "new_shift" or "modify_shift" from the launch bundle; it picks the title, whether the
     * delete row shows, whether the detail is fetched, and whether sid is sent on save.
     */
    private String type;
    private String sid;
    /**
     * Clocks per day, 2, 4 or 6, set from the radio group or the loaded detail; 2 is the only
     * value that allows a rest window and an early-leave limit.
     */
    private int clockCount = 2;
    /**
     * The count the row list was last resized for; the radio listener resizes only when the new
     * count differs from it, so it must be updated whenever rows are resized.
     */
    private int lastClockCount = 2;
    /**
     * Minutes shown on keyEt07 with the late-arrival hint; it starts at 15 and changes from the
     * picker or the loaded detail.
     */
    private int elaClockTime = 15;
    /**
     * Minutes shown on keyEt08 with the early-leave hint; it starts at 15 and only takes effect on
     * screen while clockCount is 2.
     */
    private int elaLateClockTime = 15;

    private WheelBottomPopWindow mPopupElaClock;
    /**
     * Picker options, built by ShiftUtil the first time the elastic picker opens and reused after
     * that.
     */
    private List<GradeTarget> elaClockTars = new ArrayList<>();
    private boolean isOpenElaClock;
    private boolean isOpenRestTime;
    /**
     * Rows of start and off times for the shift; every edit, validation and the submitted bean
     * read from this list.
     */
    private List<ShiftClockTime> shiftClockTimes = new ArrayList<>();
    List<ShiftClockTime> resultSiftClockTime = new ArrayList<>();
    /**
     * Sent with the advanced setup screen launch; onActivityResult tests only the result code, not
     * this value.
     */
    private static final int REQUEST_CODE = 10086;


    @Override
    protected IModifyShiftContract.Presenter setPresenter() {
        return new IModifyShiftPresenter();
    }


    /**
     * Packs the mode and shift id for the screen; initView reads the same two keys back from the
     * extra named "bundle", so the keys here must match those reads.
     */
    public static void startNewShiftAty(Context context, String shiftManagementType, int requestCode, String sid) {
        Bundle bundle = new Bundle();
        bundle.putString("shift_management_type", shiftManagementType);
        bundle.putString("shift_sid", sid);
        NewIntentUtil.haveResultNewActivity(context, NewShiftAty.class, requestCode, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_add_modify_shift;
    }

    /**
     * Wires the clock-count radio group and builds the row list. On a change from 2 to 4,
     * ShiftUtil resizes the rows, setRestTimeType hides and turns off the rest window and clears
     * the siesta values, and setElaClockType blanks the early-leave field, because both features
     * depend on clockCount being 2.
     */
    private void initCountDatas() {
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The keyboard is closed so a focused name field does not stay open while the
                // picker or rows change.
                ToolsUtil.hideInputManager(NewShiftAty.this, mRg);
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rbTwo) {
                    clockCount = 2;
                } else if (checkedRadioButtonId == R.id.rbFour) {
                    clockCount = 4;
                } else if (checkedRadioButtonId == R.id.rbSix) {
                    clockCount = 6;
                }
                if (clockCount != lastClockCount) {
                    // The return value becomes the new baseline, so picking the same button again
                    // does not resize the rows a second time.
                    lastClockCount = ShiftUtil.setShiftClockCount(lastClockCount, clockCount, shiftClockTimes,adapter);
                    setRestTimeType(clockCount);
                    setElaClockType(clockCount);
                }
            }
        });

        // A single empty row is seeded to go with the default count of 2 before the adapter is
        // built on the list.
        shiftClockTimes.add(new ShiftClockTime());
        adapter = new ShiftClockCountAdp(R.layout.item_lv_shift_clock_time, shiftClockTimes);
        recyClock.setLayoutManager(new LinearLayoutManager(this));
        recyClock.setAdapter(adapter);
        setAdpClickListener();
    }

    /**
     * Opens the time picker for the tapped row's start or end field. The clicked child is cast to
     * KeyValueView, so only those two child ids should be registered as clickable.
     */
    private void setAdpClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToolsUtil.hideInputManager(NewShiftAty.this, mRg);
                ShiftClockTime shiftClockTime = shiftClockTimes.get(position);
                if (shiftClockTime != null) {
                    KeyValueView kvTime = (KeyValueView) view;
                    int i = view.getId();
                    if (i == R.id.keyStartTime) {
                        showTimeDialog(position, kvTime, getResources().getString(R.string.str_to_work_time), shiftClockTime, true);
                    } else if (i == R.id.keyEndTime) {
                        // The end-time picker compares the chosen time with the row's start time,
                        // so an end time cannot be picked before a start time exists.
                        if (TextUtils.isEmpty(shiftClockTime.getStartWorkTime())) {
                            MyApp.getInstance().ShowToast(getResources().getString(R.string.str_pls_sel_state_time));
                            return;
                        }
                        showTimeDialog(position, kvTime, getResources().getString(R.string.str_off_work_time), shiftClockTime, false);
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the mode and shift id written by startNewShiftAty; both fall back to an empty
        // string when the key is absent.
        type = getIntent().getBundleExtra("bundle").getString("shift_management_type", "");
        sid = getIntent().getBundleExtra("bundle").getString("shift_sid", "");
        // Order matters: initTitle needs type, and refreshWorkCount runs while shiftClockTimes is
        // still empty, so it shows the total with a blank duration until rows get times.
        initTitle();
        initCkRestState();
        refreshWorkCount();
        initCountDatas();
        initElaClock();
        // Only modify mode loads the stored shift; the reply lands in setShiftDetail after every
        // view listener above is already in place.
        if ("modify_shift".equals(type)) {
            mPresenter.getShiftDetail(sid);
        }
    }

    /**
     * Builds a wheel popup of minute choices for the late or early limit. The chosen GradeTarget's
     * sid is parsed as a whole number of minutes; picking sid "30" with isStart true sets
     * elaClockTime to 30 and redraws keyEt07 with that value. A sid that is not a number throws
     * from parseInt.
     */
    private void initElaClockPop(final KeyEditTextView v, final boolean isStart) {
        if (ToolsUtil.isListNull(elaClockTars)) {
            elaClockTars = ShiftUtil.createElaClockData(this);
        }
        mPopupElaClock = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object o) {
                GradeTarget bean = (GradeTarget) o;
                int minute = Integer.parseInt(bean.getSid());
                if (isStart) {
                    elaClockTime = minute;
                } else {
                    elaLateClockTime = minute;
                }
                setElaClockMinute(clockCount, minute, isStart);
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupElaClock.setData(elaClockTars);
        mPopupElaClock.showPopWindow(v);
    }

    /**
     * Applies the count-based visibility first, then the label and the current state; toggling the
     * box shows or hides the two siesta fields through setRestTimeState.
     */
    private void initCkRestState() {
        setRestTimeType(clockCount);
        ckRestState.setLeftValue(getString(R.string.str_open_rest_time));
        ckRestState.setCheckBoxState(isOpenRestTime);
        ckRestState.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean b) {
                setRestTimeState(b);

            }
        });
    }

    /**
     * Sets up the elastic clock switch and the two minute fields, then draws their hints with the
     * default or current minutes so keyEt07 always holds a value saveShift can parse.
     */
    private void initElaClock() {
        setElaClockState(isOpenElaClock);
        ckElaClock.setCheckBoxState(isOpenElaClock);
        ckElaClock.setLeftValue(getString(R.string.str_ela_clock_key));
        ckElaClock.setCheckBoxChangedListener(new CheckBoxCallBack() {
            @Override
            public void onCheckedChange(boolean b) {
                setElaClockState(b);
            }
        });


        keyEt07.setRootViewClickable(false);
        keyEt08.setRootViewClickable(false);
        keyEt07.setOnKeyEditTextViewOnClick(new KeyEditTextView.OnKeyEditTextViewOnClick() {
            @Override
            public void onClick(View v) {
                initElaClockPop(keyEt07, true);
            }
        });
        keyEt08.setOnKeyEditTextViewOnClick(new KeyEditTextView.OnKeyEditTextViewOnClick() {
            @Override
            public void onClick(View v) {
                // The early-leave picker opens only for two clocks, matching setElaClockMinute,
                // which empties keyEt08 for other counts.
                if (clockCount == 2) {
                    initElaClockPop(keyEt08, false);
                }
            }
        });
        setElaClockType(clockCount);
    }

    /**
     * Writes a minute limit into keyEt07 or keyEt08 as the number followed by the minute string,
     * plus an HTML hint with that value highlighted. For example, 15 gives "15" plus the minute
     * text; saveShift strips the minute text and parses the rest, so this format must stay in step
     * with it.
     */
    private void setElaClockMinute(int clockCount, int time, boolean isStart) {
        String timeV = time + getString(R.string.str_minute);
        if (isStart) {
            String timeStr = StringUtils.xmlToStr(this, R.string.str_late_min_not_exc);
            keyEt07.setLeftDownKey(Html.fromHtml(String.format(timeStr, StringUtils.focusStr(timeV))));
            keyEt07.setRightValue(timeV);
        } else {
            String timeStr = StringUtils.xmlToStr(this, R.string.str_early_min_not_exc);
            if (clockCount == 2) {
                keyEt08.setRightImageState(true);
                keyEt08.setLeftDownKey(Html.fromHtml(String.format(timeStr, StringUtils.focusStr(timeV))));
                keyEt08.setRightValue(timeV);
                keyEt08.setRightHintValue(getString(R.string.str_selected));

            } else {
                keyEt08.setRightImageState(false);
                keyEt08.setLeftDownKey(getString(R.string.str_not_ela_sett_hint));
                keyEt08.setRightValue("");
                keyEt08.setRightHintValueEmpty("");
            }
        }
    }

    /**
     * Records whether the rest window is on and shows or hides both siesta fields; their values
     * stay as they are.
     */
    private void setRestTimeState(boolean b) {
        isOpenRestTime = b;
        keyEt05.setVisibility(b ? View.VISIBLE : View.GONE);
        keyEt06.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Records whether elastic clocking is on and shows or hides both minute fields; the stored
     * minutes are kept.
     */
    private void setElaClockState(boolean b) {
        isOpenElaClock = b;
        keyEt07.setVisibility(b ? View.VISIBLE : View.GONE);
        keyEt08.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * A rest window exists only for two clocks: other counts hide its header and switch, force the
     * flag off, clear both siesta values and untick the box.
     */
    private void setRestTimeType(int clockCount) {
        tvRestH.setVisibility(clockCount == 2 ? View.VISIBLE : View.GONE);
        ckRestState.setVisibility(clockCount == 2 ? View.VISIBLE : View.GONE);
        if (clockCount != 2) {
            isOpenRestTime = false;
            reSetSiesta();
            keyEt05.setVisibility(View.GONE);
            keyEt06.setVisibility(View.GONE);
            ckRestState.setCheckBoxState(isOpenRestTime);
        }
    }


    /**
     * Redraws both elastic fields from the stored minutes so a change of count updates the
     * early-leave field's state.
     */
    private void setElaClockType(int clockCount) {
        setElaClockMinute(clockCount, elaClockTime, true);
        setElaClockMinute(clockCount, elaLateClockTime, false);
    }


    /**
     * Sets the title and delete row by mode; any other type leaves both as the layout defines
     * them. The back action goes through Goback like the back key does.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        if ("new_shift".equals(type)) {
            headLayoutModel.setTitle(getString(R.string.str_add_shift));
            llDeleteShift.setVisibility(View.GONE);
        } else if ("modify_shift".equals(type)) {
            headLayoutModel.setTitle(getString(R.string.str_modify_shift));
            llDeleteShift.setVisibility(View.VISIBLE);
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

    }

    @Override
    public void antiFastClick(View view) {
        antiFastClick(R.id.tvConfirm);
    }

    @OnClick({R.id.tvConfirm, R.id.keyEt05, R.id.keyEt06, R.id.llDeleteShift, R.id.keyEt09})
    public void onViewClicked(View view) {

        // Quick repeat taps are ignored so a double tap cannot submit or open two pickers.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int i = view.getId();
        if (i == R.id.tvConfirm) {
            if (checkForm()) {
                saveData();
            }
        } else if (i == R.id.keyEt05) {
            // Siesta times are validated against the rows, so ShiftUtil.checkRestTime must accept
            // the rows before either siesta picker opens.
            boolean result = ShiftUtil.checkRestTime(this, shiftClockTimes);
            if (result) {
                showRestTimeDialog(keyEt05, getResources().getString(R.string.str_siesta_s_time), true, "");
            }
        } else if (i == R.id.keyEt06) {
            boolean result = ShiftUtil.checkRestTime(this, shiftClockTimes);
            if (result) {
                if (TextUtils.isEmpty(keyEt05.getRightValue())) {
                    MyApp.getInstance().ShowToast(getResources().getString(R.string.str_pls_sel_sie_s_time));
                    return;
                }
                // The chosen siesta start is passed along so the end time can be checked against
                // it.
                showRestTimeDialog(keyEt06, getResources().getString(R.string.str_siesta_e_time), false, keyEt05.getRightValue());
            }
        } else if (i == R.id.keyEt09) {
            boolean result = ShiftUtil.checkRestTime(this, shiftClockTimes);
            if (result) {
                // Before opening advanced setup, the first row is flagged as morning, and each row
                // whose start or off time was re-picked has its four per-clock values and their
                // four display strings blanked, since those were set for the old times.
                shiftClockTimes.get(0).setMorning(true);
                for (int i1 = 0; i1 < shiftClockTimes.size(); i1++) {
                    ShiftClockTime shiftClockTime = shiftClockTimes.get(i1);


                    // showTimeDialog writes the marker "test" here when a start time already set
                    // is changed; a picked time does not equal that marker, so a marked row counts
                    // as changed.
                    if (!TextUtils.isEmpty(shiftClockTime.getResultstartWorkTime())) {
                        if (!shiftClockTime.getStartWorkTime().equals(shiftClockTime.getResultstartWorkTime())) {
                            shiftClockTime.setFirstMorning("");
                            shiftClockTime.setLateMorning("");
                            shiftClockTime.setFirstAfternoon("");
                            shiftClockTime.setLateAfternoon("");
                            shiftClockTime.setxOneshowTime("");
                            shiftClockTime.setxTwoshowTime("");
                            shiftClockTime.setxThressshowTime("");
                            shiftClockTime.setxFourshowTime("");
                            shiftClockTime.setFirstMorning("");
                            shiftClockTime.setLateMorning("");
                            shiftClockTime.setFirstAfternoon("");
                            shiftClockTime.setLateAfternoon("");
                        }
                    }

                    if (!TextUtils.isEmpty(shiftClockTime.getResultoffWorkTime())) {
                        if (!shiftClockTime.getOffWorkTime().equals(shiftClockTime.getResultoffWorkTime())) {
                            shiftClockTime.setFirstAfternoon("");
                            shiftClockTime.setLateAfternoon("");
                            shiftClockTime.setFirstMorning("");
                            shiftClockTime.setLateMorning("");
                            shiftClockTime.setxOneshowTime("");
                            shiftClockTime.setxTwoshowTime("");
                            shiftClockTime.setxThressshowTime("");
                            shiftClockTime.setxFourshowTime("");
                            shiftClockTime.setFirstMorning("");
                            shiftClockTime.setLateMorning("");
                            shiftClockTime.setFirstAfternoon("");
                            shiftClockTime.setLateAfternoon("");
                        }
                    }

                }
                // The whole row list goes to the setup screen; its reply returns in
                // onActivityResult.
                AttendASetupActivity.startAttendASetupAty(this, REQUEST_CODE, shiftClockTimes);
            }
        }else if(i == R.id.llDeleteShift){
            // Deleting needs a stored shift id; success comes back through deleteSuccess.
            if(!TextUtils.isEmpty(sid)){
                mPresenter.deleteShift(sid);
            }
        }
    }


    /**
     * Shows an hour and minute picker for one row's start or end. The callback string holds a date
     * part and a time part split by a space, and only the time is kept. ShiftUtil.checkStartTime
     * or checkEndTime returns a display string, or an empty one to reject the choice, in which
     * case nothing changes. An accepted choice updates the row, redraws the list and total, and
     * clears the siesta values, which were checked against the old times.
     */
    public void showTimeDialog(final int position, final KeyValueView kvTime, String type, final ShiftClockTime clockTime, final boolean isStartTime) {

        final TimePickerView pvTime = new TimePickerView(this);
        pvTime.initView(TimePickerView.Type.HOURS_MINS, true);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle(type);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                String time = date.split(" ")[1];
                if (isStartTime) {
                    String str = ShiftUtil.checkStartTime(NewShiftAty.this, position, shiftClockTimes, time);
                    if (!TextUtils.isEmpty(str)) {

                        // Changing a time that was already set marks the row as changed and shows
                        // advanced settings as not set, because per-clock settings for the old
                        // times no longer apply.
                        if (!TextUtils.isEmpty(clockTime.getStartWorkTime())) {
                            clockTime.setResultstartWorkTime("test");
                            setHightClockSetting(false);
                        }

                        clockTime.setStartShowTime(str);
                        clockTime.setStartWorkTime(time);
                        adapter.notifyDataSetChanged();
                        refreshWorkCount();
                        reSetSiesta();
                    }
                } else {
                    // A start and end that are the same time are refused, and the picker is shown
                    // again so the user can choose another.
                    if (clockTime.getStartWorkTime().compareTo(time) == 0) {
                        MyApp.getInstance().ShowToast(getResources().getString(R.string.str_sel_time_compare));
                        pvTime.show();
                        return;
                    }
                    String str = ShiftUtil.checkEndTime(NewShiftAty.this, position, shiftClockTimes, time);
                    if (!TextUtils.isEmpty(str)) {

                        if (!TextUtils.isEmpty(clockTime.getOffWorkTime())) {
                            clockTime.setResultoffWorkTime("test");
                            setHightClockSetting(false);

                        }


                        clockTime.setEndShowTime(str);
                        clockTime.setOffWorkTime(time);
                        adapter.notifyDataSetChanged();
                        refreshWorkCount();
                        reSetSiesta();
                    }
                }
            }
        });
        pvTime.show();
    }


    /**
     * Picks a siesta start or end; ShiftUtil.setRestTime validates it against the rows and, for
     * the end, against timeEnd, the chosen start. Only the display value on the field is stored,
     * and saveShift reads it back with the next-day text removed.
     */
    private void showRestTimeDialog(KeyValueView kvTime, String type, boolean isStartTime, String timeEnd) {

        final KeyValueView fKvTime = kvTime;
        TimePickerView pvTime = new TimePickerView(this);
        pvTime.initView(TimePickerView.Type.HOURS_MINS, true);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setTitle(type);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                String time = date.split(" ")[1];
                if (isStartTime) {
                    String str = ShiftUtil.setRestTime(NewShiftAty.this, true, shiftClockTimes, time, "");
                    if (!TextUtils.isEmpty(str)) {
                        fKvTime.setValue(str);
                    }
                } else {
                    String str = ShiftUtil.setRestTime(NewShiftAty.this, false, shiftClockTimes, time, timeEnd);
                    if (!TextUtils.isEmpty(str)) {
                        fKvTime.setValue(str);
                    }
                }
            }
        });
        pvTime.show();
    }


    /**
     * Empties both siesta fields; called whenever row times or the clock count change, since the
     * saved window may no longer fit the rows.
     */
    private void reSetSiesta() {
        keyEt05.setValue("");
        keyEt06.setValue("");
    }

    /**
     * Shows the shift's total working time. ShiftUtil.getShiftWorkTotal returns hours at index 0
     * and minutes at index 1, and zero parts are left out: {8, 30} gives "8小时30分钟", {0, 45} gives
     * "45分钟" and {0, 0} gives a blank duration. A null result keeps the old text; an empty list
     * shows a blank duration.
     */
    private void refreshWorkCount() {
        String workTime = StringUtils.xmlToStr(this, R.string.str_work_time_count);
        if (!ToolsUtil.isListNull(shiftClockTimes)) {
            int[] ints = ShiftUtil.getShiftWorkTotal(shiftClockTimes, clockCount);
            if (ints != null) {
                String time = "";
                int h = ints[0];
                int m = ints[1];
                if (h > 0) {
                    time += h + "小时";
                }
                if (m > 0) {
                    time += m + "分钟";
                }

                tvCount.setText(String.format(workTime, time));
            }
        } else {
            tvCount.setText(String.format(workTime, ""));
        }


    }

    /**
     * Asks when the change takes effect: today submits with effect 0, tomorrow with effect 1, and
     * cancel submits nothing.
     */
    private void saveData() {
        ModifyShiftDialog.Builder builder = new ModifyShiftDialog.Builder(this);
        builder.setOnDialogCallBackListner(new ModifyShiftDialog.Builder.OnDialogCallBackListner() {
            @Override
            public void onToDay() {
                saveShift(0);
            }

            @Override
            public void onTomorrow() {
                saveShift(1);
            }

            @Override
            public void onCancel() {

            }
        });
        builder.show();
    }

    /**
     * Checks in order that the shift has a name, that ShiftUtil.checkRestTime accepts the rows,
     * and, when the rest window is on, that both siesta times are set, showing a toast at the
     * first failure. The elastic minutes are not checked here.
     */
    private boolean checkForm() {
        if (TextUtils.isEmpty(keyEt01.getRightValue())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_input_shift_name));
            return false;
        }
        boolean result = ShiftUtil.checkRestTime(this, shiftClockTimes);
        if (!result) {
            return false;
        }
        if (isOpenRestTime) {
            if (TextUtils.isEmpty(keyEt05.getRightValue())) {
                MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_sie_s_time));
                return false;
            }
            if (TextUtils.isEmpty(keyEt06.getRightValue())) {
                MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_sie_e_time));
                return false;
            }
        }
        return true;
    }


    private void saveShift(int effect) {
        // Confirm stays disabled until callback or errorCallback turns it back on, which blocks a
        // second submit.
        tvConfirm.setClickable(false);
        for (int i = 0; i < shiftClockTimes.size(); i++) {
            ShiftClockTime shiftClockTime = shiftClockTimes.get(i);

            // Rows whose times were re-picked lose their four per-clock values so the server does
            // not get settings made for old times.
            if (!TextUtils.isEmpty(shiftClockTime.getResultstartWorkTime())) {
                if (!shiftClockTime.getStartWorkTime().equals(shiftClockTime.getResultstartWorkTime())) {
                    shiftClockTime.setFirstMorning("");
                    shiftClockTime.setLateMorning("");
                    shiftClockTime.setFirstAfternoon("");
                    shiftClockTime.setLateAfternoon("");
                }
            }

            if (!TextUtils.isEmpty(shiftClockTime.getResultoffWorkTime())) {
                if (!shiftClockTime.getOffWorkTime().equals(shiftClockTime.getResultoffWorkTime())) {
                    shiftClockTime.setFirstMorning("");
                    shiftClockTime.setLateMorning("");
                    shiftClockTime.setFirstAfternoon("");
                    shiftClockTime.setLateAfternoon("");
                }
            }

        }


        ShiftDetailBean shiftDetailBean = new ShiftDetailBean();
        // Only an edit sends sid; a new shift leaves it unset.
        if ("modify_shift".equals(type)) {
            shiftDetailBean.sid = sid;
        }
        shiftDetailBean.name = keyEt01.getRightValue();
        shiftDetailBean.daytimes = clockCount;
        shiftDetailBean.effect = effect;
        // The server flags are inverted: 0 means elastic clocking or the rest window is on, and 1
        // means off. A limit that does not apply is sent as -1; with elastic on and four clocks,
        // keyEt07 showing 20 minutes gives abnormalearliest 20 and abnormallatest -1.
        shiftDetailBean.abnormaltype = isOpenElaClock ? 0 : 1;
        if (isOpenElaClock) {
            // Relies on keyEt07 holding a number followed by the minute string, as
            // setElaClockMinute writes it; any other text makes parseInt throw.
            shiftDetailBean.abnormalearliest = Integer.parseInt((keyEt07.getRightValue().replace(getString(R.string.str_minute), "")));
            if (clockCount == 2) {
                shiftDetailBean.abnormallatest = Integer.parseInt(keyEt08.getRightValue().replace(getString(R.string.str_minute), ""));
            } else {
                shiftDetailBean.abnormallatest = -1;
            }
        } else {
            shiftDetailBean.abnormalearliest = -1;
            shiftDetailBean.abnormallatest = -1;
        }
        shiftDetailBean.restenable = isOpenRestTime ? 0 : 1;
        if (isOpenRestTime) {
            // The displayed siesta values may carry a next-day marker, which is removed so only
            // the time is sent.
            String rest = keyEt05.getRightValue().replace(getString(R.string.str_next_day), "");
            String rend = keyEt06.getRightValue().replace(getString(R.string.str_next_day), "");
            shiftDetailBean.reststart = rest;
            shiftDetailBean.restend = rend;
        }
        // ShiftUtil merges the row times into the bean, and the merged result is what gets
        // submitted.
        ShiftDetailBean bean = ShiftUtil.createSubmitShiftTime(shiftClockTimes, shiftDetailBean);
        showAttendLoading("");
        mPresenter.submitShift(bean);
    }

    @Override
    public void callback(BaseResponse response) {
        if (response.status == 200) {
            if ("modify_shift".equals(type)) {
                MyApp.getInstance().ShowToast("修改班次成功");
            } else {
                MyApp.getInstance().ShowToast("新增班次成功");
            }
            setResult(Activity.RESULT_OK);
            Goback();
        } else {
            if (TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast("网络异常!");
            } else {
                MyApp.getInstance().ShowToast(response.msg);
            }
        }
        tvConfirm.setClickable(true);
        hideAttendLoading();
    }

    @Override
    public void errorCallback(String message) {
        tvConfirm.setClickable(true);
        hideAttendLoading();
    }
    /**
     * Whether per-clock advanced settings exist, taken from ShiftUtil when a detail loads or from
     * the setup screen's reply; it drives the keyEt09 label.
     */
    private boolean isSetting = false;
    /**
     * Checks the radio button for 2, 4 or 6; other counts leave the group as it is. Checking a
     * button can fire the radio listener, so callers update lastClockCount first to keep that
     * listener from resizing again.
     */
    private void setRadioClockCount(int clockCount) {
        if (clockCount == 2) {
            mRg.check(R.id.rbTwo);
        } else if (clockCount == 4) {
            mRg.check(R.id.rbFour);
        } else if (clockCount == 6) {
            mRg.check(R.id.rbSix);
        }

    }

    @Override
    public void setShiftDetail(ShiftDetailBean shiftDetailBean) {
        if (shiftDetailBean != null) {

            if (shiftDetailBean.num > 0) {
                relAffectRange.setVisibility(View.VISIBLE);

                String one = StringUtils.xmlToStr(this, R.string.str_shift_affect_one);
                String two = StringUtils.xmlToStr(this, R.string.str_shift_affect_two);
                tvAffectOne.setText(Html.fromHtml(String.format(one, shiftDetailBean.num + "")));
                tvAffectTwo.setText(Html.fromHtml(String.format(two, shiftDetailBean.message)));
            } else {
                relAffectRange.setVisibility(View.GONE);
            }
            keyEt01.setRightValue(shiftDetailBean.name);
            clockCount = shiftDetailBean.daytimes;
            lastClockCount = ShiftUtil.setShiftClockCount(lastClockCount, clockCount, shiftClockTimes, adapter);
            setRadioClockCount(clockCount);
            isSetting = ShiftUtil.setShiftClockTimes(shiftClockTimes, shiftDetailBean);
            setHightClockSetting(isSetting);
            adapter.notifyDataSetChanged();
            refreshWorkCount();
            isOpenElaClock = shiftDetailBean.abnormaltype == 0;
            setElaClockState(isOpenElaClock);
            ckElaClock.setCheckBoxState(isOpenElaClock);
            if (isOpenElaClock) {
                // A stored -1 means the limit was never set, so the picker default of 15 minutes
                // is shown instead.
                shiftDetailBean.abnormalearliest = shiftDetailBean.abnormalearliest == -1 ? 15 : shiftDetailBean.abnormalearliest;
                shiftDetailBean.abnormallatest = shiftDetailBean.abnormallatest == -1 ? 15 : shiftDetailBean.abnormallatest;
                elaClockTime = shiftDetailBean.abnormalearliest;
                elaLateClockTime = shiftDetailBean.abnormallatest;
                setElaClockMinute(clockCount, shiftDetailBean.abnormalearliest, true);
                setElaClockMinute(clockCount, shiftDetailBean.abnormallatest, false);
            }

            // The rest window is restored only for two clocks; other counts go through
            // setRestTimeType, which forces it off.
            if (clockCount == 2) {
                isOpenRestTime = shiftDetailBean.restenable == 0;
                ckRestState.setLeftValue(getString(R.string.str_open_rest_time));
                ckRestState.setCheckBoxState(isOpenRestTime);

                setRestTimeState(isOpenRestTime);
                if (isOpenRestTime) {
                    keyEt05.setValue(shiftDetailBean.reststart);
                    keyEt06.setValue(shiftDetailBean.restend);
                }
            } else {
                setRestTimeType(clockCount);
            }


        }
    }

    /**
     * Sets the advanced settings field to "already set" or "not set" text; it is updated from
     * loads, time edits and the setup screen's reply.
     */
    private void setHightClockSetting(boolean v) {
        if (v) {
            keyEt09.setValue(getString(R.string.str_already_sett));
        } else {
            keyEt09.setValue(getString(R.string.str_null_sett));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The setup screen returns an edited copy of the rows, which replaces shiftClockTimes and
        // is rebound to the adapter so both use the same list. The label is then derived per row:
        // any empty value defers to the returned isSetting flag, all four equal to "未设置" means not
        // set, and otherwise set. Each row rewrites the label, so the last row's outcome is what
        // stays shown.
        if (resultCode == 616) {
            shiftClockTimes = (List<ShiftClockTime>) data.getSerializableExtra("asetuplist");
            adapter.setNewData(shiftClockTimes);
            isSetting = data.getBooleanExtra("isSetting", false);
            for (int i = 0; i < shiftClockTimes.size(); i++) {
                ShiftClockTime shiftClockTime = shiftClockTimes.get(i);
                if (TextUtils.isEmpty(shiftClockTime.getLateAfternoon()) || TextUtils.isEmpty(shiftClockTime.getLateMorning()) || TextUtils.isEmpty(shiftClockTime.getFirstMorning()) || TextUtils.isEmpty(shiftClockTime.getFirstAfternoon())) {
                    setHightClockSetting(isSetting);
                } else {
                    if (shiftClockTime.getLateAfternoon().equals("未设置") && shiftClockTime.getLateMorning().equals("未设置") && shiftClockTime.getFirstMorning().equals("未设置") && shiftClockTime.getFirstAfternoon().equals("未设置")) {
                        setHightClockSetting(false);
                    } else {
                        setHightClockSetting(true);
                    }
                }

            }

        }
    }




    /**
     * Looks up a routed service by path and, when one exists, sends it AutoPunchCardState 1 before
     * finishing, so every exit that goes through here tells that service the same thing.
     */
    private void Goback() {
        IBasicArouterService service = (IBasicArouterService) ARouterHelper.getInstance().buildService("/teachManage/attendancePunchcard/service/AttendanceAutoPunchCardImpl");
        if (null != service) {
            Bundle cBundle = new Bundle();
            cBundle.putInt("AutoPunchCardState", 1);
            service.setData(cBundle);
        }
        finish();
    }

    /**
     * Created on first show and set to null on hide, so each show after a hide builds a new
     * dialog.
     */
    LoadingDialog loadingDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void deleteSuccess() {
        setResult(Activity.RESULT_OK);
        Goback();
    }

    /**
     * Shows the loading dialog, creating it when none exists; a dialog already showing is not
     * shown twice.
     */
    public void showAttendLoading(String str) {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, R.style.teach_dialog_style, "");
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Dismissal is skipped once the activity is destroyed, and in that case the reference is kept.
     */
    public void hideAttendLoading() {
        if (loadingDialog != null && !isDestroyed()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
