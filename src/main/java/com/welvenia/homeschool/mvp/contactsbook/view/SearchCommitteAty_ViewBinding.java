/*
 * Binds SearchCommitteAty's list, search box and delete icon by id, and routes delete-icon clicks
 * to onDelete. The one-argument constructor uses the window's decor view as the source. unbind
 * nulls the fields and detaches that click listener.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class SearchCommitteAty_ViewBinding implements Unbinder {
  private SearchCommitteAty target;

  private View view2131494863;

  @UiThread
  public SearchCommitteAty_ViewBinding(SearchCommitteAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommitteAty_ViewBinding(final SearchCommitteAty target, View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    // The icon is kept here so unbind can still remove its listener after the target's fields are
    // nulled.
    view2131494863 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onDelete.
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
    SearchCommitteAty target = this.target;
    // Only one unbind is allowed; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.etSearch = null;
    target.ivDelete = null;

    view2131494863.setOnClickListener(null);
    view2131494863 = null;
  }
}
