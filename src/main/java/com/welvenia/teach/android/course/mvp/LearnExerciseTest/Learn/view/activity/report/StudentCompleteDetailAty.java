/*
 * Shows one student's homework submission to a teacher: assignment info, the student's answers in
 * a six-column grid, and, when present, the correction comment and attachments. initView reads rid
 * and userid from the "bundle" extra, sets the title and attaches the answer adapter over
 * questionList. getData then fires two independent POST requests: ISSUE_DETAIL with rid, and
 * QUESTION_DETAILS with tid=rid and uid=userid. Each callback fills only its own section, so the
 * two responses may arrive in either order.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.AnswerAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.AttachAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ApprovelInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectAttachBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudentCompleteDetailAty extends BaseRequActivity {

    /*--------view---------*/
    //作业信息
    @BindView(R2.id.tv_tname)
    TextView tv_tname;
    @BindView(R2.id.tv_puser_name)
    TextView tv_puser_name;
    @BindView(R2.id.iv_head)
    RImageView iv_head;
    @BindView(R2.id.tv_ptime)
    TextView tv_ptime;
    @BindView(R2.id.tv_etime)
    TextView tv_etime;
    @BindView(R2.id.tv_course)
    TextView tv_course;

    //提交作业
    @BindView(R2.id.tv_stu_name)
    TextView tv_stu_name;
    @BindView(R2.id.tv_submit_date)
    TextView tv_submit_date;
    @BindView(R2.id.recycler_answer)
    RecyclerView recycler_answer;

    //整体批改
    @BindView(R2.id.iv_img)
    RImageView iv_img;
    @BindView(R2.id.tv_correct_name)
    TextView tv_correct_name;
    @BindView(R2.id.tv_correct_content)
    TextView tv_correct_content;
    @BindView(R2.id.ll_correct_view)
    LinearLayout ll_correct_view;
    @BindView(R2.id.recycler_correct)
    RecyclerView recycler_correct;


    /*------ adapter --------*/
    AnswerAdapter answerAdapter;

    /*--------util---------*/
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Sent as "rid" for the assignment info request and as "tid" for the answer request.
     */
    private String rid;
    private String userid;
    /**
     * Starts empty so the adapter can be created in initView; it is replaced by the list from the
     * answer response.
     */
    private List<QuestionItemBean> questionList = new ArrayList<>();

    @Override
    public int setContentView() {

        return R.layout.activity_student_complete_detail;
    }

    @Override
    public void initView() {
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");

        initTitleBar();

        // Six answer cells per row.
        recycler_answer.setLayoutManager(new GridLayoutManager(this, 6));
        answerAdapter = new AnswerAdapter(this, questionList);
        recycler_answer.setAdapter(answerAdapter);

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业详情");


    }


    @Override
    public void getData() {
        // The two requests run independently; neither callback depends on the other's data.
        queryDetails();
        queryHomeworkDetails();
    }


    /**
     *    description: 更新作业信息界面
     */
    private void updateDetailView(IssueDetailBean bean) {
        // Fills the assignment header directly from the response fields; the mipmap resource
        // passed to the image loader is the default head image for that call.
        tv_tname.setText(bean.getTname());
        tv_puser_name.setText(bean.getRname());
        ImageLoadUtils.load(this, iv_head, bean.getRuserimg(), R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(bean.getRtime());
        tv_etime.setText(bean.getAtime());
        tv_course.setText(bean.getCname());
    }

    /**
     *    description: 查询作业详情
     */
    private void queryDetails(){
        Map<String, Object> paramets = new HashMap<>();
        paramets.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ISSUE_DETAIL, paramets, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                IssueDetailBean bean = gson.fromJson(json, IssueDetailResult.class).getData();
                updateDetailView(bean);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                MyApp.getInstance().ShowToast(str);
            }
        });
    }


    /**
     *    description: 更新学生批改界面
     */
    private void updateStudentDetailView(QuestionDetailBean detailBean){
       // The value returned by getAtype is not used.
       detailBean.getAtype();
       // The student's name is followed by "提交作业" (submitted homework), so a name "A" shows
       // "A提交作业".
       tv_stu_name.setText(detailBean.getUname() + "提交作业");
       tv_submit_date.setText(detailBean.getStime());
       // The response list replaces the field and goes to the adapter; the item click handler has
       // an empty body, so tapping an answer does nothing.
       questionList = detailBean.getQuestionList();
        answerAdapter.setDataList(questionList);
        answerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionItemBean bean, int pos) {

            }
        });

        // Approval info is absent until the homework has been corrected.
        ApprovelInfoBean approveInfo = detailBean.getApproveInfo();
        if (approveInfo == null) {
            return;
        }
        // These lines run only when approval info exists; otherwise the correction views keep
        // their layout contents.
        tv_correct_name.setText(approveInfo.getTname());
        tv_correct_content.setText(approveInfo.getComment());
        ImageLoadUtils.load(this,iv_img,approveInfo.getPhoto(),R.mipmap.img_head_defaut);

        List<CorrectAttachBean> attachList = approveInfo.getAttachList();
        // The attachment block is hidden first and shown again only for a list with at least one
        // item, laid out five per row.
        ll_correct_view.setVisibility(View.GONE);
        if (attachList!=null && attachList.size()>0){
            ll_correct_view.setVisibility(View.VISIBLE);
            recycler_correct.setLayoutManager(new GridLayoutManager(this,5));
            AttachAdapter adapter = new AttachAdapter(this,attachList);
            recycler_correct.setAdapter(adapter);

        }

    }

    /**
     *    description: 学生作业详情
     */
    private void queryHomeworkDetails(){
        Map<String, Object> paramets = new HashMap<>();
        // Unlike queryDetails, this endpoint takes the assignment id under "tid" together with the
        // student id under "uid".
        paramets.put("tid", rid);
        paramets.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUESTION_DETAILS, paramets, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                QuestionDetailBean bean = gson.fromJson(json, QuestionDetailResult.class).getData();
                // A null data object leaves the student section unchanged.
                if (bean!=null){
                    updateStudentDetailView(bean);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                // A failure only shows the message as a toast; the screen keeps whatever is
                // already displayed.
                MyApp.getInstance().ShowToast(str);
            }
        });
    }


}
