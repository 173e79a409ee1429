/*
 * Connects PerForRigStuFragment's eleven view fields to its inflated layout, and sends clicks on
 * four of them to the fragment's onViewClicked. The four clickable views are two RelativeLayout
 * rows, the submit Button and a CheckBox. Those four are also kept in this class so unbind can
 * detach their listeners. unbind reverses the constructor: it nulls all eleven fragment fields,
 * then removes the four listeners, and throws if called again.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class PerForRigStuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to refuse a second call.
   */
  private PerForRigStuFragment target;

  private View registerCheckView;

  private View registerObjectView;

  private View registerSubmitView;

  private View itemCheckboxView;

  @UiThread
  public PerForRigStuFragment_ViewBinding(final PerForRigStuFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the constructor throw, with this description in the message, so
    // construction succeeds only when all eleven ids exist under source.
    view = Utils.findRequiredView(source, R.id.register_check, "field 'registerCheck' and method 'onViewClicked'");
    target.registerCheck = Utils.castView(view, R.id.register_check, "field 'registerCheck'", RelativeLayout.class);
    registerCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_object, "field 'registerObject' and method 'onViewClicked'");
    target.registerObject = Utils.castView(view, R.id.register_object, "field 'registerObject'", RelativeLayout.class);
    registerObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText takes no clicks, so findRequiredViewAsType looks it up and casts it together,
    // and nothing is stored for unbind.
    target.edtextOrigin = Utils.findRequiredViewAsType(source, R.id.edtext_origin, "field 'edtextOrigin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_submit, "field 'registerSubmit' and method 'onViewClicked'");
    target.registerSubmit = Utils.castView(view, R.id.register_submit, "field 'registerSubmit'", Button.class);
    registerSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicators_data = Utils.findRequiredViewAsType(source, R.id.indicators_data, "field 'indicators_data'", TextView.class);
    target.object_data = Utils.findRequiredViewAsType(source, R.id.object_data, "field 'object_data'", TextView.class);
    // The layout id itme_checkbox and the field item_checkbox are spelled differently; renaming
    // the id means changing both references on this and the next line.
    view = Utils.findRequiredView(source, R.id.itme_checkbox, "field 'item_checkbox' and method 'onViewClicked'");
    target.item_checkbox = Utils.castView(view, R.id.itme_checkbox, "field 'item_checkbox'", CheckBox.class);
    itemCheckboxView = view;
    // This is a plain click listener, so a tap first toggles the CheckBox and then calls
    // onViewClicked; it is not a checked-change callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linMeDetail = Utils.findRequiredViewAsType(source, R.id.linMeDetail, "field 'linMeDetail'", LinearLayout.class);
    target.edMeDetail = Utils.findRequiredViewAsType(source, R.id.edMeDetail, "field 'edMeDetail'", EditText.class);
    // Both RecyclerViews are only assigned here; no adapter or layout manager is set by this
    // class.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.recycler_picture2 = Utils.findRequiredViewAsType(source, R.id.recycler_picture2, "field 'recycler_picture2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerForRigStuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerCheck = null;
    target.registerObject = null;
    target.edtextOrigin = null;
    target.registerSubmit = null;
    target.indicators_data = null;
    target.object_data = null;
    target.item_checkbox = null;
    target.linMeDetail = null;
    target.edMeDetail = null;
    target.recycler_picture = null;
    target.recycler_picture2 = null;

    // Listeners are removed through the stored View references, which still hold the views after
    // the fragment fields above have been nulled.
    registerCheckView.setOnClickListener(null);
    registerCheckView = null;
    registerObjectView.setOnClickListener(null);
    registerObjectView = null;
    registerSubmitView.setOnClickListener(null);
    registerSubmitView = null;
    itemCheckboxView.setOnClickListener(null);
    itemCheckboxView = null;
  }
}
