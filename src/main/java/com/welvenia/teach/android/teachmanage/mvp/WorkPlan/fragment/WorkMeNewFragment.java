/*
 * Shows one week of the user's personal work plan. getData posts the week's Monday and Sunday,
 * taken from workPlanDetail, to the work-plan list endpoint. setData then sets the add icon and
 * submit bar from a numeric state code and flattens score blanks, notices, tips, process steps and
 * tasks into one multi-type list for WeekHaveRatingsAdapter. A failed or empty load shows the
 * empty layout with tip text supplied by the server. The list reloads on an UpdateProgressEvent
 * and when the add/edit screen returns, and no load happens until setWorkPlanDetail has supplied a
 * week.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.FunctionDesDialog;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.NoticeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ProcesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.TaskNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadNotice2Bean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadNoticeBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadProcesBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadTaskBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadTipBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanMainNew;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanMainNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.UpdateProgressEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.AddOrEditWorkPlanAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.WorkPlanSubmitDatalAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人工作计划
 */
public class WorkMeNewFragment extends ViewPagerFragment {

    @BindView(R.id.tv_noDataTip)
    TextView tvNoDataTip;
    @BindView(R.id.tv_noDataSecend)
    TextView tvNoDataTip2;
    @BindView(R.id.imgAddWorkPlan)
    ImageView imgAddWorkPlan;
    @BindView(R.id.ll_noData_empty)
    LinearLayout llNoDataEmpty;
    @BindView(R.id.tv_BtnSubmitTip)
    TextView tvBtnSubmitTip;
    @BindView(R.id.lin_bottom_btnSubmit)
    LinearLayout linBottomBtnSubmit;
    @BindView(R.id.recyclervie)
    RecyclerView recyclerview;


    /**
     * Supplies the week range used by getData, goToAdd and submit; while it is null, all three do
     * nothing.
     */
    private CheckResultNew workPlanDetail;
    private List<MultiItemEntity> list;
    /**
     * The last parsed response and its data are kept in fields so the empty layout and the submit
     * dialog can read tips and process items from them later.
     */
    private WorkPlanMainNewBean workplanMainBean;
    private WorkPlanMainNew workPlanMain;
    private WeekHaveRatingsAdapter ratingsAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated only when no root view exists yet. Binding and initView still run
        // on every call, so each onCreateView also triggers a new load.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.teach_frag_work_me_new, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        // Registration happens on every onCreateView. EventBus rejects a second registration of
        // the same subscriber, so it is matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        imgAddWorkPlan.setImageResource(R.mipmap.work_plan_add_new_icon);
        // The first load shows no progress dialog. If setWorkPlanDetail has not been called by
        // now, this returns at once.
        getData();
    }


    public void setWorkPlanDetail(CheckResultNew workPlanDetail) {
        this.workPlanDetail = workPlanDetail;
    }

    /**
     * Runs on the main thread, so it may touch views directly. It reloads quietly without a
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateProgressEvent event) {
        getData(false);
    }

    /**
     * The null check is repeated here so that no progress dialog is opened for a load that getData
     * would skip.
     */
    public void getData(boolean showDialog) {
        if (workPlanDetail == null) {
            return;
        }
        if (showDialog) {
            showProgDialog();
        }
        getData();
    }


    public void getData() {
        if (workPlanDetail == null) {
            return;
        }
        // The request body holds two keys, start and end, taken from the week's Monday and Sunday.
        Map<String, Object> map = new HashMap<>();
        map.put("start", workPlanDetail.getMonday());
        map.put("end", workPlanDetail.getSunday());
        ToolsUtil.needLogicIsLoginForPost2(getActivity(), HttpUrlUtil.GET_WORK_PLAN_LIST_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // The dialog is dismissed before parsing, so it closes whether the data is used or
                // the empty view is shown.
                dissMissDialog();
                // If parsing returns null, or the data inside is null, both count as a failed
                // load: an error toast and the empty view.
                workplanMainBean = gsonUtil.getRequestEntity(response, WorkPlanMainNewBean.class);
                if (workplanMainBean != null) {
                    if (workplanMainBean.getData() != null) {
                        workPlanMain = workplanMainBean.getData();
                        setData(workPlanMain);
                    } else {
                        ToastUtil.showErrorToast(getContext(), "获取数据失败","");
                        showEmprtView();
                    }
                } else {
                    ToastUtil.showErrorToast(getContext(), "获取数据失败","");
                    showEmprtView();
                }
            }

            @Override
            public void noLogin() {
                // When not logged in, only the dialog is closed and the current content stays as
                // it was.
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
                // showEmprtView also closes the progress dialog, which this branch does not do
                // directly.
                showEmprtView();
            }
        });
    }

    /**
     * Empty state: hides both the add icon and the submit bar, makes the bar unclickable and shows
     * the empty layout. A tip is overwritten only when the server sent non-empty text, otherwise
     * the text already on screen stays.
     */
    private void showEmprtView() {

        if (StringUtils.isNotNull(workplanMainBean) && workPlanMain != null) {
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

    //    llNoDataEmpty -> 空数据布局--底部显示的引导文字 tvNoDataTip
// imgAddWorkPlan-   -> 添加或编辑工作计划按钮  （添加或编辑）
//    lin_bottom_btnSubmit -> 底部提交按钮是否有 及 是否可点击 和tvBtnSubmitTip
    private void setData(WorkPlanMainNew wpmn) {
        // The response can arrive after the fragment has left its activity, and getResources below
        // would then throw, so such late results are dropped.
        if (!isAdded()) {
            return;
        }
        // Each of the five getBotton codes sets the add icon and submit bar together. Any other
        // value leaves both as they were from the previous load.
        if (wpmn != null) {
            // 添加按钮不显示，底部按钮不显示不可点击
            if (wpmn.getBotton() == 1) {
                imgAddWorkPlan.setVisibility(View.GONE);
                linBottomBtnSubmit.setVisibility(View.GONE);
                linBottomBtnSubmit.setClickable(false);
                // 添加或编辑按钮显示，提示（周五12:00至周日20:00可提交工作）---底部--按钮显示不可点击
            } else if (wpmn.getBotton() == 2) {
                imgAddWorkPlan.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setBackgroundColor(getResources().getColor(R.color.color_cc6));
                tvBtnSubmitTip.setText(" (周五12:00至周日20:00可提交工作)");
                linBottomBtnSubmit.setClickable(false);
                // 添加或编辑按钮显示 ------------底部--按钮不显示不可点击
            } else if (wpmn.getBotton() == 3) {
                imgAddWorkPlan.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setVisibility(View.GONE);
                linBottomBtnSubmit.setClickable(false);
                // 提交按钮，显示按钮-底部--按钮显示可点击
            } else if (wpmn.getBotton() == 4) {
                imgAddWorkPlan.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setBackgroundColor(getResources().getColor(R.color.main_color));
                tvBtnSubmitTip.setText("（请于周日20:00前提交，超时系统将自动提交）");
                linBottomBtnSubmit.setClickable(true);
                // 添加按钮，禁止  --底部--按钮显示不可点击
            } else if (wpmn.getBotton() == 5) {
                imgAddWorkPlan.setVisibility(View.GONE);
                linBottomBtnSubmit.setVisibility(View.VISIBLE);
                linBottomBtnSubmit.setBackgroundColor(getResources().getColor(R.color.color_cc6));
                tvBtnSubmitTip.setText("(周五12:00至周日20:00可提交工作)");
                linBottomBtnSubmit.setClickable(false);
            }
            // The same list is reused and cleared, so a reload replaces the rows instead of
            // appending to the old ones.
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            // The score header is built only when there are exactly three blanks, read as 0 =
            // self, 1 = other, 2 = total. With two or four blanks there is no header row.
            if (wpmn.getBlanks() != null && wpmn.getBlanks().size() == 3) {
                WeekScoreHeadBean b = new WeekScoreHeadBean();
                b.setSelfScore(wpmn.getBlanks().get(0).getScore());
                b.setOtherScore(wpmn.getBlanks().get(1).getScore());
                b.setTotalScore(wpmn.getBlanks().get(2).getScore());
                b.setSelfRate(wpmn.getBlanks().get(0).getPercent());
                b.setOtherRate(wpmn.getBlanks().get(1).getPercent());
                b.setTotalRate(wpmn.getBlanks().get(2).getPercent());
                list.add(b);
            }
            // Notices of type 1 become Notice2 rows and all other types become Notice rows. The
            // row order is fixed: header, notices, tip, process steps, tasks.
            if (wpmn.getNotices() != null && wpmn.getNotices().size() > 0) {
                for (NoticeBean nb : wpmn.getNotices()) {
                    if (nb.getNoticetype() == 1) {
                        WeekScoreHeadNotice2Bean bn = new WeekScoreHeadNotice2Bean();
                        bn.setNoticeBean(nb);
                        list.add(bn);
                    } else {
                        WeekScoreHeadNoticeBean bn = new WeekScoreHeadNoticeBean();
                        bn.setNoticeBean(nb);
                        list.add(bn);
                    }
                }
            }
            // A tip row is added only when the tip text is neither null nor empty.
            if (!TextUtils.isEmpty(wpmn.getTips())) {
                WeekScoreHeadTipBean tb = new WeekScoreHeadTipBean();
                tb.setTip(wpmn.getTips());
                list.add(tb);
            }
            if (wpmn.getProcess() != null && wpmn.getProcess().size() > 0) {
                for (ProcesBean pb : wpmn.getProcess()) {
                    WeekScoreHeadProcesBean pba = new WeekScoreHeadProcesBean();
                    pba.setProcesBean(pb);
                    list.add(pba);
                }
            }
            if (wpmn.getTasks() != null && wpmn.getTasks().size() > 0) {
                for (TaskNewBean tb : wpmn.getTasks()) {
                    WeekScoreHeadTaskBean tba = new WeekScoreHeadTaskBean();
                    tba.setTaskBean(tb);
                    list.add(tba);
                }
            }


            // Each load builds a new adapter and layout manager, so both listeners must be set
            // again on the new adapter.
            ratingsAdapter = new WeekHaveRatingsAdapter(list);
            recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerview.setAdapter(ratingsAdapter);
            ratingsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the img_q child is handled: it opens the function description dialog
                    // with type 2.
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
                    // The switch uses the id of the clicked row's root view. Task and process rows
                    // open PlanningIssuesActivity with their tid under request code 11, which
                    // onActivityResult does not handle, so returning from it does not reload.
                    switch (view.getId()) {
                        case R.id.ll_item_score_week_heads_tasks:
                            // The cast is valid only while this root id is used solely by task
                            // rows; a different row type with the same id would throw
                            // ClassCastException.
                            WeekScoreHeadTaskBean leaveTaskBean = (WeekScoreHeadTaskBean) adapter.getData().get(position);
                            if (leaveTaskBean != null) {
                                Intent i = new Intent(getActivity(), PlanningIssuesActivity.class);
                                i.putExtra("taskId", leaveTaskBean.getTaskBean().getTid());
                                startActivityForResult(i, 11);
                                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                            }
                            break;
                        case R.id.ll_item_score_week_heads_process:
                            WeekScoreHeadProcesBean processBean = (WeekScoreHeadProcesBean) adapter.getData().get(position);
                            if (processBean != null) {
                                Intent i = new Intent(getActivity(), PlanningIssuesActivity.class);
                                i.putExtra("taskId", processBean.getProcesBean().getTid());
                                startActivityForResult(i, 11);
                                getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                            }
                            break;
                        case R.id.ll_item_score_week_heads_notice:
                            WeekScoreHeadNoticeBean noticeBean = (WeekScoreHeadNoticeBean) adapter.getData().get(position);
                            break;
                    }
                }
            });
            // The empty layout appears when no row was produced, for example with two blanks, no
            // notices, an empty tip and no process steps or tasks.
            if (list.size() > 0) {
                setEmptyView(false);
            } else {
                setEmptyView(true);
            }
        } else {
            setEmptyView(true);
        }
    }


    /**
     * Shows or hides the empty layout. The tip texts are refreshed only when showing, and only
     * with non-empty server values.
     */
    private void setEmptyView(boolean b) {
        if (b) {
            llNoDataEmpty.setVisibility(View.VISIBLE);
            if (StringUtils.isNotNull(workplanMainBean) && workPlanMain != null) {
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
     * The add icon and the second no-data tip both lead to the same add/edit screen.
     */
    @OnClick({R.id.lin_bottom_btnSubmit, R.id.imgAddWorkPlan, R.id.tv_noDataSecend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_bottom_btnSubmit:
                submit();
                break;
            case R.id.imgAddWorkPlan:
                goToAdd();
                break;
            case R.id.tv_noDataSecend:
                goToAdd();
                break;
        }
    }

    /**
     * Asks for confirmation before submitting. Cancel only closes the dialog; confirm opens the
     * submit screen with request code 3002, passing the week range and the process list.
     */
    private void submit() {
        final TextDialog mDialog = new TextDialog(getActivity());
        mDialog.simpleTextDialog("提交本周工作计划后\n不可再新增本周工作计划事项", "取消", "确认", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                mDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // With no week set, confirm does nothing and the dialog stays open.
                if (workPlanDetail != null) {
                    mDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", workPlanDetail.getMonday());
                    bundle.putString("endTime", workPlanDetail.getSunday());
                    // The cast to Serializable throws ClassCastException if the list returned by
                    // getProcess is not a Serializable type.
                    bundle.putSerializable(WorkPlanSubmitDatalAty.KEY_PROCESS, (Serializable) workPlanMain.getProcess());
                    NewIntentUtil.haveResultNewActivity(getActivity(), WorkPlanSubmitDatalAty.class, 3002, bundle);
                }
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        mDialog.show();
    }

    /**
     * Opens the add/edit screen for the current week with request code 3001, the only code that
     * onActivityResult reloads for.
     */
    private void goToAdd() {
        if (workPlanDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putString("startTime", workPlanDetail.getMonday());
            bundle.putString("endTime", workPlanDetail.getSunday());
            NewIntentUtil.haveResultNewActivity(getActivity(), AddOrEditWorkPlanAty.class, 3001, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so returning from the add/edit screen reloads even if it was
        // cancelled. Results for 3002 and 11 cause no reload here.
        switch (requestCode) {
            case 3001:
                getData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // This pairs with the register call in initView, so the next onCreateView can register
        // again without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


}
