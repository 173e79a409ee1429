/*
 * Shows the score details of one teaching or course evaluation. The header comes from intent
 * extras, and the score rows come from a server request. initView reads all the extras, picks a
 * header layout by type, and sets up the list. getData then posts type, start, tid and sid and
 * fills the adapter from the reply. A loading dialog is shown before the request and closed in
 * every callback.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.decoration.CommItemDecoration;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.TeachEvalDetailBean;
import com.dalsarex.welvenia_student.mvp.main.Model.TeachEvalDetailResult;
import com.dalsarex.welvenia_student.mvp.main.adapter.TeachEvalDelAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评教评课详情：显示得分情况
 */
@Route(path ="/studentModule/main/TeachingEvaluationDetailActivity",name = "评教评课详情")
public class TeachingEvaluationDetailActivity extends BaseRequActivity {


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

    private String startTime;//开始时间
    /**
     * Both values are sent unchanged as the "tid" and "sid" request parameters. tid is also passed
     * to LatelyUseFunctionUtil in initView.
     */
    private String tid,sid;
    private String average;//评教课平均分
    /**
     * Selects the header layout and is also sent as the request's "type" parameter. It is -1 when
     * the extra is absent.
     */
    private int type;

    private String courseName,teacherName,imgPath;//详情数据
    /**
     * Replaced by the server's list on every successful reply.
     */
    private List<TeachEvalDetailBean> datalist=new ArrayList<>();//评教详情列表

    private Context mContext;
    private TeachEvalDelAdapter adapter;
    private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.activity_teaching_evaluation_detail;
    }

    @Override
    public void initView() {
        mContext = this;
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        startTime = intent.getStringExtra("startTime");
        tid = intent.getStringExtra("tid");
        sid = intent.getStringExtra("sid");
        average = intent.getStringExtra("average");
        courseName = intent.getStringExtra("courseName");
        teacherName = intent.getStringExtra("teacherName");
        imgPath = intent.getStringExtra("img");
        // Type 1 shows the course name and the teacher with an avatar. Type 2 hides the course
        // name and keeps the teacher and avatar. Type 3 shows only the course title line. Any
        // other type leaves the header as the layout defines it.
        if(type==1){
            tv_course_title1.setVisibility(View.GONE);
            rl_zh.setVisibility(View.VISIBLE);
            tv_course_title2.setText(courseName);
            tv_teacher.setText(teacherName);
            ImageLoadUtils.load(this,iv_head,imgPath,R.mipmap.img_head_defaut);
        }else if(type==2){
            tv_course_title1.setVisibility(View.GONE);
            rl_zh.setVisibility(View.VISIBLE);
            tv_course_title2.setVisibility(View.GONE);
            tv_teacher.setText(teacherName);
            ImageLoadUtils.load(this,iv_head,imgPath,R.mipmap.img_head_defaut);
        }else if(type==3){
            tv_course_title1.setVisibility(View.VISIBLE);
            rl_zh.setVisibility(View.GONE);
            tv_course_title1.setText(courseName);
        }
        // The average arrives as a string and is shown as it is, whatever the type.
        tv_average.setText(average);
        initTitleBar();
        adapter = new TeachEvalDelAdapter(this);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        CommItemDecoration commItemDecoration = new CommItemDecoration(this,1,getResources().getColor(R.color.trans_parent),35 );
        reclerview.addItemDecoration(commItemDecoration);
        reclerview.setAdapter(adapter);
        // Takes tid from the intent, so it receives null when that extra is absent.
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("得分情况");
    }

    @Override
    public void getData() {
        // Relies on the fields set in initView, so it must be called after initView has run.
        getTechingDetailData(type,startTime,tid,sid);
    }

    private void getTechingDetailData(int type, String start, String tid, String sid) {
        // Every callback below closes this dialog first, so it does not stay open after a reply, a
        // login loss or a failure.
        showDialog();
        Map<String ,Object> params= new HashMap<>();
        params.put("type",type);
        params.put("start",start);
        params.put("tid",tid);
        params.put("sid",sid);
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.STUDENT_SOM_EVALUATION_DETAIL, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // An empty reply returns early, after the dialog is already closed.
                if(TextUtils.isEmpty(result)) return ;
                TeachEvalDetailResult evalDetailResult = gson.fromJson(result, TeachEvalDetailResult.class);
                if(evalDetailResult == null)return;
                // datalist takes the reply's list even when that list is null or empty.
                datalist= evalDetailResult.getData();
                // The adapter is updated only when the list has rows, so an empty reply leaves the
                // previous rows on screen.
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
