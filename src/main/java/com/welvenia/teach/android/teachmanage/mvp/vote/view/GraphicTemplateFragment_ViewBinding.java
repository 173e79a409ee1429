/*
 * Connects GraphicTemplateFragment to its layout. The constructor finds the two pane buttons and
 * the export view by id, stores them in the fragment's fields and sends a click on each of them to
 * onClickEvent. It must run after the fragment's view exists, and unbind undoes every step by
 * clearing the fields and the listeners.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.teach.android.teachmanage.R;

public class GraphicTemplateFragment_ViewBinding implements Unbinder {
  private GraphicTemplateFragment target;

  /**
   * The raw views are kept so that unbind can remove their listeners after the fragment's fields
   * are set to null.
   */
  private View generalSituationView;
  private View detailView;
  private View exportExcelView;

  @UiThread
  public GraphicTemplateFragment_ViewBinding(final GraphicTemplateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the id is missing from
    // the layout, and castView fails the same way if the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.btn_general_situation, "field 'btn_general_situation' and method 'onClickEvent'");
    target.btn_general_situation = Utils.castView(view, R.id.btn_general_situation, "field 'btn_general_situation'", Button.class);
    generalSituationView = view;
    // The debounced listener drops a second click posted before the first one has been handled, so
    // a fast double tap does not switch panes twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onClickEvent, which tells them apart by view id.
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'onClickEvent'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", Button.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_excel, "field 'btn_export_excel' and method 'onClickEvent'");
    target.btn_export_excel = Utils.castView(view, R.id.btn_export_excel, "field 'btn_export_excel'", TextView.class);
    exportExcelView = view;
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
    // Calling unbind a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_general_situation = null;
    target.btn_detail = null;
    target.btn_export_excel = null;

    // The listeners are removed so the views stop calling back into the fragment once it is
    // unbound.
    generalSituationView.setOnClickListener(null);
    generalSituationView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    exportExcelView.setOnClickListener(null);
    exportExcelView = null;
  }
}
