/*
 * Shows one answered homework question at a time and lets the teacher review or grade it. initView
 * reads the question list, the position and the request ids from the launch bundle, and
 * questionParsing fetches the parsed question. updateView then inflates a choice, blank or essay
 * view into view_container. Grading a blank question posts per-blank results, and grading an essay
 * goes through a CorrectQuestionAndAnswerView dialog that can take doodled images. After either is
 * graded, checkHasNext marks the item as graded with right 2 and moves to the first item still at
 * right 4, or finishes when none is left. A bound media service plays teacher audio comments.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import cn.hzw.graffiti.GraffitiActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.graffiti.GraffitiParams;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.BlanksAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.MediaAdapter2;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.OptionAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.StuPicAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AnswerResultBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.BlanksAnswerBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionParsingData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionParsingRudult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentFnsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TeacherFnsBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicOptBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.CorrectQuestionAndAnswerView;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 问题详情
 */
public class QuestionDetailAty extends BaseRequActivity {

    /**
     * Holds the single inflated question view; updateView empties it before each question so only
     * the current question is shown.
     */
    @BindView(R.id.view_container)
    LinearLayout view_container;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    private String title;
    private String workid; //作业ID
    private String rid;
    private String userid; //用户ID
    private String qid;
    private String questionId;
    private int qtype; //作业类型
    /**
     * Index into questionList of the question on screen; checkHasNext moves it, and the header
     * counter and every right lookup read it.
     */
    private int currentpos;

    private List<QuestionItemBean> questionList;
    private CorrectQuestionAndAnswerView correctHomeWorkView = null;
    private StuPicAdapter stuPicAdapter = null;
    private List<LocalMedia> imageList = new ArrayList<>();
    private List<MediaBean> mediaBeans = new ArrayList<>();
    private MediaAdapter2 mediaAdapter2;
    /**
     * Index in mediaBeans of the audio item last started, or -1 when none; the service completion
     * listener uses it to clear that item's playing flag.
     */
    private int currentPlayPosition = -1;

    private MediaplayerBinderService bindService;
    /**
     * Set only once onServiceConnected runs, and cleared by unBind; bindService and unBind check
     * it to avoid binding or unbinding twice.
     */
    private boolean isBindService = false;
    BlanksAdapter blanksAdapter;

    /**
     * Receives the media service once bound, keeps it in bindService for the audio items and the
     * grading dialog, and registers a completion listener.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) iBinder;
            bindService = (MediaplayerBinderService) binder.getService();
            try {
                bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                    @Override
                    public void onComplete() {
                        // When playback ends, the item that was playing is marked stopped and the
                        // grid redraws so its icon resets; with -1 there is nothing to reset.
                        if (currentPlayPosition != -1) {
                            mediaBeans.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter2.notifyDataSetChanged();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The flag is set even when registering the listener threw, because the bind itself
            // succeeded.
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the service reference is dropped; isBindService stays true, so unBind still
            // unbinds on destroy.
            bindService = null;
        }
    };


    @Override
    public int setContentView() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initView() {
        // Every value comes from the "bundle" extra of the launch intent; questionList and
        // currentpos must match, since later code indexes the list with currentpos.
        title = getIntent().getBundleExtra("bundle").getString("title");
        qtype = getIntent().getBundleExtra("bundle").getInt("qtype");
        workid = getIntent().getBundleExtra("bundle").getString("workid");
        questionId = getIntent().getBundleExtra("bundle").getString("questionId");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        currentpos = getIntent().getBundleExtra("bundle").getInt("currentpos");
        questionList = (List<QuestionItemBean>) getIntent().getBundleExtra("bundle").getSerializable("questionList");
        tv_title.setText(title);
    }

    @Override
    public void getData() {
        questionParsing();
    }


    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Builds the correct-answer text, updates the header counter and dispatches on the answer
     * type. qid is kept for submitBlanksResult.
     */
    private void updateView(QuestionParsingData data) {
        qid = data.getQaid();
        String question = "";
        List<String> options = data.getCorrect();
        // Joins the correct answers with the 、 separator and adds none after the last one, so
        // ["A","C"] gives "A、C". An empty or null list gives "".
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                if (i != options.size() - 1)
                    question = question + options.get(i) + "、";
                else
                    question = question + options.get(i);
            }
        }
        // Shows a one-based counter, so currentpos 0 in a list of 5 reads "(1/5)".
        tv_right.setText("(" + (currentpos + 1) + "/" + questionList.size() + ")");

        view_container.removeAllViews();

        // Types 0 to 2 share the choice layout, 3 is fill-in-the-blank and 4 is the essay; any
        // other type leaves the container empty.
        int type = data.getAtype();
        if (type == 0 || type == 1 || type == 2) {
            showChoiseQuestionView(data, question);
        } else if (type == 3) {
            showBlankQuestionView(data);
        } else if (type == 4) {
            showEssayView(data, question);
        }
    }

    /**
     * Fills the choice layout: the type label, the title, the student's answer or the not-answered
     * text, the correct answer, the analysis and the option list.
     */
    private void showChoiseQuestionView(QuestionParsingData data, String correctQuestion) {
        View view = LayoutInflater.from(this).inflate(R.layout.course_view_single_schoice_question, view_container, false);
        TextView tv_topic_label = view.findViewById(R.id.tv_topic_label);
        TextView tv_topic = view.findViewById(R.id.tv_topic);
        TextView tv_not_answer = view.findViewById(R.id.tv_not_answer);
        TextView tv_student_answer = view.findViewById(R.id.tv_student_answer);
        TextView tv_correct_answer = view.findViewById(R.id.tv_correct_answer);
        TextView tv_analysis = view.findViewById(R.id.tv_analysis);
        RecyclerView reclerview_opt = view.findViewById(R.id.reclerview_opt);

        String type_chinese = "";
        switch (data.getAtype()) {
            case 0:
                type_chinese = "单选";
                break;
            case 1:
                type_chinese = "多选";
                break;
            case 2:
                type_chinese = "判断";
                break;
        }
        tv_topic_label.setText(type_chinese);

        tv_topic.setText(data.getAtitle());
        // A right value of 3 shows the not-answered text instead of the student's answer.
        int right = questionList.get(currentpos).getRight();
        if (right == 3) {
            tv_not_answer.setVisibility(View.VISIBLE);
            tv_student_answer.setVisibility(View.GONE);
        } else {
            tv_not_answer.setVisibility(View.GONE);
            tv_student_answer.setVisibility(View.VISIBLE);
            List<String> answers = data.getAnswerSub();
            // The student's picks are joined with no separator, so ["A","C"] shows as "AC".
            String answerText = "";
            if (answers != null && answers.size() > 0) {
                for (int i = 0; i < answers.size(); i++) {
                    answerText = answerText + answers.get(i);
                }
            }
            tv_student_answer.setText(answerText);
        }

        tv_correct_answer.setText(correctQuestion);
        tv_analysis.setText(data.getParse());

        // The options list is only attached when it has entries; an empty list leaves the
        // RecyclerView without an adapter.
        List<TopicOptBean> optionList = data.getOpts();
        if (optionList != null && optionList.size() > 0) {
            reclerview_opt.setLayoutManager(new LinearLayoutManager(this));
            reclerview_opt.setAdapter(new OptionAdapter(this, optionList));
        }


        view_container.addView(view);
    }

    /**
     * Fills the blank layout and lets the teacher mark each blank through BlanksAdapter. It shows
     * a live score and submits the marks when the confirm button is pressed.
     */
    private void showBlankQuestionView(QuestionParsingData data) {
        View view = LayoutInflater.from(this).inflate(R.layout.course_view_blanks_question, view_container, false);

        TextView tv_topic_label = view.findViewById(R.id.tv_topic_label);
        TextView tv_topic = view.findViewById(R.id.tv_topic);
        TextView tv_correct_answer = view.findViewById(R.id.tv_correct_answer);
        TextView tv_analysis = view.findViewById(R.id.tv_analysis);
        RecyclerView reclerview_answer = view.findViewById(R.id.reclerview_answer);
        Button btn_percent = view.findViewById(R.id.btn_percent);
        // Starts from the score the server stored; the option-check listener below replaces it as
        // marks change.
        btn_percent.setText(data.getResultper() + "%");

        LinearLayout ll_bottom = view.findViewById(R.id.ll_bottom);

        tv_topic_label.setText("填空");

        tv_topic.setText(data.getAname());

        // Each correct blank answer is followed by a newline, so every answer sits on its own
        // line.
        String question = "";
        List<String> options = data.getCorrect();
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                question = question + options.get(i) + "\n";
            }
        }
        tv_correct_answer.setText(question);
        tv_analysis.setText(data.getParse());

        //学生答案
        List<TopicOptBean> optionList = data.getOpts();

        List<String> answerList = data.getAnswerSub();

        int right = questionList.get(currentpos).getRight();

        // The adapter, and with it the live score listener, is only set up when the student gave
        // blank answers.
        if (answerList != null && answerList.size() > 0) {
            reclerview_answer.setLayoutManager(new LinearLayoutManager(this));
            blanksAdapter = new BlanksAdapter(this, answerList, optionList);
            blanksAdapter.setRight(right);
            reclerview_answer.setAdapter(blanksAdapter);
            blanksAdapter.setOnOptionCheckListener(new BlanksAdapter.OnOptionCheckListener() {
                @Override
                public void onOptionCheck(List<TopicOptBean> optionList) {
                    Log.e("optionList==", optionList.toString());
                    // Each blank is worth 100 divided by the number of answers, and each mark adds
                    // a share: result 1 counts fully, 2 half, and 0 or 3 nothing. With 4 answers
                    // and marks [1,2,0,1] the sum is 25+12.5+0+25 = 62.5, shown as "62%" after the
                    // int cast.
                    float oneScore = 100.0F / answerList.size();
                    float baifenbi = 0.0f;
                    float bifenbi_ = 0.0f;
                    for (int i = 0; i < optionList.size(); i++) {
                        int result = optionList.get(i).getResult();
                        if (result == 0 || result == 3) {
                            bifenbi_ = 0.0F;
                        } else if (result == 1) {
                            bifenbi_ = 1.0f;
                        } else if (result == 2) {
                            bifenbi_ = 0.5f;
                        }
                        baifenbi = baifenbi + oneScore * bifenbi_;
                    }
                    btn_percent.setText((int) baifenbi + "%");
                }
            });
        }

        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        // The confirm button stays hidden but keeps its space (INVISIBLE) unless the item's right
        // is 4.
        if (right != 4) {
            btn_confirm.setVisibility(View.INVISIBLE);
        } else {
            btn_confirm.setVisibility(View.VISIBLE);
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtil.isFastDoubleClick())
                    return;

                // Counts the blanks whose result is one of 0 to 3. Submitting needs every option
                // to hold one of these, so a single unmarked blank blocks it with a toast; an
                // empty list passes.
                int count = 0;
                for (int i = 0; i < optionList.size(); i++) {
                    int result = optionList.get(i).getResult();
                    if (result == 0 || result == 1 || result == 2 || result == 3)
                        count++;
                }

                if (count != optionList.size()) {
                    ToastUtil.showLogToast(mContext, "请先选择批改选项！");
                } else {
                    submitBlanksResult(optionList);
                }
            }
        });

        view_container.addView(view);

    }

    /**
     * Fills the essay layout. It shows the student's picture attachments, a grade button for right
     * 4, and for graded items the teacher's score, name and media comments. It also clears the
     * recorder folder and binds the media service.
     */
    private void showEssayView(QuestionParsingData data, String correctQuestion) {
        View view = LayoutInflater.from(this).inflate(R.layout.course_view_question_and_answer, view_container, false);

        LinearLayout ll_answer_info = view.findViewById(R.id.ll_answer_info);
        LinearLayout ll_correct_view = view.findViewById(R.id.ll_correct_view);

        TextView tv_topic_label = view.findViewById(R.id.tv_topic_label);
        TextView tv_topic = view.findViewById(R.id.tv_topic);
        TextView tv_student_answer = view.findViewById(R.id.tv_student_answer);
        TextView tv_not_answer = view.findViewById(R.id.tv_not_answer);
        TextView tv_correct_answer = view.findViewById(R.id.tv_correct_answer);
        TextView tv_analysis = view.findViewById(R.id.tv_analysis);

        tv_topic_label.setText("问答");

        tv_topic.setText(data.getAname());
        int right = questionList.get(currentpos).getRight();
        if (right == 3) {
            tv_not_answer.setVisibility(View.VISIBLE);
            tv_student_answer.setVisibility(View.GONE);
        } else {
            tv_not_answer.setVisibility(View.GONE);
            tv_student_answer.setVisibility(View.VISIBLE);
            List<String> answers = data.getAnswerSub();
            String answerText = "";
            if (answers != null && answers.size() > 0) {
                for (int i = 0; i < answers.size(); i++) {
                    answerText = answerText + answers.get(i);
                }
            }
            tv_student_answer.setText(answerText);
        }

        tv_correct_answer.setText(correctQuestion);
        tv_analysis.setText(data.getParse());

        //----------------学生答案复杂内容
        List<TopicOptBean> options = data.getOpts();
        if (options != null && options.size() > 0) {
            // Only the first option's file list is shown, as a 4-column grid of student images.
            List<StudentFnsBean> optionList = options.get(0).getFns();
            if (optionList != null && optionList.size() > 0) {
                RecyclerView recycler_stu = view.findViewById(R.id.recycler_stu);
                recycler_stu.setLayoutManager(new GridLayoutManager(this, 4));
                stuPicAdapter = new StuPicAdapter(this, optionList);
                stuPicAdapter.setShowCrrectPic(true);
                recycler_stu.setAdapter(stuPicAdapter);
                stuPicAdapter.setOnItemClickListener(new StuPicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(StudentFnsBean bean, int pos) {
                        // For an item at right 4, tapping an image opens the doodle editor on it;
                        // the edited image comes back through onActivityResult with
                        // REQ_CODE_GRAFFITI. Otherwise the image opens in the viewer at position
                        // 0.
                        if (right == 4) {
                            //涂鸦模式
                            GraffitiParams params = new GraffitiParams();
                            params.mImagePath = bean.getSfn();
                            params.mPaintSize = 15;

                            Intent intent = new Intent();
                            intent.putExtra("key_graffiti_params", params);
                            intent.setClass(mContext, GraffitiActivity.class);
                            startActivityForResult(intent, REQ_CODE_GRAFFITI);
                        } else {
                            if (!TextUtils.isEmpty(bean.getSfn())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", bean.getSfn());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        }
                    }
                });
            }
        }

        //批改按钮
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog view is created once and reused for later questions. Each click
                // resets its ids, the doodled image list and the play service, so it acts on the
                // question now shown.
                if (correctHomeWorkView == null)
                    correctHomeWorkView = new CorrectQuestionAndAnswerView(mContext);
                correctHomeWorkView.setQid(questionId);
                correctHomeWorkView.setSnapid(rid);
                correctHomeWorkView.setUserId(userid);
                correctHomeWorkView.setTaskId(workid);
                correctHomeWorkView.setCorrectImageList(imageList);
                correctHomeWorkView.setPlayService(bindService);
                correctHomeWorkView.setOnSubmitCallBack(new CorrectQuestionAndAnswerView.OnSubmitCallBack() {
                    @Override
                    public void onCallback() {
                        //批改完成后回调
                        correctHomeWorkView.dismiss();
                        // After a successful correction, the doodled images are dropped and the
                        // item is marked graded with right 2. Then checkHasNext picks the next
                        // item to grade.
                        imageList.clear();
                        //更新
                        questionList.get(currentpos).setRight(2);
                        checkHasNext();
                    }
                });
                correctHomeWorkView.show();
            }
        });

        // Right 4 shows the grade button and the answer info. Right 3 shows only the answer info.
        // Any other value shows the teacher's correction section.
        if (right == 4) {
            btn_confirm.setVisibility(View.VISIBLE);
            ll_answer_info.setVisibility(View.VISIBLE);
            ll_correct_view.setVisibility(View.GONE);
        } else if (right == 3) {
            btn_confirm.setVisibility(View.GONE);
            ll_answer_info.setVisibility(View.VISIBLE);
            ll_correct_view.setVisibility(View.GONE);
        } else {
            btn_confirm.setVisibility(View.GONE);
            ll_answer_info.setVisibility(View.GONE);
            ll_correct_view.setVisibility(View.VISIBLE);

            // In the graded state, the student images are shown without the correction overlay.
            if (stuPicAdapter != null) {
                stuPicAdapter.setShowCrrectPic(false);
                stuPicAdapter.notifyDataSetChanged();
            }

            RImageView iv_img = view.findViewById(R.id.iv_img);
            TextView tv_correct_name = view.findViewById(R.id.tv_correct_name);
            TextView tv_correct_time = view.findViewById(R.id.tv_correct_time);
            CircularProgressView progress_circle = view.findViewById(R.id.progress_circle);
            TextView tv_progress_text = view.findViewById(R.id.tv_progress_text);

            progress_circle.setCurrent(data.getResultper());
            tv_progress_text.setText(data.getResultper() + "%");

            // Loads the grader's avatar and name in the background into these two views.
            queryCorrectDetails(iv_img, tv_correct_name);

            //老师评语
            List<TeacherFnsBean> answers = data.getTfns();
            if (answers != null && answers.size() > 0) {
                // The list is replaced, not cleared, so mediaAdapter2 and the completion listener
                // then refer to this new list.
                mediaBeans = new ArrayList<>();
                for (int i = 0; i < answers.size(); i++) {
                    TeacherFnsBean bean = answers.get(i);
                    // Set on every loop pass, so the time shown is that of the last teacher
                    // comment.
                    tv_correct_time.setText(bean.getUtime());
                    // A teacher file type of 0 is treated as 1, so it opens in the image viewer
                    // when tapped.
                    int type = bean.getType() == 0 ? 1 : bean.getType();
                    MediaBean mbean = new MediaBean(type, bean.getTfn(), bean.getFn());
                    mbean.setLength(bean.getTviedolen());
                    mediaBeans.add(mbean);
                }

                RecyclerView recycler_correct = view.findViewById(R.id.recycler_correct);
                recycler_correct.setLayoutManager(new GridLayoutManager(this, 4));
                mediaAdapter2 = new MediaAdapter2(this, mediaBeans);
                recycler_correct.setAdapter(mediaAdapter2);
                mediaAdapter2.setOnItemClickListener(new MediaAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(MediaBean bean, int pos) {
                        // Type 1 opens the image viewer, 3 stops any audio and starts the video
                        // player, and 2 toggles audio playback through the bound service.
                        int type = bean.getFtype();
                        if (type == 1) {
                            //查看图片
                            if (!TextUtils.isEmpty(bean.getSource())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", bean.getSource());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        } else if (type == 3) {
                            if (bindService != null) {
                                bindService.stop();
                            }
                            //视频
                            Intent intent = new Intent();
                            intent.putExtra("url", bean.getSource());
                            intent.setClass(mContext, VideoPlayerActivity.class);
                            mContext.startActivity(intent);
                        } else if (type == 2) {
                            //音频
                            currentPlayPosition = pos;
                            // Playing another clip first stops the current one. The earlier item's
                            // playing flag is left as it was, and the notify below redraws the
                            // grid.
                            if (bean.isPlaying()) {
                                //暂停播放
                                bean.setPlaying(false);
                                bindService.stop();
                            } else {
                                //播放
                                bindService.stop();
                                bean.setPlaying(true);
                                bindService.play(bean.getSource());
                            }
                            mediaAdapter2.notifyDataSetChanged();
                        }
                    }
                });
            }

        }

        // Clears the recorder's file directory each time an essay view is built, before the
        // service is bound.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        bindService();

        view_container.addView(view);

    }


    /**
     * Posts workid, rid and userid to fetch the parsed question and redraws the screen with the
     * result. checkHasNext changes rid so the next call loads the next question.
     */
    private void questionParsing() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("workid", workid);
        params.put("rid", rid);
        params.put("userid", userid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUESTION_PARSING, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Doodled images from the previous question are dropped before the new one is
                // drawn.
                imageList.clear();
                YLWLog.d(result);
                QuestionParsingRudult resultBean = gson.fromJson(result, QuestionParsingRudult.class);
                if (resultBean != null) {
                    QuestionParsingData data = resultBean.getData();
                    if (data != null) {
                        updateView(data);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Turns each blank's mark into a result with a percent: 0 and 3 give 0, 1 gives 100 and 2
     * gives 50. The request is tagged with qid, the rid as tid, the userid and an empty remark,
     * and posted as JSON.
     */
    private void submitBlanksResult(List<TopicOptBean> optionList) {
        BlanksAnswerBean blanksAnswerBean = new BlanksAnswerBean();
        blanksAnswerBean.setQid(qid);
        blanksAnswerBean.setTid(rid);
        blanksAnswerBean.setUid(userid);
        blanksAnswerBean.setRemark("");
        List<AnswerResultBean> answers = new ArrayList<>();
        for (int i = 0; i < optionList.size(); i++) {
            TopicOptBean optionBean = optionList.get(i);
            AnswerResultBean answerBean = new AnswerResultBean();
            int result = optionBean.getResult();
            answerBean.setResult(result);
            // A result outside 0 to 3 leaves the percent unset, though the confirm button only
            // allows 0 to 3.
            if (result == 0) {
                answerBean.setRpercent(0);
            } else if (result == 1) {
                answerBean.setRpercent(100);
            } else if (result == 2) {
                answerBean.setRpercent(50);
            } else if (result == 3) {
                answerBean.setRpercent(0);
            }
            answerBean.setAnswerId(optionBean.getCid());
            answers.add(answerBean);
        }
        blanksAnswerBean.setAnswers(answers);

        String params = gson.toJson(blanksAnswerBean);
        YLWLog.d(params);
        ToolsUtil.postToJson(this, HttpUrlUtil.BLANKS_RESULT, params, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                YLWLog.e(response);
                // The list update and navigation are posted to the UI thread because checkHasNext
                // touches views and may start a new request.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionList.get(currentpos).setRight(2);
                        checkHasNext();
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(error);
                    }
                });
            }
        });
    }


    /**
     * Scans from the start for the first item with right 4 and makes it current, then updates the
     * counter, rid and questionId. The caller must already have set the finished item to 2, or it
     * would be picked again.
     */
    private void checkHasNext() {
        boolean hasNext = false;
        for (int i = 0; i < questionList.size(); i++) {
            QuestionItemBean itemBean = questionList.get(i);
            if (itemBean.getRight() == 4) {
                hasNext = true;
                currentpos = i;
                tv_right.setText("(" + (currentpos + 1) + "/" + questionList.size() + ")");
                rid = itemBean.getQsnapId();
                questionId = itemBean.getQuestionId();
                break;
            }
        }
        //发事件刷新
        EventBus.getDefault().post(new UpdateCorrectEvent("updateCorrrect"));
        // An UpdateCorrectEvent is posted first, then the next question is loaded, or the activity
        // finishes if nothing is left.
        if (hasNext) {
            questionParsing();
        } else {
            finish();
        }
    }

    /**
     * Request code used to launch the doodle editor and to recognise its result.
     */
    public static final int REQ_CODE_GRAFFITI = 101;

    /**
     * Every result goes to the grading dialog first. A successful doodle result with an image path
     * is then added to imageList, which the dialog gets on the next grade click.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (correctHomeWorkView != null) {
            correctHomeWorkView.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == REQ_CODE_GRAFFITI) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                String imagePath = data.getStringExtra("key_image_path");
                if (TextUtils.isEmpty(imagePath)) {
                    return;
                }

                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imagePath);
                localMedia.setMimeType(PictureMimeType.ofImage());

                // An empty path or missing data returns early, so only real edited images are
                // collected.
                imageList.add(localMedia);
            }
        }
    }

    /**
     * While the grading dialog is showing, the back key is consumed so the activity stays open.
     * Otherwise it finishes as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (correctHomeWorkView != null) {
                if (!correctHomeWorkView.isShowing()) {
                    finish();
                    return super.onKeyDown(keyCode, event);
                } else {
                    return true;
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Fetches the correction record and shows the grader's avatar and "<name> 批改作业". It skips the
     * update when the response or its data is null.
     */
    private void queryCorrectDetails(RImageView iv_img, TextView tv_correct_name) {
        Map<String, Object> params = new HashMap<>();
        // The request sends workid under the key "rid".
        params.put("rid", workid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ISSUE_DETAIL, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                IssueDetailResult issueDetailResult = gson.fromJson(result, IssueDetailResult.class);
                if (issueDetailResult == null || issueDetailResult.getData() == null) {
                    return;
                }
                IssueDetailBean dataBean = issueDetailResult.getData();
                ImageLoadUtils.load(mContext, iv_img, dataBean.getRuserimg());
                tv_correct_name.setText(dataBean.getRname() + " 批改作业");
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Binds with BIND_AUTO_CREATE so the service is created if needed. The connection callback
     * then stores it and sets isBindService.
     */
    private void bindService() {
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    /**
     * Stops any playing audio before unbinding, so playback does not continue after the screen
     * closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
    }
}
