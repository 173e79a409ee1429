/*
 * Shows a report for one published question-bank homework, identified by the rid from the
 * launching intent. getData starts three independent login-gated POSTs. The class list decides
 * whether a class filter or a plain student search is shown, and the publish details fill the
 * header card. The report fills the average-rate ring, the counts, a six-column grid of
 * per-question correct rates and a list of student results. Choosing a class in the filter popup
 * re-runs only the report request, with that class id. Taps on grid tiles, student rows, search
 * and the unfinished count open other screens, and each is passed the same rid.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.Dialog.TipsDialog;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.PassDetailAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.RightRateAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.BankReportData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.BankReportResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PassDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PublishClassBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PublishClassResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RightRateBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UnSubmitBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UserGradeBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.ClassFilterWindow;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作业报告-题库
 */

public class HomeworkBankReportAty extends BaseRequActivity {

    @BindView(R.id.tv_tname)
    TextView tv_tname;

    @BindView(R.id.tv_puser_name)
    TextView tv_puser_name;

    @BindView(R.id.iv_head)
    RImageView iv_head;

    @BindView(R.id.tv_ptime)
    TextView tv_ptime;

    @BindView(R.id.tv_etime)
    TextView tv_etime;

    @BindView(R.id.tv_course)
    TextView tv_course;

    @BindView(R.id.progress_circle)
    CircularProgressView progress_circle;

    @BindView(R.id.tv_average_rate)
    TextView tv_average_rate;

    @BindView(R.id.rl_filter_search)
    RelativeLayout rl_filter_search;

    @BindView(R.id.tv_search_cls)
    TextView tv_search_cls;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.ll_search_student)
    LinearLayout ll_search_student;

    @BindView(R.id.tv_unfinish)
    TextView tv_unfinish;

    @BindView(R.id.tv_outstanding_rate)
    TextView tv_outstanding_rate;

    @BindView(R.id.tv_rejection_rate)
    TextView tv_rejection_rate;

    @BindView(R.id.tv_unfinish_label)
    TextView tv_unfinish_label;

    @BindView(R.id.reclerview_rightRate)
    RecyclerView reclerview_rightRate;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    /**
     * Id of the published homework, read once in initView from the "bundle" extra. It is sent as
     * "rid" for the details and as "tid" for the report and class list, and it is forwarded to
     * every screen opened from here.
     */
    private String rid;

    private HeadLayoutModel mHeadLayoutModel;

    private RightRateAdapter rightRateAdapter;
    /**
     * Each report response replaces this list rather than changing it, and the adapter is handed
     * the new list. The tile click reads its size as the topic count, so that count follows the
     * grid currently shown.
     */
    private List<RightRateBean> rightRateLists = new ArrayList<>();

    private PassDetailAdapter adapter ;
    private List<PassDetailBean> passDetailLists = new ArrayList<>();
    /**
     * Students who have not submitted, replaced by each report response. The unfinished-row click
     * reads it and does nothing while it is null or empty.
     */
    private List<UnSubmitBean> unSubmitLists = new ArrayList<>();

    /**
     * Classes the homework was assigned to. Index i here matches filter entry type i+1, so the
     * filter's choice maps back with position-1.
     */
    private List<PublishClassBean> classLists = new ArrayList<>();
    /**
     * Only created once the class list has more than one entry, so until then a tap on the class
     * selector does nothing.
     */
    private ClassFilterWindow classFilterWindow=null;//条件筛选

    @Override
    public int setContentView() {
        return R.layout.course_activity_homework_bank_report;
    }

    /**
     * Reads the rid before building anything because both click listeners capture it; the views
     * come from the layout given by setContentView.
     */
    @Override
    public void initView() {
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitleBar();

        reclerview_rightRate.setLayoutManager(new GridLayoutManager(this, 6));
        rightRateAdapter = new RightRateAdapter(this, rightRateLists);
        reclerview_rightRate.setAdapter(rightRateAdapter);
        // Routes by question type: 0 or 1 to the choice analysis, 2 to true/false, 3 to
        // fill-in-blank and 4 to essay; any other type opens nothing. Each target gets the rid,
        // the tile's snapshot id and the current number of tiles.
        rightRateAdapter.setOnItemClickListener(new RightRateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RightRateBean bean, int position) {
                String qsnapid = bean.getQsnapid();

                Bundle mBundle = new Bundle();
                mBundle.putString("rid", rid);
                mBundle.putString("qsnapid", qsnapid);
                mBundle.putInt("topic_size", rightRateLists.size());
                int type = bean.getType();
                if (type == 0 || type == 1) {
                    NewIntentUtil.ParamtoNewActivity(mContext, CheckAccuracyRateAty.class, mBundle);

                } else if (type == 2) {
                    NewIntentUtil.ParamtoNewActivity(mContext, JudgementAccuracyRateAty.class, mBundle);

                } else if(type == 3){
                    //填空
                    NewIntentUtil.ParamtoNewActivity(mContext, BlankAccuracyRateAty.class, mBundle);

                }else if(type == 4){
                    //问答
                    NewIntentUtil.ParamtoNewActivity(mContext, EssayQuestionAccuracyRateAty.class, mBundle);

                }
            }
        });

        reclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PassDetailAdapter(mContext, passDetailLists);
        reclerview.setAdapter(adapter);
        // Opens one student's graded answers and passes the header title text, so it shows
        // whatever the details request has filled in by then.
        adapter.setOnItemClickListener(new PassDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserGradeBean mBean, int position) {
                //查看成绩
                Bundle bundle = new Bundle();
                bundle.putString("title", tv_tname.getText().toString());
                bundle.putString("rid", rid);
                bundle.putString("userid", mBean.getUid());
                NewIntentUtil.ParamtoNewActivity(mContext, CompleteCorrectionDetailAty.class, bundle);

            }
        });

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业报告-题库");
    }

    /**
     * The three requests are started in this order but are independent, and none waits for
     * another, so their responses may fill the screen in any order. The empty class id asks for
     * the report over everyone.
     */
    @Override
    public void getData() {
        queryClassList();

        queryDetails();

        homeworkReport("");
    }

    /**
     * ll_search and ll_search_student share one branch, so both open the student search with type
     * 0. btn_explain only shows a fixed help text on how per-question rates are averaged.
     */
    @OnClick({R.id.tv_search_cls,R.id.ll_search, R.id.ll_search_student,R.id.ll_unfinish, R.id.btn_explain})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cls:
                //条件筛选
                if(classFilterWindow!=null)
                    classFilterWindow.showPopWindow(v);
                break;
            case R.id.ll_search:
            case R.id.ll_search_student:
                Bundle bundle = new Bundle();
                bundle.putString("rid", rid);
                bundle.putInt("type", 0);
                bundle.putString("jump_title", tv_tname.getText().toString());
                NewIntentUtil.ParamtoNewActivity(HomeworkBankReportAty.this, SearchStudentActivity.class, bundle);
                break;
            case R.id.ll_unfinish:
                // Returning here, not breaking, skips opening the list screen when nobody is
                // outstanding.
                if (unSubmitLists == null || unSubmitLists.size() == 0) {
                    return;
                }
                Bundle bundle2 = new Bundle( );
                // The list is cast to Serializable for the bundle. It holds whatever the last
                // report response supplied, so after switching class it holds that class's
                // students.
                bundle2.putSerializable("unsubmit_list", (Serializable) unSubmitLists);
                NewIntentUtil.ParamtoNewActivity( this,UnSubmitMemberAty.class,bundle2);
                break;
            case R.id.btn_explain:
                TipsDialog dialog = new TipsDialog(this);
                dialog.initDialog();
                dialog.setNoTitle();
                dialog.setMessageText("判断题，单选题，的题目分析是统计该道题目的答题正确率，即是有多少百分比的人答对该道题目。\n" +
                        "多选题，填空题，问答题的题目分析是统计该道题目学生的答题平均正确率。比如总共20人，10人答对了50%，10人答对20%，则平均正确率为35%");
                dialog.show();
                break;
        }
    }

    /**
     * Fills the header card from the publish details; it has no null check, so the caller skips a
     * response without data.
     */
    private void updateDetailView(IssueDetailBean detailBean) {
        tv_tname.setText(detailBean.getTname());
        tv_puser_name.setText(detailBean.getRname());
        ImageLoadUtils.load(this, iv_head, detailBean.getRuserimg(), R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(detailBean.getRtime());
        tv_etime.setText(detailBean.getAtime());
        tv_course.setText(detailBean.getCname());
    }

    // 发布详情
    private void queryDetails() {
        // A null data object leaves the header untouched, and a failure only shows a toast.
        // noLogin is left empty, so nothing is shown when the user is not logged in.
        Map<String, Object> params = new HashMap<>(  );
        params.put("rid",rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ISSUE_DETAIL,params, new IsLoginCallback( ) {
            @Override
            public void login(String json) {
                YLWLog.d( json );
                IssueDetailBean detail = gson.fromJson( json,IssueDetailResult.class ).getData();
                if(detail!=null)
                    updateDetailView( detail );

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance( ).ShowToast( msg );
            }

            @Override
            public void noLogin() {

            }
        } );
    }


    //作业报告
    private void homeworkReport(String cid) {
        // An empty or null cid leaves the class filter out of the request, which means the whole
        // set of assigned classes. A non-empty cid narrows every figure and list in the response
        // to that class.
        Map<String, Object> params = new HashMap<>(  );
        params.put( "tid",rid );
        if(!TextUtils.isEmpty(cid))
            params.put( "cid",cid );

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.HOMEWORK_BANK_REPORT,params, new IsLoginCallback( ) {
            @Override
            public void login(String json) {
                YLWLog.d( json );
                BankReportData reportData = gson.fromJson( json,BankReportResult.class ).getData();
                if(reportData!=null){
                    String str_percent= reportData.getApercent();
                    if(!TextUtils.isEmpty(str_percent)&&!str_percent.contains("-")){
                        // The average arrives as a string, and an empty one or any string
                        // containing a minus sign falls to the placeholder branch. Otherwise
                        // integer division by 100 gives the shown whole percent, so 8550 shows as
                        // 85%.
                        int percent = Integer.parseInt(str_percent);
                        progress_circle.setCurrent(percent/100);
                        tv_average_rate.setText((percent/100)+"%");
                    }else{
                        progress_circle.setCurrent(0);
                        tv_average_rate.setText("-%");
                    }

                    int unfinish = reportData.getUnfinished();
                    String rejection_rate = reportData.getDisqualified();

                    String outstanding_rate = reportData.getExcellent();

                    // The excellent and failing rates are shown as the server strings with a
                    // percent sign appended; only the average is parsed.
                    tv_unfinish.setText( unfinish+"人" );
                    tv_outstanding_rate.setText(outstanding_rate+"%");
                    tv_rejection_rate.setText(rejection_rate+"%");

                    // Overwrites the field the unfinished-row click reads. The right arrow on the
                    // label appears only when there is someone to list, as a hint that the row can
                    // be opened.
                    unSubmitLists = reportData.getUnsubmit();
                    if(unSubmitLists == null || unSubmitLists.size() == 0){
                        setDrawable(tv_unfinish_label, false);//隐藏
                    }else{
                        setDrawable(tv_unfinish_label, true);//显示
                    }

                    // A missing list is treated as empty, so switching to a class with no
                    // questions clears the old tiles.
                    rightRateLists = reportData.getRightRate();
                    if(rightRateLists == null) {
                        rightRateLists = new ArrayList<>();
                    }
                    rightRateAdapter.setDataList( rightRateLists );

                    // Same rule as the correct-rate grid: an empty result clears the earlier
                    // rows.
                    passDetailLists = reportData.getPassDetails();
                    if(passDetailLists == null) {
                        passDetailLists = new ArrayList<>();
                    }
                    adapter.setDataList( passDetailLists );
                }

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance( ).ShowToast( msg );

            }

            @Override
            public void noLogin() {

            }
        } );
    }


    //查询班级列表
    private void queryClassList()
    {
        Map<String, Object> params = new HashMap<>(  );
        params.put("tid",rid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ASSIGNMENT_CLASS_LIST,params, new IsLoginCallback( ) {
            @Override
            public void login(String json) {
                YLWLog.d( json );
                // Each response replaces the whole class list. With two or more classes the filter
                // replaces the single student search, and with exactly one the filter is hidden
                // and the student search shown. A null or empty list leaves both views as the
                // layout set them.
                PublishClassResult result  = gson.fromJson( json,PublishClassResult.class );
                classLists= result.getData();

                if(classLists!=null&&classLists.size()>0){
                    if(classLists.size()>1){
                        rl_filter_search.setVisibility(View.VISIBLE);
                        ll_search_student.setVisibility(View.GONE);
                        initFilterWindow();
                    }else{
                        rl_filter_search.setVisibility(View.GONE);
                        ll_search_student.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance( ).ShowToast( msg );
            }

            @Override
            public void noLogin() {

            }
        } );
    }

    //--------------条件筛选---------
    private void initFilterWindow() {
        // Entry 0 always means everyone, and each class follows with a type equal to its index
        // plus one. For example, classes A, B and C give types 0 to 3. Picking type 2 looks up
        // classLists.get(1), shows B's name and reloads the report with B's cid.
        List<FilterTypeBean> types1=new ArrayList<>();
        types1.add(new FilterTypeBean(0, "全部人员"));

        if(classLists!=null&&classLists.size()>0){
            for(int i=0;i<classLists.size();i++){
                PublishClassBean classBean  = classLists.get(i);
                types1.add(new FilterTypeBean(i+1, classBean.getCname()));
            }
        }


        // The popup width is taken from the selector's measured width at the moment the class list
        // arrives.
        int width =tv_search_cls.getMeasuredWidth();

        classFilterWindow = new ClassFilterWindow<FilterTypeBean>(this,types1,width,new ClassFilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean bean) {
                int position=bean.getType();
                if(position==0){
                    //所有
                    tv_search_cls.setText("全部人员");
                    homeworkReport("");
                }else {
                    // position-1 undoes the +1 offset given when the entries were built.
                    String cid = classLists.get(position-1).getCid();
                    String cname = classLists.get(position-1).getCname();

                    tv_search_cls.setText(cname);
                    homeworkReport(cid);
                }
            }
        });
    }

    /**
     * Shows or removes a right-pointing arrow after the text; passing false clears every compound
     * drawable on the view.
     */
    private void setDrawable(TextView textView, boolean isShowLeft) {
        // 此处参数顺序为：左，上，右，下，如果不需要设置为null即可
        if (isShowLeft) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_small_right_999999);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }
}
