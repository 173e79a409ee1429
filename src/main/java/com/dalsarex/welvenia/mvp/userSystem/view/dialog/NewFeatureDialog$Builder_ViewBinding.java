/*
 * Binds the `NewFeatureDialog` builder's view fields from a given root view and routes clicks on
 * the close icon and on `relChild` to the builder's `onViewClicked`. It uses debouncing listeners,
 * which ignore rapid repeat clicks. `unbind` reverses this: it nulls the builder's view fields and
 * detaches both listeners, and a second call throws.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class NewFeatureDialog$Builder_ViewBinding implements Unbinder {
  private NewFeatureDialog.Builder target;

  /**
   * The two clickable views are kept so `unbind` can remove their listeners later.
   */
  private View view2131298508;

  private View view2131301690;

  @UiThread
  public NewFeatureDialog$Builder_ViewBinding(final NewFeatureDialog.Builder target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is missing from `source`, naming the field in
    // the message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.guide_indicator, "field 'indicator'", FixedIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view2131298508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relChild, "field 'relChild' and method 'onViewClicked'");
    target.relChild = Utils.castView(view, R.id.relChild, "field 'relChild'", RelativeLayout.class);
    view2131301690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewFeatureDialog.Builder target = this.target;
    // Clearing `target` first makes any repeat call fail fast instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.viewPager = null;
    target.indicator = null;
    target.ivClose = null;
    target.relChild = null;

    view2131298508.setOnClickListener(null);
    view2131298508 = null;
    view2131301690.setOnClickListener(null);
    view2131301690 = null;
  }
}
