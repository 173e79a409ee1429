/*
 * Connects VotingIndexAty's seven view fields, the two tab buttons, the radio group, the content
 * frame and the three header icons, to the views with matching ids under a root view. The
 * constructor looks up all of them. unbind sets every field back to null and can run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class VotingIndexAty_ViewBinding implements Unbinder {
  private VotingIndexAty target;

  @UiThread
  public VotingIndexAty_ViewBinding(VotingIndexAty target) {
    // The root view defaults to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VotingIndexAty_ViewBinding(VotingIndexAty target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its view is missing or has the wrong type,
    // so a layout change is caught as soon as the screen is created.
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivHistory = Utils.findRequiredViewAsType(source, R.id.ivHistory, "field 'ivHistory'", ImageView.class);
    target.ivQuest = Utils.findRequiredViewAsType(source, R.id.ivQuest, "field 'ivQuest'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VotingIndexAty target = this.target;
    // A second unbind call throws, because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released with the window while the activity object is
    // still alive.
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.flContent = null;
    target.ivBack = null;
    target.ivHistory = null;
    target.ivQuest = null;
  }
}
