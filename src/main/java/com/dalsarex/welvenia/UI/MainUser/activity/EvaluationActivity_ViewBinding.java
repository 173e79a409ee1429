/*
 * Binds the views of an evaluation screen to fields of an EvaluationActivity and routes clicks on
 * two of them to its onClick method. The constructor looks up each view by id under a source view
 * and stores it in the matching target field. It registers debounced click listeners on ivDoubt
 * and buton. The binding keeps the target and those two views so that unbind can clear every field
 * and detach both listeners. Unbind may run only once.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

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

import com.dalsarex.welvenia.R;

public class EvaluationActivity_ViewBinding implements Unbinder {
  private EvaluationActivity target;

  /**
   * The raw view is kept here so unbind can still remove its listener after the target field is
   * nulled.
   */
  private View ivDoubtView;

  private View butonView;

  @UiThread
  public EvaluationActivity_ViewBinding(EvaluationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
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
    // findRequiredView throws if the id is absent, and the string names both the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ivDoubt, "field 'ivDoubt' and method 'onClick'");
    target.ivDoubt = Utils.castView(view, R.id.ivDoubt, "field 'ivDoubt'", ImageView.class);
    ivDoubtView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buton, "field 'buton' and method 'onClick'");
    target.buton = Utils.castView(view, R.id.buton, "field 'buton'", Button.class);
    butonView = view;
    // Both views call the same target.onClick, so that method must tell them apart by the view it
    // receives.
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
    // A second unbind call throws because the first one set target to null.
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

    // Removing the listeners drops the anonymous classes' hold on target, so the views no longer
    // keep the activity reachable.
    ivDoubtView.setOnClickListener(null);
    ivDoubtView = null;
    butonView.setOnClickListener(null);
    butonView = null;
  }
}
