// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search screen's list, input, delete icon and cancel text, and sends cancel clicks to
 * onDelete.
 */
public class SearchUserByNameAty_ViewBinding implements Unbinder {
  private SearchUserByNameAty target;

  /**
   * Keeps the cancel view only so unbind can detach its click listener.
   */
  private View view2131690093;

  @UiThread
  public SearchUserByNameAty_ViewBinding(SearchUserByNameAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserByNameAty_ViewBinding(final SearchUserByNameAty target, View source) {
    this.target = target;

    View view;
    target.reclerview = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'reclerview'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    // One lookup serves both the tv_cancel field and the click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onDelete'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    view2131690093 = view;
    // The debouncing listener ignores further clicks until the main thread's next pass, so a rapid
    // double tap calls onDelete once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reclerview = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.tv_cancel = null;

    // Removing the listener keeps a late click from calling onDelete on an activity whose view
    // fields are already null.
    view2131690093.setOnClickListener(null);
    view2131690093 = null;
  }
}
