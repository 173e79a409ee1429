/*
 * Callbacks fired by FilterPopupWindow for cancel, for confirm with the selected state codes, for
 * taps on the start and end time rows with the tapped view, and for clearing the times.
 */
package com.dalsarex.welvenia.UI.GmApproval.interfaces;

import android.view.View;

import java.util.List;

public interface ActionCallBack {
    void cancleActionCallBack();
    void sureActionCallBack(List<String> list);
    void submitStartTimeCallBack(View v);
    void submitEndTimeCallBack(View v);
    void clearActionCallBack();
}
