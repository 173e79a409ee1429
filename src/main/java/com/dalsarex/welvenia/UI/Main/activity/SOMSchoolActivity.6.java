package com.dalsarex.welvenia.UI.Main.activity;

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
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Awardlist;
import com.dalsarex.welvenia.UI.Main.Model.Honorlist;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.Punishlist;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.StartedAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.StudentCadreAdapter;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen showing one day's work errors and reward/punishment/honor records. Each section has a
 * horizontal tab strip that picks the list shown in the RecyclerView below it.
 */
public class SOMSchoolActivity extends BaseRequActivity  {


    @BindView(R.id.tv_more_workerror)
    TextView tv_more_workerror;

    @BindView(R.id.headlistview_unusual)
    HorizontalListView headerListView_nuusal;
    @BindView(R.id.recycler_unusual)
    RecyclerView recycler_unusual;

    @BindView(R.id.som_day_layout_6)
    LinearLayout som_day_layout_6;


    @BindView(R.id.headlistview_punishmen_honor)
    HorizontalListView headlistview_punishmen_honor;
    @BindView(R.id.recycler_punishmen_honor)
    RecyclerView recycler_punishmen_honor;
    private List<StrartPulish> strartPulishes_punishmen_honor;


    private  StartAdapter customAdapter_punishmen_honor;

    private String datestartTime;
    private int type;

    /**
     * Type code sent as the "type" extra to the "more" screens and to the responsibility detail
     * screen. It stays 2 unless changed elsewhere.
     */
    int startunusual=2;
    /**
     * Which work-error tab is selected: 0 complaint, 1 appeal, 2 responsibility, 3 mistake
     * registration. The tab click handlers set it.
     */
    private int workFlag=0;


    /**
     * Posts a one-page query for work errors and rebuilds the tabs and list from the response. The
     * typejiandu value is sent unchanged as "type". Nothing happens when not logged in or when the
     * request fails.
     */
    public void setWorkError(int typejiandu, String endtime) {

        Map<String, Object> map = new HashMap<>();

        // Begin and end are both set to endtime, so the query covers a single day.
        map.put("begin", endtime);
        map.put("end",  endtime);

        map.put("page",  1);
        // At most 5 rows per list come back. This matches the threshold for the "more" link below.
        map.put("size", 5);
        map.put("type", typejiandu);


        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://reports.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);

                
                // A new adapter is made for every response, so a later response fully replaces the
                // rows shown by an earlier one.
                final StartedAdapter customAdapter=new StartedAdapter(mContext);
                recycler_unusual.setLayoutManager(new LinearLayoutManager(mContext));
                recycler_unusual.setAdapter(customAdapter);
                customAdapter.notifyDataSetChanged();

                if (jianDuData.getData()!=null) {
                    final StartedItemData startedItemData = jianDuData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();


                    // The overall total is read but not used. The section's visibility depends
                    // only on the four per-list totals.
                    startedItemData.getTotal();
                    int complainListTotal = startedItemData.getComplainListTotal();
                    int appealListTotal = startedItemData.getAppealListTotal();
                    int responListTotal = startedItemData.getResponListTotal();
                    int mistakeListTotal = startedItemData.getMistakeListTotal();


                    int mTotal = complainListTotal + appealListTotal
                            + responListTotal + mistakeListTotal;

                    // The whole section is hidden when all four lists are empty, for example when
                    // the totals are 0, 0, 0 and 0.
                    if (mTotal == 0) {
                        som_day_layout_6.setVisibility(View.GONE);
                    } else {
                        som_day_layout_6.setVisibility(View.VISIBLE);

                    }

                    tv_more_workerror.setVisibility(View.VISIBLE);
                    // The "more" link is hidden only when every list fits in one page of 5. For
                    // totals of 3, 6, 0 and 0, the 6 keeps the link visible.
                    if (complainListTotal<=5&&appealListTotal<=5&&responListTotal<=5&&mistakeListTotal<=5){
                        tv_more_workerror.setVisibility(View.GONE);
                    }

                    // Tabs are added only for lists with a nonzero total, always in this order:
                    // complaint, appeal, responsibility, mistake. The click handlers later find
                    // the list by looking for these keywords in the label, so the label text must
                    // keep them.
                    final List<String> studentcadrelist = new ArrayList<String>();//定义一个数据集合
                    if (complainListTotal != 0) {
                        studentcadrelist.add("被投诉" + complainListTotal + "人");
                    }
                    if (appealListTotal != 0) {
                        studentcadrelist.add("被申诉" + appealListTotal + "人");
                    }
                    if (responListTotal != 0) {
                        studentcadrelist.add("被追责" + responListTotal + "人");
                    }
                    if (mistakeListTotal != 0) {
                        studentcadrelist.add("履职差错登记" + startedItemData.getMistakeListTotal() + "人");
                    }

                    if (studentcadrelist.size() > 0) {

                        // The first tab that exists supplies the initial rows. If every total is
                        // zero, no tab exists and the adapter stays empty.
                        final String firstTabName = studentcadrelist.get(0);
                        if (firstTabName.contains("被投诉")) {
                            workFlag=0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被申诉")) {
                            workFlag=1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("被追责")) {
                            workFlag=2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("履职差错登记")) {
                            workFlag=3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    // The tab click handler reads the labels through this final alias.
                    final List<String> tempList = studentcadrelist;
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            // Rows with state 2 cannot be opened. A toast explains this instead of
                            // navigating.
                            int state = data.getState();
                            if (state == 2) {
                                ToastUtil.showLogToast(mContext, getResources().getString(R.string.no_permission_to_view_detail));
                            } else {

                                // This is the row's own type, not the field of the same name.
                                // Codes 4, 3, 6, 2, 1 and 5 each open a different detail screen.
                                // Any other code does nothing.
                                int type = data.getType();
                                if (type == 4) {
                                    WorkExceptionUtils.toComplaintAcy(mContext, data.getId(), data.getsName());
                                } else if (type == 3) {

                                    WorkExceptionUtils.toAppealStuAcy(mContext, data.getId());
                                } else if (type == 6) {

                                    WorkExceptionUtils.toAppealTeacherAcy(mContext, data.getId());
                                } else if (type == 2) {
                                    // Responsibility details also receive the screen's type code.
                                    WorkExceptionUtils.toResponsAcy(mContext, startunusual, data.getId());
                                } else if (type == 1) {
                                    WorkExceptionUtils.toMistakeStuAcy(mContext, data.getId(), data.getsName());
                                } else if (type == 5) {
                                    WorkExceptionUtils.toMistakeTeacherAcy(mContext, data.getId());
                                }


                            }
                        }
                    });


                    // The selected position is kept by the tab adapter, which highlights it after
                    // the refresh below.
                    final StudentCadreAdapter studentCadreAdapter = new StudentCadreAdapter(mContext, studentcadrelist);
                    headerListView_nuusal.setAdapter(studentCadreAdapter);
                    headerListView_nuusal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The labels are looked up by position in the same list that backs the
                            // tab adapter, so the indexes line up.
                            if (tempList.size() > 0) {
                                String tempname = tempList.get(position);

                                if (tempname.contains("被投诉")) {
                                    workFlag=0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tempname.contains("被申诉")) {
                                    workFlag=1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tempname.contains("被追责")) {
                                    workFlag=2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tempname.contains("履职差错登记")) {

                                    workFlag=3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }

                            // The highlight moves even when the label matched no list.
                            studentCadreAdapter.setCurrentPosition(position);
                            studentCadreAdapter.notifyDataSetChanged();

                        }
                    });
                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorStr) {

            }
        });

    }


    //工作失误更多
    @OnClick(R.id.tv_more_workerror)
    public void onMoreWorkErrorClick() {
        // Opens the full work-error list for the same day.
        Intent intent = new Intent(SOMSchoolActivity.this, MoreWorkErrorActivity.class);
        // Start and end are both datestartTime, which keeps the single-day range used by the
        // query.
        intent.putExtra("startTime", datestartTime);
        intent.putExtra("endTime", datestartTime);
        intent.putExtra("type", startunusual);
        startActivity(intent);
    }


    //奖惩荣誉
    public void setpunishmen_honor(int typejiandu, String endtime) {
        // Rewards, punishments and honors for one day. The request shape matches setWorkError:
        // same-day range, page 1, size 5, and typejiandu as "type".
        Map<String, Object> map = new HashMap<>();
        map.put("begin", endtime);
        map.put("end",  endtime);

        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typejiandu);
        


        ToolsUtil.needLogicIsLoginForPost(SOMSchoolActivity.this, "http://reports.example:32070/moral/target/reports/rewardList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.i("setpunishmen_honor==", returnStr);
                PunishmentsHonorData jianDuData = gson.fromJson(returnStr, PunishmentsHonorData.class);
                if (jianDuData.getData() != null) {
                    PunishmentsHonorItemData startedItemData = jianDuData.getData();

                    startedItemData.getTotal();

                    int punishTotal = startedItemData.getPunishListTotal();
                    int awardTotal = startedItemData.getAwardListTotal();
                    int honorTotal = startedItemData.getHonorListTotal();
                    int totalCount = punishTotal + awardTotal + honorTotal;
                    // The "more" container is looked up on each response rather than bound as a
                    // field.
                    LinearLayout view_more = (LinearLayout) findViewById(R.id.view_more);
                    view_more.setVisibility(View.VISIBLE);
                    // This check uses < 5, not <= 5. The link therefore stays visible when any
                    // list has exactly 5 items, even if no second page exists.
                    if (punishTotal<5&&awardTotal<5&&honorTotal<5){
                        view_more.setVisibility(View.GONE);
                    }
                    List<String> strartPulishes = new ArrayList<>();//定义一个数据集合

                    // Tab order is award, then punishment, then honor. Only lists with a nonzero
                    // total get a tab.
                    if (awardTotal != 0) {
                        strartPulishes.add("奖励" + awardTotal + "项");
                    }
                    if (punishTotal != 0) {
                        strartPulishes.add("惩戒" + punishTotal + "项");
                    }
                    if (honorTotal != 0) {
                        strartPulishes.add("荣誉" + honorTotal + "项");
                    }

                    final List<String> tabDataList = strartPulishes;

                    // The shared row list is emptied first, so a repeated response does not append
                    // to old rows.
                    if (strartPulishes_punishmen_honor != null) {
                        strartPulishes_punishmen_honor.clear();
                    }
                    int tabSize = strartPulishes.size();
                    // With no tabs, the list stays empty, and the adapter below shows nothing.
                    if (tabSize > 0) {
                        final String firstTabName = strartPulishes.get(0);
                        if (firstTabName.contains("奖励")) {
                            // Each source item is copied into the common row type. sContent goes
                            // into the score field, and both id and rid are kept.
                            for (int x = 0; x < startedItemData.getAwardList().size(); x++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist mistakelist = startedItemData.getAwardList().get(x);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (firstTabName.contains("惩戒")) {
                            for (int x = 0; x < startedItemData.getPunishList().size(); x++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist mistakelist = startedItemData.getPunishList().get(x);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (firstTabName.contains("荣誉")) {
                            for (int x = 0; x < startedItemData.getHonorList().size(); x++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist mistakelist = startedItemData.getHonorList().get(x);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                    }

                    // The row adapter is reused across responses. Only its data is replaced.
                    recycler_punishmen_honor.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();


                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int position, StrartPulish data) {
                            // Detail type "3" is the default. Rows marked collective, by name, by
                            // content or by type 4, use "4" instead.
                            String mType = "3";
                            if (data.getName().contains("集体")||data.getScore().contains("集体")||data.getType()==4){
                                mType = "4";
                            }
                            Bundle bundle = new Bundle();
                            // The detail screen is keyed by rid, not id.
                            bundle.putString("id", data.getRid());
                            bundle.putString("type", mType);
                            // The original query type is passed through as "teacgertype".
                            bundle.putInt("teacgertype", typejiandu);
                            NewIntentUtil.ParamtoNewActivity(SOMSchoolActivity.this, TypeParticularsAty.class, bundle);

                        }
                    });


                    final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this, strartPulishes);
                    headlistview_punishmen_honor.setAdapter(schoolO);
                    headlistview_punishmen_honor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The rows are rebuilt from the response captured by this callback,
                            // not fetched again, so switching tabs makes no request.
                            strartPulishes_punishmen_honor.clear();
                            // The label is found by position in the same list that backs the tab
                            // adapter.
                            String title = tabDataList.get(position);

                            if (title.contains("奖励")) {
                                for (int x = 0; x < startedItemData.getAwardList().size(); x++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Awardlist mistakelist = startedItemData.getAwardList().get(x);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (title.contains("惩戒")) {
                                for (int x = 0; x < startedItemData.getPunishList().size(); x++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Punishlist mistakelist = startedItemData.getPunishList().get(x);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (title.contains("荣誉")) {
                                for (int x = 0; x < startedItemData.getHonorList().size(); x++) {
                                    StrartPulish strartPulish = new StrartPulish();
                                    Honorlist mistakelist = startedItemData.getHonorList().get(x);
                                    strartPulish.setName(mistakelist.getsName());
                                    strartPulish.setScore(mistakelist.getsContent());
                                    strartPulish.setId(mistakelist.getId());
                                    strartPulish.setRid(mistakelist.getRid());
                                    strartPulish.setType(mistakelist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            }
                            // The same list instance is set again. notifyDataSetChanged redraws it
                            // with the new contents.
                            customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                            customAdapter_punishmen_honor.notifyDataSetChanged();

                            // The selected tab is highlighted after the rows are swapped.
                            schoolO.setCurrentPosition(position);
                            schoolO.notifyDataSetChanged();
                        }

                    });


                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorStr) {

            }
        });
    }


    /**
     * The click is bound to the view with id dateEndTime_punish_honor and opens the full reward,
     * punishment and honor list.
     */
    @OnClick(R.id.dateEndTime_punish_honor)
    public void onMorePunishHonorClick(){
        Intent intent = new Intent(SOMSchoolActivity.this, MorePunishmenHonorActivity.class);
        // Start and end both use datestartTime, which keeps the single-day range.
        intent.putExtra("dateEndTimeTime", datestartTime);
        intent.putExtra("dateStartTime", datestartTime);
        intent.putExtra("loadtype", startunusual);
        startActivity(intent);

    }





}
