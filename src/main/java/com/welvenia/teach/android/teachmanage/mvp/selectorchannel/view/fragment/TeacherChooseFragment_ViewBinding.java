/*
 * Binds the views of the TeacherChooseFragment layout into the fragment's fields and sends clicks
 * on the submit text and the empty-state layout to the fragment's onViewClicked. The constructor
 * looks up each view in the given root. It fails if a required id is absent or has the wrong type.
 * It keeps both clickable views so that unbind can detach their listeners. unbind is meant to run
 * once after the views are gone; a second call throws.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class TeacherChooseFragment_ViewBinding implements Unbinder {
  private TeacherChooseFragment target;

  private View tvSubmitView;
  private View relNullView;

  @UiThread
  public TeacherChooseFragment_ViewBinding(final TeacherChooseFragment target, View source) {
    this.target = target;

    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.tvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing tvSubmit view reports both
    // uses. The raw view is cast afterwards and is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tip'", TextView.class);
    // rel_null is wired only for clicks and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.rel_null, "method 'onViewClicked'");
    relNullView = view;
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
    TeacherChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of running the cleanup again.
    this.target = null;

    target.rvSearch = null;
    target.tvSelPerson = null;
    target.tvSubmit = null;
    target.linBottom = null;
    target.tv_tip = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    relNullView.setOnClickListener(null);
    relNullView = null;
  }
}
