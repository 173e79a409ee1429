/*
 * Shows one month of team attendance: totals, an attendance-rate ring, a horizontal strip of
 * departments, and the user list of the selected department. initView reads the month and user id
 * from the arguments and asks the presenter for that month's date range. updateView, the View
 * callback, then fills every widget and selects the first department. The previous and next arrows
 * move currentDateStr by one month and request the data again, but never past the current month.
 * Department selection, name search and the user adapter all share dataList, so teamAttdRecordAdp
 * must exist before updateView runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IWorkTeamStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttdTeamDepartAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TeamAttdRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckinTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MissesAttdTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttdUserBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.WorkAttTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.WorkTeamStatisticsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.TeamMissingCardAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.WorkAttendanceStatisticsAty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkTeamStatisticsFragment extends BaseFragment<IWorkTeamStatisticsContract.Presenter> implements IWorkTeamStatisticsContract.View {

    @BindView(R.id.tv_statistics_date)
    TextView tv_statistics_date;

    @BindView(R.id.tv_punch_count)
    TextView tv_punch_count;

    @BindView(R.id.tv_absence_count)
    TextView tv_absence_count;

    @BindView(R.id.progress_circle)
    CircularProgressView progress_circle;

    @BindView(R.id.tv_rate)
    TextView tv_rate;

    @BindView(R.id.ll_absence)
    LinearLayout ll_absence;

    @BindView(R.id.iv_absence_arrow)
    ImageView iv_absence_arrow;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.rv_depart)
    RecyclerView rv_depart;

    @BindView(R.id.tv_attd_sts)
    TextView tv_attd_sts;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    /**
     * Users of the selected department; search filters over it, and it is reassigned each time a
     * department is chosen.
     */
    private List<TeamAttdUserBean> dataList = new ArrayList<>();
    /**
     * Replaced by every updateView with the bean's misses and handed unchanged to the missing-card
     * screen.
     */
    private List<MissesAttdTeamBean> missesList = new ArrayList<>();
    private AttdTeamDepartAdp departAdp;
    private TeamAttdRecordAdp teamAttdRecordAdp;

    /**
     * userId may be empty, which switches the absence screen to type 1; year_month is expected as
     * "yyyy-MM" or empty.
     */
    private String userId, year_month;
    /**
     * The displayed month in "yyyy-MM" form; the arrows step it, and it is passed on to the
     * per-user detail screen.
     */
    private String currentDateStr = "";

    /**
     * Values go into the argument Bundle so that initView can read them back, and Android keeps
     * that Bundle when it re-creates the fragment.
     */
    public static WorkTeamStatisticsFragment newInstance(String userId, String year_month) {
        WorkTeamStatisticsFragment fragment = new WorkTeamStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("year_month", year_month);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frm_work_team_statistics;
    }

    @Override
    protected void initView(View view) {
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        userId = getArguments().getString("userId");
        year_month = getArguments().getString("year_month");
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch, getActivity()));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit but acts only when the box becomes empty, restoring the full
                // department list; filtering itself waits for the keyboard's search action.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    teamAttdRecordAdp.setDataList(dataList);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The filter is a case-sensitive substring match on realname, so "Li" matches "Li
                // Ming" but not "li ming"; users without a name never match, and an empty query
                // leaves the list unchanged.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = etSearch.getText().toString();
                    if(!TextUtils.isEmpty(str)){
                        List<TeamAttdUserBean> searchList = new ArrayList<>();
                        if(dataList != null && dataList.size() > 0){
                            for (int i = 0; i < dataList.size(); i++) {
                                TeamAttdUserBean b = dataList.get(i);
                                if(!TextUtils.isEmpty(b.getRealname()) && b.getRealname().contains(str)){
                                    searchList.add(b);
                                }
                            }
                        }

                        teamAttdRecordAdp.setDataList(searchList);	//搜索数据
                    }
                }
                // Returning false does not consume the action, so the keyboard's default handling
                // still runs.
                return false;
            }
        });

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.line_color), 1));
        // The adapter starts on the empty dataList and must be set up here, because updateView and
        // the search both call setDataList on it.
        teamAttdRecordAdp = new TeamAttdRecordAdp(getActivity(), dataList);
        reclerview.setAdapter(teamAttdRecordAdp);
        teamAttdRecordAdp.setOnItemUserListener(new TeamAttdRecordAdp.OnItemUserListener() {
            @Override
            public void onUserClick(TeamAttdUserBean u, int pos) {
                Bundle b = new Bundle();
                // Sends the month currently displayed, not the original argument, so the detail
                // screen opens on the same month.
                b.putString("year_month", currentDateStr);
                b.putString("userid", u.getUserid());
                b.putString("userimg", u.getUserimg());
                b.putString("realname", u.getRealname());
                b.putBoolean("other", true);
                NewIntentUtil.ParamtoNewActivity(getActivity(), WorkAttendanceStatisticsAty.class, b);
            }
        });

        // Falls back to the current month when no month argument was given.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        if (TextUtils.isEmpty(year_month)) {
            currentDateStr = sdf.format(new Date());
        } else {
            currentDateStr = year_month;
        }
        // Splitting "yyyy-MM" gives [year, month], and parseInt turns a padded "03" into 3; any
        // other format throws here, outside the try block.
        String[] dateStr = currentDateStr.split("-");
        String st = DateUtils.getMonthStart(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]));
        String end = DateUtils.getMonthend(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]));
        // The request covers the month's first to last day, as given by DateUtils.
        mPresenter.workAttendanceTeam(userId, st, end, "");
        // Converts the "yyyy-MM" value to the "yyyy年MM月" label; if parsing fails, the error is
        // only logged and the label keeps its previous text.
        try {
            Date date = sdf.parse(currentDateStr);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
            tv_statistics_date.setText(sdf2.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.ll_absence, R.id.iv_last_time, R.id.iv_next_time})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.ll_absence:
                // Passes the displayed label text, not currentDateStr, to the missing-card screen.
                String s = tv_statistics_date.getText().toString();
                // Type 1 when no user id was supplied, type 2 otherwise.
                int type = 1;
                if (!TextUtils.isEmpty(userId)) {
                    type = 2;
                }
                // Only reachable while ll_absence is clickable, which updateView allows only when
                // missnum is above zero.
                TeamMissingCardAty.startTeamMissingCardAty(getActivity(), s, missesList, type);
                break;
            case R.id.iv_last_time:
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                try {
                    Date date = sdf.parse(currentDateStr);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    // Calendar handles year rollover, so stepping back from month 01 gives month
                    // 12 of the previous year.
                    instance.add(Calendar.MONTH, -1);

                    date = instance.getTime();

                    String lastMonthStr = sdf.format(date);
                    // The request uses the new string directly, so calling it before
                    // currentDateStr is updated is harmless; if parsing throws, neither the month
                    // nor the label changes.
                    changeMonth(lastMonthStr);
                    currentDateStr = lastMonthStr;
                    date = sdf.parse(currentDateStr);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(sdf2.format(date));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_next_time:
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM");
                try {
                    Date date = sdf1.parse(currentDateStr);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(date);
                    instance.add(Calendar.MONTH, 1);

                    date = instance.getTime();
                    String nextMonthStr = sdf1.format(date);

                    // Zero-padded "yyyy-MM" strings sort in date order, so a positive compareTo
                    // means a future month; the current month itself compares as 0 and is allowed.
                    if (nextMonthStr.compareTo(sdf1.format(new Date())) > 0) {
                        ToastUtil.showLogToast(getActivity(), getString(R.string.str_unable_view_future_dates));
                        return;
                    }
                    changeMonth(nextMonthStr);
                    currentDateStr = nextMonthStr;
                    date = sdf1.parse(currentDateStr);
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月");
                    tv_statistics_date.setText(sdf2.format(date));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Repeats initView's range calculation and has the same "yyyy-MM" precondition.
     */
    private void changeMonth(String date) {
        String[] dateStr = date.split("-");
        String st = DateUtils.getMonthStart(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]));
        String end = DateUtils.getMonthend(Integer.parseInt(dateStr[0]), Integer.parseInt(dateStr[1]));
        mPresenter.workAttendanceTeam(userId, st, end, "");
    }

    @Override
    protected IWorkTeamStatisticsContract.Presenter setPresenter() {
        return new WorkTeamStatisticsPresenter();
    }

    @Override
    public void updateView(WorkAttTeamBean bean) {
        tv_punch_count.setText(bean.getChecknum() + "");
        tv_absence_count.setText(bean.getMissnum() + "");
        // The absence row is tappable and shows its arrow only when there are misses.
        if (bean.getMissnum() > 0) {
            iv_absence_arrow.setVisibility(View.VISIBLE);
            ll_absence.setClickable(true);
        } else {
            iv_absence_arrow.setVisibility(View.GONE);
            ll_absence.setClickable(false);
        }

        // The rate text is shown as received, while the ring gets it truncated to an int, e.g.
        // "87.6" gives 87; if parsing fails, the ring keeps its previous value and color.
        String rate = bean.getRate();
        tv_rate.setText(rate + "%");
        try {
            int current = (int) Float.parseFloat(rate);
            progress_circle.setCurrent(current);
            progress_circle.setCircleColor(getActivity().getResources().getColor(R.color.color_002FA7));
        } catch (Exception e) {
            e.printStackTrace();
        }

        missesList = bean.getMisses();

        // A null or empty department list becomes an empty list, so the adapter always receives a
        // non-null list.
        List<CheckinTeamBean> departList = bean.getCheckins();
        if (departList == null || departList.size() == 0) {
            departList = new ArrayList<>();
        }

        // The layout manager, adapter and listener are rebuilt on every updateView, so a stale
        // selection from the previous month does not carry over.
        rv_depart.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        departAdp = new AttdTeamDepartAdp(getActivity(), departList);
        rv_depart.setAdapter(departAdp);
        departAdp.setOnItemSelectListener(new AttdTeamDepartAdp.OnItemSelectListener() {
            @Override
            public void onSelect(CheckinTeamBean b, int pos) {
                departAdp.setCurrentPosition(pos);
                try {
                    String item = getResources().getString(R.string.teach_str_depart_work_attd_count);
                    String r = b.getRate();
                    // The format string is filled with the check-in count, the miss count and the
                    // rate with "%" appended.
                    String daoValue = String.format(item, b.getChecknum(), b.getMissnum(), r + "%");
                    tv_attd_sts.setText(daoValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reassigning dataList makes later searches and the empty-box restore apply to
                // this department.
                dataList = b.getUsers();
                if (dataList == null || dataList.size() == 0) {
                    dataList = new ArrayList<>();
                }

                teamAttdRecordAdp.setDataList(dataList);
            }
        });

        // Resets to an empty list with the summary hidden; this state stays if the month has no
        // departments.
        dataList.clear();
        tv_attd_sts.setVisibility(View.GONE);
        if (departList != null && departList.size() > 0) {
            CheckinTeamBean attdTeamBean = departList.get(0);
            if(attdTeamBean != null){
                departAdp.setCurrentPosition(0);
                try {
                    String item = getResources().getString(R.string.teach_str_depart_work_attd_count);
                    String r = attdTeamBean.getRate();
                    String daoValue = String.format(item, attdTeamBean.getChecknum(), attdTeamBean.getMissnum(), r + "%");
                    // The summary becomes visible only after formatting succeeds; an exception
                    // leaves it hidden.
                    tv_attd_sts.setVisibility(View.VISIBLE);
                    tv_attd_sts.setText(daoValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dataList = attdTeamBean.getUsers();
                if (dataList == null || dataList.size() == 0) {
                    dataList = new ArrayList<>();
                }
            }
        }

        teamAttdRecordAdp.setDataList(dataList);    //默认加载第一个部门考勤

    }
}
