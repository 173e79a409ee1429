/*
 * Shows the question-bank report for one assignment, identified by the rid taken from the
 * launching intent's bundle. initView wires two lists and their click handlers, and getData fires
 * three independent POST requests: assignment details for the header, the class list that chooses
 * between a class filter and a student search entry, and the report itself. The report response
 * replaces the per-question rate list, the pass-detail list and the unsubmitted-member list held
 * in fields, which later clicks read to build bundles for detail screens. Picking a class in the
 * filter window reruns the report request with that class id, or with none for everyone.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.PassDetailAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.RightRateAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.BankReportData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.BankReportResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PassDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PublishClassBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PublishClassResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RightRateBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UnSubmitBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UserGradeBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.ClassFilterWindow;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.Dialog.TipsDialog;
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
     * Created in initTitleBar; only used there to set the title text.
     */
    private HeadLayoutModel mHeadLayoutModel;
    private RightRateAdapter rightRateAdapter;
    private PassDetailAdapter adapter;
    /**
     * Starts empty so the adapter gets a non-null list before the report arrives; each report
     * response replaces it, and item clicks read its size as the topic count.
     */
    private List<RightRateBean> rightRateLists=new ArrayList<>();
    private List<PassDetailBean> passDetailLists=new ArrayList<>();
    /**
     * Set from each report response, possibly to null; the unfinished-row click and the arrow on
     * its label both depend on it being non-empty.
     */
    private List<UnSubmitBean> unSubmitLists=new ArrayList<>();
    /**
     * Filled by queryClassList; filter positions map back into it by index, so it must not change
     * between building the filter window and a pick.
     */
    private List<PublishClassBean> classLists=new ArrayList<>();
    /**
     * Stays null unless the class list holds more than one class, so the class selector click is
     * ignored until then.
     */
    private ClassFilterWindow classFilterWindow=null;
    /**
     * Read once in initView; sent as "rid" for details and as "tid" for the report and class list.
     */
    private String rid;


    @Override
    public int setContentView() {
        return R.layout.activity_homework_bank_report;
    }

    @Override
    public void initView() {
        // The launching intent must carry a bundle extra named "bundle" holding "rid"; every
        // request and every screen opened from here uses this value.
        rid=getIntent().getBundleExtra("bundle").getString("rid");
        initTitleBar();
        // Six per-question items per row.
        reclerview_rightRate.setLayoutManager(new GridLayoutManager(this,6));
        rightRateAdapter=new RightRateAdapter(this,rightRateLists);
        reclerview_rightRate.setAdapter(rightRateAdapter);
        rightRateAdapter.setOnItemClickListener(new RightRateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RightRateBean bean,int position) {
                String qsnapid=bean.getQsnapid();
                Bundle bundle;
              // The question type picks the accuracy screen: 0 and 1 share CheckAccuracyRateAty,
              // 2, 3 and 4 each have their own, and any other type does nothing on click.
              switch (bean.getType()){
                  case 0:
                  case 1:
                      bundle=new Bundle();
                      bundle.putString("rid",rid);
                      bundle.putString("qsnapid",qsnapid);
                      // topic_size is the size of the list currently shown, so after a class
                      // change it reflects the latest report.
                      bundle.putInt("topic_size",rightRateLists.size());
                      NewIntentUtil.ParamtoNewActivity(mContext,CheckAccuracyRateAty.class,bundle);
                      break;
                  case 2:
                      bundle=new Bundle();
                      bundle.putString("rid",rid);
                      bundle.putString("qsnapid",qsnapid);
                      bundle.putInt("topic_size",rightRateLists.size());
                      NewIntentUtil.ParamtoNewActivity(mContext,JudgementAccuracyRateAty.class,bundle);
                      break;
                  case 3:
                      bundle=new Bundle();
                      bundle.putString("rid",rid);
                      bundle.putString("qsnapid",qsnapid);
                      bundle.putInt("topic_size",rightRateLists.size());
                      NewIntentUtil.ParamtoNewActivity(mContext,BlankAccuracyRateAty.class,bundle);
                      break;
                  case 4:
                      bundle=new Bundle();
                      bundle.putString("rid",rid);
                      bundle.putString("qsnapid",qsnapid);
                      bundle.putInt("topic_size",rightRateLists.size());
                      NewIntentUtil.ParamtoNewActivity(mContext,EssayQuestionAccuracyRateAty.class,bundle);
                      break;
              }
            }
        });

        reclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new PassDetailAdapter(mContext,passDetailLists);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new PassDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(UserGradeBean bean, int position) {
                Bundle bundle=new Bundle();
                // Passes whatever the title view shows at click time, which is the assignment name
                // only once queryDetails has answered.
                bundle.putString("title",tv_tname.getText().toString());
                bundle.putString("rid",rid);
                bundle.putString("userid",bean.getUid());
                NewIntentUtil.ParamtoNewActivity(mContext,CompleteCorrectionDetailAty.class,bundle);
            }
        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业报告-题库");
    }

    @Override
    public void getData() {
        // The three requests run independently, so their responses can arrive in any order; each
        // one updates only its own views.
        queryClassList(); //班级筛选数据
        queryDetails();
        // An empty class id makes homeworkReport leave out "cid", giving the report for all
        // members.
        homeworkReport("");
    }

    @OnClick({R.id.ll_search,R.id.tv_search_cls,R.id.ll_search_student,R.id.ll_unfinish,R.id.btn_explain})
    public void onViewClick(View v){
       switch (v.getId()){
           // Both search entries open the same student search; only one of them is visible,
           // depending on the class count.
           case R.id.ll_search: //搜索
           case R.id.ll_search_student: //搜索
               Bundle bundle1=new Bundle();
               bundle1.putString("rid",rid);
               bundle1.putInt("type",0);
               bundle1.putString("jump_title", tv_tname.getText().toString());
               NewIntentUtil.ParamtoNewActivity(this,SearchStudentActivity.class,bundle1);
               break;
           case R.id.tv_search_cls:
               // Guarded because the window exists only when more than one class came back.
               if(classFilterWindow!=null)
               classFilterWindow.showPopWindow(v);
               break;
           case R.id.ll_unfinish: //未提交班级成员
               // Returns silently when the last report had no unsubmitted members, matching the
               // missing arrow on the label.
               if(unSubmitLists==null||unSubmitLists.size()==0) return;
               Bundle bundle=new Bundle();
               // putSerializable needs a Serializable, so this cast succeeds only if the list's
               // runtime class implements it.
               bundle.putSerializable("unsubmit_list", (Serializable) unSubmitLists);
               NewIntentUtil.ParamtoNewActivity(this, UnSubmitMemberAty.class,bundle);
               break;
           case R.id.btn_explain:
               TipsDialog tipsDialog=new TipsDialog(this);
               tipsDialog.initDialog();
               tipsDialog.setNoTitle();
               // The text explains the two ways a question's rate is computed: share of correct
               // answers for judgement and single-choice, average correctness for multiple-choice,
               // blank and essay, e.g. 10 at 50% and 10 at 20% average to 35%.
               tipsDialog.setMessageText("判断题，单选题，的题目分析是统计该道题目的答题正确率，即是有多少百分比的人答对该道题目。\n" +
                       "多选题，填空题，问答题的题目分析是统计该道题目学生的答题平均正确率。比如总共20人，" +
                       "10人答对了50%，10人答对20%，则平均正确率为35%");
               tipsDialog.show();
               break;
       }
    }

    //显示作业详情
    private void updateDetailView(IssueDetailBean detailBean) {
        // Fills the header from the details response; tv_tname later feeds the titles of opened
        // screens.
        tv_tname.setText(detailBean.getTname());
        tv_puser_name.setText(detailBean.getRname());
        ImageLoadUtils.load(this,iv_head,detailBean.getRuserimg(),R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(detailBean.getRtime());
        tv_etime.setText(detailBean.getAtime());
        tv_course.setText(detailBean.getCname());
    }

    //请求作业详情
    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/student/task/issue/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                // Parses with the gson instance the base activity provides; the data object is
                // passed straight to updateDetailView.
                IssueDetailResult issueDetailResult = gson.fromJson(returnStr, IssueDetailResult.class);
                IssueDetailBean issueDetailBean = issueDetailResult.getData();
                updateDetailView(issueDetailBean);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Request failures only show the error text as a toast; the views keep what they
                // had.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //查询作业题目报告（题库）
    private void homeworkReport(String cid) {
        Map<String, Object> map = new HashMap<>();
        map.put("tid",rid);
        // Without a class id the report covers everyone; with one, it is limited to that class.
        if(!TextUtils.isEmpty(cid)) //班级
        map.put("cid",cid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/question/bank/workpaper", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                BankReportResult resultBean=gson.fromJson(returnStr,BankReportResult.class);
                BankReportData bankReportData=resultBean.getData();
                if(bankReportData!=null){
                    String percent=bankReportData.getApercent();
                    // An empty value or any dash shows "-%" and an empty ring instead of parsing,
                    // so non-numeric placeholders never reach parseInt.
                    if(TextUtils.isEmpty(percent)||percent.contains("-")){
                        progress_circle.setCurrent(0);
                        tv_average_rate.setText("-%");
                    }else{
                        // The parsed number is integer-divided by 100 for both ring and label,
                        // e.g. "8550" gives 85 and shows "85%", dropping the remainder.
                        int result=Integer.parseInt(percent);
                        progress_circle.setCurrent(result/100);
                        tv_average_rate.setText(result/100+"%");
                    }

                    // The counts and rates are shown as received, with "人" or "%" appended and no
                    // range check.
                    int unfinished=bankReportData.getUnfinished();
                    String disqualified=bankReportData.getDisqualified();
                    String excellent=bankReportData.getExcellent();
                    tv_unfinish.setText(unfinished+"人");
                    tv_outstanding_rate.setText(excellent+"%");
                    tv_rejection_rate.setText(disqualified+"%");
                    unSubmitLists=bankReportData.getUnsubmit();
                    // The arrow on the unfinished label only appears when there are members to
                    // list, hinting that the row is clickable.
                    if(unSubmitLists==null||unSubmitLists.size()==0){
                        setDrawable(tv_unfinish_label,false);
                    }else{
                        setDrawable(tv_unfinish_label,true);
                    }
                    rightRateLists=bankReportData.getRightRate();
                    // A missing list becomes an empty one so the adapter clears its rows instead
                    // of keeping the previous report's data.
                    if(rightRateLists==null){
                        rightRateLists=new ArrayList<>();
                    }
                    rightRateAdapter.setDataList(rightRateLists);
                    // Same reset as above for the per-student pass details, so a class filter with
                    // no results empties the list.
                    passDetailLists=bankReportData.getPassDetails();
                    if(passDetailLists==null){
                        passDetailLists=new ArrayList<>();
                    }
                    adapter.setDataList(passDetailLists);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //获取班级列表
    private void queryClassList() {
        Map<String, Object> map = new HashMap<>();
        map.put("tid",rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/assignment/class/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                PublishClassResult resultBean=gson.fromJson(returnStr,PublishClassResult.class);
                classLists=resultBean.getData();
                // A null or empty class list leaves both entries as the layout set them; exactly
                // one class shows the student search; more than one shows the class filter and
                // builds its window.
                if(classLists!=null&&classLists.size()>0){
                    if(classLists.size()>1) {
                        //显示班级筛选
                        rl_filter_search.setVisibility(View.VISIBLE);
                        ll_search_student.setVisibility(View.GONE);
                        initFilterWindow();
                    }else{ //一个班级，显示查看成员成绩
                        rl_filter_search.setVisibility(View.GONE);
                        ll_search_student.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //初始筛选班级
    private void initFilterWindow() {
        List<FilterTypeBean> datas=new ArrayList<>();
        // Position 0 is reserved for "全部人员", so each class gets its list index plus one as its
        // type.
        datas.add(new FilterTypeBean(0,"全部人员"));
        if(classLists!=null&&classLists.size()>0){
            for(int i=0;i<classLists.size();i++){
                PublishClassBean bean=classLists.get(i);
                datas.add(new FilterTypeBean(i+1,bean.getCname()));
            }
        }
        // The popup takes the selector's measured width at this moment, so it lines up with the
        // selector.
        int width=tv_search_cls.getMeasuredWidth();
        classFilterWindow=new ClassFilterWindow<FilterTypeBean>(this, datas, width, new ClassFilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean bean) {
                int type=bean.getType();
                if(type==0){ //全部人员
                    tv_search_cls.setText("全部人员");
                    homeworkReport("");
                }else{
                    // type minus one undoes the shift above, e.g. type 3 reads classLists.get(2).
                    String classId=classLists.get(type-1).getCid();
                    String className=classLists.get(type-1).getCname();
                    tv_search_cls.setText(className);
                    homeworkReport(classId);
                }
            }
        });
    }

    /**
     * Adds or removes a right arrow at the end of the label.
     */
    private void setDrawable(TextView label, boolean show){
        if(show){
            Drawable drawable= getResources().getDrawable(R.mipmap.right_arrow);
            // setCompoundDrawables draws with the drawable's current bounds, so they must be set
            // first or the arrow would not show at its minimum size.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            label.setCompoundDrawables(null,null,drawable,null);
        }else{
            label.setCompoundDrawables(null,null,null,null);
        }
    }

}
