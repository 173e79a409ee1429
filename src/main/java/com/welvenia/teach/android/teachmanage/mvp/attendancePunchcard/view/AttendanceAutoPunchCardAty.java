/*
 * Shows the automatic punch-card settings as two fixed tabs, 上班 and 下班. Each tab is a fragment
 * built from the same AttendNotificationDetailsBean read from the launch intent. On opening, it
 * checks the floating-window permission. If that is missing, a dialog offers to open the system
 * overlay settings, and onActivityResult checks again and reports the result in a toast. Both the
 * header back action and the hardware back key end in GoBack, which finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.Dialog.SimpleDialog;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.PermissionUtil;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendNotificationDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.AttendanceAutoPunchCardOffWorkFrag;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.AttendanceAutoPunchCardToWorkFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC：自动打卡设置页面
 */
public class AttendanceAutoPunchCardAty extends BaseActivity {

    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;

    private int curPage = 0;
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles = {"上班","下班"};
    private TabFragmentAdapter tabFragmentAdapter;

    /**
     * Request code sent with the settings intent and matched in onActivityResult.
     */
    private int requCode = 10086;
    private AttendNotificationDetailsBean detailsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_auto_punchcard;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initTab();
    }

    private void initTitle() {
        Bundle bundle = getIntent().getExtras();
        // 参数可能嵌套在名为 "bundle" 的子 Bundle 中
        bundle = bundle == null || bundle.containsKey("bundle") ? getIntent().getBundleExtra("bundle") : bundle;
        // The bean is read under the "autoBean" key and given to both fragments.
        detailsBean = (AttendNotificationDetailsBean) bundle.getSerializable("autoBean");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_auto_pushcard_style));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });
    }

    private void initTab() {

        AttendanceAutoPunchCardToWorkFrag frag1 = AttendanceAutoPunchCardToWorkFrag.newInstance(detailsBean);
        AttendanceAutoPunchCardOffWorkFrag frag2 = AttendanceAutoPunchCardOffWorkFrag.newInstance(detailsBean);

        mFragments.add(frag1);
        mFragments.add(frag2);
        initAdapter(mFragments);

        // The dialog appears only when the floating-window permission is missing; Cancel does
        // nothing.
        boolean b = PermissionUtil.checkFloatPermission(this);

        if (!b) {
            new SimpleDialog.Builder(this)
                    .setWidth(0.7f)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("检测到你尚未开启应用悬浮窗权限")
                    .setContent("如果不开启悬浮窗会对每日自动打卡弹窗造成影响，确认前往开启吗？")
                    .setBotmLeftRightTxt("取消", "确定")
                    .setAction(new SimpleDialog.SimpleActionCallBack() {
                        @Override
                        public void rightAction() {
                            MyApp.getInstance().ShowToast(getString(R.string.teach_str_open_permission_alert));
                            Intent intentPer = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                            // The package: URI opens the overlay settings for this app itself.
                            intentPer.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intentPer, requCode);
                        }

                        @Override
                        public void leftAction() {
                        }
                    })
                    .show();
        }
    }

    private void initAdapter(List<Fragment> mFragments) {
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the fragment count (2) keeps both tab fragments in memory.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so pages change only through the tab layout.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        // Called after setAdapter so the tab layout can take its titles from the adapter.
        xtabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is checked again instead of relying on resultCode.
        if (requestCode == requCode) {
            boolean isPers = PermissionUtil.checkFloatPermission(this);
            if (isPers) {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_open_permission_alert_suucc));
            } else {
                MyApp.getInstance().ShowToast(getString(R.string.teach_str_open_permission_alert_error));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through GoBack, like the header's back action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void GoBack() {
        finish();
    }

}
