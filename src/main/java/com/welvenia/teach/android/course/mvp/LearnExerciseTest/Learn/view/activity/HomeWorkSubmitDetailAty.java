/*
 * Shows one homework assignment: its header fields, requirement text and attached media, plus the
 * students' submissions split into three status tabs, each with one sub-tab per class. getData
 * starts the detail request and the class-list request together; the class-list callback then
 * requests the correction status, whose result feeds updateTabData, and only that method creates
 * homeWorkSubmitAdapter. Audio attachments play through a bound MediaplayerBinderService, whose
 * completion and progress callbacks share currentPlayPosition with the media click handler. An
 * UpdateCorrectEvent from EventBus reloads the correction status, and onDestroy stops playback,
 * unbinds and unregisters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.app.Service;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HorizontalListView;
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.HomeWorkSubmitAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SubmitTabAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.TabAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectStatBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectStatResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectingBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.IssueDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PublishClassBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.PublishClassResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.UpdateCorrectEvent;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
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
 * Description:作业提交详情页
 */
public class HomeWorkSubmitDetailAty extends BaseRequActivity {
    @BindView(R2.id.iv_head)
    RImageView iv_head;
    @BindView(R2.id.tv_puser_name)
    TextView tv_puser_name;//用户名
    @BindView(R2.id.tv_tname)
    TextView tv_tname;//作业题目
    @BindView(R2.id.tv_ptime)
    TextView tv_ptime;//布置时间
    @BindView(R2.id.tv_etime)
    TextView tv_etime;//截止时间
    @BindView(R2.id.tv_course)
    TextView tv_course;//课程
    @BindView(R2.id.tv_course_content)
    TextView tv_course_content;//作业要求
    /**
     * Holds the submission list for the selected status and class; its layout manager and adapter
     * are set only in updateTabData.
     */
    @BindView(R2.id.reclerview_submit)
    RecyclerView reclerview_submit;
    @BindView(R2.id.recycler_media)
    RecyclerView recycler_media;
    /**
     * Container of the status tab strip; its measured width is handed once to mainTabAdapter.
     */
    @BindView(R2.id.ll_tab_container)
    LinearLayout ll_tab_container;
    @BindView(R2.id.horizontal_tab_view)
    HorizontalListView horizontal_tab_view;//一级tab
    @BindView(R2.id.horizon_tab)
    HorizontalListView horizon_tab;//二级tab
    @BindView(R2.id.tv_expand)
    TextView tv_expand;
    @BindView(R2.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R2.id.ll_expand)
    LinearLayout ll_expand;
    @BindView(R2.id.ll_expand_container)
    LinearLayout ll_expand_container;
    /**
     * Service instance set in onServiceConnected and null before that or after
     * onServiceDisconnected; calls written as bindService() resolve to the private method, not
     * this field.
     */
    private MediaplayerBinderService bindService;
    private MediaAdapter mediaAdapter;
    /**
     * The same list object is given to MediaAdapter and indexed by currentPlayPosition in the
     * service callbacks, so its order must match the adapter's positions.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    /**
     * Fixed order: index 0, 1 and 2 are the statuses tested by the tab click handlers and
     * rewritten with counts in updateTabData.
     */
    private List<String> tabMainDatas = new ArrayList<>();//一级tab数据
    /**
     * Shared in place with SubmitTabAdapter, so it is cleared and refilled rather than replaced.
     */
    private List<String> tablist = new ArrayList<>();//待批阅二级tab班级列表
    /**
     * Points at the detail list of the selected class; it is handed to the adapter and serialized
     * whole to the correction screens.
     */
    private List<CorrectDetailBean> details = new ArrayList<>();//待批阅内容数据
    private SubmitTabAdapter tabAdapter;
    private HomeWorkSubmitAdapter homeWorkSubmitAdapter;
    TabAdapter mainTabAdapter;
    /**
     * Sent as "rid" for the detail request, "aid" for the status request and "tid" for the
     * class-list request.
     */
    private String rid;//作业ID
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Index into mediaList of the audio item being tracked; -1 means none, and the service
     * callbacks ignore events while it is -1.
     */
    private int currentPlayPosition = -1;
    /**
     * Set true in onServiceConnected and false in unBind; it guards both binding and unbinding.
     */
    private boolean isBindService = false;
    /**
     * Only its size is read, to decide whether the class sub-tabs are shown.
     */
    private List<PublishClassBean> classLists = new ArrayList<>();//班级列表
    /**
     * These three are replaced wholesale by updateTabData with the server's lists, which can then
     * be null.
     */
    private List<CorrectingBean> correctingLists = new ArrayList<>();
    private List<CorrectingBean> correctedLists = new ArrayList<>();
    private List<CorrectingBean> unfinishedLists = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.course_activity_homework_submit_detail;
    }

    @Override
    public void initView() {
        initTitleBar();
        // The launching intent must carry a Bundle under "bundle" holding "rid".
        Bundle extras = getIntent().getBundleExtra("bundle");
        rid = extras.getString("rid");
        // Paired with the unregister in onDestroy; updateCorrectList is the subscriber.
        EventBus.getDefault().register(this);

        recycler_media.setLayoutManager(new GridLayoutManager(this, 5));
        mediaAdapter = new MediaAdapter(this, mediaList);
        recycler_media.setAdapter(mediaAdapter);
        mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MediaBean mediaBean, int position) {
                // updateDetailView maps server type 0 to 1, so 1, 2 and 3 are the only values set
                // there unless the server sends others, which this handler ignores.
                int ftype = mediaBean.getFtype();
                if (ftype == 1) { // 图片
                    if (!TextUtils.isEmpty(mediaBean.getSource())) {
                        Bundle bundle = new Bundle();
                        // The viewer gets a single source string as its image list and opens at
                        // index 0.
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", mediaBean.getSource());
                        NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                    }
                } else if (ftype == 3) {// 视频
                    // 停止音频播放
                    if (bindService != null) {
                        bindService.stop();
                    }
                    // Video plays in a separate screen that receives the source under "url".
                    Intent intent = new Intent();
                    intent.putExtra("url", mediaBean.getSource());
                    intent.setClass(mContext, VideoPlayerActivity.class);
                    mContext.startActivity(intent);
                } else if (ftype == 2) { // 音频
                    // The clicked position is recorded before play or stop, so the completion and
                    // progress callbacks update this item. A second audio item started later
                    // replaces the position, so every other item's flag is cleared when the
                    // service stops it here.
                    currentPlayPosition = position;
                    if (mediaBean.isPlaying()) { // 正在播放则停止
                        mediaBean.setPlaying(false);
                        // Like the video branch, audio clicks check bindService, which is null
                        // until onServiceConnected has run.
                        if (bindService != null) {
                            bindService.stop();
                        }
                    } else if (bindService != null) {
                        for (MediaBean other : mediaList) {
                            other.setPlaying(false);
                        }
                        // Stopping first ends any earlier track before the new source starts.
                        bindService.stop();
                        mediaBean.setPlaying(true);
                        bindService.play(mediaBean.getSource());
                    }
                    // A full refresh is used because several items' playing flags may have
                    // changed.
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        });

        // Clears that directory each time this screen is created, before the service is bound.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        // Binding is asynchronous, so the bindService field stays null until onServiceConnected
        // runs.
        bindService();

        // Labels without counts; updateTabData later replaces them with counted labels.
        tabMainDatas.add("待批阅");
        tabMainDatas.add("已批阅");
        tabMainDatas.add("待完成");
        mainTabAdapter = new TabAdapter(this, tabMainDatas);
        horizontal_tab_view.setAdapter(mainTabAdapter);
        horizontal_tab_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set first, because sub-tab clicks and item clicks read this position later.
                mainTabAdapter.setCurrentPosition(position);
                try {
                    // tablist is emptied in place for the shared adapter, while details gets a
                    // fresh empty list that stays as the result when the chosen status has no
                    // classes.
                    tablist.clear();
                    details = new ArrayList<>();
                    if (position == 0) {//待批阅
                        for (int i = 0; i < correctingLists.size(); i++) {
                            CorrectingBean correctingBean = correctingLists.get(i);
                            tablist.add(correctingBean.getClassName());
                            // Each pass overwrites details with the first class's list, so after
                            // the loop it holds element 0's details, matching the sub-tab reset to
                            // position 0 below. If the list is empty, details stays empty.
                            details = correctingLists.get(0).getDetails();
                        }
                    } else if (position == 1) {// 已批阅
                        for (int i = 0; i < correctedLists.size(); i++) {
                            CorrectingBean correctingBean = correctedLists.get(i);
                            tablist.add(correctingBean.getClassName());
                            details = correctedLists.get(0).getDetails();
                        }
                    } else if (position == 2) {// 待完成
                        for (int i = 0; i < unfinishedLists.size(); i++) {
                            CorrectingBean correctingBean = unfinishedLists.get(i);
                            tablist.add(correctingBean.getClassName());
                            details = unfinishedLists.get(0).getDetails();
                        }
                    }
                    // Resetting the sub-tab to 0 matches details, which holds the first class's
                    // list.
                    tabAdapter.setTablist(tablist);
                    tabAdapter.setCurrentPosition(0);//默认选中第一项

                    // The type tells the adapter which status it shows: 0, 1 or 2, the same
                    // indexes as the tabs.
                    homeWorkSubmitAdapter.setType(position);
                    homeWorkSubmitAdapter.setDataList(details);

                } catch (Exception e) {
                    // Any exception in the block, including use of homeWorkSubmitAdapter before
                    // updateTabData has created it, is printed and the click has no further
                    // effect.
                    e.printStackTrace();
                }
            }
        });

        // Emptied before being shared with SubmitTabAdapter, which then sees every later change to
        // this list.
        tablist.clear();
        tabAdapter = new SubmitTabAdapter(this, tablist);
        horizon_tab.setAdapter(tabAdapter);
        horizon_tab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //修改二级tab选中项
                tabAdapter.setCurrentPosition(position);
                //获取当前一级tab选中项
                int currentPosition = mainTabAdapter.getCurrentPosition();
                // Sub-tab i maps to element i of the status list whose class names filled tablist;
                // for example, with corrected classes A and B, clicking B (position 1) under
                // status 1 loads correctedLists.get(1).getDetails().
                if (currentPosition == 0) { //待批阅
                    details = correctingLists.get(position).getDetails();
                } else if (currentPosition == 1) { //已批阅
                    details = correctedLists.get(position).getDetails();
                } else if (currentPosition == 2) {//待完成
                    details = unfinishedLists.get(position).getDetails();
                }
                // The type is set again because the adapter may last have shown another status.
                homeWorkSubmitAdapter.setType(currentPosition);
                homeWorkSubmitAdapter.setDataList(details);
            }
        });

        //一级tab宽度
        ll_tab_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //禁止循环调用
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener on its first call makes the width be set once; API 16
                    // and later use removeOnGlobalLayoutListener, older versions the deprecated
                    // removeGlobalOnLayoutListener.
                    ll_tab_container.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(this);
                } else {
                    ll_tab_container.getViewTreeObserver()
                            .removeGlobalOnLayoutListener(this);
                }
                //获取容器宽度
                int tabWidth = ll_tab_container.getWidth();
                mainTabAdapter.setItemWidth(tabWidth);
            }
        });
    }

    @Override
    public void getData() {
        // Both requests run without waiting for each other, so the header and the tabs can fill in
        // either order.
        queryDetails();//作业详情
        queryClassList(); //班级列表
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("作业详情");
    }

    private void updateDetailView(IssueDetailBean data) {
        // Rname fills the user name, rtime the assignment time and atime the deadline.
        tv_tname.setText(data.getTname());
        tv_puser_name.setText(data.getRname());
        ImageLoadUtils.load(this, iv_head, data.getRuserimg(), R.mipmap.img_circle_deffaut_user);
        tv_ptime.setText(data.getRtime());
        tv_etime.setText(data.getAtime());
        tv_course.setText(data.getCname());

        String content = data.getContent();
        List<MediaFileBean> mcontent = data.getMcontent();
        // A missing file list is treated as empty.
        if (mcontent == null) {
            mcontent = new ArrayList<>();
        }
        // The requirement section and its toggle stay hidden only when both the text and the file
        // list are empty.
        if (TextUtils.isEmpty(content) && mcontent.size() == 0) { //无内容也无文件
            ll_expand_container.setVisibility(View.GONE);
            ll_expand.setVisibility(View.GONE);
        } else {
            ll_expand_container.setVisibility(View.VISIBLE);
            ll_expand.setVisibility(View.VISIBLE);
            tv_course_content.setText(content);
            for (int i = 0; i < mcontent.size(); i++) {
                MediaFileBean mediaFileBean = mcontent.get(i);
                int j;
                // Type 0 is treated as 1 (image); for example, a file of type 0 becomes a
                // MediaBean with ftype 1 and opens the image viewer, while type 2 stays audio.
                if (mediaFileBean.getType() == 0) {
                    j = 1;
                } else {
                    j = mediaFileBean.getType();
                }
                MediaBean mediaBean = new MediaBean(j, mediaFileBean.getSource(), mediaFileBean.getFn());
                mediaBean.setVideoImgPath(mediaFileBean.getSource());//视频路径 与 本地文件路径保持一致
                mediaBean.setLength(mediaFileBean.getViedolen());//视频长度
                // Items are appended to mediaList, which this method does not clear.
                mediaList.add(mediaBean);
            }
            // This screen only displays attachments, so delete buttons are hidden.
            mediaAdapter.setDelButtonVisible(false);
            mediaAdapter.setDataList(mediaList);
        }
    }

    //更新tab
    private void updateTabData(CorrectStatBean data) {
        // A null result returns before the submission adapter is created.
        if (data == null) {
            return;
        }
        // Visibility follows classLists from the class-list request; if that request failed,
        // classLists keeps its initial empty list and the sub-tabs stay hidden.
        if (classLists != null && classLists.size() > 1) {
            horizon_tab.setVisibility(View.VISIBLE);
        } else {
            //班级数量 <=1, 不显示二级tab
            horizon_tab.setVisibility(View.GONE);
        }
        correctingLists = data.getCorrecting();
        correctedLists = data.getCorrected();
        unfinishedLists = data.getUnfinished();
        // The sub-tabs are built from the pending classes because status 0 is shown first.
        tablist.clear();

        //待批阅教学总统计
        if (correctingLists != null && correctingLists.size() > 0) {
            for (int i = 0; i < correctingLists.size(); i++) {
                CorrectingBean correctingBean = correctingLists.get(i);
                tablist.add(correctingBean.getClassName());
            }
            // The label uses the count of the first element only; for example, a first count of 5
            // gives "待批阅(5)".
            int count = correctingLists.get(0).getCount();
            tabMainDatas.set(0, "待批阅(" + count + ")");
        }

        //已批阅教学总统计
        if (correctedLists != null && correctedLists.size() > 0) {
            int count = correctedLists.get(0).getCount();
            tabMainDatas.set(1, "已批阅(" + count + ")");
        }

        //待完成教学总统计
        if (unfinishedLists != null && unfinishedLists.size() > 0) {
            int count = unfinishedLists.get(0).getCount();
            tabMainDatas.set(2, "待完成(" + count + ")");
        }

        //刷新一级tab统计
        mainTabAdapter.notifyDataSetChanged();
        //默认显示的是 待批阅 二级tab
        tabAdapter.setTablist(tablist);
        // If there are no pending classes, details keeps its previous value.
        if (correctingLists != null && correctingLists.size() > 0) {
            details = correctingLists.get(0).getDetails();
        }
        //内容recyclerView
        reclerview_submit.setLayoutManager(new LinearLayoutManager(this));
        // Each call builds a new adapter that starts on type 0, so a refresh from
        // updateCorrectList replaces the old adapter and its listener.
        homeWorkSubmitAdapter = new HomeWorkSubmitAdapter(this, details);
        homeWorkSubmitAdapter.setType(0);
        reclerview_submit.setAdapter(homeWorkSubmitAdapter);
        homeWorkSubmitAdapter.setOnItemClickListener(new HomeWorkSubmitAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CorrectDetailBean detailBean, int position) {
                if (mainTabAdapter.getCurrentPosition() == 2) {//待完成,不可进入批阅
                    return;
                }
                Bundle bundle = new Bundle();
                // The title is read from the header TextView, so it is empty if the detail request
                // has not answered yet.
                String Tname = tv_tname.getText().toString();
                int qtype = detailBean.getQtype();
                // qtype 1 opens HomeWorkCorrectionDetailAty with the index under "ass_position",
                // qtype 0 opens QuestionBankCorrectionDetailAty with it under "current_position",
                // and any other qtype does nothing.
                if (qtype == 1) {
                    bundle.putString("title", Tname);
                    bundle.putString("rid", rid); //作业ID
                    bundle.putString("userid", detailBean.getUserid());//学生id
                    // The whole class list is passed, together with the clicked index, so the next
                    // screen can move between students.
                    bundle.putSerializable("dataLists", (Serializable) details); //上下切换数据
                    // The int index is boxed to Integer to fit putSerializable.
                    bundle.putSerializable("ass_position", position);
                    NewIntentUtil.ParamtoNewActivity(mContext, HomeWorkCorrectionDetailAty.class, bundle);
                } else if (qtype == 0) {
                    bundle.putString("title", Tname);
                    bundle.putString("rid", rid); //作业ID
                    bundle.putString("userid", detailBean.getUserid());//学生id
                    bundle.putInt("current_position", position);
                    bundle.putSerializable("dataLists", (Serializable) details); //上下切换数据
                    NewIntentUtil.ParamtoNewActivity(mContext, QuestionBankCorrectionDetailAty.class, bundle);
                }
            }
        });
    }

    @OnClick({R2.id.ll_expand})
    public void onViewClick() {
        // The arrow and label flip together with the container's visibility.
        if (ll_expand_container.getVisibility() == View.VISIBLE) {
            ll_expand_container.setVisibility(View.GONE);
            tv_expand.setText("展开详情");
            iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_002fa7);
        } else {
            ll_expand_container.setVisibility(View.VISIBLE);
            tv_expand.setText("收起详情");
            iv_arrow.setBackgroundResource(R.mipmap.course_blue_arrow_up);
        }
    }

    //查询批阅状态列表
    private void queryCorrectList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("aid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CORRECT_STAT, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                // A result with no data reaches updateTabData as null, which returns without
                // changes.
                CorrectStatResult correctStatResult = gson.fromJson(result, CorrectStatResult.class);
                CorrectStatBean data = correctStatResult.getData();
                updateTabData(data);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String result) {
                // On failure the tabs keep their current contents and only a toast is shown.
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    //获取作业详情
    private void queryDetails() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ISSUE_DETAIL, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                IssueDetailResult bean = gson.fromJson(result, IssueDetailResult.class);
                IssueDetailBean data = bean.getData();
                // Runs with whatever data was parsed; the header and attachments are filled in one
                // pass.
                updateDetailView(data);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String result) {
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    //作业班级列表
    private void queryClassList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("tid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ASSIGNMENT_CLASS_LIST, maps, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                PublishClassResult bean = gson.fromJson(result, PublishClassResult.class);
                // Assigned before queryCorrectList so updateTabData sees the new class count.
                classLists = bean.getData();
                //班级列表完成后查询批阅状态
                queryCorrectList();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String result) {
                // The status request still runs after a failure, so the tabs load even without a
                // class list.
                MyApp.getInstance().ShowToast(result);
                //班级列表完成后查询批阅状态
                queryCorrectList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCorrectList(UpdateCorrectEvent event) {
        // Delivered on the main thread; only the exact message "updateCorrrectSubmit" triggers a
        // reload.
        YLWLog.d(event.getMessage());
        if (!TextUtils.isEmpty(event.getMessage())) {
            if ("updateCorrrectSubmit".equals(event.getMessage())) {//批阅完成,刷新批阅界面
                queryCorrectList();
            }
        }
    }


    /**
     * 绑定链接
     */
    private void bindService() {
        // Binding is skipped only once a connection has been recorded.
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            // BIND_AUTO_CREATE starts the service if needed, and the connection arrives later in
            // onServiceConnected.
            bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
        }
    }

    /**
     * 解绑服务
     */
    private void unBind() {
        if (isBindService) {
            // Only unbinds when a connection was recorded, then clears the flag so a second call
            // does nothing.
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects the service's binder to be a MediaplayerBinder.
            MediaplayerBinderService.MediaplayerBinder binder1 = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder1.getService();
            isBindService = true;
            try {
                bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                    @Override
                    public void onComplete() {
                        // On completion the tracked item's flag is cleared and the index reset to
                        // -1, so later progress events are ignored until the next audio click.
                        if (currentPlayPosition != -1) {
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            mediaAdapter.notifyItemChanged(currentPlayPosition);
                            currentPlayPosition = -1;
                        }

                    }
                });
                bindService.setOnTimeProgressListener(new MediaplayerBinderService.OnTimeProgressListener() {
                    @Override
                    public void onProgress(String lengthTime) {
                        if (currentPlayPosition != -1) {
                            // Each progress value replaces the length shown for the playing item,
                            // so the row shows the elapsed time.
                            mediaList.get(currentPlayPosition).setLength(lengthTime);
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
            // Only the instance is cleared; isBindService stays true, so unBind still unbinds.
            bindService = null;
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unbinding, while the service is still reachable.
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
        EventBus.getDefault().unregister(this);//反注册eventbus
    }
}
