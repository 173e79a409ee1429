/*
 * Shows one week of the user's work plan on a pager page. It fetches plan details for the
 * Monday–Sunday range of the item passed to setWorkPlanDetail. A current week fills a ListView
 * with draft items followed by submitted items. A past week fills a RecyclerView with a score
 * header and rated items. Adapter callbacks and buttons open edit, detail, progress,
 * self-evaluation and weight screens with request code 11, and onActivityResult refetches the week
 * when result code 134 comes back. The week item must be set before the view is created, or no
 * data is loaded.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.SwipemenuCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubManualItem;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubManualWei;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekPlanBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanDetail;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanMain;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanMainBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.AddWorkPlanAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.ManualAssignWeightAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.PlanningIssuesActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.ThisWeekSelfEvaluationActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.UpDatePlanProgressAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WeekScoreActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WorkPlanNoteAty;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.WeekHaveRatingsAdapter;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.WorkDraftAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.raizlabs.android.dbflow.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most state here is rebuilt by getData. The draft adapter's row positions index into
 * allDraftMainList, so every list callback reads that field.
 */
public class WorkMeFragment extends ViewPagerFragment {

    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.btnMyWeek)
    TextView btnMyWeek;
    @BindView(R.id.linPlanNote)
    LinearLayout linPlanNote;
    @BindView(R.id.linCurrWeek)
    LinearLayout linCurrWeek;
    @BindView(R.id.linHistoryWeek)
    LinearLayout linHistoryWeek;

    /**
     * Supplies the Monday and Sunday sent as the query range and passed to the score and
     * self-evaluation screens; while null, getData does nothing.
     */
    private CheckResultNew workPlanDetail;
    /**
     * Latest parsed week response; the submit button and both submit paths read its draft list
     * rather than the combined list shown on screen.
     */
    private WorkPlanMain workPlanMain;

    private WorkDraftAdp workDraftAdp;
    private WeekHaveRatingsAdapter ratingsAdapter;
    @BindView(R.id.linNoData)
    LinearLayout linNoData;
    @BindView(R.id.imgAddWorkPlan)
    ImageView imgAddWorkPlan;
    @BindView(R.id.tvDraftCount)
    TextView tvDraftCount;
    @BindView(R.id.lvData)
    ListView lvData;
    @BindView(R.id.recyclervie)
    RecyclerView recyclerview;
    /**
     * Backing list of the history adapter: one WeekScoreHeadBean header at index 0, then the rated
     * items.
     */
    private List<MultiItemEntity> list;
    /**
     * allDraftMainList is the draft adapter's data, drafts first and then copies of submitted
     * items. tempDraftMainList is a clone of the drafts only, used to block self-evaluation.
     * allWorkPlanMainList is the server's submitted list.
     */
    private List<WorkPlanDetail> allDraftMainList, allWorkPlanMainList, tempDraftMainList;
    /**
     * Evaluation id from the last history response; empty or null means the history view shows its
     * empty state instead of scores.
     */
    private String evaId;

    public WorkMeFragment() {
    }

    public void setWorkPlanDetail(CheckResultNew item) {
        this.workPlanDetail = item;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inherited rootView is inflated only once, but binding and initView still run on
        // every call, so adapters are recreated and data is refetched each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragme_work_me, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * The draft adapter must exist before the three listener setters run, because each one
     * registers a callback on workDraftAdp. Data is loaded last, once both lists have adapters
     * attached.
     */
    private void initView() {
        workDraftAdp = new WorkDraftAdp(getActivity());//草稿适配器
        setListener();
        setUpdataListener();
        setDeleteListener();
        setHistoryInit();

        lvData.setAdapter(workDraftAdp);
        getData();
    }


    /**
     * The list is reused across calls. The new adapter wraps the same instance, so later
     * setHistoryWeekData calls refill it in place.
     */
    private void setHistoryInit() {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        ratingsAdapter =  new WeekHaveRatingsAdapter(list);
       recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(ratingsAdapter);
        ratingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are told apart by the clicked view's id. An ll_normal row opens that item's
                // issues screen by task id; the ll_head header opens the week score screen using
                // the week range and the evaId from the last history load.
                switch (view.getId()) {
                    case R.id.ll_normal:
                        List<WeekPlanBean.DataBean.ListBean> listBeans = adapter.getData();
                        if (listBeans != null) {
                            Intent intent = new Intent(getActivity(), PlanningIssuesActivity.class);
                            intent.putExtra("taskId", listBeans.get(position).getTaskId());
                            startActivityForResult(intent, 11);
                            getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                        }

                        break;
                    case R.id.ll_head:
                        WeekScoreActivity.start(getActivity(),
                                workPlanDetail.getMonday(),
                                workPlanDetail.getSunday(), evaId);
                        break;

                    default:
                        break;
                }

            }
        });
    }

    /**
     * Posts the task id for deletion. On success the row at position is dropped from
     * allDraftMainList, the swiped row is closed, and the whole week is refetched so counts and
     * button flags match the server. The view passed in must be a SwipeMenuLayout.
     */
    private void deletePlan(String taskid, final int position, final View view) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("taskid", taskid);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/educiotteach/task/deleteTask", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("删除成功");
                // The position is the one captured when the delete was confirmed, so it still
                // refers to the same row if the list hasn't been reloaded in between.
                allDraftMainList.remove(position);
                ((SwipeMenuLayout) view).quickClose();
                workDraftAdp.notifyDataSetChanged();
                getData();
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

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    /**
     * Only runs when a week item is set. The response is parsed as WorkPlanMainBean to choose
     * between the current-week and history layouts. In the history case the same raw string is
     * parsed again by setHistoryWeekData.
     */
    public void getData() {
        if (workPlanDetail != null) {
            showProgDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("startTime", workPlanDetail.getMonday());
            map.put("endTime", workPlanDetail.getSunday());
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.example:32070/educiotteach/org/work/plan/query/details", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    WorkPlanMainBean workplanMainBean = (WorkPlanMainBean) gsonUtil.getRequestEntity(returnStr, WorkPlanMainBean.class);
                    if (workplanMainBean != null) {
                        workPlanMain = workplanMainBean.getData();
                        if (workPlanMain != null) {
                            // Self-evaluation and submit visibility follow the server's flags for
                            // the current week.
                            btnMyWeek.setVisibility(workPlanMain.isEvaButtonSwitch() ?
                                    View.VISIBLE : View.GONE);
                            btnSubmit.setVisibility(workPlanMain.isSubmitSwitch() ?
                                    View.VISIBLE : View.GONE);
                            // timeStatus true means the queried week is the current one; false
                            // switches to the read-only history layout.
                            if (workPlanMain.isTimeStatus()) {
                                //通过是否是本周 true显示本周  false历史数据
                                linPlanNote.setVisibility(View.VISIBLE);
                                linCurrWeek.setVisibility(View.VISIBLE);
                                linHistoryWeek.setVisibility(View.GONE);
                                setCurrentWeekData();
                            } else {
                                linPlanNote.setVisibility(View.GONE);
                                linCurrWeek.setVisibility(View.GONE);
                                linHistoryWeek.setVisibility(View.VISIBLE);
                                imgAddWorkPlan.setVisibility(View.GONE);
                                // History weeks hide the add, self-evaluation and submit controls
                                // even if the server flags set them visible just above.
                                btnMyWeek.setVisibility(View.GONE);
                                btnSubmit.setVisibility(View.GONE);
                                setHistoryWeekData(returnStr);
                            }
                        }
                    }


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


    }


    /**
     * The no-data panel is shown only when both the submitted list and the draft list are null or
     * empty. One non-empty list is enough to show the ListView.
     */
    private void setCurrentWeekData() {
        if ((workPlanMain.getList() == null ||
                workPlanMain.getList().size() == 0) &&
                (workPlanMain.getDraftList() == null ||
                        workPlanMain.getDraftList().size() == 0)) {
            linNoData.setVisibility(View.VISIBLE);
            lvData.setVisibility(View.GONE);
            tvDraftCount.setVisibility(View.GONE);

        } else {
            linNoData.setVisibility(View.GONE);
            lvData.setVisibility(View.VISIBLE);
            allWorkPlanMainList = workPlanMain.getList();
            // The drafts are copied into a new ArrayList so that appending submitted items below
            // leaves workPlanMain's own draft list, which submit reads, holding drafts only.
            allDraftMainList = workPlanMain.getDraftList() == null ? null : new ArrayList<>(workPlanMain.getDraftList());//拿到草稿
            if (!ToolsUtil.isListNull(allDraftMainList)) {
                // The clone is taken before submitted items are appended, so tempDraftMainList
                // stays drafts-only.
                tempDraftMainList = ToolsUtil.cloneTo(allDraftMainList);
            } else {
                tempDraftMainList = new ArrayList<>();
            }

            // A null draft list becomes empty so the append loop and the adapter always get a
            // list.
            if (allDraftMainList == null)
                allDraftMainList = new ArrayList<>();
            // The count is taken before submitted items are added. For example, 3 drafts show
            // "你有3条待提交的计划事项,请及时提交" whatever the number of submitted items.
            int draftSize = allDraftMainList.size();
            if (draftSize > 0) {
                tvDraftCount.setVisibility(View.VISIBLE);
                tvDraftCount.setText("你有" + draftSize + "条待提交的计划事项,请及时提交");
            } else {
                tvDraftCount.setVisibility(View.GONE);
            }

            if (allWorkPlanMainList != null && allWorkPlanMainList.size() > 0) {

                int size = allWorkPlanMainList.size();
                // Each submitted item is flagged as not a draft, then appended as a copy after the
                // drafts. With 3 drafts and 2 submitted items, positions 0–2 are drafts and 3–4
                // are submitted; the flag decides what tap and delete do.
                for (int i = 0; i < size; i++) {
                    WorkPlanDetail listItem = allWorkPlanMainList.get(i);
                    listItem.setDarftData(false);
                    allDraftMainList.add(new WorkPlanDetail(listItem));
                }
            }

            workDraftAdp.setData(allDraftMainList);

            // The limit counts drafts and submitted items together: 5 drafts plus 3 submitted
            // makes 8 and hides the add button, while 7 in total keeps it.
            if (allDraftMainList != null && allDraftMainList.size() >= 8) {
                imgAddWorkPlan.setVisibility(View.GONE);
            } else {
                imgAddWorkPlan.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Parses the same response as a WeekPlanBean and only continues on status 200 with a data
     * block. The list is cleared first so repeated loads don't stack headers.
     */
    private void setHistoryWeekData(String returnStr) {
        Log.i("TAG", "历史周数据：" + returnStr);
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        WeekPlanBean weekPlanBean = gson.fromJson(returnStr, WeekPlanBean.class);
        if (weekPlanBean != null) {
            int status = weekPlanBean.getStatus();
            if (status == 200) {
                WeekPlanBean.DataBean dataBean = weekPlanBean.getData();
                if (dataBean != null) {
                    evaId = dataBean.getEvaId();
                    // The header row carries the self, other and total scores and rates shown at
                    // the top of the history list.
                    WeekScoreHeadBean headBean = new WeekScoreHeadBean();
                    headBean.setSelfScore(dataBean.getSelfScore());
                    headBean.setOtherScore(dataBean.getOtherScore());
                    headBean.setTotalScore(dataBean.getTotalScore());
                    headBean.setSelfRate(dataBean.getSelfRate());
                    headBean.setOtherRate(dataBean.getOtherRate());
                    headBean.setTotalRate(dataBean.getTotalRate());
                    list.add(headBean);//第一条头布局数据
                    List<WeekPlanBean.DataBean.ListBean> beanList = dataBean.getList();
                    boolean isNull=false;
                    if (beanList ==null ||beanList.size()==0){
                        isNull=true;
                    }
                    // With no evaluation id or no rated items, the header just added is dropped as
                    // well, and the adapter shows the no_data_empty layout instead.
                    if (StringUtils.isNullOrEmpty(evaId)||isNull){
                        list.clear();
                        ratingsAdapter.setNewData(list);
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_empty, null);
                        ratingsAdapter.setEmptyView(emptyView);
                    }else {
                        if (beanList != null && beanList.size() > 0) {
                            list.addAll(beanList);//正常条目数据
                        }
                        ratingsAdapter.setNewData(list);
                    }


                }
            }
        }
    }


    /**
     * Only rows flagged as drafts can be deleted. Swiping a submitted item does nothing here, and
     * a draft needs confirmation in a dialog first.
     */
    private void setDeleteListener() {
        workDraftAdp.setDeleteListener(new SwipemenuCallBack() {
            @Override
            public void onClick(int position, View view) {
                WorkPlanDetail item = allDraftMainList.get(position);
                if (item != null && item.isDarftData())//是草稿删除
                {
                    final TextDialog confeirDeleteDialog = new TextDialog(getActivity());
                    confeirDeleteDialog.simpleTextDialog("确定要删除该计划吗?", "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {

                        }

                        @Override
                        public void leftActionCallback() {
                            // The left button cancels; only the right button goes on to delete,
                            // using the same position and row view that were swiped.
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
            }
        });
    }

    /**
     * A tap on a draft opens the add screen in edit mode with the draft itself as an extra. A tap
     * on a submitted item opens its issues screen by task id.
     */
    private void setListener() {
        workDraftAdp.setListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                WorkPlanDetail item = allDraftMainList.get(position);
                if (item != null) {
                    Intent intent = new Intent();
                    if (item.isDarftData()) {
                        intent.setClass(getActivity(), AddWorkPlanAty.class);

                        intent.putExtra("isEdit", true);
                        intent.putExtra("planDraftDetail", item);
                    } else {
                        intent.setClass(getActivity(), PlanningIssuesActivity.class);
                        intent.putExtra("taskId", item.getTaskId());
                    }
                    // Request code 11 is never checked on return; only the result code decides
                    // whether the week is reloaded.
                    startActivityForResult(intent, 11);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }


            }
        });

    }

    /**
     * Opens the progress editor with the item's current percent and task id, whether the row is a
     * draft or a submitted item.
     */
    private void setUpdataListener() {
        workDraftAdp.setUpdataListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                WorkPlanDetail item = allDraftMainList.get(position);
                if (item != null) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), UpDatePlanProgressAty.class);
                    intent.putExtra("percent", item.getProgress());
                    intent.putExtra("taskid", item.getTaskId());
                    startActivityForResult(intent, 11);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }
            }
        });
    }


    @OnClick({R.id.linPlanNote, R.id.btnMyWeek, R.id.imgAddWorkPlan, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linPlanNote:
                NewIntentUtil.noParamtoNewActivity(getActivity(), WorkPlanNoteAty.class);
                break;

            case R.id.btnMyWeek://本周自评点击
                // Self-evaluation is refused while the last current-week load had any drafts.
                // tempDraftMainList holds drafts only, so submitted items don't block it.
                if (!ToolsUtil.isListNull(tempDraftMainList)) {
                    MyApp.getInstance().ShowToast("你还有未提交的计划,不能进行复盘自评");
                } else {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ThisWeekSelfEvaluationActivity.class);                             //进入本周自评
                    intent.putExtra("startTime", workPlanDetail.getMonday());
                    intent.putExtra("endTime", workPlanDetail.getSunday());
                    startActivityForResult(intent, 11);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }

                break;
            case R.id.imgAddWorkPlan://添加事项点击
                Intent intent = new Intent();
                intent.setClass(getActivity(), AddWorkPlanAty.class);
                intent.putExtra("isEdit", false);
                startActivityForResult(intent, 11);
                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                break;

            case R.id.btnSubmit:
                // Submitting needs a loaded workPlanMain with at least one draft. With none, the
                // click does nothing.
                if (!ToolsUtil.isListNull(workPlanMain.getDraftList())) {
                    submitPlan();
                }
                break;


        }
    }

    /**
     * Asks how weights are assigned. Cancel closes the dialog, the middle action opens manual
     * assignment with a cloned draft list, and the right action submits at once with automatic
     * weights.
     */
    private void submitPlan() {

        final TextDialog confeirDeleteDialog = new TextDialog(getActivity());
        String content = ToolsUtil.returnXMLStr("work_plan_weight");
        confeirDeleteDialog.thereContentDialog("权重分配", "取消", "手动分配", "自动分配", content, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {
                confeirDeleteDialog.dismiss();
                Intent intent = new Intent();
                intent.setClass(getActivity(), ManualAssignWeightAty.class);
                // A clone is passed so that edits made on the manual screen don't touch
                // workPlanMain's list.
                intent.putExtra("draftList", (Serializable) ToolsUtil.cloneTo(workPlanMain.getDraftList()));
                startActivityForResult(intent, 11);
                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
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
     * Builds the automatic-weight request: type 1 and one entry per draft with its task id and
     * state, in draft order. Two drafts give a list of two SubManualItem entries.
     */
    private void submitAutoManual() {
        showProgDialog();
        SubManualWei snwi = new SubManualWei();
        List<SubManualItem> subManItems = new ArrayList<>();
        List<WorkPlanDetail> subWoPlanDrafList = workPlanMain.getDraftList();
        if (subWoPlanDrafList == null || subWoPlanDrafList.size() <= 0)
            return;

        int size = subWoPlanDrafList.size();
        for (int i = 0; i < size; i++) {
            WorkPlanDetail item = subWoPlanDrafList.get(i);
            SubManualItem smi = new SubManualItem();
            smi.setTaskId(item.getTaskId());
            smi.setState(item.getState());
            subManItems.add(smi);
        }
        snwi.setType(1);
        snwi.setList(subManItems);

        // Both callbacks switch to the UI thread before touching the dialog, toasts or views. On
        // success the week is refetched, so submitted drafts move into the submitted list.
        ToolsUtil.postToJson(getActivity(), "https://api.example:32070/educiotteach/org/submit/new/work/plan", gson.toJson(snwi), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        getData();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from here that returns 134 triggers a reload. Other result codes,
        // including a plain back, leave the list as it is.
        if (resultCode == 134) {
            getData();
        }
    }


}
