/*
 * Shows one learner's corrected homework: the answer grid, the correct-answer rate and grade
 * stamp, and the teacher's comment with attached images, videos and audio. initView reads the
 * title, rid and userid from the starting bundle, and getData then fires two independent POST
 * requests. Both responses write the rate text and ring, so whichever arrives last is what shows.
 * updateDetailView fills the grid, whose taps open QuestionDetailAty, and when the correction has
 * attachments it builds the media grid and binds MediaplayerBinderService for audio. The audio tap
 * handler and the service callbacks share mediaList, currentPlayPosition and bindService, and
 * onDestroy unbinds the service.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.QuestionDetailAty;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* FileName: CompleteCorrectionDetailAty
*
* 任务完成情况中的作业批改详情页面
* 
*/
public class CompleteCorrectionDetailAty extends BaseRequActivity{

    /**
     * These view fields are filled by CompleteCorrectionDetailAty_ViewBinding from the layout
     * returned by setContentView.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_score)
    ImageView iv_score;
    @BindView(R.id.recycler_answer)
    RecyclerView recycler_answer;
    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;
    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;
    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;
    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;
    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.holoCircularProgressBar)
    HoloCircularProgressBar holoCircularProgressBar;
    @BindView(R.id.tv_rpercent)
    TextView tv_rpercent;

    /**
     * Built in initView over the empty questionList, so the grid exists before the detail response
     * arrives.
     */
    AnswerAdapter answerAdapter;

    /**
     * Starts empty and is replaced by the server's list in updateDetailView. The tap listener
     * reads this field at tap time, so it always sends the current list.
     */
    private List<QuestionItemBean> questionList = new ArrayList<>();
    private String title;
    /**
     * Sent as "tid" in both requests and passed on as "workid" to the question screen.
     */
    private String rid;
    private String userid;

    private MediaAdapter mediaAdapter = null;
    /**
     * Holds the correction attachments by index. The media adapter, the tap handler and the
     * service callbacks all address items through this list.
     */
    private List<MediaBean> mediaList = new ArrayList<>();

    /**
     * Service instance: null until onServiceConnected and again after onServiceDisconnected.
     */
    private MediaplayerBinderService bindService;
    /**
     * Index into mediaList of the audio item last tapped, or -1 when no clip is tracked.
     */
    private int currentPlayPosition = -1;

    /**
     * Becomes true only in onServiceConnected and is reset in unBind.
     */
    private boolean isBindService = false;

    @Override
    public int setContentView() {
        return R.layout.course_activity_complete_correction_detail;
    }

    @Override
    public void initView() {
        // The starting intent must carry a Bundle under "bundle". Without it, these calls throw a
        // NullPointerException before any view is set.
        title = getIntent().getBundleExtra("bundle").getString("title");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        tv_title.setText(title);

        holoCircularProgressBar.setMarkerEnabled(false);

        // Six answer cells per row.
        recycler_answer.setLayoutManager(new GridLayoutManager(this, 6));
        answerAdapter = new AnswerAdapter(this, questionList);
        recycler_answer.setAdapter(answerAdapter);
    }

    @Override
    public void getData() {
        // The two requests are independent, and each updates the rate display on its own response.
        queryDetails();
        queryAccuracy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    private void updateDetailView(QuestionDetailBean data) {
        int atype = data.getAtype();
        tv_name.setText(data.getUname() + "的作业");
        tv_time.setText(data.getStime());

        // The rate arrives as text, for example "85", which becomes ring progress 0.85f. An empty
        // value or one containing "-" leaves the ring untouched. A non-integer such as "85.5"
        // throws, is caught, and also leaves the ring unchanged.
        String rightRate = data.getRightRate();
        tv_rpercent.setText(rightRate + "%");
        if (!TextUtils.isEmpty(rightRate) && !rightRate.contains("-")) {
            try {
                int progressInt = Integer.parseInt(rightRate);
                holoCircularProgressBar.setProgress(progressInt / 100.0f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Replaces the field's reference, so later taps send this list rather than the initial
        // empty one.
        questionList = data.getQuestionList();
        answerAdapter.setDataList(questionList);
        answerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionItemBean item, int position) {
                int qtype = item.getQtype();
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("qtype", qtype);
                bundle.putString("workid", rid);
                bundle.putString("questionId", item.getQuestionId());
                // The next screen's "rid" is the item's getQsnapId value, while this screen's rid
                // goes under "workid".
                bundle.putString("rid", item.getQsnapId());
                bundle.putString("userid", userid);
                bundle.putInt("currentpos", position);
                bundle.putSerializable("questionList", (Serializable) questionList);
                // Starts QuestionDetailAty for a result with request code 1, passing the whole
                // list and the tapped index as "currentpos".
                NewIntentUtil.haveResultNewActivity(mContext, QuestionDetailAty.class, 1, bundle);
            }
        });


        // Approval info is absent until the homework has been corrected.
        ApprovelInfoBean approveInfo = data.getApproveInfo();
        if (approveInfo == null) {
            return;
        }
        // Teacher name, comment and avatar are filled in. The avatar falls back to
        // img_head_defaut.
        tv_correct_name.setText(approveInfo.getTname());
        tv_correct_content.setText(approveInfo.getComment());

        ImageLoadUtils.load(this, iv_img, approveInfo.getPhoto(), R.mipmap.img_head_defaut);

        List<CorrectAttachBean> attachList = approveInfo.getAttachList();
        // Hidden first and shown only when at least one attachment exists.
        ll_correct_view.setVisibility(View.GONE);
        if(attachList != null && attachList.size() > 0) {
            ll_correct_view.setVisibility(View.VISIBLE);

            // Cleared so that a repeated detail response does not append duplicate attachments.
            mediaList.clear();
            for (int i = 0; i < attachList.size(); i++) {
                CorrectAttachBean bean = attachList.get(i);

                // Type 0 is treated as 1, so such an attachment opens in the image viewer when
                // tapped. In the tap handler, 1 means image, 2 means audio and 3 means video.
                int type = bean.getType();
                if (type == 0) {
                    type = 1;
                }

                MediaBean mediaBean = new MediaBean(type, bean.getSource(), bean.getFn());
                // For audio, this length text is later overwritten with progress strings from the
                // service.
                mediaBean.setLength(bean.getViedolen());
                mediaList.add(mediaBean);
            }

            // Five attachments per row. A new adapter is created on each call over the same
            // mediaList.
            recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
            mediaAdapter = new MediaAdapter(mContext, mediaList);
            // The delete button is hidden so the grid is view-only.
            mediaAdapter.setDelButtonVisible(false);
            recycler_correct.setAdapter(mediaAdapter);

            mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MediaBean item, int position) {
                    int ftype = item.getFtype();
                    if (ftype == 1) {
                        if (!TextUtils.isEmpty(item.getSource())) {
                            Bundle bundle = new Bundle();
                            // Opens the viewer at index 0 with this single attachment's source
                            // string.
                            bundle.putInt("imgposition", 0);
                            bundle.putString("imgList", item.getSource());
                            NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                        }
                    } else if(ftype == 3) {
                        Intent intent = new Intent();
                        intent.putExtra("url", item.getSource());
                        intent.setClass(mContext, VideoPlayerActivity.class);
                        mContext.startActivity(intent);
                    } else if(ftype == 2) {
                        // Recorded before the service checks, so the completion and progress
                        // callbacks refer to the tapped item.
                        currentPlayPosition = position;

                        if(item.isPlaying()) {
                            item.setPlaying(false);
                            // bindService stays null until the connection is made and again after
                            // a disconnect, so a tap in that window starts no playback.
                            if (bindService != null) {
                                bindService.stop();
                            }
                        } else if (bindService != null) {
                            // Stops any other clip first so only one item plays at a time; every
                            // item's playing flag is cleared here.
                            for (MediaBean bean : mediaList) {
                                bean.setPlaying(false);
                            }
                            bindService.stop();

                            item.setPlaying(true);
                            bindService.play(item.getSource());
                        }

                        // Redraws every item so the cleared and set playing flags all show.
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Clears FileUtils.FILE_DIR before the player service is bound.
            FileUtils.deleteDirectory(FileUtils.FILE_DIR);

            // Binding happens only when attachments exist, since only the audio items use the
            // service.
            bindService();
        }
    }

    private void queryDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", rid);
        params.put("uid", userid);
        // login receives the response body and noLogin does nothing here. onFailure shows the
        // message as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUESTION_DETAILS, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                YLWLog.d(data);
                // The gson instance comes from the base activity. A null data field leaves the
                // screen unchanged.
                QuestionDetailResult result = gson.fromJson(data, QuestionDetailResult.class);
                QuestionDetailBean bean = result.getData();
                if (bean != null) {
                    updateDetailView(bean);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {
                MyApp.getInstance().ShowToast(data);
            }
        });
    }

    private void queryAccuracy() {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", rid);
        params.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EXECUTOR_ACCURACY, params, new IsLoginCallback() {
            @Override
            public void login(String data) {
                YLWLog.d(data);
                AccuracyResult result = gson.fromJson(data, AccuracyResult.class);
                AccuracyBean bean = result.getData();
                if (bean != null) {
                    String rpercent = bean.getRpercent();//正确率
                    tv_rpercent.setText(rpercent + "%");
                    // Uses the same parsing rule as updateDetailView: an empty value, a "-", or a
                    // non-integer value leaves the ring as it was.
                    if (!TextUtils.isEmpty(rpercent) && !rpercent.contains("-")) {
                        try {
                            int progressInt = Integer.parseInt(rpercent);
                            holoCircularProgressBar.setProgress(progressInt / 100.0f);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    //非优秀：1 不达标: icon=disqualified_icon / 2 待提高: icon=to_be_improved_icon / 3 合格: icon=qualified_icon / 4 良好: icon=good_stamp
                    //优秀：5 优秀: icon=excellent_icon
                    int star = bean.getStar();
                    // Values outside 1 to 5 leave iv_score as the layout defines it.
                    if (star == 1) {
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.disqualified_icon);
                    } else if (star == 2) {
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.to_be_improved_icon);
                    } else if (star == 3) {
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.qualified_icon);
                    } else if (star == 4) {
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.good_stamp);
                    } else if (star == 5) {
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.excellent_icon);
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String data) {
                MyApp.getInstance().ShowToast(data);
            }
        });
    }

    /**
     * 绑定服务
     */
    private void bindService() {
        // The flag only turns true once the connection completes.
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            // BIND_AUTO_CREATE creates the service if it is not already running.
            bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
        }
    }

    /**
     * 取消绑定服务
     */
    private void unBind() {
        if (isBindService) {
            // The flag is reset so a second call does nothing.
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the binder returned is a MediaplayerBinder, otherwise the cast throws.
            MediaplayerBinderService.MediaplayerBinder mediaplayerBinder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) mediaplayerBinder.getService();

            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    // Clears the finished item's playing flag and forgets the index. The catch
                    // covers an index no longer present in mediaList.
                    try {
                        if (currentPlayPosition != -1) {
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                @Override
                public void onProgress(String progress) {
                    if (currentPlayPosition != -1) {
                        // The progress string replaces the item's length text, and only that row
                        // is redrawn.
                        mediaList.get(currentPlayPosition).setLength(progress);
                        mediaAdapter.notifyItemChanged(currentPlayPosition);
                    }
                }
            });

            // Set only after both listeners are attached.
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A null service makes the tap handler skip stop and play. isBindService stays true,
            // so unBind still unbinds.
            bindService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only if the connection had completed.
        unBind();
    }
}
