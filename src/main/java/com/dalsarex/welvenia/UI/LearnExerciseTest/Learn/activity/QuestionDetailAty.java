/*
 * Shows a question's answer analysis and lets the user correct it, loading the question from the
 * server and rebuilding the content area as a choice, fill-in-blank or essay layout according to
 * atype. initView reads the work, record and user ids, the position and the whole question list
 * from the launching intent. getData then calls questionParsing, whose response goes to
 * updateView, which picks one of three show methods. Blank corrections go out through
 * submitBlanksResult and essay corrections through CorrectQuestionAndAnswerView; both set the
 * current item's right value to 2 and call checkHasNext, which loads the first item still at right
 * value 4 or closes the screen. A bound MediaplayerBinderService plays teacher audio and is shared
 * with the correction view, and images annotated in GraffitiActivity come back through
 * onActivityResult into imageList.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.BlanksAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter2;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.OptionAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.StuPicAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AnswerResultBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.BlanksAnswerBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionParsingData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionParsingRudult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentFnsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TeacherFnsBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicOptBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.CorrectQuestionAndAnswerView;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;
import com.dalsarex.welvenia.Widget.Recorder.utils.FileUtils;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面描述：题目解析与批改
 */

public class QuestionDetailAty extends BaseRequActivity {

    /**
     * Shows the position as "(n/total)", where n is currentpos plus one; updateView and
     * checkHasNext both write it.
     */
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Holds exactly one inflated question layout at a time; updateView empties it before a show
     * method adds the next one.
     */
    @BindView(R.id.view_container)
    LinearLayout view_container;

    private String title;
    /**
     * workid, rid and userid are the request parameters of questionParsing; checkHasNext replaces
     * rid with the next item's snap id, which is how the next question gets fetched.
     */
    private String workid;
    private String rid;
    private String userid;
    private int qtype = 0;
    /**
     * Taken from getQaid of the loaded analysis and sent as the qid of a blank-question
     * correction; it is separate from questionId.
     */
    private String qid;
    /**
     * Passed to the correction view as its qid; checkHasNext replaces it with the next item's
     * question id.
     */
    private String questionId;
    /**
     * Index into questionList. The show methods read the right value from this item, and
     * submissions mark this item as corrected.
     */
    private int currentpos;
    /**
     * Shared list from the caller whose right values change in place as questions are corrected;
     * checkHasNext scans it to choose what to load next.
     */
    private List<QuestionItemBean> questionList;
    /**
     * Created on the first essay confirm click and reused afterwards. onActivityResult forwards
     * media to it and onKeyDown checks whether it is showing.
     */
    private CorrectQuestionAndAnswerView correctHomeWorkView = null;
    private StuPicAdapter stuPicAdapter = null;
    /**
     * Annotated images collected from GraffitiActivity and handed to the correction view. It is
     * cleared on every question load and after each essay submission.
     */
    private List<MediaBean> imageList = new ArrayList<>();
    /**
     * Teacher feedback media shown by mediaAdapter2; the playback-complete listener indexes this
     * list with currentPlayPosition.
     */
    private List<MediaBean> mediaBeans = new ArrayList<>();
    /**
     * Position in mediaBeans of the audio item that is playing, or -1 when none is.
     */
    private int currentPlayPosition = -1;
    /**
     * Null until onServiceConnected runs, and set back to null on disconnect.
     */
    private MediaplayerBinderService bindService;
    /**
     * Set to true only once the connection callback has arrived, and back to false by unBind.
     */
    private boolean isBindService = false;
    BlanksAdapter blanksAdapter;
    private MediaAdapter2 mediaAdapter2;
    /**
     * Request code used for the annotation screen and matched again in onActivityResult.
     */
    public static final int REQ_CODE_GRAFFITI = 101;

    @Override
    public int setContentView() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initView() {
        // Every value comes from the Bundle stored under the "bundle" extra, so the caller has to
        // supply that Bundle with these keys. currentpos must be a valid index into questionList.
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
        // Loading always starts with the analysis request. The views are built only once its
        // response arrives.
        questionParsing();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Called with each analysis response. It rebuilds the whole content area, so a call from
     * checkHasNext replaces the previous question's layout.
     */
    private void updateView(QuestionParsingData dataBean) {
        qid = dataBean.getQaid();
        String corrects = "";
        List<String> correctLists = dataBean.getCorrect();
        // Joins the correct answers with "、" between them and none after the last, for example
        // ["A","C"] becomes "A、C". An empty or null list leaves the string empty.
        if (correctLists != null && correctLists.size() > 0) {
            for (int i = 0; i < correctLists.size(); i++) {
                if (i != correctLists.size() - 1) {
                    corrects = corrects + correctLists.get(i) + "、";
                } else {
                    corrects = corrects + correctLists.get(i);
                }
            }
        }
        tv_right.setText("(" + (currentpos + 1) + "/" + questionList.size() + ")");

        // Removes the previous layout so that only the current question is shown after a reload.
        view_container.removeAllViews();
        int atype = dataBean.getAtype();
        // atype 0, 1 and 2 share the choice layout, 3 is fill-in-blank and 4 is essay. Any other
        // value leaves the container empty.
        if (atype == 0 || atype == 1 || atype == 2) {
            showChoiseQuestionView(dataBean, corrects);
        } else if (atype == 3) {
            showBlankQuestionView(dataBean);
        } else if (atype == 4) {
            showEssayView(dataBean, corrects);
        }
    }

    /**
     * Fills the choice layout with a type label, the question, the student's answer, the joined
     * correct answers, the analysis and a list of options.
     */
    private void showChoiseQuestionView(QuestionParsingData dataBean, String corrects) {
        View checkView = LayoutInflater.from(this).inflate(R.layout.view_single_schoice_question, view_container, false);
        TextView tv_topic_label = checkView.findViewById(R.id.tv_topic_label);
        TextView tv_topic = checkView.findViewById(R.id.tv_topic);
        TextView tv_not_answer = checkView.findViewById(R.id.tv_not_answer);
        TextView tv_student_answer = checkView.findViewById(R.id.tv_student_answer);
        TextView tv_correct_answer = checkView.findViewById(R.id.tv_correct_answer);
        TextView tv_analysis = checkView.findViewById(R.id.tv_analysis);
        RecyclerView reclerview_opt = checkView.findViewById(R.id.reclerview_opt);
        String label = "";
        int atype = dataBean.getAtype();
        if (atype == 0) {
            label = "单选";
        } else if (atype == 1) {
            label = "多选";
        } else if (atype == 2) {
            label = "判断";
        }
        tv_topic_label.setText(label);
        tv_topic.setText(dataBean.getAtitle());

        // The answered state comes from the caller's list item, not from the server response.
        QuestionItemBean questionItemBean = questionList.get(currentpos);
        int right = questionItemBean.getRight();
        // Right value 3 shows the "not answered" label in place of the student's answer.
        if (right == 3) {
            tv_not_answer.setVisibility(View.VISIBLE);
            tv_student_answer.setVisibility(View.GONE);
        } else {
            tv_not_answer.setVisibility(View.GONE);
            tv_student_answer.setVisibility(View.VISIBLE);
            List<String> answerList = dataBean.getAnswerSub();
            String answer = "";
            if (answerList != null && answerList.size() > 0) {
                for (int i = 0; i < answerList.size(); i++) {
                    // Answer parts are concatenated with no separator, so ["A","B"] is shown as
                    // "AB".
                    answer += answerList.get(i);
                }
            }
            tv_student_answer.setText(answer);
        }

        tv_correct_answer.setText(corrects);
        tv_analysis.setText(dataBean.getParse());
        List<TopicOptBean> optLists = dataBean.getOpts();
        // The options list is bound only when there is at least one option.
        if (optLists != null && optLists.size() > 0) {
            reclerview_opt.setLayoutManager(new LinearLayoutManager(this));
            OptionAdapter optionAdapter = new OptionAdapter(this, optLists);
            reclerview_opt.setAdapter(optionAdapter);
        }
        view_container.addView(checkView);

    }

    /**
     * Builds the blank layout. When the item's right value is 4, the user marks each blank and
     * submits; the score button tracks the marks as they change.
     */
    private void showBlankQuestionView(QuestionParsingData dataBean) {
        View blanksView = LayoutInflater.from(this).inflate(R.layout.view_blanks_question, view_container, false);
        TextView tv_topic_label = blanksView.findViewById(R.id.tv_topic_label);
        TextView tv_topic = blanksView.findViewById(R.id.tv_topic);
        TextView tv_correct_answer = blanksView.findViewById(R.id.tv_correct_answer);
        TextView tv_analysis = blanksView.findViewById(R.id.tv_analysis);
        RecyclerView reclerview_answer = blanksView.findViewById(R.id.reclerview_answer);
        Button btn_percent = blanksView.findViewById(R.id.btn_percent);
        // Starts with the score percentage from the server. The option-check listener replaces it
        // with a locally computed value.
        btn_percent.setText(dataBean.getResultper() + "%");
        LinearLayout layout = blanksView.findViewById(R.id.ll_bottom);
        tv_topic_label.setText("填空");
        tv_topic.setText(dataBean.getAname());

        String corrects = "";
        List<String> correctLists = dataBean.getCorrect();
        if (correctLists != null && correctLists.size() > 0) {
            for (int i = 0; i < correctLists.size(); i++) {
                // Each correct answer gets its own line, including a trailing newline after the
                // last one.
                corrects += correctLists.get(i) + "\n";
            }
        }
        tv_correct_answer.setText(corrects);
        tv_analysis.setText(dataBean.getParse());
        List<TopicOptBean> optionList = dataBean.getOpts();
        List<String> answerList = dataBean.getAnswerSub();

        QuestionItemBean questionItemBean = questionList.get(currentpos);
        int right = questionItemBean.getRight();
        // Without student answers no adapter or listener is set, and the score button keeps the
        // server value.
        if (answerList != null && answerList.size() > 0) {
            reclerview_answer.setLayoutManager(new LinearLayoutManager(QuestionDetailAty.this));
            blanksAdapter = new BlanksAdapter(QuestionDetailAty.this, answerList, optionList);

            // Passes the item's right value to the adapter.
            blanksAdapter.setRight(right);
            reclerview_answer.setAdapter(blanksAdapter);
            blanksAdapter.setOnOptionCheckListener(new BlanksAdapter.OnOptionCheckListener() {
                @Override
                public void onOptionCheck(List<TopicOptBean> optionList) {
                    Log.e("optionList==", optionList.toString());
                    // Each blank is worth 100 divided by the number of answers. With 4 answers
                    // each is worth 25, so marks 1, 2, 0, 1 add 25 + 12.5 + 0 + 25 = 62.5, shown
                    // as 62% after the int cast truncates.
                    float average = 100.0f / answerList.size();
                    float aPercent = 0.0f;
                    float level = 0.0f;
                    for (int i = 0; i < optionList.size(); i++) {
                        TopicOptBean optBean = optionList.get(i);
                        int result = optBean.getResult();
                        if (result == 1) {
                            level = 1.0f;
                        } else if (result == 2) {
                            level = 0.5f;
                        } else if (result == 0) {
                            level = 0.0f;
                        } else if (result == 3) {
                            level = 0.0f;
                        }
                        // The sum runs over the option list handed to the listener, while the
                        // weight comes from the answer count.
                        aPercent = aPercent + average * level;
                    }
                    btn_percent.setText((int) aPercent + "%");
                }
            });
        }

        Button btn_confirm = blanksView.findViewById(R.id.btn_confirm);
        // The confirm button is visible only at right value 4. INVISIBLE keeps its space in the
        // layout.
        if (right != 4) {
            btn_confirm.setVisibility(View.INVISIBLE);
        } else {
            btn_confirm.setVisibility(View.VISIBLE);
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast double-click guard keeps a quick second tap from submitting twice.
                if (!ViewUtil.isFastDoubleClick()) {
                    int totalCeck = 0;
                    for (int i = 0; i < optionList.size(); i++) {
                        TopicOptBean optBean = optionList.get(i);
                        int result = optBean.getResult();
                        // Counts options whose result is one of 0 to 3. Submission goes ahead only
                        // when every option has such a result; otherwise a toast asks for marks.
                        if (result == 0 || result == 1 || result == 2 || result == 3) {
                            totalCeck++;
                        }
                    }
                    if (totalCeck != optionList.size()) {
                        ToastUtil.showLogToast(mContext, "请先选择批改选项！");
                    } else {
                        submitBlanksResult(optionList);
                    }
                }

            }
        });

        view_container.addView(blanksView);
    }

    /**
     * Builds the essay layout. Right value 3 shows only the answer info, 4 shows the answer info
     * with a confirm button that opens the correction view, and any other value shows the
     * teacher's finished correction with score, corrector and feedback media.
     */
    private void showEssayView(QuestionParsingData dataBean, String corrects) {
        View qandaView = LayoutInflater.from(this).inflate(R.layout.view_question_and_answer, view_container, false);
        LinearLayout ll_answer_info = qandaView.findViewById(R.id.ll_answer_info);
        LinearLayout ll_correct_view = qandaView.findViewById(R.id.ll_correct_view);
        TextView tv_topic_label = qandaView.findViewById(R.id.tv_topic_label);
        TextView tv_topic = qandaView.findViewById(R.id.tv_topic);
        TextView tv_student_answer = qandaView.findViewById(R.id.tv_student_answer);
        TextView tv_not_answer = qandaView.findViewById(R.id.tv_not_answer);
        TextView tv_correct_answer = qandaView.findViewById(R.id.tv_correct_answer);
        TextView tv_analysis = qandaView.findViewById(R.id.tv_analysis);
        tv_topic_label.setText("问答");
        tv_topic.setText(dataBean.getAname());

        QuestionItemBean questionItemBean = questionList.get(currentpos);
        int right = questionItemBean.getRight();
        if (right == 3) {
            tv_not_answer.setVisibility(View.VISIBLE);
            tv_student_answer.setVisibility(View.GONE);
        } else {
            tv_not_answer.setVisibility(View.GONE);
            tv_student_answer.setVisibility(View.VISIBLE);
            List<String> answerList = dataBean.getAnswerSub();
            String answer = "";
            if (answerList != null && answerList.size() > 0) {
                for (int i = 0; i < answerList.size(); i++) {
                    answer += answerList.get(i);
                }
            }
            tv_student_answer.setText(answer);
        }

        tv_correct_answer.setText(corrects);
        tv_analysis.setText(dataBean.getParse());
        List<TopicOptBean> optionList = dataBean.getOpts();
        if (optionList != null && optionList.size() > 0) {
            // Only the first option's student files are shown, in a four-column grid.
            TopicOptBean topicOptBean = optionList.get(0);
            List<StudentFnsBean> fnList = topicOptBean.getFns();
            if (fnList != null && fnList.size() > 0) {
                RecyclerView recycler_stu = qandaView.findViewById(R.id.recycler_stu);
                recycler_stu.setLayoutManager(new GridLayoutManager(this, 4));
                stuPicAdapter = new StuPicAdapter(this, fnList);
                stuPicAdapter.setShowCrrectPic(true);
                recycler_stu.setAdapter(stuPicAdapter);
                stuPicAdapter.setOnItemClickListener(new StuPicAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(StudentFnsBean item, int pos) {
                        // The right value is captured when the layout is built. At 4, tapping a
                        // student picture opens it for annotation; otherwise it opens the image
                        // viewer.
                        if (right == 4) {

                            //待批改时点击学生图片，跳转到涂鸦界面进行批注
                            GraffitiParams params = new GraffitiParams();
                            // The student file path and a paint size of 15 go in the params under
                            // the key the annotation screen reads. The result comes back under
                            // REQ_CODE_GRAFFITI.
                            params.mImagePath = item.getSfn();
                            params.mPaintSize = 15;
                            Intent intent = new Intent();
                            intent.putExtra("key_graffiti_params", params);
                            intent.setClass(mContext, GraffitiActivity.class);
                            startActivityForResult(intent, REQ_CODE_GRAFFITI);
                        } else {
                            // The viewer gets a single path as imgList at position 0. An empty
                            // path opens nothing.
                            if (!TextUtils.isEmpty(item.getSfn())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", item.getSfn());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        }
                    }
                });

            }
        }
        Button btn_confirm = qandaView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The correction view is reused across questions; each click refreshes its ids,
                // annotated images and player service from the current fields.
                if (correctHomeWorkView == null) {
                    correctHomeWorkView = new CorrectQuestionAndAnswerView(mContext);
                }
                // These fields are read at click time, so after checkHasNext moves on they already
                // hold the new question's ids.
                correctHomeWorkView.setQid(questionId);
                correctHomeWorkView.setSnapid(rid);
                correctHomeWorkView.setUserId(userid);
                correctHomeWorkView.setTaskId(workid);
                correctHomeWorkView.setCorrectImageList(imageList);
                correctHomeWorkView.setPlayService(bindService);
                // On submit the view closes, the annotations are dropped, the item is marked with
                // right value 2 and the next uncorrected question is looked for.
                correctHomeWorkView.setOnSubmitCallBack(new CorrectQuestionAndAnswerView.OnSubmitCallBack() {
                    @Override
                    public void onCallback() {
                        correctHomeWorkView.dismiss();
                        // Clearing here keeps this question's annotations from being sent with the
                        // next one.
                        imageList.clear();
                        questionList.get(currentpos).setRight(2);
                        checkHasNext();
                    }
                });
                correctHomeWorkView.show();
            }
        });

        // Right 3 shows the answer info without a button. Right 4 shows the answer info with the
        // button. Any other value hides both and shows the correction panel.
        if (right != 4) {
            if (right == 3) {
                btn_confirm.setVisibility(View.GONE);
                ll_answer_info.setVisibility(View.VISIBLE);
                ll_correct_view.setVisibility(View.GONE);
            } else {
                btn_confirm.setVisibility(View.GONE);
                ll_answer_info.setVisibility(View.GONE);
                ll_correct_view.setVisibility(View.VISIBLE);
                // Once correction is done the student pictures are redrawn without the correction
                // markers.
                if (stuPicAdapter != null) {
                    stuPicAdapter.setShowCrrectPic(false);
                    stuPicAdapter.notifyDataSetChanged();
                }
                RImageView iv_img = qandaView.findViewById(R.id.iv_img);
                TextView tv_correct_name = qandaView.findViewById(R.id.tv_correct_name);
                TextView tv_correct_time = qandaView.findViewById(R.id.tv_correct_time);
                CircularProgressView progress_circle = qandaView.findViewById(R.id.progress_circle);
                TextView tv_progress_text = qandaView.findViewById(R.id.tv_progress_text);
                // The ring and its label both show the server's score percentage.
                progress_circle.setCurrent(dataBean.getResultper());
                tv_progress_text.setText(dataBean.getResultper() + "%");
                // Fills the corrector's avatar and name from a separate request once it responds.
                queryCorrectDetails(iv_img, tv_correct_name);

                List<TeacherFnsBean> tfnsList = dataBean.getTfns();
                if (tfnsList != null && tfnsList.size() > 0) {
                    // A new list is made for each question, so currentPlayPosition indexes the
                    // items of this adapter.
                    mediaBeans = new ArrayList<>();
                    for (int i = 0; i < tfnsList.size(); i++) {
                        TeacherFnsBean teacherFnsBean = tfnsList.get(i);
                        // The time is written once per entry, so the last entry's time is what
                        // stays shown.
                        tv_correct_time.setText(teacherFnsBean.getUtime());
                        int type = 1;
                        // Type 0 is stored as 1, so such files open in the image viewer like
                        // images.
                        if (teacherFnsBean.getType() == 0) {
                            type = 1;
                        } else {
                            type = teacherFnsBean.getType();
                        }
                        MediaBean mediaBean = new MediaBean(type, teacherFnsBean.getTfn(), teacherFnsBean.getFn());
                        mediaBean.setLength(teacherFnsBean.getTviedolen());
                        mediaBeans.add(mediaBean);
                    }
                    RecyclerView recycler_tch = qandaView.findViewById(R.id.recycler_correct);
                    recycler_tch.setLayoutManager(new GridLayoutManager(this, 4));
                    mediaAdapter2 = new MediaAdapter2(this, mediaBeans);
                    recycler_tch.setAdapter(mediaAdapter2);

                    mediaAdapter2.setOnItemClickListener(new MediaAdapter2.OnItemClickListener() {
                        @Override
                        public void onItemClick(MediaBean item, int pos) {
                            // ftype 1 opens the image viewer, 3 stops any audio and starts the
                            // video player, 2 toggles audio playback through the bound service.
                            int ftype = item.getFtype();
                            if (ftype == 1) {
                                if (!TextUtils.isEmpty(item.getSource())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", 0);
                                    bundle.putString("imgList", item.getSource());
                                    NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                                }
                            } else if (ftype == 3) {
                                if (bindService != null) {
                                    bindService.stop();
                                }
                                Intent intent = new Intent();
                                intent.putExtra("url", item.getSource());
                                intent.setClass(mContext, VideoPlayerActivity.class);
                                mContext.startActivity(intent);
                            } else if (ftype == 2) {
                                // Tapping a playing item stops it. Tapping another item stops the
                                // current sound before playing the new one, and refreshing the
                                // adapter redraws the play markers.
                                currentPlayPosition = pos;
                                if (item.isPlaying()) {
                                    item.setPlaying(false);
                                    bindService.stop();
                                } else {
                                    bindService.stop();
                                    item.setPlaying(true);
                                    bindService.play(item.getSource());
                                }
                                mediaAdapter2.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        } else {
            btn_confirm.setVisibility(View.VISIBLE);
            ll_answer_info.setVisibility(View.VISIBLE);
            ll_correct_view.setVisibility(View.GONE);
        }

        // The recording directory is emptied each time an essay is shown, before the player
        // service is bound.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        bindService();
        view_container.addView(qandaView);
    }

    /**
     * 获取题目解析
     *
     */
    private void questionParsing() {
        // Posts workid, rid and userid. On success the progress dialog closes and the parsed data
        // goes to updateView; on failure the dialog closes and the error is toasted.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("workid", workid);
        map.put("rid", rid);
        map.put("userid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms.example:32070/course/work/question/parsing", map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                // Annotations collected for the previous question are dropped whenever a new
                // analysis arrives.
                imageList.clear();
                YLWLog.d(response);
                QuestionParsingRudult questionParsingRudult = gson.fromJson(response, QuestionParsingRudult.class);
                // A response that fails to parse, or that has no data, leaves the current layout
                // as it is.
                if (questionParsingRudult != null) {
                    QuestionParsingData parsingData = questionParsingRudult.getData();
                    if (parsingData != null) {
                        updateView(parsingData);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
            }
        });

    }

    /**
     * 提交填空批改结果
     *
     */
    private void submitBlanksResult(List<TopicOptBean> optionList) {
        // Builds the blank correction body from qid, rid as tid, userid as uid and one entry per
        // option, then posts it as JSON.
        BlanksAnswerBean blanksAnswerBean = new BlanksAnswerBean();
        blanksAnswerBean.setQid(qid);
        blanksAnswerBean.setTid(rid);
        blanksAnswerBean.setUid(userid);
        // An empty remark is always sent with blank corrections.
        blanksAnswerBean.setRemark("");
        List<AnswerResultBean> answerLists = new ArrayList<>();
        for (int i = 0; i < optionList.size(); i++) {
            TopicOptBean optBean = optionList.get(i);
            AnswerResultBean answerResultBean = new AnswerResultBean();
            int result = optBean.getResult();
            answerResultBean.setResult(result);
            // Result 1 scores 100, 2 scores 50, and 0 or 3 score 0. Any other result is sent with
            // the default rpercent.
            if (result == 0) {
                answerResultBean.setRpercent(0);
            } else if (result == 1) {
                answerResultBean.setRpercent(100);
            } else if (result == 2) {
                answerResultBean.setRpercent(50);
            } else if (result == 3) {
                answerResultBean.setRpercent(0);
            }

            // Each entry is keyed by the option's cid.
            String answerid = optBean.getCid();
            answerResultBean.setAnswerId(answerid);
            answerLists.add(answerResultBean);
        }

        blanksAnswerBean.setAnswers(answerLists);
        String resultJson = gson.toJson(blanksAnswerBean);
        YLWLog.d(resultJson);
        ToolsUtil.postToJson(this, "https://lms.example:32070/course/completion/correct/result", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String str) {
                YLWLog.e(str);
                // Both callbacks post their work with runOnUiThread, so the list update, view
                // reload and toast run on the main thread whichever thread calls back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        questionList.get(currentpos).setRight(2);
                        checkHasNext();
                    }
                });
            }

            @Override
            public void onFailure(String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApp.getInstance().ShowToast(str);
                    }
                });

            }
        });

    }

    /**
     * Moves to the first item whose right value is still 4, updates the position label, rid and
     * questionId, and reloads. When none is left the screen closes.
     */
    private void checkHasNext() {
        boolean hasNext = false;
        // The scan always starts at index 0, not after currentpos. For example, with values [2, 4,
        // 2, 4] and currentpos 3 it moves to index 1.
        for (int i = 0; i < questionList.size(); i++) {
            QuestionItemBean questionItemBean = questionList.get(i);
            if (questionItemBean.getRight() == 4) {
                currentpos = i;
                tv_right.setText("(" + (currentpos + 1) + "/" + questionList.size() + ")");
                rid = questionItemBean.getQsnapId();
                questionId = questionItemBean.getQuestionId();
                hasNext = true;
                break;
            }
        }
        // The event is posted before the next load or finish, so listeners hear of every submitted
        // correction.
        EventBus.getDefault().post(new UpdateCorrectEvent("updateCorrrect"));
        if (hasNext) {
            questionParsing();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 11, 677 and 0x000000c7 forward a taken photo, an album "files" list and a
        // "selectedData" video list to the correction view. These branches assume the view already
        // exists.
        if (requestCode == 11) {
            correctHomeWorkView.setTakePhotoResult();
        } else if (requestCode == 677) {
            if (data != null) {
                // A missing intent or file list is ignored.
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                if (bundPhotoList != null) {
                    correctHomeWorkView.setAlbumResult(bundPhotoList);
                }
            }
        } else if (requestCode == 0x000000c7) {
            if (resultCode == RESULT_OK) {
                List<Video> videoList = (List<Video>) data.getExtras().get("selectedData");
                correctHomeWorkView.setVedioResult(videoList);
            }
        } else if (requestCode == REQ_CODE_GRAFFITI) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    //涂鸦完成
                    String path = data.getStringExtra("key_image_path");
                    if (!TextUtils.isEmpty(path)) {
                        // An annotated image is kept as type 1 with an empty first argument and
                        // the saved path. It is sent with the next essay correction.
                        MediaBean mediaBean = new MediaBean(1, "", path);
                        imageList.add(mediaBean);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the correction view is showing, back is consumed and the activity stays open.
        // Otherwise the activity finishes and the default handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (correctHomeWorkView != null) {
                if (correctHomeWorkView.isShowing()) {
                    return true;
                } else {
                    finish();
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 查询批改详情
     *
     */
    private void queryCorrectDetails(RImageView iv_img, TextView tv_correct_name) {
        // The corrector details request sends workid under the "rid" key.
        Map<String, Object> map = new HashMap<>();
        map.put("rid", workid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms.example:32070/course/student/task/issue/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                IssueDetailResult issueDetailResult = gson.fromJson(returnStr, IssueDetailResult.class);
                // The parsed result and its data are checked before use, as in questionParsing.
                if (issueDetailResult == null || issueDetailResult.getData() == null) {
                    return;
                }
                IssueDetailBean issueDetailBean = issueDetailResult.getData();
                // Loads the corrector's avatar and shows the name followed by the "批改作业" suffix.
                ImageLoadUtils.load(mContext, iv_img, issueDetailBean.getRuserimg());
                tv_correct_name.setText(issueDetailBean.getRname() + " 批改作业");
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Failures are only toasted, leaving the avatar and name unchanged.
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * Binding is skipped only after a connection has been reported. BIND_AUTO_CREATE starts the
     * service if it is not running.
     */
    private void bindService() {
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * Unbinds only if a connection was made, then clears the flag so that a later call does
     * nothing.
     */
    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    /**
     * Keeps the service from the binder and installs a playback-complete listener shared by the
     * feedback grid and the correction view.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            MediaplayerBinderService.MediaplayerBinder mediaplayerBinder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) mediaplayerBinder.getService();
            try {
                // The listener is set inside try/catch, so any exception is only printed, and the
                // connected flag is still set afterwards.
                bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                    @Override
                    public void onComplete() {
                        // When a feedback sound ends, its item is marked as not playing, the
                        // position is reset to -1 and the grid is redrawn.
                        if (currentPlayPosition != -1) {
                            mediaBeans.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter2.notifyDataSetChanged();
                        }
                        // The correction view is told to update only when it exists and is
                        // tracking a playing item of its own.
                        if (correctHomeWorkView != null && correctHomeWorkView.currentPlayPosition != -1) {
                            correctHomeWorkView.updateState();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // After a disconnect the field is null; the audio branch of the feedback click calls
            // the service without checking for null.
            bindService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unbinding, so no sound continues after the screen closes.
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
    }
}
