/*
 * Holds full literal route paths for course screens, each being "/courseModule/", a sub-area
 * folder and a screen name; as compile-time constants they are inlined, so changing one needs its
 * callers rebuilt.
 */
package com.welvenia.arouter.api;

/**
 * Description: 课堂相关界面路由
 */
public class CourseArouterPathService {



    public static final String COURSECLOUND_COURSECLOUDHOMEATY = "/courseModule/courseClound/CourseCloudHomeAty"; //主界面
    public static final String EXERCISE_TEACHEREXERCISEHISTORY = "/courseModule/exercise/TeacherExerciseHistoryAty"; //作业历史界面

    public static final String TEST_TESTHISTORYATY = "/courseModule/test/TestHistoryAty"; //测试历史界面

    public static final String LEARN_LEARNTASKLISTATY = "/courseModule/learn/LearnTaskListAty"; //任务列表界面

    /**
     * Shares the "/courseModule/exercise/" folder with EXERCISE_TEACHEREXERCISEHISTORY; only the
     * final segment keeps the two paths distinct.
     */
    public static final String ACTIVITY_EXERCISE_HISTORY = "/courseModule/exercise/ExerciseHistoryAty"; //历史记录

    public static final String EXERCISE_TESTYOURSELFACTIVITY = "/courseModule/exercise/TestYourselfActivity"; //测一测

    public static final String ACTIVITY_THE_TOPIC = "/courseModule/exercise/TheTopicActivity"; //作业详情页

    public static final String NOTIFY_ELTNOTIFYATY = "/courseModule/taskNotify/ELTNotifyAty"; //通知
}
