package com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.IPolicyTestAnalysisContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.PolicyTestTopicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ExamAnalysisBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestTopicBean;
import com.welvenia.teach.android.teachmanage.mvp.policy.prsenter.PolicyTestAnalysisPresenter;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAnalysisAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestResultsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.TestTopicDetailAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows either an exam's analysis (score ring, grade, rank, question grid) or, when viewAnalysis
 * is set, a policy paper preview; the presenter reports back through dataCallback or
 * qrResultCallback. Question details open the shared test-topic screen.
 */
public class PolicyTestAnalysisFragment extends BaseFragment<IPolicyTestAnalysisContract.Presenter> implements IPolicyTestAnalysisContract.View {
    @BindView(R.id.tvExamTitle)
    TextView tvExamTitle;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvMakeupTips)
    TextView tvMakeupTips;
    @BindView(R.id.ivPreview)
    ImageView ivPreview;
    @BindView(R.id.rlProgressView)
    RelativeLayout rlProgressView;
    @BindView(R.id.holoCircularProgressBar)
    HoloCircularProgressBar holoCircularProgressBar;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private List<TestTopicBean> mList = new ArrayList<>();
    private String examid; // 考试ID
    private int tabType;
    private int type;
    private String userid;
    /**
     * Decides which presenter request runs in initView and which screen a question tap opens.
     */
    private boolean viewAnalysis;
    /**
     * Both are filled only by qrResultCallback and stay 0 until the preview result arrives.
     */
    private int qrcodType;
    private int qrcodEtype;
    private PolicyTestTopicAdapter adapter;

    public static PolicyTestAnalysisFragment newInstance(String examid, int tabType, int type, String userid, boolean viewAnalysis) {
        PolicyTestAnalysisFragment fragment = new PolicyTestAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("tabType", tabType);
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        bundle.putBoolean("viewAnalysis", viewAnalysis);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_test_analysis;
    }

    @Override
    protected void initView(View view) {
        examid = getArguments().getString("examid", "");
        tabType = getArguments().getInt("tabType", 0);
        // type defaults to 1; the code treats 1..4 as the valid range, and other values leave the
        // makeup tip text unset.
        type = getArguments().getInt("type", 1);
        userid = getArguments().getString("userid", "");
        viewAnalysis = getArguments().getBoolean("viewAnalysis", false);

        holoCircularProgressBar.setMarkerEnabled(false);
        adapter = new PolicyTestTopicAdapter(mList);
        // Six question cells per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        reclerview.setLayoutManager(manager);
        reclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_option) {
                    // In preview mode the tap opens the test at that question; otherwise it opens
                    // that question's detail for this user.
                    if (viewAnalysis) {
                        PolicyTestAty.startAtyPreView(getActivity(), examid, RegulationStUtil.getReqType(qrcodType, qrcodEtype), true, position);
                    } else {
                        TestTopicDetailAty.startAty(getActivity(), examid, type, userid, position);
                    }
                }
            }
        });
        // tabType 1 hides rank, makeup tip and grade; other values show rank and grade, while the
        // makeup tip is decided in dataCallback.
        if (tabType == 1) {
            tvRank.setVisibility(View.GONE);
            tvMakeupTips.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
        } else {
            tvRank.setVisibility(View.VISIBLE);
            tvLevel.setVisibility(View.VISIBLE);
        }
        // Preview mode overrides the tabType visibility above by hiding the score area, rank,
        // grade and tip.
        if (viewAnalysis) {
            ivPreview.setVisibility(View.VISIBLE);
            rlProgressView.setVisibility(View.GONE);
            tvRank.setVisibility(View.GONE);
            tvMakeupTips.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);

            mPresenter.regulationQrCodeResult(examid, type); // 预览法规二维码
        } else {
            ivPreview.setVisibility(View.GONE);
            rlProgressView.setVisibility(View.VISIBLE);

            mPresenter.getExamAnalysisData(examid, type, userid); // 获取考试解析

        }


    }

    @Override
    public void dataCallback(ExamAnalysisBean bean) {
        if (bean == null) return;

        tvExamTitle.setText(bean.getTitle());

        // Read as a percentage: 85 gives a ring progress of 0.85, and 100 fills the ring.
        int rate = bean.getExcellent();
        tv_rate.setText("" + rate);
        try {
            holoCircularProgressBar.setProgress(((float) rate) / 100); //需要注意的是progress要小于等于1的 1就是满圈，也是100%
        } catch (Exception e) {
            e.printStackTrace();
        }
        String grade = bean.getGrade();
        tvLevel.setText(grade);

        // For example rank 3 of 40 examinees is shown as the rank label followed by "3/40".
        String rank = getString(R.string.teach_str_current_rank) + bean.getRank() + "/" + bean.getExaminees();
        tvRank.setText(rank);

        // The makeup tip is shown only on tab 0 and only when the grade text equals the makeup
        // string.
        if (tabType == 0) {
            if (getString(R.string.teach_str_make_up).equals(grade)) {
                tvMakeupTips.setVisibility(View.VISIBLE);
                String format = getActivity().getResources().getString(R.string.teach_str_makeup_exam_tips);
                // Types 1 and 2 insert the test label into the tip, types 3 and 4 the exam label.
                if (type == 1 || type == 2) {
                    tvMakeupTips.setText(String.format(format, getString(R.string.teach_str_test)));
                } else if (type == 3 || type == 4) {
                    tvMakeupTips.setText(String.format(format, getString(R.string.teach_str_exan)));
                }
            } else {
                tvMakeupTips.setVisibility(View.GONE);
            }
        }

        // The old list is cleared before the reference is replaced; a null child list becomes an
        // empty one so the adapter never gets null.
        mList.clear();
        mList = bean.getChilds();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        adapter.setNewData(mList);

    }

    // 预览法规
    @Override
    public void qrResultCallback(ExamAnalysisBean bean) {
        // bean is not checked for null here, unlike in dataCallback.
        qrcodType = bean.getType();
        qrcodEtype = bean.getEtype();

        tvExamTitle.setText(bean.getTitle());

        mList.clear();
        mList = bean.getChilds();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        adapter.setNewData(mList);
        try {
            // Maps the pair to 1..4: type 1 with etype 1 or 2 gives 1 or 2, any other type gives 3
            // or 4; an etype other than 1 or 2 leaves 0.
            int type = 0;
            if (qrcodType == 1) {
                if (qrcodEtype == 1) {
                    type = 1;
                } else if (qrcodEtype == 2) {
                    type = 2;
                }
            } else {
                if (qrcodEtype == 1) {
                    type = 3;
                } else if (qrcodEtype == 2) {
                    type = 4;
                }
            }
            // The cast and call sit in the try so a host other than PolicyTestAnalysisAty only prints a
            // stack trace.
            PolicyTestAnalysisAty aty = (PolicyTestAnalysisAty) getActivity();
            aty.setPreViewTitle(type, bean.getIsShow());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tvRank})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvRank:
                // Splits type into two values: type1 is 1 for types 1-2 and 2 for types 3-4, type2
                // is 1 for odd and 2 for even types. Any other type keeps 1 and 1.
                int type1 = 1;
                int type2 = 1;
                if (type == 1 || type == 2) {
                    type1 = 1;
                } else if (type == 3 || type == 4) {
                    type1 = 2;
                }

                if (type == 1 || type == 3) {
                    type2 = 1;
                } else if (type == 2 || type == 4) {
                    type2 = 2;
                }
                PolicyTestResultsAty.startAty(getActivity(), examid, type1, type2);
                break;
        }
    }

    @Override
    protected IPolicyTestAnalysisContract.Presenter setPresenter() {
        return new PolicyTestAnalysisPresenter();
    }


}
