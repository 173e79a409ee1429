/*
 * Binds ResultHandingAty's view fields from its layout and wires the submit button to the
 * activity's onClick, in the ButterKnife style. The one-argument constructor roots the lookups at
 * the window's decor view. A missing or mistyped required view fails with the quoted description.
 * The submit view is kept so unbind can remove its listener as well as null the fields, and unbind
 * may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ResultHandingAty_ViewBinding implements Unbinder {
  private ResultHandingAty target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View viewSubmits;

  @UiThread
  public ResultHandingAty_ViewBinding(ResultHandingAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultHandingAty_ViewBinding(final ResultHandingAty target, View source) {
    this.target = target;

    View view;
    target.reimggs = Utils.findRequiredViewAsType(source, R.id.reimggs, "field 'reimggs'", RImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.publish_editext = Utils.findRequiredViewAsType(source, R.id.publish_editext, "field 'publish_editext'", EditText.class);
    // Looked up untyped first so the same instance can receive the listener, then cast into the
    // Button field.
    view = Utils.findRequiredView(source, R.id.submits_s, "field 'submits_s' and method 'onClick'");
    target.submits_s = Utils.castView(view, R.id.submits_s, "field 'submits_s'", Button.class);
    viewSubmits = view;
    // ButterKnife's debouncing listener drops further clicks until the re-enable it posts to the
    // main thread has run; this comes on top of the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultHandingAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reimggs = null;
    target.text_name = null;
    target.text_content = null;
    target.publish_editext = null;
    target.submits_s = null;
    target.recycler_picture = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    viewSubmits.setOnClickListener(null);
    viewSubmits = null;
  }
}
