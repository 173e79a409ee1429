/*
 * Empty event type that carries no data; the class itself is the whole message.
 */
package com.dalsarex.welvenia.UI.Evaluation.events;

public class FinshFromSeachEvent {
}
