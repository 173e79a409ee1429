/*
 * Binds every view field of ModifyRolesWeightAty and attaches three debounced click listeners.
 * Each listener calls the activity's onViewClicked with the clicked view. Views that are both
 * fields and click targets are found once, cast to their field type, and kept in their own fields
 * so their listeners can be removed later. unbind nulls the activity's fields and then the
 * listeners, and it throws if it is called twice.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

/**
 * Binds the role-weight screen's views and routes the back image's, the input's and the confirm
 * button's clicks to onViewClicked.
 */
public class ModifyRolesWeightAty_ViewBinding implements Unbinder {
  private ModifyRolesWeightAty target;

  /**
   * These three fields hold the clickable views independently of the activity. unbind needs them
   * after the activity's fields have been set to null.
   */
  private View imgBackView;

  private View etInputView;

  private View btnSureView;

  @UiThread
  public ModifyRolesWeightAty_ViewBinding(ModifyRolesWeightAty target) {
    // Without an explicit source view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyRolesWeightAty_ViewBinding(final ModifyRolesWeightAty target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvLeftOne = Utils.findRequiredViewAsType(source, R.id.tv_left_one, "field 'tvLeftOne'", TextView.class);
    target.tvLeftTwo = Utils.findRequiredViewAsType(source, R.id.tv_left_two, "field 'tvLeftTwo'", TextView.class);
    target.tvLeftThree = Utils.findRequiredViewAsType(source, R.id.tv_left_three, "field 'tvLeftThree'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", LinearLayout.class);
    target.recycleviewMain = Utils.findRequiredViewAsType(source, R.id.recycleview_main, "field 'recycleviewMain'", RecyclerView.class);
    // separateView is declared as a plain View, so it needs no cast to a narrower type.
    target.separateView = Utils.findRequiredView(source, R.id.separate_view, "field 'separateView'");
    // The EditText is made clickable through this listener. A tap on it calls onViewClicked with
    // the et_input id.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onViewClicked'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // This is the third of three listeners, and each forwards the same way. The order of binding
    // does not affect which case runs, because dispatch goes by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyRolesWeightAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.tvLeftOne = null;
    target.tvLeftTwo = null;
    target.tvLeftThree = null;
    target.cardView = null;
    target.recycleviewMain = null;
    target.separateView = null;
    target.etInput = null;
    target.llModify = null;
    target.btnSure = null;

    // Listeners are removed only after the fields are cleared. Their own references keep this step
    // from depending on the activity's fields.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
