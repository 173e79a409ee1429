/*
 * Connects the views of a CreateSequenceAty layout to the activity's fields and sends clicks to
 * its onViewClicked method, using ButterKnife's lookup helpers. The constructor finds each view by
 * id and stores it on the target. The six key rows and the submit button also get a debounced
 * click listener that calls target.onViewClicked, and this binding keeps its own reference to each
 * of those views. unbind can run only once: it clears the target's fields, removes the listeners
 * and drops the kept views.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.CheckBoxView;
import com.welvenia.homeschool.R;

public class CreateSequenceAty_ViewBinding implements Unbinder {
  private CreateSequenceAty target;

  /**
   * The key-row and submit views are held here only so unbind can detach their listeners;
   * submitView has no field on the target at all.
   */
  private View keyEt01View;

  private View keyEt02View;

  private View keyEt03View;

  private View keyEt04View;

  private View keyEt05View;

  private View keyEt06View;

  private View submitView;

  @UiThread
  public CreateSequenceAty_ViewBinding(CreateSequenceAty target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSequenceAty_ViewBinding(final CreateSequenceAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted description goes into that error message.
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.edDetail = Utils.findRequiredViewAsType(source, R.id.edDetail, "field 'edDetail'", EditText.class);
    // Each clickable row is looked up once as a plain View, then cast for the field and kept
    // locally, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.keyEt01, "field 'keyEt01' and method 'onViewClicked'");
    target.keyEt01 = Utils.castView(view, R.id.keyEt01, "field 'keyEt01'", KeyValueView.class);
    keyEt01View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once; every row passes its own view, so
    // the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt02, "field 'keyEt02' and method 'onViewClicked'");
    target.keyEt02 = Utils.castView(view, R.id.keyEt02, "field 'keyEt02'", KeyValueView.class);
    keyEt02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt03, "field 'keyEt03' and method 'onViewClicked'");
    target.keyEt03 = Utils.castView(view, R.id.keyEt03, "field 'keyEt03'", KeyValueView.class);
    keyEt03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt04, "field 'keyEt04' and method 'onViewClicked'");
    target.keyEt04 = Utils.castView(view, R.id.keyEt04, "field 'keyEt04'", KeyValueView.class);
    keyEt04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt05, "field 'keyEt05' and method 'onViewClicked'");
    target.keyEt05 = Utils.castView(view, R.id.keyEt05, "field 'keyEt05'", KeyValueView.class);
    keyEt05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyEt06, "field 'keyEt06' and method 'onViewClicked'");
    target.keyEt06 = Utils.castView(view, R.id.keyEt06, "field 'keyEt06'", KeyValueView.class);
    keyEt06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckMsgState = Utils.findRequiredViewAsType(source, R.id.ckMsgState, "field 'ckMsgState'", CheckBoxView.class);
    target.ckReportObj = Utils.findRequiredViewAsType(source, R.id.ckReportObj, "field 'ckReportObj'", CheckBoxView.class);
    // The submit button gets only the click route, with no target field, so unbind nulls
    // submitView here and nothing on the target.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    submitView = view;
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
    CreateSequenceAty target = this.target;
    // A second call throws, because target is cleared on the first call before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edTitle = null;
    target.edDetail = null;
    target.keyEt01 = null;
    target.keyEt02 = null;
    target.keyEt03 = null;
    target.keyEt04 = null;
    target.keyEt05 = null;
    target.keyEt06 = null;
    target.ckMsgState = null;
    target.ckReportObj = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    keyEt01View.setOnClickListener(null);
    keyEt01View = null;
    keyEt02View.setOnClickListener(null);
    keyEt02View = null;
    keyEt03View.setOnClickListener(null);
    keyEt03View = null;
    keyEt04View.setOnClickListener(null);
    keyEt04View = null;
    keyEt05View.setOnClickListener(null);
    keyEt05View = null;
    keyEt06View.setOnClickListener(null);
    keyEt06View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
