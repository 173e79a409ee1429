/*
 * Binds the views of a TypeParticularsAty screen to that activity's fields and connects btn_ok,
 * btn_cancle and look_all to its onClicked1 handler; unbind undoes all of this. Construction runs
 * every lookup against one root view, so the layout must already be in place. Each lookup is
 * required, so a missing id or a view of the wrong class fails at bind time rather than later as a
 * null field. The three clicked views are also kept in this class's own fields, because unbind
 * needs them to detach their listeners after the activity's fields have been cleared.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

public class TypeParticularsAty_ViewBinding implements Unbinder {
  private TypeParticularsAty target;

  /**
   * Keeps the btn_ok view so unbind can still remove its click listener after target.btn_ok has
   * been set to null.
   */
  private View view2131755322;

  /**
   * Keeps the btn_cancle view for the same listener cleanup in unbind.
   */
  private View view2131755323;

  /**
   * Keeps the look_all view for the same listener cleanup in unbind.
   */
  private View view2131756866;

  @UiThread
  public TypeParticularsAty_ViewBinding(TypeParticularsAty target) {
    // Uses the activity window's decor view as the lookup root, so setContentView must already
    // have run; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeParticularsAty_ViewBinding(final TypeParticularsAty target, View source) {
    // The quoted strings passed to Utils are only used to build the error message when a required
    // view is missing or has the wrong class.
    this.target = target;

    View view;
    target.student_headimage = Utils.findRequiredViewAsType(source, R.id.student_headimage, "field 'student_headimage'", RImageView.class);
    target.particulars_name = Utils.findRequiredViewAsType(source, R.id.particulars_name, "field 'particulars_name'", TextView.class);
    target.particulars_xingzheng = Utils.findRequiredViewAsType(source, R.id.particulars_xingzheng, "field 'particulars_xingzheng'", TextView.class);
    target.particulars_audit = Utils.findRequiredViewAsType(source, R.id.particulars_audit, "field 'particulars_audit'", TextView.class);
    // Several fields differ from their ids, for example recycler_view from recyclerview,
    // type_name_value from type_name_vlaue, recyivew_listview from review_progress_hlv and
    // liners_3 from lines_3. Renaming a layout id means changing the matching lookup here.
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
    target.image_LL = Utils.findRequiredViewAsType(source, R.id.image_LL, "field 'image_LL'", HorizontalListView.class);
    target.recyivew_listview = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recyivew_listview'", HeaderListView.class);
    // Each clickable view is looked up untyped first, so that one View reference can be cast into
    // the activity field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClicked1'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", TextView.class);
    view2131755322 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards only the accepted ones to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onClicked1 with the clicked view, so the activity tells
        // them apart by the view's id.
        target.onClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClicked1'");
    target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
    view2131755323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_all, "field 'look_all' and method 'onClicked1'");
    target.look_all = Utils.castView(view, R.id.look_all, "field 'look_all'", LinearLayout.class);
    view2131756866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked1(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget class is accepted for this id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before nulling the fields means a second unbind call reaches the
    // exception instead of running again.
    TypeParticularsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.image_LL = null;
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

    // The anonymous listeners capture the final target parameter, so they are removed to stop the
    // views from keeping the activity reachable.
    view2131755322.setOnClickListener(null);
    view2131755322 = null;
    view2131755323.setOnClickListener(null);
    view2131755323 = null;
    view2131756866.setOnClickListener(null);
    view2131756866 = null;
  }
}
