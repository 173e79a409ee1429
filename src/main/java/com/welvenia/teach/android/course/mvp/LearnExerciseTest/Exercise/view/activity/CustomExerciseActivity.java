/*
 * Shows one custom exercise's detail as a RecyclerView list and plays its image, voice and video
 * content. initView reads "rid" and "type" from the "bundle" extra, empties the recorder file
 * directory, starts binding MediaplayerBinderService and wires the adapter callbacks. getData then
 * posts the detail request. On status 200 with data, it adds the detail item, sets the commit
 * button and left/right bar from the detail's type, and chains either requestAccuracy (launch type
 * 0) or requestReadOver (launch type 1). Voice playback state is shared through
 * currentContentBean, mAvpAdapter and voicePosition, which both the click handler and the
 * service's progress and completion listeners read and write. The commit button opens a
 * SubmitHomeWorkView only after the detail reported type 0.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.content.ComponentName;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IMusicPlay;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.CustomExerciseDetailAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciseAvpAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.AccuracyDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.AccuracyResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ApproveInfoBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CustomExerciseDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.CustomExerciseDetailResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.McontentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ReadOverReportBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.EndBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ExerciseReadDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ExerciseReadDetailResponseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.SubmitHomeWorkView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomExerciseActivity extends BaseRequActivity {

    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.ll_left_right)
    LinearLayout mLLLeftRight;
    /**
     * Backing list handed to the adapter; the detail request adds to it and resets the adapter
     * data with it, while the later requests append through addData, so their items follow the
     * detail item.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private CustomExerciseDetailAdapter mAdapter;

    /**
     * Id read from the launching bundle; it is sent as "rid" to the detail and read-over requests,
     * as "tid" to the accuracy request, and passed on to the report screens and the submit view.
     */
    private String mRid;
    private SubmitHomeWorkView submitHomeWorkView;
    private IMusicPlay iMusicPlay;
    private boolean isPlaying = false;
    private int currentPlayPosition = -1;
    /**
     * Service instance stored in onServiceConnected and set to null in onServiceDisconnected; it
     * stays null until the asynchronous bind completes.
     */
    private MediaplayerBinderService bindService;
    /**
     * Becomes true only once onServiceConnected has run, so unBind calls unbindService only for a
     * completed connection.
     */
    private boolean isBindService = false;
    /**
     * Inner adapter and row position of the last clicked voice item; the service listeners refresh
     * this row, and -1 means no row is tracked.
     */
    private ExerciseAvpAdapter mAvpAdapter;
    private int voicePosition = -1;
    /**
     * Launch mode from the bundle: 0 chains the accuracy request and shows the left/right bar for
     * detail type 2, 1 chains the read-over request.
     */
    private int type;
    /**
     * Stays -1 until a detail response reports type 0; only the value 0 lets the tv_commit click
     * open the submit view.
     */
    private int commitType = -1;


    /**
     * Voice item currently tracked; its playing flag is toggled on click and its length text is
     * rewritten by the progress listener.
     */
    private McontentBean currentContentBean;

    @Override
    public int setContentView() {
        return R.layout.course_aty_exercise;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("作业详情");

        // Both values come from the "bundle" extra, which must be present; when "type" is missing,
        // getInt returns 0, which selects the accuracy path.
        mRid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        iMusicPlay =MyApp.getInstance().getImusicPlay();
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        // Binding is asynchronous, so bindService stays null until onServiceConnected runs.
        bindService();
        initAdapter();

    }

    /**
     * Builds the adapter over mList and registers two callbacks: mediaClick dispatches on the
     * content bean's type, and sele opens the report detail for one question.
     */
    private void initAdapter() {
        mAdapter = new CustomExerciseDetailAdapter(mList);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mAdapter);
        mAdapter.setCallback(new CustomExerciseDetailAdapter.ISubItemCallback() {
            @Override
            public void mediaClick(McontentBean bean, int position, ExerciseAvpAdapter adapter) {
                int type = bean.getType();
                // Opens the image viewer with a one-element list starting at index 0, using
                // request code 1.
                if (type == 0){
                    //图片
                    ArrayList<String> list= new ArrayList<>();
                    Bundle bundle=new Bundle();
                    bundle.putInt("imgposition", 0);
                    list.add(bean.getFn());
                    bundle.putStringArrayList("imgList", list);
                    NewIntentUtil.haveResultNewActivityDown(CustomExerciseActivity.this, AlbmWatcherAty.class, 1, bundle);
                }else if (type == 1){
                    //tag文本
                }else if (type == 2){
                    //语音

                    if (currentContentBean != null && currentContentBean != bean && currentContentBean.isPlaying()) {
                        currentContentBean.setPlaying(false);
                        if (mAvpAdapter != null && voicePosition != -1) {
                            mAvpAdapter.notifyItemChanged(voicePosition);
                        }
                    }
                    // Recording the adapter, position and bean here lets the service listeners
                    // update this row later.
                    mAvpAdapter = adapter;
                    voicePosition = position;
                    currentContentBean = bean;


                    // Toggle: tapping the playing item stops it; any other tap stops whatever is
                    // playing and then plays this file. Example: tap A plays A, tap B clears A's
                    // flag above and plays B, tap B again stops.
                    if (bean.isPlaying()){
                        bean.setPlaying(false);
                        bindService.stop();
                    }else {
                        bindService.stop();
                        bean.setPlaying(true);
                        bindService.play(bean.getFn());
                    }

                    // Redraws the tapped row so it reflects the new playing flag.
                    adapter.notifyItemChanged(position);
                }
                else if (type == 3){
                    //视频
                    if (bindService != null) {
                        bindService.stop();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url",bean.getFn());
                    intent.setClass(CustomExerciseActivity.this,VideoPlayerActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        mAdapter.setIOption(new CustomExerciseDetailAdapter.IOption() {
            @Override
            public void sele(int position) {
                // Same bundle as the tv_analysis button (type 1, fromType 1, state 2), except that
                // it opens at the tapped position instead of 0.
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

    @Override
    public void getData() {
        requestNetDetail();
    }

    private void requestNetDetail() {
        // The progress dialog opened here is dismissed in both login and onFailure.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.customExerciseDetail, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Any status other than 200, or null data, leaves the list and the buttons
                // unchanged.
                CustomExerciseDetailResponseBean responseBean = gson.fromJson(result, CustomExerciseDetailResponseBean.class);
                if (responseBean.getStatus() == 200) {
                    CustomExerciseDetailBean data = responseBean.getData();
                    if (StringUtils.isNotNull(data)) {
                        // The detail item is added first, so items appended by the chained request
                        // appear after it.
                        mList.add(data);
                        mAdapter.setNewData(mList);


                        // Detail type 0 shows the commit label and sets commitType to 0; type 1
                        // hides both controls; type 2 shows the left/right bar only for launch
                        // type 0; type 3 shows a grey closed label while commitType stays -1, so
                        // tapping it does nothing. Any other value leaves the visibility from the
                        // layout.
                        if (data.getType() == 0){
                            //未批阅
                            commitType = 0;

                            mTvCommit.setVisibility(View.VISIBLE);
                            mLLLeftRight.setVisibility(View.GONE);
                            mTvCommit.setText("提交");
                            mTvCommit.setBackgroundColor(ContextCompat.getColor(CustomExerciseActivity.this,R.color.main_color));

                        }else if (data.getType() == 1){
                            //批阅中
                            mTvCommit.setVisibility(View.GONE);
                            mLLLeftRight.setVisibility(View.GONE);
                        }else if (data.getType() == 2){
                            //已完成
                            mTvCommit.setVisibility(View.GONE);
                            if (type == 0){
                                mLLLeftRight.setVisibility(View.VISIBLE);
                            }else {
                                mLLLeftRight.setVisibility(View.GONE);
                            }

                        }else if (data.getType() == 3){
                            //已截档
                            mTvCommit.setVisibility(View.VISIBLE);
                            mLLLeftRight.setVisibility(View.GONE);
                            mTvCommit.setText("已截止");
                            mTvCommit.setTextColor(ContextCompat.getColor(CustomExerciseActivity.this,R.color.white));
                            mTvCommit.setBackgroundColor(ContextCompat.getColor(CustomExerciseActivity.this,R.color.color_dddddd));
                        }

                        // The second request depends on the launch type, not on the detail type;
                        // any other launch type chains nothing, and no EndBean is added.
                        if (type == 0){
                            requestAccuracy();
                        }else if (type == 1){
                            requestReadOver();
                        }

                    }
                }
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                YLWLog.i("requestNetDetail: " + error);
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 正确率
     */
    private void requestAccuracy() {
        // Shows the accuracy result: a submitter header, then the teacher's comment and report
        // when atype is 1, then an EndBean.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("tid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.homeWorkReport, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                AccuracyResponseBean responseBean = gson.fromJson(result, AccuracyResponseBean.class);
                if (responseBean.getStatus() == 200) {
                    AccuracyDataBean data = responseBean.getData();
                    if (StringUtils.isNotNull(data)) {

                        // The header item is always appended, with type 1, an empty content string
                        // and star -1, built from the submitter's name, image and time.
                        ExerciseReadDetailBean bean = new ExerciseReadDetailBean ();
                        bean.setWriter(data.getUname());
                        bean.setName(data.getUname());
                        bean.setUserimg(data.getUserimg());
                        bean.setTime(data.getStime());
                        bean.setContent("");
                        bean.setStar(-1);
                        bean.setType(1);
                        mAdapter.addData(bean);
                        // When atype is 1, the left/right bar is shown, overriding the visibility
                        // set by the detail type, and a teacher comment item (type 0, with
                        // attachments) plus a report item are appended.
                        if (data.getAtype() == 1){
                            mTvCommit.setVisibility(View.GONE);
                            mLLLeftRight.setVisibility(View.VISIBLE);


                            ApproveInfoBean approveInfo = data.getApproveInfo();
                            ExerciseReadDetailBean bean2 = new ExerciseReadDetailBean ();
                            bean2.setWriter(approveInfo.getTname());
                            bean2.setName(approveInfo.getTname());
                            bean2.setUserimg(approveInfo.getPhoto());
                            bean2.setTime(approveInfo.getTime());
                            bean2.setContent(approveInfo.getComment());
                            bean2.setStar(-1);
                            bean2.setType(0);
                            bean2.setMcontent(approveInfo.getAttachList());
                            mAdapter.addData(bean2);



                            ReadOverReportBean reportBean = new ReadOverReportBean();
                            // A null or empty rate becomes 0.0; otherwise Double.valueOf parses
                            // it, for example "85.5" gives 85.5. A non-numeric string would throw
                            // NumberFormatException inside this callback.
                            if (TextUtils.isEmpty(data.getRightRate())) {
                                reportBean.setRightRate(0.0);
                            }else {
                                reportBean.setRightRate(Double.valueOf(data.getRightRate()));
                            }
                            // bean2's star was just set to -1, so the report star is always -1.
                            reportBean.setStar(bean2.getStar());
                            reportBean.setQuestionList(data.getQuestionList());
                            mAdapter.addData(reportBean);
                        }

                        // The end marker closes the list whenever the response had status 200 and
                        // data.
                        EndBean endBean = new EndBean();
                        mAdapter.addData(endBean);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                YLWLog.i("requestAccuracy: " + error);
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 已批阅
     */
    private void requestReadOver() {
        // Posts rid to the read-detail endpoint and appends the returned items. On status 200 an
        // EndBean is appended even when the data is null.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.readDetail, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                ExerciseReadDetailResponseBean responseBean = gson.fromJson(result, ExerciseReadDetailResponseBean.class);
                if (responseBean.getStatus() == 200) {
                    List<ExerciseReadDetailBean> data = responseBean.getData();
                    if (StringUtils.isNotNull(data)) {
                        mAdapter.addData(data);
                    }

                    EndBean endBean = new EndBean();
                    mAdapter.addData(endBean);
                }
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                YLWLog.i("requestReadOver: " + error);
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Forwards every result to the submit view once one has been created; before that, only the
     * base class sees the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (submitHomeWorkView != null) {
            submitHomeWorkView.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void bindService() {
        // The flag only turns true in onServiceConnected, so this guard prevents rebinding only
        // after a connection exists.
        if (!isBindService) {
            Intent service = new Intent(this, MediaplayerBinderService.class);

            bindService(service, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    /**
     * On connection, the binder is cast to MediaplayerBinder, the service is stored, the progress
     * and completion listeners are installed, and the bound flag is set.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) iBinder;
            bindService = (MediaplayerBinderService) binder.getService();
            bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                @Override
                public void onProgress(String time) {


                    // Writes the reported time text into the tracked voice bean and redraws its
                    // row; any exception, such as one raised while no voice item has been clicked
                    // yet, is caught and printed.
                    try {
                        YLWLog.i("时间更新" + time);
                        currentContentBean.setViedolen(time);
                        mAvpAdapter.notifyItemChanged(voicePosition);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    YLWLog.i("播放完成");
                    try {
                        // Clears the playing flag, redraws the row and resets voicePosition to -1;
                        // mAvpAdapter and currentContentBean keep their values.
                        if (currentContentBean != null) {
                            currentContentBean.setPlaying(false);
                            mAvpAdapter.notifyItemChanged(voicePosition);
                            voicePosition = -1;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the service reference is dropped; isBindService stays true.
            bindService = null;
        }
    };





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unbinding, so audio does not continue after the screen is
        // destroyed.
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen unless a submit view exists and is showing; the key is always
        // consumed, so back does nothing here while that view is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (submitHomeWorkView == null) {
                finish();
            } else if (!submitHomeWorkView.isShowing()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_analysis, R.id.tv_err_analysis,R.id.tv_commit})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        int id = view.getId();
        // The analysis and error-analysis buttons open the report detail at position 0 with type 1
        // or 2; tv_commit acts only when commitType is 0.
        if (id == R.id.tv_analysis) {
            bundle.putString("rid", mRid);
            bundle.putInt("type", 1);
            bundle.putInt("position", 0);
            bundle.putInt("fromType", 1);
            bundle.putInt("state", 2);

            NewIntentUtil.ParamtoNewActivity(this, ExerciseReportDetailActivity.class, bundle);
        } else if (id == R.id.tv_err_analysis) {
            bundle.putString("rid", mRid);
            bundle.putInt("type", 2);
            bundle.putInt("position", 0);
            bundle.putInt("fromType", 1);
            bundle.putInt("state", 2);

            NewIntentUtil.ParamtoNewActivity(this, ExerciseReportDetailActivity.class, bundle);
        } else if (id == R.id.tv_commit) {

            if (commitType == 0){
                // A new submit view is created on each tap and given the play service (null if the
                // bind has not completed) and the task id.
                submitHomeWorkView = new SubmitHomeWorkView(this);
                submitHomeWorkView.setPlayService(bindService);
                submitHomeWorkView.setTaskId(mRid);
                submitHomeWorkView.setOnSubmitCallBack(new SubmitHomeWorkView.OnSubmitCallBack() {
                    @Override
                    public void onCallback() {
                        // Dismissing and finishing are posted through runOnUiThread, so they run
                        // on the UI thread whatever thread delivers the callback.
                        runOnUiThread(new Runnable() {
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
        }
    }
}
