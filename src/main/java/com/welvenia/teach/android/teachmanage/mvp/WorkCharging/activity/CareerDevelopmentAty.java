/*
 * Hosts the career-development screen and chooses its fragment layout from an integer permission
 * passed in the launching intent. With permission 1 it shows a radio group whose two buttons swap
 * two PublicCareerDevelopFragment instances (types 0 and 1) in fl_content through hide/show
 * transactions. With permission 0 it shows a single type-1 fragment and no tabs. currentIndex
 * tracks the visible tab and is read when the search button opens CareerDevelopSearchAty, so the
 * search screen receives the matching type.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.ICareerDevelopmentContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment.PublicCareerDevelopFragment;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter.CareerDevelopmentPresenter;

@Route(path = "/teachManage/workcharging/CareerDevelopmentAty" , name = "职业发展充电")
public class CareerDevelopmentAty extends BaseActivity<ICareerDevelopmentContract.Presenter>
        implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    @BindView(R.id.v_top_corn)
    View vTopCorn;
    /**
     * Assigned only in initView, in the permission 0 and 1 branches. changeTab relies on it being
     * set.
     */
    private FragmentManager mFragmentManager;
    /**
     * Indexed by tab: 0 is the left fragment and 1 is the right one. It is built only when
     * permission is 1.
     */
    private Fragment[] mFragments;
    private PublicCareerDevelopFragment mLeftFragment;
    private PublicCareerDevelopFragment mRightQueryFragment;
    private int permission;
    private PublicCareerDevelopFragment mSingleFragment;
    /**
     * currentIndex is the tab currently shown and index is the tab just requested. changeTab
     * compares the two.
     */
    private int currentIndex = 0, index;
    @BindView(R.id.tv_headForm_second_title)
    TextView tv_headForm_second_title;
    @BindView(R.id.tv_headForm_title)
    TextView tv_headForm_title;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_career_development;
    }

    @Override
    protected ICareerDevelopmentContract.Presenter setPresenter() {
        return new CareerDevelopmentPresenter();
    }

    @Override
    protected void initView() {

        tv_headForm_title.setText("职业发展充电");
        tv_headForm_second_title.setText("同心同育 同频共振");

        // Starts from the single-fragment look. The permission 1 branch below reverses both
        // visibilities.
        rg.setVisibility(View.GONE);
        vTopCorn.setVisibility(View.VISIBLE);

        // The permission may arrive directly among the intent extras or nested in a Bundle extra
        // named bundle. The nested form is used when there are no extras or when that key is
        // present.
        Bundle b = getIntent().getExtras();
        if (b == null || b.containsKey("bundle")) {
            b = getIntent().getBundleExtra("bundle");
        }
        permission = b.getInt("permission");

        if (permission == 1) {
            rg.setVisibility(View.VISIBLE);
            vTopCorn.setVisibility(View.GONE);
            mLeftFragment = new PublicCareerDevelopFragment();
            mLeftFragment.setType(0);
            mLeftFragment.setPermission(1);
            mRightQueryFragment = new PublicCareerDevelopFragment();
            mRightQueryFragment.setType(1);
            mRightQueryFragment.setPermission(1);
            mFragments = new Fragment[]{mLeftFragment, mRightQueryFragment};
            mFragmentManager = getSupportFragmentManager();
            // Only the left fragment is added now. The right one is added on the first switch in
            // changeTab.
            mFragmentManager.beginTransaction().add(R.id.fl_content, mLeftFragment).show(mLeftFragment).commit();

            // The left button is checked before the listener is attached, so this initial check
            // does not trigger onCheckedChanged.
            rbLeft.setChecked(true);
            rg.setOnCheckedChangeListener(this);
        } else if (permission == 0) {
            rg.setVisibility(View.GONE);
            vTopCorn.setVisibility(View.VISIBLE);
            mSingleFragment = new PublicCareerDevelopFragment();
            mSingleFragment.setType(1);
            mSingleFragment.setPermission(0);
            mFragmentManager = getSupportFragmentManager();
            mFragmentManager.beginTransaction().add(R.id.fl_content, mSingleFragment).show(mSingleFragment).commit();
        }


    }

    @OnClick(R.id.iv_headForm_back)
    public void onImgBackClicked() {
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            index = 0;
            rbLeft.setChecked(true);
            changeTab();
        } else if (checkedId == R.id.rb_right) {
            index = 1;
            rbRight.setChecked(true);
            changeTab();
        }
    }

    private void changeTab() {
        // Skipping when the tab is unchanged avoids hiding and re-showing the same fragment.
        if (currentIndex != index) {
            FragmentTransaction trx = mFragmentManager.beginTransaction();
            trx.hide(mFragments[currentIndex]);
            // A fragment is added only if it is not already added, so it is never inserted twice.
            // Later switches just hide and show, keeping both fragments attached instead of
            // recreating them.
            if (!mFragments[index].isAdded()) {
                trx.add(R.id.fl_content, mFragments[index]);
            }
            trx.show(mFragments[index]).commit();
            // Updated after the commit, so onViewClicked passes the tab the user now sees.
            currentIndex = index;
        }
    }

    @OnClick(R.id.iv_headForm_search)
    public void onViewClicked() {
        Intent intent = new Intent(this, CareerDevelopSearchAty.class);
        // Without tabs the single fragment is type 1, so the search screen gets type 1. With tabs,
        // the current index (0 or 1) equals the type given to that fragment in initView.
        if (permission == 0) {
            intent.putExtra("type", 1);
        }else{
            intent.putExtra("type",currentIndex);
        }
        startActivity(intent);
    }
}
