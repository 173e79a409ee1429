/*
 * Binds the six TextView fields of the measure dialog builder. The left and right buttons are
 * bound both as fields and as click sources that call onViewClicked through a debouncing listener,
 * which ignores rapid repeat taps. unbind clears every field and detaches both listeners, and it
 * may run only once.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public final class NeedToMesureDialog$Builder_ViewBinding implements Unbinder {
  private NeedToMesureDialog.Builder target;

  /**
   * Holds the left button view so that unbind can remove its listener.
   */
  private View tvLeftView;

  /**
   * Holds the right button view for the same reason.
   */
  private View tvRightView;

  @UiThread
  public NeedToMesureDialog$Builder_ViewBinding(NeedToMesureDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
    target.tvUnitOfMeasure = Utils.findRequiredViewAsType(source, R.id.tv_unit_of_measure, "field 'tvUnitOfMeasure'", TextView.class);
    // The view is found once and used twice: it is cast to TextView for the field, and kept as the
    // click source. The description string names both uses in any failure message.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    // The right button follows the same find, cast, keep and listen steps as the left one.
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedToMesureDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;

    target.etCount = null;
    target.tvUnitOfMeasure = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.tvContext = null;

    // Detaching both listeners stops clicks from reaching a released builder.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
