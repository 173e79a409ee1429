/*
 * Shows the user's work-plan tasks for one week, whose Monday and Sunday come from the
 * CheckResultNew passed to setWorkPlanDetail. getData posts that date range, and the response's
 * time-status flag picks one of two layouts. A current week shows a ListView of drafts followed by
 * submitted tasks, with add, edit, progress, delete, submit and self-evaluation actions. A history
 * week shows a RecyclerView with a score header and the week's tasks. The shared state is
 * workPlanMain from the last response, allDraftMainList (whose indexes are the list's click
 * positions) and tempDraftMainList. Every child screen opened here is started with request code
 * 0x0b, and a result code of 0x86 from any of them reloads the week.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SwipemenuCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubManualItem;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubManualWei;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanDetail;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanMain;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanMainBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.AddWorkPlanAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.ManualAssignWeightAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.ThisWeekSelfEvaluationActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.UpDatePlanProgressAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.WeekScoreActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.WorkPlanNoteAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WorkDraftAdp;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.raizlabs.android.dbflow.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Members not declared here, such as rootView, gson, gsonUtil, showProgDialog and dissMissDialog,
 * are inherited from ViewPagerFragment.
 */
public class WorkMeFragment extends ViewPagerFragment{

    @BindView(R.id.imgAddWorkPlan)
    ImageView imgAddWorkPlan;

    @BindView(R.id.btnMyWeek)
    TextView btnMyWeek;

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;

    @BindView(R.id.tvDraftCount)
    TextView tvDraftCount;

    @BindView(R.id.lvData)
    ListView lvData;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private WorkDraftAdp workDraftAdp;

    /**
     * Null until setWorkPlanDetail is called, and getData does nothing while it is null. Its
     * Monday and Sunday are also passed to the week-score and self-evaluation screens.
     */
    private CheckResultNew workPlanDetail;


    /**
     * 列表数据
     */
    private List<WorkPlanDetail> allWorkPlanMainList;
    /**
     * 列表数据
     */
    private List<WorkPlanDetail> allDraftMainList;

    /**
     * 列表数据
     */
    private List<WorkPlanDetail> tempDraftMainList;



    /**
     * 页面所有数据
     */
    private WorkPlanMain workPlanMain;

    /**
     * Only stores the week. If the view already exists, the caller has to call getData itself for
     * the new week to load.
     */
    public void setWorkPlanDetail(CheckResultNew workPlanDetail) {
        this.workPlanDetail = workPlanDetail;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across calls, but binding and initView still run every time,
        // so the adapters are rebuilt and the week is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragme_work_me, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * The adapter must exist before the three listener setters run, because each one registers a
     * callback on it. The adapter is attached to lvData before getData fills it.
     */
    private void initView() {
        workDraftAdp = new WorkDraftAdp(getActivity());
        setListener();
        setUpdataListener();
        setDeleteListener();

        setHistoryInit();
        lvData.setAdapter(workDraftAdp);
        getData();
    }

    /**
     * Backs ratingsAdapter. For a history week, index 0 holds the WeekScoreHeadBean and the plan
     * items follow it.
     */
    private List<MultiItemEntity> list;
    private WeekHaveRatingsAdapter ratingsAdapter;

    /**
     * 设置历史周数据适配器
     */
    private void setHistoryInit() {
        // Clearing keeps the same list instance, which the new adapter is then built on.
        if(list == null){
            list = new ArrayList<>();
        }else{
            list.clear();
        }
        ratingsAdapter = new WeekHaveRatingsAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(ratingsAdapter);

        // Dispatches on the clicked row view's id. A header row opens the week score screen with
        // the stored week and the evaId from the last history load. A normal row opens the issues
        // screen for that row's task.
        ratingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_head:
                        WeekScoreActivity.start(getActivity(),workPlanDetail.getMonday(),workPlanDetail.getSunday(),evaId);
                        break;
                    case R.id.ll_normal://查看问题
                        // Position indexes the same mixed list, where index 0 is the header. A
                        // normal row at position 1 therefore reads the first plan item.
                        List<WeekPlanBean.DataBean.ListBean> data = adapter.getData();
                        if(data != null){
                            Intent intent = new Intent(getActivity(), PlanningIssuesActivity.class);
                            intent.putExtra("taskId",data.get(position).getTaskId());
                            startActivityForResult(intent, 0x0b);
                            getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 设置删除操作
     * @param taskid
     */
    private void deletePlan(String taskid, int position, View view) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("taskid",taskid);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.DELETE_WORK_PLAN_TASK, map, new IsLoginCallback() {
            @Override
            public void login(String callbackUrl) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("删除成功");
                // Position must be the index of the clicked row in this same list, because the
                // adapter was given allDraftMainList directly.
                allDraftMainList.remove(position);
               ((SwipeMenuLayout)view).quickClose();
                workDraftAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * 获取工作计划的详情
     */
    public void getData() {
        if(workPlanDetail == null){ //未设置周信息时放弃本次调用

            return;
        }
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", workPlanDetail.getMonday());
        map.put("endTime", workPlanDetail.getSunday());
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_WORK_PLAN_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String callbackUrl) {
                dissMissDialog();
                WorkPlanMainBean bean = gsonUtil.getRequestEntity(callbackUrl, WorkPlanMainBean.class);
                if (bean != null) {
                    workPlanMain = bean.getData();
                    if (workPlanMain != null) {
                        // The server's switches set these two buttons here. The history branch
                        // below then hides them in every case.
                        btnMyWeek.setVisibility(workPlanMain.isEvaButtonSwitch() ? View.VISIBLE : View.GONE);
                        btnSubmit.setVisibility(workPlanMain.isSubmitSwitch() ? View.VISIBLE : View.GONE);
                        if(workPlanMain.isTimeStatus()){//当前周
                            linPlanNote.setVisibility(View.VISIBLE);
                            linCurrWeek.setVisibility(View.VISIBLE);
                            linHistoryWeek.setVisibility(View.GONE);
                            setCurrentWeekData();

                        }else{//历史周
                            linPlanNote.setVisibility(View.GONE);
                            linCurrWeek.setVisibility(View.GONE);
                            linHistoryWeek.setVisibility(View.VISIBLE);

                            imgAddWorkPlan.setVisibility(View.GONE);
                            btnMyWeek.setVisibility(View.GONE);
                            btnSubmit.setVisibility(View.GONE);

                            // The raw response string is passed on so it can be parsed a second
                            // time, as WeekPlanBean.
                            setHistoryWeekData(callbackUrl);
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Shown only when the loaded week is a history week.
     */
    @BindView(2131495567)
    LinearLayout linHistoryWeek;

    /**
     * Shown only for the current week. Tapping it opens WorkPlanNoteAty through onViewClicked.
     */
    @BindView(2131495585)
    LinearLayout linPlanNote;//事项规则

    /**
     * Shown only for the current week, and hidden with linPlanNote for history weeks.
     */
    @BindView(2131495553)
    LinearLayout linCurrWeek;

    /**
     * 当前周数据处理
     */
    private void setCurrentWeekData() {
        // When both lists are null or empty, the no-data view replaces the list and the adapter is
        // not given new data.
        if ((workPlanMain.getList() == null || workPlanMain.getList().size() == 0)
            && (workPlanMain.getDraftList() == null || workPlanMain.getDraftList().size() == 0)) {
            linNoData.setVisibility(View.VISIBLE);
            lvData.setVisibility(View.GONE);
            tvDraftCount.setVisibility(View.GONE);
            return;
        }
        linNoData.setVisibility(View.GONE);
        lvData.setVisibility(View.VISIBLE);
        allWorkPlanMainList = workPlanMain.getList();
        allDraftMainList = workPlanMain.getDraftList();
        if (!ToolsUtil.isListNull(allDraftMainList)) {
            // The snapshot is taken before submitted tasks are appended, so it holds drafts only.
            // btnMyWeek checks it to block self-evaluation.
            tempDraftMainList = ToolsUtil.cloneTo(allDraftMainList);
        }else{
            tempDraftMainList = new ArrayList<>();
        }
        // A null draft list becomes empty so the submitted tasks below can still be appended to
        // it.
        if (allDraftMainList == null) {
            allDraftMainList = new ArrayList<>();
        }
        int msgCount = allDraftMainList.size();
        if (msgCount > 0) {
            tvDraftCount.setVisibility(View.VISIBLE);
            tvDraftCount.setText("你有" + msgCount + "条待提交的计划事项,请及时提交");
        } else {
            tvDraftCount.setVisibility(View.GONE);
        }
        if (allWorkPlanMainList != null && allWorkPlanMainList.size() > 0) {
            int workCount = allWorkPlanMainList.size();
            for (int i = 0; i < workCount; i++) {
                WorkPlanDetail worktemp = allWorkPlanMainList.get(i);
                // The flag is cleared on the source entry before it is passed to the
                // WorkPlanDetail constructor. The click and delete handlers use isDarftData to
                // tell drafts from submitted tasks.
                worktemp.setDarftData(false);
                allDraftMainList.add(new WorkPlanDetail(worktemp));
            }
        }
        // The adapter shows this exact list, so the positions its callbacks report index straight
        // into allDraftMainList.
        workDraftAdp.setData(allDraftMainList);

        // The limit counts drafts and submitted tasks together. With 5 drafts and 3 submitted
        // tasks, 8 rows hide the add button.
        if (allDraftMainList != null && allDraftMainList.size() >= 8) {
            imgAddWorkPlan.setVisibility(View.GONE);
        } else {
            imgAddWorkPlan.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Set by setHistoryWeekData and sent to WeekScoreActivity. It stays null until a history week
     * with data has loaded.
     */
    private String evaId;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;

    /**
     * 历史周数据处理
     */
    private void setHistoryWeekData(String callbackUrl) {
        Log.i("TAG","历史周数据："+callbackUrl);
        if(list == null){
            list = new ArrayList<>();
        }else{
            list.clear();
        }
        ratingsAdapter.notifyDataSetChanged();
        // The parse uses the inherited gson, not gsonUtil as getData does, and reads the full
        // response as WeekPlanBean.
        WeekPlanBean history = gson.fromJson(callbackUrl, WeekPlanBean.class);
        // Only a status of 200 fills the list. On any other status the list stays cleared from
        // above, and the adapter has already been told.
        if(history != null && history.getStatus() == 200){
            WeekPlanBean.DataBean data = history.getData();
            if(data != null){
                evaId = data.getEvaId();
                // The header copies the self, other and total score and rate from the response,
                // and always sits at index 0.
                WeekScoreHeadBean headBean = new WeekScoreHeadBean();
                headBean.setSelfScore(data.getSelfScore());
                headBean.setOtherScore(data.getOtherScore());
                headBean.setTotalScore(data.getTotalScore());
                headBean.setSelfRate(data.getSelfRate());
                headBean.setOtherRate(data.getOtherRate());
                headBean.setTotalRate(data.getTotalRate());
                list.add(headBean);

                List<WeekPlanBean.DataBean.ListBean> planList = data.getList();
                boolean isEmpty = (planList == null || planList.size() == 0);

                // Drops the header that was just added as well, so no score header is ever shown
                // without at least one plan item.
                if(StringUtils.isNullOrEmpty(evaId) || isEmpty){
                    list.clear();
                    ratingsAdapter.setNewData(list);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_empty, null);
                    ratingsAdapter.setEmptyView(view);
                    return;
                }
                if(planList != null && planList.size() > 0){
                    list.addAll(planList);
                }
                // Hands the header-plus-items list to the adapter.
                ratingsAdapter.setNewData(list);
            }
        }
    }

    /**
     * 删除数据操作
     */
    private void setDeleteListener() {
        workDraftAdp.setDeleteListener(new SwipemenuCallBack() {
            @Override
            public void onClick(int position, View view) {
                // Read by the position the adapter reports, which works because the adapter shows
                // allDraftMainList itself.
                WorkPlanDetail item = allDraftMainList.get(position);
                if (item == null || !item.isDarftData()) {
                    return;
                }
                TextDialog confeirDeleteDialog = new TextDialog(getActivity());
                confeirDeleteDialog.simpleTextDialog("确定要删除该计划吗?", "取消", "确定", new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {

                    }

                    @Override
                    public void leftActionCallback() {
                        confeirDeleteDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        confeirDeleteDialog.dismiss();
                        deletePlan(item.getTaskId(), position, view);
                    }
                });
                confeirDeleteDialog.show();
            }
        });
    }

    /**
     * 列表操作事件
     */
    private void setListener() {

        workDraftAdp.setListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                WorkPlanDetail item = allDraftMainList.get(position);
                if (item != null) {

                    Intent intent = new Intent();
                    if(item.isDarftData()){
                        intent.setClass(getActivity(), AddWorkPlanAty.class);
                        intent.putExtra("isEdit",true);
                        // The putExtra overload that accepts this item requires WorkPlanDetail to
                        // be Serializable or Parcelable.
                        intent.putExtra("planDraftDetail", item);
                    }else{
                        intent.setClass(getActivity(), PlanningIssuesActivity.class);
                        intent.putExtra("taskId", item.getTaskId());
                    }
                    startActivityForResult(intent, 0x0b);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }
            }
        });
    }

    /**
     * 更新进度条
     */
    private void setUpdataListener() {
        workDraftAdp.setUpdataListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                WorkPlanDetail item = allDraftMainList.get(position);
                if(item != null){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UpDatePlanProgressAty.class);
                    intent.putExtra("percent", item.getProgress());
                    intent.putExtra("taskid", item.getTaskId());
                    startActivityForResult(intent, 0x0b);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }
            }
        });
    }

    /**
     * Asks how weights should be assigned before submitting. buttonActionCallback opens
     * ManualAssignWeightAty with a copy of the server's draft list, rightActionCallback submits
     * with automatic weights, and leftActionCallback only closes the dialog.
     */
    private void submitPlan() {
        TextDialog confeirDeleteDialog = new TextDialog(getActivity());
        confeirDeleteDialog.thereContentDialog("权重分配", "取消", "手动分配", "自动分配", ToolsUtil.returnXMLStr("work_plan_weight"), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                confeirDeleteDialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(getActivity(), ManualAssignWeightAty.class);
                // The list is cloned so the child screen gets its own copy. The Serializable cast
                // needs the object returned by cloneTo to be serializable at runtime.
                intent.putExtra("draftList", (Serializable) ToolsUtil.cloneTo(workPlanMain.getDraftList()));
                startActivityForResult(intent, 0x0b);
                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                confeirDeleteDialog.dismiss();
                submitAutoManual();
            }
        });
        confeirDeleteDialog.show();

    }


    /**
     * 自动分配权重并提交
     */
    private void submitAutoManual() {
        showProgDialog();
        SubManualWei params = new SubManualWei();
        List<SubManualItem> wei = new ArrayList<>();
        List<WorkPlanDetail> draftList = workPlanMain.getDraftList();
        if (draftList != null && draftList.size() > 0) {
            int draftCount = draftList.size();
            for (int i = 0; i < draftCount; i++) {
                WorkPlanDetail manul = draftList.get(i);
                SubManualItem manualItem = new SubManualItem();
                manualItem.setTaskId(manul.getTaskId());
                manualItem.setState(manul.getState());
                wei.add(manualItem);
            }
            params.setType(1);
            params.setList(wei);
            String json = gson.toJson(params);
            ToolsUtil.postToJson(getActivity(), HttpUrlUtil.SUBMIT_WORK_PLAN_TASK, json, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String url) {
                    // Both callbacks switch to the UI thread with runOnUiThread before touching
                    // the dialog, the toast or getData.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            getData();
                        }
                    });
                }

                @Override
                public void onFailure(final String msg) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                            MyApp.getInstance().ShowToast(msg);
                        }
                    });
                }
            });
        }
    }


    /**
     * The submit branch reads workPlanMain without a null check, so it relies on a week having
     * loaded already.
     */
    @OnClick({R.id.btnSubmit, R.id.imgAddWorkPlan, R.id.btnMyWeek,  R.id.linPlanNote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linPlanNote://事项规则

                NewIntentUtil.noParamtoNewActivity(getActivity(), WorkPlanNoteAty.class);
                break;
            case R.id.imgAddWorkPlan: //添加工作计划
                Intent intent = new Intent();
                intent.setClass(getActivity(), AddWorkPlanAty.class);
                intent.putExtra("isEdit",false);
                startActivityForResult(intent, 0x0b);
                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                break;
            case R.id.btnSubmit: //点击提交
                // Submitting is offered only when the server returned at least one draft. An empty
                // or null draft list makes the tap do nothing.
                if(!ToolsUtil.isListNull(workPlanMain.getDraftList())){
                    submitPlan();
                }
                break;
            case R.id.btnMyWeek://自评
                // Self-evaluation is refused while the draft snapshot from the last current-week
                // load is non-empty. The snapshot is not updated when a draft is deleted here, but
                // getData rebuilds it after the delete.
                if(!ToolsUtil.isListNull(tempDraftMainList)){
                    MyApp.getInstance().ShowToast("你还有未提交的计划,不能进行复盘自评");
                    return;
                }
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(), ThisWeekSelfEvaluationActivity.class);
                intent1.putExtra("startTime",workPlanDetail.getMonday());
                intent1.putExtra("endTime",workPlanDetail.getSunday());
                startActivityForResult(intent1, 0x0b);
                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                break;
        }

    }

    /**
     * Reloads whenever the result code is 0x86, whatever the request code is. Every child screen
     * here is started with 0x0b.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0x86) {
            getData();
        }
    }

    /**
     * Only passes the visibility change on to the base class.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }
}
