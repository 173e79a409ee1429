/*
 * Binds SearchContactAty's three view fields from a root view and routes clicks on the delete icon
 * to onDelete. The one-argument constructor uses the activity window's decor view as that root.
 * unbind clears the fields and detaches the click listener.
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

public class SearchContactAty_ViewBinding implements Unbinder {
  private SearchContactAty target;

  /**
   * Holds the delete icon so unbind can remove its click listener after the activity's field has
   * been nulled.
   */
  private View view2131494863;

  @UiThread
  public SearchContactAty_ViewBinding(SearchContactAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchContactAty_ViewBinding(final SearchContactAty target, View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The view is looked up once and used twice: it is cast into the ivDelete field and it
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onDelete'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    view2131494863 = view;
    // ButterKnife's debouncing listener ignores clicks that follow one another too closely, so a
    // rapid double tap on the icon calls onDelete only once.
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
    SearchContactAty target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.etSearch = null;
    target.ivDelete = null;

    view2131494863.setOnClickListener(null);
    view2131494863 = null;
  }
}
