/*
 * Collects the endpoint URLs for the course cloud module. Each one is HttpUrlUtil.BASE_URL with a
 * fixed path appended, so all of them are fixed strings. As interface fields they are implicitly
 * public static final and are read directly, for example as Api.COURSE_INDEX.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {
    /**
     * Every endpoint below is concatenated onto this base. None of the paths starts with a slash,
     * so any separator between host and path has to come from BASE_URL itself.
     */
    String BaseUrl = HttpUrlUtil.BASE_URL ;

    //课程详情
    String COURSE_DETAILS = BaseUrl+"educiotcourse/course/details";

    //课程详情章-节
    String COURSE_DETAIL_CHAPTER_SECTION = BaseUrl+"educiotcourse/course/details/chapter/section";

    // 新增课程评论
    String ADD_COURSE_COMMENT = BaseUrl+"educiotcourse/add/course/comment";

    //获取课程评论列表
    String GET_COURSE_COMMENT_LIST = BaseUrl+"educiotcourse/get/course/comment/list";

    //获取课程评论统计
    String GET_COURSE_COMMENT_STAT = BaseUrl+"educiotcourse/get/course/comment/stat";


    // 课程首页
    String COURSE_INDEX = BaseUrl+"educiotcourse/org/pc/course/index";

    // 获取课程列表
    String VIDEO_COURSE_LIST = BaseUrl+"educiotcourse/pc/video/course/list";

    // 课程分类列表
    String COURSE_CLASSIFY = BaseUrl+"educiotcourse/pc/create/course/classify";

    //课程收藏列表
    String COLLECTION_COURSE_LIST = BaseUrl+"educiotcourse/get/my/collection/course/list";

    //取消课程收藏
    String CANCEL_COLLECTION_COURSE = BaseUrl+"educiotcourse/cancel/collection/course";

    //收藏课程
    String COLLECTION_COURSE =  BaseUrl+"educiotcourse/collection/course";

    //进入学习课程
    String STUDY_COURSE_JOIN = BaseUrl+"educiotcourse/study/course/join";

}
