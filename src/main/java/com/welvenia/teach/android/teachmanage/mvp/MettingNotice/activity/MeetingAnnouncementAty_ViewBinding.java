/*
 * Finds the five views that MeetingAnnouncementAty needs in its layout and assigns them to the
 * activity's fields; unbind() nulls those fields again. No listeners are set here, because the
 * activity registers its own radio-group listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class MeetingAnnouncementAty_ViewBinding implements Unbinder {
  private MeetingAnnouncementAty target;

  @UiThread
  public MeetingAnnouncementAty_ViewBinding(MeetingAnnouncementAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingAnnouncementAty_ViewBinding(MeetingAnnouncementAty target, View source) {
    this.target = target;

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
    // Calling unbind() a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.flContent = null;
  }
}
