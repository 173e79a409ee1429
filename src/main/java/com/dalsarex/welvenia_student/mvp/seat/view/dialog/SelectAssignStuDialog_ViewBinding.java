// Generated code from Butter Knife. Do not modify!
package com.dalsarex.welvenia_student.mvp.seat.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsarex.welvenia_student.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies the dialog's close icon, title text, list and empty-state text from a source view into
 * the dialog's fields, and sends close-icon taps to onViewClicked. unbind undoes both and may run
 * only once.
 */
public class SelectAssignStuDialog_ViewBinding implements Unbinder {
  private SelectAssignStuDialog target;

  /**
   * Keeps the close icon view so that unbind can remove the click listener set on it.
   */
  private View view2131690658;

  @UiThread
  public SelectAssignStuDialog_ViewBinding(SelectAssignStuDialog target) {
    // Searches the dialog window's decor view, so the dialog's window and content must exist
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAssignStuDialog_ViewBinding(final SelectAssignStuDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131690658 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAssignStuDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw, instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.tvNoContent = null;

    // Removing the listener drops the close icon's reference to the dialog, which the anonymous
    // listener holds.
    view2131690658.setOnClickListener(null);
    view2131690658 = null;
  }
}
