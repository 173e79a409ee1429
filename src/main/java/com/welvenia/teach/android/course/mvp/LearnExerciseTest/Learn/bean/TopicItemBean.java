/*
 * Empty Serializable class; it declares no fields or methods and holds no data.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class TopicItemBean implements Serializable {

}
