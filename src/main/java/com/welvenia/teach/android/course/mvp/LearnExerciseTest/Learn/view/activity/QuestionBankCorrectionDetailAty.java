/*
 * Shows one student's homework for correction and lets the teacher step through the students in a
 * list passed in the launching bundle. Each student change sets userid and calls queryDetails,
 * whose response redraws the page in updateDetailView and then triggers queryAccuracy to refresh
 * the correct rate and grade stamp. A bound MediaplayerBinderService plays the teacher's audio
 * attachments, and its callbacks update the playing state through currentPlayPosition and
 * mediaList. Submitting a correction through CorrectHomeWorkView posts an UpdateCorrectEvent and
 * then asks the server for the next student still awaiting correction, finishing the screen when
 * there is none.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.HoloCircularProgressBar;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.adapter.MediaAdapter;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.AnswerAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AccuracyBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AccuracyResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ApprovelInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectAttachBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.NextAssignmentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.NextAssignmentResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionStatusBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionStatusResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.CorrectHomeWorkView;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionBankCorrectionDetailAty extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.recycler_answer)
    RecyclerView recycler_answer;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.holoCircularProgressBar)
    HoloCircularProgressBar holoCircularProgressBar;
    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;
    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;
    @BindView(R.id.tv_correct_time)
    TextView tv_correct_time;
    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;
    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;
    @BindView(R.id.btn_correcting)
    Button btn_correcting;
    @BindView(R.id.btn_last)
    Button btn_last;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_rpercent)
    TextView tv_rpercent;
    @BindView(R.id.tv_wait_correct_question)
    TextView tv_wait_correct_question;
    @BindView(R.id.iv_score)
    ImageView iv_score;
    /**
     * Questions of the student now shown; replaced by each detail response and read by the submit
     * check and the question click handler.
     */
    private List<QuestionItemBean> questionList = new ArrayList<>();
    AnswerAdapter answerAdapter;
    private CorrectHomeWorkView correctHomeWorkView = null;
    /**
     * rid is the homework id and userid the student being shown; both are sent as tid and uid on
     * every request. nextId holds the next student's id, from either the next-assignment endpoint
     * or dataLists.
     */
    private String title, rid, userid, nextId;
    /**
     * Index into mediaList of the audio item that playback callbacks should update; -1 means no
     * item is tracked.
     */
    private int currentPlayPosition = -1;
    /**
     * Set once the service connects and cleared on disconnect, so every use checks it for null
     * first.
     */
    private MediaplayerBinderService bindService;
    /**
     * Set true only in onServiceConnected, and reset by unBind.
     */
    private boolean isBindService = false;
    /**
     * Attachment items backing mediaAdapter; rebuilt from the approval info when a corrected
     * homework has attachments.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    private MediaAdapter mediaAdapter = null;
    /**
     * Student list from the launching bundle; its size is shown in the title counts and bounds the
     * previous/next navigation.
     */
    private List<CorrectDetailBean> dataLists;
    /**
     * Index in dataLists of the student now shown, starting at the bundle's current_position.
     */
    private int ass_position = 0;

    //    作业正确率
    private String hwRightRate = "";

    /**
     * Layout used by the base activity for this screen.
     */
    @Override
    public int setContentView() {
        return R.layout.course_activity_question_bank_correction_detail;
    }

    /**
     * Reads title, homework id, student id, student list and start index from the bundle extra
     * named "bundle", so the launcher must supply all of them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        title = getIntent().getBundleExtra("bundle").getString("title");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        tv_title.setText(title);
        // The cast is unchecked, hence the suppressed warning; a missing list would fail at the
        // size check below.
        dataLists = (List<CorrectDetailBean>) getIntent().getBundleExtra("bundle").getSerializable("dataLists");
        ass_position = getIntent().getBundleExtra("bundle").getInt("current_position");
        holoCircularProgressBar.setMarkerEnabled(false);
        // Answer cards are laid out six per row.
        recycler_answer.setLayoutManager(new GridLayoutManager(this, 6));
        answerAdapter = new AnswerAdapter(this, questionList);
        recycler_answer.setAdapter(answerAdapter);
        // Registers for UpdateCorrectEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // With a single student there is nowhere to navigate, so both buttons are greyed out and
        // next is hidden.
        if (dataLists.size() == 1) {
            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_last.setClickable(false);
            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_next.setClickable(false);
            btn_next.setVisibility(View.GONE);
        }

        // At the first student, previous is greyed and made unclickable.
        if (ass_position == 0) {
            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_last.setClickable(false);
        }

        // At the last student, for example index 2 of a list of 3, next is greyed and made
        // unclickable.
        if (ass_position == dataLists.size() - 1) {
            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_next.setClickable(false);
        }
        // Binds the media service early so audio attachments can play once details arrive.
        bindService();

    }

    /**
     * Loads the detail and accuracy for the student chosen in initView.
     */
    @Override
    public void getData() {
        queryDetails();
        queryAccuracy();
    }

    /**
     * Handles back, submit-correction, previous and next buttons.
     */
    @OnClick({R.id.iv_back, R.id.btn_correcting, R.id.btn_last, R.id.btn_next})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_correcting) {
            // Stays true unless some question still has getRight() equal to 4, which the toast
            // below reports as a question still awaiting correction.
            boolean falg = true;

//                判断是否全批改了
            if (questionList != null && questionList.size() > 0) {
                for (int i = 0; i < questionList.size(); i++) {
                    if (questionList.get(i).getRight() == 4) {
                        falg = false;
                        break;
                    }
                }
            }

            if (!falg) {
                ToastUtil.showLogToast(mContext, "还有待批改的题目");
                return;
            }

            // Requests the overall status, whose response updates hwRightRate and the progress
            // ring.
            queryQuestionStatus();
//                接口返回值题目回显 和 正确率

            if (correctHomeWorkView == null){
                correctHomeWorkView = new CorrectHomeWorkView(this);
            }
            // Fills the dialog with the rate held in hwRightRate at this moment, the heading shown
            // in tv_name, and the current student and homework ids.
            correctHomeWorkView.setQtype("0");
            correctHomeWorkView.setPercent(hwRightRate);
            correctHomeWorkView.setTitle(tv_name.getText().toString());
            correctHomeWorkView.setUserId(userid);
            correctHomeWorkView.setTaskId(rid);
            correctHomeWorkView.setBindService(bindService);
            // On a successful submit the dialog closes, an update event is posted, and the next
            // pending student is looked up with flag 1.
            correctHomeWorkView.setOnSubmitCommentCallBack(new CorrectHomeWorkView.OnSubmitCommentCallBack() {
                @Override
                public void onCallback() {
                    correctHomeWorkView.dismiss();
                    // This activity is itself subscribed, so the posted event also makes
                    // updateDetails reload details and accuracy here.
                    EventBus.getDefault().post(new UpdateCorrectEvent("updateCorrrectSubmit"));
                    nextAssignment(1);
                }
            });
            correctHomeWorkView.show();

        } else if (id == R.id.btn_last) {
            // Moves back one student only when not already at the first; the dialog is dropped so
            // the next submit builds one for the new student.
            if (ass_position > 0) {
                ass_position--;
                userid = dataLists.get(ass_position).getUserid();
                queryDetails();
                correctHomeWorkView = null;
            }
        } else if (id == R.id.btn_next) {
            // Prefers the id from the last next-assignment or dataLists lookup, otherwise keeps
            // the current userid while ass_position still advances.
            if (!TextUtils.isEmpty(nextId)) {
                userid = nextId;
            }
            ass_position++;
            queryDetails();
            correctHomeWorkView = null;
        }
    }

    /**
     * Redraws the page from a detail response; atype 0 is the awaiting-correction mode and atype 1
     * the corrected mode.
     */
    private void updateDetailView(QuestionDetailBean data) {
        int atype = data.getAtype();
        String hwRightRate2 = data.getRightRate();
        hwRightRate = hwRightRate2;
        tv_rpercent.setText(hwRightRate2 + "%");
        // The ring is only set for numeric rates; an empty rate or one containing "-" leaves it
        // unchanged, and "85" gives progress 0.85.
        if (!TextUtils.isEmpty(hwRightRate2)&&!hwRightRate2.contains("-")){
            try{
                int rate = Integer.parseInt(hwRightRate2);
                holoCircularProgressBar.setProgress(rate/100f);
            }catch (Exception e){
                e.printStackTrace();
            }
        }


        // Awaiting-correction mode shows the submit and next buttons, hides previous, and shows a
        // reminder only when some questions still need review.
        if (atype == 0) {
            tv_right.setText("待批改" + "(" + dataLists.size() + ")");
            btn_correcting.setVisibility(View.VISIBLE);
            btn_last.setVisibility(View.GONE);
            btn_next.setVisibility(View.VISIBLE);
            tv_wait_correct_question.setVisibility(View.GONE);
            int correctingNum = data.getCorrectingNum();
            if (correctingNum != 0) {
                tv_wait_correct_question.setVisibility(View.VISIBLE);
                tv_wait_correct_question.setText("还有" + correctingNum + "道题待批阅哦");
            }
            // Flag 0 only updates the pending count and hides next when no other student is
            // pending.
            nextAssignment(0);
        } else if (atype == 1) {
            tv_right.setText("已批改" + "(" + dataLists.size() + ")");
            tv_wait_correct_question.setVisibility(View.GONE);
            // In corrected mode next is enabled only when a further student exists in dataLists,
            // whose id becomes nextId; for example with 3 students, index 1 sets nextId from index
            // 2 and index 2 greys next out.
            if (ass_position < dataLists.size()) {
                if (ass_position + 1 == dataLists.size()) {
                    btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                    btn_next.setClickable(false);
                } else {
                    nextId = dataLists.get(ass_position + 1).getUserid();
                    btn_next.setTextColor(getResources().getColor(R.color.main_color));
                    btn_next.setClickable(true);
                }
            } else {
                btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                btn_next.setClickable(false);
            }

            // Previous is enabled for any index except the first.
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
        tv_name.setText(data.getUname() + "的作业");
        tv_time.setText(data.getStime());
        // The adapter and the click handler below both read the newly loaded list.
        questionList = data.getQuestionList();
        answerAdapter.setDataList(questionList);
        // Tapping an answer card opens the question detail with request code 1, passing the whole
        // question list and the tapped position so that screen can page through the questions.
        answerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionItemBean modle, int position) {
                int qtype = modle.getQtype();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("qtype", qtype);
                bundle.putString("workid", rid);
                bundle.putString("questionId", modle.getQuestionId());
                bundle.putString("rid", modle.getQsnapId());
                bundle.putString("userid", userid);
                bundle.putInt("currentpos", position);
                bundle.putSerializable("questionList", (Serializable) questionList);
                NewIntentUtil.haveResultNewActivity(mContext, QuestionDetailAty.class, 1, bundle);
            }
        });

        // The teacher's approval block is hidden first and shown only for corrected homework that
        // carries approval info.
        ApprovelInfoBean approveInfo = data.getApproveInfo();

        ll_correct_view.setVisibility(View.GONE);
        if (atype == 1 && approveInfo != null) {
            ll_correct_view.setVisibility(View.VISIBLE);
            tv_correct_name.setText(approveInfo.getTname() + "批改作业");
            tv_correct_time.setText(approveInfo.getTime());
            tv_correct_content.setText(approveInfo.getComment());
            ImageLoadUtils.load(this, iv_img, approveInfo.getPhoto(), R.mipmap.img_head_defaut);

            // Attachments are turned into MediaBean items; playback state and the tracked position
            // are reset before the list is rebuilt.
            List<CorrectAttachBean> fileList = approveInfo.getAttachList();
            if (fileList != null && fileList.size() > 0) {
                mediaList.clear();
                currentPlayPosition = -1;
                for (int i = 0; i < fileList.size(); i++) {
                    CorrectAttachBean bean = fileList.get(i);
                    int ftype = bean.getType();
                    // A type of 0 is treated as 1, so such attachments open as images.
                    if (ftype == 0) {
                        ftype = 1;
                    }
                    MediaBean mediaBean = new MediaBean(ftype, bean.getSource(), bean.getFn());
                    mediaBean.setLength(bean.getViedolen());
                    mediaList.add(mediaBean);
                }

                recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
                mediaAdapter = new MediaAdapter(mContext, mediaList);
                mediaAdapter.setDelButtonVisible(false);
                recycler_correct.setAdapter(mediaAdapter);
                // Types 1, 3 and 2 open the image viewer, play a video in a separate activity
                // after stopping audio, and toggle audio playback, respectively.
                mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(MediaBean bean, int position) {
                        int ftype = bean.getFtype();
                        if (ftype == 1) { //图片查看
                            if (!TextUtils.isEmpty(bean.getSource())) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", bean.getSource());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        } else if (ftype == 3) { //播放视频
                            if (bindService != null) {
                                bindService.stop();
                            }
                            Intent intent_url = new Intent();
                            intent_url.putExtra("url", bean.getSource());
                            intent_url.setClass(mContext, VideoPlayerActivity.class);
                            mContext.startActivity(intent_url);
                        } else if (ftype == 2) { //音频播放
                            // Tapping the playing item stops it; tapping another clears every
                            // playing flag, stops the service and starts the new source, so at
                            // most one item shows as playing.
                            currentPlayPosition = position;
                            if (bean.isPlaying()) {
                                bean.setPlaying(false);
                                if (bindService != null) {
                                    bindService.stop();
                                }
                            } else if (bindService != null) {
                                for (MediaBean other : mediaList) {
                                    other.setPlaying(false);
                                }
                                bindService.stop();
                                bean.setPlaying(true);
                                bindService.play(bean.getSource());
                            }
                            // Refreshes every item because several playing flags may have changed.
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Clears the FileUtils working directory, then binds the service if not yet bound.
                FileUtils.deleteDirectory(FileUtils.FILE_DIR);
                bindService();
            }
        }
    }

    /**
     * Fetches the detail for the current rid and userid; on success it redraws the page and then
     * refreshes accuracy, while failures only show the server message.
     */
    private void queryDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", rid);
        params.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUESTION_DETAILS, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                // A null data object leaves the page as it was.
                QuestionDetailBean data = gson.fromJson(json, QuestionDetailResult.class).getData();
                if (data != null) {
                    updateDetailView(data);
                    // Accuracy is requested after updateDetailView, so its percent can replace the
                    // rate shown from the detail response.
                    queryAccuracy();
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Fetches the correct rate and grade for the current student and updates the rate text, ring,
     * hwRightRate and grade stamp.
     */
    private void queryAccuracy() {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", rid);
        params.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EXECUTOR_ACCURACY, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                AccuracyResult data = gson.fromJson(json, AccuracyResult.class);
                if (data == null) {
                    return;
                }

                AccuracyBean bean = data.getData();
                if (bean != null) {
                    String percent = bean.getRpercent();
                    hwRightRate = percent;
                    tv_rpercent.setText(percent + "%");
                    // Same guard as in updateDetailView: only a non-empty rate without "-" is
                    // parsed, and a parse failure is logged and leaves the ring unchanged.
                    if (!TextUtils.isEmpty(percent)&&!percent.contains("-")){
                        try{
                            int rate = Integer.parseInt(percent);
                            holoCircularProgressBar.setProgress(rate/100f);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }


//                    作业评价
                    int star = bean.getStar();
                    // The stamp is made visible for any grade, but only grades 1 to 5 set an
                    // image; any other value leaves the background as it was.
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

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 获取作业的总体状态
     */
    private void queryQuestionStatus() {
        // Uses the same tid and uid pair as the other requests.
        Map<String, Object> params = new HashMap<>();
        params.put("tid", rid);
        params.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUESTION_STATUS, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                // Unlike the accuracy handler there is no "-" check here; a non-numeric rate
                // throws inside the try, after the text and hwRightRate are already updated, so
                // only the ring keeps its old value.
                QuestionStatusBean data = gson.fromJson(json, QuestionStatusResult.class).getData();
                if (data != null) {
                    try {
                        String rate = data.getResultper();
                        hwRightRate = rate;
                        tv_rpercent.setText(rate + "%");
                        int rates = Integer.parseInt(rate);
                        holoCircularProgressBar.setProgress(rates / 100f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * Results, including those from the question detail screen, are forwarded to the correction
     * dialog when one exists, so attachments it requested can reach it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (correctHomeWorkView != null) {
            correctHomeWorkView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back finishes the screen when no correction dialog exists or it is not showing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (correctHomeWorkView == null) {
                finish();
            } else {
                // While the dialog is showing, back does not finish the activity.
                if (!correctHomeWorkView.isShowing()) {
                    finish();
                }
            }

            // The back key is always consumed here, so the base class never sees it.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


//    收到批改更新事件后刷新详情和正确率
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetails(UpdateCorrectEvent event) {
        // Any event with a non-empty message reloads details and accuracy on the main thread.
        YLWLog.d(event.getMessage());
        if (!TextUtils.isEmpty(event.getMessage())) {
            queryDetails();
            queryAccuracy();
        }
    }

    /**
     * Stops audio, unregisters from the event bus and unbinds the service.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bindService != null) {
            bindService.stop();
        }
        EventBus.getDefault().unregister(this);
        unBind();
    }


    /**
     * Binds only while isBindService is false; that flag flips only once the connection callback
     * runs.
     */
    private void bindService() {
        if (!isBindService) {
            bindService(new Intent(this, MediaplayerBinderService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Unbinds only after a connection was recorded, then clears the flag so a second call does
     * nothing.
     */
    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    /**
     * Keeps the service reference and installs the playback listeners when the service connects.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaplayerBinderService.MediaplayerBinder mediaplayerBinder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) mediaplayerBinder.getService();
            try {
                bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                    @Override
                    public void onComplete() {
                        // When a clip ends, the tracked item is marked not playing and tracking
                        // stops.
                        if (currentPlayPosition != -1) {
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }
                });

                bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                    @Override
                    public void onProgress(String s) {
                        // Each progress tick writes the time text into the tracked item's length
                        // and redraws only that item.
                        if (currentPlayPosition != -1) {
                            mediaList.get(currentPlayPosition).setLength(s);
                            mediaAdapter.notifyItemChanged(currentPlayPosition);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Recorded after the listeners are set, even if setting them threw.
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A dropped connection clears the reference; later plays and stops are skipped by
            // their null checks.
            bindService = null;
        }
    };

    /**
     * Asks the server for the next student awaiting correction; flag 0 only adjusts the next
     * button, while flag 1 moves to that student or closes the screen.
     */
    private void nextAssignment(final int flag) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", rid);
        params.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.NEXT_ASSIGNMENT, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                NextAssignmentBean nextAssignmentBean = gson.fromJson(json, NextAssignmentResult.class).getData();
                if (nextAssignmentBean == null) {
                    return;
                }
                // Replaces the title count with the server's pending-correction count.
                tv_right.setText("待批阅" + "(" + nextAssignmentBean.getCorrectingNum() + ")");
                nextId = nextAssignmentBean.getUid();
                // No next id, or one equal to the current student, means nobody else is pending,
                // so next is hidden.
                if (flag == 0 && (TextUtils.isEmpty(nextId) || userid.equals(nextId))) {
                    btn_next.setClickable(false);
                    btn_next.setVisibility(View.GONE);
                    btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                }
                // After a submit, the next pending student is loaded and a fresh dialog will be
                // built; if none is pending the screen finishes.
                if (flag == 1) {
                    if (TextUtils.isEmpty(nextId) || userid.equals(nextId)) {
                        finish();
                    } else {
                        userid = nextId;
                        queryDetails();
                        correctHomeWorkView = null;
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }
}
