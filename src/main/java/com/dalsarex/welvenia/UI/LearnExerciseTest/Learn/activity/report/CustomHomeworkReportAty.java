/*
 * Shows the report for one custom homework assignment, identified by the "rid" read from the
 * launching bundle. initView sets up two lists and binds the media playback service. getData then
 * sends three separate POST requests, whose callbacks fill the header details, the attachment
 * grid, the per-level student groups and the class filter. Attachments open an image viewer or a
 * video player, or toggle audio through the bound service, whose completion callback clears the
 * playing flag at currentPlayPosition. Picking a class in the filter window reruns the report
 * request for that class, and onDestroy stops playback before unbinding.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.content.ComponentName;
import android.content.Context;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.ReportLevelAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CustomReportData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CustomReportResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PublishClassBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PublishClassResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReportLevelBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.ClassFilterWindow;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Recorder.utils.FileUtils;
import com.dalsarex.welvenia.Widget.VideoPlayer.VideoPlayerActivity;
import com.ruffian.library.widget.RImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 自定义作业报告
 * */
public class CustomHomeworkReportAty extends BaseRequActivity {

    @BindView(R.id.tv_tname)
    TextView tv_tname;
    @BindView(R.id.iv_head)
    RImageView iv_head;
    @BindView(R.id.tv_puser_name)
    TextView tv_puser_name;
    @BindView(R.id.tv_ptime)
    TextView tv_ptime;
    @BindView(R.id.tv_etime)
    TextView tv_etime;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_course_content)
    TextView tv_course_content;
    @BindView(R.id.ll_expand_container)
    LinearLayout ll_expand_container;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;
    @BindView(R.id.tv_unfinish)
    TextView tv_unfinish;
    @BindView(R.id.tv_unfinish_label)
    TextView tv_unfinish_label;
    @BindView(R.id.tv_outstanding_rate)
    TextView tv_outstanding_rate;
    @BindView(R.id.tv_rejection_rate)
    TextView tv_rejection_rate;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.tv_search_cls)
    TextView tv_search_cls;
    @BindView(R.id.rl_filter_search)
    RelativeLayout rl_filter_search;
    @BindView(R.id.ll_search_student)
    LinearLayout ll_search_student;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    /**
     * Assignment id read from the launching bundle. It is sent with every request and forwarded to
     * the search and detail screens.
     */
    private String rid;
    private HeadLayoutModel mHeadLayoutModel;
    private MediaAdapter mediaAdapter;
    /**
     * Backing list shared with mediaAdapter; click positions and currentPlayPosition index into
     * it.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    private ReportLevelAdapter adapter;
    /**
     * Outer list holds one group per report level and each inner list holds that group's students;
     * a report response replaces it wholesale.
     */
    private List<List<ReportLevelBean>> reportLists = new ArrayList<>();
    /**
     * Taken from the report response; it decides whether the unfinished row shows an arrow and
     * whether tapping it opens anything.
     */
    private List<ReportLevelBean> unfinishLists=new ArrayList<>();
    /**
     * Filter entry type i + 1 refers to element i of this list.
     */
    private List<PublishClassBean> classLists = new ArrayList<>();
    /**
     * Stays null until the class list response holds more than one class, so taps on the class
     * label do nothing before then.
     */
    private ClassFilterWindow classFilterWindow = null;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected.
     */
    private MediaplayerBinderService bindService;
    /**
     * Index into mediaList of the audio item last toggled, or -1 when none is tracked.
     */
    private int currentPlayPosition = -1;
    /**
     * Set true only once the connection callback arrives; unBind checks it.
     */
    private  boolean isBindService=false;
    @Override
    public int setContentView() {
        return R.layout.activity_custom_homework_report;
    }

    @Override
    public void initView() {
        // The launching intent is expected to carry a Bundle under "bundle" holding "rid".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        rid = bundle.getString("rid");

        initTitleBar();
        // Attachments are laid out five per row.
        recycler_media.setLayoutManager(new GridLayoutManager(this, 5));
        mediaAdapter = new MediaAdapter(this, mediaList);
        recycler_media.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MediaBean bean, int position) {
                // ftype 1 is an image, 2 is audio and 3 is video; updateDetailView turns the
                // server's image type 0 into 1 so that images reach the first branch.
                int ftype = bean.getFtype();
                    if (ftype == 1) {
                    if (!TextUtils.isEmpty(bean.getSource())) {
                        Bundle bundle = new Bundle();
                        // The viewer gets the single source string and opens at index 0.
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", bean.getSource());
                       NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class,bundle);

                    }
                } else if (ftype == 3) {//视频
                    // Audio is stopped before the video player starts so the two do not play
                    // together.
                    if (bindService != null) {
                        bindService.stop();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getSource());
                    intent.setClass(mContext, VideoPlayerActivity.class);
                    mContext.startActivity(intent);

                } else if (ftype == 2) {//音频
                    // The completion listener uses this position to clear the item's playing flag
                    // when the track ends.
                    currentPlayPosition = position;
                    // Tapping a playing item stops it. Otherwise any current playback is stopped
                    // before this source starts.
                    if (bean.isPlaying()) {
                        bean.setPlaying(false);
                        bindService.stop();
                    } else {
                        bindService.stop();
                        bean.setPlaying(true);
                        bindService.play(bean.getSource());
                    }
                    // The whole grid is refreshed so the changed playing state shows.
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
                Bundle bundle = new Bundle();
                // The detail screen receives the title as currently shown, plus the assignment and
                // the tapped student's user id.
                bundle.putString("title",tv_tname.getText().toString());
                bundle.putString("rid",rid);
                bundle.putString("userid",bean.getSuserid() );
                NewIntentUtil.ParamtoNewActivity(mContext, CustomHomeworkReportDetailAty.class,bundle);
            }
        });


        // Empties FileUtils.FILE_DIR each time the screen is built, before the playback service is
        // bound.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        bindService();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业报告-自定义");
    }

    @Override
    public void getData() {
        // The three requests are independent and may complete in any order; each callback updates
        // its own views. The report is first loaded unfiltered.
        queryClassList();
        queryDetails();//查询详情
        homeworkReport("");//作业自定义报告
    }

    @OnClick({R.id.ll_expand, R.id.tv_search_cls,R.id.ll_search_student, R.id.ll_search,R.id.ll_unfinish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Both search entries open the same student search with type 1 and the current title.
            case R.id.ll_search:
            case R.id.ll_search_student:
                Bundle bundle1 = new Bundle();
                bundle1.putString("rid",rid);
                bundle1.putInt("type",1);
                bundle1.putString("jump_title",tv_tname.getText().toString());
                NewIntentUtil.ParamtoNewActivity(this, SearchStudentActivity.class,bundle1);
                break;
            case R.id.ll_expand://展开/收起详情
                // The current visibility decides the direction. GONE also removes the container's
                // space, and the label and arrow icon change to match.
                int visibility = ll_expand_container.getVisibility();
                if (visibility == View.VISIBLE) {
                    ll_expand_container.setVisibility(View.GONE);
                    tv_expand.setText("展开详情");
                    iv_arrow.setBackgroundResource(R.mipmap.blue_arrow_down);
                } else {
                    ll_expand_container.setVisibility(View.VISIBLE);
                    tv_expand.setText("收起详情");
                    iv_arrow.setBackgroundResource(R.mipmap.blue_arrow_up);
                }
                break;
            case R.id.tv_search_cls://筛选班级
                // The window exists only after more than one class was returned.
                if (classFilterWindow != null) {
                    classFilterWindow.showPopWindow(view);
                }
                break;
            case R.id.ll_unfinish:
                // Nothing opens when no unfinished members are known.
                if(unfinishLists==null||unfinishLists.size()==0){
                    return;
                }
                Bundle bundle = new Bundle();
                // The cast works because the runtime list is an ArrayList, which is Serializable.
                bundle.putSerializable("unfinish_list", (Serializable) unfinishLists);
                NewIntentUtil.ParamtoNewActivity(this, UnfinishMemberAty.class, bundle);
                break;
        }
    }

    /**
     * Fills the header from the details response and appends each attachment to mediaList; it does
     * not clear earlier entries.
     */
    private void updateDetailView(IssueDetailBean detailBean) {

        tv_tname.setText(detailBean.getTname());
        tv_puser_name.setText(detailBean.getRname());
        ImageLoadUtils.load(this, iv_head, detailBean.getRuserimg(), R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(detailBean.getRtime());
        tv_etime.setText(detailBean.getAtime());
        tv_course.setText(detailBean.getCname());
        String content = detailBean.getContent();
        tv_course_content.setText(content);
        List<MediaFileBean> filelist = detailBean.getMcontent();
        if (filelist != null && filelist.size() > 0) {
            for (int i = 0; i < filelist.size(); i++) {
                MediaFileBean mediaFileBean = filelist.get(i);
                int type = mediaFileBean.getType();
                // Example: a server image with type 0 becomes a MediaBean with type 1, while types
                // 2 and 3 pass through unchanged.
                if (type == 0) {//图片（服务器type为0)
                    type = 1;
                }
                MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                // The source also serves as the video preview path.
                mediaBean.setVideoImgPath(mediaFileBean.getSource());
                mediaBean.setLength(mediaFileBean.getViedolen());
                mediaList.add(mediaBean);
            }
            // Delete buttons are hidden because attachments here are read-only.
            mediaAdapter.setDelButtonVisible(false);
            mediaAdapter.setDataList(mediaList);
        }

    }
    //作业详情
    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        String url = "https://server.example:32070/course/student/task/issue/details";
        // The helper calls login with the response body on success, noLogin when the user is not
        // logged in (ignored here), or onFailure with an error text that is shown as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                IssueDetailResult issueDetailResult = gson.fromJson(returnStr, IssueDetailResult.class);
                IssueDetailBean issueDetailBean = issueDetailResult.getData();
                updateDetailView(issueDetailBean);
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


    //作业自定义报告

    private void homeworkReport(String cid) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // With an empty cid the report covers the whole assignment. Otherwise classid limits it to
        // one class.
        if (!TextUtils.isEmpty(cid)) {//指定班级时添加班级ID作为查询条件
            map.put("classid", cid);
        }
        String url = "https://server.example:32070/course/student/custom/task/report";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                CustomReportResult resultBean = gson.fromJson(returnStr, CustomReportResult.class);
                CustomReportData customReportData = resultBean.getData();
                // Example: undone 3, erates 40 and brates 10 show as "3人", "40%" and "10%".
                tv_unfinish.setText(customReportData.getUndone()+"人");
                tv_outstanding_rate.setText(customReportData.getErates()+"%");
                tv_rejection_rate.setText(customReportData.getBrates()+"%");

                unfinishLists = customReportData.getUndones();
                // The right arrow appears only when there are unfinished members, matching the
                // click guard on the unfinished row.
                if(unfinishLists==null||unfinishLists.size()==0){
                   setDrawable(tv_unfinish_label,false);
                }else{
                    setDrawable(tv_unfinish_label,true);
                }
                reportLists = customReportData.getList();
                // When the list is missing or empty, five empty groups are built so the adapter
                // still receives five level groups.
                if (reportLists == null || reportLists.size() <= 0) {

                    reportLists = new ArrayList<>();
                    for (int i = 0; i < 5; i++) {
                        List<ReportLevelBean> childList = new ArrayList<>();
                        reportLists.add(childList);
                    }
                    adapter.setDataList(reportLists);
                } else {
                    adapter.setDataList(reportLists);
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

    //查询发布班级
    private void queryClassList() {
        Map<String, Object> map = new HashMap<>();
        // The assignment id is sent under the key "tid" for this endpoint.
        map.put("tid", rid);
        String url = "https://server.example:32070/course/assignment/class/list";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                PublishClassResult resultBean = gson.fromJson(returnStr, PublishClassResult.class);
                classLists = resultBean.getData();
                // With several classes the class filter is shown and its window built. With one
                // class the plain student search is shown instead. A null or empty list leaves
                // visibility unchanged.
                if (classLists != null && classLists.size() > 0) {
                    if (classLists.size() > 1) {
                        rl_filter_search.setVisibility(View.VISIBLE);
                        ll_search_student.setVisibility(View.GONE);
                        initFilterWindow();
                    } else {
                        rl_filter_search.setVisibility(View.GONE);
                        ll_search_student.setVisibility(View.VISIBLE);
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


    private void initFilterWindow() {
        List<FilterTypeBean> datas = new ArrayList<>();
        // Type 0 is the all-members entry. Class i gets type i + 1; for example, the second class
        // (index 1) gets type 2, and the listener maps it back with type - 1.
        datas.add(new FilterTypeBean(0, "全部人员"));
        if (classLists != null && classLists.size() > 0) {

            for (int i = 0; i < classLists.size(); i++) {
                PublishClassBean bean = classLists.get(i);
                datas.add(new FilterTypeBean(i + 1, bean.getCname()));
            }
        }

        // The popup width follows the class label's measured width.
        int width = tv_search_cls.getMeasuredWidth();
        classFilterWindow = new ClassFilterWindow<>(this, datas, width, new ClassFilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean bean) {
                int type = bean.getType();
                if (type == 0) {
                    tv_search_cls.setText("全部人员");
                    // Choosing all members reloads the report without a class filter.
                    homeworkReport("");
                } else {
                    String classId = classLists.get(type - 1).getCid();
                    String className = classLists.get(type - 1).getCname();
                    tv_search_cls.setText(className);
                    homeworkReport(classId);
                }
            }
        });
    }
    /**
     * Shows or removes a right arrow at the end of the given TextView.
     */
    private void  setDrawable(TextView tv,boolean show){
        if(show){
            Drawable drawable = getResources().getDrawable(R.mipmap.right_arrow);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
        }else{

            tv.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * The guard skips binding when a connection is already up. The flag becomes true only in
     * onServiceConnected.
     */
    private void bindService(){
        if(!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }

    }
    private void unBind(){
        // Unbinding happens only for an established connection, and the flag is reset so a later
        // bind is allowed.
        if(isBindService) {
            unbindService(serviceConnection);
            isBindService=false;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Playback is stopped first so audio does not continue after the screen closes.
        if(bindService!=null) {
            bindService.stop();
        }
        unBind();
    }
    /**
     * Receives the bound MediaplayerBinderService and sets its completion listener.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is the service's own MediaplayerBinder type, which hands back the service
            // instance for direct calls.
            MediaplayerBinderService.MediaplayerBinder mediaplayerBinder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) mediaplayerBinder.getService();
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {
                    try {
                        // When a track ends, the tracked item's playing flag is cleared and the
                        // position reset. Errors raised during this reset are caught and printed,
                        // not thrown.
                        if (currentPlayPosition != -1) {
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            isBindService=true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is dropped. isBindService stays true, so unBind still unbinds on
            // destroy.
            bindService = null;
        }
    };
}
