/*
 * Shows the analysis of one exam, hosting a normal-exam and a make-up-exam
 * PolicyTestAnalysisFragment in one container and switching between them by an exam type. initView
 * reads examid, type, userid and viewAnalysis from the launching intent and picks the first
 * fragment by type. Tab clicks (onClickEvent) and setPreViewTitle later reuse these values, so
 * they need initView to have run first. Each fragment is built on first need, cached in a field
 * and then swapped through switchFragment. switchFragment tracks currentFragment so that each
 * switch hides the previous fragment instead of removing it.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyTestAnalysisFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;

/**
 * description:考试分析
 */

@Route(path = "/teachManage/policy/PolicyTestAnalysisAty", name = "政策宣贯测试考试分析")
public class PolicyTestAnalysisAty extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView            tvTitle;
    @BindView(R.id.llTab)
    LinearLayout        llTab;
    @BindView(R.id.tvNormal)
    TextView            tvNormal;
    @BindView(R.id.tvMakeUp)
    TextView            tvMakeUp;

    /**
     * Drives which fragment opens: 1 or 3 open the normal fragment alone, 2 opens the make-up
     * fragment with the tab row shown, and 4 opens the make-up fragment alone.
     */
    private int         type;
    private String      examid;
    private String      userid;
    private boolean     viewAnalysis = false;//是否查看解析

    /**
     * Each fragment is created once on first need and reused, so switching tabs shows the existing
     * instance rather than adding a new one.
     */
    private PolicyTestAnalysisFragment normalFragment, makeupFragment;
    /**
     * The fragment hidden on the next switch; it starts as a new Fragment that is never added to
     * the container.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * The caller passes type directly; initView reads these same four keys back.
     */
    public static void startAty(Context mContext, String examid, int type, String userid, boolean viewAnalysis) {
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        bundle.putBoolean("viewAnalysis", viewAnalysis);
        NewIntentUtil.ParamtoNewActivity(mContext, PolicyTestAnalysisAty.class, bundle);
    }

    /**
     * 跳转考试分析
     *
     * @param mContext   上下文
     * @param useState   考试状态  -1 时按 2 处理
     * @param makeUpFlag 有无补考
     **/
    public static void deteailStartAty(Context mContext, String examid, int useState, int makeUpFlag, String userid, boolean viewAnalysis) {
        // A useState of -1 is treated as 2 before RegulationStUtil derives the type, so useState
        // -1 and useState 2 with the same makeUpFlag give the same type.
        int type = RegulationStUtil.getReqType(useState == -1 ? 2 : useState, makeUpFlag);
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        bundle.putBoolean("viewAnalysis", viewAnalysis);
        NewIntentUtil.ParamtoNewActivity(mContext, PolicyTestAnalysisAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_test_analysis;
    }

    @Override
    protected void initView() {
        super.initView();

        // Parameters may arrive as top-level extras or nested in a Bundle under the key "bundle";
        // both shapes are accepted, and the nested one wins when present.
        Bundle bundle = null;
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            if (bundle.containsKey("bundle")) {//如果包含bundle key，参数在bundle中
                bundle = getIntent().getBundleExtra("bundle");
            }
        } else {
            bundle = getIntent().getBundleExtra("bundle");
        }

        // Missing keys default to an empty examid and userid, type 1 and no analysis view.
        examid = bundle.getString("examid", "");
        type = bundle.getInt("type", 1);
        userid = bundle.getString("userid", "");
        viewAnalysis = bundle.getBoolean("viewAnalysis", false);

        initTitle();
        // The normal tab is selected by default; the type 2 branch below flips this.
        tvNormal.setSelected(true);
        tvMakeUp.setSelected(false);

        llTab.setVisibility(View.GONE);
        Fragment restored;
        // Removes any fragment restored into the container, committing and executing each removal
        // at once so the next findFragmentById sees the following one; otherwise new fragments
        // would be added on top of stale ones.
        while ((restored = getSupportFragmentManager().findFragmentById(R.id.fm_container)) != null) {
            getSupportFragmentManager().beginTransaction().remove(restored).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        // Only types 1 to 4 add a fragment here; any other value leaves the container empty.
        if (type == 1 || type == 3) {
            normalFragment = PolicyTestAnalysisFragment.newInstance(examid, 0, type, userid, viewAnalysis);
            switchFragment(normalFragment).commit();
        }

        if (type == 2) {
            llTab.setVisibility(View.VISIBLE);
            tvNormal.setSelected(false);
            tvMakeUp.setSelected(true);
            makeupFragment = PolicyTestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
            switchFragment(makeupFragment).commit();
        }

        if (type == 4) {
            makeupFragment = PolicyTestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
            switchFragment(makeupFragment).commit();
        }
    }

    private void initTitle() {
        tvTitle.setText(getString(R.string.teach_str_exam_analysis));
        ImageButton mImageButton = (ImageButton) findViewById(R.id.ib_back);
        mImageButton.setImageResource(R.drawable.ic_arrow_small_left_ffffff);
        mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 切换Tab标签
     *
     * @param type     试卷类型
     * @param tabFlage 标签展示标志 页头Tab 显示标志  1-表示展示  否则隐藏
     */
    public void setPreViewTitle(int type, int tabFlage) {
        // Stored so that later tab clicks map their type from this value.
        this.type = type;
        tvTitle.setText(getString(R.string.teach_str_exam_analysis));
        // With the tab row shown, only type 1 or 2 switches fragments, selecting the matching tab.
        if (tabFlage == 1) {
            llTab.setVisibility(View.VISIBLE);
            if (type == 1) {
                tvNormal.setSelected(true);
                tvMakeUp.setSelected(false);
                if (normalFragment == null) {
                    normalFragment = PolicyTestAnalysisFragment.newInstance(examid, 0, type, userid, viewAnalysis);
                }
                switchFragment(normalFragment).commit();

            } else if (type == 2) {
                tvNormal.setSelected(false);
                tvMakeUp.setSelected(true);
                if (makeupFragment == null) {
                    makeupFragment = PolicyTestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
                }
                switchFragment(makeupFragment).commit();
            }

        } else {
            // Without the tab row, types 1 and 3 show the normal fragment and every other type
            // shows the make-up fragment.
            llTab.setVisibility(View.GONE);
            if (type == 1 || type == 3) {
                if (normalFragment == null) {
                    normalFragment = PolicyTestAnalysisFragment.newInstance(examid, 0, type, userid, viewAnalysis);
                }
                switchFragment(normalFragment).commit();
            } else {
                if (makeupFragment == null) {
                    makeupFragment = PolicyTestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
                }
                switchFragment(makeupFragment).commit();
            }
        }

    }

    @OnClick({R.id.tvNormal, R.id.tvMakeUp})
    public void onClickEvent(View view) {

        if (view.getId() == R.id.tvNormal) {
            tvNormal.setSelected(true);
            tvMakeUp.setSelected(false);
            if (normalFragment == null) {
                // A session opened as type 2 builds its normal counterpart with type 1; other
                // types pass through unchanged.
                normalFragment = PolicyTestAnalysisFragment.newInstance(examid, 0,
                        (type == 2) ? 1 : type, userid, viewAnalysis);
            }
            switchFragment(normalFragment).commit();
        }

        if (view.getId() == R.id.tvMakeUp) {
            tvNormal.setSelected(false);
            tvMakeUp.setSelected(true);
            if (makeupFragment == null) {
                // Mirrors the normal tab: type 1 builds the make-up counterpart with type 2, and
                // other types pass through.
                makeupFragment = PolicyTestAnalysisFragment.newInstance(examid, 1,
                        (type == 1) ? 2 : type, userid, viewAnalysis);
            }
            switchFragment(makeupFragment).commit();
        }

    }

    /**
     * Returns an uncommitted transaction; every caller commits it. The tag is the class name, so
     * both cached fragments share one tag.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On first use the current fragment is hidden and the target added; afterwards the target
        // is only shown. Nothing is removed, so each fragment keeps its state across switches.
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, name);
        } else {
            transaction
                    .hide(currentFragment)
                    .show(targetFragment);
        }
        // Updated before the caller commits, so the next switch hides this fragment.
        currentFragment = targetFragment;
        return transaction;
    }

}
