package com.welvenia.teach.android.teachmanage.mvp.Main.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.SinceAbnormalBarManager;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mistakelist;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ScorchData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.ScorchItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomWeekTeacherStudnetItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StartedItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.MoreWorkErrorActivity;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.StartedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.Main.utils.WorkExceptionUtils;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolOrganizationAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.Gson;
import com.ruffian.library.widget.RImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Weekly academic-supervision page. It shows a top-three ranking, two comparison bar charts,
 * per-category work-error totals with percentages, and a tabbed list of error records. All loaders
 * take the same start/end range and the supervision type.
 */
public class SomWeekFragment extends Fragment {


    // 当前显示的工作异常类别：0-被投诉，1-被申诉，2-被追责，3-履职差错登记
    private int workFlag = 0;

    private Gson gson;

    //教务监督的的类型 lvzhijiandu
    // 0-教师每日考勤
    //  1-校长每日考勤
    //  2-教务每周监督
    private int typelvzhijiandu = 2;

    //更多工作错误点击事件切换时间
    private String startTime;
    private String endtime;

    //教务周排行
    @BindView(R.id.first_im_1_facultyrating)
    RImageView first_im_1_facultyrating;
    @BindView(R.id.first_rname_2_facultyrating)
    TextView first_rname_2_facultyrating;
    @BindView(R.id.third_name_3_facultyrating)
    TextView third_name_3_facultyrating;
    @BindView(R.id.third_rimage_3_facultyrating)
    RImageView third_rimage_3_facultyrating;
    @BindView(R.id.secord_som_week_image_2_facultyrating)
    RImageView secord_som_week_image_2_facultyrating;
    @BindView(R.id.rname_som_week_2_facultyrating)
    TextView rname_som_week_2_facultyrating;

    //0-历史排行榜，1-上周排行榜
    private int typeteachertopthress = 0;

    //教师周错误连接 教师周对比柱形图
    @BindView(R.id.barchart_som_week_record__anvinoal)
    BarChart barchart_som_week_record__anvinoal;
    @BindView(R.id.bar_chart_one_anvinoal)
    BarChart bar_chart_one_anvinoal;
    //教师的错误记录总和
    @BindView(R.id.text_som_week_Error_title_num_abnormal)
    TextView text_som_week_Error_title_num_abnormal;
    @BindView(R.id.text_som_week_Error_percentage_abnormal)
    TextView text_som_week_Error_percentage_abnormal;
    //被投诉
    @BindView(R.id.text_som_week_complaint_title_num_abnormal)
    TextView text_som_week_complaint_title_num_abnormal;
    @BindView(R.id.text_som_week_complaint_percentage_abnormal)
    TextView text_som_week_complaint_percentage_abnormal;
    //被申诉
    @BindView(R.id.text_som_week_appeal_title_num_abnormal)
    TextView text_som_week_appeal_title_num_abnormal;
    @BindView(R.id.text_som_week_appeal_percentage_abnormal)
    TextView text_som_week_appeal_percentage_abnormal;
    //被追责
    @BindView(R.id.text_som_week_claim_title_num_abnormal)
    TextView text_som_week_claim_title_num_abnormal;
    @BindView(R.id.text_som_week_claim_percentage_abnormal)
    TextView text_som_week_claim_percentage_abnormal;


    @BindView(R.id.recyler_som_week_resumption)
    RecyclerView recyler_som_week_resumption;
    @BindView(R.id.som_week_resumption_horizontal)
    HorizontalListView som_week_resumption_horizontal;


    private  SchoolOrganizationAdapter schoolO_day_1 = null;

    //更多异常点击事件
    @BindView(R.id.tv_more_work_error)
    TextView tv_more_work_error;


    /**
     * Loads the top-three ranking. "ranking" follows typeteachertopthress. When the response has
     * no data, the names are cleared and the default head image is shown.
     */
    private void setWeekSomAppraisal(String startTime, String endtime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startDate", startTime);//查询开始时间
        map.put("endDate", endtime);//查询结束时间
        map.put("ranking", typeteachertopthress);//排行榜类型 0-历史排行榜，1-上周排行榜
        ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), HttpUrlUtil.SEARCH_EVALUTAION_APPRAISAL,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String string) {
                        SomWeekTeacherStudnetData schoolTeaStuCheckData = gson.fromJson(string, SomWeekTeacherStudnetData.class);
                        // A null data block falls to the else branch, so the slots show blanks and
                        // the default avatar instead of the previous week's people.
                        if (schoolTeaStuCheckData.getData() != null) {
                            SomWeekTeacherStudnetItemData data = schoolTeaStuCheckData.getData();
                            List<String> name = data.getName();
                            List<String> imgs = data.getImgs();
                            //教务周排行名字
                            for (int i = 0; i < name.size(); i++) {
                                // Index 0 is first place, 1 second and 2 third. Each index goes to
                                // its own view, not in view declaration order.
                                first_rname_2_facultyrating.setText("" + name.get(0));
                                rname_som_week_2_facultyrating.setText("" + name.get(1));
                                third_name_3_facultyrating.setText("" + name.get(2));
                            }
                            for (int i = 0; i < imgs.size(); i++) {
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imgs.get(1));
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imgs.get(0));
                                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imgs.get(2));
                            }
                        } else {//没有数据加载默认图片
                            first_rname_2_facultyrating.setText("");
                            rname_som_week_2_facultyrating.setText("");
                            third_name_3_facultyrating.setText("");
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                                    secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                                    first_im_1_facultyrating, R.mipmap.img_head_defaut);
                            ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                                    third_rimage_3_facultyrating, R.mipmap.img_head_defaut);
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String string) {

                    }
                });
    }

//教师周错误连接

    private void setWeekComparison(String strartTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", strartTime);//查询开始时间
        map.put("end", endTime);//查询结束时间
        map.put("type", typelvzhijiandu);//类型 0-老师每日，1-校长每日，2-老师每周
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.SEARCH_WORK_ERROR_COMP,
                map, new IsLoginCallback() {
                    @Override
                    public void login(String string) {
                        ScorchData scorchData = gson.fromJson(string, ScorchData.class);
                        // Only the outer object is null-checked here. getData() is used directly.
                        if (scorchData != null) {
                            ScorchItemData dataScorchItemData = scorchData.getData();

                            //考勤统计
                            new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),
                                    barchart_som_week_record__anvinoal, dataScorchItemData.getManTimeList());
                            //工作统计
                            new SinceAbnormalBarManager(MyApp.getInstance().getApplicationContext(),
                                    bar_chart_one_anvinoal, dataScorchItemData.getResponList());
                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String string) {

                    }
                });
    }

    /**
     * 教务周任务的错误详情
     *
     * @param startTime
     * @param endtime
     */
    private void setWeekClassDetails(String startTime, String endtime) {

        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);//查询开始时间
        map.put("end", endtime);//查询结束时间
        map.put("page", 1);//查询页数
        // This page size of 5 is the limit tested below when deciding whether to show the "more"
        // link.
        map.put("size", 5);//每页显示条数
        map.put("type", typelvzhijiandu);//类型 0-老师每日，1-校长每日，2-教务每周
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                StartedData schooTimeCheckData = gson.fromJson(string, StartedData.class);
                if (schooTimeCheckData.getData() != null) {
                    StartedItemData schooData = schooTimeCheckData.getData();
                    //工作异常类别
                    final List<Mistakelist> complainlists = schooData.getComplainList();//投诉
                    final List<Mistakelist> mistakelists = schooData.getMistakeList();//履职差错
                    final List<Mistakelist> appeallists = schooData.getAppealList();//申诉
                    final List<Mistakelist> responlists = schooData.getResponList();//追责
                    //老师显示列表内容
                    final StartedAdapter customAdapter = new StartedAdapter(getActivity());

                    int total = schooData.getTotal(); //总数

                    int complainListTotal = schooData.getComplainListTotal();//被投诉总数
                    int appealListTotal = schooData.getAppealListTotal();//申诉总数
                    int responListTotal = schooData.getResponListTotal();//追责总数
                    int mistakeListTotal = schooData.getMistakeListTotal();//犯错总数

                    tv_more_work_error.setVisibility(View.VISIBLE);
                    //都没有超出范围的时候， 不显示查看更多异常的布局
                    if (complainListTotal <= 5 && appealListTotal <= 5 && responListTotal <= 5 && mistakeListTotal <= 5) {
                        tv_more_work_error.setVisibility(View.GONE);
                    }

                    // 周监督的时候
                    recyler_som_week_resumption.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyler_som_week_resumption.setAdapter(customAdapter);
                    // Tab labels are added in a fixed order: complaint, appeal, accountability,
                    // mistake. Categories with a zero total are left out. Because of this, a tab's
                    // position does not equal workFlag. With complaints at 0, position 0 is the
                    // appeal tab. That is why the handlers below match the label text.
                    final List<String> tempList = new ArrayList<>();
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

                    // The first tab present is selected initially. If every total is 0 there are
                    // no tabs, and the adapter keeps no data.
                    if (tempList.size() > 0) {
                        String txt = tempList.get(0);
                        // Matching depends on each label's keyword appearing in only one category.
                        // Changing the label wording in the tempList builders must keep these
                        // contains() checks in step.
                        if (txt.contains("被投诉")) {
                            workFlag = 0;
                            customAdapter.setData(complainlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (txt.contains("被申诉")) {
                            workFlag = 1;
                            customAdapter.setData(appeallists);
                            customAdapter.notifyDataSetChanged();
                        } else if (txt.contains("被追责")) {
                            workFlag = 2;
                            customAdapter.setData(responlists);
                            customAdapter.notifyDataSetChanged();
                        } else if (txt.contains("履职差错登记")) {
                            workFlag = 3;
                            customAdapter.setData(mistakelists);
                            customAdapter.notifyDataSetChanged();
                        }
                    }
                    //item中事件点击跳转到履职Activity根据返回参数类型进行跳转:
                    customAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<Mistakelist>() {

                        @Override
                        public void onItemClick(int position, Mistakelist model) {
                            // State 2 means the viewer may not open the record. A toast is shown
                            // and no screen is started.
                            if (model.getState() == 2) {
                                ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.no_permission_to_view_detail));
                                return;
                            }

                            // Record type decides the detail screen: 4 complaint, 3 appeal by
                            // student, 6 appeal by teacher, 2 accountability, 1 student mistake, 5
                            // teacher mistake. Other values do nothing on click.
                            int type = model.getType();
                            if (type == 4) {//被投诉
                                WorkExceptionUtils.toComplaintAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 3) {//被申诉学生
                                WorkExceptionUtils.toAppealStuAcy(getActivity(), model.getId());
                            } else if (type == 6) {//被申诉老师
                                WorkExceptionUtils.toAppealTeacherAcy(getActivity(), model.getId());
                            } else if (type == 2) {//被追责
                                // Only the accountability screen also receives the supervision
                                // type.
                                WorkExceptionUtils.toResponsAcy(getActivity(), typelvzhijiandu, model.getId());
                            } else if (type == 1) {//工作错误学生
                                WorkExceptionUtils.toMistakeStuAcy(getActivity(), model.getId(), model.getsName());
                            } else if (type == 5) {//工作错误老师
                                WorkExceptionUtils.toMistakeTeacherAcy(getActivity(), model.getId());
                            }
                        }
                    });


                    //横向显示异常类型：
                    final SchoolOrganizationAdapter schoolO_day_1 = new SchoolOrganizationAdapter(getActivity(), tempList);
                    som_week_resumption_horizontal.setAdapter(schoolO_day_1);
                    som_week_resumption_horizontal.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {

                            // Uses the clicked position against the same filtered tempList that
                            // fed the adapter, so positions and labels stay aligned.
                            if (tempList.size() > 0) {
                                String txt = tempList.get(position);
                                if (txt.contains("被投诉")) {
                                    workFlag = 0;
                                    customAdapter.setData(complainlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (txt.contains("被申诉")) {
                                    workFlag = 1;
                                    customAdapter.setData(appeallists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (txt.contains("被追责")) {
                                    workFlag = 2;
                                    customAdapter.setData(responlists);
                                    customAdapter.notifyDataSetChanged();
                                } else if (txt.contains("履职差错登记")) {
                                    workFlag = 3;
                                    customAdapter.setData(mistakelists);
                                    customAdapter.notifyDataSetChanged();
                                }

                            }
                            // Marks the clicked tab as current so the adapter can highlight it.
                            // This runs even if no label matched.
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
            public void onFailure(String string) {

            }
        });
    }


    //教务周监督 发现异常片段
    private void setWeekshowSinceAbnormal(String begin, String end) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", begin);
        map.put("end", end);
        map.put("page", 1);
        map.put("size", 3);//每页显示条数
        map.put("type", typelvzhijiandu);//类型 0-老师每日，1-校长每日，2-教务每周
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.STUDENT_SOM_WOEKERROR, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                StartedData schooTimeCheckData = gson.fromJson(string, StartedData.class);
                if (schooTimeCheckData.getData() != null) {
                    StartedItemData schooData = schooTimeCheckData.getData();
                    //工作异常
                    List<Mistakelist> complainlists = schooData.getComplainList();//投诉
                    List<Mistakelist> mistakelists = schooData.getMistakeList();//犯错误
                    List<Mistakelist> appeallists = schooData.getAppealList();//申诉
                    List<Mistakelist> responlists = schooData.getResponList();//追责
                    // Counts come from the *Total fields, not from list sizes, so they are not
                    // capped by the page size.
                    text_som_week_Error_title_num_abnormal.setText("" + schooData.getMistakeListTotal());
                    text_som_week_complaint_title_num_abnormal.setText(schooData.getComplainListTotal() + "");
                    text_som_week_claim_title_num_abnormal.setText(schooData.getResponListTotal() + "");
                    text_som_week_appeal_title_num_abnormal.setText(schooData.getAppealListTotal() + "");
                    //百分比
                    DecimalFormat df = new DecimalFormat("##0.0");
                    int total = schooData.getTotal();//总数
                    // Held as float so the divisions below are not integer divisions. With ints,
                    // 3/12 would give 0.
                    float allLen = total;
                    float numlen = schooData.getMistakeListTotal();
                    // With a total of 0 the percentage texts are left unchanged, which avoids
                    // dividing by zero. showSupervision is still called with the zero total.
                    if (allLen != 0) {
                        //错误百分比
                        String mistakelen = df.format((numlen / allLen) * 100);
                        text_som_week_Error_percentage_abnormal.setText("(" + mistakelen + "%)");
                        //投诉百分比
                        float alternativelen = schooData.getComplainListTotal();
                        String complzinen = df.format((alternativelen / allLen) * 100);
                        text_som_week_complaint_percentage_abnormal.setText("(" + complzinen + "%)");
                        //追责百分比
                        String ziren = df.format((schooData.getResponListTotal() / allLen) * 100);
                        text_som_week_claim_percentage_abnormal.setText("(" + ziren + "%)");
                        //申诉百分比
                        float suqulen = schooData.getAppealListTotal();
                        String sunly = df.format((suqulen / allLen) * 100);
                        text_som_week_appeal_percentage_abnormal.setText("(" + sunly + "%)");
                    }
                    //更新监督统计数据
                    showSupervision(schooData.getMistakeListTotal(), schooData.getComplainListTotal(),
                            schooData.getResponListTotal(), schooData.getAppealListTotal(), total);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String string) {

            }
        });
    }

    //查看更多异常
    @OnClick(R.id.tv_more_work_error)
    public void onMoreworkErrorClick() {
        Intent intent = new Intent(getActivity(), MoreWorkErrorActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endtime);
        intent.putExtra("type", typelvzhijiandu);
        startActivity(intent);
    }

}
