/*
 * Binds ReturnCarAty's annotated view fields by looking up each ID in a source view, and routes
 * clicks on the cancel and submit buttons to clickEvent through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching both listeners, and it can run only once per
 * binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ReturnCarAty_ViewBinding implements Unbinder {
  private ReturnCarAty target;

  private View viewBtnCancel;
  private View viewBtnSubmit;

  @UiThread
  public ReturnCarAty_ViewBinding(ReturnCarAty target) {
    // The activity's decor view is the root searched for every ID.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnCarAty_ViewBinding(final ReturnCarAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if an ID is missing or has
    // another type.
    target.et_startplace = Utils.findRequiredViewAsType(source, R.id.et_startplace, "field 'et_startplace'", EditText.class);
    target.et_endplace = Utils.findRequiredViewAsType(source, R.id.et_endplace, "field 'et_endplace'", EditText.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.rv_usecar = Utils.findRequiredViewAsType(source, R.id.rv_usecar, "field 'rv_usecar'", RecyclerView.class);
    target.rv_returncar = Utils.findRequiredViewAsType(source, R.id.rv_returncar, "field 'rv_returncar'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickEvent'");
    viewBtnCancel = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on submit reaches
    // clickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickEvent'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnCarAty target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_startplace = null;
    target.et_endplace = null;
    target.ll_bottom = null;
    target.rv_usecar = null;
    target.rv_returncar = null;

    // Listeners are removed so the buttons no longer reference the activity.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
