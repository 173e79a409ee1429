/*
 * Holds the full request URLs for the exercise, test, homework, error-question and collection
 * features as string constants. Each URL is a relative path appended to the shared BaseUrl, so
 * changing the base moves every endpoint at once. Callers such as AddCourseActivity pass these
 * strings to ToolsUtil.needLogicIsLoginForPost, and no request is made here. idTestList and
 * testReportDetail resolve to the same path, so editing one leaves the other unchanged.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net;

import com.welvenia.basic.Utils.HttpUrlUtil;

/**
 * Interface fields are implicitly public, static and final, so every entry is a shared constant
 * that is read without an instance.
 */
public interface Api {
    /**
     * None of the relative paths below begins with a slash, so this base must end with one for the
     * joined strings to form valid URLs.
     */
    String BaseUrl = HttpUrlUtil.BASE_URL;

    /**
     * Most paths sit under educiotcourse/, and COURSE_SEARCH_LIST is the exception under
     * welvenia/. All of them share the same base.
     */
    String topicList = BaseUrl + "educiotcourse/topic/collection/list";

    //考试记录
    String testList=BaseUrl + "educiotcourse/org/self/test/course/list";

    //我的考试历史作业
    String TASK_HISTORY =BaseUrl+"educiotcourse/student/task/history";
    //我得作业列表
    String ASSIGN_ASSIGNMENT_LIST =BaseUrl +"educiotcourse/assign/assignment/list";
    //题库搜索列表
    String COURSE_SEARCH_LIST =BaseUrl +"welvenia/course/search/list";

    //我主动发起考试列表
    String sponsorTestList=BaseUrl + "educiotcourse/org/sponsor/self/test/list";
    //发起考试
    String exercise=BaseUrl + "educiotcourse/org/self/test/exercise";
    //获取我的某堂考试所有题
    String idTestList=BaseUrl +"educiotcourse/org/self/test/exercise/all/question";
    //查看做没做完的作业或者考试单个题
    String subInfo=BaseUrl+"educiotcourse/org/self/test/unfinished/exercise/question";

    //查看更多课程
    String moreCourse=BaseUrl +"educiotcourse/org/self/test/all/course/list";
    //添加去课程
    String addCourse=BaseUrl+"educiotcourse/org/self/test/add/course/list";
    //检测题目选项
    String optionSubmit=BaseUrl +"educiotcourse/org/self/test/exercise/option/submit";
    //提交答案
    String testSubmit=BaseUrl +"educiotcourse/org/self/test/exercise/submit";
    //考试报告
    String exerciseReport=BaseUrl +"educiotcourse/org/self/test/exercise/report";


    //错误知识点分析
    String topicListAnalysis=BaseUrl +"educiotcourse/error/topic/list";
    //获取考试题目列表
    String topicIdList=BaseUrl+"educiotcourse/error/topic/question/list";
    //获取考试题目详情
    String questionDetail=BaseUrl+"educiotcourse/error/topic/question/details";
    //题目收藏
    String handelCollection=BaseUrl+"educiotcourse/collection/click";
    //错题移除
    String subRemove=BaseUrl+"educiotcourse/error/remove";

    //查看没做完单个试卷
    String sheet=BaseUrl+"educiotcourse/org/self/test/unfinished/exercise/answer/sheet";

    //查看做完的单个试卷
    String answerSheet=BaseUrl+"educiotcourse/org/self/test/exercise/answer/sheet";
    //练考报告题目详情
    String testReportDetail=BaseUrl+"educiotcourse/org/self/test/exercise/all/question";
    //解析接口
    String questionParse=BaseUrl+"educiotcourse/org/self/test/exercise/question/parse";

    //自定义作业详情
    String customExerciseDetail=BaseUrl+"educiotcourse/student/task/issue/details";
    //读读结果
    String readDetail=BaseUrl+"educiotcourse/student/task/read/details";

    //题库作业获取题目
    String homeWorkList=BaseUrl+"educiotcourse/work/questions/all";
    //作业分析
    String homeWorkDetail=BaseUrl+"educiotcourse/work/question/parsing";
    //作业提交保存
    String subSave=BaseUrl+"educiotcourse/student/work/topic/single/save";
    //作业提交
    String homeworkCommit=BaseUrl+"educiotcourse/bank/student/work/submit";
    /**
     * This path is built the same way as its neighbours and sits under
     * educiotcourse/student/work/, like subSave.
     */
    String optionNum=BaseUrl+"educiotcourse/student/work/homework";
    //作业报告接口
    String homeWorkReport=BaseUrl+"educiotcourse/question/bank/assignment/details";
    //重做接口
    String reWork=BaseUrl+"educiotcourse/org/self/test/exercise/rework";

}
