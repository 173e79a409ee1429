package com.dalsarex.welvenia.UI.Main.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.UI.Main.Model.ScorchData;
import com.dalsarex.welvenia.UI.Main.Model.ScorchItemData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia.UI.Main.Model.StartedData;
import com.dalsarex.welvenia.UI.Main.Model.StartedItemData;
import com.dalsarex.welvenia.UI.Main.activity.MoreWorkErrorActivity;
import com.dalsarex.welvenia.UI.Main.adapter.StartedAdapter;
import com.dalsarex.welvenia.UI.Main.utils.WorkExceptionUtils;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia.Widget.SinceAbnormalBarManager;
import com.ruffian.library.widget.RImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 周总览
 */
public class SomWeekFragment extends Fragment {

    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;
    @BindView(R.id.recyler_som_week_resumption)//item列表
    RecyclerView recyler_som_week_resumption;
    @BindView(R.id.barchart_som_week_record__anvinoal)//周自检数据
    BarChart barchart_som_week_record__anvinoal;
    @BindView(R.id.bar_chart_one_anvinoal)//周自检数据
    BarChart bar_chart_one_anvinoal;
    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;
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
    @BindView(R.id.som_week_resumption_horizontal)//复工任务
    HorizontalListView som_week_resumption_horizontal;
    private   SchoolOrganizationAdapter         schoolO_day_1 =null;
    private String startTime;
    private String endtime;
    private Gson gson;

    private int    workFlag        = 0;//职务处理
    private int    typeteachertopthress        = 0;//老师排行前三
    private int    typelvzhijiandu             = 2;//旅职自检，异常次数

    /**
     * 周-老师获得表扬前三名
     */
    private void setWeekSomAppraisal(String startTime, String endtime){
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startTime);
        map.put("endDate", endtime);
        map.put("ranking", typeteachertopthress);
        ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), "http://school-app.example:32070/app/som/staff/week/evaluation/appraisal", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
                if (somweekteacherstudent.getData() != null){
                    SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                    List<String> namelist = somweekItemdata.getName();
                    List<String> imglist = somweekItemdata.getImgs();
                    for (int i = 0; i < namelist.size(); i++) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                        if (namelist.size() > 1) {
                            rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                        }
                        if (namelist.size() > 2) {
                            third_name_3_facultyrating.setText("" + namelist.get(2));
                        }
                    }
                    for (int i = 0; i < imglist.size(); i++) {
                        if (imglist.size() > 1) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imglist.get(1));
                        }
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imglist.get(0));
                        if (imglist.size() > 2) {
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imglist.get(2));
                        }
                    }
                }else {
                    first_rname_2_facultyrating.setText("");
                    rname_som_week_2_facultyrating.setText("");
                    third_name_3_facultyrating.setText("");
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, R.mipmap.img_head_defaut);
                    ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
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

    /**
     * 周自检数据对比
     */
    private void setWeekComparison(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-app.example:32070/moral/target/reports/week/his/workErrorComparison", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                ScorchData scochadata = gson.fromJson(returnStr, ScorchData.class);
                if (scochadata != null) {
                    ScorchItemData scorchItemdata = scochadata.getData();
                    SinceAbnormalBarManager mscachebarnamanaert = new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), barchart_som_week_record__anvinoal, scorchItemdata.getManTimeList());
                    SinceAbnormalBarManager    scachmanageone        = new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(), bar_chart_one_anvinoal, scorchItemdata.getResponList());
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

    /**
     * 周自检数据查看
     */
    private void setWeekClassDetails(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 5);
        map.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-app.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (jianDuData.getData() != null) {
                    StartedItemData startedItemData = jianDuData.getData();
                    final List<Mistakelist> complainlists = startedItemData.getComplainList();
                    final List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    final List<Mistakelist> appeallists = startedItemData.getAppealList();
                    final List<Mistakelist> responlists = startedItemData.getResponList();
                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());

                    int listsize = startedItemData.getTotal();
                    final int complainListTotal = startedItemData.getComplainListTotal();
                    final int appealListTotal = startedItemData.getAppealListTotal();
                    final int responListTotal = startedItemData.getResponListTotal();
                    final int mistakeListTotal = startedItemData.getMistakeListTotal();

                    int errortotal = complainListTotal+appealListTotal+responListTotal+mistakeListTotal;
                    tv_more_work_error.setVisibility(View.VISIBLE);
                    if(complainListTotal<=5 &&
                            appealListTotal<=5
                            && responListTotal<=5
                            && mistakeListTotal<=5 ){
                        tv_more_work_error.setVisibility(View.GONE);
                    }

                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    final List<String> list = new ArrayList<>();
                    if (complainListTotal != 0) {
                        list.add("\u88ab\u6295\u8bc9" + complainListTotal + "\u4eba\u6b21");
                    }
                    if (appealListTotal != 0) {
                        list.add("\u88ab\u7533\u8bc9" + appealListTotal + "\u4eba\u6b21");
                    }
                    if (responListTotal != 0) {
                        list.add("\u88ab\u8ffd\u8d23" + responListTotal + "\u4eba\u6b21");
                    }
                    if (mistakeListTotal != 0) {
                        list.add("\u5c65\u804c\u5dee\u9519\u767b\u8bb0" + mistakeListTotal + "\u4eba\u6b21");
                    }

                    //复工任务数据适配器
                    if(list.size()>0){
                        final String firstTabName = list.get(0);
                        if (firstTabName.contains("\u88ab\u6295\u8bc9")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("\u88ab\u7533\u8bc9")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (firstTabName.contains("\u88ab\u8ffd\u8d23")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        }else if (firstTabName.contains("\u5c65\u804c\u5dee\u9519\u767b\u8bb0")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    //复工任务数据的item点击事件
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {
                        @Override
                        public void onItemClick(int position, Mistakelist data) {
                            int state = data.getState();//状态2：无法查看
                            if (state == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                            } else {
                                int type = data.getType();//类型1：履职差错，2：追责，3：申诉，4：投诉，5：老师履职差错，6：老师申诉
                                if (type == 4) {
                                    WorkExceptionUtils.toComplaintAcy(getActivity(), data.getId(), data.getsName());//进入投诉
                                } else if (type == 3) {
                                    WorkExceptionUtils.toAppealStuAcy(getActivity(), data.getId());//进入申诉
                                } else if (type == 6) {
                                    WorkExceptionUtils.toAppealTeacherAcy(getActivity(), data.getId());//进入老师申诉
                                } else if (type == 2) {
                                    WorkExceptionUtils.toResponsAcy(getActivity(), typelvzhijiandu,  data.getId());//进入追责
                                } else if (type == 1) {
                                    WorkExceptionUtils.toMistakeStuAcy(getActivity(), data.getId(), data.getsName());//跳转到履职差错登记学生
                                } else if (type == 5) {
                                    WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), data.getId());//老师履职差错登记
                                }
                            }
                        }
                    });

                    //复工任务的横向列表适配器
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), list);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    //复工任务的横向列表切换事件
                    som_week_resumption_horizontal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (list.size() > 0) {
                                final String tabName = list.get(position);
                                if (tabName.contains("\u88ab\u6295\u8bc9")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("\u88ab\u7533\u8bc9")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (tabName.contains("\u88ab\u8ffd\u8d23")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                }else if (tabName.contains("\u5c65\u804c\u5dee\u9519\u767b\u8bb0")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }
                            }
                            schoolO_day_1.setCurrentPosition(position);
                            schoolO_day_1.notifyDataSetChanged();
                        }
                    });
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

    /**
     * 周自检异常次数查看
     */
    private void setWeekshowSinceAbnormal(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endtime);
        map.put("page", 1);
        map.put("size", 3);
        map.put("type", typelvzhijiandu);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-app.example:32070/moral/target/reports/workError", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                StartedData jianDuData = gson.fromJson(returnStr, StartedData.class);
                if (jianDuData.getData() != null) {
                    StartedItemData startedItemData = jianDuData.getData();
                    List<Mistakelist> complainlists = startedItemData.getComplainList();
                    List<Mistakelist> mistakelists = startedItemData.getMistakeList();
                    List<Mistakelist> appeallists = startedItemData.getAppealList();
                    List<Mistakelist> responlists = startedItemData.getResponList();

                    text_som_week_Error_title_num_abnormal.setText(""+startedItemData.getMistakeListTotal());
                    text_som_week_complaint_title_num_abnormal.setText(""+startedItemData.getComplainListTotal());
                    text_som_week_claim_title_num_abnormal.setText(""+startedItemData.getResponListTotal());
                    text_som_week_appeal_title_num_abnormal.setText(""+startedItemData.getAppealListTotal());

                    DecimalFormat df = new DecimalFormat("##0.0");
                    int tousuitem = startedItemData.getTotal();
                    float itemtotal = (float) tousuitem;

                    int cuowutotalcishu = startedItemData.getMistakeListTotal();
                    if(itemtotal!=0){
                        float itemcuowu = cuowutotalcishu/itemtotal;
                        String decl = df.format(itemcuowu*100);
                        text_som_week_Error_percentage_abnormal.setText("("+decl+"%)");
                        int touzhuitotal =		startedItemData.getComplainListTotal();
                        float itemcomplain = touzhuitotal/itemtotal;
                      String dec2 = df.format(itemcomplain*100);
                        text_som_week_complaint_percentage_abnormal.setText("("+dec2+"%)");

                        int zhuize =		startedItemData.getResponListTotal();
                        float zhuizeper = zhuize/itemtotal;
                        String dec3 = df.format(zhuizeper*100);
                        text_som_week_claim_percentage_abnormal.setText("("+dec3+"%)");


                        int shensu =		startedItemData.getAppealListTotal();
                        float shensuper = shensu/itemtotal;
                        String dec4 = df.format(shensuper*100);
                        text_som_week_appeal_percentage_abnormal.setText("("+dec4+"%)");
                    }
                    showSupervision(startedItemData.getMistakeListTotal(),
                            startedItemData.getComplainListTotal(),
                            startedItemData.getResponListTotal(),
                            startedItemData.getAppealListTotal(),tousuitem);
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


    /**
     * 周-查看履职异常具体数据
     */

    @OnClick({R.id.tv_more_work_error})
    public void onMoreworkErrorClick() {
        Intent intent = new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        intent.putExtra("type", typelvzhijiandu);
        startActivity(intent);
    }


}
