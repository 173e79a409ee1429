package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Awardlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Honorlist;
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;
import com.dalsarex.welvenia_student.mvp.main.Model.Punishlist;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedData;
import com.dalsarex.welvenia_student.mvp.main.Model.StartedItemData;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartAdapter;
import com.dalsarex.welvenia_student.mvp.main.adapter.StartedAdapter;
import com.dalsarex.welvenia_student.mvp.main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia_student.mvp.main_task.adapter.SchoolOrganizationAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for one week of supervision data: a work-exception list, per-category exception counts
 * with percentages, and a rewards, punishments and honors list. Each list has a horizontal tab
 * strip whose labels are built from the server totals.
 */
public class SomWeekFragment extends Fragment {

    /**
     * Sent as the "type" parameter on both work-exception requests. It is also passed to the
     * accountability detail screen and to the "more" screen.
     */
    private int typelvzhijiandu = 2;

    //----------------------开始工作异常--------------
    private int workFlag = 0;
    private Gson gson;
    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;
    //横向滚动
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;
    private SchoolOrganizationAdapter schoolO_day_1 = null;

    private String startTime;
    private String endtime;
    /**
     * Loads up to 5 rows per work-exception category for the given date range. It then builds the
     * category tabs, the list, and the "more" entry visibility.
     */
    private void setWeekClassDetails(String start, String endtime) {
        Map<String, Object> params = new HashMap<>();
        params.put("begin", start);
        params.put("end", endtime);
        params.put("page", 1);
        params.put("size", 5);
        params.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void login(String results) {
                // A response with no data leaves the list, the tabs and the "more" entry
                // unchanged.
                StartedData startedDat = gson.fromJson(results, StartedData.class);
                if (startedDat.getData() != null) {
                    StartedItemData startedItemData=startedDat.getData();
                    List complainlists = startedItemData.getComplainList();
                    List mistakelists = startedItemData.getMistakeList();
                    List appeallists = startedItemData.getAppealList();
                    List responlists = startedItemData.getResponList();

                    // A fresh adapter is built on every response. The click listeners capture this
                    // adapter and this response's lists, so tab clicks always show data from the
                    // latest load.
                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());
                    int totalCount=startedItemData.getTotal();
                    int complainListTotal=startedItemData.getComplainListTotal();
                    int appealListTotal=startedItemData.getAppealListTotal();
                    int responListTotal=startedItemData.getResponListTotal();
                    int mistakeListTotal=startedItemData.getMistakeListTotal();
                    // Visibility is reset to visible before the check below. Otherwise, once
                    // hidden, the entry would stay hidden after a later response with more rows.
                    tv_more_work_error.setVisibility(View.VISIBLE);

                    // The request asks for 5 rows per category. Any category total above 5
                    // therefore has rows that are not shown, so the "more" entry stays visible. It
                    // is hidden only when every total is 5 or less.
                    if(complainListTotal<=5&&appealListTotal<=5&&responListTotal<=5&&mistakeListTotal<=5){
                        tv_more_work_error.setVisibility(View.GONE);
                    }
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    final List<String> tempList= new ArrayList<>();
                    if (complainListTotal != 0) {
                        tempList.add("被投诉" + complainListTotal + "人次");
                    }
                    if (appealListTotal != 0) {
                        tempList.add("被申诉" + appealListTotal + "人次");
                    }
                    if (responListTotal != 0) {
                        tempList.add("被追责" + responListTotal + "人次");
                    }
                    if (mistakeListTotal != 0) {
                        tempList.add("履职差错登记" + mistakeListTotal + "人次");
                    }
                    // Tab labels are added in a fixed order: complaint, appeal, accountability,
                    // mistake. Whichever category is first and non-zero becomes the default list.
                    // When all totals are zero, the tab strip is empty and the adapter is never
                    // given data.
                    if (tempList.size() > 0) {
                        String tabText = tempList.get(0);
                        // Categories are recognised by a substring of the label, such as "被投诉" in
                        // "被投诉3人次". Each category keyword must stay distinct and must not appear
                        // inside another label. The same matching is repeated in the tab click
                        // handler below, so the two must be changed together.
                        if (tabText.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (tabText.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (tabText.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (tabText.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist model) {
                            // Rows with state 2 show a toast and open nothing.
                            if (model.getState() == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }
                            // The model type picks the detail screen. Type 2 also passes
                            // typelvzhijiandu. Types not listed here do nothing on click.
                            int type = model.getType();
                            if (type == 4) {//对学生的投诉
                                WorkExceptionUtils.toComplaintAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 3) {//被学生申诉
                                WorkExceptionUtils.toAppealStuAcy(getActivity(), model.getId());
                            } else if (type == 6) {//被老师申诉
                                WorkExceptionUtils.toAppealTeacherAcy(getActivity(), model.getId());
                            } else if (type == 2) {
                                WorkExceptionUtils.toResponsAcy(getActivity(), typelvzhijiandu,model.getId());
                            } else if (type == 1) {//登记对学生履职差错
                                WorkExceptionUtils.toMistakeStuAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 5) {//登记对老师履职差错
                                WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), model.getId());
                            }
                        }
                    });
                    // This local adapter hides the field of the same name, and the click listener
                    // below works on the local one. The field is left unassigned here.
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), tempList);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (tempList.size() > 0) {
                                String tabText = tempList.get(position);
                                if (tabText.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabText.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabText.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabText.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            // The list is swapped first, then the tab highlight moves to the
                            // clicked position. The highlight moves even if no keyword matched.
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void noLogin() {
            }
        });
    }

    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;
    @BindView(R.id.text_som_week_Error_percentage_abnormal)
    TextView text_som_week_Error_percentage_abnormal;

    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal;

    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;

    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal;
    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;

    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal;
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;
    /**
     * Uses the same work-exception endpoint, but only to fill the per-category counts and
     * percentages and to pass the totals to showSupervision.
     */
    private void  setWeekshowSinceAbnormal(String start, String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("begin", start);
        params.put("end", end);
        params.put("page", 1);
        // Only the totals from this response are used, so the page size does not affect the counts
        // shown.
        params.put("size", 3);
        params.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void login(String results) {
                StartedData startedDat = gson.fromJson(results, StartedData.class);
                // Without data, all count and percentage labels keep their previous text.
                if (startedDat.getData() != null) {
                    StartedItemData startedItemData=startedDat.getData();
                    List complainlists = startedItemData.getComplainList();
                    List mistakelists = startedItemData.getMistakeList();
                    List appeallists = startedItemData.getAppealList();
                    List responlists = startedItemData.getResponList();




                    // The count labels are set whatever the total is, so zero counts still show as
                    // "0".
                    text_som_week_Error_title_num_abnormal.setText(startedItemData.getMistakeListTotal()+"");
                    text_som_week_complaint_title_num_abnormal.setText(startedItemData.getComplainListTotal()+"");
                    text_som_week_claim_title_num_abnormal.setText(startedItemData.getResponListTotal()+"");
                    text_som_week_appeal_title_num_abnormal.setText(startedItemData.getAppealListTotal()+"");



                    // The pattern gives one decimal place. For example, 1 of 3 gives 33.333…,
                    // shown as "(33.3%)", and 0 of 4 gives "(0.0%)".
                    DecimalFormat decimalFormat=new DecimalFormat("##0.0");

                    int totalCount=startedItemData.getTotal();
                    // The division is done in float so that, for example, 1/3 gives 0.333 rather
                    // than the integer result 0.
                    float totalCount_f=(float)totalCount;
                    int mistakeListTotal=startedItemData.getMistakeListTotal();

                    // A zero total skips all four percentages, which avoids dividing by zero. The
                    // percentage views then keep whatever text they had before.
                    if(totalCount_f!=0){
                        String str=decimalFormat.format(((float)mistakeListTotal/totalCount_f)*100f);
                        text_som_week_Error_percentage_abnormal.setText("("+str+"%)");

                        String str2=decimalFormat.format(((float)startedItemData.getComplainListTotal()/totalCount_f)*100f);
                        text_som_week_complaint_percentage_abnormal.setText("("+str2+"%)");

                        String str3=decimalFormat.format(((float)startedItemData.getResponListTotal()/totalCount_f)*100f);
                        text_som_week_claim_percentage_abnormal.setText("("+str3+"%)");

                        String str4=decimalFormat.format(((float)startedItemData.getAppealListTotal()/totalCount_f)*100f);
                        text_som_week_appeal_percentage_abnormal.setText("("+str4+"%)");

                    }
                    // Called even when the total is zero, after the count labels are set.
                    showSupervision(startedItemData.getMistakeListTotal(),
                            startedItemData.getComplainListTotal(),
                            startedItemData.getResponListTotal(),
                            startedItemData.getAppealListTotal(),
                            totalCount);



                }
            }

            @Override

            public void noLogin() {
            }
        });
    }

    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;
    /**
     * Opens the full work-exception list with the stored date range and the same type value used
     * for the requests.
     */
    @OnClick(R.id.tv_more_work_error)
    public void onMoreworkErrorClick() {
        Intent intent=new Intent(getActivity(),MoreWorkErrorActivity.class);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endtime);
        intent.putExtra("type",typelvzhijiandu);
        startActivity(intent);
    }


    //----------日常表现
    int punishments=1;
    @BindView(R.id.som_week_rewards_recycler)
    RecyclerView som_week_rewards_recycler;
    private StartAdapter customAdapter_punishmen_honor;
    @BindView(R.id.som_week_rewards)
    HorizontalListView som_week_rewards;//表头
    @BindView(R.id.view_more)
    LinearLayout view_more;


    private List<StrartPulish> strartPulishes_punishmen_honor;
    /**
     * Loads up to 5 rows each of awards, punishments and honors for the range. It then builds
     * their tab strip and a shared list.
     */
    private void somweekrewardList(String start, String end) {
        Map<String, Object> params = new HashMap<>();
        params.put("begin", start);
        params.put("end", end);
        params.put("page", 1);
        params.put("size", 5);
        params.put("type", punishments);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_REWARDLIST, params, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void login(String results) {

                PunishmentsHonorData punishmentsHonorData = gson.fromJson(results, PunishmentsHonorData.class);
                // A response without data leaves the section unchanged.
                if (punishmentsHonorData.getData() != null) {
                    PunishmentsHonorItemData startedItemData=punishmentsHonorData.getData();
                    int totalCount = startedItemData.getTotal();
                    int punishListTotal = startedItemData.getPunishListTotal();
                    int awardListTotal = startedItemData.getAwardListTotal();
                    int honorListTotal = startedItemData.getHonorListTotal();
                    view_more.setVisibility(View.VISIBLE);
                    // Here the "more" entry is hidden only when all three totals are below 5, so a
                    // total of exactly 5 keeps it visible. The work-exception section above uses 5
                    // or less instead.
                    if (punishListTotal < 5 && awardListTotal < 5 && honorListTotal < 5) {
                        view_more.setVisibility(View.GONE);
                    }
                    //表头
                    final List<String> tabDataList = new ArrayList<>();
                    if (awardListTotal != 0) {
                        tabDataList.add("奖励" + awardListTotal + "项");
                    }
                    if (punishListTotal != 0) {
                        tabDataList.add("惩戒" + punishListTotal + "项");
                    }
                    if (honorListTotal != 0) {
                        tabDataList.add("荣誉" + honorListTotal + "项");
                    }

                    // The same list instance is cleared and refilled for every load and every tab
                    // click, and the adapter is handed that same instance. Clearing first stops
                    // rows from a previous tab or load from piling up.
                    strartPulishes_punishmen_honor.clear();
                    if (tabDataList.size() > 0) {
                        // The default tab follows the label order: award, then punishment, then
                        // honor, whichever is first with a non-zero total.
                        String tabText = tabDataList.get(0);
                        if (tabText.contains("奖励")) {
                            // Award, punishment and honor rows are copied into a single
                            // StrartPulish shape. Name comes from sName, score from sContent, and
                            // the detail route receives rid rather than id.
                            for(int i=0;i<startedItemData.getAwardList().size();i++){
                                StrartPulish strartPulish=new StrartPulish();
                                Awardlist awardlist=startedItemData.getAwardList().get(i);
                                strartPulish.setName(awardlist.getsName());
                                strartPulish.setScore(awardlist.getsContent());
                                strartPulish.setId(awardlist.getId());
                                strartPulish.setRid(awardlist.getRid());
                                strartPulish.setType(awardlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }

                        } else if (tabText.contains("惩戒")) {
                            for(int i=0;i<startedItemData.getPunishList().size();i++){
                                StrartPulish strartPulish=new StrartPulish();
                                Punishlist punishlist=startedItemData.getPunishList().get(i);
                                strartPulish.setName(punishlist.getsName());
                                strartPulish.setScore(punishlist.getsContent());
                                strartPulish.setId(punishlist.getId());
                                strartPulish.setRid(punishlist.getRid());
                                strartPulish.setType(punishlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (tabText.contains("荣誉")) {
                            for(int i=0;i<startedItemData.getHonorList().size();i++){
                                StrartPulish strartPulish=new StrartPulish();
                                Honorlist honorlist=startedItemData.getHonorList().get(i);
                                strartPulish.setName(honorlist.getsName());
                                strartPulish.setScore(honorlist.getsContent());
                                strartPulish.setId(honorlist.getId());
                                strartPulish.setRid(honorlist.getRid());
                                strartPulish.setType(honorlist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                    }
                    som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                    customAdapter_punishmen_honor.notifyDataSetChanged();
                    customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                        @Override
                        public void onItemClick(int position, StrartPulish model) {
                            String type="3";
                            // A row counts as collective when its name or content contains "集体",
                            // or when its type is 4. Collective rows open the detail as type "4",
                            // and all others as "3".
                            if (model.getName().contains("集体") || model.getScore().contains("集体")||model.getType()==4) {
                                type = "4";
                            } else {
                                type = "3";
                            }
                            Bundle bundle=new Bundle();
                            // The detail screen is keyed by rid. The teacher type sent is the
                            // punishments value.
                            bundle.putString("id",model.getRid());
                            bundle.putString("type", type);
                            bundle.putInt("teacgertype",punishments);
                            ARouterHelper.getInstance().build("/studentModule/main_user/TypeParticularsAty", bundle);
                        }
                    });
                    // Captured by the tab click listener so that the highlight is updated on this
                    // response's adapter.
                    SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(getActivity(), tabDataList);
                    som_week_rewards.setAdapter(schoolO);
                    som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Rebuilds from the response captured by this listener, so clicking a
                            // tab shows that load's data without a new request.
                            strartPulishes_punishmen_honor.clear();
                            String tabText = tabDataList.get(position);
                            if (tabText.contains("奖励")) {
                                for(int i=0;i<startedItemData.getAwardList().size();i++){
                                    StrartPulish strartPulish=new StrartPulish();
                                    Awardlist awardlist=startedItemData.getAwardList().get(i);
                                    strartPulish.setName(awardlist.getsName());
                                    strartPulish.setScore(awardlist.getsContent());
                                    strartPulish.setId(awardlist.getId());
                                    strartPulish.setRid(awardlist.getRid());
                                    strartPulish.setType(awardlist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }

                            } else if (tabText.contains("惩戒")) {
                                for(int i=0;i<startedItemData.getPunishList().size();i++){
                                    StrartPulish strartPulish=new StrartPulish();
                                    Punishlist punishlist=startedItemData.getPunishList().get(i);
                                    strartPulish.setName(punishlist.getsName());
                                    strartPulish.setScore(punishlist.getsContent());
                                    strartPulish.setId(punishlist.getId());
                                    strartPulish.setRid(punishlist.getRid());
                                    strartPulish.setType(punishlist.getType());
                                    strartPulishes_punishmen_honor.add(strartPulish);
                                }
                            } else if (tabText.contains("荣誉")) {
                                for(int i=0;i<startedItemData.getHonorList().size();i++){
                                    StrartPulish strartPulish=new StrartPulish();
                                    Honorlist honorlist=startedItemData.getHonorList().get(i);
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
                            // The highlight is updated after the list, marking the clicked tab as
                            // current.
                            schoolO.setCurrentPosition(position);
                            schoolO.notifyDataSetChanged();
                        }
                    });


                }
            }

            @Override
            public void noLogin() {
            }
        });
    }



}
