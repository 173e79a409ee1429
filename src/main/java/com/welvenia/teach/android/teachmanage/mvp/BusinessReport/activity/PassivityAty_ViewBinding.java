// Generated code from Butter Knife. Do not modify!
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects twenty fields of a PassivityAty to views in its layout and attaches a debouncing click
 * listener to six views, all calling the single onClick(View), so the activity must tell taps
 * apart by the view passed in.
 */
public class PassivityAty_ViewBinding implements Unbinder {
  private PassivityAty target;

  /**
   * The six stored views, in binding order, are the reported people row, relativeLayout1,
   * recyclerDepartment, linear_layout_5, accessoryValue and submit; each is kept only so unbind
   * can remove its listener.
   */
  private View view2131697685;

  private View view2131693821;

  private View view2131693820;

  private View view2131697539;

  private View view2131697692;

  private View view2131690181;

  /**
   * Searches the window's decor view, so the content view must be set before this runs.
   */
  @UiThread
  public PassivityAty_ViewBinding(PassivityAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom; the first id that is not found, or the first view of the wrong
   * type, throws and leaves the later fields unset.
   */
  @UiThread
  public PassivityAty_ViewBinding(final PassivityAty target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast, so the same instance receives the listener; a KeyValueView is expected here.
    view = Utils.findRequiredView(source, R.id.Reported_value_people, "field 'ReportedValuePeople' and method 'onClick'");
    target.ReportedValuePeople = Utils.castView(view, R.id.Reported_value_people, "field 'ReportedValuePeople'", KeyValueView.class);
    view2131697685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reportValue = Utils.findRequiredViewAsType(source, R.id.report_value, "field 'reportValue'", KeyValueView.class);
    // The id and the field name differ here and in several lines below; the quoted string carries
    // the field name so errors point at the Java field.
    target.exablelinea = Utils.findRequiredViewAsType(source, R.id.ExablelinearLayout, "field 'exablelinea'", ExpandableLinearLayout.class);
    target.text1Start = Utils.findRequiredViewAsType(source, R.id.text1Start, "field 'text1Start'", TextView.class);
    target.itmeCheckbox1 = Utils.findRequiredViewAsType(source, R.id.itme_checkbox1, "field 'itmeCheckbox1'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_1, "field 'relativeLayout1' and method 'onClick'");
    target.relativeLayout1 = Utils.castView(view, R.id.relative_layout_1, "field 'relativeLayout1'", RelativeLayout.class);
    view2131693821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishAwardPunHonorThemes = Utils.findRequiredViewAsType(source, R.id.publishreview_of_tsett, "field 'publishAwardPunHonorThemes'", EditText.class);
    // The listener goes on the RecyclerView itself, not on its item views.
    view = Utils.findRequiredView(source, R.id.recycler_department, "field 'recyclerDepartment' and method 'onClick'");
    target.recyclerDepartment = Utils.castView(view, R.id.recycler_department, "field 'recyclerDepartment'", RecyclerView.class);
    view2131693820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_view_overtime = Utils.findRequiredViewAsType(source, R.id.tv_time_view_overtime, "field 'tv_time_view_overtime'", TextView.class);
    target.image_small_down = Utils.findRequiredViewAsType(source, R.id.image_small_down, "field 'image_small_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_layout_5, "field 'linear_layout_5' and method 'onClick'");
    target.linear_layout_5 = Utils.castView(view, R.id.linear_layout_5, "field 'linear_layout_5'", LinearLayout.class);
    view2131697539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linea_red = Utils.findRequiredViewAsType(source, R.id.linea_red, "field 'linea_red'", LinearLayout.class);
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.accessory_value, "field 'accessoryValue' and method 'onClick'");
    target.accessoryValue = Utils.castView(view, R.id.accessory_value, "field 'accessoryValue'", RelativeLayout.class);
    view2131697692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views get no listener.
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.imgListLLAccessory = Utils.findRequiredViewAsType(source, R.id.img_list_LLAccessory, "field 'imgListLLAccessory'", HorizontalListView.class);
    target.ll_images_container = Utils.findRequiredViewAsType(source, R.id.ll_images_container, "field 'll_images_container'", LinearLayout.class);
    target.ll_accessory_container = Utils.findRequiredViewAsType(source, R.id.ll_accessory_container, "field 'll_accessory_container'", LinearLayout.class);
    // submit is a click target with no field, so only its view reference is stored.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    view2131690181 = view;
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
    PassivityAty target = this.target;
    // The guard makes unbind one-shot: target becomes null below, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields are cleared, including those with no listener, so the activity no longer
    // points at the layout's views.
    target.title = null;
    target.text = null;
    target.ReportedValuePeople = null;
    target.reportValue = null;
    target.exablelinea = null;
    target.text1Start = null;
    target.itmeCheckbox1 = null;
    target.relativeLayout1 = null;
    target.publishAwardPunHonorThemes = null;
    target.recyclerDepartment = null;
    target.tv_time_view_overtime = null;
    target.image_small_down = null;
    target.linear_layout_5 = null;
    target.linea_red = null;
    target.recycler_picture = null;
    target.accessoryValue = null;
    target.accessory = null;
    target.imgListLLAccessory = null;
    target.ll_images_container = null;
    target.ll_accessory_container = null;

    // Each stored view is non-null here because the constructor set all six and the guard stops a
    // second pass; clearing a listener removes its captured reference to the activity.
    view2131697685.setOnClickListener(null);
    view2131697685 = null;
    view2131693821.setOnClickListener(null);
    view2131693821 = null;
    view2131693820.setOnClickListener(null);
    view2131693820 = null;
    view2131697539.setOnClickListener(null);
    view2131697539 = null;
    view2131697692.setOnClickListener(null);
    view2131697692 = null;
    view2131690181.setOnClickListener(null);
    view2131690181 = null;
  }
}
