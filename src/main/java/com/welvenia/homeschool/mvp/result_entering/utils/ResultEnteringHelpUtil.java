/*
 * Static helpers for the result-entering screens. One builds a reversed year list and another
 * checks whether a given year has a neighbour in that list. Save/read pairs keep the selected
 * semester, month and week tids and three sort flags in the application's settings. Each save
 * method writes a key that its matching getter reads back, with an empty string or false when
 * nothing was saved. The nested enums map each choice to the int code returned by getType().
 */
package com.welvenia.homeschool.mvp.result_entering.utils;

import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.YearBean;
import com.welvenia.homeschool.Application.MyApplication;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

 public class ResultEnteringHelpUtil {


     /**
      * Takes the years TimerUtil builds starting at 1980 and reverses that order in place before
      * returning the same list.
      */
     public static List<YearBean> getYears() {
         int minYear = 1980;   //最小年份
         List<YearBean> yearBeans = TimerUtil.getYearListByMinYear(minYear);
         Collections.reverse(yearBeans);//反转
         return yearBeans;
     }

     /**
      * Reports whether the entry whose year equals date has a neighbour: with isNext it checks for
      * an item after it, otherwise for one before it. Example with years 2024, 2023, 2022: date
      * 2023 gives index 1, so both directions return true. Date 2022 gives index 2, so isNext
      * returns false. Date 1970 is not found and falls back to index 0, so isNext is true and the
      * backward check is false.
      */
     public static boolean yearIsUpdate(boolean isNext, String date, List<YearBean> yearBeans) {
         // If ToolsUtil.isListNull flags the list, false is returned in both directions before any
         // search.
         if (ToolsUtil.isListNull(yearBeans)) {
             return false;
         }
         Iterator<YearBean> iterator = yearBeans.iterator();
         int index = 0;
         while (true) {
             if (!iterator.hasNext()) {
                 //未找到时按第一项处理
                 index = 0;
                 break;
             }
             YearBean yearBean = iterator.next();
             // Null entries are skipped without advancing index, so index counts only the non-null
             // entries before the match.
             if (yearBean == null) {
                 continue;
             }
             if (yearBean.getYear().equals(date)) {
                 //获取当前index
                 break;
             }
             index += 1;
         }
         if (isNext) {
             // Compared against the full list size: the last position has no next year.
             return index < yearBeans.size() - 1;
         } else {
             return index > 0;
         }
     }

     /**
      * 存储 当前选中的学期tid
      */
     public static void saveSelectSemesterTid(String selectSemesterTid) {
         // Written under semester_tid, the key getSelectSemesterTid reads; renaming one side alone
         // breaks the pair. The put is committed right after.
         MyApplication.getInstance().getEditor().putString("semester_tid", selectSemesterTid);
         MyApplication.getInstance().getEditor().commit();
     }
     
     /**
      * 获取 当前选中的学期tid
      */
     public static String getSelectSemesterTid() {
         // Gives an empty string when no semester tid has been saved yet.
         return MyApplication.getInstance().getSpSetting().getString("semester_tid", "");
     }
     /**
      * 存储 当前选中的月tid
      */
     public static void saveSelectMonthTid(String selectMonthTid) {
         // Uses month_tid, the same key getSelectMonthTid reads.
         MyApplication.getInstance().getEditor().putString("month_tid", selectMonthTid);
         MyApplication.getInstance().getEditor().commit();
     }
     
     /**
      * 获取 当前选中的月tid
      */
     public static String getSelectMonthTid() {
         return MyApplication.getInstance().getSpSetting().getString("month_tid", "");
     }


     /**
      * 存储 当前选中的周tid
      */
     public static void saveSelectWeekTid(String selectWeekTid) {
         // Uses week_tid, the same key getSelectWeekTid reads.
         MyApplication.getInstance().getEditor().putString("week_tid", selectWeekTid);
         MyApplication.getInstance().getEditor().commit();
     }

     /**
      * 获取 当前选中的周tid
      */
     public static String getSelectWeekTid() {
         return MyApplication.getInstance().getSpSetting().getString("week_tid", "");
     }

     /**
      * 存储 老师统计排序
      */
     public static void saveTeacherStatisticalSort(boolean isOrder) {
         // Stored under teacherStatisticalSort; getTeacherStatisticalSort falls back to false when
         // the key is absent.
         MyApplication.getInstance().getEditor().putBoolean("teacherStatisticalSort", isOrder);
         MyApplication.getInstance().getEditor().commit();
     }
     
     /**
      * 获取 老师统计排序
      */
     public static boolean getTeacherStatisticalSort() {
         return MyApplication.getInstance().getSpSetting().getBoolean("teacherStatisticalSort", false);
     }

     /**
      * 存储 学科统计排序
      */
     public static void saveSubjectStatisticalSort(boolean isOrder) {
         // Stored under subjectStatisticalSort, which getSubjectStatisticalSort reads with a
         // default of false.
         MyApplication.getInstance().getEditor().putBoolean("subjectStatisticalSort", isOrder);
         MyApplication.getInstance().getEditor().commit();
     }

     /**
      * 获取 学科统计排序
      */
     public static boolean getSubjectStatisticalSort() {
         return MyApplication.getInstance().getSpSetting().getBoolean("subjectStatisticalSort", false);
     }

     /**
      * 存储 班级统计排序
      */
     public static void saveClassStatisticalSort(boolean isOrder) {
         // Stored under classStatisticalSort, which getClassStatisticalSort reads with a default
         // of false.
         MyApplication.getInstance().getEditor().putBoolean("classStatisticalSort", isOrder);
         MyApplication.getInstance().getEditor().commit();
     }

     /**
      * 获取 班级统计排序
      */
     public static boolean getClassStatisticalSort() {
         return MyApplication.getInstance().getSpSetting().getBoolean("classStatisticalSort", false);
     }


     /**
      * Statistical view kinds; getType() gives 0 for teacher, 1 for subject and 2 for class.
      */
     public enum StatisticalTypeEnum {
         TEACHER(0),//老师
         SUBJECT(1),//学科
         CLASS(2),//班级
         ;
         int type;

         StatisticalTypeEnum(int type) {
             this.type = type;
         }

         public int getType() {
             return type;
         }
     }

     /**
      * Time ranges; getType() gives 0 for semester, 1 for month, 2 for week and 3 for all.
      */
     public enum TimeTypeEnum {
         SEMESTER(0),//学期
         MONTH(1),//月
         WEEK(2),//周
         ALL(3);//全部

         int type;

         TimeTypeEnum(int type) {
             this.type = type;
         }

         public int getType() {
             return type;
         }
     }


     public enum StatisticalRTypeEnum {
             /**0 年级班级  1 教研组与当前老师相关的专业列表*/
         GRADE_CLASS(0),//年级班级
         EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL(1);//教研组与当前老师相关的专业列表


         int type;

         StatisticalRTypeEnum(int type) {
             this.type = type;
         }

         public int getType() {
             return type;
         }
     }
    /**
     * 老师统计类型  0 老师 ，1 年级，2 教研组
     */
    public enum TeacherStatisticalTypeEnum {
        TEACHER(0),//老师
        GRADE(1),//年级
        EDUCATIONAL_RESEARCH_GROUP(2);//教研组

        int type;

        TeacherStatisticalTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


     /**
      * 学科统计类型  0 年级，1 专业
      */
     public enum SubjectStatisticalTypeEnum {
         GRADE(0),//年级
         PROFESSION(1);//专业

         int type;

         SubjectStatisticalTypeEnum(int type) {
             this.type = type;
         }

         public int getType() {
             return type;
         }
     }

     /**
      * 班级统计类型  0 班级 1 专业
      */
     public enum ClassStatisticalTypeEnum {
         CLASS(0),//班级
         PROFESSION(1);//专业

         int type;

         ClassStatisticalTypeEnum(int type) {
             this.type = type;
         }

         public int getType() {
             return type;
         }
     }


 }
