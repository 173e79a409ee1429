/*
 * Activity with two tabs: abnormal attendance records and attendance appeals. initView sets up the
 * header, whose back action finishes the activity, and builds a date-range popup opened from the
 * time icon. getData creates the two fragments and the pager once, guarded by the adapter null
 * check. When the popup is confirmed, the chosen start and end are sent to the fragment of the
 * currently selected tab only, so the other tab keeps its own range. The hardware back key also
 * finishes the activity.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopPairTimeCallBack;
import com.welvenia.basic.popwindows.WheelRangePopPairWindow;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

/**
 * 考勤记录（有2个页面）
 */

public class AttendanceRecodAty extends BaseRequActivity {


    private ToolPagerAdapter adapter;
    private AttAbnormalFragment one; //异常记录
    private AttDeclareFragment two; //考勤申诉
    /**
     * One popup instance is built in initView and reused every time the time icon is tapped.
     */
    private WheelRangePopPairWindow mPopupRangeWindow;

    @Override
    public int setContentView() {
        return R.layout.aty_attendance_record;
    }

    @Override
    public void initView() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("考勤记录");
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        mPopupRangeWindow = new WheelRangePopPairWindow<>(AttendanceRecodAty.this, new PopPairTimeCallBack() {
            @Override
            public void Confirm(Object o1, Object o2) {
                // Tab index 0 is the abnormal-records fragment; any other index sends the range to
                // the appeals fragment. The null checks cover a confirm that arrives before
                // getData has created the fragments.
                if(mViewPager.getCurrentItem() == 0){ //第一个
                    if(one != null){
                        // Both values are passed as strings through toString, so a null value from
                        // the popup would throw here.
                        one.setTime(o1.toString(),o2.toString());
                    }
                }else{
                    if(two != null){
                        two.setTime(o1.toString(),o2.toString());
                    }
                }
            }

            @Override
            public void Cancle() {

            }
        });

        imgSelTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupRangeWindow.showPopWindow(v);
            }
        });

    }

    @Override
    public void getData() {

        // The guard makes repeated getData calls keep the existing fragments and pager instead of
        // building new ones.
        if(adapter == null){
             one = new AttAbnormalFragment();
             two = new AttDeclareFragment();

            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(one,getString(R.string.tool_minor_attrecord_title));
            adapter.addFragment(two, getString(R.string.tool_minor_appealrecord_title));
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);

        }
    }


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.imgSelTime)
    ImageView imgSelTime;



    /**
     * Back is consumed here and goes through Goback, so the default back handling does not also
     * run.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void Goback() {
        finish();
    }
}
