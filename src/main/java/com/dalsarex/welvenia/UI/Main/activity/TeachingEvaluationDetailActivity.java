/*
 * Detail screen for a teaching evaluation score. initView reads the type, the query values and the
 * header text from the Intent, shows the header views that match the type, and sets up an empty
 * list. getData then posts type, start, tid and sid through a login-checking helper and fills the
 * list from the parsed response. A progress dialog is shown for the request and dismissed in each
 * of the three callbacks.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.Main.Model.TeachEvalDetailBean;
import com.dalsarex.welvenia.UI.Main.Model.TeachEvalDetailResult;
import com.dalsarex.welvenia.UI.Main.adapter.TeachEvalDelAdapter;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachingEvaluationDetailActivity extends BaseRequActivity {

    /**
     * Set to this activity in initView and used as the context for the request.
     */
    private Context mContext;
    private HeadLayoutModel mHeadLayoutModel;
    private String courseName , teacherName , imgPath;

    @BindView(R.id.tv_course_title1)
    TextView tv_course_title1;
    @BindView(R.id.rl_zh)
    RelativeLayout rl_zh;
    @BindView(R.id.tv_course_title2)
    TextView tv_course_title2;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.iv_head)
    RImageView iv_head;
    @BindView(R.id.tv_average)
    TextView tv_average;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private TeachEvalDelAdapter adapter;
    /**
     * Replaced as a whole by the parsed response, never merged with earlier rows.
     */
    private List<TeachEvalDetailBean> datalist = new ArrayList<>();
    private int type ;
    private String startTime,tid,sid,average;

    @Override
    public int setContentView() {
        return R.layout.activity_teaching_evaluation_detail;
    }

    @Override
    public void initView() {
        this.mContext = this;
        Intent intent = getIntent();
        // A missing type yields -1, which matches none of the branches below, so the header views
        // keep whatever visibility the layout gives them.
        type = intent.getIntExtra("type",-1);
        startTime = intent.getStringExtra("startTime");
        tid = intent.getStringExtra("tid");
        sid = intent.getStringExtra("sid");
        average = intent.getStringExtra("average");
        courseName = intent.getStringExtra("courseName");
        teacherName = intent.getStringExtra("teacherName");
        imgPath = intent.getStringExtra("img");

        // Type 1 shows the combined header with the second course title, the teacher name and the
        // avatar. Type 2 uses the same header but hides the course title. Type 3 shows only the
        // first course title.
        if(type == 1){
            tv_course_title1.setVisibility(View.GONE);
            rl_zh.setVisibility(View.VISIBLE);
            tv_course_title2.setText(courseName);
            tv_teacher.setText(teacherName);
            ImageLoadUtils.load(this,iv_head,imgPath,R.mipmap.img_head_defaut);

        }else if(type == 2){
            tv_course_title1.setVisibility(View.GONE);
            rl_zh.setVisibility(View.VISIBLE);
            tv_course_title2.setVisibility(View.GONE);
            tv_teacher.setText(teacherName);
            ImageLoadUtils.load(this,iv_head,imgPath,R.mipmap.img_head_defaut);
        }else if(type == 3){
            tv_course_title1.setVisibility(View.VISIBLE);
            rl_zh.setVisibility(View.GONE);
            tv_course_title1.setText(courseName);
        }

        // The average arrives as a ready string and is shown unchanged, whatever the type.
        tv_average.setText(average);

        initTitleBar();
        adapter = new TeachEvalDelAdapter(this);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        // The decoration is drawn in a transparent colour, so any divider it adds between items is
        // invisible.
        CommItemDecoration itemDecoration = new CommItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.trans_parent), 35);
        reclerview.addItemDecoration(itemDecoration);
        reclerview.setAdapter(adapter);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("得分情况");
    }

    @Override
    public void getData() {
        // Uses the values read by initView; if initView has not run, type is 0 and the three
        // strings are null.
        getTechingDetailData(type, startTime,tid,sid);
    }

    private void getTechingDetailData(int type1 , String startTime , String tid , String sid) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The map keys are the request parameter names; note that startTime is sent under the key
        // start.
        map.put("type", type1);
        map.put("start", startTime);
        map.put("tid", tid);
        map.put("sid", sid);
        // The helper reports one of three outcomes: a response for a logged-in user, no login, or
        // a failure. The dialog is dismissed first in each, so it closes on every path, including
        // the early returns.
        ToolsUtil.needLogicIsLoginForPost(mContext, "https://api.example:32070/app/som/evaluation/date/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                //返回成功但没数据
                if (TextUtils.isEmpty(returnStr)) {
                    return;
                }
                // gson is not declared in this class; it comes from the superclass.
                TeachEvalDetailResult result = gson.fromJson(returnStr, TeachEvalDetailResult.class);
                if (result == null) {
                    return;
                }
                // The result's list is stored even when it is null or empty, but the adapter is
                // updated only for a non-empty list, so an empty result leaves any rows already
                // shown in place.
                datalist = result.getData();
                if(datalist != null && !datalist.isEmpty()){
                    adapter.setData(datalist);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
            }
        });
    }



}
