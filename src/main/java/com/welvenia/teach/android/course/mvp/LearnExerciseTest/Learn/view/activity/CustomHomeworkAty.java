/*
 * Lets a teacher compose and publish a custom homework assignment with a name, description,
 * deadline, a set of students and optional photo, video or audio attachments. initView fills
 * defaults from the launching intent, getData loads the teacher's courses into a picker, and
 * onActivityResult collects the students chosen in ChoosePersonAty. Publishing runs checkInfo,
 * then submitFile uploads the selected media one at a time; each upload callback appends a Code to
 * mCodeList and calls submitFile again for the next index. When no files remain,
 * assignmentHomework turns the form and the Code list into one JSON post, and on success opens the
 * teacher's history screen and closes this one.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.LargeFileUploadUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Recorder.IdealRecorder;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.Widget.pictureSelector.PhotoDialogUtils;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.TeacherExerciseHistoryAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AssignmentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AttachmentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UserIdBean;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form screen whose state lives in its fields: the course id and name, the chosen students, the
 * uploaded attachment results and the index of the next file to upload.
 */
public class CustomHomeworkAty extends BaseRequActivity {

    @BindView(R2.id.recycler_media)
    RecyclerView recycler_media;
    @BindView(R2.id.et_describe)
    EditText et_describe;
    @BindView(R2.id.et_course_name)
    EditText et_course_name;
    @BindView(R2.id.kv_end_time)
    KeyValueView kv_end_time;
    @BindView(R2.id.kv_public_range)
    KeyValueView kv_public_range;
    @BindView(R2.id.tv_change_course)
    TextView tv_change_course;
    @BindView(R2.id.ll_sound_record)
    LinearLayout ll_sound_record;
    @BindView(R2.id.ll_album) //相册
    LinearLayout ll_album;
    @BindView(R2.id.ll_video) //相机
    LinearLayout ll_video;
    private PictureSelectorView pictureSelectorView;

    /**
     * Stays null until queryCourse returns at least one course, so the change-course tap does
     * nothing before then.
     */
    private WheelBottomPopWindow courseWindow;
    /**
     * Starts as the id from the launching intent and is replaced when a course is confirmed in
     * courseWindow; it is sent as the assignment's course id and handed to ChoosePersonAty.
     */
    private String cid;
    private String cname;
    /**
     * Request code that marks the student chooser's result in onActivityResult.
     */
    private static final int SELLECT_STUDENT = 198;
    private PhotoDialogUtils selectPhoto;
    private PhotoDialogUtils selectAudio;
    private HeadLayoutModel mHeadLayoutModel;
    private TimePickerView picker;
    private PhotoDialogUtils selectVideo;

    /**
     * Students the homework is published to; replaced by whatever ChoosePersonAty returns, and
     * checkInfo refuses to publish while it is null or empty.
     */
    private List<StudentBean> selectList = new ArrayList<>();
    /**
     * One Code per uploaded file, in the same order as the selected media; cleared before each
     * publish attempt.
     */
    private List<Code> mCodeList=new ArrayList<>();
    /**
     * Index into the picture selector's list of the next file submitFile will upload.
     */
    private int upDataDocPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.course_activity_custom_homework;
    }

    /**
     * Reads the launch extras, prepares the recorder, time picker and media grid, and fills a
     * default homework name.
     */
    @Override
    public void initView() {
        // The launching intent must carry a bundle under the key "bundle"; without it
        // getBundleExtra returns null and this line throws.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        cname = getIntent().getBundleExtra("bundle").getString("cname");

        // Recorder setup happens here, before any click handler can start an audio recording.
        IdealRecorder.init(this);
        initTitleBar();

        initPicker(TimePickerView.Type.ALL);

        // Caps the description at 1000 characters; the name field below is capped at 200.
        et_describe.addTextChangedListener(new MaxLengthWatcher(1000, et_describe, this));

        Date dat = new Date();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        String date = format.format(dat);
        // The default name is the current month and day in MM-dd form, then the course name, then
        // the homework suffix, so a course named Math gets the two-digit month, a dash, the
        // two-digit day, then Math and the suffix.
        et_course_name.setText(date+cname+"作业");
        et_course_name.addTextChangedListener(new MaxLengthWatcher(200, et_course_name, this));

        pictureSelectorView = new PictureSelectorView(this, recycler_media, 0,true,false);

        // Clears the directory named by FileUtils.FILE_DIR each time the screen is set up.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("自定义作业");
    }

    /**
     * Called by the base activity to load remote data; here it only fetches the course list.
     */
    @Override
    public void getData() {
        queryCourse();
    }

    /**
     * One handler for every clickable control, dispatching on the view id.
     */
    @OnClick({R2.id.btn_publish,R2.id.kv_end_time,R2.id.tv_change_course,R2.id.ll_album,R2.id.ll_video,R2.id.ll_sound_record,R2.id.kv_public_range})
    public void onViewClick(View view){
        int id = view.getId();
        if(id==R.id.btn_publish){
            // Publishing stops at the first failed form check; otherwise the Code list and upload
            // index are reset so a retry after a failed upload starts again from the first file.
            if (!checkInfo()) return;
            mCodeList.clear();
            upDataDocPosition = 0;
            submitFile(mCodeList);
        }else if(id == R.id.kv_end_time){
            picker.show();
        }else if(id == R.id.tv_change_course){
            // courseWindow exists only after queryCourse has loaded courses, so an early tap is
            // ignored.
            if(courseWindow!=null){
                courseWindow.showPopWindow(view);
            }
        }else if(id == R.id.kv_public_range){
            Bundle mBundle = new Bundle();
            mBundle.putString("courseid",this.cid);
            // The current selection goes out under the same key that onActivityResult reads the
            // new selection back from.
            mBundle.putSerializable("select_person_list", (Serializable) selectList);
            NewIntentUtil.haveResultNewActivity(this, ChoosePersonAty.class, SELLECT_STUDENT, mBundle);
        }else if(id==R.id.ll_album){
            // The album dialog is built once on first tap and reused afterwards; item one picks
            // photos and item two picks videos through pictureSelectorView.
            if(selectPhoto==null){
                selectPhoto = new PhotoDialogUtils(this);
                selectPhoto.setTitle("请选择");
                selectPhoto.setItem1("照片");
                selectPhoto.setItem2("视频");
                selectPhoto.setCancel(getResources().getString(R.string.cancle));
                selectPhoto.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                    @Override
                    public void photoDialogItem1() {
                        if(pictureSelectorView!=null){
                            pictureSelectorView.selectPhoto();
                        }
                    }

                    @Override
                    public void photoDialogItem2() {
                        if(pictureSelectorView!=null){
                            pictureSelectorView.selectVideo();
                        }
                    }

                    @Override
                    public void photoDialogItem3() {
                    }

                    @Override
                    public void photoDialogCancel() {
                    }
                });
                selectPhoto.showPop(findViewById(R.id.ll_album));
            }else {
                selectPhoto.showPop(findViewById(R.id.ll_album));
            }
        }else if(id==R.id.ll_video){
           // Same lazy pattern as the album dialog, but item one takes a photo and item two
           // records a video with the camera.
           if(selectVideo==null){
               selectVideo = new PhotoDialogUtils(this);
               selectVideo.setTitle("请选择");
               selectVideo.setItem1("拍照");
               selectVideo.setItem2("拍视频");
               selectVideo.setCancel(getResources().getString(R.string.cancle));
               selectVideo.initPopurWindow(new PhotoDialogUtils.PhotoDialogListenter() {
                   @Override
                   public void photoDialogItem1() {
                       if(pictureSelectorView!=null){
                           pictureSelectorView.takePhoto();
                       }
                   }

                   @Override
                   public void photoDialogItem2() {
                       if(pictureSelectorView!=null){
                           pictureSelectorView.recVideo();
                       }
                   }

                   @Override
                   public void photoDialogItem3() {

                   }

                   @Override
                   public void photoDialogCancel() {

                   }
               });
               selectVideo.showPop(findViewById(R.id.ll_video));
           }else {
               selectVideo.showPop(findViewById(R.id.ll_video));
           }
        }else if(id==R.id.ll_sound_record){
            // Audio recording is handed to pictureSelectorView, anchored on the record button.
            if(pictureSelectorView!=null){
                pictureSelectorView.recAudio(findViewById(R.id.ll_sound_record));
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(pictureSelectorView!=null){
            pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == SELLECT_STUDENT && resultCode==RESULT_OK) {
            // Replaces the selection outright; a null or empty list leaves the range label as it
            // was, and checkInfo will then block publishing.
            selectList = (List<StudentBean>) data.getExtras().get("select_person_list");
            String names="";
            // The label shows at most three names joined with the list separator; five students A
            // to E give "A、B、C" followed by the "and others, 5 people" wording, while two students
            // A and B give "A、B" followed by the count 2.
            if(selectList!=null&&selectList.size()>0){
                int size = selectList.size();
                if(size>3){
                    size=3;
                }
                for(int i=0;i<size;i++){
                    String realname = selectList.get(i).getRealname();
                    if(i==0){
                        names += realname;
                    }else {
                        names +="、"+realname;
                    }
                }

                if(selectList.size()>3){
                    kv_public_range.setValue(names+"等"+selectList.size()+"人");
                }else {
                    kv_public_range.setValue(names+size+"人");
                }
            }
        }

    }

    /**
     * Builds the deadline picker once; a selected time is only accepted if it is not earlier than
     * now.
     */
    public void initPicker(TimePickerView.Type type) {
        //时间选择器
        picker = new TimePickerView(mContext);
        picker.initView(type, true);
        //设置当前时间
        picker.setTime(new Date());
        //设置是否循环滚动
        picker.setCyclic(false);
        picker.setTitle("");
        picker.setCancelable(true);
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time) {
                // The picker's string gets ":00" seconds appended and is compared as text with the
                // current time formatted as yyyy-MM-dd HH:mm:ss, which orders correctly only while
                // both strings share that zero-padded layout.
                String s= time+":00";
                Date dat = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String date = format.format(dat);
                // A past time shows a toast and leaves the previously shown deadline untouched.
                if (s.compareTo(date) < 0) {
                    ToastUtil.showLogToast(mContext, "只能选未来时间");
                    return;
                }
                kv_end_time.setValue(s, R.color.main_text);
            }
        });
    }

    /**
     * Checks name, publish range, description and deadline in that order and toasts the first
     * missing one; attachments are optional.
     */
    private boolean checkInfo() {
        if (TextUtils.isEmpty(et_course_name.getText().toString().trim())) {
            ToastUtil.showLogToast(this, "请输入作业名称");
            return false;
        } else if (selectList==null||selectList.size()==0) {
            ToastUtil.showLogToast(this, "请选择发布范围");
            return false;
        } else if (TextUtils.isEmpty(et_describe.getText().toString().trim())) {
            ToastUtil.showLogToast(this, "请填写作业说明");
            return false;
        } else if (TextUtils.isEmpty(kv_end_time.getRightValue())) {
            ToastUtil.showLogToast(this, "请选择截止时间");
            return false;
        }
        return true;
    }


    /**
     * Builds the assignment request from the form and the uploaded files and posts it; runs on the
     * UI thread because it reads the EditText fields.
     */
    private void assignmentHomework(List<Code> mList_code) {
        String coureName = et_course_name.getText().toString().trim();
        String describe = et_describe.getText().toString().trim();

        String endTime = kv_end_time.getRightValue();

        AssignmentBean bean = new AssignmentBean();
        // Type "1" with chapter and section "0" are fixed for every homework built on this screen.
        bean.setAtype("1");
        bean.setAssignment(coureName);
        bean.setCourseId(cid);
        bean.setDescribe(describe);
        bean.setLastTime(endTime);
        bean.setChapterId("0");
        bean.setSectionId("0");
        List<UserIdBean> userIdList=new ArrayList<>();
        // Each chosen student becomes one entry holding their class id and user id.
        for(StudentBean item:selectList){
            UserIdBean userIdBean=new UserIdBean();
            userIdBean.setClassId(item.getClassId());
            userIdBean.setUserId(item.getUserid());
            userIdList.add(userIdBean);
        }
        bean.setUserIdList(userIdList);

        List<AttachmentBean> attachmentList=new ArrayList<>();
        // Rank is the list index, so attachments keep the order in which submitFile uploaded them.
        for (int i = 0; i < mList_code.size(); i++) {
            Code item=mList_code.get(i);
            AttachmentBean attachmentBean=new AttachmentBean();
            attachmentBean.setFilename(item.getSource());
            attachmentBean.setFn(item.getFn());
            try {
                // The Code's url holds the local file path set in submitFile, so the size sent is
                // the local file's length; if building the File fails, the exception is caught and
                // the size is left unset.
                File audioFile=new File(item.getUrl());
                attachmentBean.setFz(audioFile.length());
            }catch (Exception e){
                e.printStackTrace();
            }
            attachmentBean.setFtype(item.getType());
            try {
                // msg carries the duration for audio and video and "0" for images; an empty msg
                // gives 0, and text that is not a number leaves the length unset.
                attachmentBean.setLen(TextUtils.isEmpty(item.getMsg())?0:Integer.parseInt(item.getMsg()));
            }catch (Exception e){
                e.printStackTrace();
            }
            attachmentBean.setRank(i);
            attachmentList.add(attachmentBean);
        }
        bean.setAttachmentList(attachmentList);

        String resultJson = gson.toJson(bean);
        YLWLog.d("resultJson=="+resultJson);
        // Callbacks hop to the UI thread before touching the dialog or starting activities.
        ToolsUtil.postToJson(CustomHomeworkAty.this, HttpUrlUtil.HW_ASSIGNMENT, resultJson, new UpLoadPicCallback() {
            @Override
            public void onSuccess(String str) {
                YLWLog.e(str);
                CustomHomeworkAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success closes the progress dialog shown by submitFile, opens
                        // TeacherExerciseHistoryAty and finishes this screen.
                        dissMissDialog();
                        ToastUtil.showLogToast(mContext, "发布成功");
                        Intent intent = new Intent();
                        intent.setClass(mContext, TeacherExerciseHistoryAty.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                CustomHomeworkAty.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the form stays open with its data, so publishing again clears
                        // the Code list and uploads every file anew.
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

    /**
     * Wraps the course list in a bottom wheel pop-up; confirming a course switches cid and the
     * homework name.
     */
    private void initCourseWheelView(List<CourseBean>  datas,List<GradeTarget> targetList) {
        courseWindow = new WheelBottomPopWindow<>(mContext, R.layout.show_time_popup_window, new PopActionCallBack<GradeTarget>() {

            @Override
            public void Confirm(GradeTarget object) {
                Date dat = new Date();
                String dateStr="";
                SimpleDateFormat format = new SimpleDateFormat("MM-dd");
                dateStr= format.format(dat);
                // The wheel item's sid is the course id, and the full name is looked up in datas
                // because the wheel label may have been cut to 15 characters; if no course
                // matches, cname keeps its old value.
                cid = object.getSid();
                for(CourseBean item:datas){
                    if(item.getCid().equals(cid)){
                        cname =item.getCname();
                    }
                }
                // Here the name field is set to the course name alone, without the date prefix and
                // suffix that initView adds.
                et_course_name.setText(cname);
            }

            @Override
            public void Cancle() {
            }
        });
        courseWindow.setData(targetList);

    }

    /**
     * Fetches the first page of at most 200 courses and, if any come back, builds the course
     * picker from them.
     */
    private void queryCourse() {
        Map<String, Object> getBodyParams = new HashMap<>();
        getBodyParams.put("page", 1);
        getBodyParams.put("size", 200);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TEACHING_LIST,getBodyParams, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }
            @Override
            public void login(String str) {
                YLWLog.d(str);
                CourseResult courseResult = gson.fromJson(str, CourseResult.class);
                List<CourseBean> datas=courseResult.getData();
                List<GradeTarget> targetList=new ArrayList<>();
                if(datas!=null&&datas.size()>0){
                    for (int i = 0; i <datas.size() ; i++) {
                        CourseBean item=datas.get(i);
                        String cname =item.getCname();
                        // Wheel labels keep only the first 15 characters, so a 20-character name
                        // shows its first 15; the id is kept whole.
                        if(!TextUtils.isEmpty(cname)&&cname.length()>15){
                            cname = cname.substring(0, 15);
                        }
                        GradeTarget gt=new GradeTarget(item.getCid(),cname);
                        targetList.add(gt);
                    }
                    // With no courses courseWindow is never built, so the change-course control
                    // stays inactive.
                    initCourseWheelView(datas,targetList);
                }
            }

            @Override
            public void onFailure(String s) {
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    /**
     * Uploads the media at upDataDocPosition, and from the upload's success callback adds a Code
     * and calls itself for the next index, so files go up strictly one after another. Once the
     * index passes the last file, or when nothing is selected, it posts the assignment.
     */
    public  void submitFile(List<Code> mList_code){
        showDialog();
        List<LocalMedia> selectList = pictureSelectorView.getSelectList();

        if(!isListNull(selectList)){
            // upDataDocPosition is never reset here. The caller resets it together with the list
            // before each publish attempt.
            if(upDataDocPosition<=(selectList.size()-1)){
                String path = "";
                LocalMedia media = selectList.get(upDataDocPosition);
                // Picks the file to upload: the cropped path when only cropped, the compressed
                // path whenever compressed, and the original path otherwise.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                String photoName = ToolsUtil.returnPhotoName(path);
                double docSize = FileUtil.getFileOrFilesSize(path, 3);
                YLWLog.d(docSize+"");
                // Per the existing note, files of 20 or more in the unit FileUtil returns for type
                // 3 go through LargeFileUploadUtil; smaller ones use the normal upload below.
                if (docSize == 20 || docSize > 20) {//20M及以上走大文件上传
                    LargeFileUploadUtil largeFileUploadUtil = new LargeFileUploadUtil();
                    largeFileUploadUtil.uploadFilePn(HttpUrlUtil.UP_LOAD_FILE_2, path);
                    largeFileUploadUtil.setOnUploadFinishCallback(new LargeFileUploadUtil.OnUploadFinishCallback() {

                        @Override
                        public void onFail(Exception e) {
                            // A failed upload closes the dialog and stops the chain, so later
                            // files are not uploaded and no assignment is posted.
                            CustomHomeworkAty.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                    ToastUtil.showLogToast(mContext, "上传文件失败");
                                }
                            });

                        }

                        @Override
                        public void onSuccess(String url) {
                            // The large-file path returns only a URL, so the Code is built here:
                            // fn holds the server URL, url the local path and source the file
                            // name.
                            Code code=new Code();
                            code.setFn(url);
                            String path = "";
                            if(media.isCut()&&!media.isCompressed()){
                                // 裁剪过
                                path = media.getCutPath();
                            }else if(media.isCompressed()||(media.isCut()&&media.isCompressed())){
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            }else {
                                // 原图
                                path=media.getPath();
                            }
                            code.setUrl(path);
                            code.setSource(photoName);
                            // Images become type 0 with msg "0"; audio becomes type 2 and video
                            // type 3 with the duration as msg; any other mime type leaves the type
                            // unset.
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                // 图片类型
                                code.setType(0);
                                code.setMsg("0");
                            } else if(media.getMimeType() == PictureMimeType.ofAudio()) {
                                code.setType(2);
                                code.setMsg(media.getDuration()+"");
                            }else if(media.getMimeType() == PictureMimeType.ofVideo()) {
                                code.setType(3);
                                code.setMsg(media.getDuration()+"");
                            }
                            mList_code.add(code);
                            // Advancing the index before the recursive call is what moves the
                            // chain to the next file; without it the same file would upload again.
                            upDataDocPosition++;
                            submitFile(mList_code);

                        }
                    });
                }else {
                    int waterMark=0;
                    // Only images get the watermark value 400; everything else is sent with 0.
                    if (media.getMimeType() == PictureMimeType.ofImage()) {
                        // 图片类型
                        waterMark=400;
                    }
                    ToolsUtil.upLoadFileForBack(this, photoName, path,waterMark, new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String url) {
                            YLWLog.e(url);
                            // The normal upload answers with JSON that Gson parses into the Code;
                            // its url is then overwritten with the local path so
                            // assignmentHomework can read the local file size.
                            Code code = GsonUtil.getInstance().getRequestEntity(url, Code.class);
                            String path = "";
                            if(media.isCut()&&!media.isCompressed()){
                                // 裁剪过
                                path = media.getCutPath();
                            }else if(media.isCompressed()||(media.isCut()&&media.isCompressed())){
                                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                                path = media.getCompressPath();
                            }else {
                                // 原图
                                path=media.getPath();
                            }
                            code.setUrl(path);
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                // 图片类型
                                code.setType(0);
                                code.setMsg("0");
                            } else if(media.getMimeType() == PictureMimeType.ofAudio()) {
                                code.setType(2);
                                code.setMsg(media.getDuration()+"");
                            }else if(media.getMimeType() == PictureMimeType.ofVideo()) {
                                code.setType(3);
                                code.setMsg(media.getDuration()+"");
                            }
                            mList_code.add(code);
                            upDataDocPosition++;
                            submitFile(mList_code);
                        }
                        @Override
                        public void onFailure(String s) {
                            YLWLog.e(s);
                            CustomHomeworkAty.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dissMissDialog();
                                    ToastUtil.showLogToast(mContext, "上传文件失败");
                                }
                            });
                        }
                    });

                }
            }else {
                // This may run from an upload callback, so the final post is moved to the UI
                // thread where the form fields are read.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        assignmentHomework(mList_code);
                    }
                });
            }
        }else {
            // With no media selected, the assignment is posted at once with an empty attachment
            // list.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    assignmentHomework(mList_code);
                }
            });

        }

    }
    /**
     * Returns the integer after the first colon, so "12:30" and "12:30:45" both give 30; null,
     * empty text, text without a colon or a non-numeric part gives 0.
     */
    private static int strToInteger(String str) {
        int num=0;
        try {
            if(!TextUtils.isEmpty(str)&&str.contains(":")){
                String[] split = str.split(":");
                num=Integer.parseInt(split[1]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return num;
    }
}
