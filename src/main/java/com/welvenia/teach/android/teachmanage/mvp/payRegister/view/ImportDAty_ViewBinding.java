/*
 * Connects the ten view fields of ImportDAty to their layout ids. It routes clicks on the details
 * button, the picker row and the submit button to onViewClicked. The constructor keeps those three
 * clicked views in fields of its own, so unbind can remove their listeners after nulling the
 * activity's fields. unbind may run only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class ImportDAty_ViewBinding implements Unbinder {
  private ImportDAty target;

  /**
   * Kept apart from the activity fields, because unbind nulls those first and still needs these
   * views to detach their listeners.
   */
  private View buttonDeatilsView;
  private View lienarView;
  private View buttonSubmitView;

  @UiThread
  public ImportDAty_ViewBinding(ImportDAty target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportDAty_ViewBinding(final ImportDAty target, View source) {
    this.target = target;

    target.textClassname = Utils.findRequiredViewAsType(source, R.id.text_classname, "field 'textClassname'", TextView.class);
    target.textSeal = Utils.findRequiredViewAsType(source, R.id.text_seal, "field 'textSeal'", TextView.class);
    target.textConent1 = Utils.findRequiredViewAsType(source, R.id.text_conent_1, "field 'textConent1'", TextView.class);
    target.textConent2 = Utils.findRequiredViewAsType(source, R.id.text_conent_2, "field 'textConent2'", TextView.class);
    View view;
    // findRequiredView throws on a missing id and castView throws if the view is not the stated
    // class; the quoted text names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.button_deatils, "field 'buttonDeatils' and method 'onViewClicked'");
    target.buttonDeatils = Utils.castView(view, R.id.button_deatils, "field 'buttonDeatils'", Button.class);
    buttonDeatilsView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // just accepted, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lienar, "field 'lienar' and method 'onViewClicked'");
    target.lienar = Utils.castView(view, R.id.lienar, "field 'lienar'", LinearLayout.class);
    lienarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", CheckBox.class);
    target.imageTwo = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'imageTwo'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.button_submit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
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
    ImportDAty target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textClassname = null;
    target.textSeal = null;
    target.textConent1 = null;
    target.textConent2 = null;
    target.buttonDeatils = null;
    target.lienar = null;
    target.recycler = null;
    target.imageOne = null;
    target.imageTwo = null;
    target.buttonSubmit = null;

    // Removing the listeners drops the hold that the anonymous listeners keep on the activity
    // through target.
    buttonDeatilsView.setOnClickListener(null);
    buttonDeatilsView = null;
    lienarView.setOnClickListener(null);
    lienarView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
