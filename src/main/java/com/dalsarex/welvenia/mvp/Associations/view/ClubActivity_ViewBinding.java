/*
 * Binds ClubActivity's view fields and click handlers by resource id from a root view, and undoes
 * all of it in unbind. The title and the back icon both forward their clicks to onViewClicked
 * through a DebouncingOnClickListener. Their views are kept in fields so that unbind can detach
 * those listeners.
 */
package com.dalsarex.welvenia.mvp.Associations.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.R;

public class ClubActivity_ViewBinding implements Unbinder {
  private ClubActivity target;

  private View view7f0902c4;

  private View view7f0914e3;

  @UiThread
  public ClubActivity_ViewBinding(ClubActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubActivity_ViewBinding(final ClubActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws if the id is missing from the bound views, so every id used
    // here must exist in the activity's layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view7f0914e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbLeft = Utils.findRequiredViewAsType(source, R.id.rb_left, "field 'mRbLeft'", RadioButton.class);
    target.mRbRight = Utils.findRequiredViewAsType(source, R.id.rb_right, "field 'mRbRight'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ExtendedViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0902c4 = view;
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
    ClubActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRbLeft = null;
    target.mRbRight = null;
    target.mRg = null;
    target.mViewpager = null;

    // Removing the listeners stops the views from holding the activity through the click handlers.
    view7f0914e3.setOnClickListener(null);
    view7f0914e3 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
