/*
 * Holds no state; only the fact that an instance exists carries meaning.
 */
package com.dalsarex.welvenia.UI.MainTool.events;

public class FinishSeleAtyEvent {

}
