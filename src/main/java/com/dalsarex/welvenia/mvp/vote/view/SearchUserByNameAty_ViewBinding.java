/*
 * Attaches SearchUserByNameAty's annotated view fields to views looked up in a root view, and
 * routes clicks on tv_cancel to onDelete. The constructor does the lookup and wiring. unbind
 * reverses it: it nulls the fields and removes the click listener.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class SearchUserByNameAty_ViewBinding implements Unbinder {
  private SearchUserByNameAty target;

  private View view2131755302;

  @UiThread
  public SearchUserByNameAty_ViewBinding(SearchUserByNameAty target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserByNameAty_ViewBinding(final SearchUserByNameAty target, View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onDelete'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // Keeps the clicked view so that unbind can later remove its listener.
    view2131755302 = view;
    // The debouncing listener ignores rapid repeated clicks before calling onDelete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserByNameAty target = this.target;
    // A second unbind call throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tv_cancel = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
  }
}
