/*
 * Wires FormDetailsExhibitionView's two TextView fields to the views with matching ids under a
 * source view, and clears them again on unbind. The one-argument constructor searches the target
 * view itself. findRequiredViewAsType throws when an id is missing or belongs to a view of another
 * type.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.R;

public class FormDetailsExhibitionView_ViewBinding implements Unbinder {
  private FormDetailsExhibitionView target;

  @UiThread
  public FormDetailsExhibitionView_ViewBinding(FormDetailsExhibitionView target) {
    this(target, target);
  }

  @UiThread
  public FormDetailsExhibitionView_ViewBinding(FormDetailsExhibitionView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_formDetailsExhibition_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_formDetailsExhibition_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDetailsExhibitionView target = this.target;
    // Unbinding a second time throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
