package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.GridSpaceItemDecoration;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestResultContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyTestResultPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyEaxmResultRankFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TabLineAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TestResultRateAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamResultPersonBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ResultRateBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TabLineBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试结果 of a policy test: nine rate tiles and the staff ranking.
 */
public class PolicyTestResultsAty extends BaseActivity<IPolicyTestResultContract.Presenter> implements IPolicyTestResultContract.View, PolicyEaxmResultRankFragment.FragmentFirstInterface{

    @BindView(R.id.tvTestTitle)
    TextView tvTestTitle;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.rvTab)
    RecyclerView rvTab;

    private TestResultRateAdp          adapter;
    private List<TabLineBean>          tabList              = new ArrayList<>();
    private TabLineAdp                 tabAdp;
    private PolicyEaxmResultRankFragment teacherFragment;
    private PolicyEaxmResultRankFragment studentFragment;
    private Fragment                   currentFragment        = new Fragment();
    private int currentTabPosition = 0;
    private String examid;
    private int type = 1;
    private int etype = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_test_results;
    }

    /**
     * Starts the results screen with type and etype passed through unchanged; callers must already
     * hold the request type the presenter expects.
     */
    public static void startAty(Context context, String examid,int type,int etype){
        Bundle bundle = new Bundle();
        bundle.putString("examid",examid);
        bundle.putInt("type",type);
        bundle.putInt("etype",etype);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTestResultsAty.class, bundle);
    }
    public static void detailStartAty(Context context, String examid, int type, int etype){
        // A type of -1 is replaced by 2 before RegulationStUtil maps it together with etype, so
        // the stored type is always the mapped value, never the raw one.
        type=RegulationStUtil.getResultReqType(type==-1?2:type,etype);
        Bundle bundle = new Bundle();
        bundle.putString("examid",examid);
        bundle.putInt("type",type);
        bundle.putInt("etype",etype);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTestResultsAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // The extras may arrive either flat or nested under a "bundle" key; when that key is
        // present, the nested bundle is read instead.
        Bundle bdl = getIntent().getExtras();
        if (bdl == null || bdl.containsKey("bundle"))
            bdl = getIntent().getBundleExtra("bundle");
        // Missing keys default to type 1, etype 1 and an empty exam id.
        type = bdl.getInt("type",1);
        etype = bdl.getInt("etype",1);
        examid = bdl.getString("examid","");
        initTitle();
        // Three columns match the three spacing arguments of GridSpaceItemDecoration, so the nine
        // statistics fill three full rows.
        reclerview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        reclerview.addItemDecoration(new GridSpaceItemDecoration(3,20,20));
        adapter = new TestResultRateAdp(null);
        reclerview.setAdapter(adapter);

        // Only the staff tab is added, so index 0 is the only position a user can select and
        // studentFragment is never shown from here.
        tabList.add(new TabLineBean(getString(R.string.str_staff),true));

        rvTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdp = new TabLineAdp(getActivity(),tabList);
        rvTab.setAdapter(tabAdp);
        tabAdp.setOnItemSelectListener(new TabLineAdp.OnItemSelectListener() {
            @Override
            public void onSelect(TabLineBean data, int index) {
                currentTabPosition = index;
                if (index == 0) {
                    switchFragment(teacherFragment).commit();
                }else {
                    switchFragment(studentFragment).commit();
                }
            }
        });
        // The request is sent before the fragments exist; its callbacks only touch the header
        // views and adapter, which initView has already set up.
        mPresenter.getExamResultPersonList(type,etype,examid,1,1,"",true);
        teacherFragment = PolicyEaxmResultRankFragment.newInstance(0, type,etype,examid);
        studentFragment = PolicyEaxmResultRankFragment.newInstance(1, type,etype,examid);
        // Must run after both fragments are created, since switchFragment reads isAdded() on the
        // one it is given.
        switchFragment(teacherFragment).commit();
    }

    private void initTitle(){
        new HeadLayoutModel(this)
                .setTitle(getString(R.string.teach_str_exam_result));

    }

    @Override
    protected IPolicyTestResultContract.Presenter setPresenter() {
        return new PolicyTestResultPresenter();
    }

    /**
     * A null result leaves the header and statistics as they were.
     */
    @Override
    public void examPersonListCallback(ExamResultPersonBean data) {
        if(data==null){
            return;
        }
        tvTestTitle.setText(data.getTitle());
        // Builds nine tiles in a fixed order: counts with their rates first, then highest, average
        // and lowest scores; the grid relies on this order for its three-per-row layout.
        List<ResultRateBean> rates = new ArrayList<>();
        ResultRateBean bean1 = new ResultRateBean();
        bean1.setTitle(data.getUsers());
        bean1.setContent(getString(R.string.teach_str_test_users));
        rates.add(bean1);
        ResultRateBean bean2 = new ResultRateBean();
        bean2.setTitle(data.getPracticalUsers());
        // The rate is appended to the label text as it comes, for example a label followed by
        // "85%" if the bean returns that string.
        bean2.setContent(getString(R.string.teach_str_practical_rate)+data.getPracticalRate());
        rates.add(bean2);
        ResultRateBean bean3 = new ResultRateBean();
        bean3.setTitle(data.getMissingUsers());
        bean3.setContent(getString(R.string.teach_str_missing_rate)+data.getMissingRate());
        rates.add(bean3);
        ResultRateBean bean4 = new ResultRateBean();
        bean4.setTitle(data.getExcellentCount());
        bean4.setContent(getString(R.string.teach_str_excellent_rate)+data.getExcellentRate());
        rates.add(bean4);
        ResultRateBean bean5 = new ResultRateBean();
        bean5.setTitle(data.getPassCount());
        bean5.setContent(getString(R.string.teach_str_pass_rate)+data.getPassRate());
        rates.add(bean5);
        ResultRateBean bean6 = new ResultRateBean();
        bean6.setTitle(data.getNopassCount());
        bean6.setContent(getString(R.string.teach_str_nopass_rate)+data.getNopassRate());
        rates.add(bean6);
        ResultRateBean bean7 = new ResultRateBean();
        bean7.setTitle(data.getHighest());
        bean7.setContent(getString(R.string.teach_str_highest_score));
        rates.add(bean7);
        ResultRateBean bean8 = new ResultRateBean();
        bean8.setTitle(data.getAverage());
        bean8.setContent(getString(R.string.teach_str_average_score));
        rates.add(bean8);
        ResultRateBean bean9 = new ResultRateBean();
        bean9.setTitle(data.getLowest());
        bean9.setContent(getString(R.string.teach_str_lowest_score));
        rates.add(bean9);
        adapter.setNewData(rates);
    }

    @Override
    public void totalNumCallback(int teaNum,int stuNum) {
        // Only the first tab is relabelled, e.g. the staff label followed by "(12)" for 12
        // teachers; stuNum is ignored because no student tab exists.
        tabList.get(0).setName(getString(R.string.str_staff)+"("+teaNum+")");
        tabAdp.notifyDataSetChanged();
    }

    /**
     * Returns the transaction uncommitted, so the caller must call commit().
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added once, tagged with its class name, and later only shown or hidden,
        // which keeps its state between tab switches.
        if (!targetFragment.isAdded()) {
            // On the first switch currentFragment is the placeholder new Fragment() that was never
            // added; hiding it then affects no visible fragment.
            if (currentFragment != null)
                transaction.hide(currentFragment);
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, name);
        } else
            transaction.hide(currentFragment).show(targetFragment);
        // Updated before commit so the next switch hides the fragment chosen here.
        currentFragment = targetFragment;
        return transaction;
    }
}
