package com.dalsarex.welvenia_student.mvp.main.view;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Awardlist;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseData;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationData;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestData;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.Honorlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Punishlist;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingData;
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.CustomAdapter1;
import com.dalsarex.welvenia_student.mvp.main.adapter.EvaluationAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.GuestAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.PingkeAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartAdapter;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/studentModule/main/SOMSchoolActivity", name = "SOM报告")
public class SOMSchoolActivity extends BaseRequActivity {

    //---------------考勤签到------------------
    @BindView(R.id.ll_look_more_position)
    LinearLayout ll_look_more_position;
    @BindView(2131494195)
    HorizontalListView headlistview_working;
    @BindView(2131496919)
    RecyclerView recyclers_working;
    private String datestartTime;


    //奖惩荣誉
    @BindView(2131494190)
    HorizontalListView headlistview_punishmen_honor;
    private StartAdapter customAdapter_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;
    //奖惩荣誉下面的列表
    @BindView(2131496903)
    RecyclerView recycler_punishmen_honor;


    // 奖惩荣誉次数为空显示
    @BindView(R.id.tv_honor_no_data)
    TextView tvHonorNoData;
    //评价评教--------------------
    @BindView(2131496901)
    RecyclerView recycler_pingkepingjiao;
    /*******************访客*********************/
    @BindView(R.id.more_guest)
    TextView more_guest;

    private GuestAdapter guestAdapter;
    int startunusual = 2;
    //评价评教
    @BindView(R.id.rl_evaluate_see_more)
    RelativeLayout rlEvaluateSeeMore;
    @BindView(R.id.recycler_evaluation)
    RecyclerView recycler_evaluation;
    @BindView(R.id.tv_eva_no_data)
    TextView tvEvaNoData;

    /**
     * Loads rewards, punishments and honors for one day, since begin and end are the same date.
     * The first 5 records go into the list, and one tab per non-empty category goes into the
     * header. typejiandu is sent as the request type and passed on to the detail page as
     * "teacgertype".
     */
    public void setpunishmen_honor(final int typejiandu, String datestartTime) {

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("begin", datestartTime);
        maps.put("end", datestartTime);
        maps.put("page", 1);
        maps.put("size", 5);
        maps.put("type", typejiandu);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void login(String datas) {

                YLWLog.i("setpunishmen_honor==" + datas);
                PunishmentsHonorData punishHonor = gson.fromJson(datas, PunishmentsHonorData.class);
                if (punishHonor.getData() != null) {
                    final PunishmentsHonorItemData punishitem = punishHonor.getData();

                    int total = punishitem.getTotal();
                    int punishlist = punishitem.getPunishListTotal();
                    int awardlist = punishitem.getAwardListTotal();
                    int honorlist = punishitem.getHonorListTotal();
                    LinearLayout view = (LinearLayout) findViewById(R.id.view_more);
                    view.setVisibility(View.VISIBLE);
                    // The "more" row is hidden only when every category has fewer than 5 entries,
                    // matching the page size of 5 in the request; one category with 5 or more
                    // keeps it visible even when the others are empty.
                    if (punishlist < 5 && awardlist < 5 && honorlist < 5) {
                        view.setVisibility(View.GONE);
                    }
                    final List<String> tabDataList = new ArrayList<>();
                    // Only categories with a non-zero count get a tab, so positions in the header
                    // list do not map to fixed categories. The click handler reads the label text
                    // instead of relying on the position.
                    if (awardlist != 0) {
                        tabDataList.add("奖励" + awardlist + "项");
                    }

                    if (punishlist != 0) {
                        tabDataList.add("惩戒" + punishlist + "项");
                    }

                    if (honorlist != 0) {
                        tabDataList.add("荣誉" + honorlist + "项");
                    }
                    // The shared list is reused for every response, so it is emptied first;
                    // otherwise a second load would add the new rows after the old ones.
                    if (strartPulishes_punishmen_honor != null){
                        strartPulishes_punishmen_honor.clear();
                    }

                    if (tabDataList.size() > 0) {
                        // The first tab decides which list is shown at start. Tabs are added in
                        // the order award, punishment, honor, and only for non-zero counts, so
                        // with no awards the punishment list is shown first.
                        String currstr = ((String) tabDataList.get(0)).toString();
                        if (currstr.contains("奖励")) {
                            for (int i = 0; i < punishitem.getAwardList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist awardlist_1 = (Awardlist) punishitem.getAwardList().get(i);
                                strartPulish.setName(awardlist_1.getsName());
                                strartPulish.setScore(awardlist_1.getsContent());
                                strartPulish.setId(awardlist_1.getId());
                                strartPulish.setRid(awardlist_1.getRid());
                                strartPulish.setType(awardlist_1.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }

                        }else if (currstr.contains("惩戒")){
                            for (int i = 0; i < punishitem.getPunishList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist punishlist_1  = (Punishlist) punishitem.getPunishList().get(i);
                                strartPulish.setName( punishlist_1.getsName());
                                strartPulish.setScore(  punishlist_1.getsContent());
                                strartPulish.setId(  punishlist_1.getId());
                                strartPulish.setRid(  punishlist_1.getRid());
                                strartPulish.setType(  punishlist_1.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }else if (currstr.contains("荣誉")){
                            for (int i = 0; i < punishitem.getHonorList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist punishlist_1 = (Honorlist) punishitem.getHonorList().get(i);
                                strartPulish.setName(punishlist_1.getsName());
                                strartPulish.setScore(punishlist_1.getsContent());
                                strartPulish.setId(punishlist_1.getId());
                                strartPulish.setRid(punishlist_1.getRid());
                                strartPulish.setType(punishlist_1.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                    }
                    // The no-data text follows the list built above: it shows when every count was
                    // zero and no tab was produced.
                    tvHonorNoData.setVisibility(ToolsUtil.isListNull(strartPulishes_punishmen_honor) ? View.VISIBLE : View.GONE);
                    recycler_punishmen_honor.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {


                        @Override
                        public void onItemClick(int position, StrartPulish obj) {

                            // A record counts as collective (type "4") if its name or content
                            // mentions 集体 or its type field is 4; anything else opens the detail
                            // page as type "3".
                            String type =(obj.getName().contains("集体")||obj.getScore().contains("集体")||obj.getType()==4)?"4":"3";
                            Bundle bundle = new Bundle();
                            bundle.putString("id", obj.getRid());
                            bundle.putString("type", type);
                            // The caller's type is passed through so the detail page can query the
                            // same category.
                            bundle.putInt("teacgertype", typejiandu);


                            ARouterHelper.getInstance().build(SOMSchoolActivity.this,"/studentModule/main_user/TypeParticularsAty",bundle,1);
                        }
                    });


                    final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this, tabDataList);
                    headlistview_punishmen_honor.setAdapter(schoolO);
                    headlistview_punishmen_honor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The shared list is cleared before it is refilled, so switching tabs
                            // replaces the rows instead of adding to them.
                            strartPulishes_punishmen_honor.clear();
                            // The category is worked out from the label text, for example "惩戒3项"
                            // selects the punishment list. This keeps working when some categories
                            // are missing and the tab positions shift.
                            String currstr = ((String) tabDataList.get(position)).toString();
                            if (currstr.contains("奖励")) {
                                for (int i = 0; i < punishitem.getAwardList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Awardlist awardlist_1 = (Awardlist) punishitem.getAwardList().get(i);
                                    strartPulish.setName(awardlist_1.getsName());
                                    strartPulish.setScore(awardlist_1.getsContent());
                                    strartPulish.setId(awardlist_1.getId());
                                    strartPulish.setRid(awardlist_1.getRid());
                                    strartPulish.setType(awardlist_1.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }

                            }else if (currstr.contains("惩戒")){
                                for (int i = 0; i < punishitem.getPunishList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Punishlist punishlist_1  = (Punishlist) punishitem.getPunishList().get(i);
                                    strartPulish.setName( punishlist_1.getsName());
                                    strartPulish.setScore(  punishlist_1.getsContent());
                                    strartPulish.setId(  punishlist_1.getId());
                                    strartPulish.setRid(  punishlist_1.getRid());
                                    strartPulish.setType(  punishlist_1.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            }else if (currstr.contains("荣誉")){
                                for (int i = 0; i < punishitem.getHonorList().size(); i++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Honorlist punishlist_1 = (Honorlist) punishitem.getHonorList().get(i);
                                    strartPulish.setName(punishlist_1.getsName());
                                    strartPulish.setScore(punishlist_1.getsContent());
                                    strartPulish.setId(punishlist_1.getId());
                                    strartPulish.setRid(punishlist_1.getRid());
                                    strartPulish.setType(punishlist_1.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            }
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();
                            schoolO.setCurrentPosition(position);
                            schoolO.notifyDataSetChanged();
                        }
                    });

                }


            }
        });
    }

    /**
     * Opens the full reward and punishment list for the same day; start and end both carry
     * datestartTime. startunusual, which is 2 here, is passed as the load type.
     */
    @OnClick(R.id.view_more_position_teacher)
    public void onMorePunishHonorClick() {
        Intent i = new Intent(SOMSchoolActivity.this, MorePunishmenHonorActivity.class);
        i.putExtra("dateEndTimeTime", datestartTime);
        i.putExtra("dateStartTime", datestartTime);
        i.putExtra("loadtype", startunusual);
        startActivity(i);
    }


    //考勤签到
    private CustomAdapter1 custAdapter_workingAdapter;
    private SchoolOrganizationAdapter school_orkingadapter;
    /**
     * Loads attendance for the given start date, first page, 5 groups. A new header adapter is
     * created on every call; the row adapter is emptied first, so a failed request leaves no stale
     * rows on screen.
     */
    private void getCheckworking(String start) {
        final List<String> schoolUserList = new ArrayList<>();
        school_orkingadapter = new SchoolOrganizationAdapter(this, schoolUserList);
        if (custAdapter_workingAdapter != null) {

            if (custAdapter_workingAdapter.getmData() != null) {
                custAdapter_workingAdapter.clearData();
                custAdapter_workingAdapter.notifyDataSetChanged();
            }
        }

        if (school_orkingadapter.getData() != null) {
            school_orkingadapter.removeAll();
            school_orkingadapter.notifyDataSetChanged();
        }

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", start);
        maps.put("page", 1);
        maps.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_POST_DATE,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                YLWLog.e("getCheckworking" + msg);
            }

            @Override
            public void login(String datas) {
                YLWLog.e("bbbbbbbbbbbbbb");
                // Hidden before parsing, so an empty response also leaves the "more" row hidden.
                ll_look_more_position.setVisibility(View.GONE);
                final WorkingData mWorkingData = gson.fromJson(datas, WorkingData.class);
                if (mWorkingData.getData() == null || mWorkingData.getData().size() <= 0) {
                    return;
                } else {
                    int total = mWorkingData.getTotal();
                    // The total is compared with the page size of 5: 5 or fewer fit on this page,
                    // and 6 or more show the "more" row.
                    if (total <= 5) {
                        ll_look_more_position.setVisibility(View.GONE);
                    } else {
                        ll_look_more_position.setVisibility(View.VISIBLE);
                    }

                    final List<WorkingItemData> Sompchangeritem = mWorkingData.getData();

                    recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));

                    // The rows of the first group are shown at start, which matches header
                    // position 0.
                    custAdapter_workingAdapter.setData(Sompchangeritem.get(0).getChild());
                    recyclers_working.setAdapter(custAdapter_workingAdapter);
                    custAdapter_workingAdapter.notifyDataSetChanged();

                    for (int i = 0; i < mWorkingData.getData().size(); i++) {

                        WorkingItemData workingItemData = (WorkingItemData) mWorkingData.getData().get(i);
                        schoolUserList.add(workingItemData.getName());
                    }
                    // The header labels were added to schoolUserList after the adapter was built
                    // on that same list, so they are in place before the adapter is attached.
                    headlistview_working.setAdapter(school_orkingadapter);
                    headlistview_working.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Only position 0 reloads rows here; for other positions only the
                            // header highlight changes.
                            if (position == 0) {
                                WorkingItemData strartExamItemData = (WorkingItemData) Sompchangeritem.get(0);
                                custAdapter_workingAdapter.setData(strartExamItemData.getChild());
                                custAdapter_workingAdapter.notifyDataSetChanged();
                            }

                            school_orkingadapter.setCurrentPosition(position);
                            school_orkingadapter.notifyDataSetChanged();

                        }
                    });

                    custAdapter_workingAdapter.notifyDataSetChanged();

                }


            }

        });


    }

    /**
     * Loads visitor records for one start date, with an empty search and the first 5 records.
     */
    public void setguest(String start) {


        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", start);
        maps.put("search", "");
        maps.put("page", 1);

        maps.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_STAY_DAY,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                Log.e("setguest", msg);
            }

            @Override
            public void login(String datas) {
                GuestData lookMoreTodayData = gson.fromJson(datas, GuestData.class);
                // An empty or missing list clears the adapter, so rows from an earlier date do not
                // stay on screen, and the "more" link is hidden.
                if (lookMoreTodayData.getData() == null || lookMoreTodayData.getData().size() <= 0) {
                    more_guest.setVisibility(View.GONE);
                    guestAdapter.setData(new ArrayList<GuestItemData>());
                    guestAdapter.notifyDataSetChanged();
                    return;

                } else {
                    final List<GuestItemData> guestItemDatas = lookMoreTodayData.getData();

                    if (guestItemDatas.size() <= lookMoreTodayData.getTotal()) {
                        more_guest.setVisibility(View.VISIBLE);

                    } else {
                        more_guest.setVisibility(View.GONE);
                    }

                    guestAdapter.setData(guestItemDatas);
                    guestAdapter.notifyDataSetChanged();
                    guestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GuestItemData>() {
                        @Override
                        public void onItemClick(int position, GuestItemData obj) {
                            // show == 1 allows the detail page to open; any other value shows a
                            // no-permission toast instead.
                            if(obj.getShow()==1){
                                Bundle bundle = new Bundle();
                                bundle.putString("id",obj.getRid());
                                ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity",bundle);
                            }else {
                                ToastUtil.showLogToast(mContext,mContext.getString(R.string.no_permission_to_view_detail));
                            }

                        }
                    });
                }
            }
        });

    }
    @OnClick(R.id.more_guest)
    public void onMoreGuestClick() {
        // Fast repeated taps are ignored, so only one "more" page opens.
        if (ViewUtil.isFastDoubleClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);
        ARouterHelper.getInstance().build("/studentModule/main/MoreGuestStudentActivity",bundle);
    }

    /**
     * Loads course evaluations of type currtype for one day, since start and end are the same
     * date. A new adapter is built for each response, and its click handler captures this call's
     * startTime and currtype.
     */
    private void setpingkepingyou(final int currtype, final String startTime) {

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", startTime);
        maps.put("end", startTime);
        maps.put("type", currtype);
        maps.put("page", 1);
        maps.put("size", 5);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_EVALUATION_DATE,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void login(String datas) {
                CourseData pocketMoneyData = gson.fromJson(datas, CourseData.class);

                TextView ts = (TextView) findViewById(R.id.text_look);

                final List<CourseItemData> pocketMoneyItemDatas = pocketMoneyData.getData();
                PingkeAdapter pingkeAdapter = new PingkeAdapter(SOMSchoolActivity.this, pocketMoneyItemDatas);
                pingkeAdapter.setType(currtype);
                recycler_pingkepingjiao.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                recycler_pingkepingjiao.setAdapter(pingkeAdapter);
                pingkeAdapter.setOnItemClickListen(new PingkeAdapter.OnItemClickListen() {
                    @Override
                    public void onItemClick(int size, final CourseItemData obj) {
                        // The show flag is compared as a string: "0" blocks the detail page, and
                        // any other value, including null, opens it.
                        if ("0".equals(obj.show)) {
                            ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("startTime", startTime);
                            bundle.putInt("type", currtype);
                            bundle.putString("tid", obj.getTid());
                            bundle.putString("sid", obj.getSid());
                            bundle.putString("average", obj.getScore());
                            bundle.putString("courseName", obj.getSn());
                            bundle.putString("teacherName", obj.getTn());
                            bundle.putString("img", obj.getImg());
                            ARouterHelper.getInstance().build("/studentModule/main/TeachingEvaluationDetailActivity", bundle);
                        }
                    }
                });
                int total = pocketMoneyData.getTotal();

                // The "see more" text is shown first and then hidden when the returned count does
                // not exceed the total.
                ts.setVisibility(View.VISIBLE);
                if (pocketMoneyItemDatas.size() <= total) {
                    ts.setVisibility(View.GONE);
                }
                ts.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The field is read when the user clicks, not when the request was made,
                        // so it uses the current datestartTime.
                        String dateStart = datestartTime;
                        bundle.putString("dateStartTime", dateStart);
                        ARouterHelper.getInstance().build("/studentModule/main/MoreTeachingEvaluationActivity", bundle);
                    }
                });

            }
        });




    }

    //评价评价 数据请求
    public void SetEvaluationAppraisal(String start) {

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("start", start);
        maps.put("end", start);
        maps.put("page", 1);
        maps.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPRAISING_DATE,maps , new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void login(String datas) {
                EvaluationData evluation = gson.fromJson(datas, EvaluationData.class);
                List<EvaluationItemData> evaluationItemDataList = evluation.getData();

                rlEvaluateSeeMore.setVisibility(ToolsUtil.isListNull(evaluationItemDataList) ? View.GONE : View.VISIBLE);
                tvEvaNoData.setVisibility(ToolsUtil.isListNull(evaluationItemDataList) ? View.VISIBLE : View.GONE);
                // An adapter is attached only when there is data, so with an empty result the
                // adapter from an earlier load stays on the list.
                if (!ToolsUtil.isListNull(evaluationItemDataList)) {
                    EvaluationAdapter evaluationAdapter = new EvaluationAdapter(SOMSchoolActivity.this, evaluationItemDataList);
                    recycler_evaluation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    recycler_evaluation.setAdapter(evaluationAdapter);
                }

            }
        });

    }
}
