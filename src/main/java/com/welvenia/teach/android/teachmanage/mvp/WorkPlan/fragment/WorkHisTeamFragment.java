/*
 * Fetches a team's work-plan summary for a date range and user, then fills a header of counts, a
 * circular progress view and one tab page per data group. create stores start, end and user id
 * both in fields and in the arguments. initData calls initNet, which restores any null field from
 * the arguments and posts the values through ToolsUtil's login-checking request. On success the
 * reply is parsed on the UI thread into mWorkTeamBean and handed to setUI. The row click handlers
 * read that stored bean, so the two create rows do nothing until a reply has arrived.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UsersBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CheckSubordinatesActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CreateWorkActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.NotSelfEvaluationActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Attached to CheckSubordinatesActivity through the base type; getAttachActivity supplies the
 * fragment manager and the thread used to post network callbacks back to the views.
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
    @BindView(R.id.img_not_self)
    ImageView imgNotSelf;
    /**
     * Row with id ll_create; a click opens CreateWorkActivity with position 0.
     */
    @BindView(R.id.ll_create)
    LinearLayout llComment;
    /**
     * Row with id ll_no_create; a click opens CreateWorkActivity with position 1.
     */
    @BindView(R.id.ll_no_create)
    LinearLayout llNoComment;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Replaced by a new adapter on each setUI call that has data; it is built on the child
     * fragment manager, so the pages belong to this fragment.
     */
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private FragmentManager mFragmentManager;

    /**
     * Sent to the server as start, end and tuid; start and end are also passed on to each page and
     * to CreateWorkActivity.
     */
    private String start, end, userid;

    /**
     * A value set through these setters wins over the argument copy, because initNet reads the
     * arguments only into fields that are still null.
     */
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
     * Values are kept in fields and also in the fragment arguments, so a fragment recreated by
     * the system reads them back from there.
     */
    public static final WorkHisTeamFragment create(String start, String end, String id) {
        WorkHisTeamFragment fragment = new WorkHisTeamFragment();
        fragment.setEnd(end);
        fragment.setStart(start);
        fragment.setUserid(id);
        Bundle args = new Bundle();
        args.putString("start", start);
        args.putString("end", end);
        args.putString("userid", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_his_team;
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
     * Shows the progress dialog first; each of the three callback branches dismisses it on the UI
     * thread, so every outcome closes it.
     */
    private void initNet() {
        showProgDialog();
        Bundle args = getArguments();
        // A fragment recreated by the system has null fields but keeps its arguments, so these
        // checks refill the fields without overwriting ones already set.
        if (args != null) {
            if (start == null) start = args.getString("start");
            if (end == null) end = args.getString("end");
            if (userid == null) userid = args.getString("userid");
        }
        // The user id goes under the key tuid, not userid.
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("tuid", userid);
        // The helper reports back through login, noLogin or onFailure; each one posts its work
        // with runOnUiThread before touching any view.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.GET_DATA_MY_TEAM_PLAN, map, new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                getAttachActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // The parsed bean is stored before setUI runs so the click handlers can
                        // read its user lists later.
                        mWorkTeamBean = gson.fromJson(returnStr, WorkTeamNewBean.class);
                        setUI(mWorkTeamBean);
                    }
                });
            }

            @Override
            public void noLogin() {
                // Without a login only the dialog is closed, and the views keep whatever they
                // showed before.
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
                        // The failure text from the callback is shown unchanged as a toast.
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Null until the first successful reply; onViewClicked checks for that before using it.
     */
    private WorkTeamNewBean mWorkTeamBean;

    /**
     * The bean drives the screen: selfeva sets whether the not-self-evaluation row shows, reddot
     * the tip, stype whether the header is hidden, and data chooses between the no-data text and
     * the tabs.
     */
    private void setUI(WorkTeamNewBean workTeamNewBean) {
        String submitCount = workTeamNewBean.getSubmitCount();
        String noSubmitCount = workTeamNewBean.getNoSubmitCount();
        workTeamNewBean.getEvaCount();
        String noEvaCount = workTeamNewBean.getNoEvaCount();
        String totalProgress = workTeamNewBean.getTotalProgress();
        workTeamNewBean.getType();
        workTeamNewBean.getAddButton();
        String stype = workTeamNewBean.getStype();
        String reddot = workTeamNewBean.getReddot();
        // A selfeva value other than "0" or "1" leaves the row's visibility as it was.
        if ("0".equals(workTeamNewBean.getSelfeva())) {
            llNotSelfEvaluation.setVisibility(View.GONE);
        } else if ("1".equals(workTeamNewBean.getSelfeva())) {
            llNotSelfEvaluation.setVisibility(View.VISIBLE);
        }
        if ("1".equals(reddot)) {
            llTip.setVisibility(View.VISIBLE);
        } else {
            llTip.setVisibility(View.GONE);
        }
        // With stype "2" the header is hidden and the tip gets a 16dp top margin; the cast to
        // AppBarLayout.LayoutParams requires llTip's parent to be an AppBarLayout, or it throws
        // ClassCastException.
        if ("2".equals(stype)) {
            llHead.setVisibility(View.GONE);
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) llTip.getLayoutParams();
            layoutParams.topMargin=ScreenUtils.dp2px(getActivity(),16);
            llTip.setLayoutParams(layoutParams);
        } else {
            llHead.setVisibility(View.VISIBLE);
            // The emptiness check runs before equals, so a null count shows "0人".
            if (TextUtils.isEmpty(submitCount) || submitCount.equals("0")) {
                tvSubmitNum.setText("0人");
            } else {
                tvSubmitNum.setText(submitCount + "人");
            }
            // The no-submit count is the value written into tvSelfEvaluationNum.
            if (TextUtils.isEmpty(noSubmitCount) || noSubmitCount.equals("0")) {
                tvSelfEvaluationNum.setText("0人");
            } else {
                tvSelfEvaluationNum.setText(noSubmitCount + "人");
            }
            // The arrow image shows only when the count is non-empty and not "0": "5" gives
            // "未自评(5)" with the image visible, while "0" or empty gives "未自评(0)" and hides it.
            if (TextUtils.isEmpty(noEvaCount) || noEvaCount.equals("0")) {
                tvNotSelfEvaluationNum.setText("未自评(0)");
                imgNotSelf.setVisibility(View.GONE);
            } else {
                tvNotSelfEvaluationNum.setText("未自评(" + noEvaCount + ")");
                imgNotSelf.setVisibility(View.VISIBLE);
            }
            // With a percent sign the text shows the number without it and the ring gets the value
            // rounded up: "66.5%" shows "66.5" and sets 67, while "40%" sets 40.
            if (totalProgress.contains("%")) {
                String process = totalProgress.replace("%", "");
                tvProcess.setText(process);
                if (process.contains(".")) {
                    int round = (int) Math.ceil(Float.parseFloat(process));
                    cirCleView.setCurrent(round);
                } else {
                    cirCleView.setCurrent(Integer.parseInt(process));
                }
            } else {
                tvProcess.setText(totalProgress);
                // Without a percent sign a fractional value is rounded up the same way; an empty
                // string throws NumberFormatException.
                cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(totalProgress)));
            }
        }
        // A null or empty list shows the no-data text and hides the tabs and pager with INVISIBLE,
        // so they keep their layout space.
        List<WorkTeamNewDataBean> data = workTeamNewBean.getData();
        if (null == data || 0 == data.size()) {
            tvNoData.setVisibility(View.VISIBLE);
            tablayout.setVisibility(View.INVISIBLE);
            viewPager.setVisibility(View.INVISIBLE);
        } else {
            tablayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // A LinkedHashMap keeps the groups in the order the server sent them, so the tabs
            // follow that order; two groups with the same dname collapse into one tab holding the
            // later group's items.
            LinkedHashMap<String, List<WorkTeamNewDataInnerBean>> map = new LinkedHashMap<>();
            for (int i = 0; i < data.size(); i++) {
                WorkTeamNewDataBean workTeamNewDataBean = data.get(i);
                List<WorkTeamNewDataInnerBean> data1 = workTeamNewDataBean.getData();
                // Each inner item is stamped with its group's type before it is handed to a page.
                for (WorkTeamNewDataInnerBean bean:data1){
                    bean.setType(workTeamNewDataBean.getType());
                }
                map.put(workTeamNewDataBean.getDname(), data1);
            }
            // Tabs from an earlier setUI call are removed and the tab layout is detached from the
            // old pager before the new adapter goes in, so a repeat call does not pile up tabs.
            if (0 != tablayout.getTabCount()) {
                tablayout.removeAllTabs();
                tablayout.setupWithViewPager(null);
            }
            List<String> list = new ArrayList<>();
            List<Fragment> fragments = new ArrayList<>();
            Set<String> strings = map.keySet();
            for (String s : strings) {
                // Each page gets its group's items, the same start and end, and -1 as the last
                // argument.
                WorkTeamCommonFragment fragment = WorkTeamCommonFragment.newFragment(map.get(s), start, end,-1);
                fragments.add(fragment);
                list.add(s);
            }
            mPagerAdapter = new BaseFragmentAdapter<>(getChildFragmentManager());
            mPagerAdapter.addFragments(fragments);
            mPagerAdapter.addTitle(list);
            viewPager.setAdapter(mPagerAdapter);
            tablayout.setupWithViewPager(viewPager);
            // Setting the offscreen limit to the page count keeps every page alive once it is
            // created, so switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        }
    }

    /**
     * All three rows share this handler; the create rows ignore clicks until a reply has been
     * parsed.
     */
    @OnClick({R.id.ll_create, R.id.ll_not_self_evaluation, R.id.ll_no_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_create:
                if (null != mWorkTeamBean) {
                    // The user lists are cast to Serializable for the bundle; the position value,
                    // 0 here and 1 in the next branch, is the only difference between the two
                    // create branches.
                    List<UsersBean> submitUsers = mWorkTeamBean.getSubmitUsers();
                    List<UsersBean> users = mWorkTeamBean.getUsers();
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("submitUsers", (Serializable) submitUsers);
                    bundle.putSerializable("users", (Serializable) users);
                    bundle.putString("start", start);
                    bundle.putString("end", end);
                    bundle.putInt("position", 0);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle);
                }
                break;
            case R.id.ll_no_create:
                if (null != mWorkTeamBean) {
                    List<UsersBean> submitUsers = mWorkTeamBean.getSubmitUsers();
                    List<UsersBean> users = mWorkTeamBean.getUsers();
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("submitUsers", (Serializable) submitUsers);
                    bundle.putSerializable("users", (Serializable) users);
                    bundle.putString("start", start);
                    bundle.putString("end", end);
                    bundle.putInt("position", 1);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), CreateWorkActivity.class, bundle);
                }
                break;
            case R.id.ll_not_self_evaluation:
                if (null != mWorkTeamBean) {
                    List<UsersBean> noEva = mWorkTeamBean.getNoEva();
                    // A null or empty no-evaluation list, or a missing bean, shows the 全部已自评 toast
                    // instead of opening NotSelfEvaluationActivity.
                    if (noEva == null || noEva.size() == 0) {
                        MyApp.getInstance().ShowToast("全部已自评");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) noEva);
                        bundle.putString("title", "未提交工作自评");
                        NewIntentUtil.ParamtoNewActivity(getActivity(), NotSelfEvaluationActivity.class, bundle);
                    }
                } else{
                    MyApp.getInstance().ShowToast("全部已自评");
                }
                break;
        }
    }
}
