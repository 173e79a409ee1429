/*
 * Connects EvaluationActivity's annotated fields to views found in a layout and routes clicks on
 * ivDoubt and buton to its onClick. The one-argument constructor uses the activity window's decor
 * view as the lookup root, and the two-argument one does the lookups, failing through Utils when a
 * required view is missing or of the wrong type. The two clickable views are kept so that unbind
 * can detach their listeners after nulling every bound field.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * Holds the ivDoubt view so unbind can clear its listener.
   */
  private View view7f0c0766;

  /**
   * Holds the buton view for the same reason.
   */
  private View view7f0c01f8;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationActivity_ViewBinding(final EvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.eval_recycler, "field 'recyclerView'", RecyclerView.class);
    target.eval_title_name = Utils.findRequiredViewAsType(source, R.id.evalua_title_name, "field 'eval_title_name'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_rg, "field 'radioGroup'", RadioGroup.class);
    target.radiobutton1 = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_as_ra, "field 'radiobutton1'", RadioButton.class);
    target.radiobutton2 = Utils.findRequiredViewAsType(source, R.id.ass_ranking_one_grade_ra, "field 'radiobutton2'", RadioButton.class);
    target.LinearS = Utils.findRequiredViewAsType(source, R.id.linear_s, "field 'LinearS'", LinearLayout.class);
    target.Time_Image = Utils.findRequiredViewAsType(source, R.id.time_ward_image, "field 'Time_Image'", ImageView.class);
    target.time_view = Utils.findRequiredViewAsType(source, R.id.tv_time_view, "field 'time_view'", TextView.class);
    target.linChild = Utils.findRequiredViewAsType(source, R.id.linChild, "field 'linChild'", LinearLayout.class);
    // Looked up as a plain View first so that one reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ivDoubt, "field 'ivDoubt' and method 'onClick'");
    target.ivDoubt = Utils.castView(view, R.id.ivDoubt, "field 'ivDoubt'", ImageView.class);
    view7f0c0766 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buton, "field 'buton' and method 'onClick'");
    target.buton = Utils.castView(view, R.id.buton, "field 'buton'", Button.class);
    view7f0c01f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationActivity target = this.target;
    // Calling unbind twice throws, and clearing target first is what lets the second call detect
    // that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.eval_title_name = null;
    target.radioGroup = null;
    target.radiobutton1 = null;
    target.radiobutton2 = null;
    target.LinearS = null;
    target.Time_Image = null;
    target.time_view = null;
    target.linChild = null;
    target.ivDoubt = null;
    target.tvEmpty = null;
    target.buton = null;

    // Listeners are removed so the views stop holding references back to the activity.
    view7f0c0766.setOnClickListener(null);
    view7f0c0766 = null;
    view7f0c01f8.setOnClickListener(null);
    view7f0c01f8 = null;
  }
}
