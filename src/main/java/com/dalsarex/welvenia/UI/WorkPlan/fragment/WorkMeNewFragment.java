/*
 * Shows one user's work plan for a single week, bounded by the Monday and Sunday of the item given
 * to setWorkPlanDetail, as a list of score, notice, tip, process and task rows. The caller must
 * pass that item before the view is created or before an UpdateProgressEvent arrives, because
 * every load does nothing while it is null. getData posts the date range, parses the reply into
 * workPlanMain, and setData turns it into adapter rows and sets the add button and submit bar from
 * its button code. Returning from the add screen, or any UpdateProgressEvent, runs the same load
 * again, and the empty-state panel shows whenever a load yields no rows or fails.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.FunctionDesDialog;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.BlankBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.NoticeBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.ProcesBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.TaskNewBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadNotice2Bean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadNoticeBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadProcesBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadTaskBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadTipBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanMainNew;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanMainNewBean;
import com.dalsarex.welvenia.UI.WorkPlan.Event.UpdateProgressEvent;
import com.dalsarex.welvenia.UI.WorkPlan.activity.AddOrEditWorkPlanAty;
import com.dalsarex.welvenia.UI.WorkPlan.activity.PlanningIssuesActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WorkPlanSubmitDatalAty;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.WeekHaveRatingsAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**我的周工作计划*/
public class WorkMeNewFragment extends ViewPagerFragment {
@BindView(R.id.imgAddWorkPlan)
ImageView imgAddWorkPlan;
@BindView(R.id.lin_bottom_btnSubmit)
LinearLayout linBottomBtnSubmit;
/**
 * Row list handed to the adapter; it is kept and cleared on each load, so rows from an earlier
 * week never carry over.
 */
private List<MultiItemEntity> list;
@BindView(R.id.ll_no_data_empty)
LinearLayout llNoDataEmpty;
private WeekHaveRatingsAdapter ratingsAdapter;
@BindView(R.id.work_me_recyclervie)
RecyclerView recyclerview;
@BindView(R.id.tv_bottom_btnSubmit_tip)
TextView tvBtnSubmitTip;
@BindView(R.id.tv_noData)
TextView tvNoDataTip;
@BindView(R.id.tv_noDataSecend)
TextView tvNoDataTip2;
/**
 * Week range from the caller; its getMonday and getSunday values feed the request, the add screen
 * and the submit screen.
 */
private CheckResultNew workPlanDetail;
/**
 * Last successfully parsed plan; a failed load does not clear it, so the empty-state tips may come
 * from the previous load.
 */
private WorkPlanMainNew workPlanMain;
private WorkPlanMainNewBean workplanMainBean;

@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
    // The inflated root is kept across view recreation and only inflated once, but ButterKnife
    // still rebinds the fields to it on every call.
    if (rootView == null) {
        rootView = inflater.inflate(R.layout.fragme_work_me_new, container, false);
    }
    ButterKnife.bind(this, rootView);
    this.initView();
    return rootView;
}

private void initView() {
    // The guard stops a second registration when onCreateView runs again for the same fragment,
    // which EventBus would reject.
    if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
    }
    // Loads at once, which only works if setWorkPlanDetail has already been called.
    getData();
}


/**
 * 设置数据
 *
 * @param item
 */
public void setWorkPlanDetail(CheckResultNew item) {
    this.workPlanDetail = item;
}

/**
 * Refreshes the list silently, without a progress dialog, when another screen posts an
 * UpdateProgressEvent; MAIN mode delivers it on the UI thread so the views can be touched.
 */
@Subscribe(threadMode = ThreadMode.MAIN)
public void onEventMainThread(UpdateProgressEvent mUpdateProgressEvent) {
    getData(false);
}

/**
 * Same load as getData() but can show the progress dialog first; nothing happens, dialog included,
 * while workPlanDetail is null.
 */
public void getData(boolean isShow) {
    if (workPlanDetail != null) {
        if (isShow) {
            this.showProgDialog();
        }
        getData();
    }
}


/**
 * Posts the week's start and end to the plan list service through a helper that first checks the
 * login state. The three callbacks lead to the rendered list, to the dialog being dismissed with
 * the screen unchanged, or to a toast plus the empty view.
 */
public void getData() {
    if (workPlanDetail != null) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", workPlanDetail.getMonday());
        map.put("end", workPlanDetail.getSunday());
        ToolsUtil.needLogicIsLoginForPost2(getActivity(), "https://school.example:32070/teachapi/week/plan/list", map, new IsLoginCallback() {
            @Override
            public void login(String responseInfo) {
                // The dialog is dismissed before the activity check, so it closes even when the
                // fragment has already been detached.
                dissMissDialog();
                if (getActivity() == null) {
                    return;
                }
                // Parsing and view updates are posted to the UI thread because this callback may
                // arrive on another thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        workplanMainBean = gsonUtil.getRequestEntity(responseInfo, WorkPlanMainNewBean.class);
                        // Both a null parse result and a reply with no data field end in the same
                        // error toast and empty view.
                        if (workplanMainBean != null) {
                            if (workplanMainBean.getData() != null) {
                                workPlanMain = workplanMainBean.getData();
                                setData(workPlanMain);
                            } else {
                                ToastUtil.showErrorToast(getContext(), "获取数据失败", "");
                                showEmprtView();
                            }
                        } else {
                            ToastUtil.showErrorToast(getContext(), "获取数据失败", "");
                            showEmprtView();
                        }
                    }
                });
            }

            @Override
            public void noLogin() {
                // When not logged in, only the dialog is closed; the list and buttons keep their
                // previous state.
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                showEmprtView();
            }
        });
    }
}

/**
 * Error path: hides the add button and submit bar, makes the bar non-clickable, shows the empty
 * panel with any tips from the last loaded plan, and closes the progress dialog.
 */
private void showEmprtView() {
    //暂无数据啦～~
    if (StringUtils.isNotNull(workPlanMain)) {
        if (!StringUtils.isNullOrEmpty(workPlanMain.getCtip())) {
            tvNoDataTip.setText(workPlanMain.getCtip());
        }
        if (!StringUtils.isNullOrEmpty(workPlanMain.getLtip())) {
            tvNoDataTip2.setText(workPlanMain.getLtip());
        }
    }
    imgAddWorkPlan.setVisibility(View.GONE);
    linBottomBtnSubmit.setVisibility(View.GONE);
    linBottomBtnSubmit.setClickable(false);
    setEmptyView(true);
    dissMissDialog();
}

/**
 * Renders a plan only while the fragment is attached, since getResources and getActivity need a
 * host. The button code picks the controls: 1 hides both; 2 and 5 show a grey, non-clickable bar
 * with a time-window hint, and 2 also shows the add button; 3 shows only the add button; 4 shows
 * both and is the only code that makes the bar clickable. Any other code leaves the controls as
 * they were.
 */
private void setData(WorkPlanMainNew workPlanMain) {
    if (isAdded()) {
        if (workPlanMain != null) {
            //设置按钮状态和 显示
            if (workPlanMain.getBotton() == 1) { //查看
                imgAddWorkPlan.setVisibility(View.GONE);
                linBottomBtnSubmit.setVisibility(View.GONE);
                linBottomBtnSubmit.setClickable(false);
            } else if (workPlanMain.getBotton() == 2) { //(周五12:00至周日20:00可提交工作)
                imgAddWorkPlan.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setBackgroundColor(getResources().getColor(R.color.color_cc6));
                tvBtnSubmitTip.setText(" (周五12:00至周日20:00可提交工作)");
                linBottomBtnSubmit.setClickable(false);
            } else if (workPlanMain.getBotton() == 3) { //添加
                imgAddWorkPlan.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setVisibility(View.GONE);
                linBottomBtnSubmit.setClickable(false);
            } else if (workPlanMain.getBotton() == 4) { //（请于周日20:00前提交，超时系统将自动提交）
                imgAddWorkPlan.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setBackgroundColor(getResources().getColor(R.color.main_color));
                tvBtnSubmitTip.setText("（请于周日20:00前提交，超时系统将自动提交）");
                linBottomBtnSubmit.setClickable(true);
            } else if (workPlanMain.getBotton() == 5) {  //(周五12:00至周日20:00可提交工作)
                imgAddWorkPlan.setVisibility(View.GONE);
                linBottomBtnSubmit.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setBackgroundColor(getResources().getColor(R.color.color_cc6));
                tvBtnSubmitTip.setText("(周五12:00至周日20:00可提交工作)");
                linBottomBtnSubmit.setClickable(false);
            }
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            // The score header is built only when exactly three blanks arrive, read by position:
            // index 0 is self, 1 is other and 2 is total. A list of 2 or 4 entries adds no header
            // at all.
            if (workPlanMain.getBlanks() != null && workPlanMain.getBlanks().size() == 3) {
                WeekScoreHeadBean mWeekScoreHeadBean = new WeekScoreHeadBean();
                mWeekScoreHeadBean.setSelfScore(workPlanMain.getBlanks().get(0).getScore());
                mWeekScoreHeadBean.setOtherScore(workPlanMain.getBlanks().get(1).getScore());
                mWeekScoreHeadBean.setTotalScore(workPlanMain.getBlanks().get(2).getScore());
                mWeekScoreHeadBean.setSelfRate(workPlanMain.getBlanks().get(0).getPercent());
                mWeekScoreHeadBean.setOtherRate(workPlanMain.getBlanks().get(1).getPercent());
                mWeekScoreHeadBean.setTotalRate(workPlanMain.getBlanks().get(2).getPercent());

                list.add(mWeekScoreHeadBean);
            }
            // Notices with type 1 become one row type and every other type becomes the other, so
            // the adapter can lay them out differently; their order follows the reply.
            if (workPlanMain.getNotices() != null && workPlanMain.getNotices().size() > 0) {
                for (NoticeBean mNoticeBean : workPlanMain.getNotices()) {
                    if (mNoticeBean.getNoticetype() == 1) {
                        WeekScoreHeadNotice2Bean mWeekScoreHeadNotice2Bean = new WeekScoreHeadNotice2Bean();
                        mWeekScoreHeadNotice2Bean.setNoticeBean(mNoticeBean);
                        list.add(mWeekScoreHeadNotice2Bean);
                    } else {
                        WeekScoreHeadNoticeBean mWeekScoreHeadNoticeBean = new WeekScoreHeadNoticeBean();
                        mWeekScoreHeadNoticeBean.setNoticeBean(mNoticeBean);
                        list.add(mWeekScoreHeadNoticeBean);
                    }
                }
            }
            // Rows are appended in a fixed order: score header, notices, tip, process items,
            // tasks. For example, 3 blanks, 2 notices, a tip and 1 task give 5 rows.
            if (!TextUtils.isEmpty(workPlanMain.getTips())) {
                WeekScoreHeadTipBean mWeekScoreHeadTipBean = new WeekScoreHeadTipBean();
                mWeekScoreHeadTipBean.setTip(workPlanMain.getTips());
                list.add(mWeekScoreHeadTipBean);
            }
            if (workPlanMain.getProcess() != null && workPlanMain.getProcess().size() > 0) {
                for (ProcesBean mProcesBean : workPlanMain.getProcess()) {
                    WeekScoreHeadProcesBean mWeekScoreHeadProcesBea = new WeekScoreHeadProcesBean();
                    mWeekScoreHeadProcesBea.setProcesBean(mProcesBean);
                    list.add(mWeekScoreHeadProcesBea);
                }
            }
            if (workPlanMain.getTasks() != null && workPlanMain.getTasks().size() > 0) {
                for (TaskNewBean mTaskNewBean : workPlanMain.getTasks()) {
                    WeekScoreHeadTaskBean mWeekScoreHeadTask = new WeekScoreHeadTaskBean();
                    mWeekScoreHeadTask.setTaskBean(mTaskNewBean);
                    list.add(mWeekScoreHeadTask);
                }
            }
            // A new adapter and layout manager are made on every load, so the listeners below are
            // attached again each time rather than being piled onto an old adapter.
            ratingsAdapter = new WeekHaveRatingsAdapter(list);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(ratingsAdapter);
            ratingsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the question-mark icon inside a row reacts, opening the function
                    // description dialog of type 2.
                    switch (view.getId()) {
                        case R.id.img_q:
                            new FunctionDesDialog.Builder(getActivity()).setType(2).show();
                            break;
                    }
                }
            });
            ratingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Process and task rows open the issues screen for that item's tid under
                    // request code 11, which onActivityResult does not act on; notice rows start
                    // nothing.
                    switch (view.getId()) {
                        case R.id.ll_item_score_week_heads_notice:
                            WeekScoreHeadNoticeBean mWeekScoreHeadNoticeBean = (WeekScoreHeadNoticeBean) adapter.getData().get(position);

                            break;
                        case R.id.ll_item_score_week_heads_process:
                            WeekScoreHeadProcesBean mWeekScoreHeadProcesBean = (WeekScoreHeadProcesBean) adapter.getData().get(position);
                            if (mWeekScoreHeadProcesBean != null) {
                                Intent mIntent = new Intent(getActivity(), PlanningIssuesActivity.class);
                                mIntent.putExtra("taskId", mWeekScoreHeadProcesBean.getProcesBean().getTid());
                                startActivityForResult(mIntent, 11);
                                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                            }
                            break;
                        case R.id.ll_item_score_week_heads_tasks:
                            WeekScoreHeadTaskBean mWeekScoreHeadTaskBean = (WeekScoreHeadTaskBean) adapter.getData().get(position);
                            if (mWeekScoreHeadTaskBean != null) {
                                Intent mIntent = new Intent(getActivity(), PlanningIssuesActivity.class);
                                mIntent.putExtra("taskId", mWeekScoreHeadTaskBean.getTaskBean().getTid());
                                startActivityForResult(mIntent, 11);
                                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                            }
                            break;
                    }
                }
            });
            // The empty panel shows when no section produced a row, even if the request succeeded.
            if (list.size() > 0) {
                setEmptyView(false);
            } else {
                setEmptyView(true);
            }
        } else {
            setEmptyView(true);
        }
    }
}

/**
 * Shows or hides the empty panel; when showing, the two tip lines are filled from workPlanMain
 * only if the values are non-empty, otherwise the texts already in the layout stay.
 */
private void setEmptyView(boolean isShow) {
    if (isShow) { //为空时 时间显示
        llNoDataEmpty.setVisibility(View.VISIBLE);
        if (StringUtils.isNotNull(workPlanMain)) {
            if (!StringUtils.isNullOrEmpty(workPlanMain.getCtip())) {
                tvNoDataTip.setText(workPlanMain.getCtip());
            }
            if (!StringUtils.isNullOrEmpty(workPlanMain.getLtip())) {
                tvNoDataTip2.setText(workPlanMain.getLtip());
            }
        }
    } else {
        llNoDataEmpty.setVisibility(View.GONE);
    }
}

/**
 * Tapping the second empty-state line has no statements and no break, so it falls through to the
 * add action.
 */
@OnClick({R.id.imgAddWorkPlan, R.id.tv_noDataSecend, R.id.lin_bottom_btnSubmit})
public void onViewClicked(View view) {
    switch (view.getId()) {
        case R.id.tv_noDataSecend:

        case R.id.imgAddWorkPlan:
            goToAdd();
            break;
        case R.id.lin_bottom_btnSubmit:
            submit();
            break;
    }
}

/**
 * Asks for confirmation before submitting, since after submission no more items can be added for
 * the week. Cancel only closes the dialog; confirm opens the submit screen with request code 3002.
 */
private void submit() {
    TextDialog mDialog = new TextDialog(getActivity());
    String content = "提交本周工作计划后\n不可再新增本周工作计划事项";
    mDialog.simpleTextDialog(content, "取消", "确认", new DialogActionCallBack() {
        @Override
        public void buttonActionCallback() {
        }

        @Override
        public void leftActionCallback() {
            mDialog.dismiss();
        }

        @Override
        public void rightActionCallback() {
            // With no week range set, confirm leaves the dialog open and does nothing.
            if (workPlanDetail != null) {
                mDialog.dismiss();
                Bundle mBundle = new Bundle();
                mBundle.putString("startTime", workPlanDetail.getMonday());
                mBundle.putString("endTime", workPlanDetail.getSunday());
                // The process list is passed through a cast to Serializable, which throws
                // ClassCastException if the list's runtime class does not implement it.
                mBundle.putSerializable(WorkPlanSubmitDatalAty.KEY_PROCESS, (Serializable) workPlanMain.getProcess());
                NewIntentUtil.haveResultNewActivity(getActivity(), WorkPlanSubmitDatalAty.class, 3002, mBundle);
            }
        }
    });
    mDialog.show();
}

/**
 * Opens the add screen for the current week with request code 3001; it does nothing while no week
 * range has been set.
 */
private void goToAdd() {
    if (workPlanDetail != null) {
        Bundle mBundle = new Bundle();
        mBundle.putString("startTime", workPlanDetail.getMonday());
        mBundle.putString("endTime", workPlanDetail.getSunday());
        NewIntentUtil.haveResultNewActivity(getActivity(), AddOrEditWorkPlanAty.class, 3001, mBundle);
    }
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only 3001 from the add screen reloads the list, and it does so whatever resultCode is
    // returned; other request codes are ignored here.
    switch (requestCode) {
        case 3001:
            getData();
            break;
    }
}

@Override
public void onDestroy() {
    // Unregistering in onDestroy rather than onDestroyView keeps events arriving while the view is
    // gone, so setData's isAdded check and the activity check in getData guard those loads.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
}

}
