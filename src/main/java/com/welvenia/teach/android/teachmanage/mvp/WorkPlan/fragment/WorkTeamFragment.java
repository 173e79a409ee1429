/*
 * Shows a team's weekly plan summary: submitted and not-submitted counts, self-evaluation counts,
 * an overall progress ring and a list with one row per member. setWorkPlanDetail must supply the
 * week before getListData runs, because the request's start and end come from that week's Monday
 * and Sunday, and the call returns early without them. The response JSON becomes a WorkTeamBean.
 * setUi writes it into the bound views and flattens it into PlanTeamBean rows for the list
 * adapter. The two tap areas open detail screens with the member lists held in mWorkTeamBean, or
 * show a toast when there is nothing to list.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.NotSelfEvaluationActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.NotSubmittedActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.PlanTeamAdapter;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class WorkTeamFragment extends ViewPagerFragment {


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
    @BindView(R.id.tv_self_evaluation_num)
    TextView tvSelfEvaluationNum;
    @BindView(R.id.tv_not_self_evaluation_num)
    TextView tvNotSelfEvaluationNum;
    @BindView(R.id.tv_rule_desc)
    TextView tvRuleDesc;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_not_submit)
    LinearLayout llNotSubmit;
    @BindView(R.id.ll_not_self_evaluation)
    LinearLayout llNotSelfEvaluation;
    @BindView(R.id.img_not_self)
    ImageView imgNotSelf;
    @BindView(R.id.img_not_submit)
    ImageView imgNotSubmit;

    /**
     * Week whose Monday and Sunday bound the request and are also passed to the adapter; it is
     * null until setWorkPlanDetail is called.
     */
    private CheckResultNew mWorkPlanDetail;
    private PlanTeamAdapter mPlanTeamAdapter;
    /**
     * Last parsed response; the click handlers read it, so before the first successful load they
     * fall through to the toast.
     */
    private WorkTeamBean mWorkTeamBean;
    private Gson mGson;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is reused when the view is recreated, so inflation happens once, but binding,
        // listener setup and the data request run on every call.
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

        llNotSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null response and an empty user list lead to the same toast, so a tap before
                // data arrives does not open the screen.
                if (mWorkTeamBean != null) {
                    List<WorkTeamBean.UsersBean> users = mWorkTeamBean.getUsers();
                    if (users != null && users.size() != 0) {
                        Bundle bundle = new Bundle();
                        // Passed with putSerializable, so the list the bean returns must be a
                        // Serializable implementation or this cast throws.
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
        llNotSelfEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWorkTeamBean != null) {
                    List<WorkTeamBean.NoEvaBean> noEva = mWorkTeamBean.getNoEva();
                    if (noEva != null && noEva.size() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) mWorkTeamBean.getNoEva());
                        bundle.putString("title", "未自评");
                        NewIntentUtil.ParamtoNewActivity(getActivity(), NotSelfEvaluationActivity.class, bundle);
                    } else {
                        MyApp.getInstance().ShowToast("全部已自评");
                    }
                } else {
                    MyApp.getInstance().ShowToast("全部已自评");
                }
            }
        });
        // Runs at the end of every onCreateView; if setWorkPlanDetail has not been called yet, it
        // does nothing and the views stay unfilled.
        getListData();

    }


    public void setWorkPlanDetail(CheckResultNew workPlanDetailBean) {
        this.mWorkPlanDetail = workPlanDetailBean;
    }

    public void getListData() {
        if (mWorkPlanDetail == null) {
            return;
        }
        // The dialog shown here is dismissed in each of the three callbacks, so success,
        // not-logged-in and failure all close it.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", mWorkPlanDetail.getMonday());
        map.put("end", mWorkPlanDetail.getSunday());
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_DATA_MY_TEAM_PLAN, map, new IsLoginCallback() {

            @Override
            public void login(String result) {
                dissMissDialog();
                // The response string is parsed as JSON into a WorkTeamBean, kept for the click
                // handlers, and rendered straight away.
                mWorkTeamBean = gson.fromJson(result, WorkTeamBean.class);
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

    /**
     * Fills the summary views, then either builds list rows or, when there are no departments,
     * leaves the list as it was; the branch taken is posted on the EventBus as event code 136 or
     * 135.
     */
    private void setUi(WorkTeamBean workTeamBean) {
        tvSubmitNum.setText(workTeamBean.getSubmitCount());
        String noSubmitCount = workTeamBean.getNoSubmitCount();
        String noEvaCount = workTeamBean.getNoEvaCount();
        // A count that is null, empty or "0" shows zero and hides the marker image; for example,
        // "3" puts 3 in the parentheses and makes the image visible.
        if (!TextUtils.isEmpty(noSubmitCount) && !noSubmitCount.equals("0")) {
            tvNotSubmitNum.setText("未提交(" + noSubmitCount + ")");
            imgNotSubmit.setVisibility(View.VISIBLE);
        } else {
            tvNotSubmitNum.setText("未提交(0)");
            imgNotSubmit.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(noEvaCount) && !noEvaCount.equals("0")) {
            tvNotSelfEvaluationNum.setText("未自评(" + noEvaCount + ")");
            imgNotSelf.setVisibility(View.VISIBLE);
        } else {
            tvNotSelfEvaluationNum.setText("未自评(0)");
            imgNotSelf.setVisibility(View.GONE);
        }
        // Progress arrives as text with or without a percent sign; the label shows it without the
        // sign, and the ring gets an int rounded up. For example, "87.5%" gives the label "87.5"
        // and the ring 88, while "60%" gives 60; text that is not a number makes the parse throw.
        String totalProgress = workTeamBean.getTotalProgress();
        if (totalProgress.contains("%")) {
            totalProgress = totalProgress.replace("%", "");
            tvProcess.setText(totalProgress);
            if (totalProgress.contains(".")) {
                cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(totalProgress)));
            } else {
                cirCleView.setCurrent(Integer.parseInt(totalProgress));
            }
        } else {
            tvProcess.setText(totalProgress);
            // Without a percent sign the text always goes through float parsing, so "40" gives 40
            // and "33.3" gives 34.
            cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(totalProgress)));
        }

        tvSelfEvaluationNum.setText(workTeamBean.getEvaCount());

        if (workTeamBean.getData() != null && workTeamBean.getData().size() != 0) {
            EventBus.getDefault().post(new EduEvent(136));

            // The week bounds come from mWorkPlanDetail, which getListData required to be non-null
            // before the request was sent.
            mPlanTeamAdapter.setType(workTeamBean.getType());
            mPlanTeamAdapter.setStrartTime(mWorkPlanDetail.getMonday());
            mPlanTeamAdapter.setEndTime(mWorkPlanDetail.getSunday());
            List<WorkTeamBean.DataBeanXX> data = workTeamBean.getData();
            List<PlanTeamBean> list = new ArrayList<>();
            // flatten department -> member -> task into one row per member
            for (int i = 0; i < data.size(); i++) {
                WorkTeamBean.DataBeanXX dataBeanXX = data.get(i);
                String dcount = dataBeanXX.getDcount();//部门人数
                String dprogress = dataBeanXX.getDprogress();//部门进度
                String dname = dataBeanXX.getDname();//部门名字

                List<WorkTeamBean.DataBeanXX.DataBeanX> dataBeanXS = dataBeanXX.getData();
                // An empty member list adds no rows, so a department with no members does not
                // appear in the list at all.
                for (int j = 0; j < dataBeanXS.size(); j++) {
                    // Department count, progress and name are copied into every member row; a
                    // department with three members yields three rows that repeat the same dname.
                    PlanTeamBean teamBean = new PlanTeamBean();
                    teamBean.setDcount(dcount);
                    teamBean.setDprogress(dprogress);
                    teamBean.setDname(dname);

                    WorkTeamBean.DataBeanXX.DataBeanX dataBeanX = dataBeanXS.get(j);
                    String eid = dataBeanX.getEid();
                    String img = dataBeanX.getImg();//头像
                    String pname = dataBeanX.getPname();
                    String uprogress = dataBeanX.getUprogress();//人员进度
                    String state = dataBeanX.getState();//人员状态
                    String userid = dataBeanX.getUserid();
                    String realname = dataBeanX.getRealname();//姓名
                    teamBean.setEid(eid);
                    teamBean.setImg(img);
                    teamBean.setPname(pname);
                    teamBean.setUprogress(uprogress);
                    teamBean.setState(state);
                    teamBean.setUserid(userid);
                    teamBean.setRealname(realname);
                    // Each member gets a new task list copied field by field from the response
                    // beans, so the rows share no bean objects with mWorkTeamBean.
                    List<PlanTeamBean.DataBean> saveDateList = new ArrayList<>();
                    List<WorkTeamBean.DataBeanXX.DataBeanX.DataBean> data2 = dataBeanX.getData();
                    for (int k = 0; k < data2.size(); k++) {
                        WorkTeamBean.DataBeanXX.DataBeanX.DataBean dataBean = data2.get(k);
                        String num = dataBean.getNum();
                        String tname = dataBean.getTname();
                        String progress = dataBean.getProgress();
                        String time = dataBean.getTime();
                        String cnum = dataBean.getCnum();
                        String tid = dataBean.getTid();
                        PlanTeamBean.DataBean bean = new PlanTeamBean.DataBean();
                        bean.setNum(num);
                        bean.setTname(tname);
                        bean.setProgress(progress);
                        bean.setTime(time);
                        bean.setCnum(cnum);
                        bean.setTid(tid);
                        saveDateList.add(bean);
                    }
                    teamBean.setData(saveDateList);
                    list.add(teamBean);
                }

            }
            // The adapter receives the flat list only after every department is processed, so it
            // gets one complete list per response.
            mPlanTeamAdapter.setData(list);
        } else {
            EventBus.getDefault().post(new EduEvent(135));
        }

    }

    /**
     * Only defers to the base class; visibility changes do not trigger a reload here.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

    }
}
