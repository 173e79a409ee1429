// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for CheckTeacherFragment over the same ids as the student picker binding:
 * tv_tips, data_list_view, tvSelPerson, tvSubmit and rel_search, with all three clickable ones
 * going to onViewClicked.
 */
public class CheckTeacherFragment_ViewBinding implements Unbinder {
  private CheckTeacherFragment target;

  /**
   * These view fields exist only so unbind can detach the click listeners; the rel_search view is
   * bound to a method alone and has no field on the fragment.
   */
  private View view2131690201;

  private View view2131690202;

  private View view2131690904;

  @UiThread
  public CheckTeacherFragment_ViewBinding(final CheckTeacherFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mRecyclerview'", RecyclerView.class);
    // findRequiredView throws when tvSelPerson is absent, and castView then checks it is a
    // TextView before it is stored in mTvSelePerson.
    view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'mTvSelePerson' and method 'onViewClicked'");
    target.mTvSelePerson = Utils.castView(view, R.id.tvSelPerson, "field 'mTvSelePerson'", TextView.class);
    view2131690201 = view;
    // The debouncing listener ignores a second click that arrives before the main thread resets
    // it, shared across all debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'mTvSubmit'", TextView.class);
    view2131690202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_search, "method 'onViewClicked'");
    view2131690904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTeacherFragment target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mRecyclerview = null;
    target.mTvSelePerson = null;
    target.mTvSubmit = null;

    view2131690201.setOnClickListener(null);
    view2131690201 = null;
    view2131690202.setOnClickListener(null);
    view2131690202 = null;
    view2131690904.setOnClickListener(null);
    view2131690904 = null;
  }
}
