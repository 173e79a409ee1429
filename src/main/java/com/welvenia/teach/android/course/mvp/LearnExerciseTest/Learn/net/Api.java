/*
 * Holds server endpoint constants. Each one is BaseUrl, taken from HttpUrlUtil.BASE_URL, with a
 * relative path appended, so changing that base moves every endpoint at once.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

/**
 * FileName: Api
 */
public interface Api {

    String BaseUrl = HttpUrlUtil.BASE_URL;

    //学习详情 - 任务学生统计
    String LEARN_TASK_STAT_DETAILS = BaseUrl + "educiotcourse/query/learn/task/stat/details";
    //学习详情 - 学生总进度
    String LEARN_DETAIL_SCHEDULE = BaseUrl + "educiotcourse/query/learn/detail/schedule";
    //学习报告列表
    String LEARN_TASK_LIST = BaseUrl + "educiotcourse/issue/learn/task/list";
    //学生学习记录列表
    String STUDENT_HISTORY_LIST = BaseUrl + "educiotcourse/task/study/history/list";
    //免学操作
    String STUDY_WAIVER_LEARN = BaseUrl + "educiotcourse/study/waiver/learn";

    // 读取接收人
    String receiver = BaseUrl + "welvenia/charge/rceiver";

    //重新生成报告 选接收人
    String chooseReport = BaseUrl+ "educiotteach/work/selecttomeetingteacher";


}
