/*
 * Connects GraphicTemplateFragment to its inflated layout. The constructor finds the three buttons
 * by id in the source view, assigns them to the fragment's fields and routes their clicks to
 * onClickEvent; unbind undoes all of it. The fields view2131493291, view2131493271 and
 * view2131493281 keep the views so their listeners can be removed later. unbind may run only once;
 * a second call throws IllegalStateException.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class GraphicTemplateFragment_ViewBinding implements Unbinder {
  private GraphicTemplateFragment target;

  private View view2131493291;

  private View view2131493271;

  private View view2131493281;

  @UiThread
  public GraphicTemplateFragment_ViewBinding(final GraphicTemplateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, and
    // castView fails the same way if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.btn_general_situation, "field 'btn_general_situation' and method 'onClickEvent'");
    target.btn_general_situation = Utils.castView(view, R.id.btn_general_situation, "field 'btn_general_situation'", Button.class);
    view2131493291 = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, then passes the
    // view to onClickEvent, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'onClickEvent'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", Button.class);
    view2131493271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_excel, "field 'btn_export_excel' and method 'onClickEvent'");
    // The export control is bound as a TextView, not a Button, to match the type of the field.
    target.btn_export_excel = Utils.castView(view, R.id.btn_export_excel, "field 'btn_export_excel'", TextView.class);
    view2131493281 = view;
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
    GraphicTemplateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as released, so the check above turns a second call into
    // an exception.
    this.target = null;

    target.btn_general_situation = null;
    target.btn_detail = null;
    target.btn_export_excel = null;

    // The listeners are removed from the kept views because the anonymous listener classes capture
    // the fragment and would otherwise keep referencing it.
    view2131493291.setOnClickListener(null);
    view2131493291 = null;
    view2131493271.setOnClickListener(null);
    view2131493271 = null;
    view2131493281.setOnClickListener(null);
    view2131493281 = null;
  }
}
