/*
 * Finds the five views of MeetingAnnouncementAty's layout and stores them in the activity's
 * fields, attaching no listeners. unbind nulls those fields and may run only once.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class MeetingAnnouncementAty_ViewBinding implements Unbinder {
    private MeetingAnnouncementAty target;

    @UiThread
    public MeetingAnnouncementAty_ViewBinding(MeetingAnnouncementAty target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetingAnnouncementAty_ViewBinding(MeetingAnnouncementAty target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so layout errors
        // surface at bind time.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
        target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
        target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetingAnnouncementAty target = this.target;
        // A repeated call throws, and with no listeners to detach, unbind only has to clear the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.rbLeft = null;
        target.rbRight = null;
        target.rg = null;
        target.flContent = null;
    }
}
