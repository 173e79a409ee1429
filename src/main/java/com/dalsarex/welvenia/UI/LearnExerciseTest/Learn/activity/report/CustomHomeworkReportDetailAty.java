/*
 * Shows one homework read-detail report and, when one is returned, a second correction entry, each
 * with a grid of attached images, audio and video. initView takes the title, rid and userid from
 * the launching intent's "bundle" extra. getData calls queryDetails, which posts rid and userid to
 * the server and hands a non-empty result list to updateDetailView. That method fills the text,
 * the score stamp and the two MediaAdapter grids, then binds MediaplayerBinderService. Both grids
 * drive that one bound service for audio, and currentPlayPosition and currentCorrectPlayPosition
 * record the playing item in each list, so starting audio in one grid stops the other. onDestroy
 * stops playback and unbinds.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.content.ComponentName;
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.MediaAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaFileBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReadDetailBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ReadDetailResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaplayerBinderService;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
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

public class CustomHomeworkReportDetailAty extends BaseRequActivity {
    @Override
    public int setContentView() {
        return R.layout.activity_custom_omework_report_detail;
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.iv_score)
    ImageView iv_score;

    @BindView(R.id.recycler_media)
    RecyclerView recycler_media;


    @BindView(R.id.ll_correct_view)
    LinearLayout ll_correct_view;

    @BindView(R.id.iv_img)
    RImageView iv_img;

    @BindView(R.id.tv_correct_name)
    TextView tv_correct_name;

    @BindView(R.id.tv_correct_content)
    TextView tv_correct_content;

    @BindView(R.id.recycler_correct)
    RecyclerView recycler_correct;

    /**
     * Request keys for queryDetails, copied from the launching intent in initView.
     */
    private String rid;
    private String userid;

    @Override
    public void initView() {
        // The launching intent must carry a Bundle under "bundle"; without it getBundleExtra
        // returns null and this line throws NullPointerException.
        String title = getIntent().getBundleExtra("bundle").getString("title");
        tv_title.setText(title);
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        userid = getIntent().getBundleExtra("bundle").getString("userid");
    }

    @Override
    public void getData() {
        queryDetails();
    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        // Only the back button is registered here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * These lists are kept for the activity's whole life and cleared before each rebuild, and the
     * play-position fields index into them.
     */
    private List<MediaBean> mediaList = new ArrayList<>();
    private MediaAdapter mediaAdapter;
    private MediaAdapter correctAdapter;
    private List<MediaBean> correctList = new ArrayList<>();

    private void updateDetailView(List<ReadDetailBean> readDetailList) {


        // Element 0 is the main entry; the caller only passes a non-empty list.
        ReadDetailBean detailBean = readDetailList.get(0);
        int star = detailBean.getStar();
        tv_name.setText(detailBean.getName() + detailBean.getWriter());
        tv_time.setText(detailBean.getTime());
        tv_content.setText(detailBean.getContent());
        // The stamp starts hidden, so any star value outside 1 to 5, for example 0, leaves no
        // stamp shown.
        iv_score.setVisibility(View.GONE);
        if (star == 1) {
            iv_score.setVisibility(View.VISIBLE);
            iv_score.setBackgroundResource(R.mipmap.disqualified_icon);
        } else if (star == 2) {
            iv_score.setVisibility(View.VISIBLE);
            iv_score.setBackgroundResource(R.mipmap.to_be_improved_icon);
        } else if (star == 3) {
            iv_score.setVisibility(View.VISIBLE);
            iv_score.setBackgroundResource(R.mipmap.qualified_icon);
        } else if (star == 4) {
            iv_score.setVisibility(View.VISIBLE);
            iv_score.setBackgroundResource(R.mipmap.good_stamp);
        } else if (star == 5) {
            iv_score.setVisibility(View.VISIBLE);
            iv_score.setBackgroundResource(R.mipmap.excellent_icon);
        }

        // The list is cleared first, so a repeat update replaces the items instead of appending
        // duplicates.
        mediaList.clear();
        List<MediaFileBean> filelist = detailBean.getMcontent();
        if (filelist != null && filelist.size() > 0) {

            for (int i = 0; i < filelist.size(); i++) {
                MediaFileBean mediaFileBean = filelist.get(i);
                //1图片,2音频,3视频
                int type = mediaFileBean.getType();
                // A file type of 0 is shown as an image, type 1.
                if (type == 0) {
                    type = 1;
                }
                // The source path is also set as the video thumbnail path.
                MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                mediaBean.setVideoImgPath(mediaFileBean.getSource());
                mediaBean.setLength(mediaFileBean.getViedolen());
                mediaList.add(mediaBean);

            }

            // The grid has five columns. The adapter is only created when there are files, so
            // mediaAdapter stays null for an entry with no attachments.
            recycler_media.setLayoutManager(new GridLayoutManager(this, 5));
            mediaAdapter = new MediaAdapter(this, mediaList);
            recycler_media.setAdapter(mediaAdapter);
            mediaAdapter.setDelButtonVisible(false);
            mediaAdapter.setDataList(mediaList);
            // Type 1 opens the image viewer on this single source at index 0. Type 3 stops audio
            // in both grids and opens the video player with the URL. Type 2 toggles audio on the
            // shared service.
            mediaAdapter.setOnItemClickListener((bean, position) -> {

                int ftype = bean.getFtype();
                if (ftype == 1) {
                    if (!TextUtils.isEmpty(bean.getSource())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", bean.getSource());
                        NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                    }
                } else if (ftype == 3) {
                    if (bindService != null) {
                        updatePlayBtnState1();
                        updatePlayBtnState2();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getSource());
                    intent.setClass(mContext, VideoPlayerActivity.class);
                    mContext.startActivity(intent);
                } else if (ftype == 2) {

                    if (bindService == null) {
                        return;
                    }
                    if (correctList != null && correctList.size() > 0) {
                        updatePlayBtnState2();
                    }

                    // Tapping a different item first clears the old one. For example, with item 2
                    // playing, tapping item 4 clears item 2 and stops it, then item 4 starts.
                    // Tapping item 2 again finds it playing and turns it off.
                    if (currentPlayPosition != position) {
                        updatePlayBtnState1();
                    }
                    currentPlayPosition = position;

                    if (bean.isPlaying()) {
                        bean.setPlaying(false);
                        // bindService is known to be connected here; the handler returns early
                        // otherwise.
                        bindService.stop();
                    } else {
                        // Playback is stopped before play so the service never plays two sources
                        // at once.
                        bindService.stop();
                        bean.setPlaying(true);
                        bindService.play(bean.getSource());
                    }
                    mediaAdapter.notifyDataSetChanged();

                }
            });

        }
        // The correction section is shown only when exactly two entries come back, and element 1
        // is the correction.
        ll_correct_view.setVisibility(View.GONE);
        if (readDetailList.size() == 2) {
            ll_correct_view.setVisibility(View.VISIBLE);
            ReadDetailBean correctBean = readDetailList.get(1);
            tv_correct_name.setText(correctBean.getName() + correctBean.getWriter());
            tv_correct_content.setText(correctBean.getContent());
            // The correction avatar always shows the default head image.
            ImageLoadUtils.load(this, iv_img, R.mipmap.img_head_defaut);


            recycler_correct.setLayoutManager(new GridLayoutManager(this, 5));
            // correctAdapter wraps correctList, which is refilled below and handed over again
            // through setDataList.
            correctAdapter = new MediaAdapter(this, correctList);
            recycler_correct.setAdapter(correctAdapter);

            correctAdapter.setOnItemClickListener((bean, position) -> {

                int ftype = bean.getFtype();
                if (ftype == 1) {
                    if (!TextUtils.isEmpty(bean.getSource())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", 0);
                        bundle.putString("imgList", bean.getSource());
                        NewIntentUtil.ParamtoNewActivity(mContext, AlbmWatcherStrAty.class, bundle);
                    }
                } else if (ftype == 3) {
                    if (bindService != null) {
                        updatePlayBtnState1();
                        updatePlayBtnState2();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getSource());
                    intent.setClass(mContext, VideoPlayerActivity.class);
                    mContext.startActivity(intent);
                } else if (ftype == 2) {
                    if (bindService == null) {
                        return;
                    }
                    // This mirrors the main grid's handler: audio in the main grid is stopped
                    // before audio here starts, so only one grid is ever marked as playing.
                    if (mediaList != null && mediaList.size() > 0) {
                        updatePlayBtnState1();
                    }

                    if (currentCorrectPlayPosition != position) {
                        updatePlayBtnState2();
                    }
                    currentCorrectPlayPosition = position;

                    if (bean.isPlaying()) {
                        bean.setPlaying(false);
                        bindService.stop();
                    } else {
                        bindService.stop();
                        bean.setPlaying(true);
                        bindService.play(bean.getSource());
                    }
                    correctAdapter.notifyDataSetChanged();

                }
            });
            // The list is cleared before filling, so repeated updates don't accumulate items.
            correctList.clear();
            List<MediaFileBean> correctFilelist = correctBean.getMcontent();
            if (correctFilelist != null && correctFilelist.size() > 0) {

                for (int i = 0; i < correctFilelist.size(); i++) {
                    MediaFileBean mediaFileBean = correctFilelist.get(i);
                    //1图片,2音频,3视频
                    int type = mediaFileBean.getType();
                    if (type == 0) {
                        type = 1;
                    }
                    MediaBean mediaBean = new MediaBean(type, mediaFileBean.getSource(), mediaFileBean.getFn());
                    mediaBean.setVideoImgPath(mediaFileBean.getSource());
                    mediaBean.setLength(mediaFileBean.getViedolen());
                    correctList.add(mediaBean);

                }

                correctAdapter.setDelButtonVisible(false);
                correctAdapter.setDataList(correctList);

            }

        }

        // Clears FileUtils.FILE_DIR on each rebuild, then binds the player service. The bind call
        // is skipped once isBindService has been set.
        FileUtils.deleteDirectory(FileUtils.FILE_DIR);
        bindService();
    }

    private void queryDetails() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        // type is always sent as 1, alongside rid and userid.
        map.put("type", 1);
        map.put("userid", userid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/schoolcourse/student/task/read/details", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        YLWLog.d(returnStr);
                        // gson turns the response into ReadDetailResult. A null or empty data list
                        // leaves the screen as it is; noLogin does nothing, and onFailure shows
                        // the error as a toast.
                        ReadDetailResult detailResult = gson.fromJson(returnStr, ReadDetailResult.class);
                        List<ReadDetailBean> readDetailList = detailResult.getData();
                        if (readDetailList != null && readDetailList.size() > 0) {

                            updateDetailView(readDetailList);


                        }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                }
        );
    }


    /**
     * Set true only in onServiceConnected and reset in unBind; it guards both binding and
     * unbinding.
     */
    private boolean isBindService = false;
    private MediaplayerBinderService bindService;
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            MediaplayerBinderService.MediaplayerBinder binder = (MediaplayerBinderService.MediaplayerBinder) service;
            bindService = (MediaplayerBinderService) binder.getService();
            // When a track finishes, the item each play position points at is cleared, the
            // position is reset to -1 and that grid is refreshed. Any exception during this is
            // caught and printed.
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
        public void onServiceDisconnected(ComponentName name) {
            // Once disconnected, bindService is null, so the audio branches of both click handlers
            // return early. isBindService stays true, so unBind still unbinds.
            bindService = null;
        }
    };
    /**
     * -1 means no item in that list is marked as playing.
     */
    private int currentPlayPosition = -1;
    private int currentCorrectPlayPosition = -1;

    private void bindService() {
        if (!isBindService) {
            Intent intent = new Intent(this, MediaplayerBinderService.class);
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    private void unBind() {
        if (isBindService) {
            unbindService(serviceConnection);
            isBindService = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped before unbinding so audio doesn't continue after the screen closes.
        if (bindService != null) {
            bindService.stop();
        }
        unBind();
    }

    /**
     * Clears the playing flag of the main grid's current item, stops the service and refreshes
     * that row. currentPlayPosition is left for the caller to reassign, and any exception, such as
     * one from a null bindService, is caught and printed.
     */
    public void updatePlayBtnState1(){
        try {
            if (currentPlayPosition != -1) {
                if (mediaList != null && mediaList.size() > 0) {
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
     * The correction-grid counterpart of updatePlayBtnState1, working on correctList,
     * currentCorrectPlayPosition and correctAdapter.
     */
    public void updatePlayBtnState2(){
        try {
            if (currentCorrectPlayPosition != -1) {
                if (correctList != null && correctList.size() > 0) {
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
