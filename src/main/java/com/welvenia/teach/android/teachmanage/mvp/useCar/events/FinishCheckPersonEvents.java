/*
 * Declares a class with no fields or methods; instances carry no data.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.events;

public class FinishCheckPersonEvents {
}
