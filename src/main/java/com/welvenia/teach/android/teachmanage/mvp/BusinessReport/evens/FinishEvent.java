/*
 * Has no fields or methods; only its type tells receivers anything.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens;

public class FinishEvent {
}
