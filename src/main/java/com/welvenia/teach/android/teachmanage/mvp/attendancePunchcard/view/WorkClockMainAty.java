/*
 * Hosts the work clock-in screen: a pager of punch, statistics and, for role type 1, settings
 * pages, kept in step with a bottom radio group and a header title. initView sets up the header,
 * starts an asynchronous home-page request and wires the radio group. The pager gets its fragments
 * only when that request answers with status 200, because the role type in the answer decides
 * whether the settings page exists. Checking a radio button moves the pager, and selecting a page
 * checks the matching button and retitles the header. Activity and permission results are passed
 * on to the punch page, which this class keeps a reference to.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.CustomFragmentStatePagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkCheckinBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.SignCardDescDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.location.LocationUtils;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.WorkAttendanceStatisticsFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.WorkClockPunchCardFrag;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.WorkClockSettingFrag;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this path so it can be opened through the router by its path string.
 */
@Route(path = "/teachManage/attendancePunchcard/WorkClockMainAty", name = "工作打卡主页")
public class WorkClockMainAty extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rb_punch)
    RadioButton rbPunch;
    @BindView(R.id.rb_statistics)
    RadioButton rbStatistics;
    @BindView(R.id.rb_setting)
    RadioButton rbSetting;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    private HeadLayoutModel headLayoutModel;
    /**
     * Tab index checked at start; it is 0 (punch) at startup and follows radio clicks afterwards.
     */
    private int selectIndex;

    /**
     * Kept so activity and permission results can be passed on. It stays null until the home-page
     * query succeeds, and the forwarding methods check for that.
     */
    private WorkClockPunchCardFrag workClockPunchCardFrag;
    /**
     * Role type from the home-page answer; 1 adds the settings tab and page.
     */
    private int roletype;
    /**
     * Value from the home-page answer, handed unchanged to the settings page.
     */
    private int useimg;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_work_clock;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        // The request answers later, so initRadioGroup runs before the pager has an adapter.
        query();
        initRadioGroup();
    }

    /**
     * 首页查询
     */
    private void query() {
        XRetrofit
                .create(TeachApiService.class)
                .getCheckinHomePage()
                .compose(RxSchedulers.observable())
                .compose(bindToLife())
                .subscribe(new ResultObserver<BaseResponse<WorkCheckinBean>>() {
                    @Override
                    protected void onResult(BaseResponse<WorkCheckinBean> bean) {
                        // A null answer or any status other than 200 leaves the pager with no
                        // fragments and the settings button as the layout set it.
                        if (bean != null && bean.status == 200) {
                            WorkCheckinBean data = bean.data;
                            roletype = data.roletype;
                            useimg = data.useimg;
                            // Hiding the button keeps the radio group in line with the two-page
                            // pager built for other role types.
                            rbSetting.setVisibility(roletype == 1 ? View.VISIBLE : View.GONE);
                            initFrag();
                        }
                    }
                });
    }


    private void initRadioGroup() {
        // Maps the checked button to a page index and moves the pager there; an unknown id changes
        // nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getCheckedRadioButtonId() == rbPunch.getId()) {
                    selectIndex = 0;
                    viewpager.setCurrentItem(0);
                } else if (checkedId == rbStatistics.getId()) {
                    selectIndex = 1;
                    viewpager.setCurrentItem(1);
                } else if (checkedId == rbSetting.getId()) {
                    selectIndex = 2;
                    viewpager.setCurrentItem(2);
                }
            }
        });
        // Checking the button fires the listener attached just above, so the pager is also sent to
        // selectIndex; the listener must be set first for that to happen.
        selectRadioButton(selectIndex);
    }

    /**
     * Checks the button for index 0, 1 or 2; any other value leaves the group as it is.
     */
    private void selectRadioButton(int selectItem) {
        switch (selectItem) {
            case 0:
                rbPunch.setChecked(true);
                break;
            case 1:
                rbStatistics.setChecked(true);
                break;
            case 2:
                rbSetting.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * 分页初始化
     */
    private void initFrag() {
        List<Fragment> fragments = new ArrayList<>();
        // Only the punch page is kept in a field, for result forwarding.
        workClockPunchCardFrag = WorkClockPunchCardFrag.newInstance(111);
        fragments.add(this.workClockPunchCardFrag);
        fragments.add(WorkAttendanceStatisticsFragment.newInstance(121, "", "", false));
        if(roletype == 1){
            fragments.add(WorkClockSettingFrag.newInstance(131, useimg));
        }

        // The offscreen limit equals the page count. For example, role type 1 gives 3 pages and
        // limit 3, otherwise 2 pages and limit 2, so every page stays alive while swiping.
        int limit = roletype == 1 ? 3 : 2;
        viewpager.setOffscreenPageLimit(limit);
        viewpager.setAdapter(new CustomFragmentStatePagerAdapter(this, getSupportFragmentManager(), fragments, null));
        viewpager.setOnPageChangeListener(this);
    }

    private void initTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_work_clock));
        // The centre icon opens the description dialog; onPageSelected shows it only on the punch
        // page.
        headLayoutModel.setCutIcon(R.mipmap.teach_black_desc_icon);
        headLayoutModel.setTitleCutVisibility(true);
        headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
            @Override
            public void centerCutAction(View v) {
                SignCardDescDialog.Builder dialog = new SignCardDescDialog.Builder(WorkClockMainAty.this);
                dialog.setData("work_clock_funcation_desc").show();
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                WorkClockMainAty.this.finish();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Checking a button here fires the group listener, which sets the pager to the page
        // already shown, so the two listeners do not keep calling each other. Position 2 exists
        // only for role type 1.
        switch (position) {
            case 0:
                rbPunch.setChecked(true);
                headLayoutModel.setTitle(getString(R.string.teach_str_work_clock));
                headLayoutModel.setTitleCutVisibility(true);
                break;
            case 1:
                rbStatistics.setChecked(true);
                headLayoutModel.setTitle(getResources().getString(R.string.str_attendanceMain_tongji));
                headLayoutModel.setTitleCutVisibility(false);
                break;
            case 2:
                rbSetting.setChecked(true);
                headLayoutModel.setTitle(getResources().getString(R.string.str_attendanceMain_shezhi));
                headLayoutModel.setTitleCutVisibility(false);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arriving before the query succeeds are dropped, because the punch page does not
        // exist yet.
        if (workClockPunchCardFrag != null) {
            workClockPunchCardFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (workClockPunchCardFrag != null) {
            // For request code 111, the first grant result tells the punch page whether location
            // can be used. An empty result array changes nothing.
            if (requestCode == 111) {
                if (grantResults != null && grantResults.length > 0) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        final FragmentActivity mActivity = workClockPunchCardFrag.getActivity();
                        workClockPunchCardFrag.hasOpenGPS(false);
                    } else {
                        workClockPunchCardFrag.hasOpenGPS(true);
                    }
                }
            }
            // Every request code also goes to LocationUtils, but only once the punch page exists.
            LocationUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this.getActivity());
        }

    }


}
