/*
 * Connects GraphicTemplateFragment to its layout. The constructor finds the three buttons in the
 * source view, casts them into the fragment's fields, and routes their clicks through debouncing
 * listeners to onClickEvent. unbind undoes all of this and may run only once.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;

public class GraphicTemplateFragment_ViewBinding implements Unbinder {
  private GraphicTemplateFragment target;

  /**
   * The views are kept here so unbind can still remove their listeners after the fragment's fields
   * are nulled.
   */
  private View btnGeneralSituationView;
  private View btnDetailView;
  private View btnExportExcelView;

  @UiThread
  public GraphicTemplateFragment_ViewBinding(final GraphicTemplateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view, using this text to name
    // the field and method involved.
    view = Utils.findRequiredView(source, R.id.btn_general_situation, "field 'btn_general_situation' and method 'onClickEvent'");
    target.btn_general_situation = Utils.castView(view, R.id.btn_general_situation, "field 'btn_general_situation'", Button.class);
    btnGeneralSituationView = view;
    // DebouncingOnClickListener drops further clicks on bound views until a posted re-enable runs
    // on the main thread, so a quick double tap reaches onClickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'onClickEvent'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", Button.class);
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_export_excel, "field 'btn_export_excel' and method 'onClickEvent'");
    // The export control is cast to TextView rather than Button, matching the fragment field's
    // type.
    target.btn_export_excel = Utils.castView(view, R.id.btn_export_excel, "field 'btn_export_excel'", TextView.class);
    btnExportExcelView = view;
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
    // Clearing target first makes a second unbind call throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_general_situation = null;
    target.btn_detail = null;
    target.btn_export_excel = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    btnGeneralSituationView.setOnClickListener(null);
    btnGeneralSituationView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnExportExcelView.setOnClickListener(null);
    btnExportExcelView = null;
  }
}
