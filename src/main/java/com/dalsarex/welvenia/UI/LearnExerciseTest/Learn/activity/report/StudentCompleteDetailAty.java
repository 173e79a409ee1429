/*
 * Shows one student's submitted homework: the assignment's issue details, the student's answers,
 * and the teacher's grading with attachments. initView reads rid and userid from the intent's
 * "bundle" extra, sets the title, and installs a six-column AnswerAdapter over an empty list.
 * getData then sends two independent requests. One fetches the issue details by rid; the other
 * fetches the assignment details by rid and uid. Each login response is parsed and, when its data
 * is non-null, handed to its own update method. The two update methods write to separate views, so
 * the order in which the replies arrive does not matter.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.AnswerAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.AttachAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ApprovelInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectAttachBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生完成作业情况
 */
public class StudentCompleteDetailAty extends BaseRequActivity {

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
    @BindView(R.id.recycler_answer)
    RecyclerView recycler_answer;
    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;
    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;
    @BindView(R.id.tv_stu_name)
    TextView tv_stu_name;
    @BindView(R.id.tv_submit_date)
    TextView tv_submit_date;
    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;
    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;
    private HeadLayoutModel mHeadLayoutModel;//标题
    /**
     * Empty list given to the adapter at start; replaced by the server's question list in
     * updateStudentDetailView.
     */
    private List<QuestionItemBean> questionList = new ArrayList<>();

    /**
     * Assignment id: sent as "rid" to the issue endpoint and as "tid" to the assignment endpoint.
     */
    private String rid;
    private String userid;
    AnswerAdapter answerAdapter;

    @Override
    public int setContentView() {
        return R.layout.activity_student_complete_detail;

    }

    @Override
    public void initView() {
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        initTitleBar();
        // Answers are laid out six per row.
        recycler_answer.setLayoutManager(new GridLayoutManager(this, 6));
        answerAdapter = new AnswerAdapter(this, questionList);
        recycler_answer.setAdapter(answerAdapter);
    }


    /**
     * 配置标题栏
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业详情");
    }

    @Override
    public void getData() {
        // Both requests depend on rid and userid, which initView must already have read.
        queryDetails();
        queryHomeworkDetails();
    }

    /**
     * Fills the header: task name, publisher name and avatar, publish and end times, and course
     * name.
     */
    private void updateDetailView(IssueDetailBean detailBean) {
        tv_tname.setText(detailBean.getTname());
        tv_puser_name.setText(detailBean.getRname());
        ImageLoadUtils.load(this, iv_head, detailBean.getRuserimg(), R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(detailBean.getRtime());
        tv_etime.setText(detailBean.getAtime());
        tv_course.setText(detailBean.getCname());
    }

    /**
     * 下发详情
     */
    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course.example:32070/educiotcourse/student/task/issue/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                IssueDetailResult issueDetailResult = gson.fromJson(returnStr, IssueDetailResult.class);
                // A response without data leaves the header views untouched.
                IssueDetailBean issueDetailBean = issueDetailResult.getData();
                if (issueDetailBean != null) {
                    updateDetailView(issueDetailBean);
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

    private void updateStudentDetailView(QuestionDetailBean detailBean) {
        detailBean.getAtype();
        // The student name gets "提交作业" appended, e.g. a name plus that suffix as one line.
        tv_stu_name.setText(detailBean.getUname() + "提交作业");
        tv_submit_date.setText(detailBean.getStime());
        // Replaces the field's reference and hands the new list to the existing adapter instead of
        // building a new one.
        questionList = detailBean.getQuestionList();
        answerAdapter.setDataList(questionList);
        answerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionItemBean bean, int position) {
            }
        });

        // The grading block reads the approval info directly and fills the grader name, comment
        // and photo.
        ApprovelInfoBean approvelInfoBean = detailBean.getApproveInfo();
        tv_correct_name.setText(approvelInfoBean.getTname());
        tv_correct_content.setText(approvelInfoBean.getComment());
        ImageLoadUtils.load(this, iv_img, approvelInfoBean.getPhoto(), R.mipmap.img_head_defaut);

        List<CorrectAttachBean> attachList = approvelInfoBean.getAttachList();

        // Hidden first so the attachment section shows only when at least one attachment exists; a
        // later response with none hides it again.
        ll_correct_view.setVisibility(View.GONE);
        //附件列表
        if (attachList != null && attachList.size() > 0) {
            ll_correct_view.setVisibility(View.VISIBLE);
            // Attachments use a five-column grid, and a new AttachAdapter is created for each
            // response.
            recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
            AttachAdapter attachAdapter = new AttachAdapter(this, attachList);
            recycler_correct.setAdapter(attachAdapter);
        }

    }

    /**
     * 某个学生的作业
     */
    private void queryHomeworkDetails() {
        Map<String, Object> map = new HashMap<>();
        // The same rid is sent here under "tid", together with the student id under "uid".
        map.put("tid", rid);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course.example:32070/educiotcourse/question/bank/assignment/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                QuestionDetailResult detailResult = gson.fromJson(returnStr, QuestionDetailResult.class);
                QuestionDetailBean questionDetailBean = detailResult.getData();
                // The student section is updated only when the response carries data.
                if (questionDetailBean != null) {
                    updateStudentDetailView(questionDetailBean);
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


}
