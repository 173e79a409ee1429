/*
 * Shows the entries returned for today's date and opens StuLeaderAty for the chosen entry.
 * initView, called from onCreate, fixes the date once. Each onResume then runs getData, which
 * posts that date and sets the header title from the response. When exactly one entry comes back,
 * getData forwards straight to StuLeaderAty and finishes this activity. Otherwise it builds
 * mAdapter over the list and installs the click handler. Both paths pass the month to StuLeaderAty
 * zero-based, as Calendar stores it.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainUser.PerformaceData;
import com.dalsarex.welvenia_student.Model.MainUser.PerformaceDataList;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.PerformaceAdapter;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter registers the activity under this path, so it can be opened by path instead of by class
 * reference.
 */
@Route(path = "/studentModule/main_user/PerforManceOfCadresActivity", name = "学生干部履职评价列表")
public class PerforManceOfCadresActivity extends CommentActivity {

    @BindView(R.id.recy_perfor)
    RecyclerView recy_perfor;

    private Calendar calendar;
    private HeadLayoutModel hed;
    private List<PerformaceDataList> perlist;
    private PerformaceAdapter mAdapter;
    /**
     * These are set only in initView, so an activity resumed on a later day still requests its
     * creation date.
     */
    private int year, month, day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfor_mance_of_cadres);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        hed = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so for March 5 this holds 2; the request adds one and
        // sends, for example, 2024-03-05.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Packs the tapped entry's type and rtype with the title and date into a Bundle for
     * StuLeaderAty. mAdapter must already exist, so this is only called after getData has built
     * it.
     */
    private void onItemClick(final List<PerformaceDataList> perlist, final String title, final int year, final int months, final int day) {
        mAdapter.setOnClick(new PerformaceAdapter.onClickListenter() {
            @Override
            public void onClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", perlist.get(position).getType());
                bundle.putString("rtype", perlist.get(position).getRtype());
                bundle.putString("title", title);
                bundle.putInt("year", year);
                bundle.putInt("month", months);
                bundle.putInt("day", day);
                NewIntentUtil.ParamtoNewActivity(PerforManceOfCadresActivity.this, StuLeaderAty.class, bundle);

            }

        });
    }

    private void getData() {
        // Every callback below dismisses this dialog, whether or not the user is logged in or the
        // request fails.
        showDialog();
        Map map = new HashMap<>();
        // Formatted as year-MM-dd with zero padding from addZero, converting the zero-based month.
        map.put("time", year + "-" + ToolsUtil.addZero(month + 1) + "-" + ToolsUtil.addZero(day));
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDENT_RESUMPION_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String jsonStrData) {
                dissMissDialog();
                PerformaceData model = gson.fromJson(jsonStrData, PerformaceData.class);
                // The header title comes from the response, and the same title is forwarded to
                // StuLeaderAty on both paths.
                hed.setTitle(model.getTitle());
                perlist = model.getData();
                // With exactly one entry there is nothing to choose, so the detail screen opens
                // directly. finish removes this list screen from the back stack.
                if (perlist.size() == 1) {
                    if (perlist.size() != 0 && perlist.size() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", perlist.get(0).getType());
                        bundle.putString("rtype", perlist.get(0).getRtype());
                        bundle.putString("title", model.getTitle());
                        bundle.putInt("year", year);
                        // This is the zero-based month, for example 2 for March, matching what the
                        // list click path sends.
                        bundle.putInt("month", month);
                        bundle.putInt("day", day);
                        NewIntentUtil.ParamtoNewActivity(PerforManceOfCadresActivity.this, StuLeaderAty.class, bundle);
                        finish();
                    }

                } else {
                    // Both zero and several entries reach this branch. With zero, the adapter is
                    // built over an empty list and no rows appear.
                    mAdapter = new PerformaceAdapter(PerforManceOfCadresActivity.this, perlist);
                    recy_perfor.setLayoutManager(new LinearLayoutManager(PerforManceOfCadresActivity.this));
                    recy_perfor.setAdapter(mAdapter);
                    for (int i = 0; i < perlist.size(); i++) {
                        onItemClick(perlist, model.getTitle(), year, month, day);
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorInfo) {
                dissMissDialog();
                // The error text from the request is shown to the user as-is after the dialog
                // closes.
                MyApp.getInstance().ShowToast(errorInfo);
            }
        });
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String jsonStrData) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View inflate, Object holder, int type) {

    }

    /**
     * Loading happens here and not in loadData. The list is therefore fetched on the first resume
     * after onCreate and again each time the user returns, for example from StuLeaderAty.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void loadData() {

    }
}
