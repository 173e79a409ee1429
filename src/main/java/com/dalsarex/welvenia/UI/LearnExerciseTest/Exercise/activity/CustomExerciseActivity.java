/*
 * Shows one custom homework assignment as a list, plays or opens its attached media, and lets the
 * student submit or open report screens. initView reads the task id and launch type from the
 * intent, binds the media player service and wires the list adapter's callbacks. getData then
 * loads the assignment detail and sets up the bottom bar. After that it chains one follow-up
 * request, chosen by launch type, whose rows are appended after the detail. currentContentBean,
 * mAvpAdapter and voicePosition are set when an audio item is tapped and read later by the
 * service's progress and completion listeners. submitHomeWorkView exists only after the commit
 * button is clicked; activity results and playback completion are forwarded to it.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.CustomExerciseDetailAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.ExerciseAvpAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.AccuracyDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.AccuracyResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ApproveInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CustomExerciseDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.CustomExerciseDetailResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.McontentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ReadOverReportBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.EndBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ExerciseReadDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ExerciseReadDetailResponseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.SubmitHomeWorkView;
import com.dalsarex.welvenia.UI.Main.listener.IMusicPlay;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Recorder.utils.FileUtils;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 自定义的作业
 */
public class CustomExerciseActivity extends BaseRequActivity {

    //子项容器
    List<MultiItemEntity> mList = new ArrayList<>();
    //作业id
    private String mRid;
    private CustomExerciseDetailAdapter mAdapter;
    private ExerciseAvpAdapter mAvpAdapter;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.ll_left_right)
    LinearLayout mLLLeftRight;
    /**
     * Launch type from the intent bundle: 0 loads accuracy results and allows the left/right bar
     * for detail type 2, and 1 loads read-over results.
     */
    private int type;
    private SubmitHomeWorkView submitHomeWorkView;
    /**
     * Audio item currently under control; it is set on an audio tap and updated by the service
     * listeners with elapsed time and the playing flag.
     */
    private McontentBean currentContentBean;
    private boolean isPlaying = false;
    private int currentPlayPosition = -1;
    /**
     * Stays null until onServiceConnected runs, and is set back to null on disconnect.
     */
    private MediaplayerBinderService bindService;
    /**
     * Becomes true only once the connection callback has run, not when bindService is called.
     */
    private boolean isBindService = false;
    /**
     * Row index of the tapped audio item inside mAvpAdapter; it is reset to -1 when playback
     * completes.
     */
    private int voicePosition = -1;
    /**
     * Set to 0 only when the detail has type 0; the commit click does nothing for any other value.
     */
    private int commitType = -1;
    private IMusicPlay iMusicPlay;
    @Override
    public int setContentView() {
        return R.layout.activity_exercise;
    }

    @Override
    public void initView() {
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("作业详情");
        // The launching intent must carry a Bundle under "bundle", because both reads dereference
        // it without a check.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        iMusicPlay = MyApp.getInstance().getImusicPlay();
        // Clears the FileUtils.FILE_DIR directory each time this view is initialised.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);

        // Binding is asynchronous, so bindService is still null right after this call and is
        // filled in later by serviceConnection.
        bindService();
        initAdapter();
    }


    private void initAdapter() {
        // The adapter is built on mList, which requestNetDetail later fills and passes back
        // through setNewData.
        mAdapter = new CustomExerciseDetailAdapter(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mAdapter);

        // 点击媒体控制子项
        mAdapter.setCallback(new CustomExerciseDetailAdapter.ISubItemCallback() {
            @Override
            public void mediaClick(McontentBean mcontentBean, int position, ExerciseAvpAdapter adapter) {
                // This local type is the media kind of the tapped item and shadows the activity's
                // launch-type field.
                int type = mcontentBean.getType();
                if (type == 0) { // 图片
                    ArrayList<String> imgList = new ArrayList<>();
                    Bundle bundle = new Bundle();
                    // Only one image is passed, so the viewer starts at index 0.
                    bundle.putInt("imgposition", 0);
                    imgList.add(mcontentBean.getFn());
                    bundle.putStringArrayList("imgList", imgList);
                    NewIntentUtil.haveResultNewActivityDown(CustomExerciseActivity.this, AlbmWatcherAty.class, 1, bundle);
                    return;
                }
                if (type == 1) { // 文字
                    return;
                }
                if (type == 2) { // 音频
                    // The adapter, position and bean are kept so the service listeners can refresh
                    // this same row as playback progresses or ends.
                    mAvpAdapter = adapter;
                    voicePosition = position;
                    currentContentBean = mcontentBean;
                    // Tapping a playing item stops it. Tapping any other item first stops whatever
                    // is playing, then starts this file.
                    if (mcontentBean.isPlaying()) {
                        mcontentBean.setPlaying(false);
                        bindService.stop();
                    } else {
                        bindService.stop();
                        mcontentBean.setPlaying(true);
                        bindService.play(mcontentBean.getFn());
                    }

                    // Redraws only the tapped row so its playing state and time reflect the
                    // change.
                    adapter.notifyItemChanged(position);
                    return;
                }
                if (type == 3) { // 视屏
                    // Any running audio is stopped before the video player opens.
                    if (bindService != null) {
                        bindService.stop();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", mcontentBean.getFn());
                    intent.setClass(CustomExerciseActivity.this, VideoPlayerActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        mAdapter.setIOption(new CustomExerciseDetailAdapter.IOption() {
            @Override
            public void sele(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("rid", mRid);
                bundle.putInt("type", 1);
                bundle.putInt("position", position);
                bundle.putInt("fromType", 1);
                bundle.putInt("state", 2);
                NewIntentUtil.ParamtoNewActivity(CustomExerciseActivity.this, ExerciseReportDetailActivity.class, bundle);
            }
        });
    }



    /**
     * Casts the binder to reach the service, then installs progress and completion listeners
     * before marking the service bound.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                @Override
                public void onProgress(String time) {
                    //播放时间更新
                    try {
                        YLWLog.i("时间更新" + time);
                        // The elapsed-time string reported by the service is stored on the bean,
                        // so the refreshed row displays it.
                        currentContentBean.setViedolen(time);
                        mAvpAdapter.notifyItemChanged(voicePosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    //播放完成监听
                    YLWLog.i("播放完成");
                    try {
                        // Clears the playing flag of the list audio, redraws its row and forgets
                        // the position.
                        if (currentContentBean != null) {
                            currentContentBean.setPlaying(false);
                            mAvpAdapter.notifyItemChanged(voicePosition);
                            voicePosition = -1;
                        }
                        // submitHomeWorkView is null until the commit button has been clicked; in
                        // that case this access throws and the catch block absorbs it.
                        if (submitHomeWorkView.currentPlayPosition != -1) {
                            submitHomeWorkView.updateState();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // isBindService stays true here, so unBind in onDestroy still calls unbindService.
            bindService = null;
        }
    };

    @Override
    public void getData() {
        requestNetDetail();
    }

    /**
     * Posts the task id and, on status 200 with non-null data, makes the detail the first list row
     * and shapes the bottom bar from its type.
     */
    private void requestNetDetail() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/student/task/issue/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                CustomExerciseDetailResponseBean responseBean = gson.fromJson(returnStr, CustomExerciseDetailResponseBean.class);
                if (responseBean.getStatus() == 200) {
                    CustomExerciseDetailBean detailBean = responseBean.getData();
                    if (StringUtils.isNotNull(detailBean)) {
                        // The detail is added to mList and set as the adapter data. Rows from the
                        // follow-up request are appended with addData, so they come after it.
                        mList.add(detailBean);
                        mAdapter.setNewData(mList);
                        // Detail type 0 shows a blue submit button and enables commit. Type 1
                        // hides both bars. Type 2 hides commit and shows the left/right bar only
                        // when the launch type is 0. Type 3 shows a grey closed label.
                        if (detailBean.getType() == 0) {
                            commitType = 0;
                            mTvCommit.setVisibility(View.VISIBLE);
                            mLLLeftRight.setVisibility(View.GONE);
                            mTvCommit.setText("提交");
                            mTvCommit.setBackgroundColor(ContextCompat.getColor(CustomExerciseActivity.this, R.color.color_00ccff));
                        } else if(detailBean.getType() == 1) {
                            mTvCommit.setVisibility(View.GONE);
                            mLLLeftRight.setVisibility(View.GONE);
                        } else if (detailBean.getType() == 2) {
                            mTvCommit.setVisibility(View.GONE);
                            if (type == 0) {
                                mLLLeftRight.setVisibility(View.VISIBLE);
                            } else {
                                mLLLeftRight.setVisibility(View.GONE);
                            }
                        } else if (detailBean.getType() == 3) { // 已截止
                            mTvCommit.setVisibility(View.VISIBLE);
                            mLLLeftRight.setVisibility(View.GONE);
                            mTvCommit.setText("已截止");
                            mTvCommit.setTextColor(ContextCompat.getColor(CustomExerciseActivity.this, R.color.white));
                            mTvCommit.setBackgroundColor(ContextCompat.getColor(CustomExerciseActivity.this, R.color.color_dddddd));
                        }
                        // 准确性作业
                        if (type == 0) {
                            requestAccuracy();
                        } else if (type == 1) {
                            requestReadOver();
                        }
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                YLWLog.i("requestNetDetail: " + err);
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 查询准确性作业的结果
     */
    private void requestAccuracy() {
        // Sends the same task id, but under the key "tid".
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("tid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/question/bank/assignment/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                AccuracyResponseBean accuracyResponseBean = gson.fromJson(returnStr, AccuracyResponseBean.class);
                if (accuracyResponseBean.getStatus() == 200) {
                    AccuracyDataBean dataBean = accuracyResponseBean.getData();
                    if (StringUtils.isNotNull(dataBean)) {

                        // 学生作业信息
                        ExerciseReadDetailBean exerciseReadDetailBean = new ExerciseReadDetailBean();
                        exerciseReadDetailBean.setWriter(dataBean.getUname());
                        exerciseReadDetailBean.setName(dataBean.getUname());
                        exerciseReadDetailBean.setUserimg(dataBean.getUserimg());
                        exerciseReadDetailBean.setTime(dataBean.getStime());
                        exerciseReadDetailBean.setContent("");
                        exerciseReadDetailBean.setStar(-1);
                        exerciseReadDetailBean.setType(1);
                        mAdapter.addData(exerciseReadDetailBean);

                        // When atype is 1 the bottom bar switches to left/right. A teacher row
                        // (type 0) with comment and attachments is added, followed by a report
                        // row.
                        if (dataBean.getAtype() == 1) { // 批阅
                            mTvCommit.setVisibility(View.GONE);
                            mLLLeftRight.setVisibility(View.VISIBLE);
                            // 老师作业信息
                            ApproveInfoBean infoBean = dataBean.getApproveInfo();
                            ExerciseReadDetailBean teacherReadDetailBean = new ExerciseReadDetailBean();
                            teacherReadDetailBean.setWriter(infoBean.getTname());
                            teacherReadDetailBean.setName(infoBean.getTname());
                            teacherReadDetailBean.setUserimg(infoBean.getPhoto());
                            teacherReadDetailBean.setTime(infoBean.getTime());
                            teacherReadDetailBean.setContent(infoBean.getComment());
                            teacherReadDetailBean.setStar(-1);
                            teacherReadDetailBean.setType(0);
                            List<McontentBean> mcList = infoBean.getAttachList();
                            teacherReadDetailBean.setMcontent(mcList);
                            mAdapter.addData(teacherReadDetailBean);


                            // 老师批阅报告
                            ReadOverReportBean reportBean = new ReadOverReportBean();
                            // An empty or null rate becomes 0.0. Otherwise the string is parsed;
                            // for example, "85.5" gives 85.5. A non-numeric string throws
                            // NumberFormatException out of this callback.
                            if (TextUtils.isEmpty(dataBean.getRightRate())) {
                                reportBean.setRightRate(0.0);
                            } else {
                                reportBean.setRightRate(Double.valueOf(dataBean.getRightRate()));
                            }
                            // Copies the teacher row's star, which was set to -1 just above.
                            reportBean.setStar(teacherReadDetailBean.getStar());
                            reportBean.setQuestionList(dataBean.getQuestionList());
                            mAdapter.addData(reportBean);
                        }
                        // The end marker is appended last, whether or not the teacher rows were
                        // added, but only when data was present.
                        mAdapter.addData(new EndBean());
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                YLWLog.i("requestAccuracy: " + err);
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 查询作业批阅结果
     */
    private void requestReadOver() {
        // Loads the list of read-over rows for this task and appends them after the detail.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/student/task/read/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                ExerciseReadDetailResponseBean responseBean = gson.fromJson(returnStr, ExerciseReadDetailResponseBean.class);
                if (responseBean.getStatus() == 200) {
                    List<ExerciseReadDetailBean> detailList = responseBean.getData();
                    if (StringUtils.isNotNull(detailList)) {
                        // A non-null list is appended as-is, in the order returned.
                        mAdapter.addData(detailList);
                    }
                    // The end marker is added on every status-200 response, even when the list is
                    // null.
                    mAdapter.addData(new EndBean());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                YLWLog.i("requestReadOver: " + err);
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 11, 677, 199 and 99 are forwarded to submitHomeWorkView, which exists only after a
        // commit click. Codes 11 and 677 do not check resultCode, and only 677 checks data for
        // null.
        if (requestCode == 11) { // 拍照
            submitHomeWorkView.setTakePhotoResult();
        } else if (requestCode == 677) { // 相册
            if (data != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                submitHomeWorkView.setAlbumResult(bundPhotoList);
            }
        } else if (requestCode == 199 && resultCode == RESULT_OK) { // 视屏
            // Reads the selected videos from the "selectedData" extra with an unchecked cast to
            // List<Video>.
            List<Video> videoList = (List<Video>) data.getExtras().get("selectedData");
            submitHomeWorkView.setVedioResult(videoList);
        } else if (requestCode == 99 && resultCode == RESULT_OK) { // 视屏录制
            String path = data.getStringExtra("path");
            String imgPath = data.getStringExtra("imagePath");
            String videoDuration = data.getStringExtra("videoDuration");
            // The first argument 3 matches the code that mediaClick treats as video. The recorded
            // path, thumbnail and duration come from the result extras.
            MediaBean mediaBean = new MediaBean(3, "", path);
            mediaBean.setVideoImgPath(imgPath);
            mediaBean.setLength(videoDuration);
            submitHomeWorkView.setVideoRecorderResult(mediaBean);
        }
    }

    @OnClick({R.id.tv_err_analysis, R.id.tv_commit, R.id.tv_analysis})
    public void onViewClicked(View view) {
        // One bundle serves both analysis cases; the commit case does not use it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_commit: // 提交
                // For detail type 3 the button is visible as a closed label, but commitType is not
                // 0, so the click does nothing.
                if (commitType == 0) { // 提交
                    // A new dialog is built on each click and given the current media service and
                    // task id.
                    submitHomeWorkView = new SubmitHomeWorkView(CustomExerciseActivity.this);
                    submitHomeWorkView.setPlayService(bindService);
                    submitHomeWorkView.setTaskId(mRid);
                    submitHomeWorkView.setOnSubmitCallBack(new SubmitHomeWorkView.OnSubmitCallBack() {
                        @Override
                        public void onCallback() {
                            // runOnUiThread makes the dismiss and finish run on the main thread,
                            // whichever thread invokes onCallback.
                            CustomExerciseActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitHomeWorkView.dismiss();
                                    finish();
                                }
                            });
                        }
                    });
                    submitHomeWorkView.show();
                }
                break;
            // Error analysis opens the report detail with type 2 at position 0.
            case R.id.tv_err_analysis: // 错题分析
                bundle.putString("rid", mRid);
                bundle.putInt("type", 2);
                bundle.putInt("position", 0);
                bundle.putInt("fromType", 1);
                bundle.putInt("state", 2);
                NewIntentUtil.ParamtoNewActivity(CustomExerciseActivity.this, ExerciseReportDetailActivity.class, bundle);
                break;
            // Report analysis opens the same screen with type 1 at position 0, matching the
            // row-tap option except for the position.
            case R.id.tv_analysis: // 报告分析
                bundle.putString("rid", mRid);
                bundle.putInt("type", 1);
                bundle.putInt("position", 0);
                bundle.putInt("fromType", 1);
                bundle.putInt("state", 2);
                NewIntentUtil.ParamtoNewActivity(CustomExerciseActivity.this, ExerciseReportDetailActivity.class, bundle);
                break;
        }
    }

    private void bindService() {
        // The guard only works after connection, because isBindService is set in
        // onServiceConnected and not here.
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            this.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Unbinds only when a connection was established, then clears the flag so a second call does
     * nothing.
     */
    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unbinding; the null check covers a service that never
        // connected or has disconnected.
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
    }

    // 返回键做监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. The activity finishes when no submit dialog was created or the
        // dialog is hidden; while the dialog is showing, this handler does nothing more.
        if (keyCode == event.KEYCODE_BACK) {
            if (submitHomeWorkView == null) {
                finish();
            } else if (!submitHomeWorkView.isShowing()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
