/*
 * Looks up the three views of SelecedIsComplaintActivity by id and writes them into its fields,
 * then sets those fields to null again on unbind.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelecedIsComplaintActivity_ViewBinding implements Unbinder {
  private SelecedIsComplaintActivity target;

  @UiThread
  public SelecedIsComplaintActivity_ViewBinding(SelecedIsComplaintActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelecedIsComplaintActivity_ViewBinding(SelecedIsComplaintActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.tvAddperson = Utils.findRequiredViewAsType(source, R.id.tv_addPerson, "field 'tvAddperson'", TextView.class);
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelecedIsComplaintActivity target = this.target;
    // A second unbind on the same binding throws, because the target reference is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linBottom = null;
    target.tvAddperson = null;
    target.lvData = null;
  }
}
