/*
 * Shows one supervision inspection record or one report, chosen by the "type" extra. initView
 * reads the record ids from the launching intent, sets the title, and posts those ids to the
 * report-details endpoint. The success callback fills the author header, the key-value rows, the
 * sub-item list, a state badge and the review progress list. getData does nothing, so every load
 * runs through initView. mDataList is the list handed to the review progress adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.ASiginItemRusers;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ReviewProgressAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.TeacherRepAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherBaseRepData;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherBaseRepDataS;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherCdata;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.TeacherChilds;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opened through the router with the string extras "type", "rid", "cid" and "teacherid", either
 * directly or inside a nested "bundle" extra.
 */
@Route(path = "/teachManage/TeachingStaffSuperviseInspect/NewTeacherReportedCcAty", name = "监督检查详情")
public class NewTeacherReportedCcAty extends BaseRequActivity {
    @BindView(R.id.img_head)
    RImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.img_state)
    ImageView img_state;

    @BindView(R.id.conLayout)
    ConstraintLayout conLayout;

    private HeadLayoutModel headLayoutModel;
    /**
     * Created only when the response has a non-empty clist.
     */
    TeacherRepAdapter tearepad;

    /**
     * "1" gives the inspection-detail title and "2" the report-detail title; any other value
     * leaves the title unset.
     */
    private String type;
    /**
     * Reviewers shown in review_progress_hlv; it is cleared and refilled on each successful
     * response.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    private String rid;
    private String cid;
    private String teacherid;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_teacher_reported_cc;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        // Falls back to the nested "bundle" extra when the intent has no extras, or when its
        // extras carry a "bundle" key.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        type = bundle.getString("type");
        rid = bundle.getString("rid");
        cid = bundle.getString("cid");
        teacherid = bundle.getString("teacherid");
        if (type.equals("1")) {
            headLayoutModel.setTitle("监督检查详情");
        } else if (type.equals("2")) {
            headLayoutModel.setTitle("报备详情");
        }
        initDtata();
        //防止穿透点击
        conLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Empty; the detail request starts from initView through initDtata.
     */
    @Override
    public void getData() {

    }

    /**
     * Sends rid, cid and teacherid as the post body to the report-details URL. On success the JSON
     * fills the screen, on failure its message is shown as a toast, and the not-logged-in case
     * does nothing.
     */
    private void initDtata() {
        Map<String, Object> mapreq = new HashMap<>();
        mapreq.put("rid", rid);
        mapreq.put("cid", cid);
        mapreq.put("teacherid", teacherid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SINGGLE_REPORTDETAILS,
                mapreq, new IsLoginCallback() {
                    @Override
                    public void login(String json) {

                        // gson is not declared here; it comes from the base activity.
                        TeacherBaseRepData TeacherBaseRepData = gson.fromJson(json, TeacherBaseRepData.class);
                        if (TeacherBaseRepData != null) {
                            TeacherBaseRepDataS data0 = TeacherBaseRepData.getData();
                            ImageLoadUtils.load(NewTeacherReportedCcAty.this, img_head, data0.getUserimg(), R.mipmap.img_head_defaut);
                            tv_name.setText(data0.getRealname());
                            // Titles of 14 or more characters are split after the 14th character
                            // onto a second line; a 20-character title gives 14 characters, a
                            // newline, then 6.
                            if (data0.getTitle().toString().length() > 13) {
                                String substring = data0.getTitle().substring(0, 14);
                                String substring1 = data0.getTitle().substring(14, data0.getTitle().length());
                                tv_title_1.setText(substring + "\n" + substring1);
                            } else {
                                tv_title_1.setText(data0.getTitle());
                            }
                            // Each child becomes one inflated key-value row, with sp as the key
                            // and st as the value, appended in list order.
                            if (data0.getChilds() != null && data0.getChilds().size() > 0) {
                                List<TeacherChilds> childs = data0.getChilds();
                                for (int i = 0; i < childs.size(); i++) {
                                    TeacherChilds teacherChilds = childs.get(i);
                                    View view = View.inflate(NewTeacherReportedCcAty.this, R.layout.item_key_value, null);
                                    TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                                    TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                                    tv_key.setText(teacherChilds.getSp());
                                    tv_value.setText(teacherChilds.getSt());
                                    listviewContent.addItem(view);
                                }
                            }
                            // With an empty or missing clist, the RecyclerView gets no layout
                            // manager or adapter and shows nothing.
                            if (data0.getClist() != null && data0.getClist().size() > 0) {
                                List<TeacherCdata> clist = data0.getClist();
                                tearepad = new TeacherRepAdapter(NewTeacherReportedCcAty.this, clist);
                                recyclerviews.setLayoutManager(new LinearLayoutManager(NewTeacherReportedCcAty.this));
                                recyclerviews.setAdapter(tearepad);
                            }
                            //0 待审核 1驳回 2通过 3生效
                            int state = data0.getState();

                            // State 0 shows the pending text and hides the image; states 1, 2 and
                            // 3 hide the text and show the rejected, approved or effective image;
                            // any other value leaves both views as laid out.
                            if (state == 0) {
                                tv_state.setText("待审核");
                                img_state.setVisibility(View.GONE);
                            } else if (state == 1) {
                                tv_state.setVisibility(View.GONE);
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.mipmap.shenhebohui);
                            } else if (state == 2) {
                                tv_state.setVisibility(View.GONE);
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.mipmap.shenhetongguo);
                            } else if (state == 3) {
                                tv_state.setVisibility(View.GONE);
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.mipmap.take_effect_round);
                            }


                            // convertData tags the beans in place before they are copied into
                            // mDataList, so the first reviewer is marked differently from the
                            // rest.
                            if (data0.getUser() != null && data0.getUser().size() > 0) {
                                List<ASiginItemRusers> ausers = data0.getUser();
                                mDataList.clear();
                                convertData(ausers);
                                mDataList.addAll(ausers);
                            }

                            // The adapter is set even when mDataList is empty. The crusers list
                            // and review-detail mode are applied only when crusers is non-empty.
                            ReviewProgressAdapter adapter = new ReviewProgressAdapter(NewTeacherReportedCcAty.this, mDataList);
                            if (data0.getCrusers() != null && data0.getCrusers().size() > 0) {
                                adapter.setCdata((ArrayList) data0.getCrusers());
                                adapter.setReviewDetail(true);
                            }
                            review_progress_hlv.setAdapter(adapter);

                        }
                    }

                    @Override
                    public void onFailure(String json) {
                        // The failure text is shown to the user as it is.
                        MyApp.getInstance().ShowToast(json);
                    }

                    @Override
                    public void noLogin() {

                    }
                });
    }

    /**
     * Marks the first entry with bean type 1 and every later one with type 2; three users become
     * 1, 2, 2, and an empty list is left unchanged.
     */
    public void convertData(List<ASiginItemRusers> ausers) {
        for (int i = 0; i < ausers.size(); i++) {
            if (i == 0) {
                ausers.get(i).setBeanType(1);
            } else {
                ausers.get(i).setBeanType(2);
            }
        }
    }
}
