/*
 * Shows the detail of one teacher check or filing record. initView reads the record keys from the
 * intent bundle, picks the header title and calls initDtata. initDtata posts those keys to the
 * server and fills every panel from the single parsed response: avatar, name and title line, a
 * key/value list, a recycler list, a status badge and a review-progress list. Views come from the
 * generated binding, and gson and the login-aware POST helper come from the base class and
 * ToolsUtil.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemRusers;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.TeacherRepAdapter;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherBaseRepData;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherBaseRepDataS;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherCdata;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherChilds;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTeacherReportedCcAty extends BaseRequActivity {
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;
    /**
     * Backing list for the review-progress adapter; it is cleared and refilled from the response's
     * user list after convertData marks its entries.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    TeacherRepAdapter tearepad;
    private HeadLayoutModel headLayoutModel;
    /**
     * Mode string from the intent bundle: "1" selects the supervision-check detail title, "2" the
     * filing detail title, and any other value leaves the header title unset.
     */
    private String type;
    @BindView(R.id.img_head)
    RImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.img_state)
    ImageView img_state;
    /**
     * Record keys read once in initView and sent as the request parameters rid, cid and teacherid.
     */
    private String rid;
    private String  cid;
    private String teacherid;

    @Override
    public int setContentView() {
        return R.layout.activity_teacher_reported_cc_aty;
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
        // Each read repeats getBundleExtra("bundle"), so the caller must supply that bundle; type
        // must also be non-null because equals is called on it below.
        type = getIntent().getBundleExtra("bundle").getString("type");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        teacherid = getIntent().getBundleExtra("bundle").getString("teacherid");


        if (type.equals("1")) {
            headLayoutModel.setTitle("监督检查详情");
        } else if (type.equals("2")) {
            headLayoutModel.setTitle("报备详情");
        }
        // Called once from initView, so the request is sent a single time when the view is
        // created.
        initDtata();

    }

    private void initDtata() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
         map.put("cid", cid);
         map.put("teacherid", teacherid);
        // Posts the three keys; login receives the raw response, noLogin covers the not-logged-in
        // case and onFailure receives an error message.
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/educiotteach/teacher/check/singleruledetail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                TeacherBaseRepData teacherBaseRepData = gson.fromJson(returnStr, TeacherBaseRepData.class);
                // Every UI update below sits inside this null check, so a null parse leaves the
                // screen as laid out.
                if (teacherBaseRepData != null) {
                    TeacherBaseRepDataS teacherBaseRepDataS = teacherBaseRepData.getData();
                    ImageLoadUtils.load(NewTeacherReportedCcAty.this, img_head, teacherBaseRepDataS.getUserimg(), R.mipmap.img_head_defaut);
                    tv_name.setText(teacherBaseRepDataS.getRealname());
                    // long titles are broken onto a second line after 14 characters
                    if (teacherBaseRepDataS.getTitle().toString().length() > 13) {
                        // Example: a 20-character title becomes its first 14 characters, a line
                        // break, then the last 6; a title of exactly 14 characters is followed by
                        // an empty second line.
                        String inedex = teacherBaseRepDataS.getTitle().substring(0, 14);
                        String end = teacherBaseRepDataS.getTitle().substring(14, teacherBaseRepDataS.getTitle().length());
                        tv_title_1.setText(inedex + "\n" + end);
                    } else {
                        tv_title_1.setText(teacherBaseRepDataS.getTitle());
                    }
                    // Each child becomes one inflated key/value row, sp as key and st as value,
                    // appended in response order; an absent or empty child list adds no rows.
                    if (teacherBaseRepDataS.getChilds() != null && teacherBaseRepDataS.getChilds().size() > 0) {
                        List<TeacherChilds> teacherChildses = teacherBaseRepDataS.getChilds();
                        for (int meet = 0; meet < teacherChildses.size(); meet++) {
                            TeacherChilds tra = teacherChildses.get(meet);
                            View view = View.inflate(NewTeacherReportedCcAty.this, R.layout.item_key_value, null);
                            TextView tvKey = view.findViewById(R.id.tv_key);
                            TextView tvValue = view.findViewById(R.id.tv_value);
                            tvKey.setText(tra.getSp());
                            tvValue.setText(tra.getSt());
                            listviewContent.addItem(view);
                        }
                    }
                    if (teacherBaseRepDataS.getClist() != null && teacherBaseRepDataS.getClist().size() > 0) {
                        List<TeacherCdata> teachddara = teacherBaseRepDataS.getClist();
                        // The adapter and layout manager are only set when clist has entries, so
                        // otherwise the RecyclerView has no adapter at all.
                        tearepad = new TeacherRepAdapter(NewTeacherReportedCcAty.this,teachddara);
                        recyclerviews.setLayoutManager(new LinearLayoutManager(NewTeacherReportedCcAty.this));
                        recyclerviews.setAdapter(tearepad);
                    }
                    // State 0 keeps the text label and hides the badge image; states 1 to 3 hide
                    // the label and show a distinct image each; any other value leaves both views
                    // as the layout defines them.
                    int state = teacherBaseRepDataS.getState();
//                0为待审核 1 驳回 2 为审核通过 3为生效中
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

                    // When the user list is absent or empty, mDataList keeps its earlier contents,
                    // which on first load is empty.
                    if (teacherBaseRepDataS.getUser() != null && teacherBaseRepDataS.getUser().size() > 0) {
                        List<ASiginItemRusers> aSiginItemRuserses = teacherBaseRepDataS.getUser();
                        mDataList.clear();
                        convertData(aSiginItemRuserses);
                        mDataList.addAll(aSiginItemRuserses);
                    }

                    // The adapter is created and attached even with no users; when crusers has
                    // entries it also receives them and is switched into review-detail mode.
                    ReviewProgressAdapter reviewProgressAdapter = new ReviewProgressAdapter(NewTeacherReportedCcAty.this, mDataList);
                    if (null == teacherBaseRepDataS.getCrusers() || teacherBaseRepDataS.getCrusers().size() <= 0) {
                    } else {
                        // The cast throws ClassCastException unless getCrusers returns an
                        // ArrayList at runtime.
                        ArrayList<AttReportCdata> attReportCdatas = (ArrayList<AttReportCdata>) (teacherBaseRepDataS.getCrusers());
                        reviewProgressAdapter.setCdata(attReportCdatas);
                        reviewProgressAdapter.setReviewDetail(true);
                    }

                    review_progress_hlv.setAdapter(reviewProgressAdapter);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // A failure only shows the error as a toast; no retry is made.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Marks the first entry with bean type 1 and every later entry with type 2, changing the list
     * in place; three users become 1, 2, 2, and an empty list is left unchanged.
     */
    public void convertData(List<ASiginItemRusers> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }

        }
    }

    @Override
    public void getData() {

    }
}
