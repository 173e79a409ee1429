/*
 * Runs the screen where a teacher creates a custom homework assignment with a name, description,
 * recipient students, deadline and optional photo, video and voice attachments, then publishes it.
 * initView reads the course id and name from the launching intent, sets up the deadline picker and
 * attachment grid, and binds the audio playback service, while getData loads the teacher's courses
 * for the course-change wheel. Attachments arrive through onActivityResult and the record dialog
 * into mediaList, which the grid adapter and the playback listeners share, with
 * currentPlayPosition marking the recording now playing. Publishing validates with checkInfo, then
 * submitFile uploads mediaList one item at a time through its callbacks, collecting Code results
 * in mCodeList, and finally assignmentHomework posts the assignment as JSON.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TeacherExerciseHistoryAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AssignmentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AttachmentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UserIdBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.PopWindowView;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.FileUtil;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.LargeFileUploadUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.Recorder.IdealRecorder;
import com.dalsarex.welvenia.Widget.Recorder.utils.FileUtils;
import com.dalsarex.welvenia.Widget.Recorder.view.RecordDialogFragment;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  自定义作业 创建
 */

public class CustomHomeworkAty extends BaseRequActivity {

    /**
     * Views injected from the layout by ButterKnife; et_course_name holds the assignment name,
     * which is prefilled in initView and rewritten when the course is changed.
     */
    @BindView(R.id.et_course_name)
    EditText et_course_name;
    @BindView(R.id.et_describe)
    EditText et_describe;
    /**
     * kv_public_range shows a summary of the chosen students, and kv_end_time holds the chosen
     * deadline, whose right value checkInfo and assignmentHomework read back.
     */
    @BindView(R.id.kv_public_range)
    KeyValueView kv_public_range;
    @BindView(R.id.kv_end_time)
    KeyValueView kv_end_time;
    @BindView(R.id.tv_change_course)
    TextView tv_change_course;
    /**
     * Attachment grid backed by mediaList; the three layouts below are the entry points for album,
     * video and voice recording.
     */
    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;
    @BindView(R.id.ll_album)
    LinearLayout ll_album;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.ll_sound_record)
    LinearLayout ll_sound_record;

    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Built only once queryCourse returns at least one course, so it stays null until then and
     * onViewClick checks for that.
     */
    private WheelBottomPopWindow  courseWindow;
    private TimePickerView picker ;
    private PopWindowView popWindowView; // 拍照 popwindow
    /**
     * The same list object is handed to MediaAdapter, so adding to it and calling
     * notifyDataSetChanged updates the grid; its order is also the upload order and the attachment
     * rank.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    private MediaAdapter mediaAdapter;
    /**
     * Replaced wholesale by the result of ChoosePersonAty and sent back to it as the current
     * selection; checkInfo requires it to be non-empty.
     */
    private List<StudentBean> selectList = new ArrayList<>();
    /**
     * Upload results in the same order as mediaList; cleared before each publish attempt and read
     * by assignmentHomework.
     */
    private List<Code> mCodeList = new ArrayList<>();

    /**
     * Request code for the student chooser, told apart in onActivityResult from the camera (11),
     * album (677), video pick (199) and video recording (99) codes.
     */
    private final  static int SELLECT_STUDENT = 198;// 选择 学生
    /**
     * Course id and name, first from the intent and later from the course wheel; cid is sent as
     * the assignment's course id.
     */
    private String cid,cname;
    /**
     * Index in mediaList of the recording being played, or -1 when nothing plays; the item click,
     * the record button and both playback listeners read and reset it.
     */
    private int currentPlayPosition=-1;
    /**
     * Set true only in onServiceConnected, so unBind does nothing if the connection never
     * completed.
     */
    private boolean isBindService = false;
    /**
     * Playback service instance, null until onServiceConnected runs and again after
     * onServiceDisconnected.
     */
    private MediaplayerBinderService bindService;
    /**
     * Stops a second record dialog from opening while one is up; only the dialog's cancel callback
     * sets it back to false.
     */
    private boolean isRecordDialogShow = false;
    /**
     * Index of the next mediaList item that submitFile uploads; it must be 0 when a publish
     * starts.
     */
    private int upDataDocPosition=0;

    @Override
    public int setContentView() {
        return R.layout.activity_custom_homework;
    }

    @Override
    public void initView() {
        // The launching intent must carry a bundle extra named "bundle" holding "cid" and "cname";
        // getBundleExtra returns null when it is absent.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        cname = getIntent().getBundleExtra("bundle").getString("cname");

        IdealRecorder.init(this);  // 音频录制 初始化
        initTitleBar();
        // Deadline picker with date and time, built once here and shown from the end-time row.
        initPicker(TimePickerView.Type.ALL);
        // Length watchers with the limits 1000 for the description and 200 for the name, as passed
        // in.
        et_describe.addTextChangedListener(new MaxLengthWatcher(1000, et_describe, this));
        et_course_name.addTextChangedListener(new MaxLengthWatcher(200, et_course_name, this));
        // Default name is today's month and day, then the course name, then a fixed suffix; for
        // example on the fifth of March with cname "Math" it begins "03-05Math".
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        String monthDate  = formatter.format(currentTime);
        et_course_name.setText(monthDate+cname+"作业");

        popWindowView = new PopWindowView(); // 拍照 popwindow
        // Five attachments per row.
        recycler_media.setLayoutManager(new GridLayoutManager(this,5)); //  多媒体 展示
        mediaAdapter = new MediaAdapter(this,mediaList);
        recycler_media.setAdapter(mediaAdapter);
        // Dispatches on the item's ftype, using the same codes as the MediaBean constructors
        // below: 1 photo, 2 voice recording, 3 video.
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MediaBean bean, int position) {
                int ftype = bean.getFtype();
                if (ftype==1){ //  图片
                    // A photo opens the viewer only when it has a path, passed as a single string
                    // with position 0.
                    if (!TextUtils.isEmpty(bean.getSource())){
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition",0);
                        bundle.putString("imgList", bean.getSource());
                        NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                    }
                }else if (ftype==3){ // 视频
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getSource());
                    intent.setClass(mContext, VideoPlayerActivity.class);
                    mContext.startActivity(intent);
                }else if (ftype==2){ // 录音
                    // Voice items toggle: a playing item is stopped; otherwise any current
                    // playback is stopped first so the service plays only one file, then this one
                    // starts.
                    currentPlayPosition = position;
                    if (bean.isPlaying()){
                        bean.setPlaying(false);
                        bindService.stop();
                    }else {
                        bindService.stop();
                        bean.setPlaying(true);
                        bindService.play(bean.getSource());
                    }
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        });
        // Clears the recorder's cache directory on each screen start, so recordings left from an
        // earlier visit are dropped before new ones are made.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);  // 清空 录音 缓存文件
        // Playback needs the service, which arrives asynchronously through serviceConnection.
        bindService();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("自定义作业");
    }

    @Override
    public void getData() {
        // Loads the teacher's courses so the change-course wheel can be built.
        queryCourse();
    }

    @OnClick({R.id.btn_publish,R.id.tv_change_course,R.id.kv_public_range,R.id.kv_end_time,R.id.ll_album,R.id.ll_video,R.id.ll_sound_record})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.btn_publish:  // 发起作业
                // Publishing only starts once every required field passes checkInfo.
                if (checkInfo()) {
                    List<MediaBean> largeFileList = new ArrayList<>();
                    for (int i = 0; i < mediaList.size(); i++) {
                        MediaBean moItem = mediaList.get(i);
                        double filesize = FileUtil.getFileOrFilesSize(moItem.getSource(), 3);
                        Log.d("filesize ==",""+filesize);
                        // Uses the same threshold of 20 in size unit 3 that submitFile uses to
                        // choose the large-file upload path.
                        if (filesize == 20 || filesize > 20){ // 大文件上传 通道
                            largeFileList.add(moItem);
                        }
                    }
                    // Resetting the result list and index lets a retry after a failed upload start
                    // again from the first file without keeping Codes from the previous attempt.
                    mCodeList.clear();
                    upDataDocPosition = 0;
                    submitFile(mCodeList);
                }
                break;
            case R.id.tv_change_course:  // 换课
                // Null until the course list has loaded with at least one course.
                if (courseWindow != null) {
                    courseWindow.showPopWindow(view);
                }
                break;
            case R.id.kv_public_range:  //  发布 范围
                // The chooser gets the course id and the current selection, and its result comes
                // back under SELLECT_STUDENT.
                Bundle bundle = new Bundle();
                bundle.putString("courseid",cid);
                bundle.putSerializable("select_person_list",(Serializable)selectList);
                NewIntentUtil.haveResultNewActivity(this, ChoosePersonAty.class,SELLECT_STUDENT,bundle);
                break;
            case R.id.kv_end_time:  // 截止时间
                picker.show();
                break;
            case R.id.ll_album:// 拍照
                popWindowView.initAlbumWindow(this,"照片","视频");
                popWindowView.showAlbumWindow(ll_album);
                break;
            case R.id.ll_video:// 视频
                popWindowView.initVideoWindow(this,"拍照","拍视频");
                popWindowView.showVideoWindow(ll_video);
                break;
            case R.id.ll_sound_record:// 音频录制
                // Stops any playing recording and clears its playing flag before recording, so
                // playback and recording do not overlap and the grid shows nothing playing.
                if (currentPlayPosition!=-1){
                    bindService.stop();
                    mediaList.get(currentPlayPosition).setPlaying(false);
                    currentPlayPosition = -1;
                    mediaAdapter.notifyDataSetChanged();
                }
                showAudioRecord(view);
                break;
        }
    }

    /**
     * Opens the record dialog unless one is already showing; a finished recording is added as
     * ftype 2 with its length in seconds, as long as the list is below the attachment cap,
     * otherwise a toast is shown instead.
     */
    public void showAudioRecord(View view){
        if (!this.isRecordDialogShow){ // 音频录制
            RecordDialogFragment dialogFragment = RecordDialogFragment.newInstance();
            dialogFragment.show(getSupportFragmentManager(),"dialog");
            this.isRecordDialogShow = true;
            dialogFragment.setOnCancelListener(new RecordDialogFragment.OnCancelInterface() {
                @Override
                public void onCancel() {
                    isRecordDialogShow = false;
                }
            });
            dialogFragment.setOnCompleteCallBack(new RecordDialogFragment.OnCompleteCallBack() {
                @Override
                public void onCallback(String path,String seconds) {
                    if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                        MediaBean mediaBean = new MediaBean(2, "", path);
                        mediaBean.setLength(seconds);
                        mediaList.add(mediaBean);
                        mediaAdapter.notifyDataSetChanged();
                    } else {
                        MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                    }
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 11 is the camera permission request; the first grant result decides whether
        // the camera opens with a URI obtained from popWindowView.
        switch (requestCode) {
            //调用系统相机申请拍照权限回调
            case 11:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    popWindowView.showCamera(popWindowView.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                // Other permission codes go to the base activity.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: popWindowView resolves the photo path and it is added as ftype 1 if there
        // is room under the cap.
        if (requestCode == 11){  // 相机
            popWindowView.takepicResult(new PopWindowView.TakePicCallBack() {
                @Override
                public void takePicPath(String path) {
                    dissMissDialog();
                    if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                        MediaBean mediaBean = new MediaBean(1, "", path);
                        mediaList.add(mediaBean);
                        mediaAdapter.notifyDataSetChanged();
                    } else {
                        MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                    }
                }
            });
        }else if (requestCode == 677) { // 图片选择
            if (data != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                if (bundPhotoList != null) {
                    ArrayList<String> beyobndPhotoList = popWindowView.removePic(bundPhotoList,mediaList.size());// 去除 超出容器
                    for (int i = 0; i < beyobndPhotoList.size(); i++) {
                        MediaBean mediaBean = new MediaBean(1, "", bundPhotoList.get(i));
                        mediaList.add(mediaBean);
                    }
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        }else if (requestCode == 199 && resultCode == RESULT_OK) { // 视频选择
            List<Video> videoList = (List<Video>) data.getExtras().get("selectedData");
            if (videoList != null && videoList.size() > 0) {
                for (int i = 0; i < videoList.size(); i++) {
                    if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                        Video video = videoList.get(i);
                        MediaBean mediaBean = new MediaBean(3, video.getName(), video.getPath());
                        mediaBean.setVideoId(video.getId());
                        mediaList.add(mediaBean);
                    } else {
                        MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
                        break;
                    }
                }
                mediaAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 99 && resultCode == RESULT_OK) { // 视频录制
            String path = data.getStringExtra("path");
            String imgPath =  data.getStringExtra("imagePath");
            String videoDuration =  data.getStringExtra("videoDuration");
            if (mediaList.size() < Constant.MAX_SELECT_PHOTO_SIZE) {
                MediaBean mediaBean = new MediaBean(3, "", path);
                mediaBean.setVideoImgPath(imgPath);
                mediaBean.setLength(videoDuration);
                mediaList.add(mediaBean);
                mediaAdapter.notifyDataSetChanged();
            } else {
                MyApp.getInstance().ShowToast("最多只能选取" + Constant.MAX_SELECT_PHOTO_SIZE + "个!");
            }
        }else if (requestCode==SELLECT_STUDENT && resultCode == RESULT_OK) { // 选中 学生
            // selectList is replaced before the null check, so an empty or null result clears the
            // selection but leaves the previous summary text on screen.
            selectList = (List<StudentBean>) data.getExtras().get("select_person_list");
            String showStr = "";
            // Up to three names are joined with the separator; with more, the total count follows,
            // so students A to E give "A、B、C" then "等5人".
            if (selectList != null && selectList.size() > 0) {
                int size = selectList.size();
                if (size>3){
                    size=3;
                }
                for (int i = 0; i < size; i++) {
                    StudentBean selectBean = selectList.get(i);
                    String name = selectBean.getRealname();
                    if (i==0){
                        showStr+=name;
                    }else {
                        showStr+="、"+name;
                    }
                }
                if (selectList.size()>3){
                    kv_public_range.setValue(showStr + "等"+selectList.size()+"人");
                }else {
                    kv_public_range.setValue(showStr + size + "人");
                }
            }
        }
    }

    /**
     * Sets up the deadline picker opened from the end-time row, starting at the current time, not
     * cyclic and cancelable.
     */
    public void initPicker(TimePickerView.Type type){
        picker = new TimePickerView(mContext);
        picker.initView(type,true);
        picker.setTime(new Date());
        picker.setCyclic(false);
        picker.setTitle("");
        picker.setCancelable(true);
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String dateStr) {
                // The picked value gets ":00" seconds and is compared as a string with now in
                // yyyy-MM-dd HH:mm:ss, which works because both are zero-padded to the same
                // layout; at 10:15:30 picking 10:15 gives 10:15:00, which sorts earlier and is
                // refused.
                String s=dateStr+":00";
                Date currentTime = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String ctimeStr = formatter.format(currentTime);
                if (s.compareTo(ctimeStr)<0){
                    ToastUtil.showLogToast(mContext,"只能选未来时间");
                }else {
                    // Only a future time is stored, and it is later sent as the assignment's last
                    // time.
                    kv_end_time.setValue(s, R.color.main_text);
                }
            }
        });
    }

    /**
     * Checks name, recipients, description and deadline in that order; the first missing one shows
     * a toast and the method returns false. Attachments are optional.
     */
    private boolean checkInfo(){
        boolean b=false;
        String courseName = et_course_name.getText().toString().trim();
        if (TextUtils.isEmpty(courseName)) {
            ToastUtil.showLogToast(this, "请输入作业名称");
        }else if (selectList==null || selectList.size()==0){
            ToastUtil.showLogToast(this,"请选择发布范围");
        }else {
            String describe = et_describe.getText().toString().trim();
            if (TextUtils.isEmpty(describe)) {
                ToastUtil.showLogToast(this, "请填写作业说明");
            }else {
                String endtime  = kv_end_time.getRightValue();
                if (TextUtils.isEmpty(endtime)){
                    ToastUtil.showLogToast(this, "请选择截止时间");
                }else {
                    b=true;
                }
            }
        }
        return b;
    }

    /**** 发布 作业 ****/
    private void  assignmentHomework(List<Code> mCodeList){
        // Builds the assignment from the form and the upload results, posts it, and on success
        // opens the teacher's history and closes this screen; it expects mCodeList to be in
        // mediaList order.
        String courseName  = et_course_name.getText().toString().trim();
        String describe  = et_describe.getText().toString().trim();
        String endtime  = kv_end_time.getRightValue();

        AssignmentBean assignmentBean = new AssignmentBean();
        // Type "1" marks a custom assignment, with chapter and section both "0".
        assignmentBean.setAtype("1");  // 自定义作业
        assignmentBean.setAssignment(courseName);
        assignmentBean.setCourseId(cid);
        assignmentBean.setDescribe(describe);
        assignmentBean.setLastTime(endtime);
        assignmentBean.setChapterId("0");
        assignmentBean.setSectionId("0");

        // One entry per selected student, carrying class id and user id.
        List<UserIdBean> userIds = new ArrayList<>();
        for (StudentBean studentBean : selectList) {
            UserIdBean userIdBean = new UserIdBean();
            userIdBean.setClassId(studentBean.getClassId());
            userIdBean.setUserId(studentBean.getUserid());
            userIds.add(userIdBean);
        }
        assignmentBean.setUserIdList(userIds);

        List<AttachmentBean> attachmentList = new ArrayList<>();
        // Rank is the list index, so attachments keep the order they had in the grid.
        for (int i = 0; i < mCodeList.size(); i++) {
            Code code = mCodeList.get(i);
            AttachmentBean attachmentBean = new AttachmentBean();
            attachmentBean.setFilename(code.getSource());
            attachmentBean.setFn(code.getFn());
            try {
                // The size comes from the local file at the path submitFile stored in url;
                // File.length gives 0 for a missing file.
                File file = new File(code.getUrl());
                long fileSize = file.length();
                attachmentBean.setFz(fileSize);
            }catch (Exception e){e.printStackTrace();}
            // Type is 0 for photo, 2 for voice and 3 for video, as set in submitFile; len turns
            // the stored length text into seconds, and text without ':' gives 0.
            attachmentBean.setFtype(code.getType());
            attachmentBean.setLen(strToInteger(code.getMsg()));
            attachmentBean.setRank(i);
            attachmentList.add(attachmentBean);
        }
        assignmentBean.setAttachmentList(attachmentList);
        String resultJson = gson.toJson(assignmentBean);
        YLWLog.d(resultJson);
        // Callbacks may come off the main thread, so each switches to the UI thread before closing
        // the progress dialog that submitFile opened.
        ToolsUtil.postToJson(this, "https://api.example:32070/course/add/assignment", resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                YLWLog.e(returnStr);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        ToastUtil.showLogToast(mContext,"发布成功");
                        Intent intent=new Intent();
                        intent.setClass(mContext, TeacherExerciseHistoryAty.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });
    }

    /**
     * Builds the change-course wheel; confirming replaces cid and sets the name to today's month
     * and day followed by the course name, without the suffix initView adds.
     */
    private void initCourseWheelView(List<GradeTarget> list){
        courseWindow = new WheelBottomPopWindow<>(mContext, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                Date currentTime = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
                String monthDate  = formatter.format(currentTime);
                cname=monthDate+gradeTarget.getSname();
                cid = gradeTarget.getSid();
                et_course_name.setText(cname);
            }

            @Override
            public void Cancle() {

            }
        });
        courseWindow.setData(list);
    }

    /**
     * 查询 课程
     *
     * */
    private void queryCourse(){
        Map<String,Object> map = new HashMap<>();
        // Only the first page of up to 200 courses is asked for. If the list comes back empty,
        // courseWindow is never built, and tapping to change course then does nothing.
        map.put("page",1);
        map.put("size",200);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/teaching/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                // Each course in the response becomes a GradeTarget of id and name for the wheel.
                CourseResult resultBean = gson.fromJson(returnStr,CourseResult.class);
                List<CourseBean> datas = resultBean.getData();
                List<GradeTarget> list = new ArrayList<>();
                if (datas!=null && datas.size()>0){
                    for (int i=0;i<datas.size();i++){
                        CourseBean courseBean = datas.get(i);
                        list.add(new GradeTarget(courseBean.getCid(),courseBean.getCname()));
                    }
                    initCourseWheelView(list);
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
    * 上传  作业  文件  到 服务器
    *
    * */
    public void submitFile(final List<Code> mCodeList) {
        // Uploads mediaList one item per call, showing the progress dialog each time; each success
        // stores a Code, moves the index on and calls this method again, and once the index passes
        // the end, or the list is empty, the assignment is published. The caller must clear
        // mCodeList and set upDataDocPosition to 0 first.
        showDialog();
        if (!isListNull(mediaList)) {
            // With three items, positions 0, 1 and 2 are uploaded and the call at position 3
            // publishes.
            if (upDataDocPosition <= mediaList.size() - 1) {
                final MediaBean moItem = mediaList.get(upDataDocPosition);
                String filepath = moItem.getSource();
                final String title = ToolsUtil.returnPhotoName(filepath);
                // The size in unit 3 picks the path: 20 or more goes to the large-file uploader,
                // anything smaller to the normal upload.
                double filesize = FileUtil.getFileOrFilesSize(filepath, 3);
                YLWLog.d(""+filesize);
                if (filesize == 20 || filesize > 20){ // 大文件 上传
                    LargeFileUploadUtil largeFileUploadUtil= new LargeFileUploadUtil();
                    largeFileUploadUtil.uploadFilePn("https://api.example:32070/file/upload/2",filepath);
                    // The large-file path builds its Code locally from the returned file name, the
                    // local path and the title.
                    largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback(){
                        @Override
                        public void onFail(Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                    ToastUtil.showLogToast(mContext,"上传文件失败");
                                }
                            });
                        }

                        @Override
                        public void onSuccess(String fn) {
                            Code code = new Code();
                            code.setFn(fn);
                            code.setUrl(moItem.getSource());
                            code.setSource(title);
                            // Maps the grid's ftype to the attachment type: photo 1 to 0, voice 2
                            // to 2, video 3 to 3; voice and video also keep their length text in
                            // msg.
                            if (moItem.getFtype()==1){
                                code.setType(0);
                            }else if (moItem.getFtype()==2){
                                code.setType(2);
                                code.setMsg(moItem.getLength()); // 枚举录音时间 使用
                            }else if (moItem.getFtype()==3){
                                code.setType(3);
                                code.setMsg(moItem.getLength()); // 枚举视频时间 使用
                            }
                            mCodeList.add(code);
                            // The index must move on before the recursive call, or the same file
                            // would be uploaded again.
                            upDataDocPosition++;
                            submitFile(mCodeList);
                        }
                    });
                }else { // 服务器 上传
                    // The normal upload gets 400 for photos and 0 for every other type.
                    int maxSize = 0;
                    if (moItem.getFtype()==1){
                        maxSize = 400;
                    }
                    ToolsUtil.upLoadFileForBack(this, title, filepath, maxSize, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            YLWLog.e(returnStr);
                            // The server's reply becomes the Code, and url is overwritten with the
                            // local path so assignmentHomework can read the file size.
                            Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                            code.setUrl(moItem.getSource());
                            if (moItem.getFtype()==1){
                                code.setType(0);
                            }else if (moItem.getFtype()==2){
                                code.setType(2);
                                code.setMsg(moItem.getLength()); // 枚举录音时间 使用
                            }else if (moItem.getFtype()==3){
                                code.setType(3);
                                code.setMsg(moItem.getLength()); // 枚举视频时间 使用
                            }
                            mCodeList.add(code);
                            upDataDocPosition++;
                            submitFile(mCodeList);
                        }

                        @Override
                        public void onFailure(String err) {
                            YLWLog.e(err);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                    ToastUtil.showLogToast(mContext,"上传文件失败");
                                }
                            });
                        }
                    });
                }

            } else {
                // Publishing runs on the UI thread because this branch is reached from upload
                // callbacks.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        assignmentHomework(mCodeList); // 发布 作业
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    assignmentHomework(mCodeList); // 发布 作业
                }
            });
        }
    }

    /**
     * Parses a colon-separated duration into seconds, for example "00:15" gives 15 and "1:05" gives
     * 65. A null string, an empty string, a string with no ':' or a part that is not a number all
     * give 0.
     */
    private static int strToInteger(String str){
        int result = 0;
        try {
            if (!TextUtils.isEmpty(str)&&str.contains(":")){
                for (String part : str.split(":")) {
                    // Each part shifts the total up by a factor of 60, so "1:02:03" goes 1, then
                    // 62, then 3723.
                    result = result * 60 + Integer.parseInt(part.trim());
                }
            }
        }catch (Exception e){
            result = 0;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 绑定 播放语音 服务
     *
     */
    private void bindService(){
        // Binding with BIND_AUTO_CREATE starts the service if needed; isBindService turns true
        // only once the connection arrives.
        if(!isBindService){
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }
    private void unBind(){
        // Unbinds only after a completed connection and marks the activity unbound.
        if(isBindService){
            unbindService(serviceConnection);
            isBindService = false;
        }
    }
    /**
     * On connection takes the service from the binder and installs the completion and progress
     * listeners that keep the grid in step with playback.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder)iBinder;
            bindService = (MediaplayerBinderService) binder.getService();
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    try {
                        if (currentPlayPosition != -1){
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            });

            bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                @Override
                public void onProgress(String time) {
                    if (currentPlayPosition != -1){
                        MediaBean mediaBean = mediaList.get(currentPlayPosition);
                        mediaBean.setLength(time);
                        mediaAdapter.notifyItemChanged(currentPlayPosition);
                    }
                }
            });

            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Drops the service reference once the connection is lost.
            bindService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the playback service binding when the screen is destroyed.
        unBind();
    }
}
