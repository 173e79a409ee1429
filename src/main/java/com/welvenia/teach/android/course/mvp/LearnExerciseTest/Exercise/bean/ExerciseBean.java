/*
 * Serializable marker type with no fields or methods of its own.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class ExerciseBean implements Serializable {

}
