/*
 * Shows one student's question-bank homework for marking or review, and moves between students
 * using the list and index passed in the launching Intent's "bundle" extra. initView reads that
 * bundle, sets up the answer grid, registers for EventBus and binds the media service; getData
 * then loads the details and the accuracy for the current rid/userid pair. queryDetails fills the
 * screen through updateDetailView. When atype is 0 the teacher can open CorrectHomeWorkView and
 * submit, and nextAssignment then asks the server for the next student. The bound
 * MediaplayerBinderService plays audio for both this screen's attachment list and the dialog, so
 * playback state is shared between the two through currentPlayPosition and the listeners set in
 * onServiceConnected.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.AnswerAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AccuracyBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AccuracyResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ApprovelInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectAttachBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.NextAssignmentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.NextAssignmentResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionStatusBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionStatusResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.CorrectHomeWorkView;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HoloCircularProgressBar;
import com.dalsarex.welvenia.Widget.Recorder.utils.FileUtils;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each remote call posts a tid/uid map built from rid and userid, so changing userid and then
 * calling queryDetails is how the screen switches to another student.
 */
public class QuestionBankCorrectionDetailAty extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.holoCircularProgressBar)
    HoloCircularProgressBar holoCircularProgressBar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_score)
    ImageView iv_score;

    @BindView(R.id.tv_wait_correct_question)
    TextView tv_wait_correct_question;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_rpercent)
    TextView tv_rpercent;

    @BindView(R.id.recycler_answer)
    RecyclerView recycler_answer;

    @BindView(R.id.btn_last)
    Button btn_last;

    @BindView(R.id.btn_next)
    Button btn_next;

    @BindView(R.id.btn_correcting)
    Button btn_correcting;

    /**
     * Built once in initView over questionList; later loads swap its data through setDataList
     * instead of building a new adapter.
     */
    AnswerAdapter answerAdapter;

    /**
     * Reassigned in updateDetailView to the list from each response, so the submit check and the
     * item click listener always see the current student's questions.
     */
    private List<QuestionItemBean> questionList = new ArrayList<>();
    /**
     * Entries come from the Intent and are read by index: getUserid() of ass_position - 1 or
     * ass_position + 1 selects the neighbouring student, and size() is shown in the title
     * counters.
     */
    private List<CorrectDetailBean> dataLists;
    /**
     * Created lazily on the first submit click and set back to null whenever another student is
     * loaded, so the next submit builds a dialog for the new userid.
     */
    private CorrectHomeWorkView correctHomeWorkView = null;

    /**
     * Index into mediaList of the attachment playing through the service, or -1 when none is; the
     * service callbacks use it to update the right row.
     */
    private int currentPlayPosition = -1;
    private String rid;
    private String title;
    private String userid;
    /**
     * Becomes true only in onServiceConnected and false in unBind, so bindService() and unBind()
     * act only once for each connection.
     */
    private boolean isBindService = false;

    @BindView(R.id.tv_correct_time)
    TextView tv_correct_time;

    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;

    @BindView(R.id.iv_img)
    RImageView iv_img;

    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;

    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;

    /**
     * Reused across loads: cleared and refilled whenever the approval info carries attachments,
     * and indexed by currentPlayPosition from the service callbacks.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    private MediaAdapter mediaAdapter = null;

    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;

    /**
     * Position of the current student in dataLists; initial value from "current_position", then
     * moved by the last/next buttons.
     */
    private int ass_position = 0;

    /**
     * Latest rate string from details, accuracy or status responses, whichever arrived last;
     * handed to the dialog as its percent.
     */
    private String hwRightRate = "";

    /**
     * Uid to load on the next click; set from dataLists in reviewed mode or from the server in
     * nextAssignment, and may be null.
     */
    private String nextId;

    @Override
    public int setContentView() {
        return R.layout.activity_question_bank_correction_detail;
    }

    @Override
    public void initView() {
        // Every value is read from the Bundle stored under "bundle", so the launcher must supply
        // that extra along with the title, rid, userid, dataLists and current_position keys.
        title = getIntent().getBundleExtra("bundle").getString("title");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        tv_title.setText(title);
        dataLists = (List<CorrectDetailBean>) getIntent().getBundleExtra("bundle").getSerializable("dataLists");
        ass_position = getIntent().getBundleExtra("bundle").getInt("current_position");
        // No marker on the ring; only the progress set from the rate responses is drawn.
        holoCircularProgressBar.setMarkerEnabled(false);

        // Six answer cells per row.
        recycler_answer.setLayoutManager(new GridLayoutManager(this, 6));
        answerAdapter = new AnswerAdapter(this, questionList);
        recycler_answer.setAdapter(answerAdapter);

        // Registration is paired with the unregister in onDestroy; updateDetails receives
        // UpdateCorrectEvent posts, including the one this screen sends after a submit.
        EventBus.getDefault().register(this);

        // Initial button state from the list alone, before any response: a single entry greys both
        // buttons and hides next, index 0 greys last, and the last index greys next.
        // updateDetailView later sets visibility and colour again once atype is known.
        if (dataLists.size() == 1) {
            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_last.setClickable(false);
            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_next.setClickable(false);
            btn_next.setVisibility(View.GONE);
        }
        if (ass_position == 0) {
            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_last.setClickable(false);
        }
        if (ass_position == dataLists.size() - 1) {
            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_next.setClickable(false);
        }
        // Bound early so the service is usually connected by the time a recording is tapped or the
        // dialog needs bindService.
        bindService();
    }

    @Override
    public void getData() {
        // queryDetails also calls queryAccuracy when it succeeds, so on first load the accuracy
        // request goes out twice and whichever reply comes last sets the rate.
        queryDetails();
        queryAccuracy();
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.btn_last,R.id.btn_correcting})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // In pending mode nextId comes from nextAssignment; if it is empty the same userid
                // is queried again while ass_position still advances.
                if (!TextUtils.isEmpty(nextId)) {
                    userid = nextId;
                }
                ass_position++;
                queryDetails();
                // Dropping the dialog makes the next submit click build a fresh one carrying the
                // new userid.
                correctHomeWorkView = null;
                break;
            case R.id.btn_correcting:
                // Any question whose getRight() is 4 blocks submission and shows a toast instead;
                // an empty or null list lets the dialog open.
                boolean flag = true;
                if(questionList != null && questionList.size()> 0){
                    for (int i =0;i<questionList.size();i++){
                        QuestionItemBean questionItemBean = questionList.get(i);
                        if(questionItemBean.getRight() == 4 ){
                            flag = false;
                            break;
                        }
                    }
                }

                if(!flag){
                    ToastUtil.showLogToast(mContext,"还有待批改的题目");
                }else {
                    // Posts the status update and opens the dialog straight away; the dialog gets
                    // the current hwRightRate, which the status reply may overwrite only after it
                    // has been passed.
                    queryQuestionStatus();
                    if (null == correctHomeWorkView) {
                        correctHomeWorkView = new CorrectHomeWorkView(this);
                    }
                    correctHomeWorkView.setQtype("0");
                    correctHomeWorkView.setPercent(hwRightRate);
                    correctHomeWorkView.setTitle(tv_name.getText().toString());
                    correctHomeWorkView.setUserId(userid);
                    correctHomeWorkView.setTaskId(rid);
                    // Passes the service reference as it is now; it is null if the connection has
                    // not been made yet.
                    correctHomeWorkView.setBindService(bindService);
                    correctHomeWorkView.setOnSubmitCommentCallBack(new CorrectHomeWorkView.OnSubmitCommentCallBack() {
                        @Override
                        public void onCallback() {
                            // After a submit, the screen hides the dialog, tells every subscriber
                            // (this activity included) to refresh, and with flag 1 asks for the
                            // next student or finishes.
                            correctHomeWorkView.dismiss();
                            EventBus.getDefault().post(new UpdateCorrectEvent("updateCorrrectSubmit"));
                            nextAssignment(1);

                        }
                    });
                    correctHomeWorkView.show();

                }

                break;
            case R.id.btn_last:
                // Moving back takes the userid straight from dataLists, unlike next, which may use
                // the server's nextId.
                if (ass_position > 0) {
                    ass_position--;
                    userid = dataLists.get(ass_position).getUserid();
                    queryDetails();
                    correctHomeWorkView = null;
                }
                break;
        }
    }


    /**
     * Applies one details response: the rate ring, mode-specific buttons and counters, the
     * student's name and time, the answer grid with its click target, and, for reviewed work, the
     * teacher's comment and attachments.
     */
    private void updateDetailView(QuestionDetailBean detailBean) {
        int atype = detailBean.getAtype();
        String rightRate = detailBean.getRightRate();
        hwRightRate = rightRate;
        tv_rpercent.setText(rightRate + "%");
        // Example: "85" sets progress to 85 / 100 = 0.85; a value containing "-" or one that does
        // not parse leaves the ring as it was, though the text still shows the raw value followed
        // by "%".
        if (!TextUtils.isEmpty(rightRate)) {
            if (!rightRate.contains("-")) {
                try {
                    int rate = Integer.parseInt(rightRate);
                    holoCircularProgressBar.setProgress((float) rate / 100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // atype 0 is the marking mode: submit shown, last hidden, and the next button's fate left
        // to nextAssignment(0), which also replaces the title counter.
        if (atype == 0) {
            tv_right.setText("待批改(" + dataLists.size() + ")");
            btn_correcting.setVisibility(View.VISIBLE);
            btn_last.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
            tv_wait_correct_question.setVisibility(View.GONE);
            int correctNum = detailBean.getCorrectingNum();
            // The hint line only appears when the server reports a non-zero count; it was hidden
            // just above for the zero case.
            if (correctNum != 0) {
                tv_wait_correct_question.setVisibility(View.VISIBLE);
                tv_wait_correct_question.setText("还有" + correctNum + "道题待批阅哦");
            }
            nextAssignment(0);
        } else if (atype == 1) {
            // atype 1 is the review mode: navigation is driven only by dataLists. Example with 3
            // entries: at index 1 nextId is entry 2's userid and both buttons are active; at index
            // 2 next is greyed and disabled.
            tv_right.setText("已批改(" + dataLists.size() + ")");
            tv_wait_correct_question.setVisibility(View.GONE);
            if (ass_position < dataLists.size()) {
                if (ass_position + 1 != dataLists.size()) {
                    nextId = dataLists.get(ass_position + 1).getUserid();
                    btn_next.setTextColor(getResources().getColor(R.color.main_color));
                    btn_next.setClickable(true);
                } else {
                    btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                    btn_next.setClickable(false);
                }
            } else {
                btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                btn_next.setClickable(false);
            }
            if (ass_position != 0) {
                btn_last.setTextColor(getResources().getColor(R.color.main_color));
                btn_last.setClickable(true);
            } else {
                btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
                btn_last.setClickable(false);
            }
            btn_correcting.setVisibility(View.GONE);
            btn_last.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.VISIBLE);
        }
        tv_name.setText(detailBean.getUname() + "的作业");
        tv_time.setText(detailBean.getStime());
        // The adapter is handed the response's list without a null check on this line; the submit
        // check guards against null separately.
        questionList = detailBean.getQuestionList();
        answerAdapter.setDataList(questionList);

        answerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionItemBean bean, int position) {
                int qtype = bean.getQtype();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("qtype", qtype);
                bundle.putString("workid", rid);
                bundle.putString("questionId", bean.getQuestionId());
                bundle.putString("rid", bean.getQsnapId());
                bundle.putString("userid", userid);
                bundle.putInt("currentpos", position);
                bundle.putSerializable("questionList", (Serializable) questionList);
                NewIntentUtil.haveResultNewActivity(mContext, QuestionDetailAty.class, 1, bundle);
            }
        });


        ApprovelInfoBean approvelInfoBean = detailBean.getApproveInfo();
        // Hidden by default so a previous student's comment never stays on screen; shown only for
        // reviewed work that has approval info.
        ll_correct_view.setVisibility(View.GONE);
        if (atype == 1 && approvelInfoBean != null) {
            ll_correct_view.setVisibility(View.VISIBLE);
            tv_correct_name.setText(approvelInfoBean.getTname() + "批改作业");
            tv_correct_time.setText(approvelInfoBean.getTime());
            tv_correct_content.setText(approvelInfoBean.getComment());
            ImageLoadUtils.load(this, iv_img, approvelInfoBean.getPhoto(), R.mipmap.img_head_defaut);
            List<CorrectAttachBean> attachList = approvelInfoBean.getAttachList();
            if (attachList != null && attachList.size() > 0) {
                // Attachments are rebuilt on each load that has them; a response with none leaves
                // the old list and adapter untouched but hidden.
                mediaList.clear();
                for (int i = 0; i < attachList.size(); i++) {
                    CorrectAttachBean attachBean = attachList.get(i);
                    int type;
                    // A type of 0 is stored as 1 so it takes the same click path as type 1; other
                    // types are kept.
                    if (attachBean.getType() == 0) {
                        type = 1;
                    } else {
                        type = attachBean.getType();
                    }
                    MediaBean mediaBean = new MediaBean(type, attachBean.getSource(), attachBean.getFn());
                    mediaBean.setLength(attachBean.getViedolen());
                    mediaList.add(mediaBean);
                }
                recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
                mediaAdapter = new MediaAdapter(mContext, mediaList);
                // Read-only list: the delete control is turned off.
                mediaAdapter.setDelButtonVisible(false);
                recycler_correct.setAdapter(mediaAdapter);

                mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(MediaBean bean, int position) {
                        // Type 1 opens AlbmWatcherStrAty with the single source string at position
                        // 0; type 3 stops any audio and opens VideoPlayerActivity with the source
                        // as "url"; type 2 toggles playback through the service.
                        int ftype = bean.getFtype();
                        if (ftype == 1) {
                            if (!TextUtils.isEmpty(bean.getSource())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", bean.getSource());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        } else if (ftype == 3) {
                            if (null != bindService) {
                                bindService.stop();
                            }
                            Intent intent = new Intent();
                            intent.putExtra("url", bean.getSource());
                            intent.setClass(mContext, VideoPlayerActivity.class);
                            mContext.startActivity(intent);
                        } else if (ftype == 2) {
                            currentPlayPosition = position;
                            // Tapping the playing row stops it; tapping another row stops whatever
                            // is playing first, then marks and plays this one. Before the
                            // connection is made bindService is null here.
                            if (bean.isPlaying()) {
                                bean.setPlaying(false);
                                bindService.stop();
                            } else {
                                bindService.stop();
                                bean.setPlaying(true);
                                bindService.play(bean.getSource());
                            }
                            // A full refresh, because the row that was playing before may also
                            // have changed its state.
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                });

                // Clears FileUtils.FILE_DIR on each load that has attachments, before making sure
                // the service is bound.
                FileUtils.deleteDirectory(FileUtils.FILE_DIR);
                bindService();
            }
        }


    }

    /**
     * Holds the service binding: on connect it keeps the service in the bindService field and
     * installs completion and progress listeners that update whichever player is active, this
     * screen's list or the dialog.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            try {
                bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                    @Override
                    public void onComplete() {

                        // When playback ends, the playing row is reset and the index cleared; the
                        // dialog is told separately when its own index is set, so both players can
                        // be driven by one service.
                        if (currentPlayPosition != -1) {
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyDataSetChanged();
                        }
                        if (null != correctHomeWorkView && correctHomeWorkView.currentPlayPosition != -1) {
                            correctHomeWorkView.updateState();
                        }
                    }
                });

                bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                    @Override
                    public void onProgress(String time) {
                        // The elapsed time replaces the row's length text while playing, and only
                        // that row is redrawn.
                        if (currentPlayPosition != -1) {
                            MediaBean mediaBean = mediaList.get(currentPlayPosition);
                            mediaBean.setLength(time);
                            mediaAdapter.notifyItemChanged(currentPlayPosition);
                        }

                        if (null != correctHomeWorkView && correctHomeWorkView.currentPlayPosition != -1) {
                            correctHomeWorkView.updateTime(time);
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set after the listeners, even if setting them threw, so unBind will still release
            // the connection.
            isBindService = true;
        }

        public void onServiceDisconnected(ComponentName name) {
            // Later plays check for null only on the video path, and bindService() does not bind
            // again because isBindService stays true.
            bindService = null;
        }
    };

    //查询试题作业详情
    private void queryDetails() {
        // Loads the details for the current rid/userid; on success it redraws the screen and then
        // refreshes accuracy so the star and rate follow the same student.
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms.example:32070/course/question/bank/assignment/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.d(returnStr);

                QuestionDetailResult detailResult = gson.fromJson(returnStr, QuestionDetailResult.class);
                QuestionDetailBean questionDetailBean = detailResult.getData();
                // A response without data leaves the screen showing the previous student.
                if (null != questionDetailBean) {
                    updateDetailView(questionDetailBean);
                    queryAccuracy();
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

    //查询正确率和评级
    private void queryAccuracy() {
        // Fetches the rate and star for the current student; its rate overwrites the one set from
        // the details response.
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms.example:32070/course/get/executor/accuracy", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.d(returnStr);

                AccuracyResult accuracyResult = gson.fromJson(returnStr, AccuracyResult.class);
                if (null != accuracyResult) {
                    AccuracyBean accuracyBean = accuracyResult.getData();
                    if (null != accuracyBean) {
                        String rpercent = accuracyBean.getRpercent();
                        hwRightRate = rpercent;
                        tv_rpercent.setText(rpercent + "%");
                        if (!TextUtils.isEmpty(rpercent)) {
                            if (!rpercent.contains("-")) {
                                try {
                                    int rate = Integer.parseInt(rpercent);
                                    holoCircularProgressBar.setProgress((float) rate / 100);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        int star = accuracyBean.getStar();
                        // Star values 1 to 5 each pick a stamp image; any other value shows the
                        // view with its previous background.
                        iv_score.setVisibility(View.VISIBLE);
                        if (star == 1) {
                            iv_score.setBackgroundResource(R.mipmap.disqualified_icon);
                        } else if (star == 2) {
                            iv_score.setBackgroundResource(R.mipmap.to_be_improved_icon);
                        } else if (star == 3) {
                            iv_score.setBackgroundResource(R.mipmap.qualified_icon);
                        } else if (star == 4) {
                            iv_score.setBackgroundResource(R.mipmap.good_stamp);
                        } else if (star == 5) {
                            iv_score.setBackgroundResource(R.mipmap.excellent_icon);
                        }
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

    //更新试题作业批阅状态
    private void queryQuestionStatus() {
        // Sends the status update before the dialog opens, and when data comes back copies the
        // returned percent into the rate text, ring and hwRightRate.
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms.example:32070/course/update/question/status", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.d(returnStr);

                QuestionStatusResult questionStatusResult = gson.fromJson(returnStr, QuestionStatusResult.class);
                QuestionStatusBean questionStatusBean = questionStatusResult.getData();
                if (null != questionStatusBean) {
                    try {
                        String rpercent = questionStatusBean.getResultper();
                        hwRightRate = rpercent;
                        tv_rpercent.setText(rpercent + "%");
                        // Unlike the other rate parsers there is no "-" check here; a value that
                        // does not parse is caught below, after the text has already been set.
                        int percent = Integer.parseInt(rpercent);
                        holoCircularProgressBar.setProgress((float) percent / 100);
                    } catch (Exception e) {
                        e.printStackTrace();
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


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 11:
                // Code 11 is the permission request answered by the dialog's camera action; only
                // grantResults[0] is looked at.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //权限同意
                    correctHomeWorkView.showCamera();
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");//权限拒绝
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are sent to the dialog by request code: 11 to setTakePhotoResult, 677 to
        // setAlbumResult with the "files" list, 199 to setVedioResult with "selectedData", and 99
        // wrapped in a MediaBean of type 3 for setVideoRecorderResult. Codes 199 and 99 also need
        // RESULT_OK.
        if (requestCode == 11) {
            correctHomeWorkView.setTakePhotoResult();
        } else if (requestCode == 677) {
            if (null != data) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                correctHomeWorkView.setAlbumResult(bundPhotoList);
            }
        } else if (requestCode == 199 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            List<Video> videoList = (List<Video>) extras.get("selectedData");
            correctHomeWorkView.setVedioResult(videoList);
        } else if (requestCode == 99 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            String imgPath = data.getStringExtra("imagePath");
            String videoDuration = data.getStringExtra("videoDuration");
            // Type 3 matches the path that this screen opens in VideoPlayerActivity; the source is
            // empty and the file path goes in the third argument.
            MediaBean mediaBean = new MediaBean(3, "", path);
            mediaBean.setVideoImgPath(imgPath);
            mediaBean.setLength(videoDuration);
            correctHomeWorkView.setVideoRecorderResult(mediaBean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen only when no dialog exists or it is hidden; while the dialog
        // shows, the key is still reported as handled, so the activity stays open.
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (null == correctHomeWorkView) {
                finish();
            } else {
                if (!correctHomeWorkView.isShowing()) {
                    finish();
                }
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetails(UpdateCorrectEvent event) {
        YLWLog.d(event.getMessage());
        // Any non-empty message reloads details and accuracy; with the queryDetails chain,
        // accuracy is requested twice.
        if(!TextUtils.isEmpty(event.getMessage())){
            queryDetails();
            queryAccuracy();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback, ends the EventBus registration made in initView, then releases the
        // service connection.
        super.onDestroy();
        if(bindService != null){
            bindService.stop();
        }
        EventBus.getDefault().unregister(this);
        unBind();
    }

    /**
     * Guarded by isBindService, which only turns true after the connection callback, so a second
     * call made before connecting binds again.
     */
    private void bindService() {
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    /**
     * Asks the server which student comes next. flag 0 (from a details load) only updates the
     * counter and hides next when there is none; flag 1 (after a submit) loads that student or
     * finishes the screen.
     */
    private void nextAssignment(int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://lms.example:32070/course/get/next/assignment", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                YLWLog.d(returnStr);

                NextAssignmentResult nextAssignmentResult = gson.fromJson(returnStr, NextAssignmentResult.class);
                // The counter is updated only when data is present, while nextId is always
                // overwritten, with null if there is no data.
                NextAssignmentBean nextAssignmentBean = nextAssignmentResult.getData();
                if (null != nextAssignmentBean) {
                    tv_right.setText("待批阅(" + nextAssignmentBean.getCorrectingNum() + ")");
                }
                nextId = null != nextAssignmentBean ? nextAssignmentBean.getUid() : null;
                // Example: for userid "A", a reply uid of "A" or an empty one hides the next
                // button when flag is 0, and when flag is 1 it closes the screen because no other
                // student remains.
                if (flag == 0 && (TextUtils.isEmpty(nextId) || userid.equals(nextId))) {
                    btn_next.setClickable(false);
                    btn_next.setVisibility(View.GONE);
                    btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                }
                if (flag == 1) {
                    if (TextUtils.isEmpty(nextId) || userid.equals(nextId)) {
                        finish();
                    } else {
                        // Switches to the returned student without changing ass_position, so in
                        // marking mode the index no longer lines up with dataLists.
                        userid = nextId;
                        queryDetails();
                        correctHomeWorkView = null;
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
}
