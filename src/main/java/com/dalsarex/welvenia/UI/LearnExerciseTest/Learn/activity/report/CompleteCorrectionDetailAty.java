/*
 * Shows one user's completed, graded assignment: the submitter and time, the accuracy with a
 * circular bar, a grade stamp, a grid of answered questions, and the grader's comment with
 * attachments. initView sets up the layout. getData then sends two separate POST requests keyed by
 * rid and userid, and their callbacks fill the views. Both callbacks write the percentage, so the
 * response that arrives later decides what is shown. Audio attachments play through a bound media
 * service, which is bound only when attachments exist and is released in onDestroy.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.content.ComponentName;
import android.content.Context;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.QuestionDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.AnswerAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AccuracyBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AccuracyResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ApprovelInfoBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectAttachBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.QuestionItemBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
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

public class CompleteCorrectionDetailAty extends BaseRequActivity {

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
     * Filled from the starting intent; rid is the assignment id, sent to the server as "tid" and
     * passed to the question screen as "workid".
     */
    private String title;
    private String rid,userid;

    /**
     * Replaced by the list from the details response. The question click listener reads this field
     * at tap time, so it always passes the latest list.
     */
    private List<QuestionItemBean> questionList = new ArrayList<>();
    AnswerAdapter answerAdapter;



    /**
     * Stays null until a details response brings at least one attachment.
     */
    private MediaAdapter mediaAdapter=null;
    /**
     * The same list instance is given to the media adapter and indexed by the service callbacks,
     * so adapter positions and list indexes must match.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    /**
     * Null until the service connects and null again after a disconnect; audio taps are ignored
     * while it is null.
     */
    private MediaplayerBinderService bindService;
    /**
     * Index in mediaList of the audio item last tapped, or -1 when no item is tracked; it goes
     * back to -1 when playback completes.
     */
    private int currentPlayPosition = -1;
    /**
     * Set only once the connection callback runs, not when binding is requested, and unBind checks
     * it.
     */
    private boolean isBindService=false;

    @Override
    public int setContentView() {
        return R.layout.activity_complete_correction_detail;
    }

    @Override
    public void initView() {
        // The starting intent must carry a Bundle under "bundle", or getBundleExtra returns null
        // and these calls throw; a missing key only leaves the string null.
        title = getIntent().getBundleExtra("bundle").getString("title");
        rid=getIntent().getBundleExtra("bundle").getString("rid");
        userid=getIntent().getBundleExtra("bundle").getString("userid");
        tv_title.setText(title);

        holoCircularProgressBar.setMarkerEnabled(false);

        // Six question cells per row.
        recycler_answer.setLayoutManager(new GridLayoutManager(this,6));
        answerAdapter=new AnswerAdapter(this,questionList);
        recycler_answer.setAdapter(answerAdapter);
    }

    @Override
    public void getData() {
        // The two requests do not depend on each other, and their responses can come back in
        // either order.
        queryDetails();
        queryAccuracy();

    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:{
                finish();
                break;}

            default:
                break;
        }
    }

    private void updateDetailView(QuestionDetailBean detailBean){
        int atype=detailBean.getAtype();
        // Appends a fixed suffix to the user's name.
        tv_name.setText(detailBean.getUname()+"的作业");
        tv_time.setText(detailBean.getStime());

        // The rate is parsed as a whole number: "85" gives 0.85 on the bar, while "85.5" throws
        // NumberFormatException, which is caught and leaves the bar unchanged; text containing "-"
        // skips the bar, but the label still shows it with "%".
        String rpercent =detailBean.getRightRate();
        tv_rpercent.setText(rpercent+"%");
        if (!TextUtils.isEmpty(rpercent) && !rpercent.contains("-")) {
            try {
                int progress = Integer.parseInt(rpercent);
                holoCircularProgressBar.setProgress(progress / 100F);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reassigning the field, not just the adapter's data, is what lets the click listener send
        // the new list.
        questionList=detailBean.getQuestionList();
        answerAdapter.setDataList(questionList);
        // Each tap opens QuestionDetailAty for result with request code 1, passing the assignment
        // id as "workid", the question's snapshot id as "rid", the tapped position as "currentpos"
        // and the whole list.
        answerAdapter.setOnItemClickListener(new AnswerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QuestionItemBean bean, int position) {
                int qtype=bean.getQtype();
                Bundle bundle = new Bundle();
                bundle.putString("title",title);
                bundle.putInt("qtype", qtype);
                bundle.putString("workid",rid);
                bundle.putString("questionId", bean.getQuestionId());
                bundle.putString("rid", bean.getQsnapId());
                bundle.putString("userid",userid);
                bundle.putInt("currentpos",position);
                bundle.putSerializable("questionList", (Serializable) questionList);
                NewIntentUtil.haveResultNewActivity(mContext, QuestionDetailAty.class,1, bundle);
            }
        });

        // getApproveInfo must not return null here, because its getters are called without a
        // check.
        ApprovelInfoBean approvelInfoBean=detailBean.getApproveInfo();
        tv_correct_name.setText(approvelInfoBean.getTname());
        tv_correct_content.setText(approvelInfoBean.getComment());

        ImageLoadUtils.load(this, iv_img,approvelInfoBean.getPhoto(), R.mipmap.img_head_defaut);

        List<CorrectAttachBean> attachList = approvelInfoBean.getAttachList();
        // Hidden first, so a response without attachments leaves the section collapsed.
        ll_correct_view.setVisibility(View.GONE);
        if (attachList != null && attachList.size() > 0) {
            ll_correct_view.setVisibility(View.VISIBLE);
            // Cleared before refilling, so a repeated response does not add duplicates.
            mediaList.clear();
            for (int i = 0; i < attachList.size(); i++) {
                CorrectAttachBean attachBean = attachList.get(i);
                // Type 0 is mapped to 1 and every other type is kept, for example 0 becomes 1 and
                // 3 stays 3, so type 0 attachments open as images below.
                int mediatype=1;
                if(attachBean.getType() == 0){
                    mediatype=1;
                }else{
                    mediatype=attachBean.getType();
                }
                MediaBean mediaBean=new MediaBean(mediatype,attachBean.getSource(),attachBean.getFn());
                mediaBean.setLength(attachBean.getViedolen());

                mediaList.add(mediaBean);

            }
            // Five attachments per row, with delete buttons hidden because this view is read-only.
            recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
            mediaAdapter = new MediaAdapter(mContext, mediaList);
            mediaAdapter.setDelButtonVisible(false);
            recycler_correct.setAdapter(mediaAdapter);

            mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MediaBean bean, int position) {
                    // ftype 1 opens the image viewer at index 0 with this single source as
                    // "imgList", 3 opens the video player with the source as "url", 2 toggles
                    // audio, and any other value does nothing.
                    int ftype = bean.getFtype();
                    if (ftype == 1) {
                        if (!TextUtils.isEmpty(bean.getSource())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            bundle.putString("imgList", bean.getSource());
                            NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                        }

                    } else if (ftype == 3) {
                        Intent intent = new Intent();
                        intent.putExtra("url", bean.getSource());
                        intent.setClass(mContext, VideoPlayerActivity.class);
                        mContext.startActivity(intent);

                    } else if (ftype == 2) {
                        if (bindService == null) return;
                        // Recorded before toggling, so the completion and progress callbacks
                        // update this item.
                        currentPlayPosition = position;
                        if (bean.isPlaying()) {
                            bean.setPlaying(false);
                            bindService.stop();
                        } else {
                            // Stops whatever the service is playing before starting this source,
                            // so only one audio track plays at a time.
                            bindService.stop();
                            bean.setPlaying(true);
                            bindService.play(bean.getSource());
                        }
                        // A full refresh redraws the play state of the items.
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            });
            //清空掉
            FileUtils.deleteDirectory(FileUtils.FILE_DIR);
            //实例化并开启服务
            bindService();
        }
    }

    //查询答案详情
    private void queryDetails(){
        // Sends the assignment id as "tid" and the user id as "uid", the same parameters
        // queryAccuracy uses.
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://learning.example:32070/coursesvc/question/bank/assignment/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                // If the parsed response has no data object, no view is updated.
                QuestionDetailResult detailResult = gson.fromJson(returnStr,QuestionDetailResult.class);
                QuestionDetailBean questionDetailBean = detailResult.getData();
                if (questionDetailBean != null) {
                    updateDetailView(questionDetailBean);
                }
            }
            // When the user is not logged in, nothing happens and the views keep their layout
            // defaults.
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                // The error text is shown as a toast and the views stay as they were.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    //查询正确率
    private void queryAccuracy(){
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://learning.example:32070/coursesvc/get/executor/accuracy", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                AccuracyResult accuracyResult = gson.fromJson(returnStr,AccuracyResult.class);
                AccuracyBean accuracyBean = accuracyResult.getData();
                if (accuracyBean != null) {
                    // Same parsing rules as in updateDetailView; whichever of the two responses is
                    // handled last sets the label and the bar.
                    String rpercent =accuracyBean.getRpercent();
                    tv_rpercent.setText(rpercent+"%");
                    if (!TextUtils.isEmpty(rpercent) && !rpercent.contains("-")) {
                        try {
                            int progress = Integer.parseInt(rpercent);
                            holoCircularProgressBar.setProgress(progress / 100F);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    int star=accuracyBean.getStar();//等级：1、不合格2、待提高3、合格4、良好5、优秀
                    // A star value outside 1 to 5 leaves iv_score with the visibility and
                    // background from the layout.
                    if(star==1){
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.disqualified_icon);
                    }else if(star==2){
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.to_be_improved_icon);
                    }else if(star==3){
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.qualified_icon);
                    }else if(star==4){
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.good_stamp);
                    }else if(star==5){
                        iv_score.setVisibility(View.VISIBLE);
                        iv_score.setBackgroundResource(R.mipmap.excellent_icon);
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

    /**
     * On connect, it takes the service instance from the binder, registers completion and progress
     * listeners, and only then marks the service as bound.
     */
    private ServiceConnection serviceConnection=new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaplayerBinderService.MediaplayerBinder binder=(MediaplayerBinderService.MediaplayerBinder)service;
            bindService = (MediaplayerBinderService) binder.getService();
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {

                @Override
                public void onComplete() {
                    try {
                        // The check for -1 skips completions when no item is tracked; the try
                        // catches failures such as an index no longer valid after mediaList was
                        // refilled.
                        if (currentPlayPosition != -1) {
                            MediaBean bean = mediaList.get(currentPlayPosition);
                            bean.setPlaying(false);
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
                public void onProgress(String timestr) {
                    // The progress text replaces the item's length value, and only that row is
                    // rebound.
                    if (currentPlayPosition != -1) {
                        MediaBean bean = mediaList.get(currentPlayPosition);
                        bean.setLength(timestr);
                        mediaAdapter.notifyItemChanged(currentPlayPosition);
                    }
                }
            });
            isBindService=true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // isBindService stays true, so unBind still unbinds later.
            bindService=null;
        }
    };

    private void bindService(){
        // Skips binding again once a connection has been reported; BIND_AUTO_CREATE starts the
        // service if it is not running.
        if(!isBindService){
            Intent intent=new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void unBind(){
        // Unbinds only after the connection callback has run, then clears the flag so a second
        // call does nothing.
        if(isBindService){
            unbindService(serviceConnection);
            isBindService=false;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the service binding after the base class has run its own teardown.
        super.onDestroy();
        unBind();
    }

}
