/*
 * Attendance-record screen with two fragment pages in a ViewPager linked to an XTabLayout, plus a
 * time-range popup. initView sets the header and creates the popup, and a click on imgSelTime
 * opens it. A confirmed range goes only to the fragment on the current page. getData builds the
 * pager and tabs the first time it runs. Both the header back action and the hardware back key
 * close the screen through Goback.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.PopPairTimeCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.AttAbnormalFragment;
import com.dalsarex.welvenia.UI.MainUser.fragment.AttDeclareFragment;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopPairWindow;

public class AttendanceRecodAty extends BaseRequActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;

    @BindView(R.id.imgSelTime)
    ImageView imgSelTime;
    /**
     * Created once in initView and reused for every click on imgSelTime.
     */
    private WheelRangePopPairWindow mPopupRangeWindow;
    private ToolPagerAdapter adapter;
    /**
     * one and two stay null until getData first runs; Confirm checks for this and drops a range
     * picked before then.
     */
    private AttAbnormalFragment one;
    private AttDeclareFragment two;


    @Override
    public int setContentView() {
        return R.layout.aty_attendance_record;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("考勤记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        mPopupRangeWindow= new WheelRangePopPairWindow<>(this, new PopPairTimeCallBack()
        {
            @Override
            public void Confirm(Object objSta, Object objEnd)
            {
                // Page 0 holds one, because it is added first in getData; any other page sends the
                // range to two. For example, confirming on page 1 calls two.setTime.
                if(mViewPager.getCurrentItem()==0){
                    if(one!=null){
                        // The start and end values are passed as their toString results.
                        one.setTime(objSta.toString(),objEnd.toString());
                    }
                }else{
                    if(two!=null){
                        two.setTime(objSta.toString(),objEnd.toString());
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
        // The adapter null check means the fragments and pager are built only once, even if
        // getData runs again.
        if(adapter==null){
            one=new AttAbnormalFragment();
            two=new AttDeclareFragment();
            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            // The order of addFragment sets the page order that Confirm relies on.
            adapter.addFragment(one, getString(R.string.tool_minor_attrecord_title));
            adapter.addFragment(two, getString(R.string.tool_minor_appealrecord_title));
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super.onKeyDown does not handle it as well.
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
