/*
 * Shows two meeting sections, a notice list and a record list, for the period given by the
 * "startTime" and "endTime" intent extras. getData makes one request whose response holds up to
 * two groups: the first fills the notice section and its title, the second the record section.
 * Each section's "more" text view then fetches further pages of its own group through
 * loadMoreData. It uses a separate page counter and a type value (1 for notice, 2 for record), and
 * appends the results to the list that section's adapter holds. Tapping an item opens a detail
 * screen keyed by the item's rid.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesDetailAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SchoolBoardDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  会议管理-更多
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
    RecyclerView recycler_notice;
    @BindView(R.id.recycler_record)
    RecyclerView recycler_record;
    private HeadLayoutModel mHeadLayoutModel;
    private String startTime;
    private String endTime;
    /**
     * Backing lists for the two adapters. They only grow, because both the first load and every
     * "more" page append to them.
     */
    private List<SomStatementItemReport> noticeList = new ArrayList<>();
    private List<SomStatementItemReport> recordList = new ArrayList<>();
    private CustomMeetingAdapter noticeAdapter;
    private CustomMeetingAdapter recordAdapter;
    /**
     * Per-section page counters. They start at 1 because the first page comes from getMettingData,
     * so the first "more" click requests page 2.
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

        // Each adapter is bound to its still-empty list up front, so later responses only need to
        // append and notify.
        noticeAdapter = new CustomMeetingAdapter(this);
        noticeAdapter.setData(noticeList);
        recycler_notice.setLayoutManager(new LinearLayoutManager(this));
        recycler_notice.setAdapter(noticeAdapter);

        recordAdapter = new CustomMeetingAdapter(this);
        recordAdapter.setData(recordList);
        recycler_record.setLayoutManager(new LinearLayoutManager(this));
        recycler_record.setAdapter(recordAdapter);
        // Notice items open SchoolBoardDetailAty and record items open MeetingMinutesDetailAty,
        // both with the item's rid under "meetingId".
        noticeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, SchoolBoardDetailAty.class, bundle);
            }
        });
        recordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
            @Override
            public void onItemClick(int position, SomStatementItemReport data) {
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", data.getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, MeetingMinutesDetailAty.class, bundle);
            }
        });
    }

    @Override
    public void getData() {
        // pageNum is not declared in this class and is inherited; this single first request covers
        // both sections.
        getMettingData(startTime, endTime, pageNum);
    }

    //获取会议数据
    public void getMettingData(String startTime, String endTime,int pageNum){

        Map<String,Object> map=new HashMap<String,Object>();
        map.put("start",startTime);
        map.put("end",endTime);
        map.put("page",pageNum);
        // Ten meetings per group, the same number the more-button checks below compare against.
        map.put("size",10);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/som/functional/management/meeting", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                // A missing data array ends the callback and leaves both sections unchanged.
                if (courseData.getData() == null) {
                    return;
                }
                List<SomStatementItemData> reportListDataList = courseData.getData();
                int size = reportListDataList.size();
                if (StringUtils.isNotNull(reportListDataList))
                {
                    // Only one or two groups are handled. One group fills just the notice section,
                    // two fill notice and then record, and any other count leaves both sections as
                    // they are.
                    if(size == 1) {
                        SomStatementItemData itemData = reportListDataList.get(0);
                        if(StringUtils.isNotNull(itemData)){
                            tv_notice_title.setText(StringUtils.valueStr(itemData.getName()));
                            noticeList.addAll(itemData.getMeeting());
                            // The more-button is hidden when the first page holds fewer than 10
                            // meetings or when the group's count is 10 or less. For example, 10
                            // meetings with count "25" keep it visible, while count "8" hides it.
                            if(itemData.getMeeting().size() < 10){
                                tv_more_notice.setVisibility(View.GONE);
                            }
                            // count arrives as a string. If it does not parse, the stack trace is
                            // printed and the visibility set by the size check stands.
                            try{
                                if(Integer.parseInt(itemData.getCount()) <= 10){
                                    tv_more_notice.setVisibility(View.GONE);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                        }
                        noticeAdapter.setData(noticeList);
                        noticeAdapter.notifyDataSetChanged();
                    }else if(size == 2){
                        SomStatementItemData itemData1 = reportListDataList.get(0);
                        if(StringUtils.isNotNull(itemData1)){
                            tv_notice_title.setText(StringUtils.valueStr(itemData1.getName()));
                            noticeList.addAll(itemData1.getMeeting());
                            if(itemData1.getMeeting().size() < 10){
                                tv_more_notice.setVisibility(View.GONE);
                            }
                            try{
                                if(Integer.parseInt(itemData1.getCount()) <= 10){
                                    tv_more_notice.setVisibility(View.GONE);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                        noticeAdapter.setData(noticeList);
                        noticeAdapter.notifyDataSetChanged();
                        // The second group feeds the record section, with the same size and count
                        // rules applied to tv_more_record.
                        SomStatementItemData itemData2 = reportListDataList.get(1);
                        if(StringUtils.isNotNull(itemData2)){
                            tv_record_title.setText(StringUtils.valueStr(itemData2.getName()));
                            recordList.addAll(itemData2.getMeeting());
                            if(itemData2.getMeeting().size() < 10){
                                tv_more_record.setVisibility(View.GONE);
                            }
                            try{
                                if(Integer.parseInt(itemData2.getCount()) <= 10){
                                    tv_more_record.setVisibility(View.GONE);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }
                        recordAdapter.setData(recordList);
                        recordAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void noLogin() { }

            @Override
            public void onFailure(String err) {
                // Failures of this request are shown to the user as a toast with the error text.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick(R.id.tv_more_notice)
    public void onMoreNoticeClick(){
        // The counter is increased before the request, so each click asks for the next page of the
        // notice group, sent as type 1.
        noticePageNum++;
        loadMoreData(startTime, endTime, noticePageNum, 1);
    }

    @OnClick(R.id.tv_more_record)
    public void onMoreRecordClick(){
        recordPageNum++;
        loadMoreData(startTime, endTime, recordPageNum, 2);
    }

    public void loadMoreData(String startTime, String endTime, int pageNum, int type){

        Map<String,Object> map=new HashMap<String,Object>();
        map.put("start",startTime);
        map.put("end",endTime);
        // type is sent with the request and also decides below which section the response extends.
        map.put("type", type);
        map.put("page",pageNum);
        map.put("size",10);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070//app/som/functional/management/daily/meeting", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if(courseData.getData() != null){
                    List<SomStatementItemData> moreataList = courseData.getData();
                    if (StringUtils.isNotNull(moreataList))
                    {
                        // Only the first group of the response is used. Type 1 appends it to the
                        // notice list and type 2 to the record list, and each adapter is then
                        // refreshed over its whole list.
                        if(type == 1){
                            SomStatementItemData itemData = moreataList.get(0);
                            if(StringUtils.isNotNull(itemData)){
                                noticeList.addAll(itemData.getMeeting());
                                noticeAdapter.setData(noticeList);
                                noticeAdapter.notifyDataSetChanged();
                            }
                        }if(type == 2){
                            SomStatementItemData itemData = moreataList.get(0);
                            if(StringUtils.isNotNull(itemData)){
                                recordList.addAll(itemData.getMeeting());
                                recordAdapter.setData(recordList);
                                recordAdapter.notifyDataSetChanged();
                            }
                        }
                    }else{
                        // When StringUtils.isNotNull rejects the returned list, the matching
                        // section's more-button is hidden, which stops further paging for that
                        // section.
                        if(type == 1){
                            tv_more_notice.setVisibility(View.GONE);
                        }else if(type == 2){
                            tv_more_record.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void noLogin() { }

            @Override
            public void onFailure(String err) {
                // As with the first load, failures surface only as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
