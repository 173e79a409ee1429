/*
 * Connects each view field of a ResponsInveAty to the view with the matching id in its layout, and
 * later releases those references. The constructor without a view searches the activity window's
 * decor view. The two-argument constructor does all the work, assigning every field in one pass.
 * unbind then nulls the same fields and clears its own target, so each binding can be unbound only
 * once: a second call throws.
 */
package com.dalsarex.welvenia.UI.ResponsInve.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Widget.ScrolGridView;

public class ResponsInveAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private ResponsInveAty target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or the required lookups fail.
   */
  @UiThread
  public ResponsInveAty_ViewBinding(ResponsInveAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is absent from source or its view is not of the given class,
   * findRequiredViewAsType throws IllegalStateException with a message naming the field from the
   * description string. One missing view aborts the binding and leaves the fields assigned before
   * it already set.
   */
  @UiThread
  public ResponsInveAty_ViewBinding(ResponsInveAty target, View source) {
    this.target = target;

    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.linContent2 = Utils.findRequiredViewAsType(source, R.id.linContent2, "field 'linContent2'", LinearLayout.class);
    target.relExpan = Utils.findRequiredViewAsType(source, R.id.relExpan, "field 'relExpan'", RelativeLayout.class);
    target.imgExpan = Utils.findRequiredViewAsType(source, R.id.imgExpan, "field 'imgExpan'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvADetail = Utils.findRequiredViewAsType(source, R.id.tvADetail, "field 'tvADetail'", TextView.class);
    target.tvBDetail = Utils.findRequiredViewAsType(source, R.id.tvBDetail, "field 'tvBDetail'", TextView.class);
    // Ids with underscores, such as gv_man, map to camel-case field names here, while later fields
    // keep the underscore form of their id.
    target.gvMan = Utils.findRequiredViewAsType(source, R.id.gv_man, "field 'gvMan'", ScrolGridView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", ScrolGridView.class);
    target.gvXz = Utils.findRequiredViewAsType(source, R.id.gv_xz, "field 'gvXz'", ScrolGridView.class);
    target.tvDirectMan = Utils.findRequiredViewAsType(source, R.id.tvDirectMan, "field 'tvDirectMan'", TextView.class);
    target.tvManagerMan = Utils.findRequiredViewAsType(source, R.id.tvManagerMan, "field 'tvManagerMan'", TextView.class);
    target.tvLeaderMan = Utils.findRequiredViewAsType(source, R.id.tvLeaderMan, "field 'tvLeaderMan'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.relScore = Utils.findRequiredViewAsType(source, R.id.relScore, "field 'relScore'", RelativeLayout.class);
    target.linear_layout_1 = Utils.findRequiredViewAsType(source, R.id.linear_layout_1, "field 'linear_layout_1'", LinearLayout.class);
    target.item_2_2 = Utils.findRequiredViewAsType(source, R.id.item_2_2, "field 'item_2_2'", TextView.class);
    target.grid_record = Utils.findRequiredViewAsType(source, R.id.grid_record, "field 'grid_record'", ScrolGridView.class);
    target.text_content_1 = Utils.findRequiredViewAsType(source, R.id.text_content_1, "field 'text_content_1'", TextView.class);
    // The two accountality fields are HorizontalListView instances, unlike the ScrolGridView grids
    // around them, so the activity's declared field types must accept these classes.
    target.accountality_img1 = Utils.findRequiredViewAsType(source, R.id.accountality_img1, "field 'accountality_img1'", HorizontalListView.class);
    target.linear_layout_2 = Utils.findRequiredViewAsType(source, R.id.linear_layout_2, "field 'linear_layout_2'", LinearLayout.class);
    target.item_me_text_2 = Utils.findRequiredViewAsType(source, R.id.item_me_text_2, "field 'item_me_text_2'", TextView.class);
    target.grid_record_1 = Utils.findRequiredViewAsType(source, R.id.grid_record_1, "field 'grid_record_1'", ScrolGridView.class);
    target.text_content_1_me = Utils.findRequiredViewAsType(source, R.id.text_content_1_me, "field 'text_content_1_me'", TextView.class);
    target.accountality_img1_me = Utils.findRequiredViewAsType(source, R.id.accountality_img1_me, "field 'accountality_img1_me'", HorizontalListView.class);
    target.linear_xiangqing_1 = Utils.findRequiredViewAsType(source, R.id.linear_xiangqing_1, "field 'linear_xiangqing_1'", LinearLayout.class);
    target.linear_xiangqing_2 = Utils.findRequiredViewAsType(source, R.id.linear_xiangqing_2, "field 'linear_xiangqing_2'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field so the rest of the method can still
    // reach the activity.
    ResponsInveAty target = this.target;
    // A second unbind finds the field already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no references
    // to its views after unbinding.
    target.linContent = null;
    target.linContent2 = null;
    target.relExpan = null;
    target.imgExpan = null;
    target.tvScore = null;
    target.tvADetail = null;
    target.tvBDetail = null;
    target.gvMan = null;
    target.tvRemark = null;
    target.gvPhoto = null;
    target.gvXz = null;
    target.tvDirectMan = null;
    target.tvManagerMan = null;
    target.tvLeaderMan = null;
    target.tvTitle = null;
    target.relScore = null;
    target.linear_layout_1 = null;
    target.item_2_2 = null;
    target.grid_record = null;
    target.text_content_1 = null;
    target.accountality_img1 = null;
    target.linear_layout_2 = null;
    target.item_me_text_2 = null;
    target.grid_record_1 = null;
    target.text_content_1_me = null;
    target.accountality_img1_me = null;
    target.linear_xiangqing_1 = null;
    target.linear_xiangqing_2 = null;
  }
}
