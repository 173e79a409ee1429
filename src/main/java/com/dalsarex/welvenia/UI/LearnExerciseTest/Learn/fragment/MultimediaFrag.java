/*
 * Plays a course's media list in a MusicVideoView and, on study pages, adds a popup menu for
 * giving up, rating or viewing the course. Between onResume and onPause a MediaObserver takes
 * DataTransferManager updates. A status-1 update supplies the playlist and index, and setPlayReady
 * then either posts REFRESH_UI at once or asks LearnRequestHelper to check the media file. In the
 * second case it waits for a status-6 update to fill in the URL. The handler then hands currMedia,
 * curCoursePosition and isAutoPlay, fields shared by the observer, nextVideo and the handler, to
 * the player.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Multimedia.Controller.TxVideoPlayerControllerNew;
import com.dalsarex.welvenia.Multimedia.View.MusicVideoView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.RequStatus;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.CourseAppraiseAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnCourseDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ArrtEntity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseChapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.VideoMusicInfo;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.ClassStudyCallBack;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.FragmentTouchListener;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.DataTransferManager;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.LearnRequestHelper;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.ClassStudyPopWindow;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MultimediaFrag extends BaseLazyFragment implements TxVideoPlayerControllerNew.ShareCallBack {

    /**
     * Posted instead of calling setMedia directly, so the player is updated on the looper of the
     * thread that created the handler.
     */
    private static final int REFRESH_UI = 1001;
    @BindView(R.id.mvPlayer)
    MusicVideoView mvPlayer;
    private Activity aty;
    private LearnRequestHelper helper;
    private TextDialog dialog;
    private String cid="";
    private String client="";
    /**
     * A value of "0" enables the give-up and rating entries; initView replaces it with the
     * argument, which may be null.
     */
    private String type="0";
    private ClassStudyPopWindow classStudyPop;
    /**
     * Zero until setOffShelf is called, and zero makes the detail entry show a toast instead of
     * opening the course page.
     */
    private int offShelf;
    /**
     * When arguments exist but lack this key, getBoolean yields false, so the fragment takes the
     * non-study path.
     */
    private boolean isStudy = true;//是否是学习页面如果是需要更多放弃学习等功能

    private MediaObserver mediaObserver ;
    private CourseChapter currMedia ; //当前播放的媒体
    /**
     * Replaced as a whole by each status-1 update; nextVideo indexes into it with the player's own
     * index, so both must hold the same list.
     */
    private List<CourseChapter> playMedias = new ArrayList<>();
    /**
     * Built only on the first addList call; later calls reuse the same entries.
     */
    private ArrayList<ArrtEntity> moreList;

    /**
     * For example, client "2" with type "0" gives three entries in order: detail, give up, rate.
     */
    private void addList(){
        if(moreList == null){
            moreList = new ArrayList<>();
            if("2".equals(client)){
                ArrtEntity entityDe = new ArrtEntity();
                entityDe.setSubAttrName("查看详情");
                entityDe.setType(R.mipmap.study_share);
                moreList.add(entityDe);
            }

            if (!TextUtils.isEmpty(type) && "0".equals(type)) {
                ArrtEntity entity = new ArrtEntity();
                entity.setSubAttrName("放弃学习");
                entity.setType(R.mipmap.study_give_up);
                moreList.add(entity);

                ArrtEntity entityDe = new ArrtEntity();
                entityDe.setSubAttrName("评价");
                entityDe.setType(R.mipmap.study_collect);
                moreList.add(entityDe);
            }
        }
        // The selection callback matches on the display names, so they must equal the strings
        // added above.
        classStudyPop = new ClassStudyPopWindow<ArrtEntity>(aty, moreList, new ClassStudyCallBack() {
            @Override
            public void selectSelect(String name) {
                if ("放弃学习".equals(name)) {
                    if (dialog != null ) {
                        dialog.show();
                    }
                } else if ("查看详情".equals(name)) {
                    // offShelf is zero until setOffShelf is called.
                    if(offShelf==0){
                        MyApp.getInstance().ShowToast("该课程已下架或被转移");
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putString("courseId",cid);
                        // Opens the detail page as a non-study page, so that page's fragment
                        // registers with CourseCloudDetailAty.
                        bundle.putString("client","1");
                        bundle.putBoolean("isStudy",false);
                        NewIntentUtil.haveResultNewActivity(aty,
                                CourseCloudDetailAty.class,1,bundle);
                    }

                } else if ("评价".equals(name)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid",cid);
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
        // Without arguments the field defaults above stay in place.
        Bundle bundle = getArguments();
        if(bundle!=null){
            cid = bundle.getString("cid");
            client = bundle.getString("client");
            type = bundle.getString("type");
            isStudy = bundle.getBoolean("isStudy");
        }
        aty = getActivity();
        // Routes controller events such as nextVideo, rightAction and back to this fragment.
        mvPlayer.setControllerCallBack(this);
        mvPlayer.setStudyMode(isStudy);
        helper = new LearnRequestHelper();
        if(isStudy){
            //如果是学习页面
            ((LearnCourseDetailAty)getActivity()).registerFragmentTouchListener(fragmentTouchListener);
            addList();
            // Safe to run after addList because the give-up entry checks the dialog for null
            // before showing it.
            initDialog();
        }else{
            ((CourseCloudDetailAty)getActivity()).registerFragmentTouchListener(fragmentTouchListener);
        }
    }

    private void initDialog() {
        dialog = new TextDialog(aty);
        dialog.titleContentDialog("你确定放弃学习吗?", "取消", "确定", getString(R.string.learn_task_delete), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {

                dialog.dismiss();
                // Only the confirm button sends the give-up request for cid; cancel just closes
                // the dialog.
                helper.doLearnCourse(aty,cid,0);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_multimedia_head;
    }

    @Override
    protected void initData() {


    }

    FragmentTouchListener fragmentTouchListener = new FragmentTouchListener() {
        @Override
        public boolean onTouchEvent(MotionEvent ev) {

            // Only a finger lift inside the player's bounds counts, and returning false leaves the
            // event for the activity.
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (mvPlayer != null ) {
                    if (ViewUtil.inRangeOfView(mvPlayer, ev)) {
                        mvPlayer.actionDoubleClick();
                    }
                }

            }
            return false;
        }
    };

    @Override
    public void playAction() {

    }

    @Override
    public void rightAction(View view) {
        // The popup exists only on study pages, so this does nothing elsewhere.
        if(classStudyPop!=null) classStudyPop.showPopWindow(view);
    }

    @Override
    public void nextVideo() {
        if(mvPlayer!=null){
            isAutoPlay = true ;
            // The player has already moved to the next index, so this only syncs currMedia and
            // forces autoplay.
            curCoursePosition = mvPlayer.getCurrentPlayIndex();
            currMedia = playMedias.get(curCoursePosition);
            setPlayReady(currMedia);
        }
    }

    @Override
    public void upLoadVideoCurrent(long currenTime) {

    }

    @Override
    public void upLoadVideoCurrent(int currenTime, int duration) {

    }
    @Override
    public void againPlayVideo() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mvPlayer!=null){
            mvPlayer.cleanView();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending refresh so setMedia is not run after the fragment is gone.
        handler.removeMessages(REFRESH_UI);
        handler = null;
        ((BaseRequActivity)getActivity()).unRegisterFragmentTouchListener(fragmentTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The observer listens only while the fragment is resumed; onResume registers a new
        // instance each time.
        DataTransferManager.getInstance().removeObserver(mediaObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        mediaObserver = new MediaObserver();
        DataTransferManager.getInstance().addObservable(mediaObserver);
    }

    public class MediaObserver implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            // Codes handled: 1 is a playlist with an index, 6 is a JSON body with the media URL, 9
            // is a cover image, and 10 closes the page with result 10. Other codes are ignored.
            RequStatus status = (RequStatus) arg ;
            if(status.getRequStatus() == 1){
                // Without a third object, the previous autoplay flag is kept.
                if(status.getObj3()!=null) isAutoPlay = (Boolean)status.getObj3();
                playMedias = (List<CourseChapter>) ((RequStatus) arg).getObj(); // 播放列表
                curCoursePosition = (Integer) ((RequStatus) arg).getObj2(); // 当前播放的媒体
                // The player receives the list before setPlayReady, so its index refers to the
                // same items.
                mvPlayer.setMediaList(playMedias);
                currMedia = playMedias.get(curCoursePosition);
                setPlayReady(currMedia);
            }else if(status.getRequStatus() == 6){
                VideoMusicInfo videoMusicInfo = (VideoMusicInfo)gsonUtil.getRequestEntity((String)status.getObj(),VideoMusicInfo.class);
                // Fills in the URL that setPlayReady left unset for non-study pages, then
                // refreshes the player.
                currMedia.setPlayerUrl(videoMusicInfo.getUrl());
                handler.sendEmptyMessage(REFRESH_UI);
            }else if(status.getRequStatus() == 9){
                mvPlayer.setCourseCloudImg((String)status.getObj());
            }else if(status.getRequStatus() == 10){
                aty.setResult(10);
                aty.finish();
            }
        }
    }
    Handler handler = new Handler(new Handler.Callback(){

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case REFRESH_UI:
                    mvPlayer.setMedia(currMedia,curCoursePosition,isAutoPlay,0L);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * If the player accepts this media type, study pages play the chapter's own URL at once, while
     * other pages ask the helper first and refresh only when a status-6 update arrives; any other
     * type refreshes immediately.
     */
    private void setPlayReady(CourseChapter currMedia) {
        this.currMedia = currMedia;
        if(mvPlayer.checkCourseIsPlayer(currMedia.getType())) {
            if(isStudy){
                currMedia.setPlayerUrl(currMedia.getUrl());
                handler.sendEmptyMessage(REFRESH_UI);
            }else{
                helper.checkMediaFile(aty, false, currMedia.getFid(), currMedia.getFn());
            }
        }else{
            handler.sendEmptyMessage(REFRESH_UI);
        }
    }


    /**
     * Read by the handler at refresh time, so the values current at that moment are used.
     */
    private int curCoursePosition = 0;
    private boolean isAutoPlay = false;
    @Override
    public void back() {
        // Same result code as a status-10 update.
        aty.setResult(10);
        aty.finish();
    }
    @Override
    @RequiresApi(api = 19)
    public void onStop() {
        super.onStop();
        if (mvPlayer != null) {
            // Pauses audio when the fragment is no longer visible.
            mvPlayer.onPauseMusic();
        }
    }

}
