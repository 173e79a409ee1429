/*
 * Connects DecressHistoryNewAty's view fields to its layout and sends both header clicks to its
 * onClicked method. The constructor looks up each view by id, and a required view that is missing
 * makes it throw. It then assigns the views to the activity's fields and attaches debounced click
 * listeners to the filter icon and the back arrow. unbind nulls those fields and removes the
 * listeners; it may run only once, since a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class DecressHistoryNewAty_ViewBinding implements Unbinder {
  private DecressHistoryNewAty target;

  /**
   * Kept so unbind can remove the listener, because the back arrow has no field on the activity.
   */
  private View viewHeadRight;

  private View viewHeadFormBack;

  @UiThread
  public DecressHistoryNewAty_ViewBinding(DecressHistoryNewAty target) {
    // Uses the activity's decor view as the lookup root, so every id must exist somewhere in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecressHistoryNewAty_ViewBinding(final DecressHistoryNewAty target, View source) {
    this.target = target;

    View view;
    target.tv_headForm_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_title, "field 'tv_headForm_title'", TextView.class);
    target.tv_headForm_second_title = Utils.findRequiredViewAsType(source, R.id.tv_headForm_second_title, "field 'tv_headForm_second_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_right, "field 'iv_head_right' and method 'onClicked'");
    target.iv_head_right = Utils.castView(view, R.id.iv_head_right, "field 'iv_head_right'", ImageView.class);
    viewHeadRight = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, before the activity's
    // own fast double-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.rgoup_decressHistory = Utils.findRequiredViewAsType(source, R.id.rgoup_decressHistory, "field 'rgoup_decressHistory'", RadioGroup.class);
    target.rb_decressHistory_left = Utils.findRequiredViewAsType(source, R.id.rb_decressHistory_left, "field 'rb_decressHistory_left'", RadioButton.class);
    target.rb_decressHistory_center = Utils.findRequiredViewAsType(source, R.id.rb_decressHistory_center, "field 'rb_decressHistory_center'", RadioButton.class);
    target.rb_decressHistory_right = Utils.findRequiredViewAsType(source, R.id.rb_decressHistory_right, "field 'rb_decressHistory_right'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "method 'onClicked'");
    viewHeadFormBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecressHistoryNewAty target = this.target;
    // A cleared target marks a finished unbind, so a second call fails here instead of touching
    // the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_headForm_title = null;
    target.tv_headForm_second_title = null;
    target.iv_head_right = null;
    target.rgoup_decressHistory = null;
    target.rb_decressHistory_left = null;
    target.rb_decressHistory_center = null;
    target.rb_decressHistory_right = null;

    // Removing the listeners drops their reference to the activity, along with the views
    // themselves.
    viewHeadRight.setOnClickListener(null);
    viewHeadRight = null;
    viewHeadFormBack.setOnClickListener(null);
    viewHeadFormBack = null;
  }
}
