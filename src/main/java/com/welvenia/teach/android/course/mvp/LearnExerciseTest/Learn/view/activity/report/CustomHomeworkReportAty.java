/*
 * Shows one assignment's report screen. initView wires a five-column media grid and a list of
 * report levels, deletes the recorder cache directory and binds a media-player service; getData
 * then sends three POSTs through ToolsUtil.needLogicIsLoginForPost, all keyed by the "rid" extra:
 * the class list, the assignment details, and the report across all classes. Their responses fill
 * the header, the media grid, the summary counts and the level lists, and picking a class in the
 * filter popup resends the report request with that class id. Audio items play through the bound
 * service, whose completion callback and the tap handler share currentPlayPosition and each item's
 * playing flag; onDestroy stops playback and unbinds.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.adapter.MediaAdapter;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.ReportLevelAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CustomReportData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CustomReportResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PublishClassBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PublishClassResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReportLevelBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.ClassFilterWindow;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作业报告-自定义
 */
public class CustomHomeworkReportAty extends BaseRequActivity {

    /**
     * Header views, all filled by updateDetailView from the detail response.
     */
    @BindView(R2.id.iv_head)
    RImageView iv_head;
    @BindView(R2.id.tv_tname)
    TextView tv_tname;
    @BindView(R2.id.tv_puser_name)
    TextView tv_puser_name;
    @BindView(R2.id.tv_ptime)
    TextView tv_ptime;
    @BindView(R2.id.tv_etime)
    TextView tv_etime;
    @BindView(R2.id.tv_course)
    TextView tv_course;
    @BindView(R2.id.tv_course_content)
    TextView tv_course_content;
    @BindView(R2.id.recycler_media)
    RecyclerView recycler_media;

    /**
     * Toggle for the collapsible details block; onViewClick swaps the label text and arrow icon
     * together with its visibility.
     */
    @BindView(R2.id.tv_expand)
    TextView tv_expand;
    @BindView(R2.id.ll_expand_container)
    LinearLayout ll_expand_container;
    @BindView(R2.id.iv_arrow)
    ImageView iv_arrow;

    /**
     * Summary values set by homeworkReport; tv_unfinish_label gets a right arrow only when there
     * are unfinished members to open.
     */
    @BindView(R2.id.tv_unfinish)
    TextView tv_unfinish;
    @BindView(R2.id.tv_unfinish_label)
    TextView tv_unfinish_label;
    @BindView(R2.id.tv_outstanding_rate)
    TextView tv_outstanding_rate;
    @BindView(R2.id.tv_rejection_rate)
    TextView tv_rejection_rate;

    /**
     * The class filter row (rl_filter_search) and the plain student search row (ll_search_student)
     * are shown one at a time; queryClassList picks the filter only when more than one class comes
     * back.
     */
    @BindView(R2.id.tv_search_cls)
    TextView tv_search_cls;
    @BindView(R2.id.ll_search)
    LinearLayout ll_search;
    @BindView(R2.id.rl_filter_search)
    RelativeLayout rl_filter_search;

    @BindView(R2.id.ll_search_student)
    LinearLayout ll_search_student;
    @BindView(R2.id.reclerview)
    RecyclerView reclerview;

    /**
     * Media items backing mediaAdapter; updateDetailView appends to them and the audio handlers
     * index them by adapter position.
     */
    private HeadLayoutModel mHeadLayoutModel;
    private MediaAdapter mediaAdapter;
    private List<MediaBean> mediaList = new ArrayList<>();

    private ReportLevelAdapter adapter;
    /**
     * Replaced as a whole by each report response rather than merged, so switching class filters
     * never mixes results.
     */
    private List<List<ReportLevelBean>> reportLists = new ArrayList<>();//报告列表
    private List<ReportLevelBean> unfinishLists = new ArrayList<>();//未完成列表
    private List<PublishClassBean> classLists = new ArrayList<>();//班级列表

    private ClassFilterWindow classFilterWindow = null;//班级筛选下拉

    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected, so every use in
     * this class checks it first.
     */
    private MediaplayerBinderService bindService;
    /**
     * -1 means no audio item is tracked; otherwise it is an index into mediaList that onComplete
     * resets.
     */
    private int currentPlayPosition = -1;//当前播放语音
    /**
     * Set only in onServiceConnected, so unBind calls unbindService only after a connection was
     * actually made.
     */
    private boolean isBindService = false;

    private String rid;
    @Override
    public int setContentView() {
        return R.layout.course_activity_custom_homework_report;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra holding "rid"; if the bundle is
        // missing, getBundleExtra returns null and this line throws.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitleBar();
        recycler_media.setLayoutManager(new GridLayoutManager(CustomHomeworkReportAty.this, 5));
        mediaAdapter = new MediaAdapter(this, mediaList);
        recycler_media.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MediaBean bean, int position) {
                // Type codes handled here are 1 image, 2 audio and 3 video; updateDetailView maps
                // a server type of 0 to 1, so those open as images.
                int type = bean.getFtype();
                if (type == 1) {//图片
                    if(!TextUtils.isEmpty(bean.getSource())){
                        Bundle bundle = new Bundle();
                        // Only this one source string is passed as the image list, so the viewer
                        // starts at index 0.
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", bean.getSource());
                        NewIntentUtil.ParamtoNewActivity(CustomHomeworkReportAty.this.mContext, AlbmWatcherStrAty.class,bundle);
                    }
                } else if (type == 3) {
                    // Stops any audio that is playing before the video player activity takes over.
                    if (bindService != null) {
                        bindService.stop();
                    }

                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getSource());
                    intent.setClass(CustomHomeworkReportAty.this.mContext, VideoPlayerActivity.class);
                    CustomHomeworkReportAty.this.mContext.startActivity(intent);
                } else if (type == 2) {
                    // Recorded before either branch so onComplete knows which item's playing flag
                    // to reset when the clip ends.
                    currentPlayPosition = position;
                    if (bean.isPlaying()) {
                        bean.setPlaying(false);
                        // As in the video branch, bindService is null until the service
                        // connects.
                        if (bindService != null) {
                            bindService.stop();
                        }
                    } else if (bindService != null) {
                        // Any other clip is stopped first and every item's flag is cleared, so
                        // only the tapped item shows as playing.
                        for (MediaBean other : mediaList) {
                            other.setPlaying(false);
                        }
                        bindService.stop();
                        bean.setPlaying(true);
                        bindService.play(bean.getSource());
                    }
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        });

        reclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ReportLevelAdapter(mContext, reportLists);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReportLevelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ReportLevelBean bean, int position) {
                // The detail screen gets the assignment title as currently shown in the header,
                // the report id and the tapped student's user id.
                Bundle bundle=new Bundle();
                bundle.putString("title",tv_tname.getText().toString());
                bundle.putString("rid",rid);
                bundle.putString("userid",bean.getSuserid());
                NewIntentUtil.ParamtoNewActivity(mContext, CustomHomeworkReportDetailAty.class, bundle);
            }
        });

        //删除录音缓存文件
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        // Binding is asynchronous, so until onServiceConnected fires, audio taps only toggle flags
        // and start nothing.
        bindService();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业报告-自定义");
    }

    @Override
    public void getData() {
        //请求班级列表，若只有一个班级，则班级筛选不予显示
        //若有多个班级，查询班级列表，班级筛选放到下拉中
        queryClassList();

        // The details and report requests go out without waiting for each other; their callbacks
        // write different views, so arrival order does not matter.
        queryDetails();

        // An empty class id leaves out the "classid" parameter, which requests the report for all
        // classes.
        homeworkReport("");
    }

    @OnClick({R2.id.ll_expand,R2.id.tv_search_cls,R2.id.ll_search,R2.id.ll_search_student,R2.id.ll_unfinish})
    public void onViewClick(View v){
        int id = v.getId();
        if(id==R.id.ll_expand){
            if (ll_expand_container.getVisibility() == View.VISIBLE) {
                ll_expand_container.setVisibility(View.GONE);
                tv_expand.setText("展开详情");
                iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_002fa7);
            } else {
                ll_expand_container.setVisibility(View.VISIBLE);
                tv_expand.setText("收起详情");
                iv_arrow.setBackgroundResource(R.mipmap.course_blue_arrow_up);
            }
        }else if(id==R.id.tv_search_cls){
            // Stays null until the class list returns more than one class, so taps before that do
            // nothing.
            if (classFilterWindow != null) {
                classFilterWindow.showPopWindow(v);
            }
        }else if(id==R.id.ll_search || id==R.id.ll_search_student){
            Bundle bundle=new Bundle();
            bundle.putString("rid",rid);
            // The search screen gets the report id, a fixed type of 1 and the title text from the
            // header.
            bundle.putInt("type",1);
            bundle.putString("jump_title",tv_tname.getText().toString());
            NewIntentUtil.ParamtoNewActivity(CustomHomeworkReportAty.this, SearchStudentActivity.class,bundle);
        }else if(id==R.id.ll_unfinish){
            // With no unfinished members the tap is ignored, matching the label having no arrow in
            // that case.
            if(unfinishLists==null || unfinishLists.size()==0){
                return;
            }
            Bundle bundle=new Bundle();
            // The cast needs the list to be Serializable; the initial ArrayList is, and Gson's
            // default handling of a List field also produces an ArrayList.
            bundle.putSerializable("unfinish_list", (Serializable) unfinishLists);
            NewIntentUtil.ParamtoNewActivity(CustomHomeworkReportAty.this, UnfinishMemberAty.class,bundle);
        }
    }

    private void updateDetailView(IssueDetailBean bean) {
        tv_tname.setText(bean.getTname());
        tv_puser_name.setText(bean.getRname());
        // Falls back to the default circular user image when the avatar URL cannot be loaded.
        ImageLoadUtils.load(CustomHomeworkReportAty.this, iv_head, bean.getRuserimg(), R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(bean.getRtime());
        tv_etime.setText(bean.getAtime());
        tv_course.setText(bean.getCname());
        String content = bean.getContent();
        tv_course_content.setText(content);

        List<MediaFileBean> mcontent = bean.getMcontent();
        // A null or empty media list leaves the grid as it was.
        if (mcontent != null && mcontent.size() > 0) {
            for (int i = 0; i < mcontent.size(); i++) {
                MediaFileBean file = mcontent.get(i);
                int type = file.getType();
                // Type 0 is turned into 1 so the click handler's image branch opens it.
                if(type == 0){
                    type = 1;
                }
                MediaBean mediaBean = new MediaBean(type, file.getSource(), file.getFn());
                // The source URL doubles as the thumbnail path, which the adapter can use for
                // video items.
                mediaBean.setVideoImgPath(file.getSource());
                mediaBean.setLength(file.getViedolen());
                mediaList.add(mediaBean);
            }
            // The report only displays media, so the adapter's delete buttons are hidden before
            // the new data is set.
            mediaAdapter.setDelButtonVisible(false);
            mediaAdapter.setDataList(mediaList);
        }
    }

    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ISSUE_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                // The response is parsed into IssueDetailResult, and its data object alone drives
                // the whole header and media grid.
                IssueDetailResult data = gson.fromJson(json, IssueDetailResult.class);
                IssueDetailBean bean = data.getData();
                updateDetailView(bean);
            }

            @Override
            public void onFailure(String json) {
                // On failure, the text passed to onFailure is shown as a toast.
                MyApp.getInstance().ShowToast(json);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * 自定义作业报告
     */
    private void homeworkReport(String classId){
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // The class id is added only when non-empty, so homeworkReport("") asks for every class.
        if(!TextUtils.isEmpty(classId)){
            map.put("classid", classId);
        }

        ToolsUtil.needLogicIsLoginForPost(CustomHomeworkReportAty.this, HttpUrlUtil.CUSTOM_HOMEWORK_REPORT, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                CustomReportResult result = gson.fromJson(json, CustomReportResult.class);
                CustomReportData data = result.getData();
                // Values are concatenated into display strings, for example undone 3 gives "3人"
                // and erates 25 gives "25%".
                tv_unfinish.setText(""+data.getUndone()+"人");
                tv_outstanding_rate.setText(""+data.getErates()+"%");
                tv_rejection_rate.setText(""+data.getBrates()+"%");

                // May be null after parsing; onViewClick checks for that before opening the
                // unfinished list.
                unfinishLists = data.getUndones();
                if(unfinishLists==null || unfinishLists.size()==0){
                    setDrawable(tv_unfinish_label,false);
                }else{
                    setDrawable(tv_unfinish_label,true);
                }

                reportLists = data.getList();
                if(reportLists!=null && reportLists.size()>0){
                    adapter.setDataList(reportLists);
                }else{

                    // When the server sends no levels, five empty level lists are passed instead,
                    // so the adapter still gets five entries to lay out.
                    reportLists = new ArrayList<>();
                    for (int i = 0; i<5; i++) {
                        List<ReportLevelBean> itemLists = new ArrayList<>();
                        reportLists.add(itemLists);
                    }

                    adapter.setDataList(reportLists);
                }
            }

            @Override
            public void onFailure(String json) {
                MyApp.getInstance().ShowToast(json);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * 请求班级列表
     */
    private void queryClassList() {
        Map<String, Object> map = new HashMap<>();
        // The class list endpoint takes the report id under the key "tid".
        map.put("tid", rid);
        ToolsUtil.needLogicIsLoginForPost(CustomHomeworkReportAty.this, HttpUrlUtil.ASSIGNMENT_CLASS_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                PublishClassResult userData = gson.fromJson(json, PublishClassResult.class);
                classLists = userData.getData();
                // A null or empty class list leaves both search rows at their layout visibility.
                if(classLists!=null && classLists.size()>0){
                    if(classLists.size()>1){
                        rl_filter_search.setVisibility(View.VISIBLE);
                        ll_search_student.setVisibility(View.GONE);
                        // The popup is created only here, so it exists only when there are at
                        // least two classes.
                        initFilterWindow();
                    }else{
                        rl_filter_search.setVisibility(View.GONE);
                        ll_search_student.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String json) {
                MyApp.getInstance().ShowToast(json);
            }
        });
    }

    /**
     *初始化班级筛选下拉
     */
    private void initFilterWindow() {
        List<FilterTypeBean> mData = new ArrayList<>();
        // Entry 0 means all members; the class at classLists index i gets type i+1, so the second
        // class (index 1) has type 2 and maps back to index 1 in onItemClick.
        mData.add(new FilterTypeBean(0, "全部人员"));

        if (classLists != null && classLists.size() > 0) {
            for (int i = 0; i < classLists.size(); i++) {
                PublishClassBean bean = classLists.get(i);
                mData.add(new FilterTypeBean(i+1, bean.getCname()));
            }
        }

        // The popup is sized to the current measured width of the class filter label.
        int width = tv_search_cls.getMeasuredWidth();
        classFilterWindow = new ClassFilterWindow(this, mData, width, new ClassFilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean bean) {
                // For example, type 3 selects classLists.get(2), whose cid becomes the report's
                // classid parameter.
                int classPosition = bean.getType();
                if(classPosition==0){
                    tv_search_cls.setText("全部人员");

                    homeworkReport("");
                }else{
                    String classId = classLists.get(classPosition -1).getCid();
                    String className = classLists.get(classPosition -1).getCname();
                    tv_search_cls.setText(className);

                    homeworkReport(classId);
                }
            }
        });
    }

    /**
     * 未完成成员，设置右侧箭头
     */
    private void setDrawable(TextView tv,boolean flag){
        if(flag){
            Drawable drawable_right = this.getResources().getDrawable(R.drawable.ic_arrow_small_right_999999);
            // setCompoundDrawables draws nothing without bounds, so the arrow is sized to its
            // minimum intrinsic width and height.
            drawable_right.setBounds(0, 0, drawable_right.getMinimumWidth(), drawable_right.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable_right, null);
        }else{
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * 绑定service
     */
    private void bindService() {
        // Prevents a second bind while a connection is already recorded.
        if (!isBindService) {
            Intent serviceIntent = new Intent(this, MediaplayerBinderService.class);
            // BIND_AUTO_CREATE starts the service if needed; the binder comes back later in
            // serviceConnection.onServiceConnected.
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * 解绑service
     */
    private void unBind() {
        if (isBindService) {
            // After unbinding, the flag is cleared so a later unBind call does nothing.
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    /**
     * service连接
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Assumes the service returns its own MediaplayerBinder, which exposes the service
            // instance directly.
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            // When a clip ends, the tracked item's playing flag is cleared so the grid stops
            // showing it as playing.
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    try {
                        // Guarded by -1 so completions with no tracked item are ignored; the try
                        // block keeps a stale index from crashing the callback.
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
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the reference makes later audio taps skip the service until it reconnects.
            bindService = null;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unbinding so audio does not keep running once this screen is
        // gone.
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
    }
}
