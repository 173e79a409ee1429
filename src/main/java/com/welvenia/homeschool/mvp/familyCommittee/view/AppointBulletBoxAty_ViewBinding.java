/*
 * Binds AppointBulletBoxAty's annotated view fields and click handler. The constructor looks up
 * each view by id inside the source view and assigns it to the target's field. It also attaches
 * debounced click listeners to btnCancle and btnOk, which both route to onViewClicked. unbind
 * reverses this by nulling every field and removing both listeners, and it may run only once per
 * instance.
 */
package com.welvenia.homeschool.mvp.familyCommittee.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class AppointBulletBoxAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AppointBulletBoxAty target;

  /**
   * Kept so unbind can detach the listener attached to btnCancle.
   */
  private View view7f0c014e;

  /**
   * Kept so unbind can detach the listener attached to btnOk.
   */
  private View view7f0c0154;

  @UiThread
  public AppointBulletBoxAty_ViewBinding(AppointBulletBoxAty target) {
    // Searches from the window's decor view, so the views are found only once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointBulletBoxAty_ViewBinding(final AppointBulletBoxAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is absent or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", Button.class);
    view7f0c014e = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    view7f0c0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAppoint = Utils.findRequiredViewAsType(source, R.id.llAppoint, "field 'llAppoint'", LinearLayout.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.llResult, "field 'llResult'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tvIdentity, "field 'tvIdentity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointBulletBoxAty target = this.target;
    // A second call to unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnCancle = null;
    target.btnOk = null;
    target.llAppoint = null;
    target.tvJob = null;
    target.tvName = null;
    target.tvResult = null;
    target.llResult = null;
    target.ivIcon = null;
    target.tvIdentity = null;

    // Removing the listeners drops the buttons' references to the activity held through the
    // anonymous listener objects.
    view7f0c014e.setOnClickListener(null);
    view7f0c014e = null;
    view7f0c0154.setOnClickListener(null);
    view7f0c0154 = null;
  }
}
