/*
 * Presents a filter sheet for one of several record histories, chosen by the type string given to
 * the constructor, and hands the chosen criteria to a listener as a SubmitTaskBean. onCreate binds
 * the views, prepares one shared date picker, fills allList with option groups and sets input
 * visibility for the type, builds the list adapter over allList, and attaches watchers to the two
 * text inputs. While the dialog is open, the picker callback, the text watchers and the adapter's
 * option state keep startTime, endTime, approvalTitle, approvalNumber and the FilterBean
 * selections up to date. Pressing the confirm button calls setFilterData, which reads that state
 * back through the same type branches, and the result goes to the listener before the dialog
 * closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.recordDialog;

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
 * Also registers itself for child clicks inside its list adapter's rows, handled by
 * onItemChildClick alongside the button clicks bound through onViewClicked.
 */
public class FilterRecordsDialog extends Dialog implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Made visible by the school event, work replay, regulation and policy types, which read a
     * title filter from etApprovalTitle.
     */
    @BindView(R.id.ll_approve_title)
    LinearLayout llApproveTitle;
    /**
     * Made visible only by the regulation and policy types, the two that read a number filter from
     * etApprovalNumber.
     */
    @BindView(R.id.ll_approve_number)
    LinearLayout llApproveNumber;
    /**
     * Tapping this empties both stored dates and puts the placeholder text back on the two date
     * labels.
     */
    @BindView(R.id.tv_clear_time)
    TextView tvClearTime;
    /**
     * The picker callback writes the chosen start date here; onItemChildClick can repoint this
     * field to a view inside a list row.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    /**
     * Hidden, together with llTimeSelect, by the work replay, regulation and policy types, which
     * send no date range.
     */
    @BindView(R.id.ll_submit_time)
    LinearLayout llSubmitTime;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_time_select)
    LinearLayout llTimeSelect;
    @BindView(R.id.tv_filter_name)
    TextView tvFilterName;
    @BindView(R.id.et_approval_title)
    EditText etApprovalTitle;
    @BindView(R.id.tv_filter_number)
    TextView tvFilterNumber;
    @BindView(R.id.et_approval_number)
    EditText etApprovalNumber;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * One picker instance serves both date rows; isSelectStart tells its confirm callback which
     * date to fill.
     */
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;
    /**
     * Start date as yyyy-MM-dd text, empty until picked or after clearing; setFilterData copies it
     * as it stands for the types that carry a range.
     */
    private String startTime = "";
    /**
     * End date; a picked value is stored here only after the comparison with startTime in the
     * picker callback succeeds.
     */
    private String endTime = "";
    /**
     * Written by the start and end row clicks right before the picker opens, and read when the
     * picker confirms.
     */
    boolean isSelectStart = false;
    private Context context;

    List<MultiItemEntity> allData = new ArrayList<>();
    /**
     * Option groups for the current type; the adapter is built over this same list and
     * setFilterData reads selections from its FilterBean objects, so whatever marks an option
     * chosen must mark these very instances.
     */
    List<FilterRecordBean> allList = new ArrayList<>();
    /**
     * Picks the option groups, visible inputs and output fields; a value initData does not know
     * leaves allList empty and makes setFilterData return a bean with nothing set.
     */
    private String type;
    /**
     * Trimmed input text kept current by the text watchers, so confirm can read it without
     * touching the views.
     */
    private String approvalNumber = "";
    private String approvalTitle = "";
    /**
     * Codes collected by searchType on the child-click path; each list only grows there, so they
     * are cleared before every collection.
     */
    List<Integer> stateList = new ArrayList<>();
    List<Integer> approvalList = new ArrayList<>();
    List<Integer> travelList = new ArrayList<>();
    /**
     * Buffer reused across clicks for the comma-joined travel codes, which is why it is emptied
     * before each join.
     */
    StringBuffer travelState = new StringBuffer();

    /**
     * The type string must match one of the keys tested in initData and setFilterData for any
     * groups or fields to appear.
     */
    public FilterRecordsDialog(Context context, String type) {
        super(context, R.style.ActivityDialogStyle);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teach_dialog_filter_record);
        // Binding must come before the init steps, since all of them touch bound views.
        ButterKnife.bind(this);
        initTimeWindow();
        // initData must fill allList before initAdapter hands that list to the adapter, so the
        // rows are present when the list first lays out.
        initData();
        initAdapter();
        initEditText();
    }

    /**
     * After every edit the trimmed text is copied into approvalTitle or approvalNumber; a
     * whitespace-only entry therefore becomes empty and is later skipped by the isEmpty checks in
     * setFilterData.
     */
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
                approvalNumber = etApprovalNumber.getText().toString().trim();
            }
        });
    }

    private void initAdapter() {

        // The adapter receives allList itself, not a copy, which is how selections made in the
        // rows reach setFilterData.
        FilterRecordsAdp filterRecordsAdp = new FilterRecordsAdp(allList);
        filterRecordsAdp.setType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(filterRecordsAdp);
        // Taps on child views inside rows are routed back to onItemChildClick on this dialog.
        filterRecordsAdp.setOnItemChildClickListener(this);

    }


    /**
     * Each branch adds option groups with every option unselected, and some branches also change
     * which inputs, labels and hints show; types not listed here leave allList empty and the
     * layout as inflated.
     */
    private void initData() {
        if ("school_event_history".equals(type)) {
            tvTimeTitle.setText("发布时间段");
            llApproveTitle.setVisibility(View.VISIBLE);
            tvFilterName.setText("大事记名称");
            etApprovalTitle.setHint("输入大事记名称");
            FilterRecordBean filterRecordBean1 = new FilterRecordBean();
            // Group names set here are the keys setFilterData matches by string, so renaming one
            // here without the same change there drops that group from the result with no error.
            filterRecordBean1.typeName = "审核类型";

            List<FilterBean> list1 = new ArrayList<>();
            // Labels and their numeric arguments are paired out of display order here (待审核 1, 审核通过
            // 3, 审核驳回 2), so edit a label and its number together rather than renumbering by
            // position.
            list1.add(new FilterBean("待审核", false, 1));
            list1.add(new FilterBean("审核通过", false, 3));
            list1.add(new FilterBean("审核驳回", false, 2));
            filterRecordBean1.list = list1;


            FilterRecordBean filterRecordBean2 = new FilterRecordBean();
            filterRecordBean2.typeName = "大事记类型";

            List<FilterBean> list2 = new ArrayList<>();
            list2.add(new FilterBean("组织变革", false, 1));
            list2.add(new FilterBean("决策布署", false, 2));
            list2.add(new FilterBean("会议活动", false, 3));
            list2.add(new FilterBean("荣誉奖项", false, 4));
            list2.add(new FilterBean("重大成就", false, 5));
            list2.add(new FilterBean("其他大事件", false, 6));
            filterRecordBean2.list = list2;

            FilterRecordBean filterRecordBean3 = new FilterRecordBean();
            filterRecordBean3.typeName = "事记周期";

            List<FilterBean> list3 = new ArrayList<>();
            list3.add(new FilterBean("年度大事记", false, 1));
            list3.add(new FilterBean("季度大事记", false, 2));
            list3.add(new FilterBean("每月大事记", false, 3));
            list3.add(new FilterBean("每旬大事记", false, 4));
            list3.add(new FilterBean("每周大事记", false, 5));
            list3.add(new FilterBean("每日大事记", false, 6));
            filterRecordBean3.list = list3;

            allList.add(filterRecordBean1);
            allList.add(filterRecordBean2);
            allList.add(filterRecordBean3);


        } else if ("manage_audit_history".equals(type)) {

            // Only a status group; this branch changes no visibility, so the date rows stay as the
            // layout defines them.
            FilterRecordBean filterRecordBean1 = new FilterRecordBean();
            filterRecordBean1.typeName = "审批状态";

            List<FilterBean> list1 = new ArrayList<>();
            list1.add(new FilterBean("待审核", false, 1));
            list1.add(new FilterBean("已撤销", false, 4));
            list1.add(new FilterBean("已驳回", false, 3));
            list1.add(new FilterBean("审批通过", false, 2));

            filterRecordBean1.list = list1;

            allList.add(filterRecordBean1);

        } else if ("work_replay_history".equals(type)) {
            // Hiding both date rows means the only filters for this type are the title and the two
            // option groups; setFilterData sends no dates for it.
            llSubmitTime.setVisibility(View.GONE);
            llTimeSelect.setVisibility(View.GONE);
            llApproveTitle.setVisibility(View.VISIBLE);
            tvFilterName.setText("标题名称");
            etApprovalTitle.setHint("请输入标题名称");
            FilterRecordBean filterRecordBean1 = new FilterRecordBean();
            filterRecordBean1.typeName = "复盘类型";

            List<FilterBean> list1 = new ArrayList<>();
            list1.add(new FilterBean("管理复盘", false, 1));
            list1.add(new FilterBean("职能复盘", false, 2));
            list1.add(new FilterBean("项目复盘", false, 3));
            list1.add(new FilterBean("岗位复盘", false, 4));
            list1.add(new FilterBean("个人复盘", false, 5));
            filterRecordBean1.list = list1;


            FilterRecordBean filterRecordBean2 = new FilterRecordBean();
            filterRecordBean2.typeName = "复盘周期";

            List<FilterBean> list2 = new ArrayList<>();
            list2.add(new FilterBean("年度复盘", false, 1));
            list2.add(new FilterBean("学期复盘", false, 2));
            list2.add(new FilterBean("月度复盘", false, 3));
            list2.add(new FilterBean("周复盘", false, 4));
            list2.add(new FilterBean("不定期复盘", false, 5));

            filterRecordBean2.list = list2;

            allList.add(filterRecordBean1);
            allList.add(filterRecordBean2);

        } else if ("over_time_apply_history".equals(type)) {

            // The overtime and special approval branches build identical status groups, and
            // setFilterData treats both the same way.
            FilterRecordBean filterRecordBean1 = new FilterRecordBean();
            filterRecordBean1.typeName = "审批状态";

            List<FilterBean> list1 = new ArrayList<>();
            list1.add(new FilterBean("审核中", false, 1));
            list1.add(new FilterBean("审批通过", false, 2));
            list1.add(new FilterBean("已驳回", false, 3));
            list1.add(new FilterBean("已撤销", false, 4));

            filterRecordBean1.list = list1;

            allList.add(filterRecordBean1);

        } else if ("special_approve_history".equals(type)) {

            FilterRecordBean filterRecordBean1 = new FilterRecordBean();
            filterRecordBean1.typeName = "审批状态";

            List<FilterBean> list1 = new ArrayList<>();
            list1.add(new FilterBean("审核中", false, 1));
            list1.add(new FilterBean("审批通过", false, 2));
            list1.add(new FilterBean("已驳回", false, 3));
            list1.add(new FilterBean("已撤销", false, 4));

            filterRecordBean1.list = list1;

            allList.add(filterRecordBean1);

        } else if ("regulation_history".equals(type)) {
            // Shows both text inputs and relabels them; the date rows are hidden, matching
            // setFilterData, which sends title, number and first selected codes only.
            llSubmitTime.setVisibility(View.GONE);
            llTimeSelect.setVisibility(View.GONE);
            llApproveTitle.setVisibility(View.VISIBLE);
            llApproveNumber.setVisibility(View.VISIBLE);
            tvFilterName.setText("规章制度名称");
            etApprovalTitle.setHint("输入规章制度名称");
            tvFilterNumber.setText("规章制度编号");
            etApprovalNumber.setHint("输入规章制度编号");
            FilterRecordBean filterRecordBean1 = new FilterRecordBean();
            filterRecordBean1.typeName = "审批状态";

            List<FilterBean> list1 = new ArrayList<>();
            list1.add(new FilterBean("待审批", false, 1));
            list1.add(new FilterBean("已撤销", false, 4));
            list1.add(new FilterBean("已驳回", false, 3));
            list1.add(new FilterBean("审批通过", false, 2));

            filterRecordBean1.list = list1;


            FilterRecordBean filterRecordBean2 = new FilterRecordBean();
            // The group name 测试 is shared with the policy type, and setFilterData sends its first
            // selected code as teststate in both.
            filterRecordBean2.typeName = "测试";

            List<FilterBean> list2 = new ArrayList<>();
            list2.add(new FilterBean("已发布", false, 1));
            list2.add(new FilterBean("已关闭", false, 2));
            list2.add(new FilterBean("待发布", false, 0));

            filterRecordBean2.list = list2;

            allList.add(filterRecordBean1);
            allList.add(filterRecordBean2);

        } else if ("policy_history".equals(type)) {
            llSubmitTime.setVisibility(View.GONE);
            llTimeSelect.setVisibility(View.GONE);
            llApproveTitle.setVisibility(View.VISIBLE);
            llApproveNumber.setVisibility(View.VISIBLE);
            tvFilterName.setText("政策宣贯名称");
            etApprovalTitle.setHint("输入政策宣贯名称");
            tvFilterNumber.setText("政策宣贯编号");
            etApprovalNumber.setHint("输入政策宣贯编号");
            FilterRecordBean filterRecordBean1 = new FilterRecordBean();
            filterRecordBean1.typeName = "发布类型";

            List<FilterBean> list1 = new ArrayList<>();
            // This option's argument is -1 rather than a positive number; setFilterData would send
            // it as the string "-1".
            list1.add(new FilterBean("常规", false, -1));
            list1.add(new FilterBean("心得", false, 1));
            list1.add(new FilterBean("测试", false, 2));
            list1.add(new FilterBean("心得+测试", false, 3));

            filterRecordBean1.list = list1;

            FilterRecordBean filterRecordBean2 = new FilterRecordBean();
            filterRecordBean2.typeName = "测试";

            List<FilterBean> list2 = new ArrayList<>();
            list2.add(new FilterBean("已发布", false, 1));
            list2.add(new FilterBean("已关闭", false, 2));
            list2.add(new FilterBean("待发布", false, 0));

            filterRecordBean2.list = list2;

            allList.add(filterRecordBean1);
            allList.add(filterRecordBean2);

        }
    }

    private void initTimeWindow() {
        // Confirm receives the picked value as an Object cast to String, reformats it with the
        // yyyy-MM-dd pattern and keeps its first ten characters, the length of such a date.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                String time = DateUtils.formateStringH((String) o, "yyyy-MM-dd");

                // Start picks are stored without comparing them to endTime; only end picks are
                // checked.
                if (isSelectStart) {
                    startTime = time.substring(0, 10);
                    // The label is null-checked because onItemChildClick may have replaced it with
                    // the result of findViewById on a list row.
                    if (tvStartTime != null) {
                        tvStartTime.setText(startTime);
                    }

                } else {
                    String end = time.substring(0, 10);
                    // The end date is stored only when the check passes. When it fails, the stored
                    // date and the label keep their previous values and a toast is shown.
                    boolean isSure = TimeUtil.timeCompare(startTime, end);
                    if (isSure) {
                        endTime = end;
                        if (tvEndTime != null) {
                            tvEndTime.setText(endTime);
                        }

                    } else {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    }
                }
            }

            // Cancelling leaves both stored dates and both labels unchanged.
            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * First repoints the two date labels to views with those ids inside the clicked row. Cancel
     * only closes; confirm clears the three code lists, then, for the smart approval and car apply
     * types, reads the clicked row and the codes gathered by searchType into a request bean before
     * closing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        if (id == R.id.tv_cancle) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // Clearing first matters because searchType only appends; without it a second confirm
            // would carry the first one's codes as well.
            stateList.clear();
            approvalList.clear();
            travelList.clear();
            if ("smart_approval_history".equals(type)) {
                // The clicked row is cast to ApprovalBottomBean, so for these types the adapter's
                // rows must be of that class.
                ApprovalBottomBean historyBean = (ApprovalBottomBean) adapter.getData().get(position);
                String approvalNumber = historyBean.getApprovalNumber();
                String approvalTitle = historyBean.getApprovalTitle();
                YLWLog.d("title:" + approvalNumber + "," + approvalTitle);
                SubmitHistoryBean historyBean1 = new SubmitHistoryBean();
                historyBean1.setBegin(startTime);
                historyBean1.setEnd(endTime);
                historyBean1.setNumber(approvalNumber);
                historyBean1.setTitle(approvalTitle);
                searchType(adapter);

                historyBean1.setTypes(approvalList);

                historyBean1.setStates(stateList);


            } else if ("smart_approval_task".equals(type)) {
                ApprovalBottomBean submitTaskBean = (ApprovalBottomBean) adapter.getData().get(position);
                String approvalNumber = submitTaskBean.getApprovalNumber();
                String approvalTitle = submitTaskBean.getApprovalTitle();
                SubmitTaskBean taskBean = new SubmitTaskBean();
                taskBean.setStart(startTime);
                taskBean.setEnd(endTime);
                taskBean.setNo(approvalNumber);
                taskBean.setTitle(approvalTitle);

                searchType(adapter);

                taskBean.setStates(stateList);

            } else if ("car_apply_history".equals(type)) {
                SubmitTaskBean historyBean1 = new SubmitTaskBean();
                historyBean1.setStarttime(startTime);
                historyBean1.setEndtime(endTime);

                searchType(adapter);

                historyBean1.setStates(stateList);

                // join the selected travel states as a comma-separated string
                travelState.setLength(0);
                // Joins the travel codes in collection order, e.g. codes 2 and 5 give "2,5"; the
                // buffer was emptied just above because it is a field that keeps its text between
                // clicks.
                if (StringUtils.isNotNull(travelList)) {
                    for (int i = 0; i < travelList.size(); i++) {
                        if (i == 0) {
                            travelState.append(travelList.get(i));
                        } else {
                            travelState.append("," + travelList.get(i));
                        }
                    }

                }
                historyBean1.setBstate(travelState.toString());
            }

            dismiss();
        }
    }

    /**
     * Walks every adapter row, casting it to MultiItemEntity, and appends the getIndex of each
     * option whose isSelect is true to a list chosen by the row's class: ApprovalStateBean rows
     * feed stateList, ApprovalTypeBean rows approvalList, CarApplyStateBean rows travelList; rows
     * of other classes add nothing. Unlike getSelectList, isSingleSelect is not consulted here.
     */
    private void searchType(BaseQuickAdapter adapter) {
        List data = adapter.getData();

        if (StringUtils.isNotNull(data)) {
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity multiItemEntity = (MultiItemEntity) data.get(i);
                if (multiItemEntity instanceof ApprovalStateBean) {
                    List<FilterBean> list = ((ApprovalStateBean) multiItemEntity).data;
                    if (StringUtils.isNotNull(list)) {
                        for (int j = 0; j < list.size(); j++) {
                            FilterBean filterBean = list.get(j);
                            if (filterBean.isSelect()) {
                                int index = filterBean.getIndex();
                                stateList.add(index);
                            }
                        }
                    }
                } else if (multiItemEntity instanceof ApprovalTypeBean) {
                    List<FilterBean> list = ((ApprovalTypeBean) multiItemEntity).data;
                    if (StringUtils.isNotNull(list)) {
                        for (int j = 0; j < list.size(); j++) {
                            FilterBean filterBean = list.get(j);
                            if (filterBean.isSelect()) {
                                int index = filterBean.getIndex();
                                approvalList.add(index);
                            }
                        }
                    }
                } else if (multiItemEntity instanceof CarApplyStateBean) {
                    List<FilterBean> list = ((CarApplyStateBean) multiItemEntity).data;
                    if (StringUtils.isNotNull(list)) {
                        for (int j = 0; j < list.size(); j++) {
                            FilterBean filterBean = list.get(j);
                            if (filterBean.isSelect()) {
                                int index = filterBean.getIndex();
                                travelList.add(index);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The date rows set isSelectStart before opening the shared picker, since the callback reads
     * the flag only when the user confirms. Close and cancel both dismiss without notifying the
     * listener.
     */
    @OnClick({R.id.ll_start_time, R.id.ll_end_time, R.id.iv_close, R.id.tv_cancle, R.id.tv_sure, R.id.tv_clear_time})
    public void onViewClicked(View view) {
        int id = view.getId();
        // After clearing, a following confirm sends empty strings as the range for the types that
        // copy the dates.
        if (id == R.id.tv_clear_time) {
            startTime = "";
            endTime = "";
            tvStartTime.setText("请选开始时间");
            tvEndTime.setText("请选结束时间");

        } else if (id == R.id.ll_start_time) {
            isSelectStart = true;
            if (wheelBottomPopWeekWindow != null) {
                wheelBottomPopWeekWindow.showPopWindow(view);
            }
        } else if (id == R.id.ll_end_time) {
            isSelectStart = false;
            if (wheelBottomPopWeekWindow != null) {
                wheelBottomPopWeekWindow.showPopWindow(view);
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_cancle) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // With no listener registered, setFilterData is never called and confirm just closes
            // the dialog.
            if (listener != null) {
                SubmitTaskBean taskBean = setFilterData();
                listener.onSendFilterContent(taskBean);
            }
            dismiss();
        }
    }

    /**
     * Builds the request from the dialog's current state, branching on type as initData does and
     * finding each group by its typeName. Text filters are set only when non-empty, while date
     * strings are copied as they stand, empty when nothing was picked. Each type fills a different
     * set of bean fields, so one bean class carries all of them.
     */
    public SubmitTaskBean setFilterData() {
        SubmitTaskBean approvalParamBean = new SubmitTaskBean();
        if ("school_event_history".equals(type)) {
            approvalParamBean.setStart(startTime);
            approvalParamBean.setEnd(endTime);

            if (!TextUtils.isEmpty(approvalTitle)) {
                approvalParamBean.setSearch(approvalTitle);
            }

            // Each group's chosen codes are comma-joined in option-list order, not numeric order:
            // choosing the options with codes 3 and 2 gives "3,2". A field is set only when
            // StringUtils.isNotNull accepts the selection list.
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("审核类型".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        String filterContent = buildFilterContent(selectList);
                        approvalParamBean.setStatus(filterContent);
                    }
                } else if ("大事记类型".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        String filterContent = buildFilterContent(selectList);
                        approvalParamBean.setType(filterContent);
                    }
                } else if ("事记周期".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        String filterContent = buildFilterContent(selectList);
                        approvalParamBean.setState(filterContent);
                    }
                }
            }

        } else if ("manage_audit_history".equals(type)) {
            // This type uses setBegin rather than setStart, and its states go out as an Integer
            // list, set even when nothing is chosen.
            approvalParamBean.setBegin(startTime);
            approvalParamBean.setEnd(endTime);
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("审批状态".equals(typeName)) {
                    List<Integer> selectItems = getSelectItem(filterRecordBean.list);
                    approvalParamBean.setStates(selectItems);
                }
            }

        } else if ("work_replay_history".equals(type)) {
            if (!TextUtils.isEmpty(approvalTitle)) {
                approvalParamBean.setTitle(approvalTitle);
            }
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("复盘类型".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        // Only the first chosen code is sent, parsed back to an int: choosing
                        // codes 2 and 3 sends stype 2, and the rest are ignored.
                        approvalParamBean.setStype(Integer.parseInt(selectList.get(0)));
                    }
                } else if ("复盘周期".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        approvalParamBean.setCycle(Integer.parseInt(selectList.get(0)));
                    }
                }
            }

        } else if ("over_time_apply_history".equals(type)) {
            // The overtime and special approval types use the starttime and endtime fields rather
            // than start or begin.
            approvalParamBean.setStarttime(startTime);
            approvalParamBean.setEndtime(endTime);
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("审批状态".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        String filterContent = buildFilterContent(selectList);
                        approvalParamBean.setStatus(filterContent);
                    }
                }
            }
        } else if ("special_approve_history".equals(type)) {

            approvalParamBean.setStarttime(startTime);
            approvalParamBean.setEndtime(endTime);
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("审批状态".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        String filterContent = buildFilterContent(selectList);
                        approvalParamBean.setStatus(filterContent);
                    }
                }
            }
        } else if ("regulation_history".equals(type)) {
            if (!TextUtils.isEmpty(approvalTitle)) {
                approvalParamBean.setTitle(approvalTitle);
            }
            if (!TextUtils.isEmpty(approvalNumber)) {
                approvalParamBean.setNo(approvalNumber);
            }
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("审批状态".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        // Only the first chosen code of each group is sent, as a string, to state
                        // or teststate.
                        approvalParamBean.setState(selectList.get(0));
                    }
                } else if ("测试".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        approvalParamBean.setTeststate(selectList.get(0));
                    }
                }
            }

        } else if ("policy_history".equals(type)) {
            if (!TextUtils.isEmpty(approvalTitle)) {
                approvalParamBean.setTitle(approvalTitle);
            }
            if (!TextUtils.isEmpty(approvalNumber)) {
                approvalParamBean.setNo(approvalNumber);
            }
            for (int i = 0; i < allList.size(); i++) {
                FilterRecordBean filterRecordBean = allList.get(i);
                String typeName = filterRecordBean.typeName;
                if ("发布类型".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        // The first chosen publish-type code goes to state.
                        approvalParamBean.setState(selectList.get(0));
                    }
                } else if ("测试".equals(typeName)) {
                    List<String> selectList = getSelectList(filterRecordBean.list);
                    if (StringUtils.isNotNull(selectList)) {
                        approvalParamBean.setTeststate(selectList.get(0));
                    }
                }
            }

        }

        return approvalParamBean;
    }


    /**
     * Treats an option as chosen when either isSelect or isSingleSelect is true and returns the
     * chosen getIndex values as strings, in list order. It always returns a new list, empty when
     * StringUtils.isNotNull rejects the input or nothing is chosen.
     */
    public List<String> getSelectList(List<FilterBean> list) {
        List<String> items = new ArrayList<>();
        if (StringUtils.isNotNull(list)) {
            for (FilterBean bean : list) {
                if (bean.isSelect() || bean.isSingleSelect()) {
                    items.add(bean.getIndex() + "");
                }
            }
        }
        return items;
    }

    /**
     * Uses the same selection rule as getSelectList but keeps the codes as Integers, which is what
     * the manage audit states field takes.
     */
    public List<Integer> getSelectItem(List<FilterBean> list) {

        List<Integer> items = new ArrayList<>();

        if (StringUtils.isNotNull(list)) {
            for (FilterBean bean : list) {
                if (bean.isSelect() || bean.isSingleSelect()) {
                    items.add(bean.getIndex());
                }
            }
        }
        return items;
    }

    /**
     * Puts a comma before every element except the first, so there is no trailing comma: ["1",
     * "4"] gives "1,4", a single element gives just that element, and an empty list gives "".
     */
    public String buildFilterContent(List<String> list) {
        StringBuffer buffer = new StringBuffer();
        if (StringUtils.isNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    buffer.append(list.get(i));
                } else {
                    buffer.append("," + list.get(i));
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Optional receiver of the built filter; setFilterData runs only when this is set.
     */
    private OnFilterClickListener listener;

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called at most once per confirm press, before the dialog dismisses, with the bean returned
     * by setFilterData.
     */
    public interface OnFilterClickListener {
        void onSendFilterContent(SubmitTaskBean bean);
    }
}
