/*
 * Binds ShipGroupActivity's views and click handlers to a layout root. The constructor finds each
 * required view, casts it into the activity's field, and attaches a debounced listener. That
 * listener forwards to OnClick for the five rows and select_data, and to onClick for sure_btn and
 * linear. Each clicked view is kept in a field so unbind() can later detach its listener and clear
 * the activity's view fields.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.ItemShipLinearlayout;
import com.dalsarex.welvenia_student.R;

/**
 * Implements Unbinder so whoever holds the binding can release the views.
 */
public class ShipGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the binding as already cleared.
   */
  private ShipGroupActivity target;

  private View view2131495384;

  private View view2131495385;

  private View view2131495386;

  private View view2131495387;

  private View view2131495388;

  private View view2131497766;

  private View view2131497977;

  private View view2131495565;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view
   * tree.
   */
  @UiThread
  public ShipGroupActivity_ViewBinding(ShipGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipGroupActivity_ViewBinding(final ShipGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.li_1, "field 'li_1' and method 'OnClick'");
    target.li_1 = Utils.castView(view, R.id.li_1, "field 'li_1'", ItemShipLinearlayout.class);
    view2131495384 = view;
    // ButterKnife's debouncing listener ignores a quick repeat click, so a double tap does not
    // launch the same picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_2, "field 'li_2' and method 'OnClick'");
    target.li_2 = Utils.castView(view, R.id.li_2, "field 'li_2'", ItemShipLinearlayout.class);
    view2131495385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_3, "field 'li_3' and method 'OnClick'");
    target.li_3 = Utils.castView(view, R.id.li_3, "field 'li_3'", ItemShipLinearlayout.class);
    view2131495386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_4, "field 'li_4' and method 'OnClick'");
    target.li_4 = Utils.castView(view, R.id.li_4, "field 'li_4'", ItemShipLinearlayout.class);
    view2131495387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_5, "field 'li_5' and method 'OnClick'");
    target.li_5 = Utils.castView(view, R.id.li_5, "field 'li_5'", ItemShipLinearlayout.class);
    view2131495388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // shiplist has no click handler, so it is only cast and assigned, and no view reference is
    // kept.
    target.shiplist = Utils.findRequiredViewAsType(source, R.id.shiplist, "field 'shiplist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_data, "field 'select_data' and method 'OnClick'");
    target.select_data = Utils.castView(view, R.id.select_data, "field 'select_data'", TextView.class);
    view2131497766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // sure_btn and linear have no field in the activity. Only the view is kept, so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'onClick'");
    view2131497977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear, "method 'onClick'");
    view2131495565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields, then removes every listener this binding attached. Because
   * target is nulled first, a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShipGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_1 = null;
    target.li_2 = null;
    target.li_3 = null;
    target.li_4 = null;
    target.li_5 = null;
    target.shiplist = null;
    target.select_data = null;

    // Removing the listeners drops each view's reference to the anonymous listener and, through
    // it, to the activity.
    view2131495384.setOnClickListener(null);
    view2131495384 = null;
    view2131495385.setOnClickListener(null);
    view2131495385 = null;
    view2131495386.setOnClickListener(null);
    view2131495386 = null;
    view2131495387.setOnClickListener(null);
    view2131495387 = null;
    view2131495388.setOnClickListener(null);
    view2131495388 = null;
    view2131497766.setOnClickListener(null);
    view2131497766 = null;
    view2131497977.setOnClickListener(null);
    view2131497977 = null;
    view2131495565.setOnClickListener(null);
    view2131495565 = null;
  }
}
