/*
 * Shows a team's weekly plan summary: the submitted, not submitted and self-evaluated counts, an
 * overall progress ring and a flat list of member plans. setWorkPlanDetail supplies the week;
 * onCreateView binds the views and calls initView, which sets up the adapter and click handlers
 * and then calls getListData. getListData posts the week's Monday and Sunday to the team plan
 * service, and the callback parses the reply into mWorkTeamBean and passes it to setUi. The two
 * summary rows open detail screens from the same mWorkTeamBean, so they only work after a reply
 * has arrived.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanTeamBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.NotSelfEvaluationActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.NotSubmittedActivity;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.PlanTeamAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 团队计划
 */
@Deprecated
public class WorkTeamFragment extends ViewPagerFragment {

    /**
     * These views are filled in by ButterKnife.bind in onCreateView from the layout ids named in
     * each annotation.
     */
    @BindView(R.id.tv_self_evaluation_num)
    TextView tvSelfEvaluationNum;
    @BindView(R.id.tv_not_self_evaluation_num)
    TextView tvNotSelfEvaluationNum;
    @BindView(R.id.tv_rule_desc)
    TextView tvRuleDesc;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.img_not_self)
    ImageView imgNotSelf;
    @BindView(R.id.img_not_submit)
    ImageView imgNotSubmit;
    @BindView(R.id.tv_submit_num)
    TextView tvSubmitNum;
    @BindView(R.id.tv_not_submit_num)
    TextView tvNotSubmitNum;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.ll_not_submit)
    LinearLayout llNotSubmit;
    @BindView(R.id.ll_not_self_evaluation)
    LinearLayout llNotSelfEvaluation;
    private PlanTeamAdapter mPlanTeamAdapter;
    /**
     * The last parsed reply from the service. It is null until the first successful request, and
     * both click handlers treat null the same as an empty list.
     */
    private WorkTeamBean mWorkTeamBean;
    /**
     * The week to load. It must be set before onCreateView runs, or getListData sends no request.
     */
    private CheckResultNew mWorkPlanDetail;
    private Gson mGson;

    /**
     * The root view is inflated only once and reused, but binding, initView and a new request run
     * on every call, so each view creation fetches the data again.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragme_work_team, container, false);
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        mGson = new Gson();
        mPlanTeamAdapter = new PlanTeamAdapter(getActivity());
        lv.setAdapter(mPlanTeamAdapter);

        // Opens the not-submitted screen with the list of users and a title. If no data has loaded
        // or the list is empty, it only shows a toast saying everyone has submitted.
        llNotSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWorkTeamBean != null) {
                    List<WorkTeamBean.UsersBean> users = mWorkTeamBean.getUsers();
                    if (users != null && users.size() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) mWorkTeamBean.getUsers());
                        bundle.putString("title", "未提交");
                        NewIntentUtil.ParamtoNewActivity(getActivity(), NotSubmittedActivity.class, bundle);
                    } else {
                        MyApp.getInstance().ShowToast("全部已提交");
                    }
                } else {
                    MyApp.getInstance().ShowToast("全部已提交");
                }
            }
        });
        // Same pattern for members who have not self-evaluated: open the detail screen with the
        // list, otherwise show the toast saying all are evaluated.
        llNotSelfEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWorkTeamBean != null) {
                    List<WorkTeamBean.NoEvaBean> noEva = mWorkTeamBean.getNoEva();
                    if (noEva != null && noEva.size() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data",(Serializable) mWorkTeamBean.getNoEva());
                        bundle.putString("title","未自评");
                        NewIntentUtil.ParamtoNewActivity(getActivity(), NotSelfEvaluationActivity.class,bundle);
                    } else {
                        MyApp.getInstance().ShowToast("全部已自评");
                    }
                } else {
                    MyApp.getInstance().ShowToast("全部已自评");
                }
            }
        });
        getListData();
    }

    public void setWorkPlanDetail(CheckResultNew item) {
        mWorkPlanDetail = item;
    }

    /**
     * The request goes through a login check. All three outcomes (a reply, not logged in, failure)
     * dismiss the progress dialog, and only a failure shows a toast with the error text.
     */
    public void getListData() {
        if (mWorkPlanDetail != null) {
            showProgDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("start", mWorkPlanDetail.getMonday());
            map.put("end", mWorkPlanDetail.getSunday());
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://app-server.example:32070/teachapi/work/myteamplan", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    // The parsed bean is stored before setUi runs, so the click handlers see the
                    // same data that is on screen.
                    mWorkTeamBean = gson.fromJson(returnStr, WorkTeamBean.class);
                    setUi(mWorkTeamBean);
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

    private void setUi(WorkTeamBean bean) {

        tvSubmitNum.setText(bean.getSubmitCount());
        String noSubmitCount = bean.getNoSubmitCount();
        String noEvaCount = bean.getNoEvaCount();
        // An empty count or "0" shows a count of zero and hides the marker icon; any other value
        // is shown as received, for example "3" appears as (3).
        if (TextUtils.isEmpty(noSubmitCount) || noSubmitCount.equals("0")) {
            tvNotSubmitNum.setText("未提交(0)");
            imgNotSubmit.setVisibility(View.GONE);
        } else {
            tvNotSubmitNum.setText("未提交(" + noSubmitCount + ")");
            imgNotSubmit.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(noEvaCount) || noEvaCount.equals("0")) {
            tvNotSelfEvaluationNum.setText("未自评(0)");
            imgNotSelf.setVisibility(View.GONE);
        } else {
            tvNotSelfEvaluationNum.setText("未自评(" + noEvaCount + ")");
            imgNotSelf.setVisibility(View.VISIBLE);
        }
        // The progress text may come with or without a percent sign. Only the ring needs a whole
        // number; the text view shows the value with the sign removed.
        String totalProgress = bean.getTotalProgress();
        if (totalProgress.contains("%")) {
            String replaceTotalProgress = totalProgress.replace("%", "");
            tvProcess.setText(replaceTotalProgress);
            // A decimal is rounded up for the ring. For example, "45.5%" becomes "45.5" in the
            // text view and 46 on the ring, while "80%" gives 80 through parseInt.
            if (replaceTotalProgress.contains(".")) {
                cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(replaceTotalProgress)));
            } else {
                cirCleView.setCurrent(Integer.parseInt(replaceTotalProgress));
            }
        } else {
            tvProcess.setText(totalProgress);
            cirCleView.setCurrent(Integer.parseInt(totalProgress));
        }


        tvSelfEvaluationNum.setText(bean.getEvaCount());
        // Which event is posted depends on whether the reply has any department data, so other
        // listeners can react to an empty or non-empty team.
        if (bean.getData() != null && bean.getData().size() != 0) {
            EventBus.getDefault().post(new EduEvent(136));
            mPlanTeamAdapter.setType(bean.getType());
            // The adapter gets the week's bounds from mWorkPlanDetail, not from the reply.
            mPlanTeamAdapter.setStrartTime(mWorkPlanDetail.getMonday());
            mPlanTeamAdapter.setEndTime(mWorkPlanDetail.getSunday());
            // The nested reply is flattened into one row per user. Each row copies its
            // department's count, progress and name. For example, two departments with 3 and 2
            // users give 5 rows, and the department fields repeat on each row.
            List<WorkTeamBean.DataBeanXX> data1 = bean.getData();
            List<PlanTeamBean> datas = new ArrayList<>();
            for (int i = 0; i < data1.size(); i++) {
                WorkTeamBean.DataBeanXX beanXX = data1.get(i);
                String dcount = beanXX.getDcount();
                String dprogress = beanXX.getDprogress();
                String dname = beanXX.getDname();
                List<WorkTeamBean.DataBeanXX.DataBeanX> data2 = beanXX.getData();
                for (int i1 = 0; i1 < data2.size(); i1++) {
                    PlanTeamBean planTeamBean = new PlanTeamBean();
                    planTeamBean.setDcount(dcount);
                    planTeamBean.setDprogress(dprogress);
                    planTeamBean.setDname(dname);
                    WorkTeamBean.DataBeanXX.DataBeanX dataBeanX = data2.get(i1);
                    String eid = dataBeanX.getEid();
                    String img = dataBeanX.getImg();
                    String pname = dataBeanX.getPname();
                    String uprogress = dataBeanX.getUprogress();
                    String state = dataBeanX.getState();
                    String userid = dataBeanX.getUserid();
                    String realname = dataBeanX.getRealname();
                    planTeamBean.setEid(eid);
                    planTeamBean.setImg(img);
                    planTeamBean.setPname(pname);
                    planTeamBean.setUprogress(uprogress);
                    planTeamBean.setState(state);
                    planTeamBean.setUserid(userid);
                    planTeamBean.setRealname(realname);
                    // Each user's tasks are copied field by field into the row's own list, so the
                    // adapter works only with PlanTeamBean types.
                    List<PlanTeamBean.DataBean> dataBeans = new ArrayList<>();
                    List<WorkTeamBean.DataBeanXX.DataBeanX.DataBean> data = dataBeanX.getData();
                    for (int i2 = 0; i2 < data.size(); i2++) {
                        WorkTeamBean.DataBeanXX.DataBeanX.DataBean bean2 = data.get(i2);
                        String num = bean2.getNum();
                        String tname = bean2.getTname();
                        String progress = bean2.getProgress();
                        String time = bean2.getTime();
                        String cnum = bean2.getCnum();
                        String tid = bean2.getTid();
                        PlanTeamBean.DataBean dataBean = new PlanTeamBean.DataBean();
                        dataBean.setNum(num);
                        dataBean.setTname(tname);
                        dataBean.setProgress(progress);
                        dataBean.setTime(time);
                        dataBean.setCnum(cnum);
                        dataBean.setTid(tid);
                        dataBeans.add(dataBean);

                    }
                    planTeamBean.setData(dataBeans);
                    datas.add(planTeamBean);
                }
            }
            // Replaces the adapter's rows with this request's result; nothing from an earlier load
            // is kept.
            mPlanTeamAdapter.setData(datas);
        } else {
            EventBus.getDefault().post(new EduEvent(135));
        }

    }

    /**
     * Only passes the change to the parent class; showing or hiding the fragment does not reload
     * the data.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }
}
