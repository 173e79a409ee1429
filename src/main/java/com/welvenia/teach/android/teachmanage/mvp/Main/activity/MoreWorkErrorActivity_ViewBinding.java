/*
 * Connects MoreWorkErrorActivity to its layout. The constructor looks up each bound field's view
 * by id in the source view, then wires the four "more" views to the activity's matching load-more
 * methods, and unbind reverses both steps. The one-argument constructor uses the window's decor
 * view as the source. Each clickable view is kept in a field of its own so that unbind can detach
 * its listener. Unbinding works only once: a second call throws IllegalStateException.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class MoreWorkErrorActivity_ViewBinding implements Unbinder {
  private MoreWorkErrorActivity target;

  /**
   * The views behind the four click handlers are held only so unbind can clear their listeners;
   * they are set in this order: complaint, appeal, accountability, mistake.
   */
  private View view2131500446;

  private View view2131500445;

  private View view2131500455;

  private View view2131500450;

  @UiThread
  public MoreWorkErrorActivity_ViewBinding(MoreWorkErrorActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreWorkErrorActivity_ViewBinding(final MoreWorkErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error message.
    target.tv_complainCount = Utils.findRequiredViewAsType(source, R.id.tv_complainCount, "field 'tv_complainCount'", TextView.class);
    target.tv_apealCount = Utils.findRequiredViewAsType(source, R.id.tv_apealCount, "field 'tv_apealCount'", TextView.class);
    target.tv_responCount = Utils.findRequiredViewAsType(source, R.id.tv_responCount, "field 'tv_responCount'", TextView.class);
    target.tv_mistakeCount = Utils.findRequiredViewAsType(source, R.id.tv_mistakeCount, "field 'tv_mistakeCount'", TextView.class);
    target.ll_more_complain = Utils.findRequiredViewAsType(source, R.id.ll_more_complain, "field 'll_more_complain'", LinearLayout.class);
    target.ll_more_appeal = Utils.findRequiredViewAsType(source, R.id.ll_more_appeal, "field 'll_more_appeal'", LinearLayout.class);
    target.ll_more_respon = Utils.findRequiredViewAsType(source, R.id.ll_more_respon, "field 'll_more_respon'", LinearLayout.class);
    target.ll_more_mistake = Utils.findRequiredViewAsType(source, R.id.ll_more_mistake, "field 'll_more_mistake'", LinearLayout.class);
    target.recycler_complaint = Utils.findRequiredViewAsType(source, R.id.recycler_complaint, "field 'recycler_complaint'", RecyclerView.class);
    target.recycler_appeal = Utils.findRequiredViewAsType(source, R.id.recycler_appeal, "field 'recycler_appeal'", RecyclerView.class);
    target.recycler_respon = Utils.findRequiredViewAsType(source, R.id.recycler_respon, "field 'recycler_respon'", RecyclerView.class);
    target.recycler_mistake = Utils.findRequiredViewAsType(source, R.id.recycler_mistake, "field 'recycler_mistake'", RecyclerView.class);
    // Each "more" view must exist in the layout, or binding fails before the activity can use it.
    view = Utils.findRequiredView(source, R.id.tv_moreComplaint, "method 'onLoadMoreComplaintData'");
    view2131500446 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not raise
    // the page counter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreComplaintData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moreAppeal, "method 'onLoadMoreAppealData'");
    view2131500445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreAppealData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_respon, "method 'onLoadMoreResponData'");
    view2131500455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreResponData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_mistake, "method 'onLoadMoreMistakeData'");
    view2131500450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreMistakeData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable and the field cleared at once, so the fields below
    // can still be reset through the local copy.
    MoreWorkErrorActivity target = this.target;
    // The field is null only after an earlier unbind, so calling unbind twice ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references to the layout's views.
    target.tv_complainCount = null;
    target.tv_apealCount = null;
    target.tv_responCount = null;
    target.tv_mistakeCount = null;
    target.ll_more_complain = null;
    target.ll_more_appeal = null;
    target.ll_more_respon = null;
    target.ll_more_mistake = null;
    target.recycler_complaint = null;
    target.recycler_appeal = null;
    target.recycler_respon = null;
    target.recycler_mistake = null;

    // Removing each listener stops the views from calling back into the activity after unbinding.
    view2131500446.setOnClickListener(null);
    view2131500446 = null;
    view2131500445.setOnClickListener(null);
    view2131500445 = null;
    view2131500455.setOnClickListener(null);
    view2131500455 = null;
    view2131500450.setOnClickListener(null);
    view2131500450 = null;
  }
}
