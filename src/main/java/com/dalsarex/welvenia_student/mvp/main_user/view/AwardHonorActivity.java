/*
 * Loads the user's award, punishment and honor records page by page, and lets the user narrow them
 * by kind and by a start date. Every filter change goes through reload, which resets paging and
 * empties the shared records list before queryData asks for page 1. HeaderListView's paging
 * callbacks drive later pages through onNextPage. The loading and hasMore flags, set by queryData
 * and its callbacks, keep a second request from starting while one is out and stop paging once a
 * short page comes back.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia_student.Model.MainUser.AwardHonorMold;
import com.dalsarex.welvenia_student.Model.MainUser.AwardHonorMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.AwardHonorSendMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AwardHonorTotalAdapter1;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The user's award, punishment and honor records (奖惩荣誉), ten a page, filtered by kind and by a
 * start date; a row opens its detail.
 */
public class AwardHonorActivity extends BaseActivity implements HeaderListView.OnHeaderListViewListener,
        AwardHonorTotalAdapter1.OnAwardHonorTotalItemClickListener {

    /** Kinds offered by the type filter; the position is the type sent ("0" is all). */
    private static final String[] TYPES = {"全部", "奖励", "处分", "荣誉"};

    @BindView(R.id.data_list_view)
    HeaderListView recyclerView;
    @BindView(R.id.award_honor_type_total)
    RelativeLayout typeBtn;
    @BindView(R.id.award_honor_type_tv)
    TextView typeTV;
    @BindView(R.id.award_honor_time_total)
    RelativeLayout timeBtn;
    @BindView(R.id.award_honor_time_tv)
    TextView timeTV;
    @BindView(R.id.imgDataIcon)
    ImageView imgDataIcon;

    /**
     * The adapter is built over this same list, so rows appended here show once setData is called
     * again.
     */
    private final List<AwardHonorMold> records = new ArrayList<>();
    private AwardHonorTotalAdapter1 adapter;
    /**
     * Sent as the type of every request; it stays in step with the row last picked in the type
     * dialog.
     */
    private String type = "0";
    /**
     * Both stay empty until a date is picked, and until then they are sent as empty strings.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * True from the start of queryData until either of its callbacks runs on the UI thread.
     */
    private boolean loading;
    /**
     * Turns false once a page comes back with fewer than ten rows; reload sets it back to true.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_honor);
        ButterKnife.bind(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("奖惩荣誉");
        adapter = new AwardHonorTotalAdapter1(this, records);
        adapter.setOnChilItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnHeaderListViewListener(this);
        reload();
    }

    @OnClick({R.id.award_honor_type_total, R.id.award_honor_time_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.award_honor_type_total:
                new AlertDialog.Builder(this).setItems(TYPES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog position is sent as the type, so picking 奖励 (position 1)
                        // sends "1".
                        type = String.valueOf(which);
                        typeTV.setText(TYPES[which]);
                        reload();
                    }
                }).show();
                break;
            case R.id.award_honor_time_total:
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // Calendar months count from zero, hence month + 1: a pick of month 0, day
                        // 5 gives a string ending in -01-05.
                        starttime = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                        // The end is always today, so the range runs from the picked day up to
                        // now.
                        Calendar now = Calendar.getInstance();
                        endtime = String.format(Locale.CHINA, "%d-%02d-%02d", now.get(Calendar.YEAR),
                                now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
                        timeTV.setText(starttime + "至今");
                        reload();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    private void reload() {
        pageNum = 1;
        hasMore = true;
        records.clear();
        // Handing the emptied list to the adapter clears the rows on screen before the new first
        // page arrives.
        adapter.setData(records);
        queryData();
    }

    private void queryData() {
        loading = true;
        showDialog();
        AwardHonorSendMold send = new AwardHonorSendMold();
        send.setUid(MyApp.getInstance().getUserId_2());
        send.setType(type);
        send.setStarttime(starttime);
        send.setEndtime(endtime);
        // Page and size go out as strings; size must stay 10 to match the full-page test in
        // onSuccess.
        send.setPage(String.valueOf(pageNum));
        send.setSize("10");
        ToolsUtil.postToJson(this, HttpUrlUtil.AW_HONOR_LIST, gson.toJson(send), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String result) {
                // Both callbacks move their work onto the UI thread, since they touch views and
                // the shared list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        dissMissDialog();
                        AwardHonorMoldData data = gson.fromJson(result, AwardHonorMoldData.class);
                        List<AwardHonorMold> page = data == null ? null : data.getData();
                        // Only a full page leaves more to fetch: with 10 rows hasMore stays true,
                        // while with 7 it turns false and onNextPage sends no more requests.
                        hasMore = page != null && page.size() >= 10;
                        if (page != null) {
                            records.addAll(page);
                        }
                        adapter.setData(records);
                        // The empty-data image shows only when nothing at all has loaded, not when
                        // a later page comes back empty.
                        imgDataIcon.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }

            @Override
            public void onFailure(final String code) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading = false;
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(code);
                        // Rolling back the page lets the next scroll ask for the same page again,
                        // and the rows already loaded stay.
                        if (pageNum > 1) pageNum--;
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public boolean onNextPage() {
        // Returns false only while a request is out; when nothing is left it returns true without
        // sending anything.
        if (!hasMore) {
            return true;
        }
        if (loading) {
            return false;
        }
        pageNum++;
        queryData();
        return true;
    }

    @Override
    public boolean isDataLoadding() {
        return loading;
    }

    @Override
    public void onItemViewClick(View view, int position, AwardHonorMold bean) {
        Bundle bundle = new Bundle();
        // The detail screen gets both the record's type and its rid.
        bundle.putSerializable("type", bean.getType());
        bundle.putSerializable("rid", bean.getRid());
        NewIntentUtil.ParamtoNewActivity(this, AwardHonorInfoActivity.class, bundle);
    }
}
