/*
 * Binds AttendanceAutoPunchCardOffWorkFrag's twelve annotated view fields from an inflated root
 * view. Five of them get debouncing listeners that forward to the fragment's onClick: tvSubmit,
 * tvTips, keyToWorkEnd, rlLeft and rlRight. Those five are kept in viewSource fields so unbind can
 * detach their listeners. unbind clears every field and can run only once.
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

public class AttendanceAutoPunchCardOffWorkFrag_ViewBinding implements Unbinder {
  /**
   * Bound fragment. It becomes null in unbind, which marks the binding as cleared.
   */
  private AttendanceAutoPunchCardOffWorkFrag target;

  /**
   * Listener views in constructor order: viewSource is tvSubmit, then tvTips, keyToWorkEnd, rlLeft
   * and rlRight.
   */
  private View viewSource;
  private View viewSource1;
  private View viewSource2;
  private View viewSource3;
  private View viewSource4;

  /**
   * Every lookup is required, so a missing id throws with the quoted field description. The layout
   * must contain all twelve ids, including keyToWorkStart, which the fragment hides.
   */
  @UiThread
  public AttendanceAutoPunchCardOffWorkFrag_ViewBinding(
      final AttendanceAutoPunchCardOffWorkFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    viewSource = view;
    // This debounce sits on top of the fragment's own isFastDoubleClick check, so a tap must pass
    // both guards.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners share onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    // The six image and text views are bound for display and selection state only, with no
    // listener.
    target.imgToWork = Utils.findRequiredViewAsType(source, R.id.imgToWork, "field 'imgToWork'", ImageView.class);
    target.tvToWork = Utils.findRequiredViewAsType(source, R.id.tvToWork, "field 'tvToWork'", TextView.class);
    target.imgPointToWork = Utils.findRequiredViewAsType(source, R.id.imgPointToWork, "field 'imgPointToWork'", ImageView.class);
    target.imgOffWork = Utils.findRequiredViewAsType(source, R.id.imgOffWork, "field 'imgOffWork'", ImageView.class);
    target.tvOffWork = Utils.findRequiredViewAsType(source, R.id.tvOffWork, "field 'tvOffWork'", TextView.class);
    target.imgPointOffWork = Utils.findRequiredViewAsType(source, R.id.imgPointOffWork, "field 'imgPointOffWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onClick'");
    target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // keyToWorkStart is bound without a listener and is not in the fragment's @OnClick list.
    target.keyToWorkStart = Utils.findRequiredViewAsType(source, R.id.keyToWorkStart, "field 'keyToWorkStart'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.keyToWorkEnd, "field 'keyToWorkEnd' and method 'onClick'");
    target.keyToWorkEnd = Utils.castView(view, R.id.keyToWorkEnd, "field 'keyToWorkEnd'", KeyValueView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLeft, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rlLeft, "field 'rlLeft'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRight, "field 'rlRight' and method 'onClick'");
    target.rlRight = Utils.castView(view, R.id.rlRight, "field 'rlRight'", RelativeLayout.class);
    viewSource4 = view;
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
    // The target is copied and the field nulled first, so a repeated unbind throws
    // IllegalStateException.
    AttendanceAutoPunchCardOffWorkFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.imgToWork = null;
    target.tvToWork = null;
    target.imgPointToWork = null;
    target.imgOffWork = null;
    target.tvOffWork = null;
    target.imgPointOffWork = null;
    target.tvTips = null;
    target.keyToWorkStart = null;
    target.keyToWorkEnd = null;
    target.rlLeft = null;
    target.rlRight = null;

    // Clearing the listeners releases the anonymous classes that hold the fragment, so detached
    // views do not keep it alive.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
  }
}
