/*
 * Serializable type with no fields or methods, so its instances carry no data of their own.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class StudyWaiverLearnBean implements Serializable {

}
