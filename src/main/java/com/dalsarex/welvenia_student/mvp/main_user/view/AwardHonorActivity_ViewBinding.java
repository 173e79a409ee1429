/*
 * Binds views from an AwardHonorActivity layout to the activity's fields and routes clicks on the
 * type and time selectors to its onViewClicked. The constructor looks up each view by id inside a
 * source view and fails if a required view is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners later. unbind clears every bound field
 * and both listeners, and a second call throws.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;

public class AwardHonorActivity_ViewBinding implements Unbinder {
  private AwardHonorActivity target;

  private View view2131493052;

  private View view2131493050;

  @UiThread
  public AwardHonorActivity_ViewBinding(AwardHonorActivity target) {
    // With no source view given, the search runs over the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardHonorActivity_ViewBinding(final AwardHonorActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'recyclerView'", HeaderListView.class);
    // The untyped view is fetched first because the same instance is both cast into the field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.award_honor_type_total, "field 'typeBtn' and method 'onViewClicked'");
    target.typeBtn = Utils.castView(view, R.id.award_honor_type_total, "field 'typeBtn'", RelativeLayout.class);
    view2131493052 = view;
    // Both listeners forward to the same onViewClicked, which receives the clicked view and so can
    // tell the two selectors apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.award_honor_type_tv, "field 'typeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.award_honor_time_total, "field 'timeBtn' and method 'onViewClicked'");
    target.timeBtn = Utils.castView(view, R.id.award_honor_time_total, "field 'timeBtn'", RelativeLayout.class);
    view2131493050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.award_honor_time_tv, "field 'timeTV'", TextView.class);
    target.imgDataIcon = Utils.findRequiredViewAsType(source, R.id.imgDataIcon, "field 'imgDataIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardHonorActivity target = this.target;
    // target is nulled right after this check, so any repeated unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.typeBtn = null;
    target.typeTV = null;
    target.timeBtn = null;
    target.timeTV = null;
    target.imgDataIcon = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // listener classes.
    view2131493052.setOnClickListener(null);
    view2131493052 = null;
    view2131493050.setOnClickListener(null);
    view2131493050 = null;
  }
}
