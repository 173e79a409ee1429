/*
 * Sends the course-learning HTTP calls and reports outcomes to listeners instead of returning
 * them. getCourseHead and getCourseDetail post an HttpRequStatus to HttpRequestManager: code 1
 * before sending, then 2 with the body or 3 on failure or no login. checkMediaFile and
 * doLearnCourse post a RequStatus to DataTransferManager on success only. updateSpeed only toasts
 * on failure. Observers must be registered on the matching manager before a call, or they miss its
 * updates.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net;

import android.content.Context;
import android.text.TextUtils;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.manager.HttpRequStatus;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.RequStatus;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.MediaUpDataSp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RequestFile;

import java.util.HashMap;
import java.util.Map;

public class LearnRequestHelper {

    /*获取编辑状态下的数据*/
    public void getCourseHead(Context context,String tid,String cid) {
        final String url = HttpUrlUtil.LEARN_COURSE_TASK_DETAIL;
        // Status 1 goes out before the request starts. Every status carries the url, so one
        // observer can tell this call's updates from getCourseDetail's.
        HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(1,url));
        Map<String,Object> map=new HashMap<>();
        map.put("tid",tid);
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(2,url,s));
            }

            @Override
            public void onFailure(String s) {
                // Failure and no-login both publish status 3, so observers always receive a
                // closing status; only failure also shows the message as a toast.
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(3,url));
                MyApp.getInstance().ShowToast(s);
            }

            @Override
            public void noLogin() {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(3,url));
            }
        });
    }

    /*播放回放预览*/
    public void getCourseDetail(Context context,String rid,String client,String cstaskId) {
        final String url = HttpUrlUtil.LEARN_COURSE_DETAIL;
        HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(1,url));
        Map<String,Object> map=new HashMap<>();
        map.put("courseid",rid);
        map.put("client",client);
        // client:2.任务预览；1.课程预览
        String taskid = "-1";
        // Comparing from the literal side means a null client does not throw; it takes the "-1"
        // path.
        if ("2".equals(client)){
            taskid = cstaskId;
        }
        if (!TextUtils.isEmpty(taskid)){
            map.put("taskid",taskid);
        }
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(2,url,s));
            }

            @Override
            public void onFailure(String s) {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(3,url));
                MyApp.getInstance().ShowToast(s);
            }

            @Override
            public void noLogin() {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(3,url));
            }
        });
    }



    public void updateSpeed(Context context,String rid,int type,int speed,int iscur) {
        final String url = HttpUrlUtil.UPDATA_COURSE_SPEED;
        // Wraps a single MediaInfo entry in the MediaUpDataSp list and sends it as a JSON body;
        // speed is stored as sp.
        MediaUpDataSp speedData = new MediaUpDataSp();
        MediaUpDataSp.MediaInfo mediaInfo = new MediaUpDataSp.MediaInfo();
        mediaInfo.setRid(rid);
        mediaInfo.setType(type);
        mediaInfo.setSp(speed);
        mediaInfo.setIscur(iscur);
        speedData.getList().add(mediaInfo);
        String json = GsonUtil.getInstance().getGson().toJson(speedData);
        ToolsUtil.postToJson(context, url, json, new UpLoadPicCallback() {
            // Success is ignored, so nothing learns that the value was saved; only failures
            // surface, as a toast.
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(String s) {
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    //媒体文件校验
    public void checkMediaFile(Context context, boolean isNeedToken, String ftype, String mp3Path) {
        String url = mp3Path;
        // With a token, BASE_URL and PLAY_MP3 are put in front of the path, so a.mp3 becomes
        // BASE_URL + PLAY_MP3 + a.mp3; without one, mp3Path is used as the full url.
        if (isNeedToken){
            url = HttpUrlUtil.BASE_URL+ HttpUrlUtil.PLAY_MP3+mp3Path;
        }
        // Only ftype varies per call; the other RequestFile arguments are fixed.
        RequestFile requestFile = new RequestFile("-1",ftype,3,0);
        String json = GsonUtil.getInstance().getGson().toJson(requestFile);
        ToolsUtil.postToJson(context, url, json, new UpLoadPicCallback() {
            // The raw response goes out as RequStatus code 6 on DataTransferManager. A failure
            // only toasts, so a waiting observer gets no signal.
            @Override
            public void onSuccess(String result) {
                DataTransferManager.getInstance().observerUpdata(new RequStatus(6,result));
            }

            @Override
            public void onFailure(String s) {
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    //修改学习状态
    public void doLearnCourse(Context context,String cstaskId,int done) {
        final String url = HttpUrlUtil.CHANGE_COURSE_STATE;
        Map<String,Object> map=new HashMap<>();
        map.put("rid",cstaskId);
        map.put("type",done);
        ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
            // Success publishes RequStatus 10 with the response. Failure only toasts and no-login
            // does nothing, so neither case notifies observers.
            @Override
            public void login(String s) {
                DataTransferManager.getInstance().observerUpdata(new RequStatus(10,s));
            }

            @Override
            public void onFailure(String s) {
                MyApp.getInstance().ShowToast(s);
            }

            @Override
            public void noLogin() {
            }
        });
    }

}
