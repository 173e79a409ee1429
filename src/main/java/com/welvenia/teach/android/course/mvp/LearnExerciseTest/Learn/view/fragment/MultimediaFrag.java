/*
 * Hosts a MusicVideoView player for a course, either in study mode (host LearnCourseDetailAty,
 * isStudy true) or in course-cloud mode (host CourseCloudDetailAty). Playback data arrives through
 * MediaObserver, which is registered with DataTransferManager between onResume and onPause. A
 * status-1 message supplies the chapter list and start index, and setPlayReady then either posts
 * REFRESH_UI to the handler or, in cloud mode, asks LearnRequestHelper for the file, whose URL
 * comes back as status 6. The player calls back through ShareCallBack for the more-menu, the next
 * chapter and back. Study mode also builds a popup menu and a confirm dialog.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Multimedia.Controller.TxVideoPlayerControllerNew;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.RequStatus;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.ArrtEntity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.VideoMusicInfo;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.ClassStudyCallBack;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.FragmentTouchListener;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.DataTransferManager;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.LearnRequestHelper;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.CourseAppraiseAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnCourseDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.ClassStudyPopWindow;
import com.welvenia.teach.android.course.mvp.Multimedia.View.MusicVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MultimediaFrag extends BaseLazyFragment implements TxVideoPlayerControllerNew.ShareCallBack {

    @BindView(R.id.mvPlayer)
    MusicVideoView mvPlayer;

    private Activity aty;
    private String cid = "";
    private String client = "";
    /**
     * Overwritten from the arguments in initView. Bundle.getString returns null for a missing key,
     * which the isEmpty check in addList tolerates.
     */
    private String type = "0";
    private boolean isStudy = true;
    /**
     * Set only through setOffShelf and defaults to 0, and 0 makes the details menu entry show a
     * toast instead of navigating.
     */
    private int offShelf;

    private TextDialog dialog;
    private LearnRequestHelper helper;
    /**
     * Replaced as a whole by each status-1 message, then indexed by nextVideo and the observer.
     */
    private List<CourseChapter> playMedias = new ArrayList<>();
    private CourseChapter currMedia;
    private MediaObserver mediaObserver;

    private ArrayList<ArrtEntity> moreList;
    private ClassStudyPopWindow classStudyPop;

    @Override
    protected int getLayoutId() {
        return R.layout.course_frag_multimedia_head;
    }

    /**
     * On REFRESH_UI it pushes currMedia, curCoursePosition and isAutoPlay to the player with start
     * position 0L. Because it is built without a Looper, it runs on the Looper of the thread that
     * creates the fragment.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_UI:
                    mvPlayer.setMedia(currMedia, curCoursePosition, isAutoPlay, 0L);
                    break;
            }
            return false;
        }
    });
    private static final int REFRESH_UI = 1001;
    private boolean isAutoPlay = false;//是否为总自动播放
    private int curCoursePosition = 0;

    /**
     * The entry list is built only once because of the null check, but the popup is rebuilt on
     * every call. For example, client "2" with type "0" gives three entries (details, give up,
     * rate), while client "1" with type "1" gives none.
     */
    private void addList() {
        if (moreList == null) {
            moreList = new ArrayList<>();
            if ("2".equals(client)) {
                ArrtEntity arrtEntity = new ArrtEntity();
                arrtEntity.setSubAttrName("查看详情");
                arrtEntity.setType(R.mipmap.study_share);
                moreList.add(arrtEntity);
            }
            if (!TextUtils.isEmpty(type) && "0".equals(type)) {
                ArrtEntity arrtEntity0 = new ArrtEntity();
                arrtEntity0.setSubAttrName("放弃学习");
                arrtEntity0.setType(R.mipmap.study_give_up);
                moreList.add(arrtEntity0);

                ArrtEntity arrtEntity1 = new ArrtEntity();
                arrtEntity1.setSubAttrName("评价");
                arrtEntity1.setType(R.mipmap.study_collect);
                moreList.add(arrtEntity1);
            }
        }
        classStudyPop = new ClassStudyPopWindow(aty, moreList, new ClassStudyCallBack() {

            @Override
            public void selectSelect(String selectData) {
                // Matches on the same label strings that addList sets, so the labels and these
                // checks must be changed together.
                if ("放弃学习".equals(selectData)) {
                    if (dialog != null) {
                        dialog.show();
                    }
                } else if ("查看详情".equals(selectData)) {
                    if (offShelf ==0){
                        MyApp.getInstance().ShowToast("该课程已下架或被转移");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId", cid);
                        bundle.putString("client", "1");
                        bundle.putBoolean("isStudy", false);
                        NewIntentUtil.haveResultNewActivity(aty, CourseCloudDetailAty.class, 1, bundle);
                    }
                } else if ("评价".equals(selectData)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", cid);
                    NewIntentUtil.haveResultNewActivity(aty, CourseAppraiseAty.class, 1, bundle);
                }
            }
        });
    }

    public void setOffShelf(int offShelf) {
        this.offShelf = offShelf;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the defaults remain, so isStudy stays true.
        if (bundle != null) {
            cid = bundle.getString("cid");
            client = bundle.getString("client");
            type = bundle.getString("type");
            isStudy = bundle.getBoolean("isStudy");
        }
        aty = getActivity();
        mvPlayer.setControllerCallBack(this);
        mvPlayer.setStudyMode(isStudy);
        helper = new LearnRequestHelper();

        // The cast must match the host activity or it throws ClassCastException, and onDestroy
        // uses the same branch to unregister.
        if (isStudy) {
            ((LearnCourseDetailAty) getActivity()).registerFragmentTouchListener(fragmentTouchListener);
            // The menu and dialog exist only in study mode; in cloud mode classStudyPop stays
            // null, so rightAction does nothing.
            addList();
            initDialog();
        } else {
            ((CourseCloudDetailAty) getActivity()).registerFragmentTouchListener(fragmentTouchListener);
        }
    }

    private void initDialog() {
        dialog = new TextDialog(aty);
        dialog.titleContentDialog("你确定放弃学习吗?", "取消", "确定", getString(R.string.learn_task_delete), new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
                helper.doLearnCourse(aty, cid, 0);
            }

            @Override
            public void buttonActionCallback() {

            }
        });
    }

    //抬起手指时若落在播放器内，交给播放器处理双击
    FragmentTouchListener fragmentTouchListener = new FragmentTouchListener() {
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            // Returning false never consumes the event, so the
            // host still handles it.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Hit-tests the ACTION_UP point against the player's bounds, and a null player
                // counts as a miss.
                boolean ra = mvPlayer != null ? ViewUtil.inRangeOfView(mvPlayer, motionEvent) : false;
                if (ra) {
                    mvPlayer.actionDoubleClick();
                }
            }
            return false;
        }
    };

    @Override
    protected void initData() {

    }

    /**
     * If checkCourseIsPlayer returns false, the refresh is posted with no URL set. Otherwise study
     * mode copies the chapter's own url and refreshes, while cloud mode requests the file by fid
     * and fn and waits for status 6 in MediaObserver.
     */
    private void setPlayReady(CourseChapter chapter) {//开始播放音视频
        currMedia = chapter;//保存当前播放对象
        if (!mvPlayer.checkCourseIsPlayer(chapter.getType())) {
            handler.sendEmptyMessage(REFRESH_UI);
        } else {
            if (isStudy) {
                chapter.setPlayerUrl(chapter.getUrl());
                handler.sendEmptyMessage(REFRESH_UI);
            } else {//云课件
                helper.checkMediaFile(aty, false, chapter.getFid(), chapter.getFn());
            }
        }
    }

    /*
     * 课件详情弹出框
     */
    @Override
    public void rightAction(View view) {
        if (classStudyPop != null) {
            classStudyPop.showPopWindow(view);
        }
    }
    /**
     * 播放跳转单个视频或音频
     */
    @Override
    public void upLoadVideoCurrent(long currentIndex){
    }

    /**
     * 播放跳转整个视频或音频列表
     * @param cpos
     * @param vpos
     */
    @Override
    public void upLoadVideoCurrent(int cpos,int vpos) {

    }

    /**
     * 下一集章节
     */
    @Override
    public void nextVideo() {
        // Takes the index from the player and plays that chapter with auto-play on; the index must
        // lie inside playMedias from the last status-1 message.
        if (mvPlayer != null) {
            isAutoPlay = true;
            curCoursePosition = mvPlayer.getCurrentPlayIndex();
            currMedia = playMedias.get(curCoursePosition);
            setPlayReady(currMedia);
        }
    }

    /**
     * 重播
     */
    @Override
    public void againPlayVideo() {

    }

    @Override
    public void playAction() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mvPlayer != null) {
            mvPlayer.cleanView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued REFRESH_UI so it cannot reach the player after destroy.
        handler.removeMessages(REFRESH_UI);
        handler = null;
        if (isStudy) {
            ((LearnCourseDetailAty) getActivity()).unRegisterFragmentTouchListener(fragmentTouchListener);
        } else {
            ((CourseCloudDetailAty) getActivity()).unRegisterFragmentTouchListener(fragmentTouchListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which registers a fresh observer each time, so status messages are
        // handled only while the fragment is resumed.
        DataTransferManager.getInstance().removeObserver(mediaObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        mediaObserver = new MediaObserver();
        DataTransferManager.getInstance().addObservable(mediaObserver);
    }

    /**
     * 退出
     */
    @Override
    public void back() {
        // Result code 10, the same code that a status-10 message produces.
        aty.setResult(10);
        aty.finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onStop() {
        super.onStop();
        if (mvPlayer != null) {
            mvPlayer.onPauseMusic();
        }
    }

    public class MediaObserver implements Observer {

        @Override
        public void update(Observable o, Object arg) {
            // Every notification is assumed to carry a RequStatus.
            RequStatus status = (RequStatus) arg;
            switch (status.getRequStatus()) {
                case 1://播放列表

                    // obj3 is optional, and when it is absent the previous isAutoPlay value is
                    // kept.
                    if (status.getObj3() != null) {//是否是自动播放
                        isAutoPlay = (Boolean) status.getObj3();
                    }
                    playMedias = (List<CourseChapter>) status.getObj();
                    // For example, obj2 = 2 makes the third chapter in the new list current.
                    curCoursePosition = (int) status.getObj2();
                    mvPlayer.setMediaList(playMedias);
                    currMedia = playMedias.get(curCoursePosition);
                    setPlayReady(currMedia);//开始播放音视频

                    break;
                case 6://云课件文件
                    // Answers the checkMediaFile request made in setPlayReady, so currMedia is the
                    // chapter that is waiting for its URL.
                    VideoMusicInfo musicInfo = gsonUtil.getRequestEntity((String) status.getObj(), VideoMusicInfo.class);
                    currMedia.setPlayerUrl(musicInfo.getUrl());
                    handler.sendEmptyMessage(REFRESH_UI);
                    break;
                case 9://云课件沉浸式图片
                    mvPlayer.setCourseCloudImg((String)status.getObj());
                    break;
                case 10:
                    aty.setResult(10);
                    aty.finish();
                    break;
            }
        }
    }

}
