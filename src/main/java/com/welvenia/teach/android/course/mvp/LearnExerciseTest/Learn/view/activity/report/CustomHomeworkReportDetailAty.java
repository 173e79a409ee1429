/*
 * Shows the detail of one homework report. The title, rid and userid come from the "bundle" intent
 * extra, and rid and userid are posted to the homework-details endpoint. The first returned entry
 * fills the student section; when exactly two entries come back, the second fills the teacher
 * review section. Both sections show media in five-column grids where a tap opens an image viewer,
 * opens a video player, or plays audio through a bound MediaplayerBinderService.
 * currentPlayPosition and currentCorrectPlayPosition record the playing audio item in each list,
 * with -1 meaning none. A tap in one list resets the other list, the service's completion callback
 * clears both, and onDestroy stops playback and unbinds.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.Recorder.utils.FileUtils;
import com.welvenia.basic.Widget.VideoPlayer.VideoPlayerActivity;
import com.welvenia.basic.adapter.MediaAdapter;
import com.welvenia.basic.bean.MediaBean;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReadDetailBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ReadDetailResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义作业批改情况  展示
 */
public class CustomHomeworkReportDetailAty extends BaseRequActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;
    @BindView(R.id.iv_score)
    ImageView iv_score;

    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;
    //老师评语
    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;
    @BindView(R.id.iv_img)
    RImageView iv_img;
    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;
    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;

    /**
     * Each adapter is built on these same list objects, so clearing and refilling a list and then
     * calling notify changes what the grid shows.
     */
    private List<MediaBean> mediaList = new ArrayList<>();          //学生 资源文件
    private List<MediaBean> correctList = new ArrayList<>();        //老师 评论+资源文件

    private MediaAdapter mediaAdapter;
    private MediaAdapter correctAdapter;

    /**
     * Each value is an index into mediaList or correctList, or -1 when nothing in that list is
     * marked as playing.
     */
    private int currentPlayPosition = -1;    //学生  列表，当前播放条目
    private int currentCorrectPlayPosition = -1;//老师  列表，当前播放条目
    /**
     * Both are read in initView and sent as request parameters by queryDetails.
     */
    private String rid;
    private String userid;

    @Override
    public int setContentView() {
        return R.layout.activity_custom_omework_report_detail;
    }

    @Override
    public void initView() {
        // The "bundle" extra must be present. The Bundle returned by getBundleExtra is
        // dereferenced directly.
        String title = getIntent().getBundleExtra("bundle").getString("title");
        tv_title.setText(title);
        rid =     getIntent().getBundleExtra("bundle").getString("rid");
        userid =     getIntent().getBundleExtra("bundle").getString("userid");
    }

    @Override
    public void getData() {
        queryDetails();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    /**
     * 初始化数据
     */
    private void updateDetailView(List<ReadDetailBean> data) {

        // The caller passes this method only a non-empty list, so index 0 always exists here.
        ReadDetailBean readDetailBeanLeft = data.get(0);
        int star = readDetailBeanLeft.getStar();
        // The name and writer strings are joined with no separator between them.
        tv_name.setText(readDetailBeanLeft.getName()+ readDetailBeanLeft.getWriter());
        tv_time.setText(readDetailBeanLeft.getTime());
        tv_content.setText(readDetailBeanLeft.getContent());

        // The stamp is hidden first, so a star value outside 1 to 5 shows no stamp at all.
        iv_score.setVisibility(View.GONE);
        if (star == 1) {
            iv_score.setVisibility(View.VISIBLE);
            //1是派   不合格
            iv_score.setBackgroundResource(R.mipmap.disqualified_icon);
        } else if (star == 2) {
            iv_score.setVisibility(View.VISIBLE);
            //2是派  待改进
            iv_score.setBackgroundResource(R.mipmap.to_be_improved_icon);
        } else if (star == 3) {
            iv_score.setVisibility(View.VISIBLE);
            //3是派  合格
            iv_score.setBackgroundResource(R.mipmap.qualified_icon);
        } else if (star == 4) {
            iv_score.setVisibility(View.VISIBLE);
            //4是派 良好
            iv_score.setBackgroundResource(R.mipmap.good_stamp);
        } else if (star == 5) {
            iv_score.setVisibility(View.VISIBLE);
            //5是派 俗优秀
            iv_score.setBackgroundResource(R.mipmap.excellent_icon);
        }
        // The list is cleared before refilling, so a repeated response does not add the items
        // twice.
        mediaList.clear();
        List<MediaFileBean> mcontent = readDetailBeanLeft.getMcontent();
        if (mcontent != null && mcontent.size() > 0) {
            for (int i = 0; i < mcontent.size(); i++) {

                MediaFileBean subBean = mcontent.get(i);
                int type = subBean.getType();
                // A type of 0 is stored in the MediaBean as 1.
                if (type == 0) {
                    type = 1;
                }
                MediaBean mediaBean = new MediaBean(type, subBean.getSource(), subBean.getFn());
                // The source path is also used as the video thumbnail path.
                mediaBean.setVideoImgPath(subBean.getSource());
                mediaBean.setLength(subBean.getViedolen());
                mediaList.add(mediaBean);
            }

            // The grid and mediaAdapter are set up only when the student entry has media. With no
            // media, mediaAdapter stays null and no click listener is attached.
            recycler_media.setLayoutManager(new GridLayoutManager(this, 5));
            mediaAdapter = new MediaAdapter(this, mediaList);
            recycler_media.setAdapter(mediaAdapter);
            mediaAdapter.setDelButtonVisible(false);
            mediaAdapter.setDataList(mediaList);
            mediaAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MediaBean mediaBean, int position) {
                    // Taps are routed by ftype: 1 opens the image viewer, 3 opens the video
                    // player, and 2 toggles audio playback.
                    int ftype = mediaBean.getFtype();
                    if (ftype == 1) {
                        if (!TextUtils.isEmpty(mediaBean.getSource())) {
                            Bundle bundle = new Bundle();
                            // A single image is passed as the image list with position 0.
                            bundle.putInt("imgposition", 0);
                            bundle.putString("imgList", mediaBean.getSource());
                            NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                        }
                    } else if (ftype == 3) {
                        //关闭播放的音频
                        if(bindService!=null){
                            // Any audio marked as playing in either list is stopped before the
                            // video screen opens.
                            updatePlayBtnState1();
                            updatePlayBtnState2();
                        }
                        //跳转到播放视频的界面
                        Intent intent = new Intent();
                        intent.putExtra("url", mediaBean.getSource());
                        intent.setClass(mContext, VideoPlayerActivity.class);
                        mContext.startActivity(intent);
                    } else if (ftype == 2) {
                        //关闭另外一条的播放效果
                        if (correctList != null && correctList.size() > 0) {
                            // Audio case, traced: if item 2 is playing and item 3 is tapped,
                            // updatePlayBtnState1 clears item 2 and stops it, and then item 3
                            // starts. If item 2 is tapped again, the positions match, so no reset
                            // happens and item 2 toggles off.
                            updatePlayBtnState2();
                        }
                        if (currentPlayPosition != position) {
                            updatePlayBtnState1();
                        }
                        currentPlayPosition = position;
                        if (mediaBean.isPlaying()) {
                            mediaBean.setPlaying(false);
                            // Both branches check bindService, so tapping audio before the
                            // service has connected does not start playback.
                            if (bindService != null) {
                                bindService.stop();
                            }
                        } else if (bindService != null) {
                            bindService.stop();
                            mediaBean.setPlaying(true);
                            // stop() runs before play(), so only one clip plays at a time across
                            // both lists.
                            bindService.play(mediaBean.getSource());
                        }
                        mediaAdapter.notifyDataSetChanged();

                    }

                }
            });
        }
        // The teacher section stays hidden unless the response holds exactly two entries.
        ll_correct_view.setVisibility(View.GONE);
        //老师点评
        if (data.size() == 2) {
            ll_correct_view.setVisibility(View.VISIBLE);
            ReadDetailBean readDetailBeanRight = data.get(1);

            tv_correct_name.setText(readDetailBeanRight.getName()+ readDetailBeanRight.getWriter());
            tv_correct_content.setText(readDetailBeanRight.getContent());

            // This always loads the default head image resource, not a picture taken from the
            // entry.
            ImageLoadUtils.load(this, iv_img, R.mipmap.img_head_defaut);

            recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
            // The adapter is created on correctList before the list is refilled. setDataList is
            // called further down only when the teacher entry has media.
            correctAdapter = new MediaAdapter(this, correctList);
            recycler_correct.setAdapter(correctAdapter);
            correctAdapter.setOnItemClickListener(new MediaAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(MediaBean mediaBean, int position) {
                    int ftype = mediaBean.getFtype();
                    if (ftype == 1) {
                        if (!TextUtils.isEmpty(mediaBean.getSource())) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", 0);
                            bundle.putString("imgList", mediaBean.getSource());
                            NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                        }
                    } else if (ftype == 3) {
                        //关闭播放的音频
                        if(bindService!=null){
                            updatePlayBtnState1();
                            updatePlayBtnState2();
                        }
                        //跳转到播放视频的界面
                        Intent intent = new Intent();
                        intent.putExtra("url", mediaBean.getSource());
                        intent.setClass(mContext, VideoPlayerActivity.class);
                        mContext.startActivity(intent);
                    } else if (ftype == 2) {

                        //关闭另外一条的播放效果
                        if (mediaList != null && mediaList.size() > 0) {
                            updatePlayBtnState1();
                        }
                        if (currentCorrectPlayPosition != position) {
                            updatePlayBtnState2();
                        }
                        currentCorrectPlayPosition = position;
                        if (mediaBean.isPlaying()) {
                            mediaBean.setPlaying(false);
                            if (bindService != null) {
                                bindService.stop();
                            }
                        } else if (bindService != null) {
                            bindService.stop();
                            mediaBean.setPlaying(true);
                            bindService.play(mediaBean.getSource());

                        }
                        correctAdapter.notifyDataSetChanged();

                    }
                }
            });
            // The teacher list is cleared here, after the listener is attached but before
            // refilling, for the same reason as mediaList.
            correctList.clear();

            List<MediaFileBean> mcontent2 = readDetailBeanRight.getMcontent();

            if (mcontent2 != null && mcontent2.size() > 0) {
                for (int i = 0; i < mcontent2.size(); i++) {
                    MediaFileBean subBean = mcontent2.get(i);
                    int type = subBean.getType();
                    if (type == 0) {
                        type = 1;
                    }
                    MediaBean mediaBean = new MediaBean(type, subBean.getSource(), subBean.getFn());
                    mediaBean.setVideoImgPath(subBean.getSource());
                    mediaBean.setLength(subBean.getViedolen());
                    correctList.add(mediaBean);
                }
                correctAdapter.setDelButtonVisible(false);
                correctAdapter.setDataList(correctList);
            }

        }
        // The directory at FileUtils.FILE_DIR is deleted each time the detail view is filled.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
       // The service is bound only once data has arrived. isBindService becomes true only inside
       // onServiceConnected.
       bindService();
    }

    private void queryDetails() {
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        // The request always sends type 1 together with rid and userid.
        params.put("type", 1);
        params.put("userid", userid);
        // The response reaches login as a raw string. noLogin does nothing, and onFailure shows
        // the message as a toast.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.HOMEWORK_DETAILS, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                // The gson instance comes from the base activity. If the data is null or empty,
                // the views are left untouched.
                ReadDetailResult respBean = gson.fromJson(result, ReadDetailResult.class);
                List<ReadDetailBean> data = respBean.getData();
                if (data != null && data.size() > 0) {
                    updateDetailView(data);
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private boolean isBindService = false;
    private MediaplayerBinderService bindService;
    /**
     * Binding is asynchronous, so bindService stays null until this callback runs. Audio taps
     * check for null to avoid touching it before then.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            // When a clip finishes, each list with a recorded playing index has that item's flag
            // cleared, its index reset to -1 and its grid redrawn. Any exception is caught and
            // printed.
            bindService.setCompletePlayListener(new MediaplayerBinderService.CompletePlayListener() {
                @Override
                public void onComplete() {

                    try {
                        if (currentPlayPosition != -1) {
                            mediaList.get(currentPlayPosition).setPlaying(false);
                            currentPlayPosition = -1;
                            mediaAdapter.notifyDataSetChanged();
                        }
                        if (currentCorrectPlayPosition != -1) {
                            correctList.get(currentCorrectPlayPosition).setPlaying(false);
                            currentCorrectPlayPosition = -1;
                            correctAdapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            isBindService = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the service reference is dropped. isBindService stays true, so unBind still
            // calls unbindService later.
            bindService = null;
        }
    };

   // 开启service
    private void bindService() {
        // isBindService keeps this from binding again once a connection has completed.
        if (!isBindService){
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /*
    关闭service
     */
    private void unBind(){
        // unbindService is called only when a connection was recorded, and the flag is then
        // cleared.
        if (isBindService){
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unbinding so audio does not keep going after the screen
        // closes.
        if(bindService!=null){
            bindService.stop();
        }
        unBind();
    }

    /**
     * This marks the student item at currentPlayPosition as not playing, stops the service and
     * redraws that one row. The index itself is left unchanged. Any exception from the lookup or
     * the stop is caught and printed, not rethrown.
     */
    public void updatePlayBtnState1() {
        try {
            if (currentPlayPosition != -1&&mediaList!=null && mediaList.size() > 0) {
                mediaList.get(currentPlayPosition).setPlaying(false);
                bindService.stop();
                mediaAdapter.notifyItemChanged(currentPlayPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This does the same for the teacher list, using currentCorrectPlayPosition and
     * correctAdapter.
     */
    public void updatePlayBtnState2() {
        try {
            if (currentCorrectPlayPosition != -1&&correctList!=null && correctList.size() > 0) {
                correctList.get(currentCorrectPlayPosition).setPlaying(false);
                bindService.stop();
                correctAdapter.notifyItemChanged(currentCorrectPlayPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
