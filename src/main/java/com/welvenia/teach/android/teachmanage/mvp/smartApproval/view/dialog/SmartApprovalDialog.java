/*
 * A filter dialog that builds a multi-type list of filter sections chosen by type. It lets the
 * user pick dates and states, then packs the selection into a request bean for the listener.
 * onCreate binds views, prepares the date wheel, fills allData, and then hands allData to
 * SmartApprovalAdp. Taps on list children come back through onItemChildClick. Date rows open the
 * wheel, whose callback writes startTime or endTime. The confirm button gathers the selected
 * FilterBean indexes through searchType, calls the listener and dismisses. The type string decides
 * both which sections are shown and which bean is built.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.SmartApprovalAdp;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalBottomBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalStateBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalTopBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.ApprovalTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.CarApplyStateBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;

import java.util.ArrayList;
import java.util.List;

public class SmartApprovalDialog extends Dialog implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private TextView tvStartTime;
    private TextView tvEndTime;

    /**
     * Empty until a date is picked; sent as-is in the request bean and reset to empty by the
     * adapter's clear-time callback.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Set by whichever date row was tapped, so the shared wheel callback knows whether to write
     * the start or the end.
     */
    boolean isSelectStart = false;
    private WheelBottomPopWeekWindow wheelBottomPopWeekWindow;

    List<MultiItemEntity> allData = new ArrayList<>();
    /**
     * Labels shared by all three modes; the index each one carries depends on type, as set in
     * initData.
     */
    String[] stateStr = new String[]{"审批中", "审批通过", "已驳回", "已撤销"};
    String[] personnelStr = new String[]{"入职申请", "调岗申请", "离职申报", "试聘转正", "试用转正", "离职办理"};
    String[] administrativeStr = new String[]{"用印申请", "合同审批", "出差申报", "采购申请", "物品领用"};
    String[] financeStr = new String[]{"费用申请","付款申请", "报销申请", "备用金申请"};


    /**
     * Rebuilt on each confirm: cleared in onItemChildClick, then refilled by searchType.
     */
    List<Integer> stateList = new ArrayList<>();
    List<Integer> approvalList = new ArrayList<>();
    List<Integer> travelList = new ArrayList<>();
    /**
     * Reused buffer for the comma-joined travel states; its length is reset before each build.
     */
    StringBuffer travelState = new StringBuffer();

    Context context;
    /**
     * Expected to be smart_approval_history, smart_approval_task or car_apply_history. The
     * one-argument constructor leaves it null, which yields only empty state sections and the
     * bottom row, and a confirm that calls no listener.
     */
    private String type;

    /**
     * Must be set before confirm is tapped in any of the three modes, since it is called without a
     * null check.
     */
    private OnFilterClickListener listener;

    public interface OnFilterClickListener{
        void onSendFilterContent(SubmitHistoryBean contentBean);
        void onSendFilterTask(SubmitTaskBean contenTaskBean);
    }

    public SmartApprovalDialog(@NonNull Context context) {
        super(context, R.style.ActivityDialogStyle);
        this.context = context;
    }

    public SmartApprovalDialog(Context context, String type) {
        super(context, R.style.ActivityDialogStyle);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_smart_approval);
        // Binding must come before initAdapter, which uses recycleView.
        ButterKnife.bind(this);
        initTimeWindow();
        // Must run before initAdapter, because the adapter is built on allData.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        SmartApprovalAdp smartApprovalAdp = new SmartApprovalAdp(allData);
        smartApprovalAdp.setType(type);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(smartApprovalAdp);
        smartApprovalAdp.setOnItemChildClickListener(this);
        // Clearing resets only the stored strings; the start and end labels are not touched here.
        smartApprovalAdp.setOnClearTimeListener(new SmartApprovalAdp.ClearTimeListener() {
            @Override
            public void OnClearTime() {
                startTime="";
                endTime="";
            }
        });
    }

    private void initData() {
        // Only history mode gets the top row and the four type sections. Type indexes are
        // personnel 1–6, administrative 7–11 then 17–21, finance 12–15 and other 16, so together
        // they cover 1–21 with no gaps or duplicates.
        if ("smart_approval_history".equals(type)){
            List<FilterBean> personnelBean = new ArrayList<>();
            for (int i = 0; i< personnelStr.length;i++){
                personnelBean.add(new FilterBean(personnelStr[i], false, i+1));
            }


            List<FilterBean> administrativeBean = new ArrayList<>();
            for (int i = 0; i<administrativeStr.length;i++){
                administrativeBean.add(new FilterBean(administrativeStr[i], false, i+7));
            }
            administrativeBean.add(new FilterBean("物资申请", false,17));
            administrativeBean.add(new FilterBean("物资借用", false,18));
            administrativeBean.add(new FilterBean("场地申请", false,19));
            administrativeBean.add(new FilterBean("物资处置", false,20));
            administrativeBean.add(new FilterBean("维修申报", false,21));

            List<FilterBean> financeBean = new ArrayList<>();
            for (int i = 0; i<financeStr.length;i++){
                financeBean.add(new FilterBean(financeStr[i], false, i+12));
            }

            List<FilterBean> otherBean = new ArrayList<>();
            otherBean.add(new FilterBean("通用审批", false,16));

            List<ApprovalTypeBean> approvalTypeData = new ArrayList<>();
            approvalTypeData.add(new ApprovalTypeBean("人事审批",personnelBean));
            approvalTypeData.add(new ApprovalTypeBean("行政事务审批",administrativeBean));
            approvalTypeData.add(new ApprovalTypeBean("财务审批",financeBean));
            approvalTypeData.add(new ApprovalTypeBean("其他审批",otherBean));

            allData.add(new ApprovalTopBean());
            allData.addAll(approvalTypeData);
        }

        List<FilterBean> approvalFilter = new ArrayList<>();
        List<FilterBean> carApplyFilter = new ArrayList<>();
        // State indexes differ by mode. History uses 0–3 in label order. Task mode maps the four
        // labels in order to 0, 2, 1 and 12. Car history uses 1–4.
        if ("smart_approval_history".equals(type)){
            for (int i = 0;i<stateStr.length;i++){
                approvalFilter.add(new FilterBean(stateStr[i], false,i));
            }
        }else if ("smart_approval_task".equals(type)){
            FilterBean approval = new FilterBean(stateStr[0], false,0);
            FilterBean pass = new FilterBean(stateStr[1], false,2);
            FilterBean repulse = new FilterBean(stateStr[2], false,1);
            FilterBean cancel = new FilterBean(stateStr[3], false,12);
            approvalFilter.add(approval);
            approvalFilter.add(pass);
            approvalFilter.add(repulse);
            approvalFilter.add(cancel);
        }else if ("car_apply_history".equals(type)){
            for (int i = 0;i<stateStr.length;i++){
                approvalFilter.add(new FilterBean(stateStr[i], false,i+1));
            }
            // Travel states 5, 6 and 7 appear only in car mode; the other modes get an empty
            // CarApplyStateBean.
            carApplyFilter.add(new FilterBean("待出行", false,5));
            carApplyFilter.add(new FilterBean("出行中", false,6));
            carApplyFilter.add(new FilterBean("出行结束", false,7));
        }
        // Both state sections and the bottom row are always appended after any type sections, so
        // the bottom row is always the last entry.
        ApprovalStateBean approvalStateBean = new ApprovalStateBean(approvalFilter);
        allData.add(approvalStateBean);
        CarApplyStateBean carApplyStateBean = new CarApplyStateBean(carApplyFilter);
        allData.add(carApplyStateBean);
        allData.add(new ApprovalBottomBean());
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
    }

    private void initTimeWindow() {
        // One wheel window serves both date rows; isSelectStart decides which field receives the
        // confirmed value.
        wheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(context, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                // The picked value is formatted as yyyy-MM-dd and cut to its first 10 characters;
                // a formatted string shorter than 10 characters would make substring throw.
                String formateStringH = DateUtils.formateStringH((String) data, "yyyy-MM-dd");
                // The start is stored without comparing it to an existing end time.
                if (isSelectStart){
                    startTime=formateStringH.substring(0,10);
                    // The label fields are null until a child click has captured them, so a value
                    // can be stored before any label shows it.
                    if(tvStartTime !=null){
                        tvStartTime.setText(startTime);
                    }
                }else {
                    //结束时间：
                    String pickedEnd=formateStringH.substring(0,10);
                    // An end time is stored only when it passes the compare; otherwise the earlier
                    // value is kept.
                    boolean timeCompare = TimeUtil.timeCompare(startTime, pickedEnd);
                    if (timeCompare){
                        endTime=pickedEnd;
                        if(tvEndTime !=null){
                            tvEndTime.setText(endTime);
                        }
                    }else {
                        MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                    }

                }
            }
            @Override public void Cancle()    { }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Both lookups search only inside the clicked child view. They find the labels only when
        // that view contains them; otherwise the fields become null.
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        if (id==R.id.tv_cancle){
            dismiss();
        }else if (id==R.id.tv_sure){
            // Cleared first because searchType appends to these lists; without this, repeated
            // confirms would pile up indexes.
            stateList.clear();
            approvalList.clear();
            travelList.clear();
            if ("smart_approval_history".equals(type)){
                // The confirm button sits in the bottom row, so the item at this position is cast
                // to ApprovalBottomBean to read the number and title.
                ApprovalBottomBean approvalBottomBean= (ApprovalBottomBean) adapter.getData().get(position);
                String approvalNumber = approvalBottomBean.getApprovalNumber();
                String approvalTitle = approvalBottomBean.getApprovalTitle();
                YLWLog.d("title:"+approvalNumber + ","+approvalTitle);
                SubmitHistoryBean contentBean = new SubmitHistoryBean();
                contentBean.setBegin(startTime);
                contentBean.setEnd(endTime);
                contentBean.setNumber(approvalNumber);
                contentBean.setTitle(approvalTitle);
                // Fills approvalList and stateList from the selected filters before they are
                // attached to the bean.
                searchType(adapter);
                contentBean.setTypes(approvalList);
                contentBean.setStates(stateList);
                listener.onSendFilterContent(contentBean);
            }else if ("smart_approval_task".equals(type)){
                ApprovalBottomBean approvalBottomBean= (ApprovalBottomBean) adapter.getData().get(position);
                String approvalNumber = approvalBottomBean.getApprovalNumber();
                String approvalTitle = approvalBottomBean.getApprovalTitle();
                SubmitTaskBean contentBean = new SubmitTaskBean();
                contentBean.setStart(startTime);
                contentBean.setEnd(endTime);
                contentBean.setNo(approvalNumber);
                contentBean.setTitle(approvalTitle);
                // Task mode has no type sections, so only states are sent.
                searchType(adapter);
                contentBean.setStates(stateList);
                listener.onSendFilterTask(contentBean);
            }else if ("car_apply_history".equals(type)){
                // Car mode sends no number or title, and it uses the starttime/endtime setters
                // instead of start/end.
                SubmitTaskBean submitTaskBean = new SubmitTaskBean();
                submitTaskBean.setStarttime(startTime);
                submitTaskBean.setEndtime(endTime);
                searchType(adapter);
                submitTaskBean.setStates(stateList);
                travelState.setLength(0);
                // Joins travel indexes with commas: selecting the first and third travel states
                // gives "5,7", and with none selected bstate is an empty string.
                if (StringUtils.isNotNull(travelList)){
                    for (int i = 0;i<travelList.size();i++){
                        if (i==0){
                            travelState.append(travelList.get(i));
                        }else {
                            travelState.append(","+String.valueOf(travelList.get(i)));
                        }
                    }
                }
                submitTaskBean.setBstate(travelState.toString());
                listener.onSendFilterTask(submitTaskBean);
            }
            // Dismisses after the confirm in every mode, including a null type where no listener
            // is called.
            dismiss();
        }else if (id == R.id.ll_start_time){

            // The flag is set before the wheel opens so the callback writes the right field.
            isSelectStart=true;
            wheelBottomPopWeekWindow.showPopWindow(view);
        }else if (id == R.id.ll_end_time){
            isSelectStart=false;
            wheelBottomPopWeekWindow.showPopWindow(view);
        }else if (id == R.id.tv_clear_time){

        }else if(id== R.id.et_approval_number){

        }
    }

    /**
     * Walks every list entry and, by section class, copies the index of each selected FilterBean
     * into stateList, approvalList or travelList. Entries of other classes, such as the top and
     * bottom rows, are skipped. It appends without clearing, so callers clear the lists first.
     */
    private void searchType(BaseQuickAdapter adapter) {
        List data = adapter.getData();
        if (StringUtils.isNotNull(data)) {    //判空
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity multiItemEntity = (MultiItemEntity) data.get(i);

                if (multiItemEntity instanceof ApprovalStateBean){
                    ApprovalStateBean approvalStateBean = (ApprovalStateBean) multiItemEntity;
                    List<FilterBean> stateBean = approvalStateBean.data;
                    if (StringUtils.isNotNull(stateBean)){
                        for (int j = 0;j<stateBean.size();j++){
                            FilterBean filterBean = stateBean.get(j);
                            boolean isSelect = filterBean.isSelect();
                            if (isSelect){
                                int index = filterBean.getIndex();
                                stateList.add(index);
                            }
                        }
                    }

                }else if (multiItemEntity instanceof ApprovalTypeBean){
                    ApprovalTypeBean approvalTypeBean = (ApprovalTypeBean) multiItemEntity;
                    List<FilterBean> typeBean = approvalTypeBean.data;
                    if (StringUtils.isNotNull(typeBean)){
                        for (int j = 0;j<typeBean.size();j++){
                            FilterBean filterBean = typeBean.get(j);
                            boolean isSelect = filterBean.isSelect();
                            if (isSelect){
                                int index = filterBean.getIndex();
                                approvalList.add(index);
                            }
                        }
                    }
                }else if (multiItemEntity instanceof CarApplyStateBean){
                    CarApplyStateBean carApplyStateBean = (CarApplyStateBean) multiItemEntity;
                    List<FilterBean> carApplyBean = carApplyStateBean.data;
                    if (StringUtils.isNotNull(carApplyBean)){
                        for (int j = 0;j<carApplyBean.size();j++){
                            FilterBean filterBean = carApplyBean.get(j);
                            boolean isSelect = filterBean.isSelect();
                            if (isSelect){
                                int index = filterBean.getIndex();
                                travelList.add(index);
                            }
                        }
                    }
                }
            }
        }
    }

    public void setOnFilterClickListener(OnFilterClickListener listener){
        this.listener = listener;
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
