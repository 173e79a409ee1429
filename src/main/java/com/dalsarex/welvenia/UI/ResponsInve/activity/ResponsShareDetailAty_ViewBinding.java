/*
 * Connects each view field of a ResponsShareDetailAty to the view with the matching id, then
 * releases those references on unbind. The one-argument constructor searches the activity's decor
 * view and delegates to the two-argument form, which assigns all thirteen fields. unbind nulls the
 * same thirteen fields and can run only once per binding.
 */
package com.dalsarex.welvenia.UI.ResponsInve.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.ScrolListView;

public class ResponsShareDetailAty_ViewBinding implements Unbinder {
  private ResponsShareDetailAty target;

  /**
   * The content view must already be set, since the lookups search the window's decor view.
   */
  @UiThread
  public ResponsShareDetailAty_ViewBinding(ResponsShareDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or bound to a view of another class, makes findRequiredViewAsType
   * throw IllegalStateException naming the field, leaving the fields before it assigned.
   */
  @UiThread
  public ResponsShareDetailAty_ViewBinding(ResponsShareDetailAty target, View source) {
    this.target = target;

    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.tvOneA = Utils.findRequiredViewAsType(source, R.id.tvOneA, "field 'tvOneA'", TextView.class);
    target.tvTwoA = Utils.findRequiredViewAsType(source, R.id.tvTwoA, "field 'tvTwoA'", TextView.class);
    target.tvThreeA = Utils.findRequiredViewAsType(source, R.id.tvThreeA, "field 'tvThreeA'", TextView.class);
    target.tvFourA = Utils.findRequiredViewAsType(source, R.id.tvFourA, "field 'tvFourA'", TextView.class);
    target.tvFiveA = Utils.findRequiredViewAsType(source, R.id.tvFiveA, "field 'tvFiveA'", TextView.class);
    target.tvSixA = Utils.findRequiredViewAsType(source, R.id.tvSixA, "field 'tvSixA'", TextView.class);
    // lvAccount and lvRespon are looked up as ScrolListView, the type the activity declares for
    // both.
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
    // A repeated unbind finds target already cleared and throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
