/*
 * Connects AttendanceAutoPunchCardToWorkFrag's view fields and click handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each id in source, casts
 * the view to the field's type and assigns it into the fragment. Five of the views also get a
 * debouncing listener that forwards to the fragment's onClick. Those clickable views are kept in
 * this object's own fields so that unbind can remove their listeners after clearing the fragment's
 * references.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class AttendanceAutoPunchCardToWorkFrag_ViewBinding implements Unbinder {
  private AttendanceAutoPunchCardToWorkFrag target;

  private View tvSubmitView;
  private View tvTipsView;
  private View keyToWorkStartView;
  private View rlLeftView;
  private View rlRightView;

  @UiThread
  public AttendanceAutoPunchCardToWorkFrag_ViewBinding(final AttendanceAutoPunchCardToWorkFrag target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    // castView throws with the given description if the found view is not of the requested class.
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // handled, then calls the fragment's shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.imgToWork = Utils.findRequiredViewAsType(source, R.id.imgToWork, "field 'imgToWork'", ImageView.class);
    target.tvToWork = Utils.findRequiredViewAsType(source, R.id.tvToWork, "field 'tvToWork'", TextView.class);
    target.imgPointToWork = Utils.findRequiredViewAsType(source, R.id.imgPointToWork, "field 'imgPointToWork'", ImageView.class);
    target.imgOffWork = Utils.findRequiredViewAsType(source, R.id.imgOffWork, "field 'imgOffWork'", ImageView.class);
    target.tvOffWork = Utils.findRequiredViewAsType(source, R.id.tvOffWork, "field 'tvOffWork'", TextView.class);
    target.imgPointOffWork = Utils.findRequiredViewAsType(source, R.id.imgPointOffWork, "field 'imgPointOffWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onClick'");
    target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyToWorkStart, "field 'keyToWorkStart' and method 'onClick'");
    target.keyToWorkStart = Utils.castView(view, R.id.keyToWorkStart, "field 'keyToWorkStart'", KeyValueView.class);
    keyToWorkStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLeft, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRight, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceAutoPunchCardToWorkFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so the fragment no longer holds the view tree
    // after unbinding.
    target.tvSubmit = null;
    target.imgToWork = null;
    target.tvToWork = null;
    target.imgPointToWork = null;
    target.imgOffWork = null;
    target.tvOffWork = null;
    target.imgPointOffWork = null;
    target.tvTips = null;
    target.keyToWorkStart = null;
    target.rlLeft = null;
    target.rlRight = null;

    // Each stored clickable view loses its listener before it is released, so the views no longer
    // call back into the fragment.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    keyToWorkStartView.setOnClickListener(null);
    keyToWorkStartView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
  }
}
