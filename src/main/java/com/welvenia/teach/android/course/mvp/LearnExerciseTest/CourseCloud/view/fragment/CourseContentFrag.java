/*
 * Lazy-loaded fragment that, when its data is initialised, posts a request for a page of video
 * courses and parses the reply. The request goes through ToolsUtil's login-checking post, and each
 * of its three callbacks dismisses the progress dialog. Only the logged-in branch parses the body
 * into VideoCourseData, while a failure shows the returned message as a toast.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.VideoCourseData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;

import java.util.HashMap;
import java.util.Map;

public class CourseContentFrag extends BaseLazyFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.item_course_category;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        requestCourseList();
    }

    /**
     * Sends ctype 0 and type -1 along with pageNum and pageSize, which are not declared in this
     * class and so come from BaseLazyFragment.
     */
    private void requestCourseList(){
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("ctype", 0);
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("type", -1);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), Api.VIDEO_COURSE_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回:"+result);
                dissMissDialog();
                // gsonUtil also comes from the base fragment; when parsing yields null, nothing
                // further happens.
                VideoCourseData videoCourseData = gsonUtil.fromJson(result, VideoCourseData.class);
                if (videoCourseData != null){
                    StringUtils.isNotNull(videoCourseData.getData());
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }
}
