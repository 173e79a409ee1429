/*
 * Sends the course-learning POST requests and turns each outcome into an event on a shared
 * broadcaster instead of returning it. The header and detail requests go through a login-checking
 * post helper and publish HttpRequStatus values on HttpRequestManager. They post status 1 before
 * sending, status 2 with the response text after a logged-in reply, and status 3 when not logged
 * in or on failure. The progress, file-check and learn requests publish RequStatus values on
 * DataTransferManager tagged 6 or 10, or only show a toast on error. Callers must observe those
 * managers to get any result.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net;

import android.content.Context;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.manager.HttpRequStatus;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.RequStatus;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.MediaUpDataSp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RequestFile;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class LearnRequestHelper {

    /**
     * The request map carries only cid, under the key "tid"; client is accepted but never sent.
     */
    public void getCourseHead(Context context, String cid, String client){
        // Posting status 1 first lets observers react before any network reply arrives.
        HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                1, "https://coursehub.example:32070/learncourse/study/look/task"));
        Map<String,Object> map=new HashMap<>();
        map.put("tid",cid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://coursehub.example:32070/learncourse/study/look/task", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                        2, "https://coursehub.example:32070/learncourse/study/look/task",returnStr));
            }

            @Override
            public void noLogin() {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                        3));
            }

            @Override
            public void onFailure(String err) {
                // Here the failure status carries the URL, while the no-login status and
                // getCourseDetail's failure status carry none.
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                        3, "https://coursehub.example:32070/learncourse/study/look/task"));
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    public void getCourseDetail(Context context, String cid, String client, String taskidt){
        HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                1, "https://coursehub.example:32070/learncourse/course/details/chapter/section"));
        Map<String,Object> map=new HashMap<>();
        map.put("courseid",cid);
        map.put("client",client);
        // taskid defaults to "-1" and takes taskidt only when client is exactly "2", so client "1"
        // sends "-1"; comparing from the literal means a null client also gives "-1" rather than
        // an exception.
        String taskid="-1";
        if ("2".equals(client)){
            taskid=taskidt;
        }
        map.put("taskid",taskid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://coursehub.example:32070/learncourse/course/details/chapter/section", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                        2, "https://coursehub.example:32070/learncourse/course/details/chapter/section",returnStr));
            }

            @Override
            public void noLogin() {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                        3));
            }

            @Override
            public void onFailure(String err) {
                HttpRequestManager.getInstance().observerUpdata(new HttpRequStatus(
                        3));
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    /**
     * Wraps one progress record in a one-element list and posts it as JSON; sp is sent as given
     * with no unit conversion, and the empty success callback means only failures are visible, as
     * a toast.
     */
    public void updateSpeed(Context context, String rid, int type, int sp, int iscur){
        MediaUpDataSp mdsp=new MediaUpDataSp();
        MediaUpDataSp.MediaInfo mediaInfo=new MediaUpDataSp.MediaInfo();
        mediaInfo.setRid(rid);
        mediaInfo.setType(type);
        mediaInfo.setSp(sp);
        mediaInfo.setIscur(iscur);
        mdsp.getList().add(mediaInfo);
        ToolsUtil.postToJson(context,"https://coursehub.example:32070/learncourse/update/speed", GsonUtil.getInstance().getGson().toJson(mdsp),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {

                    }
                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }


    public void checkMediaFile(Context context, boolean isSpliceBaseUrl, String fid, String fn){
        String url=fn;
        // When isSpliceBaseUrl is false, fn is used unchanged as the complete URL; otherwise fn is
        // appended to a fixed prefix.
        if (isSpliceBaseUrl){
            url="https://coursehub.example:32070/http://coursehub.example:32070/file/filecheck/"+1+"/"+fn;
        }
        // The body names fid together with the fixed values "-1", 3 and 0 for every check.
        RequestFile requestFile=new RequestFile("-1", fid,3, 0);
        ToolsUtil.postToJson(context,url, GsonUtil.getInstance().getGson().toJson(requestFile),
                new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        // A successful reply reaches the rest of the app only as status 6 on
                        // DataTransferManager.
                        DataTransferManager.getInstance().observerUpdata(new RequStatus(
                                6,returnStr));
                    }
                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }


    /**
     * taskid is sent under the key "rid" with type; a logged-in reply is published as status 10,
     * and a no-login result produces no event at all.
     */
    public void doLearnCourse(Context context, String taskid, int type) {
        Map<String,Object> map=new HashMap<>();
        map.put("rid",taskid);
        map.put("type",type);
        ToolsUtil.needLogicIsLoginForPost(context,"https://coursehub.example:32070/learncourse/study/waiver/learn",map, new IsLoginCallback(){
            @Override
            public void login(String returnStr) {
                DataTransferManager.getInstance().observerUpdata(new RequStatus(
                        10,returnStr));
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
}
