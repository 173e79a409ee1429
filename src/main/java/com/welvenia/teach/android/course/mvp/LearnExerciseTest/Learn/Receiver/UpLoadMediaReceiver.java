/*
 * Responds to a broadcast by reading cached media progress records from CacheDao, flagging the
 * last one as current and posting them all as one JSON body to the course-progress URL. A
 * successful post clears the cache, while a failed one leaves it for the next broadcast. The
 * empty-cache path and both upload callbacks report to DataTransferManager.observerUpdata with a
 * RequStatus of code 10. The server result is passed along only on success; the other two pass an
 * empty string.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.teach.android.course.Dao.CacheDao;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.Db.MediaProgress;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.RequStatus;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.MediaUpDataSp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.DataTransferManager;

import java.util.ArrayList;
import java.util.List;

public class UpLoadMediaReceiver extends BroadcastReceiver {

    /**
     * Assigned on each onReceive and used again later in the success callback to clear the cache.
     */
    private  CacheDao cacheDao;
    @Override
    public void onReceive(Context context, Intent intent) {
        cacheDao = new CacheDao();
        YLWLog.e("接收到上传进度广播");
        List<MediaProgress> updataList = cacheDao.getMediaUpdataList();

        if (!ToolsUtil.isListNull(updataList)) {
            YLWLog.e("开始上传进度");
            //最后一个上传成功后的当前
            int listCount = updataList.size();
            // Only the final record gets iscur 1; with three records the flags become 0, 0, 1.
            for (int i=0 ;i<listCount;i++){
                if(i ==listCount-1){
                    updataList.get(listCount-1).setIscur(1);
                }else{
                    updataList.get(i).setIscur(0);
                }
            }
            updateSpeed(context, updataList);
        } else {
            // Nothing to upload, but the status is still reported, with an empty result.
            DataTransferManager.getInstance().observerUpdata(new RequStatus(10, ""));
        }
    }

    public void updateSpeed(Context context, List<MediaProgress> list) {
        String url = HttpUrlUtil.UPDATA_COURSE_SPEED;
        MediaUpDataSp mediaUpDataSp = new MediaUpDataSp();
        List<MediaUpDataSp.MediaInfo> mediaInfoList = new ArrayList<>();
        for (MediaProgress data : list) {
            MediaUpDataSp.MediaInfo mediaInfo = new MediaUpDataSp.MediaInfo();
            mediaInfo.setRid(data.getRid());
            mediaInfo.setType(data.getType());
            // Integer division truncates: a stored progress of 125400 is sent as 125.
            mediaInfo.setSp(data.getProgress() / 1000);
            mediaInfo.setIscur(data.getIscur());
            mediaInfoList.add(mediaInfo);
        }
        mediaUpDataSp.setList(mediaInfoList);
        // An empty input list skips the request, and in that case no status is reported at all.
        if (!ToolsUtil.isListNull(mediaInfoList)) {
            String json = GsonUtil.getInstance().getGson().toJson(mediaUpDataSp);
            /**
             * 上传课程进度信息
             */
            ToolsUtil.postToJson(context, url, json, new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    YLWLog.e("=========上传成功后删除全部音、视频进度缓存==========");
                    // The cache is cleared only after the server accepts the upload, so records
                    // from a failed post are read again on the next broadcast.
                    cacheDao.deleteAllMediaUpdataList();
                    DataTransferManager.getInstance().observerUpdata(new RequStatus(10, result));
                }

                @Override
                public void onFailure(String msg) {
                    YLWLog.e("上传失败===" + msg);
                    DataTransferManager.getInstance().observerUpdata(new RequStatus(10, ""));
                }
            });
        }

    }
}
