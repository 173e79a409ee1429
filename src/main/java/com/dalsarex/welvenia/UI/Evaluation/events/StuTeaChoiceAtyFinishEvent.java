/*
 * Empty event whose type alone is the signal; it has no fields to read.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

public class StuTeaChoiceAtyFinishEvent {
}
