/*
 * Loads a team's work-plan statistics for one date range and one target user from the server, then
 * fills a header of head counts and a progress ring, and builds one tab per group of work items.
 * create stores the start date, end date and user id in fields. initData calls initNet, which
 * posts them and hands the parsed WorkTeamNewBean to setUI on the UI thread. The same bean is kept
 * in mWorkTeamBean so the click handler can later pass its user lists to other screens. Until a
 * response has been parsed, those clicks show a toast or do nothing.
 */
package com.dalsarex.welvenia.UI.WorkPlan.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UsersBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CheckSubordinatesActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CreateWorkActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.NotSelfEvaluationActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 被检查：团队统计
 */

public class WorkHisTeamFragment extends BaseLazyFragment<CheckSubordinatesActivity> {

    @BindView(R.id.tv_submit_num)
    TextView tvSubmitNum;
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
    @BindView(R.id.img_not_self)
    ImageView imgNotSelf;
    @BindView(R.id.ll_not_self_evaluation)
    LinearLayout llNotSelfEvaluation;
    @BindView(R.id.tv_rule_desc)
    TextView tvRuleDesc;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    Unbinder unbinder;
    @BindView(R.id.ll_create)
    LinearLayout llComment;
    @BindView(R.id.ll_no_create)
    LinearLayout llNoComment;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Holds the last parsed response. It is null until the login callback has run, and
     * onViewClicked checks for that before reading any list from it.
     */
    private WorkTeamNewBean mWorkTeamBean;
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private FragmentManager mFragmentManager;
    /**
     * Sent as the request parameters start, end and tuid. The two dates are also passed on to each
     * tab fragment and to CreateWorkActivity.
     */
    private String start, end, userid;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * The setters only store plain fields, so these values must be set here before initData runs,
     * or the request goes out with nulls.
     */
    public static final WorkHisTeamFragment create(String start, String end,String userid) {
        WorkHisTeamFragment fragment = new WorkHisTeamFragment();
        fragment.setEnd(end);
        fragment.setStart(start);
        fragment.setUserid(userid);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_his_team;
    }

    @Override
    protected void initView() {
        mFragmentManager = getAttachActivity().getSupportFragmentManager();


    }

    @Override
    protected void initData() {
        initNet();
    }

    /**
     * The progress dialog shown here is dismissed in every one of the three callbacks: result, not
     * logged in, and failure. Only the failure path also shows the error text as a toast.
     */
    private void initNet() {
        showProgDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("tuid", userid);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-service.example:32070/teachservice/work/myteamplan", map, new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                // View updates have to run on the UI thread, so parsing and binding are posted
                // there with runOnUiThread.
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // The bean is stored before setUI so the later clicks can read noEva,
                        // users and submitUsers from it.
                        mWorkTeamBean = gson.fromJson(returnStr, WorkTeamNewBean.class);
                        setUI(mWorkTeamBean);

                    }
                });
            }

            @Override
            public void noLogin() {
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Reads the head counts, progress and display flags from the bean, then rebuilds the tabs from
     * its data groups. It can run again on each response, so every branch sets visibility both
     * ways wherever it matters.
     */
    private void setUI(WorkTeamNewBean workTeamBean) {
        String submitCount = workTeamBean.getSubmitCount();
        String noSubmitCount = workTeamBean.getNoSubmitCount();
        workTeamBean.getEvaCount();
        String noEvaCount = workTeamBean.getNoEvaCount();
        String totalProgress = workTeamBean.getTotalProgress();
        workTeamBean.getType();
        workTeamBean.getAddButton();
        String stype = workTeamBean.getStype();
        String reddot = workTeamBean.getReddot();
        // A selfeva of "0" hides the not-self-evaluated entry and "1" shows it. Any other value
        // leaves the entry's current visibility as it is.
        if ("0".equals(workTeamBean.getSelfeva()) ){
            llNotSelfEvaluation.setVisibility(View.GONE);
        }else if ("1".equals(workTeamBean.getSelfeva())){
            llNotSelfEvaluation.setVisibility(View.VISIBLE);
        }
        // The tip row is visible only when reddot is exactly "1".
        if ("1".equals(reddot)){
            llTip.setVisibility(View.VISIBLE);
        }else{
            llTip.setVisibility(View.GONE);
        }
        // stype "2" hides the whole header and gives the tip a 16dp top margin. The cast requires
        // ll_tip to sit in a RelativeLayout, or it throws ClassCastException.
        if("2".equals(stype)){
            llHead.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTip.getLayoutParams();
            layoutParams.topMargin= ScreenUtils.dp2px(getActivity(),16);
            llTip.setLayoutParams(layoutParams);
        }else{
            llHead.setVisibility(View.VISIBLE);
            //设置头部的人数
            if (!submitCount.equals("0") && !TextUtils.isEmpty(submitCount)) {
                tvSubmitNum.setText(submitCount + "人");
            } else {
                tvSubmitNum.setText("0人");
            }

            if (!noSubmitCount.equals("0") && !TextUtils.isEmpty(noSubmitCount)) {
                tvSelfEvaluationNum.setText(noSubmitCount + "人");
            } else {
                tvSelfEvaluationNum.setText("0人");
            }

            // For example, "3" shows "未自评(3)" with the arrow image. "0" or "" shows "未自评(0)" and
            // hides the image.
            if (!noEvaCount.equals("0") && !TextUtils.isEmpty(noEvaCount)) {
                tvNotSelfEvaluationNum.setText("未自评(" + noEvaCount + ")");
                imgNotSelf.setVisibility(View.VISIBLE);
            } else {
                tvNotSelfEvaluationNum.setText("未自评(" + 0 + ")");
                imgNotSelf.setVisibility(View.GONE);
            }

            // The "%" is stripped for the text, and a decimal is rounded up for the ring. For
            // example, "66.4%" shows "66.4" with ring 67, and "50%" gives 50. A value without "%"
            // must be an integer string such as "80", or parseInt throws.
            if (totalProgress.contains("%")) {
                String replaceTotalProgress = totalProgress.replace("%", "");
                tvProcess.setText(replaceTotalProgress);
                if (replaceTotalProgress.contains(".")) {
                    cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(replaceTotalProgress)));
                } else {
                    cirCleView.setCurrent(Integer.parseInt(replaceTotalProgress));
                }
            } else {
                tvProcess.setText(totalProgress);
                cirCleView.setCurrent(Integer.parseInt(totalProgress));
            }
        }

        //设置底部工作列表
        final List<WorkTeamNewDataBean> dataBeans = workTeamBean.getData();
        // INVISIBLE keeps the tab strip and pager taking up their layout space while the no-data
        // text is shown.
        if (dataBeans == null || dataBeans.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tablayout.setVisibility(View.INVISIBLE);
            viewPager.setVisibility(View.INVISIBLE);
        } else {
            tablayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // The LinkedHashMap keeps the server's group order as the tab order. Groups are keyed
            // by dname, so a later group with the same dname replaces the earlier list but keeps
            // the earlier tab position.
            LinkedHashMap<String, List<WorkTeamNewDataInnerBean>> dataBeansMap = new LinkedHashMap<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                WorkTeamNewDataBean w = dataBeans.get(i);
                List<WorkTeamNewDataInnerBean> innerBeanList = w.getData();
                // Copies the group's type onto each of its items, because only the item lists are
                // handed to the tab fragments.
                for (WorkTeamNewDataInnerBean innerBean : innerBeanList) {
                    innerBean.setType(w.getType());
                }
                dataBeansMap.put(w.getDname(), innerBeanList);
            }
            //如果tabLayout有数据了，删除tabLayout的所有数据
            if (tablayout.getTabCount() != 0) {
                tablayout.removeAllTabs();
                tablayout.setupWithViewPager(null);
            }
            List<String> titles = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            for (String s : dataBeansMap.keySet()) {
                // Builds one WorkTeamCommonFragment per group, from that group's items and the
                // same date range. The titles list is filled in the same order as the fragments,
                // so tab i gets title i.
                WorkTeamCommonFragment commonFragment = WorkTeamCommonFragment.newFragment(dataBeansMap.get(s), start, end, -1);
                fragments.add(commonFragment);
                titles.add(s);

            }
            mPagerAdapter = new BaseFragmentAdapter<Fragment>(this);
            mPagerAdapter.addFragments(fragments);
            mPagerAdapter.addTitle(titles);
            viewPager.setAdapter(mPagerAdapter);
            tablayout.setupWithViewPager(viewPager);
            // An offscreen limit equal to the page count keeps every tab's fragment alive once it
            // has been created.
            viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());

        }

    }

    /**
     * Shared handler for the three clickable views wired up in WorkHisTeamFragment_ViewBinding.
     */
    @OnClick({R.id.ll_not_self_evaluation, R.id.ll_create, R.id.ll_no_create})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_not_self_evaluation:
                // A missing response and an empty noEva list both show the same "all
                // self-evaluated" toast. Otherwise the list goes to NotSelfEvaluationActivity
                // under "data". The Serializable cast needs a serializable list type.
                if (mWorkTeamBean == null) {
                    MyApp.getInstance().ShowToast("全部已自评");
                } else {
                    List<UsersBean> noEva = mWorkTeamBean.getNoEva();
                    if (noEva == null || noEva.size() == 0) {
                        MyApp.getInstance().ShowToast("全部已自评");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) noEva);
                        bundle.putString("title", "未提交工作自评");

                        NewIntentUtil.ParamtoNewActivity(getActivity(), NotSelfEvaluationActivity.class, bundle);

                    }
                }
                break;
            // ll_create and ll_no_create open CreateWorkActivity with identical extras except
            // position, which is 0 here and 1 below. Nothing happens before a response has
            // arrived.
            case R.id.ll_create:{
                if (mWorkTeamBean != null) {
                    List<UsersBean> submitUsers = mWorkTeamBean.getSubmitUsers();
                    List<UsersBean> users = mWorkTeamBean.getUsers();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("submitUsers", (Serializable) submitUsers);
                    bundle.putSerializable("users", (Serializable) users);
                    bundle.putString("start",start);
                    bundle.putString("end",end);
                    bundle.putInt("position",0);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle);
                }
            }
                break;
            case R.id.ll_no_create:{
                if (mWorkTeamBean != null) {
                    List<UsersBean> submitUsers = mWorkTeamBean.getSubmitUsers();
                    List<UsersBean> users = mWorkTeamBean.getUsers();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("submitUsers", (Serializable) submitUsers);
                    bundle.putSerializable("users", (Serializable) users);
                    bundle.putString("start",start);
                    bundle.putString("end",end);
                    bundle.putInt("position",1);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle);
                }
            }
            break;
        }
    }
}
