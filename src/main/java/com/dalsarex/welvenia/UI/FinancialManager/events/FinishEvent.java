/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.dalsarex.welvenia.UI.FinancialManager.events;

public class FinishEvent {
}
