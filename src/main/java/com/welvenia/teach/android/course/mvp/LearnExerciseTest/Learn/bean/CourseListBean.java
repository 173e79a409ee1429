/*
 * Serializable type with no fields or methods.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class CourseListBean implements Serializable {

}
