/*
 * Binds the person picker's views by ButterKnife: the constructor looks up the required cancel
 * text, search field, tab layout and pager in the given root and stores them in the activity's
 * fields, and wires a debounced click on cancel to onViewClicked. unbind clears those fields and
 * the click listener; a second call throws.
 */
package com.dalsarex.welvenia.mvp.form.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Widget.ClearTextEditText;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.R;

public class FormSelSearchPersonAty_ViewBinding implements Unbinder {
  private FormSelSearchPersonAty target;

  private View tvCancleView;

  @UiThread
  public FormSelSearchPersonAty_ViewBinding(FormSelSearchPersonAty target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormSelSearchPersonAty_ViewBinding(final FormSelSearchPersonAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string is used in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // The debounced listener drops clicks that come too close together, so cancel cannot run
    // Goback twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'mTextTip'", ClearTextEditText.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ExtendedViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormSelSearchPersonAty target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.mTextTip = null;
    target.xtabLayout = null;
    target.viewpager = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
  }
}
