/*
 * Binds the four views of SearchMemberActivity's layout into its fields and wires clicks on
 * tv_cancel to onDelete(). unbind() nulls those fields, removes the listener and may run only
 * once.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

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

import com.welvenia.teach.android.teachmanage.R;

public class SearchMemberActivity_ViewBinding implements Unbinder {
  private SearchMemberActivity target;

  private View view2131499580;

  @UiThread
  public SearchMemberActivity_ViewBinding(SearchMemberActivity target) {
    // This form searches the window's decor view, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMemberActivity_ViewBinding(final SearchMemberActivity target, View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    // tv_cancel is both stored and clickable, so its view is also kept in a private field for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onDelete'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131499580 = view;
    // The debouncing listener drops a click that comes right after another one, so a double tap
    // clears the text once.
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
    SearchMemberActivity target = this.target;
    // A second unbind() throws here, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tv_cancel = null;

    view2131499580.setOnClickListener(null);
    view2131499580 = null;
  }
}
