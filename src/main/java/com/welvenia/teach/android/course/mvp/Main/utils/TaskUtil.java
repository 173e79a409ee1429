/*
 * Opens the notification list screen for a tapped task, choosing the list by the task's flag.
 */
package com.welvenia.teach.android.course.mvp.Main.utils;

import android.content.Context;
import android.os.Bundle;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.teach.android.course.mvp.notifyList.view.NotifyListAty;

import io.reactivex.disposables.Disposable;

public class TaskUtil {
    /**
     * volatile pairs with the double-checked locking in getInstance so that one instance is
     * shared.
     */
    private static volatile TaskUtil mInstance;

    public static TaskUtil getInstance() {
        if (mInstance == null) {
            synchronized (TaskUtil.class) {
                if (mInstance == null) {
                    mInstance = new TaskUtil();
                }
            }
        }
        return mInstance;
    }

    @SuppressWarnings("all")
    public Disposable clickItem(final Context context, TaskBean item) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", item.getId());
        // Example: flag 10059 opens NotifyListAty with type publicity_notify_list.
        switch (item.getFlag()) {
            case 10058: //通知
                bundle.putString("type", "meeting_notify_list");
                NewIntentUtil.ParamtoNewActivity(context, NotifyListAty.class, bundle);
                break;
            case 10059: //公示通知
                bundle.putString("type", "publicity_notify_list");
                NewIntentUtil.ParamtoNewActivity(context, NotifyListAty.class, bundle);
                break;
            case 10100: //家长会通知
                bundle.putString("type", "parent_meeting_notify_list");
                NewIntentUtil.ParamtoNewActivity(context, NotifyListAty.class, bundle);
                break;
        }
        return null;
    }
}
