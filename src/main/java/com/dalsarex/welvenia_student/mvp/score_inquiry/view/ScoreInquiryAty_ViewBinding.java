/*
 * Connects ScoreInquiryAty's view fields to the views with matching ids in its layout, and clears
 * them again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.dalsarex.welvenia_student.R;

public class ScoreInquiryAty_ViewBinding implements Unbinder {
  private ScoreInquiryAty target;

  @UiThread
  public ScoreInquiryAty_ViewBinding(ScoreInquiryAty target) {
    // Without an explicit root, lookups run against the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreInquiryAty_ViewBinding(ScoreInquiryAty target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the requested type, so a layout
    // change surfaces here rather than as a null field later.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.rbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    target.rbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.classFindLayout = Utils.findRequiredViewAsType(source, R.id.class_find_layout, "field 'classFindLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreInquiryAty target = this.target;
    // Only one unbind is allowed; target is cleared before the fields, so a second call hits this
    // check.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the view references stops the activity from holding onto its old layout.
    target.titleView = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.rg = null;
    target.flContent = null;
    target.classFindLayout = null;
  }
}
