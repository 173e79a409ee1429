/*
 * Hosts a faculty page (FacultyFragment) and a home committee page (CommitteeFragment) in a view
 * pager with swiping turned off, so the radio group is the only way to switch pages. The radio
 * group and the pager keep each other in sync: checking a button moves the pager, and a page
 * change checks the matching button. startFacultyAndCommitteeSelectAty packs the type, the already
 * selected committee members and an all-checked flag into a bundle, then opens this screen for a
 * result with REQUST_CODE_OBJ. initView reads those values back, and activity results are
 * forwarded to whichever fragment reports itself visible.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;
import com.welvenia.teach.android.teachmanage.R;

import java.io.Serializable;
import java.util.List;

public class FacultyAndCommitteeSelectAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    private BaseFragmentAdapter<Fragment> mPagerAdapter;

    public static final int REQUST_CODE_OBJ = 1002;


    FacultyFragment mFacultyFragment;
    CommitteeFragment mCommitteeFragment;

    List<CommitteeChildBean> mCurrentCheckedPersonList;

    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faculty_committee_select;
    }

    public static void startFacultyAndCommitteeSelectAty(Context context, int type, List<CommitteeChildBean> committeeChildBeans, boolean isCheckedAllCommittee){
        Bundle b = new Bundle();
        b.putInt("type", type);
        // The cast needs a list implementation that is Serializable, such as ArrayList. Any other
        // list type throws ClassCastException here.
        b.putSerializable("house_committee_selected_list", (Serializable) committeeChildBeans);
        b.putBoolean("is_checked_all_committee", isCheckedAllCommittee);
        NewIntentUtil.haveResultNewActivity(context, FacultyAndCommitteeSelectAty.class, REQUST_CODE_OBJ, b);
    }

    boolean isCheckedAllCommittee;
    @Override
    protected void initView() {
        mCurrentCheckedPersonList = (List<CommitteeChildBean>) getIntent().getBundleExtra("bundle").getSerializable("house_committee_selected_list");
        // Defaults to false when the key is absent.
        isCheckedAllCommittee = getIntent().getBundleExtra("bundle").getBoolean("is_checked_all_committee", false);
        type =getIntent().getBundleExtra("bundle").getInt("type");
        mFacultyFragment = new FacultyFragment();
        mCommitteeFragment = new CommitteeFragment();
        mPagerAdapter = new BaseFragmentAdapter<Fragment>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mFacultyFragment);
        mPagerAdapter.addFragment(mCommitteeFragment);
        mPagerAdapter.addTitle("教职工");
        mPagerAdapter.addTitle("家委");
        rbLeft.setText("教职工");
        rbRight.setText("家委");
        viewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count of 2, so the pager keeps both fragments created instead
        // of destroying the page not shown.
        viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewpager.addOnPageChangeListener(this);
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // The first check happens before the listener is registered, so it does not trigger
        // setCurrentItem; the pager already starts on page 0.
        rg.check(R.id.rb_left);
        rg.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.img_back, R.id.rb_left, R.id.rb_right, R.id.rg, R.id.viewpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_left:
                break;
            case R.id.rb_right:
                break;
            case R.id.rg:
                break;
            case R.id.viewpager:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rg.check(R.id.rb_left);
                break;
            case 1:
                rg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // true requests a smooth scroll to the page.
        if (checkedId == R.id.rb_left) {
            viewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_right) {
            viewpager.setCurrentItem(1, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment that exists and reports isVisible receives the same request code, result
        // code and data. If neither does, the result is only handled by the superclass.
        if (mCommitteeFragment != null && mCommitteeFragment.isVisible()){
            mCommitteeFragment.onActivityResult(requestCode,resultCode,data);
        }
        if (mFacultyFragment != null && mFacultyFragment.isVisible()){
            mFacultyFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
}
