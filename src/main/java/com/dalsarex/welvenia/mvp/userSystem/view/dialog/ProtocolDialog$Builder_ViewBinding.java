/*
 * Binds a ProtocolDialog.Builder to its layout with ButterKnife. The constructor finds each
 * required view by id and stores it in the builder. Four of those views, the left and right
 * buttons and the service and privacy links, get debouncing listeners that all call the same
 * onViewClicked, which tells them apart by id. unbind nulls the builder's seven view fields and
 * clears all four listeners; a second call throws because target is already null.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public final class ProtocolDialog$Builder_ViewBinding implements Unbinder {
  private ProtocolDialog.Builder target;

  /**
   * The four clickable views are held here as well as in the builder, so unbind can still clear
   * their listeners after the builder's fields are nulled.
   */
  private View tvLeftView;

  private View tvRightView;

  private View tvServerView;

  private View tvPrivacyView;

  @UiThread
  public ProtocolDialog$Builder_ViewBinding(ProtocolDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.linRoot, "field 'linRoot'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View so the same reference gets the listener and is kept for unbind;
    // castView then checks the TextView type.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    // The layout id tv_server fills the field tvServer; the quoted text names that field in the
    // exception thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_server, "field 'tvServer' and method 'onViewClicked'");
    target.tvServer = Utils.castView(view, R.id.tv_server, "field 'tvServer'", TextView.class);
    tvServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolDialog.Builder target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on listener views that
    // were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linRoot = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvLine = null;
    target.tvServer = null;
    target.tvPrivacy = null;

    // Listeners are cleared after the fields, using the views held in this binding.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvServerView.setOnClickListener(null);
    tvServerView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
