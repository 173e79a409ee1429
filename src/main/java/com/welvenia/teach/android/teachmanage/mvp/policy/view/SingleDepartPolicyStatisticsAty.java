/*
 * Shows statistics for a single policy, narrowed by one filter: push round, department, level,
 * post, or a user's team. `startAty` packs the filter into a Bundle, and `initView` reads it back
 * and sets the title. `initView` then asks the presenter for the policy's exam list.
 * `examListCallback` decides whether the horizontal exam bar is shown and builds the first
 * statistics fragment. After that, each exam selection goes through `changeStatisticsFragment`,
 * which carries over the department chosen in the old fragment and shows a new fragment through
 * `switchFragment`.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.SinglePolicyDepartStatisticsFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.ExamHorizonAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartFilterBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationExamBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationBean;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SingleDepartPolicyStatisticsAty extends BaseActivity<ISinglePolicyContract.Presenter> implements ISinglePolicyContract.View {


    /**
     * These filter values come from the launch Bundle, and `changeStatisticsFragment` may rewrite
     * them when the user changes the selected entry.
     */
    private String systemid;
    private String examid;
    private int etype;
    private String departid;
    private String levelid;
    private String postid;
    /**
     * -1 means no push-round filter. 1 and 2 are the two push rounds; `initTitle` and
     * `changeStatisticsFragment` check this field before `departid`, `levelid` and `postid`.
     */
    private int pushtype;
    private String tuserid;
    private RegulationSpstAdp spstAdp;
    /**
     * The same list instance is handed to `spstAdp`, so `setRegulationInfo` refills it in place
     * instead of replacing it.
     */
    private List<SpstBean> spstList = new ArrayList<>();
    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.examContainer)
    CardView examContainer;
    @BindView(R.id.rvExam)
    RecyclerView rvExam;
    /**
     * Fragment currently in the container. It starts as a placeholder instance that was never
     * added, and `switchFragment` replaces it.
     */
    private Fragment currentFragment = new Fragment();
    private List<RegulationExamBean> examList = new ArrayList<>();
    private ExamHorizonAdp examHorizonAdp;
    private SinglePolicyDepartStatisticsFragment departStatisticsFragment;
    /**
     * Entries the statistics fragment can switch between; `mItemPosition` indexes into it.
     */
    private List<DepartFilterBean> depList = new ArrayList<>();
    private int mItemPosition;

    /**
     * Each key written here must match a key read in `initView`. `depList` is cast to
     * `Serializable`, so callers must pass a serializable list such as `ArrayList`.
     */
    public static void startAty(Context context, String systemid, String examid, int etype,
                                String departid, String levelid, String postid, int pushtype, String tuserid, List<DepartFilterBean> depList, int mItemPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("systemid", systemid);
        bundle.putString("examid", examid);
        bundle.putInt("etype", etype);
        bundle.putString("departid", departid);
        bundle.putString("levelid", levelid);
        bundle.putString("postid", postid);
        bundle.putInt("pushtype", pushtype);
        bundle.putString("tuserid", tuserid);
        bundle.putSerializable("depList", (Serializable) depList);
        bundle.putInt("itemPosition", mItemPosition);
        NewIntentUtil.ParamtoNewActivity(context, SingleDepartPolicyStatisticsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_singleregulation_statistics;
    }

    @Override
    protected void initView() {
        super.initView();

        // Accepts both layouts: extras placed directly on the intent, or nested under the "bundle"
        // extra.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle"))
            bundle = getIntent().getBundleExtra("bundle");
        systemid = bundle.getString("systemid", "");
        examid = bundle.getString("examid", "");
        // Default values apply when a key is absent: `etype` defaults to 1, `pushtype` to -1 (no
        // push filter), and the item position to 0.
        etype = bundle.getInt("etype", 1);
        departid = bundle.getString("departid", "");
        levelid = bundle.getString("levelid", "");
        postid = bundle.getString("postid", "");
        pushtype = bundle.getInt("pushtype", -1);
        tuserid = bundle.getString("tuserid", "");
        depList = (List<DepartFilterBean>) bundle.getSerializable("depList");
        mItemPosition = bundle.getInt("itemPosition", 0);

        // Called only after the fields are read, because the title depends on `pushtype`,
        // `departid` and the other filters.
        initTitle();

        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        spstAdp = new RegulationSpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);

        rvExam.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        examHorizonAdp = new ExamHorizonAdp(getActivity(), examList);
        rvExam.setAdapter(examHorizonAdp);

        // Selecting an exam rebuilds the statistics fragment for that exam's rid. The "all" entry
        // added in `examListCallback` has rid "".
        examHorizonAdp.setOnItemSelectListener(new ExamHorizonAdp.OnItemSelectListener() {
            @Override
            public void onSelect(RegulationExamBean item, int position) {
                String rid = item.getRid();
                changeStatisticsFragment(rid);
            }
        });

        // The first statistics fragment is created only when the exam list arrives in
        // `examListCallback`, not here.
        mPresenter.singleRegulationExamList(systemid);
    }

    /**
     * Builds the title from a format string filled with a label for the active filter. The filters
     * are checked in the same priority order that `changeStatisticsFragment` uses.
     */
    private void initTitle() {
        TextView titleView = findViewById(R.id.tv_title);
        String format = getString(R.string.teach_str_type_statistic_analysis);
        // Starts with an empty label, so the title stays generic when no filter is set.
        titleView.setText(String.format(format, ""));
        if (pushtype != -1) {
            titleView.setText(String.format(format, pushtype == 1 ? "首发推送" : "后续推送"));
        } else if (!TextUtils.isEmpty(departid)) {
            titleView.setText(String.format(format, "部门"));
        } else if (!TextUtils.isEmpty(levelid)) {
            titleView.setText(String.format(format, "层级"));
        } else if (!TextUtils.isEmpty(postid)) {
            titleView.setText(String.format(format, "岗位"));
        } else if (!TextUtils.isEmpty(tuserid) && depList != null && depList.size() > 0) {
            titleView.setText(String.format(format, depList.get(0).getName() + "团队"));
        }

        ImageButton back = findViewById(R.id.ib_back);
        back.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageButton searchIb = findViewById(R.id.ib_right_icon);
        searchIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PolicySearchUtil.toSearchUser(getActivity());
            }
        });

        ImageButton descIb = findViewById(R.id.iv_desc_icon);
        descIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PolicyStatisticsDescDialog.Builder(SingleDepartPolicyStatisticsAty.this).show();
            }
        });
    }

    /**
     * Replaces the rows shown in `rv_spst`; a null `sbl` leaves the list empty. `trrid` is not
     * read here.
     */
    public void setRegulationInfo(String trrid, List<SpstBean> sbl) {

        spstList.clear();
        if (sbl != null) {
            spstList.addAll(sbl);
        }

        spstAdp.setDataList(spstList);
    }

    private void changeStatisticsFragment(String rid) {
        // keep the depart currently shown in the old fragment selected in the new one
        if (departStatisticsFragment != null) {
            String tedurl = departStatisticsFragment.getCurrentDepartText();
            if (!TextUtils.isEmpty(tedurl)) {
                // Looks for the first `depList` entry whose name equals the old fragment's current
                // text; `i` stays -1 when nothing matches, and then the filters are left
                // unchanged.
                int i = -1;
                for (int j = 0; j < depList.size(); j++) {
                    if (depList.get(j).getName().equals(tedurl)) {
                        i = j;
                        break;
                    }
                }

                if (i != -1) {
                    mItemPosition = i;
                    // Example: with a push filter, a match at index 0 sets `pushtype` to 1 and a
                    // match at index 2 sets it to 2. For the department, level and post filters,
                    // the matching entry's rid replaces the active filter instead. The team
                    // filter, `tuserid`, is never changed.
                    if (pushtype != -1) {
                        if (mItemPosition == 0) {
                            pushtype = 1;
                        } else {
                            pushtype = 2;
                        }
                    } else if (!TextUtils.isEmpty(departid)) {
                        departid = depList.get(mItemPosition).getRid();
                    } else if (!TextUtils.isEmpty(levelid)) {
                        levelid = depList.get(mItemPosition).getRid();
                    } else if (!TextUtils.isEmpty(postid)) {
                        postid = depList.get(mItemPosition).getRid();
                    }
                }
            }
        }

        // Always creates a new fragment, even for the same rid, so the fragment starts from the
        // updated filter and `mItemPosition`.
        departStatisticsFragment = SinglePolicyDepartStatisticsFragment.newInstance(systemid
                , rid, etype, departid, levelid, postid, pushtype, tuserid, depList, mItemPosition);
        // `switchFragment` returns the transaction without committing it, so the commit here is
        // required.
        switchFragment(departStatisticsFragment).commit();
    }

    @Override
    public void analysisTeacherCallback(List<SinglePolicyTeacherBean> teacherBeans) {
    }

    /**
     * With no exams or a single exam, the bar stays hidden and statistics load for "" or the
     * single exam's rid. With more exams, an "all" entry with rid "" is inserted first and marked
     * checked, the bar is shown, and the all-exams statistics are loaded.
     */
    @Override
    public void examListCallback(List<RegulationExamBean> list) {
        // Replaces the field's reference, so the adapter only sees this list after `setDataList`
        // below.
        examList = list;
        if (examList.size() == 0) {
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment("");
        } else if (examList.size() == 1) {
            examContainer.setVisibility(View.GONE);
            changeStatisticsFragment(examList.get(0).getRid());
        } else {
            examContainer.setVisibility(View.VISIBLE);
            RegulationExamBean allExam = new RegulationExamBean();
            allExam.setName(getString(R.string.teach_str_all_exam));
            allExam.setRid("");
            allExam.setCheck(true);
            examList.add(0, allExam);
            examHorizonAdp.setDataList(examList);
            changeStatisticsFragment("");
        }
    }

    @Override
    public void analysisDataCallback(SingleRegulationBean bean) {

    }

    @Override
    protected ISinglePolicyContract.Presenter setPresenter() {
        return new SinglePolicyPresenter();
    }

    /**
     * Hides the current fragment and adds the target under its class name as tag when it is not
     * yet added; otherwise it hides the current one and shows the target. Fragments from
     * `changeStatisticsFragment` are always new, so they take the add branch, and earlier
     * fragments stay added but hidden.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String className = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, className);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Updated before the commit, so the next call hides this fragment.
        currentFragment = targetFragment;
        return transaction;
    }

}
