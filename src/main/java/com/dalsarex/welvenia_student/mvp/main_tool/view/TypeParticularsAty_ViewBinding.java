/*
 * Wires a TypeParticularsAty's view fields and click handlers to the views in its layout with
 * ButterKnife, and later releases them. The constructor looks up every id under a root view, casts
 * each view to the field's declared widget type and assigns it into the activity. Three of those
 * views also get debouncing click listeners that all call the activity's onClicked1. unbind
 * reverses this: it nulls every field, detaches the three listeners and drops its own reference,
 * so it may run only once per binding.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class TypeParticularsAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private TypeParticularsAty target;

  /**
   * Uncast references to the three clickable views, kept only so unbind can remove the listeners
   * attached here.
   */
  private View btnOkListenerView;
  private View btnCancleListenerView;
  private View lookAllListenerView;

  @UiThread
  public TypeParticularsAty_ViewBinding(TypeParticularsAty target) {
    // Binds against the window's decor view, so ids are searched across the whole window. This
    // works only after the activity's content view is set; otherwise the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeParticularsAty_ViewBinding(final TypeParticularsAty target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class, and the quoted text names the field in the message. Fields and ids are
    // paired as written, e.g. type_name_value reads R.id.type_name_vlaue.
    target.student_headimage = Utils.findRequiredViewAsType(source, R.id.student_headimage, "field 'student_headimage'", RImageView.class);
    target.particulars_name = Utils.findRequiredViewAsType(source, R.id.particulars_name, "field 'particulars_name'", TextView.class);
    target.particulars_xingzheng = Utils.findRequiredViewAsType(source, R.id.particulars_xingzheng, "field 'particulars_xingzheng'", TextView.class);
    target.particulars_audit = Utils.findRequiredViewAsType(source, R.id.particulars_audit, "field 'particulars_audit'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recycler_view'", RecyclerView.class);
    target.optime = Utils.findRequiredViewAsType(source, R.id.optime, "field 'optime'", TextView.class);
    target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
    target.type_name_value = Utils.findRequiredViewAsType(source, R.id.type_name_vlaue, "field 'type_name_value'", TextView.class);
    target.type_name_grade = Utils.findRequiredViewAsType(source, R.id.type_name_grade, "field 'type_name_grade'", TextView.class);
    target.type_name_grade_vlaue = Utils.findRequiredViewAsType(source, R.id.type_name_grade_vlaue, "field 'type_name_grade_vlaue'", TextView.class);
    target.type_time = Utils.findRequiredViewAsType(source, R.id.type_time, "field 'type_time'", TextView.class);
    target.type_time_value = Utils.findRequiredViewAsType(source, R.id.type_time_value, "field 'type_time_value'", TextView.class);
    target.type_incident = Utils.findRequiredViewAsType(source, R.id.type_incident, "field 'type_incident'", TextView.class);
    target.type_incident_value = Utils.findRequiredViewAsType(source, R.id.type_incident_value, "field 'type_incident_value'", TextView.class);
    target.type_according = Utils.findRequiredViewAsType(source, R.id.type_according, "field 'type_according'", TextView.class);
    target.type_according_value = Utils.findRequiredViewAsType(source, R.id.type_according_value, "field 'type_according_value'", TextView.class);
    target.type_supplementary = Utils.findRequiredViewAsType(source, R.id.type_supplementary, "field 'type_supplementary'", TextView.class);
    target.type_supplementary_value = Utils.findRequiredViewAsType(source, R.id.type_supplementary_value, "field 'type_supplementary_value'", TextView.class);
    target.ll_img_gallery = Utils.findRequiredViewAsType(source, R.id.ll_img_gallery, "field 'll_img_gallery'", LinearLayout.class);
    target.recyivew_listview = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recyivew_listview'", HeaderListView.class);
    // For clickable views the lookup and the cast are split: the uncast View is stored for
    // listener removal in unbind, while the cast result goes into the activity field.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClicked1'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    btnOkListenerView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on btn_ok
    // calls onClicked1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked1(v);
      }
    });
    // Same pattern as btn_ok. All three listeners call onClicked1 and pass the clicked view, so
    // that View argument is the only thing telling the three buttons apart.
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClicked1'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
    btnCancleListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_all, "field 'look_all' and method 'onClicked1'");
    target.look_all = Utils.castView(view, R.id.look_all, "field 'look_all'", LinearLayout.class);
    lookAllListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked1(v);
      }
    });
    // Stored without a cast, so this field only needs to be some View.
    target.view = Utils.findRequiredView(source, R.id.views, "field 'view'");
    target.tectviews = Utils.findRequiredViewAsType(source, R.id.tectviews, "field 'tectviews'", TextView.class);
    target.liners = Utils.findRequiredViewAsType(source, R.id.liners, "field 'liners'", LinearLayout.class);
    target.liners_3 = Utils.findRequiredViewAsType(source, R.id.lines_3, "field 'liners_3'", LinearLayout.class);
    target.liners_4 = Utils.findRequiredViewAsType(source, R.id.lines_4, "field 'liners_4'", LinearLayout.class);
    target.bear_name_value = Utils.findRequiredViewAsType(source, R.id.bear_name_vlaue, "field 'bear_name_value'", TextView.class);
    target.cite_name_vlaue = Utils.findRequiredViewAsType(source, R.id.cite_name_vlaue, "field 'cite_name_vlaue'", TextView.class);
    target.img_state = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'img_state'", ImageView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.linears_img = Utils.findRequiredViewAsType(source, R.id.linears_img, "field 'linears_img'", LinearLayout.class);
    target.typeguishuzuzhi_value = Utils.findRequiredViewAsType(source, R.id.typeguishuzuzhi_value, "field 'typeguishuzuzhi_value'", TextView.class);
    target.linea_k = Utils.findRequiredViewAsType(source, R.id.linea_k, "field 'linea_k'", LinearLayout.class);
    target.Linear_Prize = Utils.findRequiredViewAsType(source, R.id.linear_prize, "field 'Linear_Prize'", LinearLayout.class);
    target.Prize_Value = Utils.findRequiredViewAsType(source, R.id.prize_value, "field 'Prize_Value'", TextView.class);
    target.Linear_Reference = Utils.findRequiredViewAsType(source, R.id.linear_reference, "field 'Linear_Reference'", LinearLayout.class);
    target.Refrence_Value = Utils.findRequiredViewAsType(source, R.id.refrence_value, "field 'Refrence_Value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before anything else, so a second unbind
    // finds null and throws IllegalStateException.
    TypeParticularsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object itself is
    // still referenced.
    target.student_headimage = null;
    target.particulars_name = null;
    target.particulars_xingzheng = null;
    target.particulars_audit = null;
    target.recycler_view = null;
    target.optime = null;
    target.type_name = null;
    target.type_name_value = null;
    target.type_name_grade = null;
    target.type_name_grade_vlaue = null;
    target.type_time = null;
    target.type_time_value = null;
    target.type_incident = null;
    target.type_incident_value = null;
    target.type_according = null;
    target.type_according_value = null;
    target.type_supplementary = null;
    target.type_supplementary_value = null;
    target.ll_img_gallery = null;
    target.recyivew_listview = null;
    target.btn_ok = null;
    target.btn_cancle = null;
    target.look_all = null;
    target.view = null;
    target.tectviews = null;
    target.liners = null;
    target.liners_3 = null;
    target.liners_4 = null;
    target.bear_name_value = null;
    target.cite_name_vlaue = null;
    target.img_state = null;
    target.lin_bottom = null;
    target.linears_img = null;
    target.typeguishuzuzhi_value = null;
    target.linea_k = null;
    target.Linear_Prize = null;
    target.Prize_Value = null;
    target.Linear_Reference = null;
    target.Refrence_Value = null;

    // The anonymous listeners capture the final target, so they are detached too; otherwise the
    // views would keep the activity reachable through them. These views are non-null here because
    // the constructor throws before finishing if any lookup fails.
    btnOkListenerView.setOnClickListener(null);
    btnOkListenerView = null;
    btnCancleListenerView.setOnClickListener(null);
    btnCancleListenerView = null;
    lookAllListenerView.setOnClickListener(null);
    lookAllListenerView = null;
  }
}
