package com.dalsarex.welvenia.UI.Main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Awardlist;
import com.dalsarex.welvenia.UI.Main.Model.Honorlist;
import com.dalsarex.welvenia.UI.Main.Model.Punishlist;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorData;
import com.dalsarex.welvenia.UI.Main.Model.PunishmentsHonorItemData;
import com.dalsarex.welvenia.UI.Main.Model.ResponsibilityData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetData;
import com.dalsarex.welvenia.UI.Main.Model.SomWeekTeacherStudnetItemData;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.UI.Main.activity.MorePunishmenHonorActivity;
import com.dalsarex.welvenia.UI.Main.adapter.StartAdapter;
import com.dalsarex.welvenia.UI.MainTask.adapter.SchoolOrganizationAdapter;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.MainUser.fragment.ViewPagerFragment;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import com.ruffian.library.widget.RImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SomWeekStudentFragment extends ViewPagerFragment {

@BindView(R.id.rname_som_week_2_facultyrating)
TextView rname_som_week_2_facultyrating;

@BindView(R.id.first_im_1_facultyrating)
RImageView first_im_1_facultyrating;

@BindView(R.id.first_rname_2_facultyrating)
TextView first_rname_2_facultyrating;

@BindView(R.id.third_rimage_3_facultyrating)
RImageView third_rimage_3_facultyrating;

@BindView(R.id.third_name_3_facultyrating)
TextView third_name_3_facultyrating;

@BindView(R.id.souce_title)
TextView souce_title;

@BindView(R.id.text_total)
TextView text_total;

@BindView(R.id.text_souce_1)
TextView text_souce_1;

@BindView(R.id.text_total_number)
TextView text_total_number;

// 周期
private String startTime, endtime;

// 责任贡献
public void setRresponsibility(String startTime, String endtime) {
    Map<String, Object> map = new HashMap<>();
    map.put("uid", "");
    map.put("start", startTime);
    map.put("end", endtime);
    map.put("flag", "1");
    ToolsUtil.needLogicIsLoginForPost(getContext(), "http://school-api.example:32070/app/som/student/log/Liability/contribution", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            ResponsibilityData responsibitydata = gson.fromJson(returnStr, ResponsibilityData.class);
            if (responsibitydata.getData() != null) {
                ResponsibilityData.ResponsibilityItemData resitemdata = responsibitydata.getData();
                souce_title.setText("本周" + resitemdata.getResponsibilityTimeCount());
                text_total.setText(resitemdata.getResponsibilityTotal());
                text_souce_1.setText("本周" + resitemdata.getContributiconcTimeCount());
                text_total_number.setText(resitemdata.getContributiconcTotal());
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

// 教师学生排行
private int typeteachertopthress = 0;

private void setReviewsstudent(String startTime, String startTime1) {
    Map<String, Object> map = new HashMap<>();
    map.put("startDate", startTime);
    map.put("endDate", endtime);
    map.put("ranking", typeteachertopthress);
    ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/app/som/student/week/appraising", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
            if (somweekteacherstudent.getData() != null) {
                SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                List<String> namelist = somweekItemdata.getName();
                for (int i = 0; i < namelist.size(); i++) {
                    if (i == 0) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                    } else if (i == 1) {
                        rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                    } else if (i == 2) {
                        third_name_3_facultyrating.setText("" + namelist.get(2));
                    }
                }

            } else {
                first_rname_2_facultyrating.setText("");
                rname_som_week_2_facultyrating.setText("");
                third_name_3_facultyrating.setText("");
                ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(),
                        secord_som_week_image_2_facultyrating, R.mipmap.img_head_defaut);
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

// 显性评现状 学生排行榜
private void setExplicitPingXianstduent(String startTime, String endtime) {

    Map<String, Object> map = new HashMap<>();
    map.put("startDate", startTime);
    map.put("endDate", endtime);
    map.put("ranking", typeteachertopthress);
    ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/app/som/student/week/evaluation/evaluate", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
            if (somweekteacherstudent.getData() != null) {
                SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                List<String> namelist = somweekItemdata.getName();
                for (int i = 0; i < namelist.size(); i++) {
                    if (i == 0) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                    } else if (i == 1) {
                        rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                    } else if (i == 2) {
                        third_name_3_facultyrating.setText("" + namelist.get(2));
                    }
                }

            } else {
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


@BindView(R.id.secord_som_week_image_2_facultyrating)
RImageView secord_som_week_image_2_facultyrating;

// 员工评星
private void setWeekSomAppraisal(String startTime, String endtime) {
    Map<String, Object> map = new HashMap<>();
    map.put("startDate", startTime);
    map.put("endDate", endtime);
    map.put("ranking", typeteachertopthress);
    ToolsUtil.needLogicIsLoginForPost(MyApp.getInstance().getApplicationContext(), "http://school-api.example:32070/app/som/staff/week/evaluation/appraisal", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            SomWeekTeacherStudnetData somweekteacherstudent = gson.fromJson(returnStr, SomWeekTeacherStudnetData.class);
            if (somweekteacherstudent.getData() != null) {
                SomWeekTeacherStudnetItemData somweekItemdata = somweekteacherstudent.getData();
                List<String> namelist = somweekItemdata.getName();
                List<String> imglist = somweekItemdata.getImgs();
                for (int i = 0; i < namelist.size(); i++) {
                    if (i == 0) {
                        first_rname_2_facultyrating.setText("" + namelist.get(0));
                    } else if (i == 1) {
                        rname_som_week_2_facultyrating.setText("" + namelist.get(1));
                    } else if (i == 2) {
                        third_name_3_facultyrating.setText("" + namelist.get(2));
                    }
                }
                for (int i = 0; i < imglist.size(); i++) {
                    if (i == 1) {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), secord_som_week_image_2_facultyrating, "" + imglist.get(1));
                    } else if (i == 0) {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), first_im_1_facultyrating, "" + imglist.get(0));
                    } else if (i == 2) {
                        ImageLoadUtils.load(MyApp.getInstance().getApplicationContext(), third_rimage_3_facultyrating, "" + imglist.get(2));
                    }
                }

            } else {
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

@BindView(R.id.som_week_rewards)
HorizontalListView som_week_rewards;
@BindView(R.id.som_week_rewards_recycler)
RecyclerView som_week_rewards_recycler;
private List<StrartPulish> strartPulishes_punishmen_honor;
private StartAdapter customAdapter_punishmen_honor;

// 周期奖惩荣誉
private void somweekrewardList(String startTime, String endtime) {
    Map<String, Object> map = new HashMap<>();
    map.put("begin", startTime);
    map.put("end", endtime);
    map.put("page", 1);
    map.put("size", 5);
    map.put("type", 1);
    ToolsUtil.needLogicIsLoginForPost(getActivity(), "http://school-api.example:32070/moral/target/reports/rewardList", map, new IsLoginCallback() {
        @Override
        public void login(String returnStr) {
            PunishmentsHonorData jianDuData = gson.fromJson(returnStr, PunishmentsHonorData.class);
            if (jianDuData.getData() != null) {
                PunishmentsHonorItemData startedItemData = jianDuData.getData();
                startedItemData.getTotal();
                // 处罚
                int punishlisttotal = startedItemData.getPunishListTotal();
                //奖励
                int awardlisttotal = startedItemData.getAwardListTotal();
                // 荣誉
                int honorListTotal = startedItemData.getHonorListTotal();
                //合计
                int realtotal = punishlisttotal + awardlisttotal + honorListTotal;
                view_more.setVisibility(View.VISIBLE);
                if (punishlisttotal < 5 && awardlisttotal < 5 && honorListTotal < 5) {
                    view_more.setVisibility(View.GONE);
                }
                List<String> strartPulishes = new ArrayList<>();

                if (awardlisttotal != 0) {
                    strartPulishes.add("奖励" + awardlisttotal + "项");
                }
                if (punishlisttotal != 0) {
                    strartPulishes.add("惩戒" + punishlisttotal + "项");
                }
                if (honorListTotal != 0) {
                    strartPulishes.add("荣誉" + honorListTotal + "项");
                }

                // 保存点击item标识
                final List<String> tabDataList = strartPulishes;

                strartPulishes_punishmen_honor.clear();
                int tabsize = strartPulishes.size();
                if (tabsize > 0) {
                    String tabName = strartPulishes.get(0);
                    // 处罚 奖励 荣誉
                    if (tabName.contains("奖励")) {
                        for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                            StrartPulish strartPulish = new StrartPulish();
                            Awardlist mistakelist = startedItemData.getAwardList().get(i);
                            strartPulish.setName(mistakelist.getsName());
                            strartPulish.setScore(mistakelist.getsContent());
                            strartPulish.setId(mistakelist.getId());
                            strartPulish.setRid(mistakelist.getRid());
                            strartPulish.setType(mistakelist.getType());
                            strartPulishes_punishmen_honor.add(strartPulish);

                        }
                    } else if (tabName.contains("惩戒")) {

                        for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                            StrartPulish strartPulish = new StrartPulish();
                            Punishlist mistakelist = startedItemData.getPunishList().get(i);
                            strartPulish.setName(mistakelist.getsName());
                            strartPulish.setScore(mistakelist.getsContent());
                            strartPulish.setId(mistakelist.getId());
                            strartPulish.setRid(mistakelist.getRid());
                            strartPulish.setType(mistakelist.getType());
                            strartPulishes_punishmen_honor.add(strartPulish);
                        }
                    } else if (tabName.contains("荣誉")) {
                        for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                            StrartPulish strartPulish = new StrartPulish();
                            Honorlist mistakelist = startedItemData.getHonorList().get(i);
                            strartPulish.setName(mistakelist.getsName());
                            strartPulish.setScore(mistakelist.getsContent());
                            strartPulish.setId(mistakelist.getId());
                            strartPulish.setRid(mistakelist.getRid());
                            strartPulish.setType(mistakelist.getType());
                            strartPulishes_punishmen_honor.add(strartPulish);
                        }
                    }
                }
                som_week_rewards_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                customAdapter_punishmen_honor.notifyDataSetChanged();
                customAdapter_punishmen_honor.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<StrartPulish>() {
                    @Override
                    public void onItemClick(int position, StrartPulish data) {
                        String mType = "3";
                        if (data.getName().contains("集体") || data.getScore().contains("集体") || data.getType() == 4) {
                            mType = "4";
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", data.getRid());
                        bundle.putString("type", mType);
                        bundle.putInt("teacgertype", 1);//判断是否是老师
                        NewIntentUtil.ParamtoNewActivity(getActivity(), TypeParticularsAty.class, bundle);

                    }
                });

                final SchoolOrganizationAdapter schoolO = new SchoolOrganizationAdapter(getActivity(), strartPulishes);
                som_week_rewards.setAdapter(schoolO);
                som_week_rewards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //替换数据源
                        strartPulishes_punishmen_honor.clear();
                        String tabName = tabDataList.get(position);
                        if (tabName.contains("奖励")) {
                            for (int i = 0; i < startedItemData.getAwardList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Awardlist mistakelist = startedItemData.getAwardList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);

                            }
                        } else if (tabName.contains("惩戒")) {
                            startedItemData.getPunishList();
                            for (int i = 0; i < startedItemData.getPunishList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Punishlist mistakelist = startedItemData.getPunishList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        } else if (tabName.contains("荣誉")) {
                            for (int i = 0; i < startedItemData.getHonorList().size(); i++) {
                                StrartPulish strartPulish = new StrartPulish();
                                Honorlist mistakelist = startedItemData.getHonorList().get(i);
                                strartPulish.setName(mistakelist.getsName());
                                strartPulish.setScore(mistakelist.getsContent());
                                strartPulish.setId(mistakelist.getId());
                                strartPulish.setRid(mistakelist.getRid());
                                strartPulish.setType(mistakelist.getType());
                                strartPulishes_punishmen_honor.add(strartPulish);
                            }
                        }
                        customAdapter_punishmen_honor.setData(strartPulishes_punishmen_honor);
                        customAdapter_punishmen_honor.notifyDataSetChanged();
                        //改变状态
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
        public void onFailure(String err) {

        }
    });
}


@BindView(R.id.view_more)
LinearLayout view_more;

//更多
@OnClick(R.id.view_more)
public void onMorePunishHonorClick() {
    Intent intent = new Intent(getActivity(), MorePunishmenHonorActivity.class);
    intent.putExtra("dateEndTimeTime", endtime);
    intent.putExtra("dateStartTime", startTime);
    intent.putExtra("loadtype", 1);
    startActivity(intent);

}

}
