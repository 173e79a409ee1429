/*
 * Shows a policy's statistics report: a title bar with back, search and description actions, a
 * list of spst entries, an optional horizontal exam selector, and a fragment area that holds the
 * per-exam statistics. initView reads the system id, sets up both lists and asks the presenter for
 * the exam list. examListCallback then decides whether the selector is shown and loads the first
 * fragment, and choosing an exam in the selector swaps in a fragment for that exam id.
 * switchFragment is the one place that edits the fragment container and tracks which fragment is
 * on screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.ISinglePolicyContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SinglePolicyTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.dialog.PolicyStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.SinglePolicyPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.utils.PolicySearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.SinglePolicyStatisticsFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.ExamHorizonAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class SinglePolicyStatisticsAty extends BaseActivity<ISinglePolicyContract.Presenter> implements ISinglePolicyContract.View {
    /**
     * The id travels inside a Bundle handed to NewIntentUtil. initView accepts it either as direct
     * extras or nested under a "bundle" extra.
     */
    public static void startAty(Context context, String systemid) {
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        NewIntentUtil.ParamtoNewActivity(context, SinglePolicyStatisticsAty.class, bundle);
    }

    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.examContainer)
    CardView examContainer;
    @BindView(R.id.rvExam)
    RecyclerView rvExam;

    private RegulationSpstAdp spstAdp;
    private List<SpstBean> spstList = new ArrayList<>();

    private SinglePolicyStatisticsFragment regFragment;
    /**
     * Starts as a placeholder Fragment that is never added, so the first switch has something to
     * hide. After that it points at the last fragment passed to switchFragment.
     */
    private Fragment currentFragment = new Fragment();

    private ExamHorizonAdp examHorizonAdp;
    private List<RegulationExamBean> examList = new ArrayList<>();

    private String systemid;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_singleregulation_statistics;
    }

    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();
        // When there are no extras, or the extras carry a nested "bundle" entry, the parameters
        // are read from that nested bundle instead. systemid defaults to an empty string if it is
        // absent.
        if(bundle == null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        systemid = bundle.getString("systemid","");

        initTitle();

        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        spstAdp = new RegulationSpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);

        rvExam.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        examHorizonAdp = new ExamHorizonAdp(getActivity(), examList);
        rvExam.setAdapter(examHorizonAdp);

        // Selecting the leading entry that examListCallback inserts passes its empty rid, which is
        // the same exam id the first fragment is loaded with.
        examHorizonAdp.setOnItemSelectListener(new ExamHorizonAdp.OnItemSelectListener() {
            @Override
            public void onSelect(RegulationExamBean examBean, int position) {
                String examid = examBean.getRid();
                changeStatisticsFragment(examid);
            }
        });

        // The reply comes back through examListCallback, which loads the first statistics
        // fragment, and the container stays empty until then.
        mPresenter.singleRegulationExamList(systemid);

    }

    /**
     * Wires the shared title bar views found by id: back closes this screen, the right icon starts
     * the user search, and the description icon opens the explanatory dialog.
     */
    private void initTitle(){
        TextView title = findViewById(R.id.tv_title);
        title.setText(getString(R.string.teach_str_policy_statistics_report));

        ImageButton ib_back = findViewById(R.id.ib_back);
        ib_back.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton ib_right_icon = findViewById(R.id.ib_right_icon);
        ib_right_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicySearchUtil.toSearchUser(getActivity());
            }
        });

        ImageButton iv_desc_icon = findViewById(R.id.iv_desc_icon);
        iv_desc_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PolicyStatisticsDescDialog.Builder(SinglePolicyStatisticsAty.this).show();
            }
        });
    }

    @Override
    public void analysisDataCallback(SingleRegulationBean bean) {

    }

    @Override
    public void analysisTeacherCallback(List<SinglePolicyTeacherBean> list) {

    }


    /**
     * Copies the entries into spstList rather than keeping the caller's list. A null list is
     * treated as empty, which clears the rows shown.
     */
    public void setRegulationInfo(String ruleUid,List<SpstBean> list) {
        spstList.clear();

        if(list != null){
            spstList.addAll(list);
        }

        spstAdp.setDataList(spstList);
    }

    /**
     * 切换成绩统计界面
     */
    private void changeStatisticsFragment(String examid){
        // Each call makes a new fragment instance, so switchFragment takes its not-yet-added
        // branch every time. The current fragment is hidden and the new one is added with its
        // class name as tag, while fragments from earlier selections stay attached but hidden.
        regFragment = SinglePolicyStatisticsFragment.newInstance(systemid, examid);
        switchFragment(regFragment).commit();
    }

    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String targetClass = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, targetClass);
        } else {
            // This branch runs only for a fragment that is already in the manager: the visible
            // fragment is hidden and the target is shown instead of being added again.
            transaction.hide(currentFragment).show(targetFragment);
        }
        // currentFragment is updated before the commit so that the next switch hides this
        // fragment. The caller must still commit the returned transaction.
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void examListCallback(List<RegulationExamBean> list) {
        // The field now refers to the presenter's list, so the insert below adds the extra entry
        // into that same list.
        this.examList = list;

        // With zero or one exam the selector is hidden and a fragment is loaded directly, using
        // either an empty exam id or the single exam's rid. With several exams, say three, a
        // checked entry with an empty rid goes first, the selector shows four items, and the
        // fragment loads for the empty id to match that checked entry.
        if(this.examList.size() == 0){
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment("");
        }else if(this.examList.size() == 1){
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment(this.examList.get(0).getRid());
        }else {
            examContainer.setVisibility(View.VISIBLE);

            RegulationExamBean bean = new RegulationExamBean();
            bean.setName(getString(R.string.teach_str_all_exam));
            bean.setRid("");
            bean.setCheck(true);
            examList.add(0,bean);

            examHorizonAdp.setDataList(examList);

            changeStatisticsFragment("");
        }
    }

    @Override
    protected ISinglePolicyContract.Presenter setPresenter() {
        return new SinglePolicyPresenter();
    }
}
