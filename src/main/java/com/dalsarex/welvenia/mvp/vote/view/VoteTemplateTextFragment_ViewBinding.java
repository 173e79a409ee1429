/*
 * Connects VoteTemplateTextFragment to its views: it looks up six views in the given root and
 * sends debounced clicks on five of them to onClickEvent, passing the clicked view so the fragment
 * can switch on its id. Each clickable view is kept in its own field so that unbind can remove its
 * listener, and unbind then clears every bound field of the fragment.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class VoteTemplateTextFragment_ViewBinding implements Unbinder {
  private VoteTemplateTextFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View view2131758608;

  private View view2131758609;

  private View view2131758610;

  private View view2131758611;

  private View view2131758612;

  @UiThread
  public VoteTemplateTextFragment_ViewBinding(final VoteTemplateTextFragment target,
      View source) {
    this.target = target;

    View view;
    // ll_special is bound without a click handler; the fragment only changes its visibility.
    target.ll_special = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'll_special'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_all_data, "field 'btn_all_data' and method 'onClickEvent'");
    target.btn_all_data = Utils.castView(view, R.id.btn_all_data, "field 'btn_all_data'", Button.class);
    view2131758608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_special_data, "field 'btn_special_data' and method 'onClickEvent'");
    target.btn_special_data = Utils.castView(view, R.id.btn_special_data, "field 'btn_special_data'", Button.class);
    view2131758609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_general_situation, "field 'btn_general_situation' and method 'onClickEvent'");
    target.btn_general_situation = Utils.castView(view, R.id.btn_general_situation, "field 'btn_general_situation'", Button.class);
    view2131758610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'onClickEvent'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", Button.class);
    view2131758611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    // The export control is cast to TextView, matching the field's type in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_export_excel, "field 'btn_export_excel' and method 'onClickEvent'");
    target.btn_export_excel = Utils.castView(view, R.id.btn_export_excel, "field 'btn_export_excel'", TextView.class);
    view2131758612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteTemplateTextFragment target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_special = null;
    target.btn_all_data = null;
    target.btn_special_data = null;
    target.btn_general_situation = null;
    target.btn_detail = null;
    target.btn_export_excel = null;

    // Removing the listeners stops later clicks on these views from reaching a fragment whose view
    // fields are now null.
    view2131758608.setOnClickListener(null);
    view2131758608 = null;
    view2131758609.setOnClickListener(null);
    view2131758609 = null;
    view2131758610.setOnClickListener(null);
    view2131758610 = null;
    view2131758611.setOnClickListener(null);
    view2131758611 = null;
    view2131758612.setOnClickListener(null);
    view2131758612 = null;
  }
}
