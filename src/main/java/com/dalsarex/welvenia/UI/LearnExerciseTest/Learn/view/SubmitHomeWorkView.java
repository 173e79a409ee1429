/*
 * Collects a homework answer, made of a written explanation plus attached photos, audio recordings
 * and videos, and submits it for the task set by setTaskId. Picker, camera and recorder results
 * arrive through the public set...Result methods and showAudioRecord, each appending a MediaBean
 * to mediaList, which MediaAdapter shows in a five-column grid. Pressing submit uploads the
 * attachments one at a time through submitFile, which calls itself again from each upload callback
 * and collects one Code per file in mCodeList. After the last file, submitHomework posts a JSON
 * summary. The hosting context must be a FragmentActivity and a BaseRequActivity, because the code
 * casts it to both.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.HwFileBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.HwSubmitBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.LargeFileUploadUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Recorder.IdealRecorder;
import com.dalsarex.welvenia.Widget.Recorder.view.RecordDialogFragment;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pop-up panel built on BasePopView; it inflates its layout into the inherited contentContainer
 * and handles its own clicks.
 */
public class SubmitHomeWorkView extends BasePopView implements View.OnClickListener {

    /**
     * Attachments in display and upload order. The adapter holds this same list, so every add or
     * playing-flag change is followed by notifyDataSetChanged.
     */
    private List<MediaBean> mediaList = new ArrayList<>();

    private RecyclerView recycler_media;

    private MediaAdapter mediaAdapter;

    /**
     * Guards showAudioRecord so that only one record dialog opens at a time; the dialog's cancel
     * listener resets it.
     */
    private boolean isRecordDialogShow = false;

    /**
     * Audio player supplied by the host through setPlayService. While it is null, tapping an audio
     * item does nothing, and tapping a video skips stopping playback.
     */
    private MediaplayerBinderService bindService;

    /**
     * Index in mediaList of the audio item last tapped, or -1 before any tap; updateState uses it
     * to clear that item's playing flag.
     */
    public int currentPlayPosition = -1;
    private ImageButton btn_close;
    private TextView tv_title;
    private EditText et_content;
    private LinearLayout ll_album;
    private LinearLayout ll_video;
    private LinearLayout ll_sound_record;
    private Button btn_submit;

    private PopWindowView popWindowView;

    public OnSubmitCallBack onSubmitCallBack;

    private Gson gson;
    /**
     * Sent as the rid field of the submission.
     */
    private String taskId;

    public SubmitHomeWorkView(Context context) {
        super(context);
        initView();
    }

    /**
     * Runs once from the constructor. It binds the views, wires the click listeners, and sets up
     * the grid, the text limit, the recorder and the tap handling for attachments.
     */
    protected void initView() {
        View view =  LayoutInflater.from(context).inflate(R.layout.dialog_frgment_stu_submit_hw, contentContainer);
        btn_close = (ImageButton) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        et_content = (EditText) view.findViewById(R.id.et_content);
        ll_album = (LinearLayout) view.findViewById(R.id.ll_album);
        ll_album.setOnClickListener(this);
        ll_video = (LinearLayout) view.findViewById(R.id.ll_video);
        ll_video.setOnClickListener(this);
        ll_sound_record = (LinearLayout) view.findViewById(R.id.ll_sound_record);
        ll_sound_record.setOnClickListener(this);
        recycler_media = (RecyclerView) view.findViewById(R.id.recycler_media);
        recycler_media.setLayoutManager(new GridLayoutManager(context, 5));
        mediaAdapter = new MediaAdapter(context, mediaList);
        recycler_media.setAdapter(mediaAdapter);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(this);
        // MaxLengthWatcher is given 1000 as the limit for the explanation text.
        et_content.addTextChangedListener(new MaxLengthWatcher(1000, et_content,context));
        popWindowView = new PopWindowView();
        IdealRecorder.init(context);
        gson = new Gson();
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(MediaBean bean, int position) {
                // The add methods below set ftype 1 for photos, 2 for audio recordings and 3 for
                // videos.
                int ftype = bean.getFtype();
                if(ftype == 1){

                    // The viewer receives this single path in imgList, starting at position 0.
                    if(!TextUtils.isEmpty(bean.getSource())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", bean.getSource());
                        NewIntentUtil.ParamtoNewActivity(context, AlbmWatcherStrAty.class, bundle);
                    }

                }else if(ftype == 3){
                    // Stops any audio that is playing before the video player activity opens.
                    if(bindService!=null) {
                        bindService.stop();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getSource());
                    intent.setClass(context, VideoPlayerActivity.class);
                    context.startActivity(intent);

                }else if(ftype == 2){
                    if(bindService!=null) {
                        currentPlayPosition = position;
                        // A playing item is stopped. Otherwise the player is stopped first, so
                        // that only this source plays. The grid is then redrawn to show the new
                        // flag.
                        if(bean.isPlaying()){
                            bean.setPlaying(false);
                            bindService.stop();
                        }else{
                            bindService.stop();
                            bean.setPlaying(true);
                            bindService.play(bean.getSource());

                        }
                        mediaAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }




    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_submit://提交

                // The explanation is required, but attachments are optional: submitFile goes
                // straight to submitHomework when mediaList is empty.
                String comment = et_content.getText().toString().trim();
                if(TextUtils.isEmpty(comment)){
                    ToastUtil.showLogToast(context, "请填写作业说明");
                    return;
                }
                // Drops Codes left from an earlier attempt, such as one that failed halfway, so
                // that files are not listed twice.
                mCodeList.clear();
                // start uploading again from the first file
                upDataDocPosition = 0;
                submitFile(mCodeList);

                break;
            case R.id.btn_close:

                // Clears the playing flag of the last tapped audio item before stopping the player
                // and closing.
                updateState();
                if(bindService!=null) {
                    bindService.stop();
                }
                dismiss();

                break;
            case R.id.ll_album://照片
                popWindowView.initAlbumWindow(context,"照片","视频");
                popWindowView.showAlbumWindow(ll_album);

                break;
            case R.id.ll_video://拍摄

                popWindowView.initVideoWindow(context,"拍照","拍视频");
                popWindowView.showVideoWindow(ll_video);

                break;
            case R.id.ll_sound_record://录音
                showAudioRecord();

                break;
        }
    }

    /**
     * Opens the system camera with the Uri from popWindowView; the picture comes back through
     * setTakePhotoResult.
     */
    public void showCamera(){
        popWindowView.showCamera(popWindowView.getUriFromSystemCamera());
    }

    /**
     * 选择照片
     */
    public void setAlbumResult(ArrayList<String> bundPhotoList) {
        // Null or empty picker results are ignored.
        if (bundPhotoList != null && bundPhotoList.size() > 0) {
            // removePic is given the current count so that it can trim the selection. The loop
            // then adds as many photo items (ftype 1) as the trimmed list holds.
            ArrayList<String> beyobndPhotoList = popWindowView.removePic(bundPhotoList, mediaList.size());
            for (int i = 0; i < beyobndPhotoList.size(); i++) {

                MediaBean mediaBean = new MediaBean(1,"",bundPhotoList.get(i));
                mediaList.add(mediaBean);

            }
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 拍照
     */
    public void setTakePhotoResult(){
        popWindowView.takepicResult(new PopWindowView.TakePicCallBack() {
            @Override
            public void takePicPath(String path) {
                // Each add path checks mediaList against Constant.MAX_SELECT_PHOTO_SIZE, so the
                // cap covers photos, videos and recordings together.
                if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {

                    MediaBean mediaBean = new MediaBean(1,"",path);
                    mediaList.add(mediaBean);
                    mediaAdapter.notifyDataSetChanged();

                } else {
                    MyApp.getInstance().ShowToast("最多只能选取"+Constant.MAX_SELECT_PHOTO_SIZE+"个!");
                }
            }
        });
    }


    /** 视频选取
     */
    public void setVedioResult(List<Video> videoList){
        if(videoList!=null&&videoList.size()>0){
            for(int i=0;i<videoList.size();i++){
                // Videos are added in order until the cap is reached; then a toast shows and the
                // rest are dropped. With a cap of, say, 9 and 7 items already listed, only the
                // first 2 of 5 chosen videos are added.
                if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                    Video video = videoList.get(i);
                    // The video's name and id are kept on the item; the upload uses only its path.
                    MediaBean mediaBean = new MediaBean(3,video.getName(),video.getPath());
                    mediaBean.setVideoId(video.getId());
                    mediaList.add(mediaBean);
                } else {
                    MyApp.getInstance().ShowToast("最多只能选取"+Constant.MAX_SELECT_PHOTO_SIZE+"个!");
                    break;
                }
            }
            mediaAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 录像
     */
    public void setVideoRecorderResult(MediaBean mediaBean){
        // A recorded video arrives as a ready MediaBean and is added without the cap check.
        if(mediaBean!=null) {
            mediaList.add(mediaBean);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 录音
     */
    public void showAudioRecord() {
        if(!isRecordDialogShow) {

            RecordDialogFragment dialogFragment = RecordDialogFragment.newInstance();
            // context is cast to FragmentActivity to reach its fragment manager.
            FragmentActivity ac = (FragmentActivity) context;
            dialogFragment.show(ac.getSupportFragmentManager(), "dialog");
            // Set right after show, so a second tap opens nothing until the dialog is cancelled.
            isRecordDialogShow = true;
            dialogFragment.setOnCancelListener(new RecordDialogFragment.OnCancelInterface() {
                @Override
                public void onCancel() {
                    // Lets showAudioRecord open a new dialog once this one is cancelled.
                    isRecordDialogShow = false;
                }
            });

            dialogFragment.setOnCompleteCallBack(new RecordDialogFragment.OnCompleteCallBack() {
                @Override
                public void onCallback(String path, String seconds) {

                    mediaAdapter.notifyDataSetChanged();
                    // A recording is stored as ftype 2 with the length text from the recorder.
                    // That text later becomes the msg of its Code.
                    if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {

                        MediaBean mediaBean = new MediaBean(2,"",path);
                        mediaBean.setLength(seconds);
                        mediaList.add(mediaBean);
                        mediaAdapter.notifyDataSetChanged();

                    } else {
                        MyApp.getInstance().ShowToast("最多只能选取"+Constant.MAX_SELECT_PHOTO_SIZE+"个!");
                    }

                }
            });

        }


    }


    /**
     * Builds the HwSubmitBean from taskId, the trimmed text and one HwFileBean per uploaded Code,
     * in upload order, then posts it as JSON. It runs on the UI thread because submitFile
     * schedules it there.
     */
    private void submitHomework(List<Code> mCodeList){
        String content =  et_content.getText().toString().trim();
        HwSubmitBean hwSubmitBean = new HwSubmitBean();
        hwSubmitBean.setRid(taskId);
        hwSubmitBean.setContent(content);
        List<HwFileBean> mcontent = new ArrayList<>();
        for(int i=0;i<mCodeList.size();i++){
            Code code = mCodeList.get(i);
            HwFileBean fileBean = new HwFileBean();
            fileBean.setFn(code.getFn());
            try {
                // The size is read from the local file the Code points at. If an exception occurs,
                // fz stays unset and the file is still listed.
                File file = new File(code.getUrl());
                long fileSize = file.length();
                fileBean.setFz(fileSize);
            }catch (Exception e){
                e.printStackTrace();
            }
            fileBean.setType(""+code.getType());
            fileBean.setSource(code.getSource());
            // time is the number after the first colon of msg, as parsed by strToInteger.
            fileBean.setTime(""+strToInteger(code.getMsg()));
            mcontent.add(fileBean);
        }
        hwSubmitBean.setMcontent(mcontent);
        String resultJson = gson.toJson(hwSubmitBean);
        YLWLog.d(resultJson);

        // Both callbacks switch to the UI thread before hiding the loading dialog or showing a
        // toast.
        ToolsUtil.postToJson(context, "https://homework-server.example:32070/educiotcourse/student/work/submit", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                YLWLog.e(returnStr);
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity)context).dissMissDialog();

                        // The owner learns of success only through onSubmitCallBack; this method
                        // does not close the panel.
                        if(onSubmitCallBack!=null){
                            onSubmitCallBack.onCallback();

                        }

                    }
                });
            }

            @Override
            public void onFailure(String err) {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((BaseRequActivity)context).dissMissDialog();
                        ToastUtil.showLogToast(context, err);
                    }
                });
            }
        });

    }

    /**
     * Codes returned for each uploaded attachment, in mediaList order. submitFile fills it and
     * submitHomework reads it.
     */
    private List<Code> mCodeList = new ArrayList<>();

    /**
     * Index of the next attachment to upload; each successful upload advances it by one.
     */
    private int upDataDocPosition = 0;
    /**
     * Uploads mediaList[upDataDocPosition]. On success it records the Code, advances the index and
     * calls itself again, so the files go up strictly one after another. When the index passes the
     * end, or the list is empty, it posts the homework. A failure hides the loading dialog, shows
     * a toast and ends the chain; pressing submit again restarts from the first file. Every caller
     * here passes the mCodeList field, and showDialog runs on each step, including the last.
     */
    public void submitFile(List<Code> mCodeList) {
        ((BaseRequActivity)context).showDialog();
        if (mediaList!=null && mediaList.size() > 0) {

            // With three items, indexes 0, 1 and 2 upload; at 3 this check fails and the else
            // branch submits.
            if ( upDataDocPosition <= mediaList.size() - 1) {
                final MediaBean moItem = mediaList.get(upDataDocPosition);
                String filepath = moItem.getSource();
                final String title = ToolsUtil.returnPhotoName(filepath);
                // Size of the local file as measured by FileUtil with unit argument 3; it chooses
                // between the two upload routes.
                double filesize = FileUtil.getFileOrFilesSize(filepath, 3);
                YLWLog.d("filesize ==" + filesize);

                // Values of 20 and above go to LargeFileUploadUtil; smaller values use
                // ToolsUtil.upLoadFileForBack.
                if (filesize == 20 || filesize > 20) {
                    LargeFileUploadUtil largeFileUploadUtil = new LargeFileUploadUtil();
                    largeFileUploadUtil.uploadFilePn("https://homework-server.example:32070/file/upload/2", filepath);
                    largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {
                        @Override
                        public void onFail(Exception e) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                   ((BaseRequActivity)context).dissMissDialog();
                                    ToastUtil.showLogToast(context, "上传文件失败");
                                }
                            });
                        }

                        @Override
                        public void onSuccess(String fn) {
                            // The large-file route returns only a file name, so the Code is built
                            // here. Its url is the local path and its source is the name from
                            // ToolsUtil.returnPhotoName.
                            Code code = new Code();
                            code.setFn(fn);
                            code.setUrl(moItem.getSource());
                            code.setSource(title);
                            // Maps item kinds to upload types: photo 1 to 0, audio 2 to 2, video 3
                            // to 3. Audio and video also carry their length in msg.
                            if (moItem.getFtype() == 1) {
                                code.setType(0);
                            } else if (moItem.getFtype() == 2) {
                            code.setType(2);
                                code.setMsg(moItem.getLength());
                            }else if (moItem.getFtype() == 3) {
                                code.setType(3);
                                code.setMsg(moItem.getLength());
                            }
                            mCodeList.add(code);

                            upDataDocPosition = upDataDocPosition + 1;
                            submitFile(mCodeList);
                        }
                    });
                } else {

                    // Photos pass 400 to the upload helper; other kinds pass 0.
                    int maxSize = 0;
                    if (moItem.getFtype() == 1) {
                        maxSize = 400;
                    }
                    ToolsUtil.upLoadFileForBack(context, title, filepath, maxSize, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            YLWLog.e("submitFile==" + returnStr);
                            // The small-file route parses the server's reply into the Code, then
                            // adds the local path and type the same way as the large-file route.
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            code.setUrl(moItem.getSource());
                            if (moItem.getFtype() == 1) {
                                code.setType(0);
                            } else if (moItem.getFtype() == 2) {
                                 code.setType(2);
                                code.setMsg(moItem.getLength());
                            }else if (moItem.getFtype() == 3) {
                                code.setType(3);
                                code.setMsg(moItem.getLength());
                            }
                            mCodeList.add(code);

                            upDataDocPosition = upDataDocPosition + 1;
                            submitFile(mCodeList);

                        }

                        @Override
                        public void onFailure(String err) {
                            YLWLog.e("submitFile==" + err);
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((BaseRequActivity)context).dissMissDialog();
                                    ToastUtil.showLogToast(context, "上传文件失败");
                                }
                            });
                        }
                    });
                }

            } else {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Always run on the UI thread, since submitHomework reads et_content.
                        submitHomework(mCodeList);
                    }
                });
            }

        } else {

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitHomework(mCodeList);
                }
            });

        }
    }

    /**
     * Returns the integer after the first colon, or 0 when the text is null, empty or has no
     * colon, or when that part is not a number. For example, "00:45" gives 45 and "45" gives 0.
     */
    private static int strToInteger(String str) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(str)&&str.contains(":")) {

                // Only the second part counts, so "1:02:30" gives 2. "abc:" splits to a single
                // part, and the caught index error leaves 0.
                String duration = str.split(":")[1];
                result = Integer.parseInt(duration);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void setTaskId(String taskId){
        this.taskId = taskId;
    }

    /**
     * Clears the playing flag of the item at currentPlayPosition and redraws. An index past the
     * end of the list throws, is caught, and leaves the list as it was.
     */
    public void updateState(){
        try {
            if(currentPlayPosition!=-1&&mediaList!=null&&mediaList.size()>0) {

                mediaList.get(currentPlayPosition).setPlaying(false);
                mediaAdapter.notifyDataSetChanged();

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Must be called before audio items can play from the grid.
     */
    public void setPlayService(MediaplayerBinderService bindService){
        this.bindService = bindService;
    }

    public void setOnSubmitCallBack(OnSubmitCallBack onSubmitCallBack) {
        this.onSubmitCallBack = onSubmitCallBack;
    }

    /**
     * Called on the UI thread after the submission request succeeds.
     */
    public interface OnSubmitCallBack {

        void onCallback();
    }
}
