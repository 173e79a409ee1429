package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Awardlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GuestData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GuestItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Honorlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Punishlist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishmentsHonorItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.CustomAdapter1;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.GuestAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.PingkeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for the SOM report. It loads four blocks for one date: rewards, punishments and honors;
 * on-duty records; students staying at school; and course evaluations. Each block fetches only the
 * first page of 5 items and offers a separate screen for the rest.
 */
@Route(name = "SOM报告" , path = "/teachManage/Main/SOMSchoolActivity")
public class SOMSchoolActivity extends BaseRequActivity {
    @BindView(R.id.recycler_punishmen_honor)
    RecyclerView recycler_punishmen_honor;
    @BindView(R.id.recycler_pingkepingjiao)
    RecyclerView recycler_pingkepingjiao;
    private SchoolOrganizationAdapter school_orkingadapter;
    @BindView(R.id.headlistview_working)
    HorizontalListView headlistview_working;
    @BindView(R.id.ll_look_more_position)
    LinearLayout ll_look_more_position;
    @BindView(R.id.more_guest)
    TextView more_guest;
    @BindView(R.id.recyclers_working)
    RecyclerView recyclers_working;
    @BindView(R.id.headlistview_punishmen_honor)
    HorizontalListView headlistview_punishmen_honor;
    private StartAdapter customAdapter_punishmen_honor;//奖惩荣誉adapter
    private GuestAdapter guestAdapter; //留校
    private CustomAdapter1 custAdapter_workingAdapter; //值星值周
    private String datestartTime;
    int startunusual = 2;//默认是奖励
    private List<StrartPulish> strartPulishes_punishmen_honor;//奖惩荣誉假
    private int pingkeType = 1;


    /***
     * 奖惩荣誉数据
     * @param typejiandu
     */
    public void setpunishmen_honor(final int typejiandu, String startTime) {
        // The range is a single day: begin and end both get the same startTime. Only page 1 with 5
        // items is requested, so each list below holds at most the first 5 entries of its
        // category.
        Map<String, Object> Info = new HashMap<String, Object>();
        Info.put("begin", startTime);
        Info.put("end", startTime);
        Info.put("page", 1);
        Info.put("size", 5);
        Info.put("type", typejiandu);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_REWARDLIST,
                Info, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        YLWLog.i("setpunishmen_honor==" + onResponse);
                        PunishmentsHonorData data = gson.fromJson(onResponse, PunishmentsHonorData.class);
                        if (data.getData() != null) {
                            final PunishmentsHonorItemData startedItemData = data.getData();
                            startedItemData.getTotal();
                            int punishListTotal = startedItemData.getPunishListTotal();
                            int awardListTotal = startedItemData.getAwardListTotal();
                            int honorListTotal = startedItemData.getHonorListTotal();
                            LinearLayout viewMore = (LinearLayout) findViewById(R.id.view_more);

                            viewMore.setVisibility(View.VISIBLE);

                            // The page size is 5, so a category with fewer than 5 items is already
                            // fully shown. The "view more" row is hidden only when every category
                            // fits. If any one category reaches 5, the row stays visible.
                            if (punishListTotal < 5 && awardListTotal < 5 && honorListTotal < 5) {
                                viewMore.setVisibility(View.GONE);
                            }

                            // Tab titles are added in a fixed order (reward, punishment, honor),
                            // but categories with a zero total are skipped. A header position
                            // therefore does not map to a fixed category. Both click handling and
                            // the initial fill identify the category by the text inside the title,
                            // not by its index.
                            final java.util.List<String> titles = new java.util.ArrayList<>();

                            if (awardListTotal != 0) {
                                titles.add("奖励" + awardListTotal + "项");
                            }

                            if (punishListTotal != 0) {
                                titles.add("惩戒" + punishListTotal + "项");
                            }

                            if (honorListTotal != 0) {
                                titles.add("荣誉" + honorListTotal + "项");
                            }

                            // The shared list is emptied before refilling, so results from an
                            // earlier date or tab do not pile up with the new ones.
                            if (strartPulishes_punishmen_honor != null) {
                                strartPulishes_punishmen_honor.clear();
                            }
                            // The list first shows the first non-empty category from titles. When
                            // all three totals are zero, no rows are added and the list stays
                            // empty.
                            if (titles.size() > 0) {
                                String title = titles.get(0);
                                if (title.contains("奖励")) {
                                    // Each source item is copied into a StrartPulish. This lets
                                    // one adapter show all three categories, with rid and type
                                    // kept for opening the detail screen.
                                    for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                        StrartPulish strartPulish = new StrartPulish();
                                        Awardlist awardlist = startedItemData.getAwardList().get(i);
                                        strartPulish.setName(awardlist.getsName());
                                        strartPulish.setScore(awardlist.getsContent());
                                        strartPulish.setId(awardlist.getId());
                                        strartPulish.setRid(awardlist.getRid());
                                        strartPulish.setType(awardlist.getType());
                                        strartPulishes_punishmen_honor.add(strartPulish);
                                    }
                                } else if (title.contains("惩戒")) {
                                    for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                        StrartPulish strartPulish = new StrartPulish();
                                        Punishlist punishlist = startedItemData.getPunishList().get(i);
                                        strartPulish.setName(punishlist.getsName());
                                        strartPulish.setScore(punishlist.getsContent());
                                        strartPulish.setId(punishlist.getId());
                                        strartPulish.setRid(punishlist.getRid());
                                        strartPulish.setType(punishlist.getType());
                                        strartPulishes_punishmen_honor.add(strartPulish);
                                    }
                                } else if (title.contains("荣誉")) {
                                    for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                        StrartPulish strartPulish = new StrartPulish();
                                        Honorlist honorlist = startedItemData.getHonorList().get(i);
                                        strartPulish.setName(honorlist.getsName());
                                        strartPulish.setScore(honorlist.getsContent());
                                        strartPulish.setId(honorlist.getId());
                                        strartPulish.setRid(honorlist.getRid());
                                        strartPulish.setType(honorlist.getType());

                                        strartPulishes_punishmen_honor.add(strartPulish);
                                    }
                                }
                            }
                            recycler_punishmen_honor.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();
                            customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                                @Override
                                public void onItemClick(int position, StrartPulish data) {
                                    String kind = "3";
                                    // An entry counts as collective when its name or content
                                    // mentions "集体", or when its type is 4. It then opens the
                                    // detail screen with kind "4"; every other entry uses kind
                                    // "3".
                                    if (data.getName().contains("集体") || data.getScore().contains("集体") || data.getType() == 4) {
                                        kind = "4";
                                    }
                                    Bundle b = new Bundle();
                                    b.putString("id", data.getRid());
                                    b.putString("type", kind);
                                    // The typejiandu this request was made with is passed on, so
                                    // the detail screen knows which list it was opened from.
                                    b.putInt("teacgertype", typejiandu); // type == teacherType==来自那个界面
                                    NewIntentUtil.ParamtoNewActivity(SOMSchoolActivity.this, TypeParticularsAty.class, b);
                                }
                            });
                            // The header adapter is rebuilt on every response from the titles of
                            // that response. Its positions therefore always match the titles list
                            // captured by the click listener below.
                            final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this, titles);
                            headlistview_punishmen_honor.setAdapter(schoolO);
                            headlistview_punishmen_honor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Switching tabs rebuilds the rows from startedItemData of the
                                    // same response, so no new request is made. The selected tab
                                    // is then marked in the header.
                                    strartPulishes_punishmen_honor.clear();
                                    String title = titles.get(position);
                                    if (title.contains("奖励")) {
                                        for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                            StrartPulish strartPulish = new StrartPulish();
                                            Awardlist awardlist = startedItemData.getAwardList().get(i);
                                            strartPulish.setName(awardlist.getsName());
                                            strartPulish.setScore(awardlist.getsContent());
                                            strartPulish.setId(awardlist.getId());
                                            strartPulish.setRid(awardlist.getRid());
                                            strartPulish.setType(awardlist.getType());
                                            strartPulishes_punishmen_honor.add(strartPulish);
                                        }
                                    } else if (title.contains("惩戒")) {
                                        for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                            StrartPulish strartPulish = new StrartPulish();
                                            Punishlist punishlist = startedItemData.getPunishList().get(i);
                                            strartPulish.setName(punishlist.getsName());
                                            strartPulish.setScore(punishlist.getsContent());
                                            strartPulish.setId(punishlist.getId());
                                            strartPulish.setRid(punishlist.getRid());
                                            strartPulish.setType(punishlist.getType());
                                            strartPulishes_punishmen_honor.add(strartPulish);
                                        }
                                    } else if (title.contains("荣誉")) {
                                        for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                            StrartPulish strartPulish = new StrartPulish();
                                            Honorlist honorlist = startedItemData.getHonorList().get(i);
                                            strartPulish.setName(honorlist.getsName());
                                            strartPulish.setScore(honorlist.getsContent());
                                            strartPulish.setId(honorlist.getId());
                                            strartPulish.setRid(honorlist.getRid());
                                            strartPulish.setType(honorlist.getType());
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

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void noLogin() {
                    }
                });

    }

    @OnClick(R.id.more_punish_honor)
    public void onMorePunishHonorClick() {
        Intent intent = new Intent(SOMSchoolActivity.this, MorePunishmenHonorActivity.class);
        // Both the end and start extras carry the same datestartTime, matching the single-day
        // range used for the request.
        intent.putExtra("dateEndTimeTime", datestartTime);
        intent.putExtra("dateStartTime", datestartTime);
        // loadtype passes the current category selection, which defaults to 2.
        intent.putExtra("loadtype", startunusual);
        startActivity(intent);
    }


    /***
     * 值星值周
     * @param dateEndTime
     */
    private void getCheckworking(String dateEndTime) {
        // This list starts empty and is handed to the header adapter now, then filled inside the
        // callback. The header shows names only because the callback adds them to this same list.
        final java.util.List<String> list = new java.util.ArrayList<>();
        school_orkingadapter = new SchoolOrganizationAdapter(SOMSchoolActivity.this, list);
        // Rows and headers from the previous date are cleared before the request, so stale on-duty
        // data does not stay on screen while the new result loads or if it fails.
        if (custAdapter_workingAdapter != null && custAdapter_workingAdapter.getmData() != null) {
            custAdapter_workingAdapter.clearData();
            custAdapter_workingAdapter.notifyDataSetChanged();
        }
        if (school_orkingadapter.getData() != null) {
            school_orkingadapter.removeAll();
            school_orkingadapter.notifyDataSetChanged();
        }

        Map<String, Object> Info = new HashMap<String, Object>();
        Info.put("start", dateEndTime);
        Info.put("page", 1);
        Info.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_POST_DATE,
                Info, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        YLWLog.d("bbbbbbbbbbbbbb");
                        // The "look more" row is hidden first, so it stays hidden when the
                        // response is empty.
                        ll_look_more_position.setVisibility(View.GONE);
                        WorkingData data = gson.fromJson(onResponse, WorkingData.class);
                        if (data.getData() != null && data.getData().size() > 0) {
                            int total = data.getTotal();
                            // Only 5 items are requested, so a total above 5 means more groups
                            // exist beyond this page. The example total 6 shows the row; 5 hides
                            // it.
                            if (total <= 5) {
                                ll_look_more_position.setVisibility(View.GONE);
                            } else {
                                ll_look_more_position.setVisibility(View.VISIBLE);
                            }
                            final List<WorkingItemData> Sompchangeritem = data.getData();
                            recyclers_working.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                            // The first group's children fill the list at first, and header names
                            // then follow the order of data.getData().
                            custAdapter_workingAdapter.setData(Sompchangeritem.get(0).getChild());
                            recyclers_working.setAdapter(custAdapter_workingAdapter);
                            custAdapter_workingAdapter.notifyDataSetChanged();

                            for (int i = 0; i < data.getData().size(); i++) {
                                WorkingItemData workingItemData = data.getData().get(i);
                                list.add(workingItemData.getName());
                            }
                            headlistview_working.setAdapter(school_orkingadapter);
                            headlistview_working.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Only position 0 reloads rows, from the first group. For any
                                    // position the header highlight still moves to the tapped
                                    // item.
                                    if (position == 0) {
                                        WorkingItemData workingItemData = Sompchangeritem.get(0);
                                        custAdapter_workingAdapter.setData(workingItemData.getChild());
                                        custAdapter_workingAdapter.notifyDataSetChanged();
                                    }
                                    school_orkingadapter.setCurrentPosition(position);
                                    school_orkingadapter.notifyDataSetChanged();
                                }
                            });
                            custAdapter_workingAdapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        YLWLog.d("getCheckworking" + msg);
                    }

                    @Override
                    public void noLogin() {

                    }
                });

    }

    /**
     * 留校
     *
     * @param startTime
     */
    public void setguest(String startTime) {
        // An empty search string asks for the stay list without a text filter, first page of 5.
        Map<String, Object> parmt = new HashMap<>();
        parmt.put("start", startTime);
        parmt.put("search", "");
        parmt.put("page", 1);
        parmt.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_STAY_DAY,
                parmt, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        GuestData data = gson.fromJson(onResponse, GuestData.class);

                        // An empty or missing result resets the adapter to an empty list and hides
                        // "more". This way rows from the previous date do not remain.
                        if (data.getData() != null && data.getData().size() > 0) {
                            List<GuestItemData> guestItemDatas = data.getData();
                            if (guestItemDatas.size() <= data.getTotal()) {
                                more_guest.setVisibility(View.VISIBLE);
                            } else {
                                more_guest.setVisibility(View.GONE);
                            }
                            guestAdapter.setData(guestItemDatas);
                            guestAdapter.notifyDataSetChanged();
                            guestAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<GuestItemData>() {
                                @Override
                                public void onItemClick(int position, GuestItemData data) {
                                    // Details open only when show is 1. Any other value shows the
                                    // no-permission toast instead.
                                    if (data.getShow() == 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", data.getRid());
                                        // The report detail is opened through the router by path
                                        // with request code 1, passing the rid as "id".
                                        ARouterHelper.getInstance().build((Activity) mContext, "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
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
                    public void onFailure(String msg) {
                        Log.e("setguest", msg);
                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }

    /**
     * 更多留校
     */
    @OnClick(R.id.more_guest)
    public void onMoreGuestClick() {
        // Rapid repeated taps are ignored, so only one more-guest screen is opened per burst.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);
        // The same datestartTime used for this screen is passed so the list continues from the
        // same day.
        ARouterHelper.getInstance().build(this, "/studentModule/main/MoreGuestStudentActivity", bundle, 1);
    }

    /**
     * 评课评友的数据
     *
     * @param currtype
     * @param startTime
     */
    private void setpingkepingyou(final int currtype, final String startTime) {
        // Like the reward request, start and end are the same day. The type selects which kind of
        // evaluation list is returned.
        Map<String, Object> Info = new HashMap<String, Object>();
        Info.put("start", startTime);
        Info.put("end", startTime);
        Info.put("type", currtype);
        Info.put("page", 1);
        Info.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_EVALUATION_DATE,
                Info, new IsLoginCallback() {
                    @Override
                    public void login(String onResponse) {
                        CourseData data = gson.fromJson(onResponse, CourseData.class);
                        TextView textView = (TextView) findViewById(R.id.text_look);
                        final java.util.List<CourseItemData> courseItemDatas = data.getData();
                        // A new adapter is created for each response, so an earlier type's rows
                        // and click listener are replaced as a whole.
                        PingkeAdapter pingkeAdapter = new PingkeAdapter(SOMSchoolActivity.this, courseItemDatas);
                        pingkeAdapter.setType(currtype);
                        recycler_pingkepingjiao.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                        recycler_pingkepingjiao.setAdapter(pingkeAdapter);
                        pingkeAdapter.setOnItemClickListen(new PingkeAdapter.OnItemClickListen() {
                            @Override
                            public void onItemClick(int position, CourseItemData courseItemData) {
                                // The show field is compared as the string "0". A value of "0"
                                // means the user may not see details, and a toast is shown.
                                if ("0".equals(courseItemData.show)) {
                                    ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("startTime", startTime);
                                    bundle.putInt("type", pingkeType);
                                    bundle.putString("tid", courseItemData.getTid());
                                    bundle.putString("sid", courseItemData.getSid());
                                    bundle.putString("average", courseItemData.getScore());
                                    bundle.putString("courseName", courseItemData.getSn());
                                    bundle.putString("teacher", courseItemData.getTn());
                                    bundle.putString("img", courseItemData.getImg());
                                }

                            }
                        });
                        int total = data.getTotal();
                        // The "look" link starts visible and is then hidden depending on how the
                        // returned count compares with total.
                        textView.setVisibility(View.VISIBLE);
                        if (courseItemDatas.size() <= total) {
                            textView.setVisibility(View.GONE);
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The more-evaluation screen gets only the date, not the type, so
                                // it starts from its own default type.
                                Bundle bundle = new Bundle();
                                bundle.putString("dateStartTime", datestartTime);
                                ARouterHelper.getInstance().build(SOMSchoolActivity.this, "/studentModule/main/MoreTeachingEvaluationActivity", bundle, 1);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }


}
