/*
 * Shows two meeting lists for a time range passed in by the launching intent: public notices on
 * top and meeting minutes below, each in its own RecyclerView with its own adapter. initView reads
 * the range and wires the adapters to two backing lists. getData fetches the first page of both
 * groups in one request, and the two more buttons then fetch further pages of one group each. Each
 * response is appended to the matching list and its adapter is told to redraw, so the lists only
 * grow. Tapping an item routes to a detail screen keyed by the item's rid.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会议管理更多界面
 *
 */

public class MoreMettingActivity extends BaseRequActivity {

    @BindView(R.id.tv_notice_title)
    TextView tv_notice_title;
    @BindView(R.id.tv_record_title)
    TextView tv_record_title;
    @BindView(R.id.tv_more_notice)
    TextView tv_more_notice;
    @BindView(R.id.tv_more_record)
    TextView tv_more_record;
    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;//公示通知
    @BindView(R.id.recycler_record)
    RecyclerView recycler_record;//会议记录

    /**
     * Both range strings come straight from the intent extras and are sent unchanged with every
     * request; a missing extra leaves them null.
     */
    private String startTime;
    private String endTime;
    private HeadLayoutModel mHeadLayoutModel;
    private CustomMeetingAdapter noticeAdapter;
    private CustomMeetingAdapter recordAdapter;
    /**
     * Each adapter is given its list once in initView and again after each append; responses only
     * add to these lists, never clear them.
     */
    private List<SomStatementItemReport> noticeList = new ArrayList<>();
    private List<SomStatementItemReport> recordList = new ArrayList<>();

    /**
     * Per-list page counters start at 1 and are advanced only by the more buttons, so the first
     * more click asks for page 2 of that group.
     */
    private int noticePageNum = 1;
    private int recordPageNum = 1;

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
        mHeadLayoutModel.setTitle("会议管理");
        //公示通知列表
        noticeAdapter = new CustomMeetingAdapter(this);
        noticeAdapter.setData(noticeList);
        recycler_notice.setLayoutManager(new LinearLayoutManager(this));
        recycler_notice.setAdapter(noticeAdapter);

        //会议记录列表
        recordAdapter = new CustomMeetingAdapter(this);
        recordAdapter.setData(recordList);
        recycler_record.setLayoutManager(new LinearLayoutManager(this));
        recycler_record.setAdapter(recordAdapter);

        //公示通知点击事件
        noticeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport entity) {
                Bundle b = new Bundle();
                b.putString("meetingId", entity.getRid());
                ARouterHelper.getInstance().build("/homeschool/MettingNotice/SchoolBoardDetailAty", b);
            }
        });

        //会议纪要点击事件
        recordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport entity) {
                Bundle b = new Bundle();
                b.putString("meetingId", entity.getRid());
                // Minutes items add a fixed pageType of 2 and the item's stype beside the meeting
                // id, which the notice route does not send.
                b.putInt("pageType", 2);
                b.putInt("stype", entity.getStype());
                ARouterHelper.getInstance().build("/homeschool/MettingNotice/MeetingMinutesDetailAty", b);
            }
        });
    }

    @Override
    public void getData() {
        // The first load uses pageNum, not the two per-list counters, and fetches both groups in
        // one request.
        getMettingData(startTime, endTime, pageNum);
    }

    /**
     * Posts start, end, page and a fixed size of 10 through the login-checking helper; the
     * response is expected to hold one group per list, in notice-then-minutes order.
     */
    public void getMettingData(String start, String end, int pa) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("page", pa);
        map.put("size", 10);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                SomStatementData data = gson.fromJson(res, SomStatementData.class);
                if (data.getData() != null) {
                    List<SomStatementItemData> dataList = data.getData();
                    // Only sizes 1 and 2 are handled: one group fills only the notice list, two
                    // fill notices from index 0 and minutes from index 1; any other size leaves
                    // both lists unchanged.
                    int size = dataList.size();
                    if (StringUtils.isNotNull(dataList)) {
                        if (size == 1) {
                            //公示通知
                            SomStatementItemData itemData = dataList.get(0);
                            if (StringUtils.isNotNull(itemData)) {
                                tv_notice_title.setText(StringUtils.valueStr(itemData.getName()));
                                noticeList.addAll(itemData.getMeeting());
                                // The more button is hidden if this first page returned fewer than
                                // 10 items, or if the group's total count is 10 or less; for
                                // example a count of 25 with 10 items returned keeps it visible,
                                // while a count of 10 hides it even though a full page came back.
                                if (itemData.getMeeting().size() < 10) {
                                    tv_more_notice.setVisibility(View.GONE);
                                }
                                // An unparseable count is only logged, so visibility then rests on
                                // the page-size check above.
                                try {
                                    int countNotice = Integer.parseInt(itemData.getCount());
                                    if (countNotice <= 10) {
                                        tv_more_notice.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                        } else if (size == 2) {
                            // Same notice handling as the single-group case, followed by the
                            // minutes group from the second entry.
                            SomStatementItemData itemData = dataList.get(0);
                            if (StringUtils.isNotNull(itemData)) {
                                tv_notice_title.setText(StringUtils.valueStr(itemData.getName()));
                                noticeList.addAll(itemData.getMeeting());
                                if (itemData.getMeeting().size() < 10) {
                                    tv_more_notice.setVisibility(View.GONE);
                                }
                                try {
                                    int countNotice = Integer.parseInt(itemData.getCount());
                                    if (countNotice <= 10) {
                                        tv_more_notice.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            noticeAdapter.setData(noticeList);
                            noticeAdapter.notifyDataSetChanged();
                            //会议纪要
                            SomStatementItemData reportData = dataList.get(1);
                            if (StringUtils.isNotNull(reportData)) {
                                tv_record_title.setText(StringUtils.valueStr(reportData.getName()));
                                recordList.addAll(reportData.getMeeting());
                                if (reportData.getMeeting().size() < 10) {
                                    tv_more_record.setVisibility(View.GONE);
                                }
                                // Same two hiding rules for the minutes button: under 10 items on
                                // the page, or a total of 10 or less.
                                try {
                                    int countReport = Integer.parseInt(reportData.getCount());
                                    if (countReport <= 10) {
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
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            // Without a login this first load does nothing, leaving both lists empty.
            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * The counter is incremented before the request and is rolled back on failure, so a failed
     * load is asked for again on the next click.
     */
    @OnClick(R.id.tv_more_notice)
    public void onMoreNoticeClick() {
        noticePageNum++;
        loadMoreData(startTime, endTime, noticePageNum, 1);
    }

    @OnClick(R.id.tv_more_record)
    public void onMoreRecordClick() {
        recordPageNum++;
        loadMoreData(startTime, endTime, recordPageNum, 2);
    }

    /**
     * type selects the group, 1 for notices and 2 for minutes, and is also sent to the server;
     * only the first entry of the response is read, and it is appended to the list chosen by type.
     */
    public void loadMoreData(String start, String end, int pa, final int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("type", type);
        map.put("page", pa);
        map.put("size", 10);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING_MORE, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                SomStatementData data = gson.fromJson(res, SomStatementData.class);
                if (data.getData() != null) {
                    List<SomStatementItemData> dataList = data.getData();
                    // When the check on the returned list fails, the more button of that group is
                    // hidden, ending further paging for it.
                    if (StringUtils.isNotNull(dataList)) {
                        if (type == 1) {
                            SomStatementItemData itemData = dataList.get(0);
                            if (StringUtils.isNotNull(itemData)) {
                                noticeList.addAll(itemData.getMeeting());
                                noticeAdapter.setData(noticeList);
                                noticeAdapter.notifyDataSetChanged();
                            }
                        }
                        if (type == 2) {

                            SomStatementItemData reportData = dataList.get(0);
                            if (StringUtils.isNotNull(reportData)) {
                                recordList.addAll(reportData.getMeeting());
                                recordAdapter.setData(recordList);
                                recordAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (type == 1) {
                            tv_more_notice.setVisibility(View.GONE);
                        } else if (type == 2) {
                            tv_more_record.setVisibility(View.GONE);
                        }

                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                // The rollback covers only types 1 and 2; any other type leaves both counters
                // unchanged.
                if (type == 1) noticePageNum--;
                else if (type == 2) recordPageNum--;
            }

            // A missing login is rolled back the same way as a failure, but without a toast, so
            // the next click retries the same page.
            @Override
            public void noLogin() {
                if (type == 1) noticePageNum--;
                else if (type == 2) recordPageNum--;
            }
        });
    }

}
