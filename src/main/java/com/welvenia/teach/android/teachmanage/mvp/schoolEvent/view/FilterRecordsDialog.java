/*
 * Shows a filter dialog whose contents depend on the type string given to the constructor.
 * onCreate binds the views, builds the date picker, fills allList with labelled groups of
 * selectable options and hands that list to FilterRecordsAdp. Text watchers keep approvalTitle and
 * approvalNumber in step with the edit fields. The wheel popup writes startTime or endTime
 * according to isSelectStart, which the two time rows set before opening it. On confirm,
 * setFilterData reads the selections and stored strings into a SubmitTaskBean, passes it to the
 * registered OnFilterClickListener, then the dialog closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.recordDialog.adapter.FilterRecordsAdp;
import com.welvenia.teach.android.teachmanage.mvp.recordDialog.bean.FilterRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalStateBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.CarApplyStateBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's child-click callback, so buttons inside list rows reach
 * onItemChildClick, while the dialog's own controls go through onViewClicked.
 */
public class FilterRecordsDialog extends Dialog implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    Context context;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.ll_approve_number)
    LinearLayout llApproveNumber;
    @BindView(R.id.ll_approve_title)
    LinearLayout llApproveTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    /**
     * Chosen start and end dates as yyyy-MM-dd text. An empty string means no bound was chosen,
     * and the clear button restores that state.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Selects which option groups initData builds and which fields setFilterData fills. It is
     * compared against fixed strings such as school_event_history, so an unmatched value leaves
     * allList empty.
     */
    private String type;
    @BindView(R.id.et_approval_title)
    EditText etApprovalTitle;
    @BindView(R.id.et_approval_number)
    EditText etApprovalNumber;
    /**
     * Tells the shared popup's Confirm callback which date is being picked. The start and end rows
     * set it just before opening the popup.
     */
    boolean isSelectStart = false;
    List<MultiItemEntity> allData = new ArrayList<>();
    @BindView(R.id.tv_clear_time)
    TextView tvClearTime;
    @BindView(R.id.ll_submit_time)
    LinearLayout llSubmitTime;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_filter_name)
    TextView tvFilterName;
    @BindView(R.id.ll_time_select)
    LinearLayout llTimeSelect;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Groups shown by the adapter. The same list instance is handed to FilterRecordsAdp, and
     * setFilterData later reads the selection flags of the FilterBean objects held in it.
     */
    List<FilterRecordBean> allList = new ArrayList<>();
    /**
     * Trimmed text of the two edit fields, refreshed after every edit by the watchers in
     * initEditText.
     */
    private String approvalNumber = "";
    private String approvalTitle = "";
    /**
     * Filled by searchType from the adapter entities. onItemChildClick clears them first because
     * searchType only appends.
     */
    List<Integer> stateList = new ArrayList<>();
    List<Integer> approvalList = new ArrayList<>();
    List<Integer> travelList = new ArrayList<>();
    /**
     * Reused buffer for the comma-joined travel states. It is emptied with setLength(0) before
     * each build.
     */
    StringBuffer travelState = new StringBuffer();

    /**
     * Stores only the context and type. The views do not exist until onCreate binds them, so all
     * type-dependent layout work waits for initData.
     */
    public FilterRecordsDialog(Context context, String type) {
        super(context, R.style.ActivityDialogStyle);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_record);
        // Binding must come before the init calls, because initData and initEditText use bound
        // views and would otherwise meet null fields.
        ButterKnife.bind(this);
        initTimeWindow();
        // initData runs before initAdapter, so allList already holds its groups when the adapter
        // is created around it.
        initData();
        initAdapter();
        initEditText();
    }

    private void initEditText() {
        etApprovalTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means input made only of spaces becomes empty, and setFilterData then
                // sends no search or title for it.
                approvalTitle = etApprovalTitle.getText().toString().trim();
                YLWLog.d("编号：" + approvalTitle);
            }

        });


        etApprovalNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed the same way as the title, so leading or trailing spaces are never
                // stored.
                approvalNumber = etApprovalNumber.getText().toString().trim();
            }

        });
    }

    /**
     * Creates the adapter over allList and passes it the dialog type, then registers this dialog
     * for clicks on child views inside the rows.
     */
    private void initAdapter() {
        FilterRecordsAdp adp = new FilterRecordsAdp(allList);
        adp.setType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(adp);
        adp.setOnItemChildClickListener(this);
    }

    /**
     * Builds the option groups for the current type. Each FilterRecordBean pairs a label with
     * FilterBean options, and each option carries display text, an unselected flag and the integer
     * index sent to the caller. setFilterData finds a group by its exact label, so changing a
     * label here without changing the matching string there drops that group from the result.
     */
    private void initData() {
        if ("school_event_history".equals(type)) {
            tvTimeTitle.setText("发布时间段");
            llApproveTitle.setVisibility(View.VISIBLE);
            tvFilterName.setText("大事记名称");
            etApprovalTitle.setHint("输入大事记名称");
            FilterRecordBean reportBean = new FilterRecordBean();
            reportBean.typeName = "审核类型";
            List<FilterBean> reportLists = new ArrayList<>();
            // Index order differs from display order here. The second option carries 3 and the
            // third carries 2, so selecting all three later gives the string 1,3,2.
            FilterBean bean = new FilterBean("待审核", false, 1);
            FilterBean bean2 = new FilterBean("审核通过", false, 3);
            FilterBean bean3 = new FilterBean("审核驳回", false, 2);

            reportLists.add(bean);
            reportLists.add(bean2);
            reportLists.add(bean3);
            reportBean.list = reportLists;


            FilterRecordBean typeBean = new FilterRecordBean();
            typeBean.typeName = "大事记类型";
            List<FilterBean> typeLists = new ArrayList<>();
            typeLists.add(new FilterBean("组织变革", false, 1));
            typeLists.add(new FilterBean("决策布署", false, 2));
            typeLists.add(new FilterBean("会议活动", false, 3));
            typeLists.add(new FilterBean("荣誉奖项", false, 4));
            typeLists.add(new FilterBean("重大成就", false, 5));
            typeLists.add(new FilterBean("其他大事件", false, 6));
            typeBean.list = typeLists;

            FilterRecordBean stateBean = new FilterRecordBean();
            stateBean.typeName = "事记周期";
            List<FilterBean> stateLists = new ArrayList<>();
            stateLists.add(new FilterBean("年度大事记", false, 1));
            stateLists.add(new FilterBean("季度大事记", false, 2));
            stateLists.add(new FilterBean("每月大事记", false, 3));
            stateLists.add(new FilterBean("每旬大事记", false, 4));
            stateLists.add(new FilterBean("每周大事记", false, 5));
            stateLists.add(new FilterBean("每日大事记", false, 6));
            stateBean.list = stateLists;


            List<FilterBean> submitLists = new ArrayList<>();

            // The order in which groups are added is the order in which they are shown and the
            // order in which setFilterData visits them.
            allList.add(reportBean);
            allList.add(typeBean);
            allList.add(stateBean);


        } else if ("manage_audit_history".equals(type)) {
            FilterRecordBean reportBean = new FilterRecordBean();
            reportBean.typeName = "审批状态";
            List<FilterBean> reportLists = new ArrayList<>();
            // Display order again differs from index order. Selecting the first and last options
            // yields states [1, 2].
            FilterBean bean = new FilterBean("待审核", false, 1);
            FilterBean bean2 = new FilterBean("已撤销", false, 4);
            FilterBean bean3 = new FilterBean("已驳回", false, 3);
            FilterBean bean4 = new FilterBean("审批通过", false, 2);
            reportLists.add(bean);
            reportLists.add(bean2);
            reportLists.add(bean3);
            reportLists.add(bean4);
            reportBean.list = reportLists;

            allList.add(reportBean);

        } else if ("work_replay_history".equals(type)) {
            // This type hides both time rows, and its branch in setFilterData sends no dates.
            llSubmitTime.setVisibility(View.GONE);
            llTimeSelect.setVisibility(View.GONE);
            llApproveTitle.setVisibility(View.VISIBLE);
            tvFilterName.setText("标题名称");
            etApprovalTitle.setHint("请输入标题名称");
//        复盘类型(1:管理复盘 2:职能复盘 3：项目复盘 4:岗位复盘 5:个人复盘)
            FilterRecordBean typeBean = new FilterRecordBean();
            typeBean.typeName = "复盘类型";
            List<FilterBean> typeLists = new ArrayList<>();
            typeLists.add(new FilterBean("管理复盘", false, 1));
            typeLists.add(new FilterBean("职能复盘", false, 2));
            typeLists.add(new FilterBean("项目复盘", false, 3));
            typeLists.add(new FilterBean("岗位复盘", false, 4));
            typeLists.add(new FilterBean("个人复盘", false, 5));
            typeBean.list = typeLists;


            FilterRecordBean stateBean = new FilterRecordBean();
            stateBean.typeName = "复盘周期";
            List<FilterBean> stateLists = new ArrayList<>();
            stateLists.add(new FilterBean("年度复盘", false, 1));
            stateLists.add(new FilterBean("学期复盘", false, 2));
            stateLists.add(new FilterBean("月度复盘", false, 3));
            stateLists.add(new FilterBean("周复盘", false, 4));
            stateLists.add(new FilterBean("不定期复盘", false, 5));
            stateBean.list = stateLists;


            List<FilterBean> submitLists = new ArrayList<>();

            allList.add(typeBean);
            allList.add(stateBean);
        }
    }

    /**
     * Creates one popup that both time rows share. Confirm formats the picked value, keeps its
     * first ten characters (the length of a yyyy-MM-dd string) and stores the result as the start
     * or the end depending on isSelectStart.
     */
    private void initTimeWindow() {
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object mAddress) {
                String date = DateUtils.formateStringH((String) mAddress, "yyyy-MM-dd");
                if (isSelectStart) {
                    startTime = date.substring(0, 10);
                    // The stored startTime is set either way; the label is updated only when the
                    // field is non-null.
                    if (tvStartTime != null) {
                        tvStartTime.setText(startTime);
                    }

                } else {
                    String end = date.substring(0, 10);
                    // An end date is accepted only when TimeUtil.timeCompare(startTime, end)
                    // returns true. Otherwise a toast is shown and the previous endTime and its
                    // label stay unchanged.
                    boolean timeCompare = TimeUtil.timeCompare(startTime, end);
                    if (timeCompare) {
                        endTime = end;
                        if (tvEndTime != null) {
                            tvEndTime.setText(endTime);
                        }

                    } else {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    }


                }

            }

            @Override
            public void Cancle() {

            }

        });
    }

    /**
     * Handles clicks on views inside rows. For the approval-style types, the sure branch clears
     * the three index lists, refills them through searchType and copies the dates into a request
     * bean. For the two smart_approval types it also copies the number and title of the row at
     * position, which must be an ApprovalBottomBean for the cast to succeed. Every sure or cancel
     * branch ends by closing the dialog.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Rebinds the two date label fields to views found inside the clicked view. findViewById
        // returns null when the clicked view has no such child, and the popup callback's null
        // checks then skip the label update.
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        if (id == R.id.tv_cancle) {
            dismiss();

        } else if (id == R.id.tv_sure) {
            // Cleared here because searchType only appends. Without the clear, a second confirm
            // would repeat the earlier indexes.
            stateList.clear();
            approvalList.clear();
            travelList.clear();

            if ("smart_approval_history".equals(type)) {
                ApprovalBottomBean item = (ApprovalBottomBean) adapter.getData().get(position);
                String number = item.getApprovalNumber();
                String title = item.getApprovalTitle();
                YLWLog.d("title:" + number + "," + title);
                SubmitHistoryBean taskBean = new SubmitHistoryBean();
                taskBean.setBegin(startTime);
                taskBean.setEnd(endTime);
                taskBean.setNumber(number);
                taskBean.setTitle(title);
                searchType(adapter);
                taskBean.setTypes(approvalList);
                taskBean.setStates(stateList);
            } else if ("smart_approval_task".equals(type)) {
                ApprovalBottomBean item = (ApprovalBottomBean) adapter.getData().get(position);
                String number = item.getApprovalNumber();
                String title = item.getApprovalTitle();
                SubmitTaskBean taskBean = new SubmitTaskBean();
                taskBean.setStart(startTime);
                taskBean.setEnd(endTime);
                taskBean.setNo(number);
                taskBean.setTitle(title);
                searchType(adapter);
                taskBean.setStates(stateList);
            } else if ("car_apply_history".equals(type)) {
                SubmitTaskBean taskBean = new SubmitTaskBean();
                taskBean.setStarttime(startTime);
                taskBean.setEndtime(endTime);
                searchType(adapter);
                taskBean.setStates(stateList);
                // Joins travelList as comma-separated text, so [2, 5] becomes 2,5. An empty list
                // leaves an empty string.
                travelState.setLength(0);
                if (StringUtils.isNotNull(travelList)) {
                    for (int i = 0; i < travelList.size(); i++) {
                        if (i == 0) {
                            travelState.append(travelList.get(i));
                        } else {
                            travelState.append("," + travelList.get(i));
                        }
                    }
                }
                taskBean.setBstate(travelState.toString());
            } else if ("manage_audit_history".equals(type)) {
                SubmitTaskBean taskBean = new SubmitTaskBean();
                taskBean.setBegin(startTime);
                taskBean.setEnd(endTime);
                searchType(adapter);
                taskBean.setStates(stateList);
            }
            dismiss();

        }
    }


    /**
     * Walks every adapter entity and routes the indexes of selected options by the entity's class.
     * ApprovalStateBean indexes go into stateList, ApprovalTypeBean into approvalList and
     * CarApplyStateBean into travelList. Entities of other classes, and option lists rejected by
     * StringUtils.isNotNull, add nothing. Only isSelect is checked here, while getSelectList also
     * accepts isSingleSelect.
     */
    private void searchType(BaseQuickAdapter adapter) {
        List<MultiItemEntity> data = adapter.getData();
        if (StringUtils.isNotNull(data)) {
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity bean = data.get(i);
                if (bean instanceof ApprovalStateBean) {
                    List<FilterBean> list = ((ApprovalStateBean) bean).data;
                    if (StringUtils.isNotNull(list)) {
                        for (int j = 0; j < list.size(); j++) {
                            FilterBean item = list.get(j);
                            if (item.isSelect()) {
                                int index = item.getIndex();
                                stateList.add(index);

                            }
                        }
                    }
                } else if (bean instanceof ApprovalTypeBean) {
                    List<FilterBean> list = ((ApprovalTypeBean) bean).data;
                    if (StringUtils.isNotNull(list)) {
                        for (int j = 0; j < list.size(); j++) {
                            FilterBean item = list.get(j);
                            if (item.isSelect()) {
                                int index = item.getIndex();
                                approvalList.add(index);
                            }
                        }
                    }

                } else if (bean instanceof CarApplyStateBean) {
                    List<FilterBean> list = ((CarApplyStateBean) bean).data;
                    if (StringUtils.isNotNull(list)) {
                        for (int j = 0; j < list.size(); j++) {
                            FilterBean item = list.get(j);
                            if (item.isSelect()) {
                                int index = item.getIndex();
                                travelList.add(index);
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Handles the dialog's own controls. Clear resets both labels to their prompt text and both
     * dates to empty. The start and end rows set isSelectStart before showing the shared popup, so
     * Confirm knows which date to write.
     */
    @OnClick({R.id.tv_clear_time, R.id.ll_start_time, R.id.ll_end_time, R.id.iv_close, R.id.tv_cancle, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_time:
                tvStartTime.setText("请选开始时间");
                tvEndTime.setText("请选结束时间");
                startTime = "";
                endTime = "";
                break;
            case R.id.ll_start_time:
                isSelectStart = true;
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(view);

                }
                break;
            case R.id.ll_end_time:
                isSelectStart = false;
                if (wheelBottomPopWeekWindow != null) {
                    wheelBottomPopWeekWindow.showPopWindow(view);

                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, nothing is reported, but the dialog still closes. For
                // types other than the three handled here, the listener receives null.
                if (listener != null) {
                    SubmitTaskBean bean = null;
                    if ("school_event_history".equals(type)||"work_replay_history".equals(type)) {
                        bean = setFilterData();

                    }else if ("manage_audit_history".equals(type)){
                        bean=setFilterData();
                    }

                    listener.onSendFilterContent(bean);
                }

                dismiss();
                break;
        }
    }

    /**
     * Builds the result bean from the stored dates, the title text and the options selected in
     * allList, finding each group by its label string. The date setters differ by type: school
     * events use setStart, audit history uses setBegin, and replay history sets no dates.
     */
    public SubmitTaskBean setFilterData() {

        SubmitTaskBean bean = new SubmitTaskBean();
        if ("school_event_history".equals(type)) {
            bean.setStart(startTime);
            bean.setEnd(endTime);
            // An empty title leaves the search field unset rather than sending an empty string.
            if (!TextUtils.isEmpty(approvalTitle)) {
                bean.setSearch(approvalTitle);
            }
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("审核类型".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    // A group with no selection leaves its field unset. If the first two audit
                    // options are picked, getSelectList gives [1, 3] and buildFilterContent turns
                    // that into 1,3.
                    if (StringUtils.isNotNull(selectList)) {
                        String s = buildFilterContent(selectList);
                        bean.setStatus(s);
                    }

                } else if ("大事记类型".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        String s = buildFilterContent(selectList);
                        bean.setType(s);
                    }

                } else if ("事记周期".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        String s = buildFilterContent(selectList);
                        bean.setState(s);
                    }

                }
            }
        } else if ("manage_audit_history".equals(type)) {
            bean.setBegin(startTime);
            bean.setEnd(endTime);
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("审批状态".equals(typeName)) {
                    List<Integer> selList = getSelectItem(filterRecordBean.list);
                    // Unlike the other types, the states list is set even when it is empty, and it
                    // is sent as integers rather than as joined text.
                    bean.setStates(selList);
                }
            }

        } else if ("work_replay_history".equals(type)) {
            if (!TextUtils.isEmpty(approvalTitle)) {
                bean.setTitle(approvalTitle);
            }
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("复盘类型".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        // Only the first selected index, in option order, is sent. The strings
                        // come from int values, so parseInt turns them straight back into numbers.
                        bean.setStype(Integer.parseInt(selectList.get(0)));
                    }

                } else if ("复盘周期".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        bean.setCycle(Integer.parseInt(selectList.get(0)));
                    }

                }
            }
        }
        return bean;
    }

    /**
     * Returns the indexes of the selected options as strings, in list order. An option counts when
     * either its multi-select or its single-select flag is set. If StringUtils.isNotNull rejects
     * the input, an empty list is returned rather than null.
     */
    public List<String> getSelectList(List<FilterBean> filterBeans) {
        List<String> selList = new ArrayList<>();
        if (StringUtils.isNotNull(filterBeans)) {
            for (FilterBean filterBean : filterBeans) {
                if (filterBean.isSelect() || filterBean.isSingleSelect()) {
                    selList.add("" + filterBean.getIndex());
                }
            }
        }
        return selList;
    }

    /**
     * Uses the same selection rule as getSelectList but keeps the indexes as Integer, for fields
     * that take a list.
     */
    public List<Integer> getSelectItem(List<FilterBean> filterBeans) {
        List<Integer> selList = new ArrayList<>();
        if (StringUtils.isNotNull(filterBeans)) {
            for (FilterBean filterBean : filterBeans) {
                if (filterBean.isSelect() || filterBean.isSingleSelect()) {

                    selList.add(filterBean.getIndex());
                }
            }
        }
        return selList;
    }

    /**
     * Joins the items with commas and no spaces, so [1, 3, 2] becomes 1,3,2. A list rejected by
     * StringUtils.isNotNull gives an empty string.
     */
    public String buildFilterContent(List<String> mSelItem) {
        StringBuffer filterContent = new StringBuffer();
        if (StringUtils.isNotNull(mSelItem)) {
            {
                for (int k = 0; k < mSelItem.size(); k++) {
                    if (k == 0) {
                        filterContent.append(mSelItem.get(k));
                    } else {
                        filterContent.append("," + mSelItem.get(k));
                    }
                }
            }

        }
        return filterContent.toString();
    }

    /**
     * Optional receiver of the confirm result, set from outside through setOnFilterClickListener.
     */
    private OnFilterClickListener listener;

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per confirm click with the built bean, before the dialog is dismissed. The bean
     * is null for types that onViewClicked does not route to setFilterData.
     */
    public interface OnFilterClickListener {

        void onSendFilterContent(SubmitTaskBean bean);


    }


}
