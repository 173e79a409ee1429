/*
 * Hosts the attendance screens as four ViewPager pages (punch card, personal statistics, apply,
 * settings) and keeps that pager, a bottom RadioGroup menu and a shared header in step. initView
 * builds the header and then calls init, which reads departid, selectedFragmentIndex and dateStr
 * from the intent extras. If departid is empty, init fetches the first assigned department from
 * the server before calling initUI; otherwise it calls initUI directly. initUI builds the
 * fragments, and the statistics fragment reports a level back that decides whether the search icon
 * shows on page 1. onNewIntent runs init again, and activity and permission results are forwarded
 * to the punch card fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.TeachHeadLayoutModel;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SchoolAssignedBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.AttendanceApplyFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.AttendanceMainSettingFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.AttendancePunchCardFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.MyAttendanceStatisticsFragment;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, so the screen can be opened by route as well as through the
 * static starters below.
 */
@Route(path = "/teachManage/attendancePunchcard/AttendanceMainAty", name = "考勤打卡主页面")
public class AttendanceMainAty extends BaseActivity {
    @BindView(R.id.viewpager_attendanceMain)
    ViewPager viewpager_attendanceMain;
    @BindView(R.id.radioGroup_attendanceMain_menu)
    RadioGroup radioGroup_attendanceMain_menu;
    @BindView(R.id.radioBtn_attendanceMain_daka)
    RadioButton radioBtn_attendanceMain_daka;
    @BindView(R.id.radioBtn_attendanceMain_tongji)
    RadioButton radioBtn_attendanceMain_tongji;
    @BindView(R.id.radioBtn_attendanceMain_shengqing)
    RadioButton radioBtn_attendanceMain_shengqing;
    @BindView(R.id.radioBtn_attendanceMain_shezhi)
    RadioButton radioBtn_attendanceMain_shezhi;
    /**
     * Kept so that onActivityResult and onRequestPermissionsResult can forward to it; it stays
     * null until initUI runs.
     */
    AttendancePunchCardFragment attendancePunchCardFragment;
    /**
     * Page to open first, from the "selectedFragmentIndex" extra; 0–3 match the pager pages and
     * the four radio buttons.
     */
    int mSelectedFragmentIndex = 0;
    private List<Fragment> fragments;
    private TeachHeadLayoutModel headLayoutModel;
    /**
     * Department id handed to the fragments and the search screens; an empty value makes init ask
     * the server for one.
     */
    String departid;
    /**
     * Updated by the statistics fragment callback; the value 1 hides the search icon on page 1 and
     * any other value shows it, so the default 2 shows it until the callback arrives.
     */
    private int levelState = 2;//考勤机主搜索的权限
    /**
     * Recorded together with levelState and mIsManager each time the statistics fragment calls
     * back.
     */
    private int mAuthed;
    private int mIsManager;
    /**
     * Passed to the statistics fragment; it stays "" unless the four-argument starter was used.
     */
    private String dateStr;
    /**
     * Last page reported by onPageSelected, starting at 0; the statistics callback reads it so it
     * only changes the header while page 1 is showing.
     */
    private int currentPagePosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_main;
    }

    @Override
    protected void initView() {
        super.initView();
        headLayoutModel = new TeachHeadLayoutModel(this);
        headLayoutModel.setTitle(getResources().getString(R.string.str_attendanceMain_daka));
        headLayoutModel.setBackActionCallBack(new TeachHeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        // The right image is the search action; it opens SearchMembersAty with departid, or ""
        // when departid is empty, and starts hidden because page 0 is shown first.
        headLayoutModel.setRightImgParams(R.mipmap.black_search);
        headLayoutModel.setRightActionCallBack(new TeachHeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                SearchMembersAty.startAty(getActivity(), TextUtils.isEmpty(departid) ? "" : departid);
            }
        });
        headLayoutModel.setRightImgVisibility(View.GONE);
        // The text before the right icon opens SchoolAttendanceAty for the same department; it is
        // hidden here and again by each page case that touches it.
        headLayoutModel.setRightTextBeforeIconActionCallBack(new TeachHeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                SchoolAttendanceAty.startAty(getActivity(), TextUtils.isEmpty(departid) ? "" : departid, null, "");
            }
        });
        headLayoutModel.setRightTextBeforeIconVisibility(View.GONE);
        // Runs after the header exists, because the listeners added in initUI change
        // headLayoutModel.
        init(getIntent());
    }

    /**
     * Every starter puts departid and selectedFragmentIndex; FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity context start it. This one always opens page 0.
     */
    public static void startAttendanceMainAty(Context context, String departid) {
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        bundle.putInt("selectedFragmentIndex", 0);
        Intent intent = new Intent(context, AttendanceMainAty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Returns the pager's current page index, or -1 while the pager is not bound yet.
     */
    public int getCurentFragment() {
        if (viewpager_attendanceMain != null) {
            return viewpager_attendanceMain.getCurrentItem();
        }
        return -1;
    }

    /**
     * Same as the two-argument starter, but it opens the given page instead of page 0.
     */
    public static void startAttendanceMainAty(Context context, String departid, int selectedFragmentIndex) {
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        bundle.putInt("selectedFragmentIndex", selectedFragmentIndex);
        Intent intent = new Intent(context, AttendanceMainAty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param selectedFragmentIndex 默认对应跳转Fragment索引
     * @param dateStr              考勤统计时间
     */
    public static void startAttendanceMainAty(Context context, String departid, int selectedFragmentIndex, String dateStr) {
        // Only this starter puts dateStr; with the other starters init reads it as "".
        Bundle bundle = new Bundle();
        bundle.putString("departid", departid);
        bundle.putInt("selectedFragmentIndex", selectedFragmentIndex);
        bundle.putString("dateStr", dateStr);
        Intent intent = new Intent(context, AttendanceMainAty.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Called from initView and from onNewIntent. A null or empty departid sends it through the
     * server lookup; otherwise initUI runs at once.
     */
    private void init(Intent intent) {
        departid = intent.getExtras() == null ? "" : intent.getExtras().getString("departid");
        mSelectedFragmentIndex = intent.getExtras().getInt("selectedFragmentIndex", 0);
        dateStr = intent.getExtras().getString("dateStr", "");
        if (TextUtils.isEmpty(departid)) {
            getDefaultDepartidByServer();
        } else {
            initUI();
        }
    }

    /**
     * Shows a loading state and asks queryAssigned(0) for the assigned departments, bound to the
     * activity's lifecycle through bindToLife.
     */
    private void getDefaultDepartidByServer() {
        showLoading(null);
        XRetrofit.create(TeachApiService.class).queryAssigned(0)
                .compose(RxSchedulers.observable())
                .compose(this.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<List<SchoolAssignedBean>>>(true, true) {
                    @Override
                    protected void onResult(BaseResponse<List<SchoolAssignedBean>> data) {
                        if (data.success()) {
                            List<SchoolAssignedBean> list = data.data;
                            if(list!=null){
                                // Takes the first entry's id; for example, a list [A, B] sets
                                // departid to A's id. A failed, null or empty result leaves
                                // departid unchanged.
                                if (list.size() != 0) {
                                    departid = list.get(0).getId();
                                }
                            }
                        }
                        // Called whatever the response held, so the pages are still built when no
                        // department was found.
                        initUI();
                    }
                });
    }

    /**
     * Builds the four fragments in a fixed order: 0 punch card, 1 statistics, 2 apply, 3 settings.
     * The radio-button mapping and the title switch below both depend on this order.
     */
    private void initUI() {
        List<Fragment> list = new ArrayList<>();
        attendancePunchCardFragment = AttendancePunchCardFragment.newInstance(1001, departid);
        list.add(attendancePunchCardFragment);
        final MyAttendanceStatisticsFragment myAttendanceStatisticsFragment = MyAttendanceStatisticsFragment.newInstance(1, "", 0, "", "", "", departid, dateStr);
        list.add(myAttendanceStatisticsFragment);
        AttendanceApplyFragment attendanceApplyFragment = AttendanceApplyFragment.newInstance(1002);
        list.add(attendanceApplyFragment);
        AttendanceMainSettingFragment attendanceMainSettingFragment = AttendanceMainSettingFragment.newInstance(1004, departid);
        list.add(attendanceMainSettingFragment);
        // The statistics fragment pushes its level and flags here. The icon is changed at once
        // only when page 1 is current; otherwise onPageSelected reads levelState when page 1 is
        // next selected.
        myAttendanceStatisticsFragment.setSearchStateUpdate(new MyAttendanceStatisticsFragment.SearchStateUpdate() {
            @Override
            public void onUpdate(int levelState, int authed, int isManager) {
                AttendanceMainAty.this.levelState = levelState;
                AttendanceMainAty.this.mAuthed = authed;
                AttendanceMainAty.this.mIsManager = isManager;
                if (currentPagePosition == 1) {
                    if (AttendanceMainAty.this.levelState == 1) {  //没有权限
                        headLayoutModel.setRightImgVisibility(View.GONE);
                    } else { //有权限
                        headLayoutModel.setRightImgVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // A limit of 4 is more than the three other pages, so every page stays alive while the
        // user switches between them.
        viewpager_attendanceMain.setOffscreenPageLimit(4);
        viewpager_attendanceMain.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), list, null));
        // On each page change this checks the matching radio button, sets the title and sets the
        // header icons.
        viewpager_attendanceMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                switch (position) {
                    case 0:
                        // Checking the button fires the RadioGroup listener, which calls
                        // setCurrentItem with this same position.
                        radioBtn_attendanceMain_daka.setChecked(true);
                        headLayoutModel.setTitle(getResources().getString(R.string.str_attendanceMain_daka));
                        headLayoutModel.setRightTextBeforeIconVisibility(View.GONE);
                        headLayoutModel.setRightImgVisibility(View.GONE);
                        break;
                    case 1: {
                        radioBtn_attendanceMain_tongji.setChecked(true);
                        // Page 1 uses a literal title and applies the same levelState rule as the
                        // callback; this case leaves the text-before-icon visibility unchanged.
                        headLayoutModel.setTitle("我的考勤");

                        if (levelState == 1) {
                            headLayoutModel.setRightImgVisibility(View.GONE);
                        } else {
                            headLayoutModel.setRightImgVisibility(View.VISIBLE);
                        }
                    }
                    break;
                    case 2:
                        radioBtn_attendanceMain_shengqing.setChecked(true);
                        headLayoutModel.setTitle(getResources().getString(R.string.str_attendanceMain_shengqing));
                        headLayoutModel.setRightTextBeforeIconVisibility(View.GONE);
                        headLayoutModel.setRightImgVisibility(View.GONE);
                        break;
                    case 3:
                        radioBtn_attendanceMain_shezhi.setChecked(true);
                        headLayoutModel.setTitle(getResources().getString(R.string.str_attendanceMain_shezhi));
                        headLayoutModel.setRightTextBeforeIconVisibility(View.GONE);
                        headLayoutModel.setRightImgVisibility(View.GONE);
                        break;
                }
            }
        });
        // Maps the checked button to its page index, so taps on the menu move the pager.
        radioGroup_attendanceMain_menu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == radioBtn_attendanceMain_daka.getId()) {
                    viewpager_attendanceMain.setCurrentItem(0);
                } else if (group.getCheckedRadioButtonId() == radioBtn_attendanceMain_tongji.getId()) {
                    viewpager_attendanceMain.setCurrentItem(1);
                } else if (group.getCheckedRadioButtonId() == radioBtn_attendanceMain_shengqing.getId()) {
                    viewpager_attendanceMain.setCurrentItem(2);
                } else if (group.getCheckedRadioButtonId() == radioBtn_attendanceMain_shezhi.getId()) {
                    viewpager_attendanceMain.setCurrentItem(3);
                }
            }
        });
        // Opens the requested page and checks its button directly, so the menu matches the
        // starting page even when the pager does not report a page change.
        viewpager_attendanceMain.setCurrentItem(mSelectedFragmentIndex);
        selectedIndexRadioButton(mSelectedFragmentIndex);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * A new intent re-reads the extras and, through init, rebuilds the fragments and the adapter.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init(intent);
    }

    /**
     * Checks the radio button for a page index; any value outside 0–3 leaves the menu unchanged.
     */
    private void selectedIndexRadioButton(int mSelectedFragmentIndex) {
        switch (mSelectedFragmentIndex) {
            case 0:
                radioBtn_attendanceMain_daka.setChecked(true);
                break;
            case 1:
                radioBtn_attendanceMain_tongji.setChecked(true);
                break;
            case 2:
                radioBtn_attendanceMain_shengqing.setChecked(true);
                break;
            case 3:
                radioBtn_attendanceMain_shezhi.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Besides clearing the list, it stops the location service started through LocationUtils.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fragments != null) {
            fragments.clear();
        }
        LocationUtils.stopService(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the punch card fragment, and only once initUI has created it.
        if (attendancePunchCardFragment != null) {
            attendancePunchCardFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (attendancePunchCardFragment != null) {
            // Request code 110 reports the location permission to the fragment: granted gives
            // hasOpenGPS(true), denied gives hasOpenGPS(false). An empty grantResults, as from a
            // cancelled request, skips both calls.
            if (requestCode == 110 && grantResults != null && grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // When denied and the fragment is not attached to an activity, the pages are
                    // rebuilt before the fragment is told.
                    if (attendancePunchCardFragment.getActivity() == null) {
                        initUI();
                    }
                    attendancePunchCardFragment.hasOpenGPS(false);
                } else {
                    attendancePunchCardFragment.hasOpenGPS(true);
                }
            }
            // Every request code is passed on to LocationUtils, but only while the punch card
            // fragment exists.
            LocationUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getActivity());
        }
    }
}
