package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EvaluationData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EvaluationItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter2;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomMeetingAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.EvaluationAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.RemarkAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/teachManage/Main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    /**
     * type is not read or written anywhere in this class.
     */
    private int type;
    /**
     * datestartTime is the query date forwarded to the "more" screens; it is not assigned here, so
     * those screens receive whatever value was set elsewhere, or null if it was never set.
     */
    private String  datestartTime;
    /** 评教评学 */
    @BindView(R.id.recycler_evaluation)
    RecyclerView recycler_evaluation;
    /** 评语*/
    @BindView(R.id.recycler_Reviews)
    RecyclerView recycler_Reviews;
    /** 学分*/
    @BindView(R.id.recycler_Credit)
    RecyclerView recycler_Credit;
    /** 红黑旗*/
    @BindView(R.id.recycler_red_blak)
    RecyclerView recycler_red_blak;
    /** 报表*/
    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;
    /** 会议通知*/
    @BindView(R.id.radioButton_meeting_1)
    RadioButton radioButton_meeting_1;
    @BindView(R.id.radioButton_meeting_2)
    RadioButton radioButton_meeting_2;
    /** 创建组织*/
    @BindView(R.id.headlistview_organizational)
    HorizontalListView headlistview_organizational;
    @BindView(R.id.som_funation_recycler_organizational)
    RecyclerView som_funation_recycler_organizational;
    /** 工作审核*/
    @BindView(R.id.headlistview_examine)
    HorizontalListView headlistview_examine;
    @BindView(R.id.som_funation_recycler_examine)
    RecyclerView som_funation_recycler_examine;

    @BindView(R.id.som_funation_statement_radiobutton_1)
    RadioButton som_funation_statement_radiobutton_1;

    @BindView(R.id.som_funation_statement_radiobutton_2)
    RadioButton som_funation_statement_radiobutton_2;
    @BindView(R.id.ll_show_approval_more)
    LinearLayout llShowApprovalMore;
    @BindView(R.id.ll_show_red_black_more)
    LinearLayout llShowRedBlackMore;
    @BindView(R.id.rl_credit_see_more)
    RelativeLayout rlCreditSeeMore;


    /** 接下来渲染UI用的Adapter **/
    private CustomMeetingAdapter remarkAdapter;
    private CustomAdapter2 remarkAdapter1;

    /**
     * Holds the last statement response; both the first and second entries are read from it.
     */
    private List<SomStatementItemData> somStatementItemDatas;
    /** 会议通知*/
    private List<SomStatementItemData> reportListDataList;

    public void SetEvaluationAppraisal(String starTime) {
        // start and end are both set to the same date, so each query covers a single day, and only
        // the first page of five rows is requested.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        params.put("end", starTime);
        params.put("page", 1);
        params.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPRAISING_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                // The response is read without a null check, so content that parses to null throws
                // in this callback.
                EvaluationData evaluationData = gson.fromJson(content, EvaluationData.class);
                List<EvaluationItemData> data = evaluationData.getData();

                EvaluationAdapter Adapter = new EvaluationAdapter(SOMSchoolActivity.this, data);
                recycler_evaluation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_evaluation.setAdapter(Adapter);
            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    public void SetRemarkAppraisal(String starTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        params.put("end", starTime);
        params.put("page", 1);
        params.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_COMMENT_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                CourseData someanStyleData = gson.fromJson(content, CourseData.class);
                List<CourseItemData> data = someanStyleData.getData();

                RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, data);
                // An empty type string selects the comment layout in RemarkAdapter; "1" is used
                // for credits and "2" for red/black flags.
                remarkAdapter.setType("");
                recycler_Reviews.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_Reviews.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();

            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    public void setstudentsouce(String starTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Unlike the other queries, this one sends no end date, only the start date.
        params.put("start", starTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_SCORE_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                CourseData someanStyleData = gson.fromJson(content, CourseData.class);
                if (someanStyleData != null) {
                    List<CourseItemData> data = someanStyleData.getData();
                    // The request asks for five rows, so a total above five means more rows exist
                    // and the credit "see more" link is shown.
                    if (someanStyleData.getTotal()<=5){
                        rlCreditSeeMore.setVisibility(View.GONE);
                    }else{
                        rlCreditSeeMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, data);
                    remarkAdapter.setType("1");
                    recycler_Credit.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_Credit.setAdapter(remarkAdapter);
                    remarkAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    /**
     * noticetype selects which notice list is requested; it is also passed to the adapter for use
     * when rows are tapped.
     */
    public void setStudentRedBLACK(final int noticetype, final String startTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", startTime);
        params.put("notice", noticetype);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, HttpUrlUtil.STUDENT_SOM_DAILY_EADANDBLACK, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                CourseData someanStyleData = gson.fromJson(content, CourseData.class);
                // A null data list leaves the red/black list and its "more" link as they were
                // after the last response.
                if (someanStyleData.getData() != null) {
                    if (someanStyleData.getTotal()<=5){
                        llShowRedBlackMore.setVisibility(View.GONE);
                    }else{
                        llShowRedBlackMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, someanStyleData.getData());
                    remarkAdapter.setType("2");
                    // The date and notice type are stored on the adapter so the row handlers can
                    // request the same red/black list.
                    remarkAdapter.setTime(startTime);
                    remarkAdapter.setRedBlackType(noticetype);
                    recycler_red_blak.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_red_blak.setAdapter(remarkAdapter);
                }
            }
            @Override
            public void noLogin() {}

            @Override
            public void onFailure(String errorMsg) {}
        });
    }

    public void setStatement(String starTime) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MANAGER_REPORT, params, new IsLoginCallback() {

            @Override
            public void login(String content) {
                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                if(someanStyleData.getData()!=null&&someanStyleData.getData().size()>0) {
                    somStatementItemDatas = someanStyleData.getData();

                    SomStatementItemData statementData=somStatementItemDatas.get(0);
                    List<SomStatementItemReport> data1 =statementData.getReport();
                    // The report response is read as exactly two entries, the first feeding the
                    // statement list and the second only its tab label; a one-entry response
                    // passes the size check above and then fails on get(1).
                    statementData=somStatementItemDatas.get(1);
                    List<SomStatementItemReport> data2 =statementData.getReport();
                    som_funation_statement_radiobutton_1.setText(somStatementItemDatas.get(0).getCount());
                    som_funation_statement_radiobutton_2.setText(somStatementItemDatas.get(1).getCount());

                    // remarkAdapter1 is never assigned in this class, so this call relies on it
                    // having been set before any statement response arrives.
                    remarkAdapter1.setData(data1);
                    recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_statement.setAdapter(remarkAdapter1);

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }

    /**
     * 显示会议通知
     */
    public void setMetting(String starTime)  {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", starTime);
        params.put("end", starTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_MEETING, params, new IsLoginCallback() {
            @Override
            public void login(String content) {
                // The tab labels and the "more" link are reset before parsing, so a response with
                // no usable entries shows zero counts instead of the labels from an earlier date.
                radioButton_meeting_1.setText("会议通知0份");
                radioButton_meeting_2.setText("会议纪要0份");
                TextView tvMoreMetting = findViewById(R.id.tv_more_metting);
                tvMoreMetting.setVisibility(View.VISIBLE);

                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                if(someanStyleData.getData()!=null){
                    reportListDataList = someanStyleData.getData();
                    List<SomStatementItemData>  list = someanStyleData.getData();
                    int pos = list.size();
                    if (StringUtils.isNotNull(list)) {
                        if (pos == 1) {
                            SomStatementItemData somStatementItemData = list.get(0);
                            if(StringUtils.isNotNull(somStatementItemData)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(somStatementItemData.getName()));
                                // With a single tab, fewer than five loaded items hides the link
                                // at once, before the label count is checked below.
                                if(somStatementItemData.getMeeting().size()<5){
                                    tvMoreMetting.setVisibility(View.GONE);
                                }
                                try {
                                    // 名称中的数字即为条数
                                    String key1 = StringUtils.valueStr(somStatementItemData.getName());
                                    Pattern p = Pattern.compile("[^0-9]");
                                    Matcher m1 = p.matcher(key1);
                                    String key = m1.replaceAll("").trim();
                                    YLWLog.d("====num=="+key);
                                    // The count comes from the digits in the tab label, for
                                    // example "会议通知12份" gives 12, which keeps the link visible.
                                    // All digits are joined, so a label holding two numbers parses
                                    // as one larger value.
                                    if(Integer.parseInt(key)<=5){
                                        tvMoreMetting.setVisibility(View.GONE);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }

                        }else if (pos == 2) {
                            SomStatementItemData somStatementItemData = list.get(0);
                            if(StringUtils.isNotNull(somStatementItemData)){
                                radioButton_meeting_1.setText(StringUtils.valueStr(somStatementItemData.getName()));
                            }
                            SomStatementItemData somStatementItemData2 = list.get(1);
                            if(StringUtils.isNotNull(somStatementItemData2)){
                                radioButton_meeting_2.setText(StringUtils.valueStr(somStatementItemData2.getName()));
                            }

                            // With two tabs, the link is hidden only when both tabs loaded fewer
                            // than five items.
                            if(somStatementItemData.getMeeting().size()<5&&somStatementItemData2.getMeeting().size()<5){
                                tvMoreMetting.setVisibility(View.GONE);
                            }

                            try {
                                String key1 = StringUtils.valueStr(somStatementItemData.getName());
                                Pattern p = Pattern.compile("[^0-9]");
                                Matcher m1 = p.matcher(key1);
                                String key = m1.replaceAll("").trim();
                                YLWLog.d("====num1=="+key);
                                String key2 = StringUtils.valueStr(somStatementItemData2.getName());
                                Pattern p2 = Pattern.compile("[^0-9]");
                                Matcher m2 = p2.matcher(key2);
                                String name2 = m2.replaceAll("").trim();
                                YLWLog.d("====num2=="+name2);
                                // The "more" link is hidden only when both tab labels carry a
                                // count of at most five; if either label has no digits, parseInt
                                // throws, the catch swallows it, and the visibility from the size
                                // check above stands.
                                if(Integer.parseInt(key)<=5&&Integer.parseInt(name2)<=5){
                                    tvMoreMetting.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            tvMoreMetting.setVisibility(View.GONE);
                        }
                    }

                    // The list starts on the first tab. An empty list clears the shared meeting
                    // adapter so rows from an earlier date are not left showing.
                    if (list != null && list.size()>0) {
                        // remarkAdapter is a field that is not assigned in this class, so it must
                        // be set before a meeting response arrives.
                        remarkAdapter.setData(list.get(0).getMeeting());
                    } else {
                        remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                        tvMoreMetting.setVisibility(View.GONE);
                    }
                    remarkAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * 会议通知 更多页面
     */
    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick(){
        Intent intent = new Intent(SOMSchoolActivity.this, MoreMettingActivity.class);
        // The same date is sent as both start and end so the full meeting list covers the same
        // single day as this screen.
        intent.putExtra("startTime", datestartTime);
        intent.putExtra("endTime", datestartTime);
        startActivity(intent);
    }

    /**
     * 显示创建组织
     */
    public void setorganizational(String startTime)  {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", startTime);
        params.put("page",1);
        params.put("size",5);
        params.put("end", startTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_ORGANIZATION, params, new IsLoginCallback() {

            @Override
            public void login(String content) {

                boolean ifShowMore = false;
                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                someanStyleData.getTotal();
                final List<SomStatementItemData> reportListDataList = someanStyleData.getData();
                List<SomStatementItemData> reportListDataList2 = someanStyleData.getData();

                // With no data, the three placeholder names are built but no header list is set,
                // so only an empty item adapter is attached.
                if (reportListDataList2==null){
                    List<String> mReportStreinglist = new ArrayList<String>();
                    mReportStreinglist.add("");
                    mReportStreinglist.add("");
                    mReportStreinglist.add("");
                    mReportStreinglist.set(0, "制度管理");
                    mReportStreinglist.set(1, "通知通告");
                    mReportStreinglist.set(2, "新闻快讯");
                    final CustomMeetingAdapter remarkAdapter = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(remarkAdapter);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                }else  {
                    if (someanStyleData.getData() != null) {


                        final CustomMeetingAdapter remarkAdapter = new CustomMeetingAdapter(SOMSchoolActivity.this);
                        som_funation_recycler_organizational.setAdapter(remarkAdapter);
                        som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                        // The first category's items show by default; tapping a header entry swaps
                        // in that category's items and highlights the header.
                        if(reportListDataList !=null && reportListDataList.size()>0){
                            remarkAdapter.setData(reportListDataList.get(0).getOrganizational());
                        }

                        // 任一分类超过五条时显示更多按钮
                        for (int i = 0; i <reportListDataList.size() ; i++) {
                            if (Integer.parseInt(reportListDataList.get(i).getCount())>5){
                                ifShowMore = true;
                                break;
                            }
                        }
                        TextView tvMoreOrganization = findViewById(R.id.tv_more_organization);
                        tvMoreOrganization.setVisibility(View.VISIBLE);
                        if(!ifShowMore){
                            tvMoreOrganization.setVisibility(View.GONE);
                        }
                        remarkAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
                            @Override
                            public void onItemClick(int position, SomStatementItemReport data) {
                                // The item type selects the detail screen: 1 opens the regulation
                                // page by rid, while 2 and 3 open the web view with page types 16
                                // and 17 and pass rid as "cid". Any other type does nothing.
                                int type = data.getType();
                                Bundle bundle = new Bundle();
                                if (type ==1){
                                    bundle.putInt("into_type", 2);
                                    bundle.putString("rid", data.getRid());
                                    ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                                }else if(type ==2){
                                    bundle.putInt("type", 16);
                                    bundle.putString("cid", data.getRid());
                                    NewIntentUtil.ParamtoNewActivity(mContext, EduWebViewAty.class, bundle);
                                }else if(type ==3){
                                    bundle.putInt("type", 17);
                                    bundle.putString("cid", data.getRid());
                                    NewIntentUtil.ParamtoNewActivity(mContext, EduWebViewAty.class, bundle);
                                }
                            }
                        });
                        List<String> mReportStreinglist = new ArrayList<String>();
                        for (int i = 0; i <reportListDataList.size() ; i++) {
                            mReportStreinglist.add(reportListDataList.get(i).getName());
                        }
                        final SchoolOrganizationAdapter comOrganizeAdapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this,mReportStreinglist);
                        comOrganizeAdapter.notifyDataSetChanged();
                        headlistview_organizational.setAdapter(comOrganizeAdapter);
                        headlistview_organizational.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                SomStatementItemData somStatementItemData = reportListDataList.get(position);
                                remarkAdapter.setData(somStatementItemData.getOrganizational());
                                remarkAdapter.notifyDataSetChanged();

                                comOrganizeAdapter.setCurrentPosition(position);
                                comOrganizeAdapter.notifyDataSetChanged();
                            }
                        });
                        remarkAdapter.notifyDataSetChanged();
                    }
                }



            }
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * 更多创建组织
     * */
    @OnClick(R.id.tv_more_organization)
    public void onOrganizationClick(){
        Bundle bundle = new Bundle();
        // Only the start date is passed here, while the meeting screen receives both start and
        // end.
        bundle.putString("startTime", datestartTime);
        NewIntentUtil.ParamtoNewActivity(mContext, MoreOrganizationActivity.class, bundle);
    }

    /**
     * 显示工作审核
     */
    public void setExamine(String startTime)  {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("start", startTime);
        params.put("end", startTime);
        params.put("page",1);
        params.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPROVE, params, new IsLoginCallback() {

            @Override
            public void login(String content) {
                SomStatementData someanStyleData = gson.fromJson(content, SomStatementData.class);
                if (someanStyleData.getData() != null) {
                    final List<SomStatementItemData> reportListDataList = someanStyleData.getData();

                    final CustomMeetingAdapter remarkAdapter = new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_examine.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    som_funation_recycler_examine.setAdapter(remarkAdapter);
                    // get(0) assumes the approval response holds at least one category; an empty
                    // data list throws here.
                    remarkAdapter.setData(reportListDataList.get(0).getMeeting());

                    List<String> mReportStreinglist = new ArrayList<String>();
                    for (int i = 0; i < reportListDataList.size(); i++) {
                        SomStatementItemData springItem = reportListDataList.get(i);
                        // The approval "more" link follows only the last category's item count,
                        // because each pass through the loop overwrites the visibility set by the
                        // one before.
                        if(reportListDataList.get(i).getMeeting().size()<=5){
                            llShowApprovalMore.setVisibility(View.GONE);
                        }else {
                            llShowApprovalMore.setVisibility(View.VISIBLE);
                        }

                        mReportStreinglist.add(springItem.getName());
                    }
                    final SchoolOrganizationAdapter comOrganizeAdapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, mReportStreinglist);
                    headlistview_examine.setAdapter(comOrganizeAdapter);
                    headlistview_examine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            SomStatementItemData somStatementItemData = reportListDataList.get(position);
                            remarkAdapter.setData(somStatementItemData.getMeeting());
                            // The show value is passed to the adapter only when a header entry is
                            // tapped, so the first category starts without it.
                            remarkAdapter.getShowAuthority(somStatementItemData.getShow());
                            remarkAdapter.notifyDataSetChanged();

                            comOrganizeAdapter.setCurrentPosition(position);
                            comOrganizeAdapter.notifyDataSetChanged();
                        }
                    });

                    remarkAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

}
