/*
 * Screen for one subject's regulation statistics, identified by the systemid extra. It holds a
 * list of SpstBean rows, an optional horizontal exam picker, and a fragment container with the
 * statistics for the chosen exam. initView reads the id, wires both lists and asks the presenter
 * for the exam list; examListCallback then decides whether the picker shows and loads the first
 * fragment. Choosing an exam in the picker builds a fresh SingleRegulationStatisticsFragment for
 * that exam id and swaps it in, with an empty id standing for all exams.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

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
import com.welvenia.teach.android.teachmanage.mvp.regulation.ISingleRegulationContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.ExamHorizonAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.dialog.RegulationStatisticsDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.SingleRegulationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationSearchUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.SingleRegulationStatisticsFragment;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个学科规律统计
 */

public class SingleRegulationStatisticsAty extends BaseActivity<ISingleRegulationContract.Presenter> implements ISingleRegulationContract.View {
    private String systemid;
    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.examContainer)
    CardView examContainer;
    @BindView(R.id.rvExam)
    RecyclerView rvExam;

    private RegulationSpstAdp spstAdp;
    private List<SpstBean> spstList = new ArrayList<>();

    /**
     * Placeholder that is never added; the first switchFragment call hides it and replaces it with
     * a real fragment.
     */
    private Fragment currentFragment = new Fragment();
    private SingleRegulationStatisticsFragment regFragment;

    private ExamHorizonAdp examHorizonAdp;
    private List<RegulationExamBean> examList = new ArrayList<>();


    /**
     * Sends systemid inside a Bundle through NewIntentUtil; initView accepts it either as a plain
     * extra or nested under a "bundle" extra.
     */
    public static void startAty(Context context, String systemid) {
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        NewIntentUtil.ParamtoNewActivity(context, SingleRegulationStatisticsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_singleregulation_statistics;
    }


    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getIntent().getExtras();
        // Falls back to the nested "bundle" extra when the intent has no extras or carries that
        // key. One of the two must exist, since bundle is dereferenced next; a missing systemid
        // becomes an empty string.
        if(bundle==null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        systemid = bundle.getString("systemid", "");
        initTitle();
        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        spstAdp = new RegulationSpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);


        rvExam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        examHorizonAdp = new ExamHorizonAdp(getActivity(), examList);
        rvExam.setAdapter(examHorizonAdp);

        examHorizonAdp.setOnItemSelectListener(new ExamHorizonAdp.OnItemSelectListener() {
            @Override
            public void onSelect(RegulationExamBean data, int pos) {
                String examid = data.getRid();
                changeStatisticsFragment(examid);
            }
        });

        // The exam list arrives later through examListCallback, which loads the first fragment;
        // until then the container stays empty.
        mPresenter.singleRegulationExamList(systemid);

    }

    private void initTitle() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.teach_str_single_regulation_report));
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
                RegulationSearchUtil.toSearchUser(getActivity());
            }
        });
        ImageButton iv_desc_icon = findViewById(R.id.iv_desc_icon);
        iv_desc_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RegulationStatisticsDescDialog.Builder(SingleRegulationStatisticsAty.this).show();
            }
        });
    }

    /**
     * Refills spstList in place, keeping the same list instance the adapter was built with; null
     * subjects leave it empty.
     */
    public void setRegulationInfo(String tip, List<SpstBean> subjects) {
        spstList.clear();
        if (subjects != null) {
            spstList.addAll(subjects);
        }
        spstAdp.setDataList(spstList);
    }

    /**
     * 更换统计信息分页
     *
     * @param examid
     */
    private void changeStatisticsFragment(String examid) {
        // A new fragment instance is created on every call, so switchFragment always takes its add
        // branch and the previous fragment is hidden.
        regFragment = SingleRegulationStatisticsFragment.newInstance(systemid,examid);
        switchFragment(regFragment).commit();
    }


    /**
     * Returns the transaction uncommitted, so the caller must commit it. The add branch hides the
     * current fragment and adds the target tagged with its class name, while the other branch only
     * hides and shows. currentFragment is updated before the commit either way.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, name);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void analysisDataCallback(SingleRegulationBean data) {

    }

    @Override
    public void analysisTeacherCallback(List<SingleRegulationTeacherBean> teacherList) {

    }

    @Override
    protected ISingleRegulationContract.Presenter setPresenter() {
        return new SingleRegulationPresenter();
    }

    /**
     * Chooses the layout by exam count. With none, the picker is hidden and the all-exam
     * statistics load with an empty id. With one, the picker is hidden and that exam loads
     * directly. With more, a checked "all exams" item with an empty rid goes first, so three exams
     * give four picker items, and the all-exam fragment loads.
     */
    @Override
    public void examListCallback(List<RegulationExamBean> examList) {
        this.examList = examList;
        if (this.examList.size() == 0) {
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment("");
        } else if (this.examList.size() == 1) {
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment(this.examList.get(0).getRid());
        } else {
            examContainer.setVisibility(View.VISIBLE);
            RegulationExamBean bean = new RegulationExamBean();
            bean.setName(getString(R.string.teach_str_all_exam));
            bean.setRid("");
            bean.setCheck(true);
            // This inserts into the list the presenter passed in, because examList now refers to
            // it rather than to the list the adapter was created with.
            this.examList.add(0,bean);
            examHorizonAdp.setDataList(this.examList);
            changeStatisticsFragment("");
        }
    }


}
