package com.welvenia.teach.android.teachmanage.mvp.notify.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;

/**
 * The notice card of the teaching notices: the shared NotifyItemView filled from a
 * TeachCheckResult (time, title and the label/value rows).
 */
public class TeachNotifyItemView extends NotifyItemView {

    public TeachNotifyItemView(Context context) {
        super(context);
    }

    public TeachNotifyItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TeachNotifyItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * item must be non-null. tmsg, not ftime, is what the card shows as its time, and childs is
     * passed on as is, even when it is null.
     */
    public void setData(TeachCheckResult item) {
        setTime(item.getTmsg());
        setTitle(item.getTitle());
        createChildItem(item.getChilds());
    }
}
