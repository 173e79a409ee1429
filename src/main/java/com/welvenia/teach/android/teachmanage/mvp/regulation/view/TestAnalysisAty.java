/*
 * Activity that shows an exam analysis through TestAnalysisFragment instances hosted in
 * fm_container, with a tab row that switches between a normal and a make-up analysis. Launch
 * parameters travel in a Bundle. initView reads them, removes any fragments the manager restored,
 * and picks the first fragment from the exam type. setPreViewTitle and tab clicks later switch
 * between the two fragments, each created lazily on first use and then reused. switchFragment
 * tracks the visible fragment in currentFragment: it hides that one and adds or shows the new one,
 * returning an uncommitted transaction that every caller commits.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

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
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAnalysisAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.utils.RegulationStUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.TestAnalysisFragment;

@Route(name = "规章制度测试分析", path = "/teachManage/regulation/TestAnalysisAty")
public class TestAnalysisAty extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.llTab)
    LinearLayout llTab;

    @BindView(R.id.tvNormal)
    TextView tvNormal;
    @BindView(R.id.tvMakeUp)
    TextView tvMakeUp;

    private String examid;
    private int type; //考试类型
    private String userid;
    private TestAnalysisFragment makeupFragment, normalFragment;
    /**
     * Non-null from the start, so switchFragment's hide calls always have a fragment to pass, even
     * before any analysis fragment has been added.
     */
    private Fragment currentFragment = new Fragment();

    private boolean viewAnalysis = false;

    /**
     * Packs the four launch values into a Bundle under the keys initView reads back.
     */
    public static void startAty(Context context, String examid, int type, String userid, boolean viewAnalysis) {
        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        bundle.putBoolean("viewAnalysis", viewAnalysis);
        NewIntentUtil.ParamtoNewActivity(context, TestAnalysisAty.class, bundle);
    }


    /**
     * Despite its position here, this launches PolicyTestAnalysisAty. It derives the request type
     * from bType and sType, treating a bType of -1 as 2 before calling
     * RegulationStUtil.getReqType.
     */
    public static void deteailStartAty(Context context, String examid, int bType, int sType, String userid, boolean viewAnalysis) {
        int type = RegulationStUtil.getReqType(bType == -1 ? 2 : bType, sType);


        Bundle bundle = new Bundle();
        bundle.putString("examid", examid);
        bundle.putInt("type", type);
        bundle.putString("userid", userid);
        bundle.putBoolean("viewAnalysis", viewAnalysis);
        NewIntentUtil.ParamtoNewActivity(context, PolicyTestAnalysisAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_test_analysis;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Parameters may sit directly in the extras or be nested under the "bundle" key. An intent
        // with neither leaves bundle null, and the reads below then throw.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        examid = bundle.getString("examid", "");
        // A missing type defaults to 1, which selects the normal analysis below.
        type = bundle.getInt("type", 1);
        userid = bundle.getString("userid", "");
        viewAnalysis = bundle.getBoolean("viewAnalysis", false);
        initTitle();

        // Defaults for types 1, 3 and 4: normal tab selected and the tab row hidden. Only type 2
        // overrides these.
        tvNormal.setSelected(true);
        tvMakeUp.setSelected(false);
        llTab.setVisibility(View.GONE);
        Fragment restored;
        // Clears fragments restored into the container after recreation. Each removal is executed
        // at once so that findFragmentById returns the next fragment; without
        // executePendingTransactions the same fragment would be found again and the loop would
        // never end.
        while ((restored = getSupportFragmentManager().findFragmentById(R.id.fm_container)) != null) {
            getSupportFragmentManager().beginTransaction().remove(restored).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        // Type 1 or 3 shows the normal fragment (second argument 0), type 2 shows the tab row with
        // the make-up fragment selected (argument 1), and type 4 shows the make-up fragment
        // without tabs. Any other type adds no fragment.
        if (type == 1 || type == 3) {
            normalFragment = TestAnalysisFragment.newInstance(examid, 0, type, userid, viewAnalysis);
            switchFragment(normalFragment).commit();
        }
        if (type == 2) {
            llTab.setVisibility(View.VISIBLE);
            tvNormal.setSelected(false);
            tvMakeUp.setSelected(true);
            makeupFragment = TestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
            switchFragment(makeupFragment).commit();
        }

        if (type == 4) {
            makeupFragment = TestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
            switchFragment(makeupFragment).commit();
        }

    }

    private void initTitle() {
        tvTitle.setText(getString(R.string.teach_str_exam_analysis));
        ImageButton imgBack = findViewById(R.id.ib_back);
        imgBack.setImageResource(R.drawable.ic_arrow_small_left_ffffff_25_25);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 预览考试时用的页面
     */
    public void setPreViewTitle(int type, int state) {
        // The stored type feeds later tab clicks. Because existing fragments are reused, the type
        // given to newInstance applies only when a fragment is first created.
        this.type = type;
        tvTitle.setText(getString(R.string.teach_str_exam_analysis));
        // State 1 shows the tab row and selects a tab only for types 1 and 2. Any other state
        // hides the tab row and shows the normal fragment for types 1 and 3, and the make-up
        // fragment for every other type.
        if (state == 1) {
            llTab.setVisibility(View.VISIBLE);
            if (type == 1) {
                tvNormal.setSelected(true);
                tvMakeUp.setSelected(false);

                if (normalFragment == null) {
                    normalFragment = TestAnalysisFragment.newInstance(examid, 0, type, userid, viewAnalysis);
                }
                switchFragment(normalFragment).commit();
            } else if (type == 2) {
                tvNormal.setSelected(false);
                tvMakeUp.setSelected(true);
                if (makeupFragment == null) {
                    makeupFragment = TestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
                }
                switchFragment(makeupFragment).commit();
            }
        } else {
            llTab.setVisibility(View.GONE);
            if (type == 1 || type == 3) {
                if (normalFragment == null) {
                    normalFragment = TestAnalysisFragment.newInstance(examid, 0, type, userid, viewAnalysis);
                }
                switchFragment(normalFragment).commit();
            } else {
                if (makeupFragment == null) {
                    makeupFragment = TestAnalysisFragment.newInstance(examid, 1, type, userid, viewAnalysis);
                }
                switchFragment(makeupFragment).commit();
            }
        }
    }

    @OnClick({R.id.tvNormal, R.id.tvMakeUp})
    public void onClickEvent(View mView) {
        // A tab created by click gets its own type. For example, after a type-2 launch, tapping
        // Normal creates newInstance(examid, 0, 1, ...), while tapping Make-up after a type-1
        // launch passes 2. Other types pass through unchanged.
        if (mView.getId() == R.id.tvNormal) {
            tvNormal.setSelected(true);
            tvMakeUp.setSelected(false);
            if (normalFragment == null) {
                normalFragment = TestAnalysisFragment.newInstance(examid, 0, type == 2 ? 1 : type, userid, viewAnalysis);
            }
            switchFragment(normalFragment).commit();
        }

        if (mView.getId() == R.id.tvMakeUp) {
            tvNormal.setSelected(false);
            tvMakeUp.setSelected(true);

            if (makeupFragment == null) {
                makeupFragment = TestAnalysisFragment.newInstance(examid, 1, type == 1 ? 2 : type, userid, viewAnalysis);
            }
            switchFragment(makeupFragment).commit();
        }
    }


    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
// 隐藏当前的fragment，显示下一个
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // The tag is the class name, so the normal and make-up fragments share the same tag,
            // and lookups by tag cannot tell them apart.
            String name = fragment.getClass().getName();
            transaction.add(R.id.fm_container, fragment, name);
        } else {
            // Already added, so the fragment is only made visible. When it is the current
            // fragment, it is hidden and shown again within the same transaction.
            transaction.hide(currentFragment).show(fragment);
        }
        // Updated before the caller commits, so a transaction that is never committed would leave
        // this field out of step with the screen.
        currentFragment = fragment;
        return transaction;
    }
}
