/*
 * Creates, edits or shows one school calendar schedule, with the mode and schedule id read from
 * the launch bundle. initView reads the bundle, sets the title and bottom buttons, and in modify
 * or detail mode asks the presenter for the schedule; setScheduleDetail then fills the form
 * fields, the shared date and importance state, and the related-record list. Date fields open a
 * day picker that checks the span between start and end, and the category field fetches tags into
 * a wheel popup. Related records change through observer event 11 and row delete clicks.
 * submitData sends the form to the presenter, and both success callbacks set RESULT_OK, fire
 * notify 12, open the schedule list and finish.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.IntDef;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.ClickViewCallBack;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.SelectItemView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertCallBack;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ItemConvertChildClick;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.ICreateScheduleContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.CategorysBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.OperationScheduleCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.RidsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.ScheduleRelated;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean.SubRidsBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.presenter.CreateSchedulePresenter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.SchoolEventDetailAty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for the presenter made in setPresenter, and also receives data observer events
 * because initView registers it through setDataObserverCallBack.
 */
public class CreateScheduleAty extends BaseActivity<ICreateScheduleContract.Presenter> implements ICreateScheduleContract.View, DataObserverCallBack {


    /**
     * Lets lint check that only CREATE, MODIFY or DETAIL is stored in a ScheduleType value; with
     * source retention it has no effect at run time.
     */
    @IntDef({CREATE, MODIFY, DETAIL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ScheduleType {
    }

    public static final int CREATE = 1;

    public static final int MODIFY = 2;

    public static final int DETAIL = 3;

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;

    @BindView(R.id.keyEt01)
    KeyEditTextView keyEt01;

    @BindView(R.id.keyEt02)
    KeyValueView keyEt02;

    @BindView(R.id.keyEt03)
    KeyValueView keyEt03;

    @BindView(R.id.keyEt04)
    KeyValueView keyEt04;

    @BindView(R.id.keyEt05)
    KeyEditTextView keyEt05;

    @BindView(R.id.itemView)
    SelectItemView itemView;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.mRg)
    RadioGroup mRg;

    @BindView(R.id.tvDelete)
    TextView tvDelete;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    @BindView(R.id.tvModify)
    TextView tvModify;

    @BindView(R.id.tvRemind)
    TextView tvRemind;

    /**
     * Date strings in the yyyy-MM-dd pattern, set by the picker or by the loaded schedule; an
     * empty value means not chosen yet, which the end-date click and the picker's first branch
     * both test.
     */
    private String startTime = "", endTime = "";

    /**
     * Level 1 to 3 kept in step with the radio group; starts at 2 and is submitted as it stands.
     */
    private int importance = 2;

    /**
     * Chosen category; stays null until the popup confirms one or a schedule is loaded, and then
     * submitData leaves the category id unset.
     */
    private GradeTarget actTarget;

    private WheelBottomPopOtherTimeWindow mPopupTimeWindow;

    /**
     * Reused buffer that setTagList clears and refills on each tag fetch before building the
     * popup.
     */
    private List<GradeTarget> tagList = new ArrayList<>();

    /**
     * Related records shown in itemView; replaced by the loaded schedule's list, then grown or
     * shrunk by onChange and by row delete clicks, and sent with the form when not empty.
     */
    private List<RidsBean> scheduleRelateds = new ArrayList<>();

    /**
     * Stays CREATE when the launch bundle has no ScheduleType key.
     */
    private @ScheduleType
    int type = CREATE;

    private String sid = "";

    /**
     * Pattern handed to TimeUtil so it can compare and count days between the picker's date
     * strings.
     */
    private String outType = "yyyy-MM-dd";

    /**
     * Used when this screen opens another copy of itself in modify mode, so onActivityResult can
     * recognise that reply.
     */
    private static final int REQUST_CODE = 10001;

    /**
     * Puts the schedule id and mode under the keys "sid" and "ScheduleType", which initBundle
     * reads back, and starts the screen for a result with the caller's request code.
     */
    public static void start(Context context, String sid, int scheduleType, int requstCode){
        Bundle bundle = new Bundle();
        bundle.putString("sid", sid);
        bundle.putInt("ScheduleType", scheduleType);
        NewIntentUtil.haveResultNewActivity(context, CreateScheduleAty.class, requstCode, bundle);
    }

    @Override
    protected ICreateScheduleContract.Presenter setPresenter() {
        return new CreateSchedulePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_create_schedule;
    }

    /**
     * initBundle must run before initTitleView, because the title, the bottom buttons and the
     * detail request all depend on type and sid.
     */
    @Override
    protected void initView() {
        super.initView();
        setDataObserverCallBack(this);
        initBundle();
        initTitleView();
        initImpLevel();
        initSelRelated();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        sid = bundle.getString("sid");
        type = bundle.getInt("ScheduleType", type);
    }

    private void initTitleView() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_xl_bg);
        mTitleView.setSecondTitle(getString(R.string.str_scheduleList_title_child));
        // CREATE shows only the submit button; MODIFY also shows submit but loads the schedule
        // first; DETAIL shows delete and modify instead and loads the schedule.
        if (type == CREATE) {
            mTitleView.setMainTitle(getString(R.string.str_create_schedule));
            bottomState(true);
        } else if(type == MODIFY){
            mTitleView.setMainTitle(getString(R.string.str_modify_schedule));
            bottomState(true);
            mPresenter.getScheduleDetail(sid);
        }else if(type == DETAIL){
            mTitleView.setMainTitle(getString(R.string.str_schedule_detail));
            bottomState(false);
            mPresenter.getScheduleDetail(sid);
        }
    }

    /**
     * true shows only the submit button, false hides it and shows the delete and modify buttons.
     */
    private void bottomState(boolean state){
        tvSubmit.setVisibility(state ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(state ?  View.GONE : View.VISIBLE);
        tvModify.setVisibility(state ? View.GONE : View.VISIBLE);
    }

    private void initImpLevel(){
        // Hides the keyboard and maps the checked button to importance 1, 2 or 3; any other id
        // leaves importance as it was.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                ToolsUtil.hideInputManager(CreateScheduleAty.this, mRg);
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rbOne) {
                    importance = 1;
                } else if(id == R.id.rbTwo){
                    importance = 2;
                }else if(id == R.id.rbThree){
                    importance = 3;
                }
            }
        });
    }

    /**
     * Sets importance before checking the button; the check also fires the listener above, which
     * writes the same value again. A value outside 1 to 3 is stored but checks no button.
     */
    private void selImpLevel(int imp){
        importance = imp;
        if (imp == 1) {
            mRg.check(R.id.rbOne);
        } else if(imp == 2){
            mRg.check(R.id.rbTwo);
        }else if(imp == 3){
            mRg.check(R.id.rbThree);
        }
    }

    private void initSelRelated(){
        itemView.setLeftValue(getString(R.string.str_related_record));
        itemView.setRightImg(R.drawable.ic_arrow_small_right_999999_15_15);
        itemView.setOnLayoutClickListener(new ClickViewCallBack() {
            @Override
            public void onClick(View v) {
                // Opens the web view for a result with type 54; when records are already chosen,
                // their rid and type pairs are serialised to a JSON array and sent as cid after
                // the "&body=" prefix.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 54);
                if (!ToolsUtil.isListNull(scheduleRelateds)){
                    List<SubRidsBean> list = new ArrayList<>();
                    for (int i = 0, size = scheduleRelateds.size(); i < size; i++) {
                        RidsBean bean = scheduleRelateds.get(i);
                        SubRidsBean item = new SubRidsBean();
                        item.setRid(bean.getRid());
                        item.setType(bean.getType());
                        list.add(item);
                    }
                    bundle.putString("cid", "&body=" + GsonUtil.getInstance().getGson().toJson(list));
                }
                NewIntentUtil.haveResultNewActivity(CreateScheduleAty.this, EduWebViewAty.class, 1, bundle);
            }
        });
    }

    @OnClick({R.id.tvSubmit, R.id.tvDelete, R.id.tvModify, R.id.keyEt02, R.id.keyEt03, R.id.keyEt04})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped and the keyboard is hidden before any branch runs.
        if (ViewUtil.isFastDoubleClick())return;
        ToolsUtil.hideInputManager(this, mRg);
        int id = view.getId();
        if (id == R.id.tvSubmit) {
            if (checkForm()) {
                submitData();
            }
        } else if (id == R.id.tvDelete) {
            // Delete is only sent when a schedule id exists, so it does nothing for a new
            // schedule.
            if (!TextUtils.isEmpty(sid)) {
                mPresenter.delSchedule(sid);
            }
        } else if (id == R.id.tvModify) {
            // Opens a new copy of this screen in modify mode; its RESULT_OK is passed on by
            // onActivityResult.
            CreateScheduleAty.start(this, sid, MODIFY, REQUST_CODE);
        } else if (id == R.id.keyEt02) {
            // In detail mode the date and category fields ignore taps, matching the fields that
            // setScheduleDetail locks.
            if (type == DETAIL)return;
            showTimeDialog(keyEt02, getString(R.string.str_start_time), true);
        } else if (id == R.id.keyEt03) {
            if (type == DETAIL)return;
            // The end date needs a start date first, because the picker checks the end against
            // startTime.
            if (TextUtils.isEmpty(startTime)){
                MyApp.getInstance().ShowToast(getString(R.string.str_sel_start_time));
                return;
            }
            showTimeDialog(keyEt03, getString(R.string.str_end_time), false);
        } else if (id == R.id.keyEt04) {
            if (type == DETAIL)return;
            mPresenter.getSchoolTagList();
        }
    }

    /**
     * Shows a non-cyclic year-month-day picker starting at today; each pick is checked against the
     * other date before it is stored in the field and the matching startTime or endTime.
     */
    private void showTimeDialog(final KeyValueView kvTime, String title, final boolean isStartTime){
        TimePickerView dialog = new TimePickerView(this);
        dialog.initView(TimePickerView.Type.YEAR_MONTH_DAY, true);
        dialog.setTime(new Date());
        dialog.setCyclic(false);
        dialog.setTitle(title);
        dialog.setCancelable(true);
        dialog.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // Only a start date picked while no end date exists is taken without checks; an
                // end date picked first still goes through the end-date checks below.
                if (TextUtils.isEmpty(endTime) && isStartTime){
                    startTime = date;
                    kvTime.setValue(startTime);
                }else {
                    if (isStartTime){
                        // A start that TimeUtil rates as later than the current end (result 1) is
                        // rejected with a toast and nothing changes.
                        if (TimeUtil.timeContrast(date, endTime, outType) == 1){
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                            return;
                        }
                        // The later date is passed first; diffs[0] is the day count, and 365 or
                        // more is rejected, so a span of 364 days is accepted.
                        int[] diffs = TimeUtil.diffDays(endTime, date, outType);
                        if (diffs[0] >= 365){
                            MyApp.getInstance().ShowToast(getString(R.string.str_schedule_area_error));
                            return;
                        }
                        startTime = date;
                        kvTime.setValue(startTime);
                    }else {
                        // An end earlier than the start is rejected with the same toast used for a
                        // bad start date.
                        if (TimeUtil.timeContrast(startTime, date, outType) == 1){
                            MyApp.getInstance().ShowToast(getString(R.string.str_start_sel_error));
                            return;
                        }
                        // Picking an end date uses a tighter limit than picking a start: a span of
                        // 30 days is rejected, while 29 is accepted.
                        int[] diffs = TimeUtil.diffDays(date, startTime, outType);
                        if (diffs[0] >= 30){
                            MyApp.getInstance().ShowToast(getString(R.string.str_schedule_area_error));
                            return;
                        }
                        endTime = date;
                        kvTime.setValue(endTime);
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds tagList from the fetched categories as id and name targets; an empty result opens
     * tag management instead of the popup.
     */
    private void setTagList(List<CategorysBean> tagsList){
        if (!ToolsUtil.isListNull(tagList)) {
            tagList.clear();
        }
        for (int i = 0, size = tagsList.size(); i < size; i++) {
            CategorysBean bean = tagsList.get(i);
            GradeTarget target = new GradeTarget(bean.categoryid, bean.cname);
            tagList.add(target);
        }
        if (ToolsUtil.isListNull(tagList)){
            NewIntentUtil.noParamtoNewActivity(this, ActivityTagManageAty.class);
        }else {
            initActTarget(tagList);
        }
    }

    private void initActTarget(List<GradeTarget> gradeTargetList) {
        // A new popup is built on every tag fetch and shown anchored to keyEt01. Confirm stores
        // the target and shows its name, OtherTime opens tag management, and Cancle does nothing.
        mPopupTimeWindow = new WheelBottomPopOtherTimeWindow(CreateScheduleAty.this,
                R.layout.show_time_popup_window3, gradeTargetList, new PopOtherTimeCallBack<GradeTarget>() {
            @Override
            public void Confirm(GradeTarget selTime) {
                actTarget = selTime;
                keyEt04.setValue(actTarget.getSname());
            }

            @Override
            public void OtherTime() {
             NewIntentUtil.noParamtoNewActivity(CreateScheduleAty.this, ActivityTagManageAty.class);
            }

            @Override
            public void Cancle() {

            }
        });
        if (mPopupTimeWindow != null)
            mPopupTimeWindow.showPopWindow(keyEt01);
    }

    @Override
    public void setSchoolTagList(final List<CategorysBean> data) {
        // The presenter reply may arrive off the main thread, so the list is applied on the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setTagList(data);
            }
        });
    }

    @Override
    public void setScheduleDetail(final OperationScheduleCommitBean data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null reply is ignored and the form stays as it is.
                if (data != null){
                    if (type != CREATE){
                        // A non-empty bar text shows the reminder banner and switches the title's
                        // bottom background to match it.
                        if (!TextUtils.isEmpty(data.getBar())){
                            tvRemind.setVisibility(View.VISIBLE);
                            tvRemind.setText(data.getBar());
                            mTitleView.setBottomSpaceBg(R.drawable.fff4eb_bg_lt_rt_cir_12);
                        }
                        // Detail mode locks every field and the radio group, and shows the bottom
                        // bar only when the reply's button value is 1.
                        if (type == DETAIL){
                            keyEt01.setViewEdit(false);
                            keyEt02.setViewEdit(false);
                            keyEt03.setViewEdit(false);
                            keyEt04.setViewEdit(false);
                            keyEt04.setEtHint(getString(R.string.str_unselected));
                            keyEt05.setViewEdit(false);
                            keyEt05.setRightHintValueEmpty("");
                            itemView.setViewEdit(false);
                            ViewUtil.disableRadioGroup(mRg);
                            llBottom.setVisibility(data.getButton() == 1 ? View.VISIBLE : View.GONE);
                        }
                    }else {
                        tvRemind.setVisibility(View.GONE);
                        mTitleView.setBottomSpaceBg(R.drawable.white_bg_lt_rt_cir_12);
                    }
                    keyEt01.setRightValue(data.getName());
                    // The dates go into the shared fields as well as the views, so later picks are
                    // checked against the loaded dates.
                    startTime = data.getStartdate();
                    keyEt02.setValue(startTime);
                    endTime = data.getEnddate();
                    keyEt03.setValue(endTime);
                    selImpLevel(data.getImportance());
                    // Rebuilds the category target from the reply so an unchanged category is
                    // still submitted.
                    actTarget = new GradeTarget(data.getCategoryid(), data.getCname());
                    keyEt04.setValue(data.getCname());
                    keyEt05.setRightValue(data.getDescript());
                    scheduleRelateds = data.getRids();
                    // The empty RidsBean only gets past the null check; with isFilterDel true the
                    // list is not changed, only bound to itemView again.
                    setRelatedList(new RidsBean(), true);
                }
            }
        });
    }

    @Override
    public void delScheduleSucc(BaseResponse response) {
        // Shares its finishing steps with operationScheduleCallback: toast, RESULT_OK for the
        // caller, notify 12 to listeners, then open the list and close.
        MyApp.getInstance().ShowToast(getString(R.string.str_schedule_del_succ));
        setResult(RESULT_OK);
        Notify.getInstance().notify(12);
        NewIntentUtil.noParamtoNewActivity(CreateScheduleAty.this, ScheduleListAty.class);
        finish();
    }

    @Override
    public void operationScheduleCallback(BaseResponse response) {
        MyApp.getInstance().ShowToast(getString(R.string.str_schedule_create_succ));
        setResult(RESULT_OK);
        Notify.getInstance().notify(12);
        NewIntentUtil.noParamtoNewActivity(CreateScheduleAty.this, ScheduleListAty.class);
        finish();
    }

    /**
     * Does nothing for a null bean; otherwise sets up itemView's recycler margins, spacing and
     * layout on every call, changes the list when isFilterDel is false, then binds the list again.
     */
    private void setRelatedList(RidsBean scheduleRelated, boolean isFilterDel){
        if (scheduleRelated != null){
            itemView.setRvMargin(DensityUtil.dip2px(this, 15), 0, DensityUtil.dip2px(this, 15), 0);
            itemView.setRvItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dip2px(this, 10)));
            itemView.setRvLayoutManager(new LinearLayoutManager(this));
            itemView.setTvLineState(false);
            if (!isFilterDel){
                // A checked bean is appended; an unchecked one removes the first entry with the
                // same rid, and the loop stops after that one removal.
                if (scheduleRelated.isCheck()){
                    scheduleRelateds.add(scheduleRelated);
                }else {
                    if (!ToolsUtil.isListNull(scheduleRelateds)){
                        for (int i = 0, size = scheduleRelateds.size(); i < size; i++) {
                            RidsBean item = scheduleRelateds.get(i);
                            if (item != null && item.getRid().equals(scheduleRelated.getRid())){
                                scheduleRelateds.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            // Each row shows the title, then time and teacher name split by two spaces; the cover
            // image appears only for type 2 and the delete icon is hidden in detail mode.
            itemView.setData(R.layout.item_rv_schedule_related_record, scheduleRelateds, new ItemConvertCallBack() {
                @Override
                public void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
                    RidsBean relatedBean = (RidsBean) multiItemEntity;
                    RelativeLayout rlContent = helper.getView(R.id.rlContent);
                    ImageView imgCover = helper.getView(R.id.imgCover);
                    ImageView imgDelete = helper.getView(R.id.imgDelete);
                    TextView tvTitle = helper.getView(R.id.tvTitle);
                    TextView tvSecondTitle = helper.getView(R.id.tvSecondTitle);
                    tvTitle.setText(relatedBean.getTitle());
                    tvSecondTitle.setText(relatedBean.getTime() + "  " + relatedBean.getTname());
                    if (relatedBean.getType() == 2){
                        imgCover.setVisibility(View.VISIBLE);
                        ImageLoadUtils.load(CreateScheduleAty.this, imgCover, relatedBean.getImg());
                    }else {
                        imgCover.setVisibility(View.GONE);
                    }
                    if (type != DETAIL){
                        imgDelete.setVisibility(View.VISIBLE);
                    }else {
                        imgDelete.setVisibility(View.GONE);
                    }
                    // Registers child clicks on the delete icon and the row body, which the
                    // handler below tells apart by view id.
                    helper.addOnClickListener(R.id.imgDelete).addOnClickListener(R.id.rlContent);
                }
            });
            itemView.setItemConvertChildClick(new ItemConvertChildClick() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.imgDelete) {
                        // Delete uses the adapter position to remove the row from itemView and the
                        // entry from scheduleRelateds; a tap on the row body opens that record
                        // through relateionJump.
                        itemView.deleteItem(position);
                        scheduleRelateds.remove(position);
                    } else if (id == R.id.rlContent) {
                        RidsBean relateBean = scheduleRelateds.get(position);
                        relateionJump(relateBean);
                    }
                }
            });
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        // Subscribes to event 11 only, the event onChange handles.
        return new Integer[]{11};
    }

    @Override
    public void onChange(int type, Object... data) {
        // The type parameter hides the mode field of the same name; here it is the observer event
        // id.
        if (type == 11){
            // The first data item must be a JSON string; empty text or a failed parse is ignored.
            String add_bodys = (String)StringUtils.getCurObject(data,0);
            if (!TextUtils.isEmpty(add_bodys)){
                ScheduleRelated scheduleRelated = GsonUtil.getInstance().fromJson(add_bodys, ScheduleRelated.class);
                if (scheduleRelated != null){
                    // Copies the check flag and the record fields into a RidsBean, and
                    // setRelatedList with isFilterDel false then adds the record when checked or
                    // removes it by rid when unchecked.
                    RidsBean ridsBean = new RidsBean();
                    ridsBean.setCheck(scheduleRelated.isCheck());
                    ridsBean.setImg(scheduleRelated.getData().getImg());
                    ridsBean.setRid(scheduleRelated.getData().getRid());
                    ridsBean.setType(scheduleRelated.getData().getType());
                    ridsBean.setTitle(scheduleRelated.getData().getTitle());
                    ridsBean.setTime(scheduleRelated.getData().getTime());
                    ridsBean.setTname(scheduleRelated.getData().getTname());
                    setRelatedList(ridsBean, false);
                }
            }
        }
    }

    /**
     * Opens a related record by its type: 2 goes to the event detail screen and 4 goes through the
     * router with into_type 2 and the rid.
     */
    private void relateionJump(RidsBean relatedBean){
        if (relatedBean != null){
            Bundle bundle = new Bundle();
            int tp = relatedBean.getType();
            if (tp == 2){
                SchoolEventDetailAty.startSchoolEventDetailAty(this, relatedBean.getRid());
            }else if(tp == 4){//制度
                bundle.putInt("into_type", 2);
                bundle.putString("rid", relatedBean.getRid());
                ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
            }else {
                // other types open in the web view
                if (tp == 1) {
                    // Type 1 sends web view type 17 and type 3 sends 16; any other type sends no
                    // type key, only the rid as cid.
                    bundle.putInt("type", 17);
                } else if(tp == 3) {
                    bundle.putInt("type", 16);
                }

                bundle.putString("cid", relatedBean.getRid());
                NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
            }
        }
    }

    /**
     * Name, start date and end date must be non-empty, checked in that order; the first gap shows
     * its toast and stops the check. Category, description and related records may be left empty.
     */
    private boolean checkForm(){
        if (TextUtils.isEmpty(keyEt01.getRightValue())){
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_input_act_name));
            return false;
        }
        if (TextUtils.isEmpty(keyEt02.getRightValue())){
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_start_time));
            return false;
        }
        if (TextUtils.isEmpty(keyEt03.getRightValue())){
            MyApp.getInstance().ShowToast(getString(R.string.str_sel_end_time));
            return false;
        }
        return true;
    }

    private void submitData() {
        OperationScheduleCommitBean bean = new OperationScheduleCommitBean();
        // Only MODIFY puts the schedule id in the bean; in CREATE the bean has no sid.
        if (type == MODIFY){
            bean.setSid(sid);
        }
        bean.setName(keyEt01.getRightValue());
        // The dates are read back from the field views, not from startTime and endTime.
        bean.setStartdate(keyEt02.getRightValue());
        bean.setEnddate(keyEt03.getRightValue());
        bean.setImportance(importance);
        if (actTarget != null)
            bean.setCategoryid(actTarget.getSid());
        bean.setDescript(keyEt05.getRightValue());
        if (!ToolsUtil.isListNull(scheduleRelateds))
            bean.setRids(scheduleRelateds);
        mPresenter.operationSchedule(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the modify copy of this screen reports RESULT_OK, this screen also returns
        // RESULT_OK and closes, so its own caller sees the change.
        if (requestCode == REQUST_CODE && RESULT_OK == resultCode){
            setResult(RESULT_OK);
            finish();
        }
    }
}
