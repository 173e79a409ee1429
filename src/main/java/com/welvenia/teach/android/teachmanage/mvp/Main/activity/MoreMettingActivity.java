/*
 * Shows two meeting lists for the time range given in the launching Intent: notices and minutes,
 * each with a title, a RecyclerView and a "more" link. The first request fills the notices from
 * the response's first entry and, when there are two entries, the minutes from the second. A link
 * is hidden when the first page holds fewer than ten items or the reported count is at most ten.
 * Each "more" link raises its own page counter and calls loadMoreData with type 1 or 2, appending
 * the next page to the matching list; a failed or unauthenticated request rolls that counter back.
 * Taps open the notice or minutes detail screen for the row's id.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SchoolBoardDetailAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreMettingActivity extends BaseRequActivity {
    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title; // 通知标题
    @BindView(R.id.tv_record_title)
    TextView tv_record_title; // 记录标题
    @BindView(R.id.tv_more_notice)
    TextView tv_more_notice; // 更多通知
    @BindView(R.id.tv_more_record)
    TextView tv_more_record; // 更多纪要
    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice; // 通知列表
    @BindView(R.id.recycler_record)
    RecyclerView recycler_record; // 纪要列表
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Read as plain Intent extras, not from a bundle, and reused for every request.
     */
    private String startTime, endTime;
    /**
     * Both lists only grow: responses append to them, and each adapter is handed the same list
     * again before notifyDataSetChanged.
     */
    private List<SomStatementItemReport> noticeList = new ArrayList<>(); // 通知列表
    private List<SomStatementItemReport> recordList = new ArrayList<>(); // 纪要列表
    private CustomMeetingAdapter noticeAdapter, recordAdapter;
    /**
     * Both counters start at 1, so the first tap on a "more" link requests page 2.
     */
    private int noticePageNum = 1; // 通知
    private int recordPageNum = 1; // 纪要

    @Override
    public int setContentView() {
        return R.layout.activity_more_metting;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("会议管理"); // 设置标题

        noticeAdapter = new CustomMeetingAdapter(this);
        // The adapter gets the list before any data arrives; later loads fill that same list
        // object.
        noticeAdapter.setData(noticeList);
        recycler_notice.setLayoutManager(new LinearLayoutManager(this));
        recycler_notice.setAdapter(noticeAdapter);

        recordAdapter = new CustomMeetingAdapter(this);
        recordAdapter.setData(recordList);
        recycler_record.setLayoutManager(new LinearLayoutManager(this));
        recycler_record.setAdapter(recordAdapter);

        noticeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport report) {
                //通知点击跳转
                Bundle bundle = new Bundle();
                // Notice rows pass only the meeting id to the detail screen.
                bundle.putString("meetingId", report.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, SchoolBoardDetailAty.class, bundle);
            }
        });
        recordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport report) {
                //纪要点击跳转
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", report.getRid());
                // Minutes rows add pageType 2 and the row's stype to the meeting id.
                bundle.putInt("pageType", 2);
                bundle.putInt("stype", report.getStype());
                NewIntentUtil.ParamtoNewActivity(mContext, MeetingMinutesDetailAty.class, bundle);
            }
        });
    }

    @Override
    public void getData() {
        // Starts the first load with the range taken from the Intent.
        getMettingData(startTime, endTime, pageNum);
    }

    /**
     * 获取会议中心 类型 1 - 通知单 2 - 会议
     */
    public void getMettingData(String startTimeStr, String endTimeStr, int page) {
        // The page size is fixed at 10, the same number the visibility checks below compare
        // against.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTimeStr);
        map.put("end", endTimeStr);
        map.put("page", page);
        map.put("size", 10);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                SomStatementData somStatementData = gson.fromJson(str, SomStatementData.class);
                if (somStatementData.getData() != null) {
                    List<SomStatementItemData> reportLists = somStatementData.getData();
                    // The number of entries picks what is filled: 1 fills only the notices, 2
                    // fills notices then minutes, and any other count changes nothing.
                    int listSize = reportLists.size();
                    if (StringUtils.isNotNull(reportLists)) {
                        if (listSize == 1) {
                            SomStatementItemData report = reportLists.get(0);
                            if (StringUtils.isNotNull(report)) {
                                tv_notice_title.setText(StringUtils.valueStr(report.getName())); // 通知标题
                                // Appends to the existing list; this class never clears it.
                                noticeList.addAll(report.getMeeting());
                                if (report.getMeeting().size() < 10) {
                                    //隐藏加载更多
                                    tv_more_notice.setVisibility(View.GONE);
                                }
                                // Either check can hide the link. Example: 10 items with a count
                                // of "25" keep it visible, while 10 items with a count of "10"
                                // hide it.
                                try {
                                    if (Integer.parseInt(report.getCount()) <= 10) {
                                        //隐藏加载更多
                                        tv_more_notice.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                        } else if (listSize == 2) {
                            // In this branch entry 0 goes to the notices and entry 1 to the
                            // minutes, decided only by their order in the response.
                            SomStatementItemData report = reportLists.get(0);
                            if (StringUtils.isNotNull(report)) {
                                tv_notice_title.setText(StringUtils.valueStr(report.getName())); // 通知标题
                                noticeList.addAll(report.getMeeting());
                                if (report.getMeeting().size() < 10) {
                                    //隐藏加载更多
                                    tv_more_notice.setVisibility(View.GONE);
                                }
                                try {
                                    if (Integer.parseInt(report.getCount()) <= 10) {
                                        //隐藏加载更多
                                        tv_more_notice.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // The notice adapter is refreshed even when entry 0 is rejected, which
                            // only redraws the unchanged list.
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();

                            SomStatementItemData record = reportLists.get(1);
                            if (StringUtils.isNotNull(record)) {
                                tv_record_title.setText(StringUtils.valueStr(record.getName())); // 纪要标题
                                recordList.addAll(record.getMeeting());
                                if (record.getMeeting().size() < 10) {
                                    //隐藏加载更多
                                    tv_more_record.setVisibility(View.GONE);
                                }
                                // As in the notice branch, a count that is not a number is printed
                                // and ignored.
                                try {
                                    if (Integer.parseInt(record.getCount()) <= 10) {
                                        //隐藏加载更多
                                        tv_more_record.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            recordAdapter.setData(recordList);
                            recordAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(final String err) {
                // Only shows the error; the lists and links stay as they were.
                MyApp.getInstance().ShowToast(err);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @OnClick(R.id.tv_more_notice)
    public void onMoreNoticeClick() {
        // The counter advances before the request and is rolled back if the request fails, so
        // the next tap asks for that page again.
        noticePageNum++;
        loadMoreData(startTime, endTime, noticePageNum, 1);
    }

    @OnClick(R.id.tv_more_record)
    public void onMoreRecordClick() {
        // Same steps as the notice link but with its own counter, so the two sections page
        // independently.
        recordPageNum++;
        loadMoreData(startTime, endTime, recordPageNum, 2);
    }

    /**
     * 获取会议中心 类型 1 - 通知 2 - 会议
     */
    public void loadMoreData(String startTimeStr, String endTimeStr, int page, final int type) {
        // Unlike the first load, this request names the section through type, and the response's
        // first entry holds that section's rows.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTimeStr);
        map.put("end", endTimeStr);
        map.put("type", type);
        map.put("page", page);
        map.put("size", 10);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                SomStatementData somStatementData = gson.fromJson(str, SomStatementData.class);
                if (somStatementData.getData() != null) {
                    List<SomStatementItemData> reportLists = somStatementData.getData();
                    if (StringUtils.isNotNull(reportLists)) {
                        // type selects the target list; a value other than 1 or 2 leaves both
                        // lists unchanged.
                        if (type == 1) {
                            SomStatementItemData report = reportLists.get(0);
                            if (StringUtils.isNotNull(report)) {
                                noticeList.addAll(report.getMeeting());
                                noticeAdapter.setData(noticeList);
                                noticeAdapter.notifyDataSetChanged();
                            }
                        }
                        if (type == 2) {
                            SomStatementItemData record = reportLists.get(0);
                            if (StringUtils.isNotNull(record)) {
                                recordList.addAll(record.getMeeting());
                                recordAdapter.setData(recordList);
                                recordAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // When StringUtils.isNotNull rejects the returned list, the link for that
                        // section is hidden, so that section gets no further page requests. A page
                        // that passes is appended without a size check, so the link stays visible
                        // until such a response arrives.
                        if (type == 1) {
                            tv_more_notice.setVisibility(View.GONE);
                        } else if (type == 2) {
                            tv_more_record.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(final String err) {
                MyApp.getInstance().ShowToast(err);
                // Example: after one successful tap noticePageNum is 2; a failed tap raises it to
                // 3 and this line returns it to 2. The floor at 1 keeps a counter from dropping
                // below the first page.
                if (type == 1 && noticePageNum > 1) noticePageNum--;
                if (type == 2 && recordPageNum > 1) recordPageNum--;
            }

            @Override
            public void noLogin() {
                // Same rollback as on failure, without a toast.
                if (type == 1 && noticePageNum > 1) noticePageNum--;
                if (type == 2 && recordPageNum > 1) recordPageNum--;
            }
        });
    }

}
