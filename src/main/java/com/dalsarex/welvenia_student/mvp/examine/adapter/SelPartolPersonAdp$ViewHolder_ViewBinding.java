/*
 * Connects the three views of SelPartolPersonAdp.ViewHolder to its fields and releases them again.
 * The constructor looks up imgIcon, tvTitle and lvDepart in the source view by id and casts each
 * to its expected type, and unbind sets all three fields to null.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class SelPartolPersonAdp$ViewHolder_ViewBinding implements Unbinder {
  private SelPartolPersonAdp.ViewHolder target;

  @UiThread
  public SelPartolPersonAdp$ViewHolder_ViewBinding(SelPartolPersonAdp.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the id is missing from the source view, with a message naming the field.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lvDepart = Utils.findRequiredViewAsType(source, R.id.lvDepart, "field 'lvDepart'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelPartolPersonAdp.ViewHolder target = this.target;
    // unbind may run only once; the target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.lvDepart = null;
  }
}
