/*
 * Two-tab screen for choosing a teacher: tab 0 picks a listed teacher and tab 1 takes a typed
 * teacher and course name. startSeleEcalua stores the CheckPersonDetail in a static field and puts
 * the prefill values for the active tab into the intent. It then starts the screen for a result
 * with request code 300. initView reads the same extras back, builds one fragment per tab (both
 * get the shared objs) and opens the tab matching currentDormPosition.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean;

public class SeleIndividuationAty extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.xtab_layout)
    XTabLayout mXtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    //----指定老师
    private String lessionNameSele;
    private TeacherBean mTeacher;
    //-----手动输入
    private String mTeacherName, mLessionName;

    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private int currentDormPosition;
    /**
     * Static, so the launcher can hand this object to the fragments without passing it through the
     * intent.
     */
    private static CheckPersonDetail objs;


    @Override
    public int setContentView() {
        return R.layout.stu_activity_individuation_sele;
    }


    public static void startSeleEcalua(Context context, CheckPersonDetail objs) {
        SeleIndividuationAty.objs = objs;
        Intent i = new Intent(context, SeleIndividuationAty.class);
        // 0 means the pick-from-list tab and 1 means manual entry; only that tab's values are
        // added as extras.
        i.putExtra("currentDormPosition",objs.getCurrentDormPosition());//区分是我是指定老师还是手动输入老师
        if (objs.getCurrentDormPosition() == 1) {
            i.putExtra("teacherName", objs.getTeacherName());
            i.putExtra("lessionName", objs.getLessionName());
        } else if (objs.getCurrentDormPosition() == 0) {
            i.putExtra("lessionNameSele", objs.getLessionNameSele());
            i.putExtra("teacher", objs.getmTeacher());
        }
        ((Activity)context).startActivityForResult(i,300);
    }

    @Override
    public void initView() {

        // A missing extra defaults to 0, so the pick-from-list tab opens with its fields null.
        currentDormPosition = getIntent().getIntExtra("currentDormPosition", 0);

        if (currentDormPosition == 0) {
            lessionNameSele = getIntent().getStringExtra("lessionNameSele");
            mTeacher = (TeacherBean) getIntent().getSerializableExtra("teacher");
        } else if(currentDormPosition == 1) {
            mTeacherName = getIntent().getStringExtra("teacherName");
            mLessionName = getIntent().getStringExtra("lessionName");
        }
        initViewPagerAndFrag();

    }


    @Override
    public void getData() {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }
    private void initViewPagerAndFrag() {
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // Fragments are added in the same order as the titles, so index 0 and index 1 match
        // currentDormPosition 0 and 1.
        mPagerAdapter.addFragment(SeleEvaIndividuationFrag.create( mTeacher,    lessionNameSele,objs));
        mPagerAdapter.addFragment(WriteEvaIndividuationFrag.create(  mTeacherName,mLessionName,objs));
        mPagerAdapter.addTitle("指定老师");
        mPagerAdapter.addTitle("手动输入");
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count (2), so neither fragment is destroyed when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mXtabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        mXtabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(currentDormPosition);


    }
}
