/*
 * Connects SanitationMainAty to its layout by finding nine required views by id in the root and
 * assigning them to the activity's fields. iv_add and ll_switch_class also get debouncing click
 * listeners that pass the tapped view to onViewClicked, which switches on its id. unbind clears
 * the fields and both listeners, and may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;

public class SanitationMainAty_ViewBinding implements Unbinder {
  private SanitationMainAty target;

  /**
   * The iv_add view, kept so that unbind can remove its listener.
   */
  private View view2131494833;

  /**
   * The ll_switch_class view, kept so that unbind can remove its listener.
   */
  private View view2131496510;

  @UiThread
  public SanitationMainAty_ViewBinding(SanitationMainAty target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SanitationMainAty_ViewBinding(final SanitationMainAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131494833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so that onViewClicked can tell iv_add from ll_switch_class by id;
        // rapid repeat taps are dropped by the debouncing listener.
        target.onViewClicked(p0);
      }
    });
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_class, "field 'llSwitchClass' and method 'onViewClicked'");
    target.llSwitchClass = Utils.castView(view, R.id.ll_switch_class, "field 'llSwitchClass'", LinearLayout.class);
    view2131496510 = view;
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
    SanitationMainAty target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycleView = null;
    target.ivAdd = null;
    target.imgError = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.tvClass = null;
    target.ivArrow = null;
    target.llSwitchClass = null;

    // Both listeners are detached so the stored views no longer hold a reference back to the
    // activity.
    view2131494833.setOnClickListener(null);
    view2131494833 = null;
    view2131496510.setOnClickListener(null);
    view2131496510 = null;
  }
}
