/*
 * Shows a ranking statistics screen for one user within a department. It has four tabs, each
 * backed by its own fragment, and a year or year-month filter. A tab click goes through switchTab,
 * which checks the radio button, swaps the visible fragment with switchFragment, then calls
 * checkLinState to adjust the rank header and ask the presenter for data. The presenter answers
 * through getSortCategory or onDataError, which fill the header and pass the details to the
 * fragment of whichever tab mPosition names at that moment. The picker and the tabs share stype
 * and startDate, so every request carries both the current tab and the current filter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimeUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAttendanceSortStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CateGoryUserInfo;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.YearMonthPickerView;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.builder.YearMonthPickerBuilder;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AttendanceSortStatlPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.SortStatisFourFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.SortStatisOneFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.SortStatisThreeFragment;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment.SortStatisTwoFragment;

import java.util.Calendar;
import java.util.Date;

import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;

/**
 * 排名统计
 */
public class AttendanceSortStatisticsAty extends BaseActivity<IAttendanceSortStatisticsContract.Presenter> implements IAttendanceSortStatisticsContract.View {


    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rbThree)
    RadioButton rbThree;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.tvViewList)
    TextView tvViewList;
    @BindView(R.id.iv_filter)
    ImageButton ivFilter;
    @BindView(R.id.imgIco)
    ImageView imgIco;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDay)
    TextView tvDay;

    @BindView(R.id.rbFour)
    RadioButton rbFour;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tvbgLayout)
    TextView tvbgLayout;
    @BindView(R.id.const_rank)
    ConstraintLayout constRank;
    @BindView(R.id.tv_rank_cout)
    TextView tvRankCout;
    @BindView(R.id.iv_rank_icon)
    ImageView ivRankIcon;
    @BindView(R.id.tv_ranking_time)
    TextView tvRankingTime;

    /**
     * Tab index 0 to 3: 0 is rbThree with threeFragment, 1 is rbOne, 2 is rbTwo and 3 is rbFour.
     * The presenter receives this index, and the response handlers use it to choose the fragment.
     */
    private int mPosition = 0;//切换的位置如果用户选择切换了那么记录位置
    /**
     * Fragment currently shown; switchFragment hides it before showing or adding the next one. It
     * starts as a plain instance that was never added.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Last non-null presenter result; switchTab reads its times for the count text when moving to
     * tab 2.
     */
    private CateGoryUserInfo userInfo;


    private String userid = "";
    private String departid = "";

    /**
     * Each tab's fragment is created once in initView and kept, so switching tabs hides and shows
     * them instead of recreating them.
     */
    private SortStatisOneFragment oneFragment;
    private SortStatisTwoFragment twoFragment;
    private SortStatisThreeFragment threeFragment;
    private SortStatisFourFragment fourFragment;


    private YearMonthPickerView pvTime;
    /**
     * Bounds of the picker: beforeDate is the earliest selectable month, and currentDate is both
     * the latest month and the initial selection.
     */
    private Calendar currentDate, beforeDate;

    @Override
    protected IAttendanceSortStatisticsContract.Presenter setPresenter() {
        return new AttendanceSortStatlPresenter();
    }

    /**
     * Updates the rank header for a tab, then loads its data. Tabs 0 and 3 set the header
     * INVISIBLE, so it keeps its space; tabs 1 and 2 show it, and tab 2 also shows the count and
     * the high-rank icon. mPosition is set before the request because the response handlers route
     * by it.
     */
    private void checkLinState(int position) {

        // For tab 0 the count and icon are left as they are; the next statement hides the whole
        // header anyway.
        if (position != 0) {
            tvRankCout.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            ivRankIcon.setBackgroundResource(position == 2 ? R.mipmap.teach_rank_icon_high : R.mipmap.teach_ranking_icon);
        }
        constRank.setVisibility(position == 0 || position == 3 ? View.INVISIBLE : View.VISIBLE);

        mPosition = position;
        mPresenter.getSortCategory(userid, departid, mPosition, stype, startDate);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_sort_statics;
    }

    /**
     * Packs the two ids into a bundle under the same keys that initView reads back.
     */
    public static void startAty(Context context, String userId, String departId) {
        Bundle mBundle = new Bundle();
        mBundle.putString("departid", departId);
        mBundle.putString("userid", userId);
        NewIntentUtil.ParamtoNewActivity(context, AttendanceSortStatisticsAty.class, mBundle);
    }


    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The ids may arrive as direct extras or nested under the key "bundle". Missing extras, or
        // extras that hold that key, switch the lookup to the nested bundle.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        userid = bundle.getString("userid");//用户的id
        departid = bundle.getString("departid");

        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        beforeDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January; this sets the first day of
        // the earliest year the picker allows.
        beforeDate.set(2015, 0, 1);

        oneFragment = SortStatisOneFragment.newInstance();
        twoFragment = SortStatisTwoFragment.newInstance();
        threeFragment = SortStatisThreeFragment.newInstance();
        fourFragment = SortStatisFourFragment.newInstance();

        // Tab 0 uses threeFragment, so it is added first. checkLinState then sends the first
        // request with stype 0 and an empty startDate.
        switchFragment(threeFragment).commit();
        initFilterDialog();
        checkLinState(mPosition);
    }

    private int stype = 0;
    private String startDate = "";

    /**
     * Builds the year/month picker; the type array enables only the year and month wheels, and the
     * cancel button carries the reset label.
     */
    private void initFilterDialog() {
        pvTime = new YearMonthPickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // stype 0 means a whole year and 1 means a year and month. The text is padded to a
                // full day: for stype 0, "yyyy" becomes "yyyy-01-01", and for stype 1, "yyyy-MM"
                // becomes "yyyy-MM-01".
                stype = pvTime.getSelType();
                String time  = TimeUtil.transferTimeFromDate(date,stype == 0?"yyyy":"yyyy-MM");
                if (stype == 0){//年
                    time = time + "-01-01";
                }else if (stype == 1){
                    time = time + "-01";
                }
                startDate = time;
                // Reloads the current tab with the new filter.
                mPresenter.getSortCategory(userid, departid, mPosition, stype, startDate);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setCancelText(getString(R.string.str_reset))
                .setRangDate(beforeDate, currentDate)//起始终止年月日设定
                .setDate(currentDate)
                .setType(new boolean[]{true, true, false, false, false, false, false})
                .isDialog(false)//是否显示为对话框样式
                .setItemVisibleCount(5)
                .setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color))
                .isCyclic(false)//是否循环滚
                .setTitleText("")
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    // Reset clears the filter to stype 0 with an empty start date. It rebuilds the
                    // picker so the wheels return to currentDate, puts the picker's tab state back
                    // to 0, and reloads the current tab.
                    @Override
                    public void onClick(View view) {
                        stype = 0;
                        startDate = "";
                        initFilterDialog();
                        pvTime.setTabState(stype);
                        mPresenter.getSortCategory(userid, departid, mPosition, stype, startDate);
                    }
                })
                .build();
    }


    @OnClick({R.id.iv_back, R.id.rbOne, R.id.rbTwo, R.id.rbThree, R.id.rbFour, R.id.tvViewList, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                Goback();
                break;
            case R.id.iv_filter:
                if (pvTime != null) {
                    pvTime.show();
                }
                break;
            case R.id.rbThree:
                switchTab(0);
                break;
            case R.id.rbOne:// 请假
                switchTab(1);
                break;
            case R.id.rbTwo:// 加班
                switchTab(2);
                break;
            case R.id.rbFour:
                switchTab(3);

                break;
            case R.id.tvViewList:
                // Chooses the list type for the rank screen from the current tab. Tab 1 gives 4,
                // tab 2 gives 5, and tabs 0 and 3 give 0.
                int type = 0;
                if (mPosition != 0) {
                    if (mPosition == 1) {
                        type = 4;
                    } else if (mPosition == 2) {
                        type = 5;
                    }
                }
                AttendanceRankAty.startAttendanceRankAty(this, "personal_attendance_rank", type, departid, userid);
                break;
        }
    }


    /**
     * Checks the matching radio button so the group agrees even when this is called directly,
     * commits the fragment swap, and sets the header texts. checkLinState then records the tab and
     * requests its data.
     */
    public void switchTab(int position) {
        switch (position) {
            case 0:
                mRg.check(R.id.rbThree);
                tvRankCout.setVisibility(View.GONE);

                switchFragment(threeFragment).commit();

                break;
            case 1:

                mRg.check(R.id.rbOne);
                switchFragment(oneFragment).commit();
                tvRankingTime.setText("请假时长排名");
                tvRankCout.setVisibility(View.GONE);

                break;
            case 2:
                mRg.check(R.id.rbTwo);
                switchFragment(twoFragment).commit();
                tvRankingTime.setText("加班时长排名");
                tvRankCout.setVisibility(View.VISIBLE);
                // Shows the count from the last stored response, if there is one; getSortCategory
                // rewrites it when data for this tab arrives.
                if (userInfo != null) {
                    tvRankCout.setText("(次数" + userInfo.getTimes() + "次)");
                }

                break;
            case 3:
                mRg.check(R.id.rbFour);
                switchFragment(fourFragment).commit();
                tvRankCout.setVisibility(View.GONE);

                break;
        }

        checkLinState(position);
    }


    // 按下键盘上返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key finishes the screen directly and reports the event as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    @Override
    public void getSortCategory(final CateGoryUserInfo datas) {
        // Posts the work to the UI thread because it changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null result changes nothing, so the previous header and fragment contents stay
                // as they were.
                if (datas != null) {
                    userInfo = datas;
                    ImageLoadUtils.load(AttendanceSortStatisticsAty.this, imgIco, datas.getUserimg(), R.mipmap.img_head_defaut);
                    tvName.setText("" + datas.getUsername());
                    tvDay.setText("育用天数" + datas.getEducitodays() + "天");
                    // The rank number is written for tabs 1 to 3 only; on tab 0 the header is
                    // hidden.
                    if (mPosition != 0) {
                        tvRank.setText("" + datas.getTimerank());
                    }

                    // Routes the details by mPosition as read when this runs, so they land in the
                    // tab that is current then. Only threeFragment also receives the department
                    // id.
                    if (mPosition == 0) {
                        threeFragment.updataView(userInfo, departid, datas.getDetails());
                    } else if (mPosition == 1) {
                        oneFragment.updataView(userInfo, datas.getDetails());
                    } else if (mPosition == 2) {
                        tvRankCout.setText("(次数" + datas.getTimes() + "次)");
                        twoFragment.updataView(userInfo, datas.getDetails());
                    } else if (mPosition == 3) {
                        fourFragment.updataView(userInfo, datas.getDetails());
                    }
                }

            }
        });

    }

    @Override
    public void onDataError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure, the current tab's fragment gets null details together with the last
                // stored userInfo.
                if (mPosition == 0) {
                    threeFragment.updataView(userInfo, departid, null);
                } else if (mPosition == 1) {
                    oneFragment.updataView(userInfo, null);
                } else if (mPosition == 2) {
                    twoFragment.updataView(userInfo, null);
                } else if (mPosition == 3) {
                    fourFragment.updataView(userInfo, null);
                }
            }
        });

    }

    /**
     * Returns an uncommitted transaction, so the caller must commit it. A fragment not yet added
     * is added to fm_container, tagged with its class name, after the current one is hidden; an
     * added one is shown while the current one is hidden. Example: the first switch to oneFragment
     * adds it, and a later switch back to threeFragment only hides oneFragment and shows
     * threeFragment.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            String name = targetFragment.getClass().getName();
            transaction.add(R.id.fm_container, targetFragment, name);
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Recorded before the commit so that the next call hides this fragment.
        currentFragment = targetFragment;
        return transaction;
    }
}
