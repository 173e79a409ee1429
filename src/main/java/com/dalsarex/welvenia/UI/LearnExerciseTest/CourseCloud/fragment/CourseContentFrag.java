/*
 * Requests one page of video courses when the lazy fragment first loads its data. A progress
 * dialog stays up until the login-checked POST answers, and the reply is then parsed into
 * VideoCourseData. Paging comes from pageNum and pageSize, which the base class supplies.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.fragment;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseData;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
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

    private void requestCourseList() {
        showProgDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        // ctype 0 and type -1 are sent as fixed filter values with every request.
        map.put("ctype", 0);
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", -1);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),
                "https://course.example:32070/coursesvc/pc/video/course/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回:" + returnStr);
                dissMissDialog();
                // A null parse result or an empty data list ends the callback with only the dialog
                // closed.
                VideoCourseData videoCourseData = gsonUtil.fromJson(returnStr, VideoCourseData.class);
                if (videoCourseData != null) {
                    List<VideoCourseBean> dataList = videoCourseData.getData();
                    if (StringUtils.isNotNull(dataList)) {

                    }
                }
            }

            // With no login or on failure the dialog is closed; a failure also shows the error
            // text as a toast.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
