/*
 * Connects ChooseConformMeImgsPreviewAty's annotated fields to the views found by id under a
 * source view, and gives each of the four buttons a click listener that forwards the tapped view
 * to target.click. The one-argument constructor uses the activity window's decor view as that
 * source. unbind reverses the work: it clears the fields, detaches the listeners and drops the
 * target, so it can succeed once per binding.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.swifty.dragsquareimage.DraggableSquareView;

public class ChooseConformMeImgsPreviewAty_ViewBinding implements Unbinder {
  private ChooseConformMeImgsPreviewAty target;

  /**
   * Held so that unbind can remove the listeners later.
   */
  private View step1ClickView;
  private View step2ClickView;
  private View step3ClickView;
  private View okClickView;

  @UiThread
  public ChooseConformMeImgsPreviewAty_ViewBinding(ChooseConformMeImgsPreviewAty target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseConformMeImgsPreviewAty_ViewBinding(final ChooseConformMeImgsPreviewAty target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent from
    // the layout, so a renamed layout id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgsPreview_step1, "field 'btn_chooseConformMeImgsPreview_step1' and method 'click'");
    target.btn_chooseConformMeImgsPreview_step1 = Utils.castView(view, R.id.btn_chooseConformMeImgsPreview_step1, "field 'btn_chooseConformMeImgsPreview_step1'", Button.class);
    step1ClickView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks that arrive before the
    // first has been handled, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgsPreview_step2, "field 'btn_chooseConformMeImgsPreview_step2' and method 'click'");
    target.btn_chooseConformMeImgsPreview_step2 = Utils.castView(view, R.id.btn_chooseConformMeImgsPreview_step2, "field 'btn_chooseConformMeImgsPreview_step2'", Button.class);
    step2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The step3 button is wired to click like the others; click decides what, if anything, it
    // does.
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgsPreview_step3, "field 'btn_chooseConformMeImgsPreview_step3' and method 'click'");
    target.btn_chooseConformMeImgsPreview_step3 = Utils.castView(view, R.id.btn_chooseConformMeImgsPreview_step3, "field 'btn_chooseConformMeImgsPreview_step3'", Button.class);
    step3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.drag_square = Utils.findRequiredViewAsType(source, R.id.drag_square, "field 'drag_square'", DraggableSquareView.class);
    view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgsPreview_ok, "field 'btn_chooseConformMeImgsPreview_ok' and method 'click'");
    target.btn_chooseConformMeImgsPreview_ok = Utils.castView(view, R.id.btn_chooseConformMeImgsPreview_ok, "field 'btn_chooseConformMeImgsPreview_ok'", Button.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseConformMeImgsPreviewAty target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.btn_chooseConformMeImgsPreview_step1 = null;
    target.btn_chooseConformMeImgsPreview_step2 = null;
    target.btn_chooseConformMeImgsPreview_step3 = null;
    target.drag_square = null;
    target.btn_chooseConformMeImgsPreview_ok = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    step1ClickView.setOnClickListener(null);
    step1ClickView = null;
    step2ClickView.setOnClickListener(null);
    step2ClickView = null;
    step3ClickView.setOnClickListener(null);
    step3ClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
