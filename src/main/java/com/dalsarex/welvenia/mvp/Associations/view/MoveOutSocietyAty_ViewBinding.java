/*
 * Connects MoveOutSocietyAty to its layout with ButterKnife. The constructor looks up the head
 * image, name, reason input, picture list and two text buttons, stores them in the activity's
 * fields, and sends clicks on both buttons to the same onViewClicked method. unbind reverses this:
 * it clears those fields and removes the two listeners. It must run once, after the constructor.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class MoveOutSocietyAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as released.
   */
  private MoveOutSocietyAty target;

  /**
   * Holds the view found for R.id.tv_cancle so that unbind can later remove its click listener.
   */
  private View view2131298021;
  private View view2131299395;

  @UiThread
  public MoveOutSocietyAty_ViewBinding(MoveOutSocietyAty target) {
    // With no root view given, the lookup uses the window's decor view, so every id below must be
    // somewhere in the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoveOutSocietyAty_ViewBinding(final MoveOutSocietyAty target, View source) {
    this.target = target;

    View view;
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", RImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etInputReason = Utils.findRequiredViewAsType(source, R.id.et_input_reason, "field 'etInputReason'", EditText.class);
    // If the id is missing, findRequiredView throws IllegalStateException. The quoted text is the
    // description used in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131298021 = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that comes in the same frame,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onViewClicked'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    view2131299395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoveOutSocietyAty target = this.target;
    // Calling unbind a second time throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadIcon = null;
    target.tvName = null;
    target.etInputReason = null;
    target.tvCancle = null;
    target.tvRemove = null;
    target.recycler_picture = null;

    // Clearing the listener stops the view's anonymous listener from keeping the activity alive
    // after unbind.
    view2131298021.setOnClickListener(null);
    view2131298021 = null;
    view2131299395.setOnClickListener(null);
    view2131299395 = null;
  }
}
