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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemData;
import com.dalsarex.welvenia.UI.Main.Model.EnrollmentItemDataList;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.adapter.CustomMeetingAdapter;
import com.dalsarex.welvenia.UI.Main.adapter.SomEnrollmentAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * - 功能说明 : 学校SOM管理
 */
public class SOMSchoolActivity extends BaseRequActivity {
    @BindView(R.id.radio_group_button_meeting_1)  RadioButton radioButton_meeting_1;
    @BindView(R.id.radio_group_button_meeting_2)  RadioButton radioButton_meeting_2;
    @BindView(R.id.headlistview_examine) HorizontalListView headlistview_examine;
    @BindView(R.id.som_funation_recycler_examine)  RecyclerView som_funation_recycler_examine;
    @BindView(R.id.headlistview_organizational)  HorizontalListView headlistview_organizational;
   @BindView(R.id.som_funation_recycler_organizational)  RecyclerView som_funation_recycler_organizational; //组织建设
    private String datestartTime;

    private CustomMeetingAdapter remarkAdapter;

    @BindView(R.id.one_sit_envation ) TextView one_sit_envation;
    @BindView(R.id.two_sit_envation ) TextView two_sit_envation;
    @BindView(R.id.thress_sit_envation ) TextView thress_sit_envation;
    @BindView(R.id.recycler_envation) RecyclerView recycler_envation;
    @BindView(R.id.ll_show_approval_more) LinearLayout llShowApprovalMore; //审批查看更多
    private int               type;

    //会议统计
    private List<SomStatementItemData> reportListDataList;


    public  void  setMetting(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",startTime);
        map.put("page",1);
        map.put("size",5);
       ToolsUtil.needLogicIsLoginForPost(this, "http://campus-service.example:32070/app/som/functional/management/meeting", map, new IsLoginCallback() {
           @Override
           public void login(String returnStr) {
               radioButton_meeting_1.setText("会议通知0份");
               radioButton_meeting_2.setText("会议纪要0份");
               TextView  tv_more_metting = findViewById(R.id.tv_more_metting);
               tv_more_metting.setVisibility(View.VISIBLE);
               SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
               if (courseData.getData() != null) {
                   reportListDataList = courseData.getData();
                   List<SomStatementItemData> reportListDataList = courseData.getData();
                  int size= reportListDataList.size();
                   //判断是否有更多

                   if (StringUtils.isNotNull(reportListDataList)){
                     if(size==1){
                         SomStatementItemData somStatementItemData =reportListDataList.get(0);
                         if (StringUtils.isNotNull(somStatementItemData)){
                             radioButton_meeting_1.setText(StringUtils.valueStr(somStatementItemData.getName()));
                             if(somStatementItemData.getMeeting().size()<5) {
                                 tv_more_metting.setVisibility(View.GONE);
                             }

                             try{
                                 Pattern p = Pattern.compile("[^0-9]");
                                 Matcher numStr = p.matcher(StringUtils.valueStr(somStatementItemData.getName()));
                                 String num = numStr.replaceAll("").trim();
                                 Log.d("====num==", num);
                                 int num1 = Integer.parseInt(num);
                                 if (num1<= 5) {
                                     tv_more_metting.setVisibility(View.GONE);
                                 }
                             }catch (Exception e){
                                 e.printStackTrace();
                             }

                         }
                     }else if(size==2){
                         final SomStatementItemData itemData0 =reportListDataList.get(0);
                         if (StringUtils.isNotNull(itemData0)){
                             radioButton_meeting_1.setText(StringUtils.valueStr(itemData0.getName()));
                         }
                       final  SomStatementItemData itemData1 =reportListDataList.get(1);
                         if (StringUtils.isNotNull(itemData1)){
                             radioButton_meeting_2.setText(StringUtils.valueStr(itemData1.getName()));
                         }
                       if(itemData0.getMeeting().size()<5&&itemData1.getMeeting().size()<5) {
                           tv_more_metting.setVisibility(View.GONE);
                       }
                       try{
                           Pattern p1 = Pattern.compile("[^0-9]");
                           Matcher numStr1 = p1.matcher(StringUtils.valueStr(itemData0.getName()));
                           String num1= numStr1.replaceAll("").trim();
                           Log.d("====num1==",num1);

                           Pattern p2 = Pattern.compile("[^0-9]");
                           Matcher numStr2 = p2.matcher(StringUtils.valueStr(itemData1.getName()));
                           String num2= numStr2.replaceAll("").trim();
                           Log.d("====num2==",num2);
                           int num1Int=Integer.parseInt(num1);
                           int num2Int=Integer.parseInt(num2);
                           if(num1Int<=5&&num2Int<=5){
                               tv_more_metting.setVisibility(View.GONE);
                           }
                       }catch (Exception e){
                           e.printStackTrace();
                       }

                     }else {
                         tv_more_metting.setVisibility(View.GONE);
                     }
                   }
                   if (reportListDataList != null&&reportListDataList.size()>0){
                       remarkAdapter.setData(reportListDataList.get(0).getMeeting());  //把获取的会议列表数据设置为适配器数据源
                   }else {
                       remarkAdapter.setData(new ArrayList<SomStatementItemReport>());
                       tv_more_metting.setVisibility(View.GONE);
                   }
                   remarkAdapter.notifyDataSetChanged();
               }
           }
           @Override
           public void noLogin() { }
           @Override
           public void onFailure(String err) { }
       });
    }


    @OnClick(R.id.tv_more_metting)
    public void onMoreMettingClick() {
        Intent it=new Intent(this,MoreMettingActivity.class);
        it.putExtra("startTime", datestartTime);
        it.putExtra("endTime", datestartTime);
        startActivity(it);
    }


    public  void setorganizational(String startTime){
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("page",1);
        map.put("size",5);
        map.put("end",startTime);
        ToolsUtil.needLogicIsLoginForPost(this, "http://campus-service.example:32070/app/som/functional/management/organization", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);
                int To= courseData.getTotal();
                final List<SomStatementItemData> reportListDataList = courseData.getData();
                if (courseData.getData() == null) {  //没有数据时只设置空的适配器
                    List<String> list = new ArrayList<String>();
                    list.add("");
                    list.add("");
                    list.add("");
                    list.set(0, "制度管理");
                    list.set(1, "通知通告");
                    list.set(2, "新闻快讯");
                      CustomMeetingAdapter customMeetingAdapter=new CustomMeetingAdapter(SOMSchoolActivity.this);
                     som_funation_recycler_organizational.setAdapter(customMeetingAdapter);
                     som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
               }else  if (courseData.getData() != null) {
                    final CustomMeetingAdapter customMeetingAdapter=new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_organizational.setAdapter(customMeetingAdapter);
                    som_funation_recycler_organizational.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    if ( reportListDataList != null&&reportListDataList.size()>0){
                        customMeetingAdapter.setData(reportListDataList.get(0).getOrganizational());  //把获取的组织列表数据设置为适配器数据源
                    }

                    boolean falg=false;
                    for(int i=0;i<reportListDataList.size();i++){
                        SomStatementItemData statementItemData= reportListDataList.get(i);
                        int smtCount=Integer.parseInt(statementItemData.getCount());
                         if(smtCount>5) {
                             falg=true;
                             break;
                           }
                     }
                    TextView  tvmore= findViewById(R.id.tv_more_organization);
                               tvmore.setVisibility(View.VISIBLE);
                                if(falg==false){
                                tvmore.setVisibility(View.GONE);
                                }

                    customMeetingAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SomStatementItemReport>() {
                        @Override
                        public void onItemClick(int position, SomStatementItemReport data) {
                            int type= data.getType();

                            if(type==1){
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",15);
                                bundle.putString("cid",data.getRid());
                                NewIntentUtil.ParamtoNewActivity(mContext,WebSuperVisionExamReportAty.class,bundle);
                            }else  if(type==2){
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",16);
                                bundle.putString("cid",data.getRid());
                                NewIntentUtil.ParamtoNewActivity(mContext,WebSuperVisionExamReportAty.class,bundle);
                            }else  if(type==3){

                                Bundle bundle = new Bundle();
                                bundle.putInt("type",17);
                                bundle.putString("cid",data.getRid());
                                NewIntentUtil.ParamtoNewActivity(mContext,WebSuperVisionExamReportAty.class,bundle);
                            }

                        }
                    });

                    List<String>  list=new ArrayList<String>();
                    for(int i=0;i<reportListDataList.size();i++){
                        SomStatementItemData som= reportListDataList.get(i);
                        list.add(som.getName());
                    }


                    final SchoolOrganizationAdapter  schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this,list);

                    schoolO.notifyDataSetChanged();
                    headlistview_organizational.setAdapter(schoolO);
                    headlistview_organizational.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            SomStatementItemData sompchangeritem=reportListDataList.get(i);
                            customMeetingAdapter.setData(sompchangeritem.getOrganizational());
                            customMeetingAdapter.notifyDataSetChanged();
                            schoolO.setCurrentPosition(i);
                            schoolO.notifyDataSetChanged();
                        }
                    });
                    customMeetingAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String err) { }
        });
    }



    @OnClick(R.id.tv_more_organization)
    public void onOrganizationClick() {
        Bundle bundle = new Bundle();
        bundle.putString("startTime", datestartTime);
        NewIntentUtil.ParamtoNewActivity(mContext, MoreOrganizationActivity.class,bundle);
    }


    public  void setExamine(String startTime){
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        map.put("end",startTime);
        map.put("page",1);
        map.put("size",5);
        ToolsUtil.needLogicIsLoginForPost(this, "http://campus-service.example:32070/app/som/functional/management/approve", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomStatementData courseData = gson.fromJson(returnStr, SomStatementData.class);

                final List<SomStatementItemData> reportListDataList = courseData.getData();
                if (courseData.getData() != null) {
                     final   CustomMeetingAdapter customMeetingAdapter =new CustomMeetingAdapter(SOMSchoolActivity.this);
                    som_funation_recycler_examine.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                    som_funation_recycler_examine.setAdapter(customMeetingAdapter);
                    if (reportListDataList.size() > 0) {
                        customMeetingAdapter.setData(reportListDataList.get(0).getMeeting());
                    }
                   List<String>  list=new ArrayList<String>();
                    for(int i=0;i<reportListDataList.size();i++){
                        SomStatementItemData som= reportListDataList.get(i);
                        if(reportListDataList.get(i).getMeeting().size()<=5){
                            llShowApprovalMore.setVisibility(View.GONE);
                        }else{
                            llShowApprovalMore.setVisibility(View.VISIBLE);
                        }
                        list.add(som.getName());
                    }

                    final  SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(SOMSchoolActivity.this,list);
                    headlistview_examine.setAdapter(schoolO);
                    headlistview_examine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            SomStatementItemData sompchangeritem=reportListDataList.get(i);
                            customMeetingAdapter.setData(sompchangeritem.getMeeting());
                            customMeetingAdapter.getShowAuthority(sompchangeritem.getShow());
                            customMeetingAdapter.notifyDataSetChanged();
                            schoolO.setCurrentPosition(i);
                            schoolO.notifyDataSetChanged();
                        }
                    });
                    customMeetingAdapter.notifyDataSetChanged();

                }
            }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String err) { }
        });
    }



    //招生统计
    public  void enrollment(String startTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("start",startTime);
        ToolsUtil.needLogicIsLoginForPost(this, "http://campus-service.example:32070/app/som/functional/management/recruit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                EnrollmentData courseData = gson.fromJson(returnStr, EnrollmentData.class);
             if (courseData.getData() != null) {
                 EnrollmentItemData enrollmentItemData=courseData.getData();
                 one_sit_envation.setText(enrollmentItemData.getTarget());
                 two_sit_envation.setText(enrollmentItemData.getCount());
                 thress_sit_envation.setText(enrollmentItemData.getFinishRate());
                 final List<EnrollmentItemDataList> enrollmentItemDataLists = enrollmentItemData.getList();
               SomEnrollmentAdapter customMeetingAdapter=new SomEnrollmentAdapter(SOMSchoolActivity.this,enrollmentItemDataLists);
                 recycler_envation.setAdapter(customMeetingAdapter);
                 recycler_envation.setLayoutManager(new LinearLayoutManager(SOMSchoolActivity.this));
                 customMeetingAdapter.notifyDataSetChanged();
             }
            }
            @Override
            public void noLogin() { }
            @Override
            public void onFailure(String err) { }
        });
    }


}
