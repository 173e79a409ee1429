/*
 * Drives a sanitation check screen: the user picks a date, a time period and a chain of areas,
 * then marks each area row in a list and submits the marks. Picking an area level fills the next
 * level's popup and clears the levels below it. The chosen chain is written to a cache and
 * restored on the next start; choosing the last level loads the check rows. Rows are marked by
 * clicks in the list and completed by a detail screen that reports back through event 13. submit()
 * checks the selections and calls setAreas; the contract callbacks then lead to uploadAreas, which
 * builds one SubmitAreaExamine for submitInfo, and submitInfoSuccess either closes the screen or
 * resets the rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopOtherTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Tuser;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.healthExamine.HealthExamineCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPublicHealthExamContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.HealthCheckExamineAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HealthAreaBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HealthCheckGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PeriodBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreaExamine;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.SubmitAreasBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.PublicHealthExamPresenter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.util.ExamineUtil;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.SERegisterDetailsAty;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * 卫生检查
 */

public class PublicHealthExamineFragment extends BaseFragment<IPublicHealthExamContract.Presenter> implements IPublicHealthExamContract.View, DataObserverCallBack {

    /**
     * Each selector button's text doubles as the record of what was picked; submit() treats an
     * empty label as "not chosen".
     */
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_grade)
    Button btnGrade;
    @BindView(R.id.btn_pro)
    Button btnPro;
    @BindView(R.id.btn_class)
    Button btnClass;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    /**
     * Popup for a free start-end time range, opened from the period popup's "other time" action.
     */
    private WheelRangePopWindow mPopupRangeWindow;
    private WheelBottomPopOtherTimeWindow mPopPeriodWindow;
    private WheelBottomPopWindow mPopupGradeWindow;
    private WheelBottomPopWindow mPopupProWindow;
    private WheelBottomPopWindow mPopupClassWindow;
    /**
     * Holds the chosen id and name of each of the three area levels plus the option list of each;
     * this whole object is what saveData caches and getDBData restores.
     */
    private HealthAreaBean healthAreaBean;
    private TimePickerView pvTime;
    private Calendar calendar;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar currentDate;
    private HealthCheckExamineAdp adapter;
    /**
     * Date sent with every check-list request and with the submission, in yyyy-MM-dd form; it
     * starts as today and is replaced by the date picker.
     */
    private String curTime;
    /**
     * The adapter's backing list: it is refilled and reversed in place, and getSubmitTargetList
     * and onChange read it by index.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private HealthExamineCacheBean dbBean;
    private static final int REVERSE_ORDER = 2;
    private static final int POSITIVER_ORDER = 1;
    /**
     * Sort order passed to getCheckList; tvSwitch flips it so later reloads ask for the same order
     * that is shown.
     */
    private int rank = POSITIVER_ORDER;
    /**
     * Rows captured by submit() and reused by both picture-upload callbacks, so those callbacks
     * expect submit() to have run first.
     */
    private List<SubmitAreasBean> submitList;
    public static final String CACHE_TAG = "PublicHealthExamineFragment";
    /**
     * Read from the arguments in initView; used to request periods and as the type of the
     * submission.
     */
    private int tabType = 0;
    /**
     * Period that goes into the submission, filled by ExamineUtil.setPeriodInfo from the server
     * default, a picked period or a picked free range.
     */
    private PeriodBean curPeriod = new PeriodBean();
    /**
     * Area structure type from getAreaList; 1 means there is no school-area level, so the grade
     * button is hidden and the submission uses gid "0".
     */
    private int levelType = -1;
    /**
     * Set by submit() to SUBMIT_BREAK or SUBMIT_CONTINUE and read in submitInfoSuccess to choose
     * between closing and resetting.
     */
    private int SUBMIT_TYPE = -1;
    public static final int SUBMIT_BREAK = 1;
    public static final int SUBMIT_CONTINUE = 2;
    /**
     * The leader and the selected persons are read from MyApp once, when the fragment object is
     * created, and are used only when the submission is built.
     */
    private Person selLeader = MyApp.getInstance().getSelLeader();
    private ArrayList<Person> tusers = MyApp.getInstance().getSelPersons();

    /**
     * Stores tabType in the arguments bundle; initView reads it back and falls back to -1 when it
     * is absent.
     */
    public static PublicHealthExamineFragment newInstance(int tabType) {
        PublicHealthExamineFragment fragment = new PublicHealthExamineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected IPublicHealthExamContract.Presenter setPresenter() {
        return new PublicHealthExamPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_public_health_examine;
    }

    @Override
    protected void initView(View view) {
        tabType = getArguments().getInt("tabType", -1);
        initData();
        setDataObserverCallBack(this);
    }

    /**
     * Order matters: the popups, the empty area bean and the adapter are all created before
     * getDBData and the presenter requests, because getDBData and the area response write straight
     * into those popups and that bean.
     */
    private void initData() {
        dbBean = new HealthExamineCacheBean();
        calendar = Calendar.getInstance();
        currentDate = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        // Today becomes the default date, so a check list can load before the user opens the date
        // picker.
        curTime = TimerUtil.getCurrentDateString("yyyy-MM-dd");
        String cur_time_str = ToolsUtil.getDataTimeAndWeekForOtherType();
        btnDate.setSelected(true);
        btnDate.setText(cur_time_str);

        initOtherRangeTime();
        initAreaPopView();
        initCheckListAdp();
        createTimePicker(getString(R.string.str_sel_date));

        // Answers arrive in the getPeriod(GradeTarget) and getAreaList(GradeTarget) view callbacks
        // further down.
        mPresenter.getPeriod(tabType);
        mPresenter.getAreaList();
        getDBData();
    }

    @OnClick({R.id.btn_date, R.id.btn_time, R.id.btn_grade, R.id.btn_pro, R.id.btn_class, R.id.tvSwitch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_date:
                if (pvTime != null)
                    pvTime.show();
                break;
            case R.id.btn_time:
                if (mPopPeriodWindow != null)
                    mPopPeriodWindow.showPopWindow(btnTime);
                break;
            case R.id.btn_grade:
                if (mPopupGradeWindow != null && mPopupGradeWindow.getData() != null && mPopupGradeWindow.getData().size() > 0)
                    mPopupGradeWindow.showPopWindow(btnGrade);
                break;
            case R.id.btn_pro:
                if (mPopupProWindow != null && mPopupProWindow.getData() != null && mPopupProWindow.getData().size() > 0)
                    mPopupProWindow.showPopWindow(btnPro);
                break;
            case R.id.btn_class:
                if (mPopupClassWindow != null && mPopupClassWindow.getData() != null && mPopupClassWindow.getData().size() > 0)
                    mPopupClassWindow.showPopWindow(btnClass);
                break;
            case R.id.tvSwitch:
                if (!ToolsUtil.isListNull(mList)) {
                    rank = rank == POSITIVER_ORDER ? REVERSE_ORDER : POSITIVER_ORDER;
                    Collections.reverse(mList);
                    adapter.setNewData(mList);
                }
                break;
        }
    }

    /**
     * 获取缓存中的区域数据
     */
    private void getDBData() {
        // Restores only as deep as the cache goes: the grade level needs a school id, the sheet
        // level needs a sheet id, and only a public id leads to a check-list request. For example,
        // a cache holding school and sheet ids but an empty public id fills both buttons and the
        // class popup but loads no rows.
        HealthExamineCacheBean cacheBean = getCache();
        if (cacheBean != null) {
            healthAreaBean = cacheBean.getAreaBean();
            if (healthAreaBean != null && !TextUtils.isEmpty(healthAreaBean.getSchoolAreaId())) {
                mPopupGradeWindow.setData(healthAreaBean.getSchoolAreaList());
                btnGrade.setSelected(true);
                btnGrade.setText(healthAreaBean.getSchoolAreaName());

                mPopupProWindow.setData(healthAreaBean.getSheetAreaList());
                if (!TextUtils.isEmpty(healthAreaBean.getSheetAreaId())) {
                    btnPro.setSelected(true);
                    btnPro.setText(healthAreaBean.getSheetAreaIdName());

                    mPopupClassWindow.setData(healthAreaBean.getPublicAreaList());
                    if (!TextUtils.isEmpty(healthAreaBean.getPublicAreaId())) {
                        btnClass.setSelected(true);
                        btnClass.setText(healthAreaBean.getPublicAreaName());
                        mPresenter.getCheckList(healthAreaBean.getPublicAreaId(), rank, curTime);
                    }
                }
            }
        }
    }

    /**
     * 保存区域数据
     */
    private void saveData() {
        // Writes the whole area bean, option lists included, under CACHE_TAG; nothing is saved
        // while the bean is null.
        if (healthAreaBean != null) {
            dbBean.setAreaBean(healthAreaBean);
            CacheUtils.saveCache(getActivity(), CACHE_TAG, dbBean);
        }
    }


    private HealthExamineCacheBean getCache() {
        return CacheUtils.getCacheEntityBean(getActivity(), CACHE_TAG, HealthExamineCacheBean.class);
    }


    /**
     * Builds the date picker once; the selectable range runs from a fixed start up to the day
     * captured in initData.
     */
    private void createTimePicker(String title) {
        //控制时间范围
        startDate.set(2019, 1, 1);
        // The end of the range is today, so future dates cannot be picked.
        endDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date is stored in yyyy-MM-dd form, shown with its weekday, and the rows
                // for the current public area are reloaded for that day.
                curTime = TimerUtil.timeFormatYMD(date);
                btnDate.setSelected(true);
                btnDate.setText(TimeUtil.dataSplieWeek(curTime, "   "));
                mPresenter.getCheckList(healthAreaBean.getPublicAreaId(), rank, curTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(currentDate)
                .setType(new boolean[]{true, true, true, true, false, false, false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)
                .setTitleText(title)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
    }

    /**
     * A real default period from the server is used when its id is non-empty and not "0".
     * Otherwise the current hour and minute are shown and become both start and end, with empty id
     * and name. For example, sid "0" leads to the second branch.
     */
    @Override
    public void getPeriod(GradeTarget target) {
        String defaultPeriodId = target.getSid();
        if (!TextUtils.isEmpty(defaultPeriodId) && !"0".equals(defaultPeriodId)) {
            btnTime.setText(target.getSname());
            btnTime.setSelected(true);
            ExamineUtil.setPeriodInfo(curPeriod, target.getSid(), target.getSname(), target.getS(), target.getE());
        } else {
            String curTime = DateUtils.currentHourMinute();
            btnTime.setText(curTime);
            btnTime.setSelected(true);
            ExamineUtil.setPeriodInfo(curPeriod, "", "", curTime, curTime);
        }

        // The period popup is built from the server's list; its "other time" action hands over to
        // the range popup, anchored on the date button.
        mPopPeriodWindow = new WheelBottomPopOtherTimeWindow(getActivity(), target.getData(), new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object checkedTarget) {
                // This local shadows the method's target, so the picked period is used here and
                // not the server default.
                GradeTarget target = (GradeTarget) checkedTarget;
                ExamineUtil.setPeriodInfo(curPeriod, target.getSid(), target.getSname(), target.getS(), target.getE());
                btnTime.setText(curPeriod.getPeriodName());
                btnTime.setSelected(true);
            }

            @Override
            public void OtherTime() {
                if (mPopupRangeWindow != null)
                    mPopupRangeWindow.showPopWindow(btnDate);
            }

            @Override
            public void Cancle() {
            }
        });
    }

    /**
     * Type 1 skips the school level: the list goes straight into the sheet popup and the grade
     * button is hidden. Any other type fills the grade popup. Either way the list is also stored
     * in the area bean and cached.
     */
    @Override
    public void getAreaList(GradeTarget target) {
        levelType = target.getType();
        if (levelType == 1) {
            btnGrade.setVisibility(View.GONE);
            mPopupProWindow.setData(target.getData());
            healthAreaBean.setSheetAreaList(target.getData());
            saveData();
        } else {
            btnGrade.setVisibility(View.VISIBLE);
            mPopupGradeWindow.setData(target.getData());
            healthAreaBean.setSchoolAreaList(target.getData());
            saveData();
        }
    }

    /**
     * Clears and refills the same list instance, so the adapter and onChange keep indexing the
     * rows that are shown; when no rows came back, an empty view is set on the adapter.
     */
    @Override
    public void getCheckList(HealthCheckGroupBean checkGroupBean) {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        List<SubmitAreasBean> itemList = checkGroupBean.getData();
        mList.addAll(itemList);
        adapter.setNewData(mList);
        if (ToolsUtil.isListNull(itemList)) ExamineUtil.setEemptyView(getActivity(), adapter);
    }


    /**
     * Builds the submission on the UI thread from the current selections and the rows passed in. A
     * missing school level sends gid "0" and a missing sheet id sends mid "0". The assistant users
     * are copied as id and post pairs, and the leader fields are set only when a leader was
     * selected.
     */
    @Override
    public void uploadAreas(List<SubmitAreasBean> realSubmitList) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SubmitAreaExamine areaExamine = new SubmitAreaExamine();
                areaExamine.setType(tabType);
                if (levelType == 1) {
                    areaExamine.setGid("0");
                } else areaExamine.setGid(healthAreaBean.getSchoolAreaId());

                if (TextUtils.isEmpty(healthAreaBean.getSheetAreaId())) {
                    areaExamine.setMid("0");
                } else areaExamine.setMid(healthAreaBean.getSheetAreaId());

                areaExamine.setCid(healthAreaBean.getPublicAreaId());
                areaExamine.setTime(curTime);
                if (!ToolsUtil.isListNull(tusers)) {
                    int t_size = tusers.size();
                    List<Tuser> tfusers = new ArrayList<>();
                    for (int i = 0; i < t_size; i++) {
                        Person curUser = tusers.get(i);
                        Tuser curTuser = new Tuser();
                        curTuser.setTuid(curUser.getSid());
                        curTuser.setTpostid(curUser.getPid());
                        tfusers.add(curTuser);
                    }
                    areaExamine.setTfusers(tfusers);
                }
                if (selLeader != null) {
                    areaExamine.setLuser(selLeader.getSid());
                    areaExamine.setLpid(selLeader.getPid());
                    areaExamine.setLdepartid(selLeader.getDid());
                    areaExamine.setRpid(MyApp.getInstance().getSendMeId());
                }
                // An empty period or "-1" is sent as "0"; for example, a free range picked through
                // the range popup leaves no period id, while its start and end still go into
                // starttime and endtime.
                String bPeriod = curPeriod.period;
                if (!TextUtils.isEmpty(bPeriod) && !"-1".equals(bPeriod)) {
                    areaExamine.setPeriod(bPeriod);
                } else areaExamine.setPeriod("0");
                areaExamine.setStarttime(curPeriod.getStarttime());
                areaExamine.setEndtime(curPeriod.getEndtime());
                areaExamine.setAreas(realSubmitList);
                mPresenter.submitInfo(areaExamine);
            }
        });
    }

    /**
     * Calls setAreas again with the rows kept by submit(), now with the returned file names and an
     * empty feedback list.
     */
    @Override
    public void uploadMarkPicSucc(List<String> markImgFns) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.setAreas(submitList, markImgFns, new ArrayList<>());
            }
        });
    }

    @Override
    public void uploadMarkPicFail() {
        ToastUtil.showLogToast(getActivity(), getString(R.string.str_upload_pic_fail));
    }

    /**
     * Same as above, but with both the mark and the feedback file names filled.
     */
    @Override
    public void uploadFeedMarkPicSucc(List<String> markImgFns, List<String> feedMarkImgFns) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.setAreas(submitList, markImgFns, feedMarkImgFns);
            }
        });
    }

    /**
     * The server message is always shown. SUBMIT_BREAK closes the activity, SUBMIT_CONTINUE clears
     * every row's marks so new ones can be entered, and any other value only shows the message.
     */
    @Override
    public void submitInfoSuccess(BaseResponse resp) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(resp.msg);
                if (SUBMIT_TYPE == SUBMIT_BREAK) {
                    getActivity().finish();
                } else if (SUBMIT_TYPE == SUBMIT_CONTINUE) {
                    cleanSubmitTargetList();
                }
            }
        });

    }

    /**
     * A range without "-" is one time used as both start and end; otherwise the text is split on
     * "-" and the first two parts become start and end. For example, "08:00-09:30" gives start
     * "08:00" and end "09:30".
     */
    private void initOtherRangeTime() {
        mPopupRangeWindow = new WheelRangePopWindow(getActivity(), new PopActionCallBack() {
            @Override
            public void Confirm(Object checkedTarget) {
                String curPeriodStr = (String) checkedTarget;
                btnTime.setSelected(true);
                btnTime.setText(curPeriodStr);
                if (curPeriodStr.indexOf("-") == -1) {
                    ExamineUtil.setPeriodInfo(curPeriod, "", "", curPeriodStr, curPeriodStr);
                } else {
                    String[] timeSplit = curPeriodStr.split("-");
                    ExamineUtil.setPeriodInfo(curPeriod, "", "", timeSplit[0], timeSplit[1]);
                }
            }

            @Override
            public void Cancle() {
            }
        });


    }

    /**
     * Each area popup stores the picked id and name in the area bean and caches it. The grade and
     * sheet popups also pass the child list to the next popup, clear the levels below and empty
     * the shown rows, since those rows belonged to the old area. Only the class popup triggers a
     * check-list request.
     */
    private void initAreaPopView() {
        healthAreaBean = new HealthAreaBean();
        mPopupGradeWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object checkedTarget) {
                GradeTarget gradeTarget = (GradeTarget) checkedTarget;
                btnGrade.setSelected(true);
                btnGrade.setText(gradeTarget.getSname());

                healthAreaBean.setSchoolAreaId(gradeTarget.getSid());
                healthAreaBean.setSchoolAreaName(gradeTarget.getSname());
                healthAreaBean.setSheetAreaList(gradeTarget.getData());

                ExamineUtil.cleanSheetInfo(healthAreaBean, btnPro);
                ExamineUtil.cleanPublicInfo(healthAreaBean, btnClass);
                mPopupProWindow.setData(gradeTarget.getData());
                saveData();
                mList.clear();
                adapter.setNewData(mList);
            }

            @Override
            public void Cancle() {

            }

        });

        mPopupProWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object checkedTarget) {
                GradeTarget gradeTarget = (GradeTarget) checkedTarget;
                btnPro.setSelected(true);
                btnPro.setText(gradeTarget.getSname());

                healthAreaBean.setSheetAreaId(gradeTarget.getSid());
                healthAreaBean.setSheetAreaIdName(gradeTarget.getSname());
                healthAreaBean.setPublicAreaList(gradeTarget.getData());

                ExamineUtil.cleanPublicInfo(healthAreaBean, btnClass);
                mPopupClassWindow.setData(gradeTarget.getData());

                saveData();

                mList.clear();
                adapter.setNewData(mList);
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupClassWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object checkedTarget) {
                GradeTarget gradeTarget = (GradeTarget) checkedTarget;
                btnClass.setSelected(true);
                btnClass.setText(gradeTarget.getSname());

                healthAreaBean.setPublicAreaId(gradeTarget.getSid());
                healthAreaBean.setPublicAreaName(gradeTarget.getSname());
                saveData();
                mPresenter.getCheckList(healthAreaBean.getPublicAreaId(), rank, curTime);
            }

            @Override
            public void Cancle() {

            }
        });

    }

    /**
     * Row clicks set the row's value: tvLeft gives 1 and tvRight gives 2, each opening the detail
     * screen with the row position; tvCenter gives 0 and sets checkvalue without a detail screen.
     * Changing to a different value first clears the row's earlier details, while clicking the
     * same value keeps them.
     */
    private void initCheckListAdp() {
        adapter = new HealthCheckExamineAdp(mList);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a second tap that comes right after the first, so the detail screen is
                // not opened twice.
                if (ViewUtil.isFastDoubleClick()) return;
                SubmitAreasBean clickBean = (SubmitAreasBean) PublicHealthExamineFragment.this.adapter.getData().get(position);
                // Rows in state 2 cannot be marked; the user only gets a toast.
                if (clickBean.getState() == 2) {
                    MyApp.getInstance().ShowToast(getResources().getString(R.string.str_today_not_duty));
                    return;
                }
                if (clickBean != null) {
                    switch (view.getId()) {
                        case R.id.tvLeft:
                            if (clickBean.getValue() != 1) ExamineUtil.cleanHealthAreaInfo(clickBean);
                            clickBean.setValue(1);
                            SERegisterDetailsAty.startActivity(getActivity(), curTime, clickBean, position);
                            break;
                        case R.id.tvCenter:
                            if (clickBean.getValue() != 0) ExamineUtil.cleanHealthAreaInfo(clickBean);
                            clickBean.setValue(0);
                            clickBean.setCheckvalue(clickBean.getValue());
                            break;
                        case R.id.tvRight:
                            if (clickBean.getValue() != 2) ExamineUtil.cleanHealthAreaInfo(clickBean);
                            clickBean.setValue(2);
                            SERegisterDetailsAty.startActivity(getActivity(), curTime, clickBean, position);
                            break;
                    }
                    PublicHealthExamineFragment.this.adapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Event 13 carries the row position in obj[0] and the detail screen's result in obj[1]. A
     * result copies its check and feedback fields into that row, with state set to the returned
     * type. A null result returns the row to unmarked (-1) and clears its details. The position
     * must still point to the same row, so the list should not be reloaded or reversed while the
     * detail screen is open.
     */
    @Override
    public void onChange(int eventType, Object... obj) {
        if (eventType == 13) {
            int itemPos = (int) StringUtils.getCurObject(obj, 0);
            SubmitAreasBean assessCallBackBean = (SubmitAreasBean) StringUtils.getCurObject(obj, 1);
            if (assessCallBackBean != null) {
                SubmitAreasBean curAreasBean = (SubmitAreasBean) mList.get(itemPos);
                curAreasBean.setType(assessCallBackBean.getType());
                curAreasBean.setState(assessCallBackBean.getType());
                curAreasBean.setCid(assessCallBackBean.getCid());
                curAreasBean.setCtargetid(assessCallBackBean.getTargetid());
                curAreasBean.setCheckvalue(assessCallBackBean.getCheckvalue());
                curAreasBean.setStudents(assessCallBackBean.getStudents());
                curAreasBean.setMark(assessCallBackBean.getMark());
                curAreasBean.setImgs(assessCallBackBean.getImgs());

                curAreasBean.setFtype(assessCallBackBean.getFtype());
                curAreasBean.setFeedremark(assessCallBackBean.getFeedremark());
                curAreasBean.setFimgs(assessCallBackBean.getFimgs());
                curAreasBean.setSelTargetids(assessCallBackBean.getSelTargetids());
                adapter.notifyItemChanged(itemPos);
            } else {
                SubmitAreasBean curAreasBean = (SubmitAreasBean) mList.get(itemPos);
                curAreasBean.setValue(-1);
                curAreasBean.setCheckvalue(-1);
                ExamineUtil.cleanHealthAreaInfo(curAreasBean);
                adapter.notifyItemChanged(itemPos);
            }
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{13};
    }

    /**
     * Collects every row whose value is not -1, which means each row the user marked; other entity
     * types in the list are skipped.
     */
    public List<SubmitAreasBean> getSubmitTargetList() {
        List<MultiItemEntity> checkList = mList;
        List<SubmitAreasBean> submitTargets = new ArrayList<>();
        for (MultiItemEntity obj : checkList) {
            if (obj instanceof SubmitAreasBean) {
                SubmitAreasBean curBean = (SubmitAreasBean) obj;
                if (curBean.getValue() != -1) {
                    submitTargets.add(curBean);
                }
            }
        }
        return submitTargets;
    }

    /**
     * Resets every row to unmarked (-1) after a continue-style submit, so the same list can be
     * checked again.
     */
    private void cleanSubmitTargetList() {
        for (MultiItemEntity item : mList) {
            if (item instanceof SubmitAreasBean) {
                SubmitAreasBean targetSubmitBean = (SubmitAreasBean) item;
                if (targetSubmitBean != null) {
                    ExamineUtil.cleanHealthAreaInfo(targetSubmitBean);
                    targetSubmitBean.setValue(-1);
                    targetSubmitBean.setCheckvalue(-1);
                }
            }
            adapter.setNewData(mList);
        }

    }

    /**
     * cur_type is SUBMIT_BREAK or SUBMIT_CONTINUE and decides what happens after success. The date
     * and period checks only show a toast and do not stop the submit; both fields are set in their
     * declarations or in initData.
     */
    public void submit(int cur_type) {
        SUBMIT_TYPE = cur_type;
        if (TextUtils.isEmpty(curTime)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_date));
        }
        if (curPeriod == null) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_period));
        }
        // Button text is the selection marker here: an empty label means that level was never
        // chosen. A hidden grade button (levelType 1) is not checked.
        if (levelType != 1 && TextUtils.isEmpty(btnGrade.getText().toString())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_scholl_area));
            return;
        }
        if (TextUtils.isEmpty(btnPro.getText().toString())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_sheet_area));
            return;
        }
        if (TextUtils.isEmpty(btnClass.getText().toString())) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_public_area));
            return;
        }
        // Nothing is sent unless at least one row is marked; the first setAreas call has no image
        // names yet, and the upload callbacks call it again with them.
        submitList = getSubmitTargetList();
        if (ToolsUtil.isListNull(submitList)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_pls_sel_check_areas));
            return;
        }
        mPresenter.setAreas(submitList, new ArrayList<>(), new ArrayList<>());
    }
}
