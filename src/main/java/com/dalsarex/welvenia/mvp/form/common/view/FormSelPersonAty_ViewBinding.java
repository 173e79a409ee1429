/*
 * Binds the four view fields of FormSelPersonAty and routes clicks on the search bar to
 * onViewClicked through a debouncing listener. unbind clears the fields, detaches the listener and
 * throws if called a second time.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.R;

public class FormSelPersonAty_ViewBinding implements Unbinder {
  private FormSelPersonAty target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View linSearchClickView;

  @UiThread
  public FormSelPersonAty_ViewBinding(FormSelPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSelPersonAty_ViewBinding(final FormSelPersonAty target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    View view;
    // The lookup and the cast are done as separate steps because the same view is needed for the
    // click listener; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onViewClicked'");
    target.linSearch = Utils.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchClickView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so one tap starts the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelPersonAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.linSearch = null;
    target.xtabLayout = null;
    target.viewpager = null;

    // Removing the listener breaks the view's reference to the target activity through the
    // anonymous listener.
    linSearchClickView.setOnClickListener(null);
    linSearchClickView = null;
  }
}
