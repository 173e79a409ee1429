/*
 * ButterKnife-style binder for the sign-card description dialog's Builder: the constructor looks
 * up each required view in the source view by id, stores it in the matching Builder field, and
 * routes taps on tv_sure through a debouncing listener to the Builder's onViewClicked. unbind()
 * later nulls those fields, detaches the listener, and refuses a second call.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public final class SignCardDescDialog$Builder_ViewBinding implements Unbinder {
  private SignCardDescDialog.Builder target;

  /**
   * Keeps the tv_sure view after the constructor so unbind() can remove the click listener it
   * installed.
   */
  private View view2131501018;

  @UiThread
  public SignCardDescDialog$Builder_ViewBinding(SignCardDescDialog.Builder target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw, naming the field in the message, when the id is absent from
    // source, so a layout missing one of these views fails here rather than later with a null
    // field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131501018 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before doClick forwards the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'tvFunction'", TextView.class);
    target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
    target.rvScoreHead = Utils.findRequiredViewAsType(source, R.id.rv_score_head, "field 'rvScoreHead'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignCardDescDialog.Builder target = this.target;
    // Clearing target first makes a second unbind() hit this check instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvSure = null;
    target.tvFunction = null;
    target.rvScore = null;
    target.rvScoreHead = null;

    view2131501018.setOnClickListener(null);
    view2131501018 = null;
  }
}
