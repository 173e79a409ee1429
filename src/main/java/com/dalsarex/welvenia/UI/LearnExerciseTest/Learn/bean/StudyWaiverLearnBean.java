/*
 * Serializable type with no fields or methods, so its instances carry no data.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class StudyWaiverLearnBean implements Serializable {
}
