/*
 * Shows one published homework assignment: its header and attached media, then the students'
 * submissions grouped by status and by class. initView reads the id from the intent bundle, binds
 * the audio playback service and registers with EventBus. getData then requests the issue details,
 * and separately the class list, whose success or failure both trigger the correction statistics
 * request. Those statistics fill three status lists behind the top tabs; each list entry is one
 * class, whose name becomes a sub-tab and whose detail rows feed the submission list. Both tab
 * listeners and the row click handler read the shared status lists and the details field, and an
 * update event re-runs the statistics request.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.HomeWorkSubmitAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SubmitTabAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.TabAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectStatBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectStatResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectingBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PublishClassBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.PublishClassResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.HorizontalListView;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作业上交详情
 */
public class HomeWorkSubmitDetailAty extends BaseRequActivity {

    /**
     * Top status tab strip; the selected index (0, 1 or 2) picks which of the three status lists
     * is shown.
     */
    @BindView(R.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;
    @BindView(R.id.tv_tname)
    TextView tv_tname;
    @BindView(R.id.tv_puser_name)
    TextView tv_puser_name;
    @BindView(R.id.iv_head)
    RImageView iv_head;
    @BindView(R.id.tv_ptime)
    TextView tv_ptime;
    @BindView(R.id.tv_etime)
    TextView tv_etime;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.ll_tab_container)
    LinearLayout ll_tab_container;
    /**
     * Class sub-tab strip; position j selects entry j of the currently selected status list.
     */
    @BindView(R.id.horizon_tab)
    HorizontalListView horizon_tab;
    @BindView(R.id.reclerview_submit)
    RecyclerView reclerview_submit;
    /**
     * Holds the selected status index, which the sub-tab and row click handlers read back through
     * getCurrentPosition.
     */
    TabAdapter mainTabAdapter;
    private SubmitTabAdapter tabAdapter;
    private HomeWorkSubmitAdapter homeWorkSubmitAdapter;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Read from the intent extras and sent as the "rid", "aid" and "tid" parameter in the three
     * requests.
     */
    private String rid;
    @BindView(R.id.tv_course_content)
    TextView tv_course_content;
    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;
    private MediaAdapter mediaAdapter;
    /**
     * Backs mediaAdapter, and the playback callbacks index into it with currentPlayPosition, so
     * positions here must match the adapter's rows.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.ll_expand)
    LinearLayout ll_expand;
    @BindView(R.id.ll_expand_container)
    LinearLayout ll_expand_container;
    private List<String> tabMainDatas = new ArrayList<>();// 顶部主页标签名称列表
    private List<String> tablist = new ArrayList<>();// 标签名称列表
    /**
     * Rows currently shown in the submission list; they are also passed as "dataLists" to the
     * detail screens, so they must match the selected tabs.
     */
    private List<CorrectDetailBean> details = new ArrayList<>();// 批阅列表数据结构
    private List<CorrectingBean> correctingLists = new ArrayList<>();// 待批阅
    private List<CorrectingBean> correctedLists = new ArrayList<>();// 已批阅
    private List<CorrectingBean> unfinishedLists = new ArrayList<>();// 待完成

    /**
     * Set on a voice tap and reset to -1 by the completion callback; -1 makes the service
     * callbacks do nothing.
     */
    private int currentPlayPosition = -1;//当前正在播放的位置
    private MediaplayerBinderService bindService;
    /**
     * Set true only in onServiceConnected and cleared in unBind; it decides whether unbindService
     * is called.
     */
    private boolean isBindService = false;
    /**
     * Filled from the class list response; its size decides whether the class sub-tabs are
     * visible.
     */
    private List<PublishClassBean> classLists = new ArrayList<>();// 发布班级

    @Override
    public int setContentView() {
        return R.layout.activity_homework_submit_detail;
    }

    @Override
    public void initView() {
        initTitleBar();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launching intent must carry a Bundle extra named "bundle" holding "rid".
        rid = bundle.getString("rid");
        // Paired with the unregister in onDestroy; updateCorrectList is the receiving method.
        EventBus.getDefault().register(this);
        recycler_media.setLayoutManager(new GridLayoutManager(this, 5));
        mediaAdapter = new MediaAdapter(this, mediaList);
        recycler_media.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MediaBean mediaBean, int position) {
                int fType = mediaBean.getFtype();
                // 类型 1：图片、2：语音、3：视频
                if (fType == 1) {// 图片点击查看
                    // Images without a source are ignored; otherwise the single source string is
                    // passed as the whole image list, starting at position 0.
                    if (!TextUtils.isEmpty(mediaBean.getSource())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", mediaBean.getSource());
                        NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                    }
                } else if (fType == 3) {// 视频播放
                    // Stops any voice playback before leaving for the video player, so the two
                    // don't play at once; bindService is null until the service connects.
                    if(bindService != null){
                        bindService.stop();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", mediaBean.getSource());
                    intent.setClass(mContext, VideoPlayerActivity.class);
                    mContext.startActivity(intent);
                } else if (fType == 2) {// 语音播放

                    // Recorded so the service's completion and progress callbacks can find this
                    // row in mediaList.
                    currentPlayPosition = position;
                    // Tapping the row that is playing stops it; tapping any other voice row stops
                    // current playback and starts this one.
                    if (mediaBean.isPlaying()) {
                        mediaBean.setPlaying(false);
                        bindService.stop();
                    } else {
                        bindService.stop();
                        mediaBean.setPlaying(true);
                        bindService.play(mediaBean.getSource());
                    }
                    // Full refresh because the playing flag changed on this row.
                    mediaAdapter.notifyDataSetChanged();
                }

            }
        });
        // 删除录音文件
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);

        // Binding is asynchronous, so the bindService field stays null until onServiceConnected
        // runs.
        bindService();

        // 初始化主页标签
        tabMainDatas.add("待批阅");
        tabMainDatas.add("已批阅");
        tabMainDatas.add("待完成");
        mainTabAdapter = new TabAdapter(this, tabMainDatas);
        horizontal_tab_view.setAdapter(mainTabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                mainTabAdapter.setCurrentPosition(i);
                try{
                    // Rebuilds the sub-tab labels from the status list matching the tapped tab.
                    tablist.clear();
                    // Fresh empty list, so a status with no classes shows no rows.
                    details = new ArrayList<>();
                    if(i == 0){
                        for (int j = 0; j < correctingLists.size(); j++) {
                            CorrectingBean bean = correctingLists.get(j);
                            tablist.add(bean.getClassName());// 添加标签(以发布班级名称命名)
                            // Always takes the first class's rows, which matches the sub-tab
                            // selection being reset to 0 below.
                            details = correctingLists.get(0).getDetails();
                        }
                    }else if(i == 1){
                        for (int j = 0; j < correctedLists.size(); j++) {
                            CorrectingBean bean = correctedLists.get(j);
                            tablist.add(bean.getClassName());// 添加标签(以发布班级名称命名)
                            details = correctedLists.get(0).getDetails();
                        }
                    }else if(i == 2){
                        for (int j = 0; j < unfinishedLists.size(); j++) {
                            CorrectingBean bean = unfinishedLists.get(j);
                            tablist.add(bean.getClassName());// 添加标签(以发布班级名称命名)
                            details = unfinishedLists.get(0).getDetails();
                        }
                    }
                    tabAdapter.setTablist(tablist);
                    tabAdapter.setCurrentPosition(0);
                    // Tells the row adapter which status it is rendering, using the same 0/1/2
                    // index as the top tabs.
                    homeWorkSubmitAdapter.setType(i);
                    homeWorkSubmitAdapter.setDataList(details);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // 初始化副标签
        tablist.clear();

        tabAdapter = new SubmitTabAdapter(this, tablist);
        horizon_tab.setAdapter(tabAdapter);
        horizon_tab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The sub-tab order equals the order of the status list the labels were built
                // from, so position maps directly to a list entry.
                tabAdapter.setCurrentPosition(position);// 设置标签选中
                int currentPosition = mainTabAdapter.getCurrentPosition();
                if(currentPosition == 0){// 待批阅
                    // Example: top tab 1 and sub-tab 2 show correctedLists.get(2).getDetails().
                    details = correctingLists.get(position).getDetails();
                }else if(currentPosition == 1){// 已批阅
                    details = correctedLists.get(position).getDetails();
                }else if(currentPosition == 2){// 待完成
                    details = unfinishedLists.get(position).getDetails();
                }
                homeWorkSubmitAdapter.setType(currentPosition);
                homeWorkSubmitAdapter.setDataList(details);
            }
        });

        // The container's width is only known after layout, so it is read in a global layout
        // callback.
        ViewTreeObserver vto = ll_tab_container.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so it runs once; the shorter method name exists from
                // API 16, older devices use the deprecated spelling.
                if (Build.VERSION.SDK_INT >= 16) {
                    ll_tab_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    ll_tab_container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int width = ll_tab_container.getWidth();
                // The measured container width is handed to the top tab adapter for sizing its
                // items.
                mainTabAdapter.setItemWidth(width);
            }
        });
    }

    @Override
    public void getData() {
        // 获取布置作业发布详情
        queryDetails();
        queryClassList();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业详情");

    }

    /**
     * Fills the header from the details response and builds mediaList from the attached files.
     */
    private void updateDetailView(IssueDetailBean detailBean) {
        tv_tname.setText(detailBean.getTname());
        tv_puser_name.setText(detailBean.getRname());
        ImageLoadUtils.load(this, iv_head, detailBean.getRuserimg(), R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(detailBean.getRtime());
        tv_etime.setText(detailBean.getAtime());
        tv_course.setText(detailBean.getCname());
        String content = detailBean.getContent();
        List<MediaFileBean> filelist = detailBean.getMcontent();
        // A missing file list is treated as empty.
        if (filelist == null) {
            filelist = new ArrayList<>();
        }
        // With no text and no files, both the detail section and its expand toggle are hidden.
        if (TextUtils.isEmpty(content) && filelist.size() == 0) {
            ll_expand_container.setVisibility(View.GONE);
            ll_expand.setVisibility(View.GONE);
        } else {
            ll_expand_container.setVisibility(View.VISIBLE);
            ll_expand.setVisibility(View.VISIBLE);

            tv_course_content.setText(content);
            for (int i = 0; i < filelist.size(); i++) {
                MediaFileBean mediaFileBean = filelist.get(i);
                int type = mediaFileBean.getType();
                // Type 0 is mapped to image, so every MediaBean carries one of the types the click
                // handler tests (1, 2 or 3).
                if(type == 0){
                    type = 1;// 默认按图片处理
                }
                MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                // The source path doubles as the video thumbnail path.
                mediaBean.setVideoImgPath(mediaFileBean.getSource());// 视频第一帧图片就是视频源路径
                mediaBean.setLength(mediaFileBean.getViedolen());// 视频长度
                // Appended to the list that the playback callbacks index by position.
                mediaList.add(mediaBean);
            }
            // Media here is read-only, so the delete button is hidden.
            mediaAdapter.setDelButtonVisible(false);
            mediaAdapter.setDataList(mediaList);
        }
    }

    /**
     * Builds the status tabs and the submission list from the statistics; a null bean changes
     * nothing.
     */
    private void updateTabData(CorrectStatBean correctStatBean) {
        if (correctStatBean != null) {

            // Sub-tabs appear only when the assignment went to more than one class; if the class
            // list request failed, classLists is still empty and they stay hidden.
            if(classLists != null && classLists.size() > 1){
                horizon_tab.setVisibility(View.VISIBLE);
            }else{
                horizon_tab.setVisibility(View.GONE);
            }

            // Replaces the status lists with the server's, which may be null; later reads check
            // for null where shown.
            correctingLists = correctStatBean.getCorrecting();
            correctedLists = correctStatBean.getCorrected();
            unfinishedLists = correctStatBean.getUnfinished();

            // Initial sub-tabs come from the pending-review list, because tab 0 is the default
            // selection.
            tablist.clear();

            // 待批阅
            if(correctingLists != null && correctingLists.size() > 0){
                for (int i = 0; i < correctingLists.size(); i++) {
                    CorrectingBean bean = correctingLists.get(i);
                    tablist.add(bean.getClassName());// 添加标签(以发布班级名称命名)
                }
                // The label count is taken from the first class entry only; a count of 5 gives the
                // label "待批阅(5)".
                int count = correctingLists.get(0).getCount();
                tabMainDatas.set(0,"待批阅("+count+")");
            }
            // 已批阅
            if(correctedLists != null && correctedLists.size() > 0){
                int count = correctedLists.get(0).getCount();
                tabMainDatas.set(1,"已批阅("+count+")");
            }
            // 待完成
            if(unfinishedLists != null && unfinishedLists.size() > 0){
                int count = unfinishedLists.get(0).getCount();
                tabMainDatas.set(2,"待完成("+count+")");
            }
            mainTabAdapter.notifyDataSetChanged();
            tabAdapter.setTablist(tablist);

            // Null-safe size; with no pending entries, details keeps whatever it held before.
            int size = correctingLists == null ? 0 : correctingLists.size();
            if(size > 0){ // 默认展示第一个
                details = correctingLists.get(0).getDetails();
            }
            // A new layout manager and adapter are created on each call, so a refresh event
            // rebuilds the list with type 0.
            reclerview_submit.setLayoutManager(new LinearLayoutManager(this));
            homeWorkSubmitAdapter = new HomeWorkSubmitAdapter(this, details);
            homeWorkSubmitAdapter.setType(0);// 默认待批阅
            reclerview_submit.setAdapter(homeWorkSubmitAdapter);
            homeWorkSubmitAdapter.setOnItemClickListener(new HomeWorkSubmitAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CorrectDetailBean bean, int position) {
                    // Rows under the unfinished tab open nothing.
                    if(mainTabAdapter.getCurrentPosition() == 2){// 待完成
                        return;
                    }
                    Bundle bundle = new Bundle();
                    String title = tv_tname.getText().toString();
                    // qtype picks the detail screen: 1 opens HomeWorkCorrectionDetailAty with
                    // "ass_position", 0 opens QuestionBankCorrectionDetailAty with
                    // "current_position"; any other value does nothing.
                    int qtype = bean.getQtype();
                    if(qtype == 1){
                        bundle.putString("title", title);
                        bundle.putString("rid", rid);
                        bundle.putString("userid",bean.getUserid());
                        // The cast requires the current details list to be Serializable.
                        bundle.putSerializable("dataLists",(Serializable)details);
                        bundle.putSerializable("ass_position",position);
                        NewIntentUtil.ParamtoNewActivity(mContext, HomeWorkCorrectionDetailAty.class,bundle);
                    }else if(qtype == 0){
                        bundle.putString("title",title);
                        bundle.putString("rid",rid);
                        bundle.putString("userid",bean.getUserid());
                        bundle.putInt("current_position",position);
                        bundle.putSerializable("dataLists",(Serializable)details);
                        NewIntentUtil.ParamtoNewActivity(mContext , QuestionBankCorrectionDetailAty.class , bundle);
                    }
                }
            });
        }
    }

    @OnClick(R.id.ll_expand)
    public void onViewClick() {
        // Toggles on the current visibility; the label and arrow then show the action the next tap
        // will take.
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
    }

    /**
     * 批阅列表
     */
    private void queryCorrectList() {
        Map<String, Object> map = new HashMap<>();
        // The statistics endpoint takes the same id under the key "aid".
        map.put("aid", rid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/assignment/correct/stat", map, new IsLoginCallback() {
            @Override
            public void login(String returnMsg) {
                YLWLog.d(returnMsg);
                // gson comes from the base activity; a null data field reaches updateTabData,
                // which ignores it.
                CorrectStatResult result = gson.fromJson(returnMsg, CorrectStatResult.class);
                CorrectStatBean correctStatBean = result.getData();
                updateTabData(correctStatBean);
            }

            // Nothing is done when the user is not logged in.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure only a toast is shown; the tabs keep their placeholder labels.
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    /**
     * 任务与发布详情
     */
    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        // The id read in initView is sent unchanged as "rid" to the details endpoint.
        map.put("rid", rid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/student/task/issue/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnMsg) {
                YLWLog.d(returnMsg);
                IssueDetailResult issueDetailResult = gson.fromJson(returnMsg, IssueDetailResult.class);
                IssueDetailBean issueDetailBean = issueDetailResult.getData();

                // The header and media grid are filled only once this response arrives.
                updateDetailView(issueDetailBean);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    /**
     * Runs before the statistics request so classLists is set when updateTabData decides sub-tab
     * visibility.
     */
    private void queryClassList() {
        Map<String, Object> map = new HashMap<>();
        // The same id is sent under the key "tid" for the class list.
        map.put("tid", rid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/course/assignment/class/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnMsg) {
                YLWLog.d(returnMsg);
                PublishClassResult resultBean = gson.fromJson(returnMsg, PublishClassResult.class);
                // Stored for updateTabData; it is read only for its size there.
                classLists = resultBean.getData();
                queryCorrectList();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
                // The statistics are still requested on failure, so the submission list loads with
                // the sub-tabs hidden.
                queryCorrectList();
            }
        });
    }

    /**
     * Delivered on the main thread, so the handler can start a request that ends in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCorrectList(UpdateCorrectEvent event) {
        YLWLog.d(event.getMessage());
        if(!TextUtils.isEmpty(event.getMessage())){
            // Only this exact message triggers a refresh; other messages are just logged.
            if("updateCorrrectSubmit".equals(event.getMessage())){
                queryCorrectList();
            }
        }

    }

    /**
     * Wires the playback callbacks once the service is connected; they update rows through
     * currentPlayPosition.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder returned by the service's onBind to be a
            // MediaplayerBinder, as when it runs in the same process.
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            isBindService = true;
            try {
                bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                    @Override
                    public void onComplete() {
                        if (currentPlayPosition != -1) {
                            // The position is copied before being reset to -1, so the notify
                            // targets the row that just finished.
                            int finishedPosition = currentPlayPosition;
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyItemChanged(finishedPosition);
                        }

                    }
                });
                bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                    @Override
                    public void onProgress(String timeProgress) {
                        if (currentPlayPosition != -1) {
                            MediaBean mediaBean = mediaList.get(currentPlayPosition);
                            // The progress text replaces the length field, so the playing row
                            // shows the elapsed time.
                            mediaBean.setLength(timeProgress);
                            mediaAdapter.notifyItemChanged(currentPlayPosition);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the service reference after an unexpected disconnect; isBindService stays
            // true, so unBind still unbinds.
            bindService = null;
        }
    };

    private void bindService() {
        // Prevents a second bind while the first connection is active.
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            // The flag is reset so a later unBind call does nothing.
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bindService != null){
            // Playback is stopped before unbinding, so no audio continues after this screen
            // closes.
            bindService.stop();
        }
        unBind();
        // Matches the register in initView, so no further events reach this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
