// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.course.mvp.Main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.course.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a SelExchangeClsDormAty to twelve views. Clicks on the grade, pro and class buttons and
 * on the submit text go to onViewClicked. unbind clears the fields, then the four listeners, and
 * throws if called twice.
 */
public class SelExchangeClsDormAty_ViewBinding implements Unbinder {
  private SelExchangeClsDormAty target;

  /**
   * This field and the next three keep the clickable views so unbind can remove their listeners
   * after the activity's fields are nulled.
   */
  private View view2131692119;

  private View view2131692120;

  private View view2131692121;

  /**
   * Holds the submit view, the last of the four clickable ones bound.
   */
  private View view2131690907;

  @UiThread
  public SelExchangeClsDormAty_ViewBinding(SelExchangeClsDormAty target) {
    // Searches the window's decor view, so the layout must be set first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelExchangeClsDormAty_ViewBinding(final SelExchangeClsDormAty target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into its field, saved,
    // then given a listener.
    View view;
    // A missing btn_grade throws IllegalStateException whose message names both the field and
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_grade, "field 'btnGrade' and method 'onViewClicked'");
    target.btnGrade = Utils.castView(view, R.id.btn_grade, "field 'btnGrade'", Button.class);
    view2131692119 = view;
    // The debouncing gate is shared by all such listeners, so a tap on two of these buttons in the
    // same instant reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, which is why the parameter is final. That keeps the
        // activity reachable from the button until unbind.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pro, "field 'btnPro' and method 'onViewClicked'");
    target.btnPro = Utils.castView(view, R.id.btn_pro, "field 'btnPro'", Button.class);
    view2131692120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class, "field 'btnClass' and method 'onViewClicked'");
    target.btnClass = Utils.castView(view, R.id.btn_class, "field 'btnClass'", Button.class);
    view2131692121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight views are only assigned; this binding gives them no click handling. Each must
    // match its class, or the lookup throws.
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", ScrolGridView.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edReason = Utils.findRequiredViewAsType(source, R.id.ed_reason, "field 'edReason'", EditText.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.linSelLayout = Utils.findRequiredViewAsType(source, R.id.lin_sel_layout, "field 'linSelLayout'", LinearLayout.class);
    target.relCheckChange = Utils.findRequiredViewAsType(source, R.id.rel_check_change, "field 'relCheckChange'", RelativeLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The submit view is bound last. A failure here leaves the earlier fields and listeners
    // already set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131690907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view to one onViewClicked, which must tell the
        // buttons and submit apart by that view.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelExchangeClsDormAty target = this.target;
    // Throws on a second unbind, because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the twelve fields releases the activity's hold on the views of the bound layout.
    target.btnGrade = null;
    target.btnPro = null;
    target.btnClass = null;
    target.gvMan = null;
    target.tvPermission = null;
    target.tvName = null;
    target.edReason = null;
    target.imgSelect = null;
    target.linSelLayout = null;
    target.relCheckChange = null;
    target.tvTips = null;
    target.tvSubmit = null;

    // Removing each listener breaks the chain from view to listener to activity. Nulling the saved
    // field then frees the view from this binding.
    view2131692119.setOnClickListener(null);
    view2131692119 = null;
    view2131692120.setOnClickListener(null);
    view2131692120 = null;
    view2131692121.setOnClickListener(null);
    view2131692121 = null;
    view2131690907.setOnClickListener(null);
    view2131690907 = null;
  }
}
