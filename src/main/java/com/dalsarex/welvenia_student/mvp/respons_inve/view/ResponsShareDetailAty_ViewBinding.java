/*
 * Binds the views of a ResponsShareDetailAty to its fields and clears them again on unbind(). The
 * constructor finds each view by id under a source view, which defaults to the activity window's
 * decor view, and assigns it cast to the field's declared type. unbind() then nulls the same
 * fields and may run only once.
 */
package com.dalsarex.welvenia_student.mvp.respons_inve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ScrolListView;
import com.dalsarex.welvenia_student.R;

public class ResponsShareDetailAty_ViewBinding implements Unbinder {
  private ResponsShareDetailAty target;

  @UiThread
  public ResponsShareDetailAty_ViewBinding(ResponsShareDetailAty target) {
    // The activity's content must already be set, since every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResponsShareDetailAty_ViewBinding(ResponsShareDetailAty target, View source) {
    this.target = target;

    // Each view is required: a missing id, or a view of another class, throws
    // IllegalStateException naming the quoted field.
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.tvOneA = Utils.findRequiredViewAsType(source, R.id.tvOneA, "field 'tvOneA'", TextView.class);
    target.tvTwoA = Utils.findRequiredViewAsType(source, R.id.tvTwoA, "field 'tvTwoA'", TextView.class);
    target.tvThreeA = Utils.findRequiredViewAsType(source, R.id.tvThreeA, "field 'tvThreeA'", TextView.class);
    target.tvFourA = Utils.findRequiredViewAsType(source, R.id.tvFourA, "field 'tvFourA'", TextView.class);
    target.tvFiveA = Utils.findRequiredViewAsType(source, R.id.tvFiveA, "field 'tvFiveA'", TextView.class);
    target.tvSixA = Utils.findRequiredViewAsType(source, R.id.tvSixA, "field 'tvSixA'", TextView.class);
    target.lvAccount = Utils.findRequiredViewAsType(source, R.id.lvAccount, "field 'lvAccount'", ScrolListView.class);
    target.linSharingScore = Utils.findRequiredViewAsType(source, R.id.linSharingScore, "field 'linSharingScore'", LinearLayout.class);
    target.tvhorScore = Utils.findRequiredViewAsType(source, R.id.tvhorScore, "field 'tvhorScore'", TextView.class);
    target.lvRespon = Utils.findRequiredViewAsType(source, R.id.lvRespon, "field 'lvRespon'", ScrolListView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResponsShareDetailAty target = this.target;
    // A second unbind() throws, because the first already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be released with the window; the activity must not
    // use them afterwards.
    target.tvScore = null;
    target.tvRole = null;
    target.tvOneA = null;
    target.tvTwoA = null;
    target.tvThreeA = null;
    target.tvFourA = null;
    target.tvFiveA = null;
    target.tvSixA = null;
    target.lvAccount = null;
    target.linSharingScore = null;
    target.tvhorScore = null;
    target.lvRespon = null;
    target.sv = null;
  }
}
