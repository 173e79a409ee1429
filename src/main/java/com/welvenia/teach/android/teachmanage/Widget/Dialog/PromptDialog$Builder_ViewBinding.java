/*
 * Binds the views of PromptDialog.Builder. The constructor looks up the title, content and two
 * action text views in source, and routes clicks on both actions to onViewClicked. unbind clears
 * every reference. The two view fields keep the clickable views so that unbind can detach their
 * listeners.
 */
package com.welvenia.teach.android.teachmanage.Widget.Dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class PromptDialog$Builder_ViewBinding implements Unbinder {
  private PromptDialog.Builder target;

  private View view2131499099;

  private View view2131499256;

  @UiThread
  public PromptDialog$Builder_ViewBinding(PromptDialog.Builder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView.
    // The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    view2131499099 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    view2131499256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PromptDialog.Builder target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContext = null;
    target.tvLeft = null;
    target.tvRight = null;

    view2131499099.setOnClickListener(null);
    view2131499099 = null;
    view2131499256.setOnClickListener(null);
    view2131499256 = null;
  }
}
