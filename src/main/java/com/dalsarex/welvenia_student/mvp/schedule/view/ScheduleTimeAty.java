/*
 * Shows a horizontal, selectable list of schedule time ranges, with the current year as the title.
 * initView binds the views, fills the title, builds the adapter and then asks the presenter for
 * week data. weekDayCallback takes the last week entry, parses its year and week number from the
 * text, and asks the presenter for that week's day list. It then swaps that list into the adapter
 * and puts the week text in the title. Tapping an item moves the single checked state to that item
 * and stores its start and end times.
 */
package com.dalsarex.welvenia_student.mvp.schedule.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.LessonsSubstitution.utils.SpaceItemDecoration;
import com.dalsarex.welvenia_student.mvp.old_class.bean.PerformanceWeekBean;
import com.dalsarex.welvenia_student.mvp.schedule.IScheduleTime;
import com.dalsarex.welvenia_student.mvp.schedule.adapter.ScheduleTimeAdapter;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.presenter.ScheduleTimePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @功能:课程表切换时间
 * @包名:com.dalsarex.welvenia_student.mvp.schedule.view
 */
public class ScheduleTimeAty extends BaseActivity<IScheduleTime.Presenter> implements IScheduleTime.View {

    private ImageView img_left;
    private TextView tv_title_value;
    private ImageView img_right;
    private RecyclerView rv_schedule_time;
    /**
     * Start and end times of the item the user last tapped, copied from its ScheduleBean in the
     * item click handler.
     */
    private String startTime;
    private String endTime;
    /**
     * Calendar year read once in initView; it is only used to build the first title text, which
     * weekDayCallback may later replace.
     */
    private int mYear;
    private int mWeekNo = -1;
    private int selectTimeType = 0;
    private List<PerformanceWeekBean> weekList;
    private ScheduleTimeAdapter mTimeAdapter;
    private List<ScheduleBean> mList;

    @Override
    protected IScheduleTime.Presenter setPresenter() {
        return new ScheduleTimePresenter();
    }

    @Override
    protected void initView() {
        img_left = findViewById(R.id.img_left);
        tv_title_value = findViewById(R.id.tv_title_value);
        img_right = findViewById(R.id.img_right);
        rv_schedule_time = findViewById(R.id.rv_schedule_time);

        mYear = Calendar.getInstance().get(Calendar.YEAR);
        // The title is the current year followed by the localized year suffix, until week data
        // arrives and replaces it.
        tv_title_value.setText(mYear + getResources().getString(R.string.student_year));

        // The adapter is built before the presenter is asked for week data, because
        // weekDayCallback writes straight into mTimeAdapter.
        initAdapter();

        addViewOnClickListenner();

        mPresenter.initWeekData();
    }

    private void addViewOnClickListenner() {
        img_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        img_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tv_title_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<>();
                list.add("周");
                list.add("月");
                list.add("学期");
            }
        });
    }

    private void initAdapter() {
        // mList has not been assigned yet at this point, so the adapter starts without items; real
        // data arrives later through setNewData in weekDayCallback.
        mTimeAdapter = new ScheduleTimeAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_schedule_time.setLayoutManager(layoutManager);
        rv_schedule_time.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.dp16), 0));
        rv_schedule_time.setAdapter(mTimeAdapter);
        mTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item is first reset to checkState 0 and then only the tapped one is set to
                // 1, so exactly one item is checked after a tap. notifyDataSetChanged redraws them
                // all.
                mList = mTimeAdapter.getData();
                for (ScheduleBean bean : mList) {
                    bean.setCheckState(0);
                }
                ScheduleBean bean = mTimeAdapter.getItem(position);
                startTime = bean.getStartTime();
                endTime = bean.getEndTime();
                bean.setCheckState(1);
                mTimeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_activity_schedule_time;
    }

    @Override
    public void weekDayCallback(List<PerformanceWeekBean> list) {
        this.weekList = list;

        // Only the last entry of the list is used; an empty or missing list leaves the adapter and
        // title unchanged.
        if (StringUtils.isNotNull(weekList)) {
            PerformanceWeekBean bean = weekList.get(weekList.size() - 1);
            String result = bean.getResult();
            // The result text must contain "年", "第" and "周" in that order. Otherwise substring
            // throws, and non-numeric pieces make Integer.valueOf throw. For text of the form
            // "…年第12周…", the digits before "年" become the year and "12" becomes the week number.
            // The title is everything up to and including "周".
            int week = result.indexOf("周");
            int year = result.indexOf("年");
            int weekNo = result.indexOf("第");
            String weekTitle = result.substring(0, week + 1);
            String substring = result.substring(0, year);
            String substring1 = result.substring(weekNo + 1, week);
            // Both parsed pieces must be non-empty before they are converted and passed to the
            // presenter to build that week's day items.
            if (!TextUtils.isEmpty(substring) && !TextUtils.isEmpty(substring1)) {
                List<ScheduleBean> listDayOfWeek = mPresenter.getListDayOfWeek(Integer.valueOf(substring), Integer.valueOf(substring1));
                mTimeAdapter.setNewData(listDayOfWeek);
                tv_title_value.setText(weekTitle);
            }
        }
    }
}
