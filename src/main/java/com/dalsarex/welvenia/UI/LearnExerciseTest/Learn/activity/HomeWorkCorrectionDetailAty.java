/*
 * Shows one student's homework submission to a teacher, lets the teacher step through the
 * submissions passed in the launching Intent, and grade the current one. initView reads the task
 * id, the submission list and the start position, and getData calls queryDetails, which posts rid
 * and userid and hands the returned entries to updateDetailView. A one-entry reply is an ungraded
 * answer (loadType 0) and a two-entry reply is an answer plus the teacher's reply (loadType 1).
 * For ungraded work, both the next button and a successful submit go through nextAssignment, which
 * asks the server for the next pending student and reloads or finishes. Audio plays through a
 * bound MediaplayerBinderService that is shared with the grading dialog, and two position fields
 * track the playing item so that only one list plays at a time.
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

import cn.hzw.graffiti.GraffitiParams;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter3;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.NextAssignmentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.NextAssignmentResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReadDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReadDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.CorrectHomeWorkView;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Recorder.utils.FileUtils;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 作业批阅
 */

public class HomeWorkCorrectionDetailAty extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.btn_correcting)
    Button btn_correcting;
    @BindView(R.id.btn_last)
    Button btn_last;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_score)
    ImageView iv_score;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;
    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;
    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;
    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;
    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;

    /**
     * Task id, sent as "rid" to the details request and as "tid" to the next-assignment request.
     */
    private String rid;
    private String studentName;
    /**
     * Student whose submission is shown; it is replaced from the list entry on navigation and from
     * the server's uid in nextAssignment.
     */
    private String userid;
    private MediaAdapter3 mediaAdapter;
    private  MediaAdapter correctAdapter;
    private List<MediaBean> mediaList = new ArrayList<>();
    private List<MediaBean> correctList = new ArrayList<>();
    /**
     * Grading dialog, created on the first tap of btn_correcting and set back to null whenever the
     * list is stepped, so the next tap builds a fresh one.
     */
    private CorrectHomeWorkView correctHomeWorkView = null;
    private List<CorrectDetailBean> dataLists = new ArrayList<>();
    /**
     * Index into dataLists of the submission being shown; the next and last handlers change it and
     * grey the buttons at either end.
     */
    private int ass_position = 0;
    /**
     * Set in updateDetailView: 0 when the last load had one entry (ungraded), 1 when it had two
     * (graded). It decides how btn_next moves.
     */
    private  int loadType = 0;
    /**
     * Doodled images returned by the graffiti editor, handed to the dialog on each open and
     * cleared after a submit.
     */
    private List<MediaBean> imageList = new ArrayList<>();
    /**
     * Null until onServiceConnected runs, because binding is asynchronous.
     */
    private MediaplayerBinderService bindService;//与activity绑定的service
    private int currentPlayPosition = -1;//学生答案中正在播放的语音位置
    private int currentCorrectPlayPosition = -1;//老师批复中正在播放的语音位置
    private boolean isBindService;//是否绑定了service
    /**
     * Request code for the graffiti editor, matched in onActivityResult.
     */
    public static final int REQ_CODE_GRAFFITI = 101;

    @Override
    public int setContentView() {
        return R.layout.activity_homework_correction_detail;
    }

    @Override
    public void initView() {
        // Every value comes from the Intent's "bundle" extra. dataLists must be non-empty and
        // ass_position must be a valid index, because dataLists.get(ass_position) below depends on
        // both.
        String title = getIntent().getBundleExtra("bundle").getString("title");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        dataLists = (List<CorrectDetailBean>) getIntent().getBundleExtra("bundle").getSerializable("dataLists");
        ass_position = getIntent().getBundleExtra("bundle").getInt("ass_position");
        tv_title.setText(title);

        // With a single submission, both buttons are greyed and made unclickable, and next is also
        // hidden.
        if (dataLists.size() == 1) { //只有一条数据时,上一条下一条都不可点击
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

        // Checked separately from the start check. For example, with 3 submissions and
        // ass_position 2, only next is greyed.
        if (ass_position == dataLists.size() - 1) {
            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
            btn_next.setClickable(false);
        }

        CorrectDetailBean correctDetailBean = dataLists.get(ass_position);
        // The list entry's userid replaces the "userid" extra read above, so the entry at
        // ass_position decides which student is loaded.
        userid = correctDetailBean.getUserid();
        recycler_media.setLayoutManager(new GridLayoutManager(this, 4));
        mediaAdapter = new MediaAdapter3(this, mediaList);
        recycler_media.setAdapter(mediaAdapter);
        // Deletes FileUtils.FILE_DIR each time the screen opens.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        // Starts the asynchronous bind. Audio taps before the connection completes find
        // bindService still null.
        bindService();
    }

    @Override
    public void getData() {
        // Loads the submission for the rid and userid set in initView.
        queryDetails();
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.btn_correcting, R.id.btn_last})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // The shown work is ungraded, so the list is not read here. ass_position is
                // advanced and the server picks the next student, and its reply sets userid before
                // the details reload.
                if(loadType == 0){
                    if (dataLists != null && dataLists.size() > 0) {
                        ass_position++;
                        nextAssignment();
                    }
                }else if(loadType == 1){
                    if (dataLists != null && dataLists.size() > 0) {
                        ass_position++;
                        if (ass_position == dataLists.size() - 1) {
                            btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                            btn_next.setClickable(false);
                        }else {
                            btn_next.setTextColor(getResources().getColor(R.color.main_color));
                            btn_next.setClickable(true);
                        }

                        if (ass_position == 0) {
                            btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
                            btn_last.setClickable(false);
                        }else {
                            btn_last.setTextColor(getResources().getColor(R.color.main_color));
                            btn_last.setClickable(true);
                        }

                        CorrectDetailBean correctDetailBean = dataLists.get(ass_position);
                        userid = correctDetailBean.getUserid();
                        queryDetails();
                        // Drops the dialog so that the next grading opens a clean one for the new
                        // student.
                        correctHomeWorkView = null;
                    }
                }

             break;
            case R.id.btn_correcting:
                // The dialog is reused while the submission stays the same, but task, student,
                // title, player and doodles are re-applied on every open so they match the current
                // load.
                if(correctHomeWorkView == null){
                    correctHomeWorkView = new CorrectHomeWorkView(HomeWorkCorrectionDetailAty.this);
                }
                correctHomeWorkView.setTaskId(rid);
                correctHomeWorkView.setUserId(userid);
                correctHomeWorkView.setQtype("1");
                correctHomeWorkView.setTitle("批改" + studentName + "的作业");
                // The dialog uses the same player instance, so its audio and this screen's audio
                // stop each other. It is null if the service has not connected yet.
                correctHomeWorkView.setBindService(bindService);
                correctHomeWorkView.setCorrectImageList(imageList);
                correctHomeWorkView.setOnSubmitCommentCallBack(new CorrectHomeWorkView.OnSubmitCommentCallBack() {
                    @Override
                    public void onCallback() {
                        // Views are touched only on the UI thread, whatever thread the submit
                        // callback arrives on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                correctHomeWorkView.dismiss();
                                btn_correcting.setVisibility(View.GONE);
                                // Clears the doodles so they are not offered again for the next
                                // student, and posts an UpdateCorrectEvent for EventBus
                                // subscribers.
                                imageList.clear();
                                EventBus.getDefault().post(new UpdateCorrectEvent("updateCorrrectSubmit"));

                                // After a submit, the server's next pending student is loaded
                                // without changing ass_position.
                                nextAssignment();
                            }
                        });
                    }
                });
                correctHomeWorkView.show();
                break;

            case R.id.btn_last:
                if(dataLists != null && dataLists.size() > 0){

                    // btn_last is visible only for graded work (see updateDetailView). For
                    // example, going from 1 to 0 greys it, and leaving the last index re-enables
                    // next.
                    ass_position--;
                    if (ass_position == 0) {
                        btn_last.setTextColor(getResources().getColor(R.color.main_grey_color));
                        btn_last.setClickable(false);
                    }else {
                        btn_last.setTextColor(getResources().getColor(R.color.main_color));
                        btn_last.setClickable(true);
                    }

                    if (ass_position == dataLists.size() - 1) {
                        btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                        btn_next.setClickable(false);
                    }else {
                        btn_next.setTextColor(getResources().getColor(R.color.main_color));
                        btn_next.setClickable(true);
                    }

                    CorrectDetailBean correctDetailBean = dataLists.get(ass_position);
                    userid = correctDetailBean.getUserid();
                    queryDetails();
                    correctHomeWorkView = null;
                }

                break;
        }
    }

    /**
     * readDetailList.get(0) is the student's answer and get(1), when present, is the teacher's
     * reply. Sizes other than 1 or 2 still render the answer but leave the header, buttons and
     * loadType as they were.
     */
    private void updateDetailView(final List<ReadDetailBean> readDetailList){
        final ReadDetailBean detailBean = readDetailList.get(0);
        int star = detailBean.getStar();
        if(readDetailList.size() == 1){
            loadType = 0;
            // The pending count shows the size of the passed list. nextAssignment later replaces
            // it with the server's count.
            tv_right.setText("待批阅(" + dataLists.size() + ")");
            iv_score.setVisibility(View.GONE);
            btn_correcting.setVisibility(View.VISIBLE);
            // Stepping back is offered only while browsing graded work.
            btn_last.setVisibility(View.GONE);

        }else if(readDetailList.size() == 2){
            loadType = 1;
            tv_right.setText("已批阅(" + dataLists.size() + ")");
            iv_score.setVisibility(View.VISIBLE);

            // star 1 to 5 selects the stamp from failing to excellent. Any other value keeps the
            // previous background.
            if (star == 1) {
                iv_score.setBackgroundResource(R.mipmap.disqualified_icon); //不合格
            }else if (star == 2) {
                iv_score.setBackgroundResource(R.mipmap.to_be_improved_icon); //有待改进
            }else if (star == 3) {
                iv_score.setBackgroundResource(R.mipmap.qualified_icon); //合格
            }else if (star == 4) {
                iv_score.setBackgroundResource(R.mipmap.good_stamp); //良好
            }else if (star == 5) {
                iv_score.setBackgroundResource(R.mipmap.excellent_icon); //优秀
            }

            btn_correcting.setVisibility(View.GONE);
            btn_last.setVisibility(View.VISIBLE);
        }

        // Kept for the grading dialog's title.
        studentName = detailBean.getName();
        tv_name.setText(detailBean.getName() + detailBean.getWriter());
        tv_time.setText(detailBean.getTime());
        tv_content.setText(detailBean.getContent());

        //学生答案
        mediaList.clear();
        // The student's files are rebuilt from scratch on each load, so entries from the
        // previously shown student never remain.
        List<MediaFileBean> filelist = detailBean.getMcontent();
        if (filelist != null && filelist.size() > 0) {
            for (int i = 0; i < filelist.size(); i++) {
                MediaFileBean mediaFileBean = filelist.get(i);
                int type = mediaFileBean.getType();

                // Type 0 is treated as 1 (image), matching the ftype codes 1 image, 2 audio, 3
                // video used by the click handlers.
                if (type == 0) type = 1;
                MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                // The source URL doubles as the thumbnail path.
                mediaBean.setVideoImgPath(mediaFileBean.getSource());
                mediaBean.setLength(mediaFileBean.getViedolen());
                mediaList.add(mediaBean);
            }
            mediaAdapter.setDataList(mediaList);
            // The correction-picture marker is shown only on ungraded work, where tapping an image
            // opens the doodle editor.
            if(readDetailList.size() == 1){
                mediaAdapter.setShowCrrectPic(true);
            }else if(readDetailList.size() == 2){
                mediaAdapter.setShowCrrectPic(false);
            }

            // A new listener is set on each load and captures this load's readDetailList, so an
            // image tap opens the editor or the viewer according to this submission's state.
            mediaAdapter.setOnItemClickListener(new MediaAdapter3.OnItemClickListener() {
                @Override
                public void onItemClick(MediaBean bean, int position) {
                    int ftype = bean.getFtype();
                    if (ftype == 1) { //文件类型(1:图片，2:音频，3:视频)

                        if(readDetailList.size() == 1){ //涂鸦批改
                            // Opens the graffiti editor on the image with brush size 15. The
                            // edited file comes back in onActivityResult under REQ_CODE_GRAFFITI.
                            GraffitiParams params = new GraffitiParams();
                            params.mImagePath = bean.getSource();
                            params.mPaintSize = 15;
                            Intent intent = new Intent();
                            intent.putExtra("key_graffiti_params", params);
                            intent.setClass(mContext, GraffitiActivity.class);

                            startActivityForResult(intent, REQ_CODE_GRAFFITI);

                        }else if(readDetailList.size() == 2){
                            if(!TextUtils.isEmpty(bean.getSource())){ //查看图片
                                Bundle bundle = new Bundle();
                                // The viewer receives a single path as "imgList" and starts at
                                // position 0.
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", bean.getSource());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }
                        }

                    } else if (ftype == 3) { //文件类型(1:图片，2:音频，3:视频)
                        // Before a video opens, any audio playing in either list is stopped.
                        if(bindService != null){
                            updatePlayBtnState1();
                            updatePlayBtnState2();
                        }

                        Intent intent = new Intent();
                        intent.putExtra("url",  bean.getSource());
                        intent.setClass(mContext, VideoPlayerActivity.class);
                        mContext.startActivity(intent);

                    } else if (ftype == 2) { //文件类型(1:图片，2:音频，3:视频)
                        // The teacher-reply audio is stopped first. currentPlayPosition is then
                        // set before the toggle, so the completion listener can reset this item's
                        // playing flag.
                        if(correctList != null && correctList.size() > 0){
                            updatePlayBtnState2();
                        }

                        currentPlayPosition = position;
                        // Tapping the playing item stops it. Tapping any other item stops the
                        // player and starts this item's source.
                        if (bean.isPlaying()) {
                            bean.setPlaying(false);
                            bindService.stop();
                        } else {
                            bindService.stop();
                            bean.setPlaying(true);
                            bindService.play( bean.getSource());
                        }

                        // A full refresh redraws every play icon.
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // Hidden by default so that an ungraded load never shows the reply from a previous
        // student.
        ll_correct_view.setVisibility(View.GONE);
        if (readDetailList.size() == 2) { //老师批复
            ll_correct_view.setVisibility(View.VISIBLE);
            ReadDetailBean correctBean = readDetailList.get(1);
            tv_correct_name.setText(correctBean.getName() + correctBean.getWriter());
            tv_correct_content.setText(correctBean.getContent());
            // The reply avatar is always the default head image.
            ImageLoadUtils.load(this, iv_img, R.mipmap.img_head_defaut);

            // Five-column grid. The adapter is recreated on each graded load over the shared
            // correctList.
            recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
            correctAdapter = new MediaAdapter(this, correctList);
           recycler_correct.setAdapter(correctAdapter);

            correctList.clear();
            List<MediaFileBean> correctFilelist = correctBean.getMcontent();
            if (correctFilelist != null && correctFilelist.size() > 0) {
                for (int i = 0; i < correctFilelist.size(); i++) {
                    MediaFileBean mediaFileBean = correctFilelist.get(i);
                    int type = mediaFileBean.getType();

                    if (type == 0) type = 1;
                    MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                    mediaBean.setVideoImgPath(mediaFileBean.getSource());
                    mediaBean.setLength(mediaFileBean.getViedolen());
                    correctList.add(mediaBean);
                }

                // The reply is read-only here, so the delete buttons are hidden.
                correctAdapter.setDelButtonVisible(false);//隐藏删除图片
                correctAdapter.setDataList(correctList);

                correctAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(MediaBean bean, int position) {
                        int ftype = bean.getFtype();
                        if (ftype == 1) { //文件类型(1:图片，2:音频，3:视频)
                            if(!TextUtils.isEmpty(bean.getSource())){ //查看图片
                                Bundle bundle = new Bundle();
                                bundle.putInt("imgposition", 0);
                                bundle.putString("imgList", bean.getSource());
                                NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                            }

                        } else if (ftype == 3) { //文件类型(1:图片，2:音频，3:视频)
                            if(bindService != null){
                                updatePlayBtnState1();
                                updatePlayBtnState2();
                            }

                            Intent intent = new Intent();
                            intent.putExtra("url",  bean.getSource());
                            intent.setClass(mContext, VideoPlayerActivity.class);
                            mContext.startActivity(intent);

                        } else if (ftype == 2) { //文件类型(1:图片，2:音频，3:视频)

                            // Mirrors the student list: the student's audio is stopped before this
                            // reply item plays or stops.
                            if(mediaList != null && mediaList.size() > 0){
                                updatePlayBtnState1();
                            }
                            currentCorrectPlayPosition = position;
                            if (bean.isPlaying()) {
                                bean.setPlaying(false);
                                bindService.stop();
                            } else {
                                bindService.stop();
                                bean.setPlaying(true);
                                bindService.play( bean.getSource());
                            }

                            correctAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * Posts rid and userid through ToolsUtil.needLogicIsLoginForPost. The response body arrives in
     * login(), and noLogin does nothing.
     */
    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("userid", userid);

        String url = "https://api.example:32070/educiotcourse/student/task/read/details";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);

                // Only a non-empty data list updates the view. An empty reply leaves the previous
                // submission on screen.
                ReadDetailResult detailResult = gson.fromJson(returnStr, ReadDetailResult.class);
                List<ReadDetailBean> readDetailList = detailResult.getData();
                if (readDetailList != null && readDetailList.size() > 0) {
                    updateDetailView(readDetailList);
                }
            }

            @Override
            public void onFailure(String err) {
                // On failure, the error text is shown as a toast and the screen is left unchanged.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 11, the grading dialog opens the camera when the grant succeeds; a
        // denial shows a toast. Other codes go to the base class.
        switch (requestCode) {
            case 11: { //相机权限
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    correctHomeWorkView.showCamera();
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
            }
            break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Routes results from pickers launched during grading into the dialog: 11 photo, 677 album
     * ("files"), 199 chosen videos ("selectedData"), 99 recorded video, and REQ_CODE_GRAFFITI for
     * doodles. Codes 11 and 677 do not check resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 11){ //拍照返回
            correctHomeWorkView.setTakePhotoResult();
        }else if(requestCode == 677){ //相册返回
            if (data != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                correctHomeWorkView.setAlbumResult(bundPhotoList);
            }
        } else if (requestCode == 199 && resultCode == RESULT_OK) { //选择视频
            List<Video> videoList = (List<Video>) data.getExtras().get("selectedData");
            correctHomeWorkView.setVedioResult(videoList);
        } else if (requestCode == 99 && resultCode == RESULT_OK) { //录像返回
            String path = data.getStringExtra("path");
            String imgPath = data.getStringExtra("imagePath");
            String videoDuration = data.getStringExtra("videoDuration");

            // The limit counts mediaList, which already holds the student's files. For example, if
            // mediaList reaches Constant.MAX_SELECT_PHOTO_SIZE, a recording is refused with a
            // toast.
            if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                // A new recording has an empty source and the local file path in the name slot. It
                // goes into mediaList and into the dialog.
                MediaBean mediaBean = new MediaBean(3, "", path);
                mediaBean.setVideoImgPath(imgPath);
                mediaBean.setLength(videoDuration);
                mediaList.add(mediaBean);
                correctHomeWorkView.setVideoRecorderResult(mediaBean);
            } else {
                MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
            }
        }else if (requestCode == REQ_CODE_GRAFFITI && resultCode == RESULT_OK && data != null) { //涂鸦返回
            // The doodled file is kept in imageList and reaches the dialog on the next
            // btn_correcting tap through setCorrectImageList.
            String path = data.getStringExtra("key_image_path");
            if(!TextUtils.isEmpty(path)){
                MediaBean mediaBean = new MediaBean(1, "", path);
                imageList.add(mediaBean);
            }
        }
    }

    /**
     * Back closes the screen only when no dialog exists or it is hidden. While the dialog shows,
     * back is consumed and this screen stays open. The key always returns true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isResult = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(correctHomeWorkView == null){
                finish();
            }else if(!correctHomeWorkView.isShowing()){
                finish();
            }
            isResult = true;
        }
        else
        {
            isResult =  super.onKeyDown(keyCode, event);
        }
        return isResult;
    }

    /**
     * Posts the current task as "tid" and student as "uid". The server answers with the next
     * pending student's uid and the remaining count.
     */
    private void nextAssignment() {
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uid", userid);
        String url = "https://api.example:32070/educiotcourse/get/next/assignment";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void noLogin() {
            }

            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);

                NextAssignmentResult nextAssignmentResult = gson.fromJson(returnStr, NextAssignmentResult.class);
                NextAssignmentBean nextAssignmentBean = nextAssignmentResult.getData();

                // The next button is shown only when ass_position is before the list end. For
                // example, with 3 entries and ass_position 2, it is greyed and hidden.
                if (ass_position == dataLists.size() - 1) {
                    btn_next.setTextColor(getResources().getColor(R.color.main_grey_color));
                    btn_next.setClickable(false);
                    btn_next.setVisibility(View.GONE);
                }else {
                    btn_next.setTextColor(getResources().getColor(R.color.main_color));
                    btn_next.setClickable(true);
                    btn_next.setVisibility(View.VISIBLE);
                }

                tv_right.setText("待批阅(" + nextAssignmentBean.getCorrectingNum() + ")");
                // An empty uid means nothing is left to grade, so the screen closes. Otherwise
                // that student's details are loaded.
                if(!TextUtils.isEmpty(nextAssignmentBean.getUid())){
                    userid = nextAssignmentBean.getUid();
                    queryDetails();
                }else {
                    finish();
                }
            }

            @Override
            public void onFailure(String err) {
                // A failed request leaves userid, the buttons and the current details unchanged.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. isBindService becomes true only in
     * onServiceConnected.
     */
    private void bindService() {
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);  // 绑定服务
        }
    }

    /**
     * Unbinds only after a successful connection and clears the flag so a second call does
     * nothing.
     */
    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);//解绑后台service
            isBindService = false;
        }
    }


    private ServiceConnection serviceConnection = new ServiceConnection() {

        //连接成功
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The binder is cast to MediaplayerBinder to reach the service instance directly.
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();

            // When playback ends, the playing flag of whichever item was active is reset in each
            // list and in the dialog. The dialog check reads its public currentPlayPosition.
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    // correctAdapter is null until a graded load and correctHomeWorkView is null
                    // until grading opens, so the catch absorbs those cases. An exception skips
                    // the blocks that follow it.
                    try {
                        if(currentPlayPosition != -1){
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyDataSetChanged();
                        }

                        if(currentCorrectPlayPosition != -1){
                            correctList.get(currentCorrectPlayPosition).setPlaying(false);
                            currentCorrectPlayPosition = -1;
                            correctAdapter.notifyDataSetChanged();
                        }

                        if(correctHomeWorkView.currentPlayPosition != -1){
                            correctHomeWorkView.updateState();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            isBindService = true;
        }

        //连接出现异常断开
        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is cleared. isBindService stays true so that unBind still unbinds
            // on destroy.
            bindService = null;
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Playback is stopped before unbinding so audio does not outlive the screen.
        if(bindService != null){
            bindService.stop();
        }

        unBind();
    }

    /**
     * 停掉学生答案中正在播放的语音
     */
    public void updatePlayBtnState1() {
        // Uses the same try/catch pattern; the index is checked only against -1.
        try {
            if(currentPlayPosition != -1){
                if(mediaList != null && mediaList.size() > 0){
                    // Stops the player, clears the flag and redraws only that row.
                    // currentPlayPosition keeps its value, so a later completion resets the same
                    // item.
                    mediaList.get(currentPlayPosition).setPlaying(false);
                    bindService.stop();
                    mediaAdapter.notifyItemChanged(currentPlayPosition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停掉老师批复中正在播放的语音
     */
    public void updatePlayBtnState2() {
        // Uses the same try/catch pattern as updatePlayBtnState1; the index is checked only
        // against -1.
        try {
            if(currentCorrectPlayPosition != -1){
                if(correctList != null && correctList.size() > 0){
                    // Same steps for the teacher-reply list: stop, clear the flag and redraw that
                    // one row, keeping currentCorrectPlayPosition.
                    correctList.get(currentCorrectPlayPosition).setPlaying(false);
                    bindService.stop();
                    correctAdapter.notifyItemChanged(currentCorrectPlayPosition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
