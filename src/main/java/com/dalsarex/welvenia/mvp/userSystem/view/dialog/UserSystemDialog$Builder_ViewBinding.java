/*
 * Wires the views of the dialog layout into the fields of a UserSystemDialog.Builder and sends
 * clicks on the action, no-action and close views to its onViewClicked method. The constructor
 * looks up each view in the given source by id and fails if a required one is missing. unbind
 * later clears those fields and detaches the listeners, and it can succeed only once per binding.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public final class UserSystemDialog$Builder_ViewBinding implements Unbinder {
  /**
   * Builder whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private UserSystemDialog.Builder target;

  /**
   * Each of the three source fields keeps a clickable view, so unbind can still detach its
   * listener after the matching field on the target has been nulled.
   */
  private View tvActionSource;

  private View tvNoActionSource;

  private View ivCloseSource;

  @UiThread
  public UserSystemDialog$Builder_ViewBinding(final UserSystemDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    // The view is fetched once as a plain View for the listener and then cast separately to fill
    // the typed field.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    tvActionSource = view;
    // ButterKnife's debouncing listener ignores further clicks while one is still being
    // dispatched, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNoAction, "field 'tvNoAction' and method 'onViewClicked'");
    target.tvNoAction = Utils.castView(view, R.id.tvNoAction, "field 'tvNoAction'", TextView.class);
    tvNoActionSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSystemDialog.Builder target = this.target;
    // A second call throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvContext = null;
    target.tvAction = null;
    target.tvNoAction = null;
    target.tvTips = null;
    target.ivClose = null;

    // Removing the listeners stops the views from keeping the builder reachable through the
    // anonymous click handlers.
    tvActionSource.setOnClickListener(null);
    tvActionSource = null;
    tvNoActionSource.setOnClickListener(null);
    tvNoActionSource = null;
    ivCloseSource.setOnClickListener(null);
    ivCloseSource = null;
  }
}
