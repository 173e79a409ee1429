/*
 * Wires an activity's header row, container, edit button and photo views to its fields, and routes
 * clicks on the header row and edit button to its onViewClicked handler. The constructor does all
 * lookups at once, and unbind undoes them by clearing the fields and detaching both listeners.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

public class ParentInfomationAty_ViewBinding implements Unbinder {
  private ParentInfomationAty target;

  /**
   * Keeps the header row view so unbind can still remove its listener after the activity's field
   * is nulled.
   */
  private View view2131757569;

  private View view2131757597;

  @UiThread
  public ParentInfomationAty_ViewBinding(ParentInfomationAty target) {
    // Lookups start from the window's decor view, so the activity's content must already be set or
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentInfomationAty_ViewBinding(ParentInfomationAty target, View source) {
    this.target = target;

    View view;
    target.headicoArrow = Utils.findRequiredViewAsType(source, R.id.headico_arrow, "field 'headicoArrow'", ImageView.class);
    target.imgUserHeadico = Utils.findRequiredViewAsType(source, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    // Throws if the id is absent; the quoted description is used in that error message.
    view = Utils.findRequiredView(source, R.id.rel_headIco, "field 'relHeadIco' and method 'onViewClicked'");
    target.relHeadIco = Utils.castView(view, R.id.rel_headIco, "field 'relHeadIco'", RelativeLayout.class);
    view2131757569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same handler, passing the clicked view as p0 so the
        // handler can tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_my_info, "field 'btnEditMyInfo' and method 'onViewClicked'");
    target.btnEditMyInfo = Utils.castView(view, R.id.btn_edit_my_info, "field 'btnEditMyInfo'", Button.class);
    view2131757597 = view;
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
    ParentInfomationAty target = this.target;
    // Nulling target below makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headicoArrow = null;
    target.imgUserHeadico = null;
    target.relHeadIco = null;
    target.llContainer = null;
    target.btnEditMyInfo = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    view2131757569.setOnClickListener(null);
    view2131757569 = null;
    view2131757597.setOnClickListener(null);
    view2131757597 = null;
  }
}
