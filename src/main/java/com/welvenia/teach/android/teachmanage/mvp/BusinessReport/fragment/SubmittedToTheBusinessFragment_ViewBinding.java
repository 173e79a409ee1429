/*
 * Connects a SubmittedToTheBusinessFragment to its layout. The constructor resolves 24 required
 * views by id and stores 23 of them in the fragment's fields. It gives eleven of them debounced
 * click listeners, and every one of these calls the same onClick method, so onClick must tell the
 * clicked view apart by its id. unbind clears the 23 fields and removes the eleven listeners
 * through the private View fields kept for that purpose. It works only once per instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;

public class SubmittedToTheBusinessFragment_ViewBinding implements Unbinder {
  private SubmittedToTheBusinessFragment target;

  /**
   * Each of these eleven fields holds one clickable view so that unbind can remove its listener.
   * Their names do not always match the fragment field they mirror: publishAwardView holds
   * publish_award_pun_honor_themes, and llRevView holds ll_rev.
   */
  private View departmentValueView;

  private View publishAwardView;

  private View accessoryValueView;

  private View itmeCheckbox1View;

  private View relativeLayout1View;

  private View reportValueView;

  private View reportedValuePeopleView;

  private View textTitleView;

  private View submitBusinessView;

  private View llRevView;

  private View imgRevsDeleteView;

  @UiThread
  public SubmittedToTheBusinessFragment_ViewBinding(final SubmittedToTheBusinessFragment target,
      View source) {
    this.target = target;

    View view;
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin_1, "field 'lin1'", LinearLayout.class);
    // From here on, each clickable view follows the same pattern. It is found once with
    // findRequiredView, cast to the field's type with castView, kept in a private field, and then
    // given a listener. Both lookups throw if the id is missing or the view has a different type.
    view = Utils.findRequiredView(source, R.id.department_value_ss, "field 'departmentValue' and method 'onClick'");
    target.departmentValue = Utils.castView(view, R.id.department_value_ss, "field 'departmentValue'", LinearLayout.class);
    departmentValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This EditText also gets a click listener, so taps on it reach onClick as well as starting
    // text entry.
    view = Utils.findRequiredView(source, R.id.publish_award_pun_honor_themes, "field 'publishAwardPunHonorThemes' and method 'onClick'");
    target.publishAwardPunHonorThemes = Utils.castView(view, R.id.publish_award_pun_honor_themes, "field 'publishAwardPunHonorThemes'", EditText.class);
    publishAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accessory_value, "field 'accessoryValue' and method 'onClick'");
    target.accessoryValue = Utils.castView(view, R.id.accessory_value, "field 'accessoryValue'", RelativeLayout.class);
    accessoryValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox's click listener runs alongside its own toggling. onClick receives the view
    // after the click, and the checkbox decides its checked state itself.
    view = Utils.findRequiredView(source, R.id.itme_checkbox_1, "field 'itmeCheckbox1' and method 'onClick'");
    target.itmeCheckbox1 = Utils.castView(view, R.id.itme_checkbox_1, "field 'itmeCheckbox1'", CheckBox.class);
    itmeCheckbox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound with findRequiredViewAsType only fill a fragment field and get no listener.
    // unbind therefore clears them without touching any listener.
    target.text1Start = Utils.findRequiredViewAsType(source, R.id.text_1_start, "field 'text1Start'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_layout_1, "field 'relativeLayout1' and method 'onClick'");
    target.relativeLayout1 = Utils.castView(view, R.id.relative_layout_1, "field 'relativeLayout1'", RelativeLayout.class);
    relativeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_value, "field 'reportValue' and method 'onClick'");
    target.reportValue = Utils.castView(view, R.id.report_value, "field 'reportValue'", KeyValueView.class);
    reportValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Reported_value_people, "field 'ReportedValuePeople' and method 'onClick'");
    target.ReportedValuePeople = Utils.castView(view, R.id.Reported_value_people, "field 'ReportedValuePeople'", KeyValueView.class);
    reportedValuePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
    target.recycler_department = Utils.findRequiredViewAsType(source, R.id.recycler_department, "field 'recycler_department'", RecyclerView.class);
    // text_title is the second EditText routed to onClick, besides publish_award_pun_honor_themes.
    view = Utils.findRequiredView(source, R.id.text_title, "field 'text_title' and method 'onClick'");
    target.text_title = Utils.castView(view, R.id.text_title, "field 'text_title'", EditText.class);
    textTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
    target.accessory = Utils.findRequiredViewAsType(source, R.id.accessory, "field 'accessory'", RecyclerView.class);
    target.imgListLL_accessory = Utils.findRequiredViewAsType(source, R.id.imgListLL_accessory, "field 'imgListLL_accessory'", HorizontalListView.class);
    // The fragment field mRecyclerView is filled from the id reclerview, and mNestedScrollView
    // from ns_view. Renaming either id in the layout means changing the lookup here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'mNestedScrollView'", NestedScrollView.class);
    // The submit view is stored as mTvSummit. Because the listener is debounced, one fast double
    // tap calls onClick once rather than sending two submissions through it.
    view = Utils.findRequiredView(source, R.id.submit_business, "field 'mTvSummit' and method 'onClick'");
    target.mTvSummit = Utils.castView(view, R.id.submit_business, "field 'mTvSummit'", TextView.class);
    submitBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
    target.tvRelevanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_relevance_title, "field 'tvRelevanceTitle'", TextView.class);
    target.tvRelevanceName = Utils.findRequiredViewAsType(source, R.id.tv_relevance_name, "field 'tvRelevanceName'", TextView.class);
    target.tvRelevanceTime = Utils.findRequiredViewAsType(source, R.id.tv_relevance_time, "field 'tvRelevanceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rev, "field 'mLLRev' and method 'onClick'");
    target.mLLRev = Utils.castView(view, R.id.ll_rev, "field 'mLLRev'", LinearLayout.class);
    llRevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the only view bound for its click alone. It has no fragment field, so unbind clears
    // only imgRevsDeleteView and its listener.
    view = Utils.findRequiredView(source, R.id.img_revs_delete, "method 'onClick'");
    imgRevsDeleteView = view;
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
    // Taking a local copy and nulling this.target first makes a repeated unbind throw
    // IllegalStateException. The fragment's fields are never cleared twice.
    SubmittedToTheBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these 23 fields releases the view references the fragment holds. Any later fragment
    // code that reads one of them sees null, not a detached view.
    target.lin1 = null;
    target.departmentValue = null;
    target.publishAwardPunHonorThemes = null;
    target.accessoryValue = null;
    target.itmeCheckbox1 = null;
    target.text1Start = null;
    target.relativeLayout1 = null;
    target.reportValue = null;
    target.ReportedValuePeople = null;
    target.text_type = null;
    target.recycler_department = null;
    target.text_title = null;
    target.lin_content = null;
    target.accessory = null;
    target.imgListLL_accessory = null;
    target.mRecyclerView = null;
    target.mNestedScrollView = null;
    target.mTvSummit = null;
    target.recycler_picture = null;
    target.tvRelevanceTitle = null;
    target.tvRelevanceName = null;
    target.tvRelevanceTime = null;
    target.mLLRev = null;

    // The listeners are removed in the order they were set. Each one captures the fragment, so
    // detaching them stops the views from keeping the fragment reachable. Each private field is
    // then nulled.
    departmentValueView.setOnClickListener(null);
    departmentValueView = null;
    publishAwardView.setOnClickListener(null);
    publishAwardView = null;
    accessoryValueView.setOnClickListener(null);
    accessoryValueView = null;
    itmeCheckbox1View.setOnClickListener(null);
    itmeCheckbox1View = null;
    relativeLayout1View.setOnClickListener(null);
    relativeLayout1View = null;
    reportValueView.setOnClickListener(null);
    reportValueView = null;
    reportedValuePeopleView.setOnClickListener(null);
    reportedValuePeopleView = null;
    textTitleView.setOnClickListener(null);
    textTitleView = null;
    submitBusinessView.setOnClickListener(null);
    submitBusinessView = null;
    llRevView.setOnClickListener(null);
    llRevView = null;
    imgRevsDeleteView.setOnClickListener(null);
    imgRevsDeleteView = null;
  }
}
