/*
 * Uploads cached audio and video playback positions on the IntentService worker thread. Each
 * handled intent loads the cached MediaProgress records from CacheDao and marks only the last one
 * as current. It converts them into a MediaUpDataSp JSON body and posts it, clearing the whole
 * cache once the server accepts it. The empty-cache, failed-upload and successful-upload paths
 * each publish a status 10 RequStatus on DataTransferManager, carrying the server reply only on
 * success.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Dao.CacheDao;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.Db.MediaProgress;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.RequStatus;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaUpDataSp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.DataTransferManager;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 音、视频播放进度服务上传
 */

public class MediaIntentService extends IntentService {

    /**
     * Shared by onHandleIntent and the upload callback, which uses it to delete the cache after a
     * successful post.
     */
    private CacheDao cacheDao=new CacheDao();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The system instantiates the service through this no-argument constructor; the name labels
     * the worker thread.
     */
    public MediaIntentService(){
        super("MediaIntentService");
    }

    public MediaIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        YLWLog.e("开始上传进度");
        List<MediaProgress> mediaUpDatas=cacheDao.getMediaUpdataList();
        if (!ToolsUtil.isListNull(mediaUpDatas)){
            int size=mediaUpDatas.size();
            // Sets iscur to 1 on the last record and 0 on all others, so three records become 0,
            // 0, 1; the change is made on the in-memory list only.
            for (int i = 0; i < size; i++){
                if (i == size - 1)
                    mediaUpDatas.get(size - 1).setIscur(1);
                else
                    mediaUpDatas.get(i).setIscur(0);
            }
            updateSpeed(this,mediaUpDatas);
        }else {
            // With nothing cached it still sends the same empty-string status 10 event that a
            // failed upload sends, so the observer is always notified.
            DataTransferManager.getInstance().observerUpdata(new RequStatus(
                    10, ""));
        }
    }


    /**
     * 视频播放时间上传
     */
    public void updateSpeed(Context context, List<MediaProgress> mediaUpDatas){
        MediaUpDataSp mdsp=new MediaUpDataSp();
        List<MediaUpDataSp.MediaInfo> list=new ArrayList<>();
        for (MediaProgress media:mediaUpDatas) {
            MediaUpDataSp.MediaInfo mediaInfo=new MediaUpDataSp.MediaInfo();
            mediaInfo.setRid(media.getRid());
            mediaInfo.setType(media.getType());
            // Progress is held in milliseconds and sent in whole seconds; integer division
            // truncates, so 65999 ms becomes 65.
            mediaInfo.setSp(media.getProgress()/1000);//单位是秒
            mediaInfo.setIscur(media.getIscur());
            list.add(mediaInfo);
        }
        mdsp.setList(list);
        if (!ToolsUtil.isListNull(list)){
            ToolsUtil.postToJson(context,"https://coursehub.example:32070/learncourse/update/speed", GsonUtil.getInstance().getGson().toJson(mdsp),
                    new UpLoadPicCallback() {
                        @Override
                        public void onSuccess(String returnStr) {
                            YLWLog.e("=========上传成功后删除全部音、视频进度缓存==========");
                            // The cache is cleared only after the server accepts the upload, so
                            // records kept through a failed post are sent again on the next run.
                            cacheDao.deleteAllMediaUpdataList();//删除本地缓存记录
                            DataTransferManager.getInstance().observerUpdata(new RequStatus(
                                    10, returnStr));

                        }
                        @Override
                        public void onFailure(String err) {
                            YLWLog.e("上传失败==="+err);
                            DataTransferManager.getInstance().observerUpdata(new RequStatus(
                                    10, ""));
                        }
                    });
        }
    }
}
