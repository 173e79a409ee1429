/*
 * Wires the welcome fragment to its layout by looking up each view field in the source view by id.
 * The five tip rows also get click listeners that forward to onViewClicked. Those five click views
 * are kept in their own fields, so unbind can detach the listeners after nulling the fragment's
 * fields. The constructor must run on the UI thread before initView reads the fields, and unbind
 * may run only once.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParentWelcomeFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ParentWelcomeFragment target;

  /**
   * Kept so unbind can clear the listener on the exact view it was set on.
   */
  private View ll01ClickView;
  private View ll02ClickView;
  private View ll03ClickView;
  private View ll04ClickView;
  private View ll05ClickView;

  @UiThread
  public ParentWelcomeFragment_ViewBinding(final ParentWelcomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout change fails here rather than later as a null field.
    target.imgWel = Utils.findRequiredViewAsType(source, R.id.img_wel, "field 'imgWel'", ImageView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.welTitle = Utils.findRequiredViewAsType(source, R.id.wel_title, "field 'welTitle'", TextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.viewV01 = Utils.findRequiredView(source, R.id.view_v_01, "field 'viewV01'");
    // One lookup serves both the field and the listener, and the message names both uses so a
    // missing row is easy to trace.
    view = Utils.findRequiredView(source, R.id.ll_01, "field 'll01' and method 'onViewClicked'");
    target.ll01 = Utils.castView(view, R.id.ll_01, "field 'll01'", LinearLayout.class);
    ll01ClickView = view;
    // The debouncing wrapper drops taps that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once. v is the row itself, and
    // onViewClicked matches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.viewV02 = Utils.findRequiredView(source, R.id.view_v_02, "field 'viewV02'");
    // Follows the same pattern as row one, and the ll_02 id passed to onViewClicked selects tip
    // index 1.
    view = Utils.findRequiredView(source, R.id.ll_02, "field 'll02' and method 'onViewClicked'");
    target.ll02 = Utils.castView(view, R.id.ll_02, "field 'll02'", LinearLayout.class);
    ll02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.viewV03 = Utils.findRequiredView(source, R.id.view_v_03, "field 'viewV03'");
    view = Utils.findRequiredView(source, R.id.ll_03, "field 'll03' and method 'onViewClicked'");
    target.ll03 = Utils.castView(view, R.id.ll_03, "field 'll03'", LinearLayout.class);
    ll03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.viewV04 = Utils.findRequiredView(source, R.id.view_v_04, "field 'viewV04'");
    view = Utils.findRequiredView(source, R.id.ll_04, "field 'll04' and method 'onViewClicked'");
    target.ll04 = Utils.castView(view, R.id.ll_04, "field 'll04'", LinearLayout.class);
    ll04ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.viewV05 = Utils.findRequiredView(source, R.id.view_v_05, "field 'viewV05'");
    view = Utils.findRequiredView(source, R.id.ll_05, "field 'll05' and method 'onViewClicked'");
    target.ll05 = Utils.castView(view, R.id.ll_05, "field 'll05'", LinearLayout.class);
    ll05ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentWelcomeFragment target = this.target;
    // Reading into a local first lets the field be cleared before the fragment's views are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWel = null;
    target.mTvContent = null;
    target.welTitle = null;
    target.ll_tip = null;
    target.tv01 = null;
    target.viewV01 = null;
    target.ll01 = null;
    target.tv02 = null;
    target.viewV02 = null;
    target.ll02 = null;
    target.tv03 = null;
    target.viewV03 = null;
    target.ll03 = null;
    target.tv04 = null;
    target.viewV04 = null;
    target.ll04 = null;
    target.tv05 = null;
    target.viewV05 = null;
    target.ll05 = null;

    // Removing each listener drops the anonymous listener and its reference to target, and nulling
    // the field releases the view.
    ll01ClickView.setOnClickListener(null);
    ll01ClickView = null;
    ll02ClickView.setOnClickListener(null);
    ll02ClickView = null;
    ll03ClickView.setOnClickListener(null);
    ll03ClickView = null;
    ll04ClickView.setOnClickListener(null);
    ll04ClickView = null;
    ll05ClickView.setOnClickListener(null);
    ll05ClickView = null;
  }
}
