package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.Main.Model.CourseData;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.Main.Model.EvaluationData;
import com.dalsarex.welvenia.UI.Main.Model.EvaluationItemData;
import com.dalsarex.welvenia.UI.Main.Model.GuestData;
import com.dalsarex.welvenia.UI.Main.Model.GuestItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.Model.WorkingData;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemData;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter1;
import com.dalsarex.welvenia.UI.Main.adapter.CustomAdapter2;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.EvaluationAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.GuestAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.PingkeAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.RemarkAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SOMSchoolActivity extends BaseRequActivity {


    @BindView(R.id.recyclers_working)
    RecyclerView recyclers_working;
    @BindView(R.id.headlistview_working)
    HorizontalListView headlistview_working;
    private CustomAdapter1 custAdapter_workingAdapter;
    private SchoolOrganizationAdapter school_orkingadapter;
    @BindView(R.id.ll_look_more_position)
    LinearLayout ll_look_more_position;



    @BindView(R.id.recycler_pingkepingjiao)
    RecyclerView recycler_pingkepingjiao;



    @BindView(R.id.recycler_Evaluation)
    RecyclerView recycler_evaluation;



    @BindView(R.id.recycler_statement)
    RecyclerView recycler_statement;
    @BindView(R.id.som_funation_statement_radiobutton_1)
    RadioButton som_funation_statement_radiobutton_1;
    @BindView(R.id.som_funation_statement_radiobutton_2)
    RadioButton som_funation_statement_radiobutton_2;
    private CustomAdapter2 remarkAdapter1;
    private List<SomStatementItemData> somStatementItemDatas;


    @OnClick(R.id.more_guest)
    public void onMoreGuestClick() {
        if (!ViewUtil.isFastDoubleClick()) {
            Intent intent = new Intent(this, MoreGuestStudentActivity.class);
            intent.putExtra("startTime", datestartTime);
            startActivity(intent);
        }
    }

    private String datestartTime;


    private void getCheckworking(final String startTime) {
        final List<String> list = new ArrayList<String>();
        school_orkingadapter = new SchoolOrganizationAdapter(this, list);
        if(custAdapter_workingAdapter!=null && custAdapter_workingAdapter.getmData()!=null){
            custAdapter_workingAdapter.clearData();
            custAdapter_workingAdapter.notifyDataSetChanged();
        }
        if (school_orkingadapter.getData() != null) {
            school_orkingadapter.removeAll();
            school_orkingadapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/people/post/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("aaaaaaaaaaaa", "bbbbbbbbbbbbbb");
                ll_look_more_position.setVisibility(View.GONE);
                WorkingData sompeoplechanger = gson.fromJson(returnStr, WorkingData.class);
                if (sompeoplechanger.getData() != null && sompeoplechanger.getData().size() > 0) {
                    if(sompeoplechanger.getTotal() <=5){
                        ll_look_more_position.setVisibility(View.GONE);
                    }else{
                        ll_look_more_position.setVisibility(View.VISIBLE);

                    }
                    List<WorkingItemData> Sompchangeritem = sompeoplechanger.getData();
                    recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    custAdapter_workingAdapter.setData(Sompchangeritem.get(0).getChild());
                    recyclers_working.setAdapter(custAdapter_workingAdapter);
                    custAdapter_workingAdapter.notifyDataSetChanged();
                    for (int i = 0; i < sompeoplechanger.getData().size(); i++) {
                        WorkingItemData som = sompeoplechanger.getData().get(i);
                        list.add(som.getName());
                    }
                    headlistview_working.setAdapter(school_orkingadapter);
                    headlistview_working.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            switch (position) {
                                case 0:
                                    WorkingItemData sompchangeritem = Sompchangeritem.get(0);
                                    custAdapter_workingAdapter.setData(sompchangeritem.getChild());
                                    custAdapter_workingAdapter.notifyDataSetChanged();
                                    break;

                            }
                            school_orkingadapter.setCurrentPosition(position);
                            school_orkingadapter.notifyDataSetChanged();
                        }
                    });
                    custAdapter_workingAdapter.notifyDataSetChanged();


                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("getCheckworking", err);
            }
        });
    }

    @BindView(R.id.recycler_Credit)
    RecyclerView recycler_Credit;
    private GuestAdapter guestAdapter;
    @BindView(R.id.more_guest)
    TextView more_guest;
    public void setguest(String startTime) {
        Map<String, Object> mapMap = new HashMap<>();
        mapMap.put("start", startTime);
        mapMap.put("search", "");
        mapMap.put("page", 1);
        mapMap.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/people/stay/date", mapMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                GuestData guestData = gson.fromJson(returnStr, GuestData.class);
                if (guestData.getData() != null && guestData.getData().size() > 0) {
                    List<GuestItemData> guestItemDatas = guestData.getData();
                    if (guestItemDatas.size() <= guestData.getTotal()) {
                        more_guest.setVisibility(View.VISIBLE);
                    } else {
                        more_guest.setVisibility(View.GONE);
                    }
                    guestAdapter.setData(guestItemDatas);
                    guestAdapter.notifyDataSetChanged();
                    guestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GuestItemData>() {
                        @Override
                        public void onItemClick(int position, GuestItemData data) {
                            if (data.getShow() == 1) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", data.getRid());

                                NewIntentUtil.ParamtoNewActivity(mContext, AttendanceReportInfoActivity.class, bundle);
                            } else {
                                ToastUtil.showLogToast(mContext, mContext.getString(R.string.no_permission_to_view_detail));
                            }

                        }
                    });
                } else {
                    more_guest.setVisibility(View.GONE);
                    guestAdapter.setData(new ArrayList<GuestItemData>());
                    guestAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("setguest", err);
            }
        });
    }

    @BindView(R.id.recycler_Reviews)
    RecyclerView recycler_Reviews;
    private CustomMeetingAdapter remarkAdapter;
    @BindView(R.id.rl_credit_see_more)
    RelativeLayout rlCreditSeeMore;
    @BindView(R.id.ll_show_red_black_more)
    LinearLayout llShowRedBlackMore;

    @BindView(R.id.recycler_red_blak)
    RecyclerView recycler_red_blak;
    private int pingkeType = 1;

    // 评课评教
    private void setpingkepingyou(final int currtype, final String startTime) {

        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("type", currtype);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/evaluation/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                TextView text_look = (TextView) findViewById(R.id.text_look);
                List<CourseItemData> courseItemDataList = courseData.getData();
                PingkeAdapter pink = new PingkeAdapter(SOMSchoolActivity.this, courseItemDataList);
                pink.setType(currtype);
                recycler_pingkepingjiao.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_pingkepingjiao.setAdapter(pink);
                pink.setOnItemClickListen(new PingkeAdapter.OnItemClickListen() {
                    @Override
                    public void onItemClick(int position, CourseItemData courseItemData) {
                        if("0".equals(courseItemData.show)){
                            ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                        }else{
                            Intent intent = new Intent(mContext, TeachingEvaluationDetailActivity.class);
                            intent.putExtra("startTime", startTime);
                            intent.putExtra("type", pingkeType);
                            intent.putExtra("tid", courseItemData.getTid());
                            intent.putExtra("sid", courseItemData.getSid());
                            intent.putExtra("average", courseItemData.getScore());
                            intent.putExtra("courseName", courseItemData.getSn());
                            intent.putExtra("teacher", courseItemData.getTn());
                            intent.putExtra("img", courseItemData.getImg());
                            startActivity(intent);
                        }

                    }
                });

                int total = courseData.getTotal();
                text_look.setVisibility(View.VISIBLE);
                if (courseItemDataList.size() <= total) {
                    text_look.setVisibility(View.GONE);
                }

                text_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SOMSchoolActivity.this, MoreTeachingEvaluationActivity.class);
                        intent.putExtra("dateStartTime", datestartTime);
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });


    }


    public void SetEvaluationAppraisal(String startTime) {//师生评价 appraising/date
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/appraising/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EvaluationData courseData = gson.fromJson(returnStr, EvaluationData.class);
                List<EvaluationItemData> courseItemDataList = courseData.getData();
                EvaluationAdapter pink = new EvaluationAdapter(SOMSchoolActivity.this, courseItemDataList);
                recycler_evaluation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_evaluation.setAdapter(pink);

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {

            }
        });
    }


    public void SetRemarkAppraisal(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/comment/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                List<CourseItemData> courseItemDataList = courseData.getData();
                RemarkAdapter pink = new RemarkAdapter(SOMSchoolActivity.this, courseItemDataList);
                pink.setType("");
                recycler_Reviews.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_Reviews.setAdapter(pink);
                pink.notifyDataSetChanged();

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });


    }

    public void setstudentsouce(String startime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startime);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/people/score/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                if (courseData != null) {
                    List<CourseItemData> courseItemDataList = courseData.getData();
                    if (courseData.getTotal() <= 5) {
                        rlCreditSeeMore.setVisibility(View.GONE);
                    } else {
                        rlCreditSeeMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, courseItemDataList);
                    remarkAdapter.setType("1");
                    recycler_Credit.setLayoutManager(new LinearLayoutManager(
                            SOMSchoolActivity.this));
                    recycler_Credit.setAdapter(remarkAdapter);
                    remarkAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }


    // student 黑/红榜数据接口
    public void setStudentRedBLACK(final int noticetype, final String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("notice", noticetype);
        map.put("page", 1);
        map.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/student/daily/redandblack", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                if (courseData.getData() != null) {
                    if (courseData.getTotal() <= 5) {
                        llShowRedBlackMore.setVisibility(View.GONE);
                    } else {
                        llShowRedBlackMore.setVisibility(View.VISIBLE);
                    }
                    RemarkAdapter remarkAdapter = new RemarkAdapter(SOMSchoolActivity.this, courseData.getData());
                    remarkAdapter.setType("2");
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
            public void onFailure(String err) {

            }
        });

    }


    //    职能管理报告
    public void setStatement(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);

        ToolsUtil.needLogicIsLoginForPost(this, "http://school-api.example:32070/app/som/functional/management/report", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                if (courseData.getData() != null && courseData.getData().size() > 0) {
                    somStatementItemDatas = courseData.getData();
                    List<SomStatementItemReport> somStatementItemReports = somStatementItemDatas.get(0).getReport();
                    somStatementItemDatas.get(1).getReport();
                    som_funation_statement_radiobutton_1.setText(somStatementItemDatas.get(0).getCount());
                    som_funation_statement_radiobutton_2.setText(somStatementItemDatas.get(1).getCount());


                    remarkAdapter1.setData(somStatementItemReports);
                    recycler_statement.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_statement.setAdapter(remarkAdapter1);

                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }




}
