/*
 * Connects GetmajorClassActivity's annotated fields to the views in a layout and routes taps on
 * four of those views to the activity's onClick. The constructor finds each view by id, casts it
 * to the field's type and stores it in the activity. It also keeps the four clickable views so
 * their listeners can be detached later. unbind clears every field and listener, and it may run
 * only once.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia_student.R;

public class GetmajorClassActivity_ViewBinding implements Unbinder {
  private GetmajorClassActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View sureBtnView;
  private View addAffiliationView;
  private View buttonOrginView;
  private View linearView;

  @UiThread
  public GetmajorClassActivity_ViewBinding(GetmajorClassActivity target) {
    // This form searches the activity's whole window, so it has to run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetmajorClassActivity_ViewBinding(final GetmajorClassActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is absent from the layout; the quoted text names the field in that
    // error.
    target.major_list = Utils.findRequiredViewAsType(source, R.id.major_list, "field 'major_list'", RecyclerView.class);
    target.select_data = Utils.findRequiredViewAsType(source, R.id.select_data, "field 'select_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onClick'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", Button.class);
    sureBtnView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double press runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_affiliation, "field 'add_affiliation' and method 'onClick'");
    target.add_affiliation = Utils.castView(view, R.id.add_affiliation, "field 'add_affiliation'", LinearLayout.class);
    addAffiliationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linearss = Utils.findRequiredViewAsType(source, R.id.linearss, "field 'linearss'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_orgin, "field 'button_orgin' and method 'onClick'");
    target.button_orgin = Utils.castView(view, R.id.button_orgin, "field 'button_orgin'", Button.class);
    buttonOrginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onClick'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lio = Utils.findRequiredViewAsType(source, R.id.lio, "field 'lio'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.activity_mainsearch_et, "field 'editText'", EditText.class);
    target.inc_top = Utils.findRequiredViewAsType(source, R.id.inc_top, "field 'inc_top'", ConstraintLayout.class);
    // view_1 stays a plain View, so no cast is made.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.imgSearchClean = Utils.findRequiredViewAsType(source, R.id.img_search_clean, "field 'imgSearchClean'", ImageView.class);
    target.imageView_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageView_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetmajorClassActivity target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.major_list = null;
    target.select_data = null;
    target.sure_btn = null;
    target.add_affiliation = null;
    target.linearss = null;
    target.button_orgin = null;
    target.linear = null;
    target.lio = null;
    target.editText = null;
    target.inc_top = null;
    target.view1 = null;
    target.imgSearchClean = null;
    target.imageView_back = null;

    // Listeners are removed through the saved views, because the activity's fields are already
    // null at this point.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    addAffiliationView.setOnClickListener(null);
    addAffiliationView = null;
    buttonOrginView.setOnClickListener(null);
    buttonOrginView = null;
    linearView.setOnClickListener(null);
    linearView = null;
  }
}
