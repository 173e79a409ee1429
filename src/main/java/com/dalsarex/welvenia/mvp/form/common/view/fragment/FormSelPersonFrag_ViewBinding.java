/*
 * Finds the fragment's recycler view, count label, Submit button and bottom bar by id, and throws
 * if one is missing or of another type. Submit clicks go to onViewClicked through a debouncing
 * listener. unbind clears these fields and the listener again.
 */
package com.dalsarex.welvenia.mvp.form.common.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class FormSelPersonFrag_ViewBinding implements Unbinder {
  private FormSelPersonFrag target;

  private View viewTvSubmit;

  @UiThread
  public FormSelPersonFrag_ViewBinding(final FormSelPersonFrag target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRecyclerview'", RecyclerView.class);
    target.mTvSelPerson = Utils.findRequiredViewAsType(source, R.id.tvSelPerson, "field 'mTvSelPerson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    // The button is kept so that unbind can detach its listener.
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelPersonFrag target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTvSelPerson = null;
    target.mTvSubmit = null;
    target.llBottom = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
