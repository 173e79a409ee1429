package com.dalsarex.welvenia_student.mvp.main.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseData;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter2;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.RemarkAdapter;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * This is the router path that other modules use to open this screen. Changing it breaks their
 * navigation.
 */
@Route(path = "/studentModule/main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {


    private int type;
    private CustomMeetingAdapter remarkAdapter;
    private CustomAdapter2 remarkAdapter1;
    /**
     * This holds the last internal-affairs response. It is set only when the data is non-empty.
     */
    private List<SomStatementItemData> somStatementItemDatas;
    private List<SomStatementItemData> reportListDataList;


    /**
     * Reviews
     */
    public void SetRemarkAppraisal(String issuetime) {
        // The start and end dates are the same, so the query covers one date, and only the first 5
        // rows are asked for.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("end", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_COMMENT_DATE, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                final CourseData remarkbean = gson.fromJson(data, CourseData.class);
                List<CourseItemData> datelist = remarkbean.getData();

                // The link and the empty text are driven only by whether the returned list is
                // empty, not by a total count.
                rlReviewsSeeMore.setVisibility(ToolsUtil.isListNull(datelist) ? View.GONE : View.VISIBLE);
                tvRevNoData.setVisibility(ToolsUtil.isListNull(datelist) ? View.VISIBLE : View.GONE);

                // When the list is empty, the previous adapter stays attached, so rows from an
                // earlier date can remain visible under the empty text.
                if (!ToolsUtil.isListNull(datelist)) {
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, datelist);
                    remarkAdapter.setType("");
                    recycler_Reviews.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_Reviews.setAdapter(remarkAdapter);
                    remarkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * Credit   Credit_recycler
     */
    public void setstudentsouce(String issuetime) {
        // Only the start date is sent for this query.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_SCORE_DATE, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                final CourseData remarkbean = gson.fromJson(data, CourseData.class);
                // A null parse result returns early and leaves both views as they were.
                if (remarkbean == null)
                    return;

                List<CourseItemData> datelist = remarkbean.getData();
                int total = remarkbean.getTotal();

                // The final visibility comes from the threshold check two lines down. A total of 0
                // shows the empty-state text, and the link appears only when more than the 5
                // requested rows exist.
                rlCreditSeeMore.setVisibility(total != 0 ? View.VISIBLE : View.GONE);
                tvCareerNoData.setVisibility(total != 0 ? View.GONE : View.VISIBLE);
                // With size 5 requested, a total of 6 or more means rows were cut off. For
                // example, total 7 shows the link and total 5 hides it.
                if (total <= 5) rlCreditSeeMore.setVisibility(View.GONE);
                else rlCreditSeeMore.setVisibility(View.VISIBLE);

                RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, datelist);
                remarkAdapter.setType("1");
                recycler_Credit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_Credit.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /*
     *
     *daily record
     */
    public void setStudentRedBLACK(final int noticetype, final String startTime) {

        // notice selects which list the server returns, and the same value is handed on to the
        // adapter.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", startTime);
        map1.put("notice", noticetype);
        map1.put("page", 1);
        map1.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAILY_EADANDBLACK, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                final CourseData remarkbean = gson.fromJson(data, CourseData.class);
                // Visibility changes only when data is present. A null list keeps the earlier
                // state of the list and the link.
                if (remarkbean.getData() != null) {
                    if (remarkbean.getTotal() <= 5) llShowRedBlackMore.setVisibility(View.GONE);
                    else llShowRedBlackMore.setVisibility(View.VISIBLE);

                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, remarkbean.getData());
                    remarkAdapter.setType("2");
                    // The time and notice type go to the adapter so that its rows can pass the
                    // same query context on.
                    remarkAdapter.setTime(startTime);
                    remarkAdapter.setRedBlackType(noticetype);
                    recycler_red_blak.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_red_blak.setAdapter(remarkAdapter);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }


    /**
     * Internal affairs
     */
    public void setStatement(String issuetime) {
        // No paging fields are sent, so the server returns its default set.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MANAGER_REPORT, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                List<SomStatementItemReport> reportListData = null;

                // Index 0 supplies the rows, and indexes 0 and 1 supply the two radio labels. The
                // counts arrive as strings and are set as text directly.
                if (statementData.getData() != null && statementData.getData().size() > 0) {
                    somStatementItemDatas = statementData.getData();
                    reportListData = somStatementItemDatas.get(0).getReport();

                    somStatementItemDatas.get(1).getReport();
                    som_funation_statement_radiobutton_1.setText(somStatementItemDatas.get(0).getCount());
                    som_funation_statement_radiobutton_2.setText(somStatementItemDatas.get(1).getCount());

                    // The adapter is a shared field that is reused across calls, so only its data
                    // is replaced here.
                    remarkAdapter1.setData(reportListData);
                    recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_statement.setAdapter(remarkAdapter1);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
    
    /**
     * meeting
     */
    public void setMetting(String issuetime) {
        // This is a single-date query for the first 5 meetings per group.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("end", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {

                //setting textView default text
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");

                TextView tv_more_metting = findViewById(R.id.tv_more_metting);
                // The link starts visible on every response, and each branch below can only hide
                // it.
                tv_more_metting.setVisibility(View.VISIBLE);
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                if (statementData.getData() != null) {

                    // The full group list is kept in a field so that it outlives this callback.
                    reportListDataList = statementData.getData();
                    List<SomStatementItemData> datalist = statementData.getData();

                    String pattern = "";
                    Matcher m = null;
                    String num = "";
                    if (StringUtils.isNotNull(datalist)) {
                        if (datalist.size() == 1) {

                            SomStatementItemData companyMettingData0 = datalist.get(0);
                            if (StringUtils.isNotNull(companyMettingData0)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(companyMettingData0.getName()));
                                if (companyMettingData0.getMeeting().size() < 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }
                                // the count is taken from the digits in the name
                                try {
                                    // Every non-digit is stripped from the tab name and the
                                    // remaining digits are read as the meeting count, so a name
                                    // holding "12" yields 12. A name with no digits leaves an
                                    // empty string, parseInt throws, and the catch leaves the
                                    // "more" link as already set.
                                    pattern = "[^0-9]";
                                    m = Pattern.compile(pattern).matcher(StringUtils.valueStr(companyMettingData0.getName()));
                                    num = m.replaceAll("").trim();
                                    YLWLog.d("====num==" + num);
                                    int mb1Num = Integer.parseInt(num);
                                    //result
                                    if (mb1Num <= 5) {
                                        tv_more_metting.setVisibility(View.GONE);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        } else if (datalist.size() == 2) {

                            SomStatementItemData companyMettingData0 = datalist.get(0);
                            if (StringUtils.isNotNull(companyMettingData0)) {
                                radioButton_meeting_1.setText(StringUtils.valueStr(companyMettingData0.getName()));
                            }

                            SomStatementItemData companyMettingData1 = datalist.get(1);
                            if (StringUtils.isNotNull(companyMettingData1)) {
                                radioButton_meeting_2.setText(StringUtils.valueStr(companyMettingData1.getName()));
                            }

                            // This first pass uses list sizes below 5. The digit-based check below
                            // can also hide the link when a count is exactly 5.
                            if (companyMettingData0.getMeeting().size() < 5 && companyMettingData1.getMeeting().size() < 5) {
                                tv_more_metting.setVisibility(View.GONE);
                            }

                            //message 1
                            try {
                                pattern = "[^0-9]";
                                m = Pattern.compile(pattern).matcher(StringUtils.valueStr(companyMettingData0.getName()));
                                num = m.replaceAll("").trim();
                                YLWLog.d("====num1==" + num);
                                int mb1Num = Integer.parseInt(num);
                                //message2
                                m = Pattern.compile(pattern).matcher(StringUtils.valueStr(companyMettingData1.getName()));
                                num = m.replaceAll("").trim();
                                YLWLog.d("====num2==" + num);
                                //result
                                int mb2Num = Integer.parseInt(num);
                                // The "more" link is hidden only when both parsed counts are 5 or
                                // less. If either name fails to parse, the catch skips this step
                                // and the earlier size-based check decides.
                                if (mb1Num <= 5 && mb2Num <= 5) {
                                    tv_more_metting.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An empty list or one with more than two groups shows no "more" link.
                            // Only one or two tabs are backed by radio buttons.
                            tv_more_metting.setVisibility(View.GONE);
                        }
                    }

                    // The list always starts on the first group. Switching to the second group is
                    // not handled here.
                    if (datalist != null && datalist.size() > 0) {
                        remarkAdapter.setData(datalist.get(0).getMeeting());
                    } else {
                        remarkAdapter.setData(new ArrayList<>());
                        tv_more_metting.setVisibility(View.GONE);
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }
        });

    }

    public void setorganizational(String issuetime) {
        // This is a single-date query for the first 5 items per group.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);
        map1.put("end", issuetime);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                statementData.getTotal();
                List<SomStatementItemReport> reportListData = null;
                List<SomStatementItemData> reportListDataList = statementData.getData();
                // A null data list still installs an empty adapter, so that old rows from a
                // previous date are cleared. The local label list is not used further.
                if (reportListDataList == null) {
                    List<String> mDataList = new ArrayList<String>();
                    mDataList.add("制度管理");
                    mDataList.add("通知通告");
                    mDataList.add("新闻快讯");
                    CustomMeetingAdapter metingRemarkAdapterorganizational = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(metingRemarkAdapterorganizational);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                } else if (statementData.getData() != null) {

                    CustomMeetingAdapter metingRemarkAdapterorganizational = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(metingRemarkAdapterorganizational);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));

                    // Initial rows come from the first group's organizational list, which matches
                    // tab 0.
                    if (reportListDataList != null && reportListDataList.size() > 0) {
                        SomStatementItemData companyMettingData = reportListDataList.get(0);
                        reportListData = companyMettingData.getOrganizational();
                        metingRemarkAdapterorganizational.setData(reportListData);
                    }

                    int datelist = 0;
                    //companyMettings size > 5
                    for (int i = 0; i < reportListDataList.size(); i++) {
                        SomStatementItemData companyMettingDatas = reportListDataList.get(i);
                        String size = companyMettingDatas.getCount();
                        int companyMettingSize = Integer.parseInt(size);
                        if (companyMettingSize > 5) {
                            datelist = 1;
                            break;
                        } else {
                            datelist = 0;
                        }
                    }

                    final TextView tv_more_metting = findViewById(R.id.tv_more_organization);
                    tv_more_metting.setVisibility(View.VISIBLE);
                    // datelist acts as a 0/1 flag here, not as a list.
                    if (datelist == 0) {
                        tv_more_metting.setVisibility(View.GONE);
                    }

                    metingRemarkAdapterorganizational.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {

                        @Override
                        public void onItemClick(int pos, SomStatementItemReport statementData) {
                            // Item types 1, 2 and 3 open the same web view route with page types
                            // 15, 16 and 17, passing the item's rid as cid. Any other type does
                            // nothing.
                            int type = statementData.getType();
                            if (type == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 15);
                                bundle.putString("cid", statementData.getRid());
                                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                            } else if (type == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 16);
                                bundle.putString("cid", statementData.getRid());
                                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                            } else if (type == 3) {

                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 17);
                                bundle.putString("cid", statementData.getRid());
                                ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                            }
                        }
                    });

                    // Tab labels are taken from group names in response order, so a tab's position
                    // is also its index in reportListDataList for the click handler.
                    List<String> mDataList = new ArrayList<String>();
                    for (int i = 0; i < reportListDataList.size(); i++) {
                        mDataList.add(reportListDataList.get(i).getName());
                    }
                    SchoolOrganizationAdapter adapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, mDataList);
                    adapter.notifyDataSetChanged();
                    headlistview_organizational.setAdapter(adapter);
                    headlistview_organizational.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Tapping a tab swaps the rows to that group and moves the highlight.
                            // Both adapters must be notified for the change to show.
                            SomStatementItemData companyMettingData = reportListDataList.get(position);
                            metingRemarkAdapterorganizational.setData(companyMettingData.getOrganizational());
                            //update
                            metingRemarkAdapterorganizational.notifyDataSetChanged();
                            adapter.setCurrentPosition(position);
                            adapter.notifyDataSetChanged();
                        }
                    });

                    metingRemarkAdapterorganizational.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }
        });

    }


    public void setExamine(String issuetime) {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("start", issuetime);
        map1.put("end", issuetime);
        map1.put("page", 1);
        map1.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPROVE, map1, new IsLoginCallback() {
            @Override
            public void login(String data) {
                SomStatementData statementData = gson.fromJson(data, SomStatementData.class);
                List<SomStatementItemReport> reportListData = null;
                if (statementData.getData() != null) {

                    final List<SomStatementItemData> datelist = statementData.getData();

                    CustomMeetingAdapter metingRemarkAdapterexamine = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_examine.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    som_funation_recycler_examine.setAdapter(metingRemarkAdapterexamine);

                    // The first group is read before the loop without a size check, so an empty
                    // non-null list throws here.
                    SomStatementItemData approveData = datelist.get(0);
                    reportListData = approveData.getMeeting();
                    //set data
                    metingRemarkAdapterexamine.setData(reportListData);

                    //define list for store name
                    List<String> mDataList = new ArrayList<String>();
                    for (int i = 0; i < datelist.size(); i++) {
                        final SomStatementItemData approveDatas = datelist.get(i);
                        // Each pass overwrites the visibility, so only the last group's size
                        // decides the link. A last group with 5 or fewer meetings hides it.
                        if (datelist.get(i).getMeeting().size() <= 5)
                            llShowApprovalMore.setVisibility(View.GONE);
                        else llShowApprovalMore.setVisibility(View.VISIBLE);
                        mDataList.add(approveDatas.getName());
                    }

                    final SchoolOrganizationAdapter adapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, mDataList);
                    headlistview_examine.setAdapter(adapter);
                    headlistview_examine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The tab position maps straight to the index in datelist, because the
                            // labels were built in the same order.
                            SomStatementItemData approveData = datelist.get(position);
                            //set data
                            metingRemarkAdapterexamine.setData(approveData.getMeeting());

                            // The chosen group's show flag goes to the adapter on a tab tap. The
                            // initial first-group load does not pass it.
                            metingRemarkAdapterexamine.getShowAuthority(approveData.getShow());
                            //update
                            metingRemarkAdapterexamine.notifyDataSetChanged();
                            adapter.setCurrentPosition(position);
                            adapter.notifyDataSetChanged();
                        }
                    });

                    metingRemarkAdapterexamine.notifyDataSetChanged();
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }
        });

    }

    @OnClick(R.id.tvLMMore)
    public void onMoreMettingClick() {
        Intent intent = new Intent(this, MoreMettingActivity.class);
        // Both start and end carry the same date, which matches the single-day queries above.
        intent.putExtra("startTime", datestartTime);
        intent.putExtra("endTime", datestartTime);
        startActivity(intent);
    }


    @BindView(R.id.llShowApprovalMore)
    LinearLayout llShowApprovalMore;
    @BindView(R.id.llShowRedBlackMore)
    LinearLayout llShowRedBlackMore;


    @BindView(R.id.recycler_Reviews)
    RecyclerView recycler_Reviews;
    @BindView(R.id.recycler_Credit)
    RecyclerView recycler_Credit;
    @BindView(R.id.recycler_red_blak)
    RecyclerView recycler_red_blak;
    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;
    @BindView(R.id.som_funation_recycler_organizational)
    RecyclerView som_funation_recycler_organizational;
    @BindView(R.id.som_funation_recycler_examine)
    RecyclerView som_funation_recycler_examine;

    @BindView(R.id.radioButton_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radioButton_meeting_2)
    RadioButton radioButton_meeting_2;
    @BindView(R.id.headlistview_organizational)
    HorizontalListView headlistview_organizational;
    @BindView(R.id.headlistview_examine)
    HorizontalListView headlistview_examine;
    @BindView(R.id.som_funation_statement_radiobutton_1)
    RadioButton som_funation_statement_radiobutton_1;
    @BindView(R.id.som_funation_statement_radiobutton_2)
    RadioButton som_funation_statement_radiobutton_2;
    @BindView(R.id.rlCreditSeeMore)
    RelativeLayout rlCreditSeeMore;
    @BindView(R.id.rlReviewsSeeMore)
    RelativeLayout rlReviewsSeeMore;
    @BindView(R.id.tvRevNoData)
    TextView tvRevNoData;
    @BindView(R.id.tvCareerNoData)
    TextView tvCareerNoData;

    /**
     * This is the selected report date used by both "more" screens. It stays null until it is
     * assigned.
     */
    private String datestartTime;

    @OnClick(R.id.tvLMOMore)
    public void onOrganizationClick() {
        Bundle bundle = new Bundle();
        // Only the start date is passed here. The receiving screen has to derive any range itself.
        bundle.putString("startTime", datestartTime);

        NewIntentUtil.ParamtoNewActivity(mContext, MoreOrganizationActivity.class, bundle);
    }


}
