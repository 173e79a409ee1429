/*
 * Holds the endpoint URLs for the test module, each made by appending a path to the shared base
 * URL; the history screen posts to EXERCISE_RECORD.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

public interface Api {
    String BaseUrl  = HttpUrlUtil.BASE_URL;

    String EXERCISE_RECORD= BaseUrl+"educiotcourse/org/self/test/exercise/record";// 我的练习历史记录

    String TEST_EXERCISE_COURSE_LIST= BaseUrl+"educiotcourse/org/self/test/exercise/course/list";//未完成练习列表，学生进行中的课程
    String LEARN_TASK_LIST= BaseUrl+"educiotcourse/issue/learn/task/list";//发布课程学习
}
