/*
 * ButterKnife binding for LookClassAlbumAty. The constructor finds 17 required views under the
 * given root and stores each in an activity field. For six of them it also attaches a debounced
 * click listener that forwards to an activity method. Those six views are kept in this object's
 * own fields as well, so unbind can detach their listeners after the activity's fields are nulled.
 * The binding must be constructed after the activity's content view is set, and unbind may run
 * only once.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.MyGridView;

public class LookClassAlbumAty_ViewBinding implements Unbinder {
  private LookClassAlbumAty target;

  /**
   * Each of these six fields holds a view that received a click listener, so unbind can clear that
   * listener even after the matching activity field is null.
   */
  private View view2131495145;

  private View view2131493308;

  private View view2131493309;

  private View view2131500152;

  private View view2131500151;

  private View view2131493310;

  @UiThread
  public LookClassAlbumAty_ViewBinding(LookClassAlbumAty target) {
    // The decor view of the activity's window is the search root, covering the whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookClassAlbumAty_ViewBinding(final LookClassAlbumAty target, View source) {
    this.target = target;

    View view;
    // For views that both fill a field and take a click, findRequiredView fetches the plain View
    // and castView then checks its type, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back' and method 'onBack'");
    target.iv_lookPhoto_back = Utils.castView(view, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back'", ImageView.class);
    view2131495145 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap on back calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tv_lookPhoto_title = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_title, "field 'tv_lookPhoto_title'", TextView.class);
    target.tv_lookPhoto_albumTitle = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_albumTitle, "field 'tv_lookPhoto_albumTitle'", TextView.class);
    target.tv_lookPhoto_albumDescription = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_albumDescription, "field 'tv_lookPhoto_albumDescription'", TextView.class);
    target.tv_lookPhoto_statisticsPhoto = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_statisticsPhoto, "field 'tv_lookPhoto_statisticsPhoto'", TextView.class);
    target.tv_lookPhoto_statisticsVideo = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_statisticsVideo, "field 'tv_lookPhoto_statisticsVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lookPhoto_edit, "field 'btn_lookPhoto_edit' and method 'onEditAlbum'");
    target.btn_lookPhoto_edit = Utils.castView(view, R.id.btn_lookPhoto_edit, "field 'btn_lookPhoto_edit'", Button.class);
    view2131493308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lookPhoto_update, "field 'btn_lookPhoto_update' and method 'onUpdate'");
    target.btn_lookPhoto_update = Utils.castView(view, R.id.btn_lookPhoto_update, "field 'btn_lookPhoto_update'", Button.class);
    view2131493309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    target.expList_lookPhoto_content = Utils.findRequiredViewAsType(source, R.id.expList_lookPhoto_content, "field 'expList_lookPhoto_content'", ExpandableListView.class);
    // The type check is against MyGridView, so the layout must declare that class for this id, not
    // a plain GridView.
    target.gv_lookPhoto_contentGrid = Utils.findRequiredViewAsType(source, R.id.gv_lookPhoto_contentGrid, "field 'gv_lookPhoto_contentGrid'", MyGridView.class);
    target.ll_lookPhoto_notdata = Utils.findRequiredViewAsType(source, R.id.ll_lookPhoto_notdata, "field 'll_lookPhoto_notdata'", LinearLayout.class);
    target.tv_lookPhoto_notdata_tip1 = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_notdata_tip1, "field 'tv_lookPhoto_notdata_tip1'", TextView.class);
    target.tv_lookPhoto_notdata_tip2 = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_notdata_tip2, "field 'tv_lookPhoto_notdata_tip2'", TextView.class);
    target.ll_lookPhoto_bottomOperation = Utils.findRequiredViewAsType(source, R.id.ll_lookPhoto_bottomOperation, "field 'll_lookPhoto_bottomOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lookPhoto_move, "field 'tv_lookPhoto_move' and method 'movePhoto'");
    target.tv_lookPhoto_move = Utils.castView(view, R.id.tv_lookPhoto_move, "field 'tv_lookPhoto_move'", TextView.class);
    view2131500152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.movePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookPhoto_delete, "field 'tv_lookPhoto_delete' and method 'deletePhoto'");
    target.tv_lookPhoto_delete = Utils.castView(view, R.id.tv_lookPhoto_delete, "field 'tv_lookPhoto_delete'", TextView.class);
    view2131500151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto();
      }
    });
    // This is the only handler that passes the clicked view on; the other five call methods that
    // take no arguments.
    view = Utils.findRequiredView(source, R.id.btn_lookPhoto_upload, "field 'btn_lookPhoto_upload' and method 'onViewCliked'");
    target.btn_lookPhoto_upload = Utils.castView(view, R.id.btn_lookPhoto_upload, "field 'btn_lookPhoto_upload'", Button.class);
    view2131493310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookClassAlbumAty target = this.target;
    // target is cleared first, so a second unbind throws here instead of failing later on listener
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity holds no references to these views, and any code that touches
    // them afterwards hits null.
    target.iv_lookPhoto_back = null;
    target.tv_lookPhoto_title = null;
    target.tv_lookPhoto_albumTitle = null;
    target.tv_lookPhoto_albumDescription = null;
    target.tv_lookPhoto_statisticsPhoto = null;
    target.tv_lookPhoto_statisticsVideo = null;
    target.btn_lookPhoto_edit = null;
    target.btn_lookPhoto_update = null;
    target.expList_lookPhoto_content = null;
    target.gv_lookPhoto_contentGrid = null;
    target.ll_lookPhoto_notdata = null;
    target.tv_lookPhoto_notdata_tip1 = null;
    target.tv_lookPhoto_notdata_tip2 = null;
    target.ll_lookPhoto_bottomOperation = null;
    target.tv_lookPhoto_move = null;
    target.tv_lookPhoto_delete = null;
    target.btn_lookPhoto_upload = null;

    // Listeners are removed through the retained views because the activity's fields were nulled
    // above. This also drops each listener's captured reference to the activity.
    view2131495145.setOnClickListener(null);
    view2131495145 = null;
    view2131493308.setOnClickListener(null);
    view2131493308 = null;
    view2131493309.setOnClickListener(null);
    view2131493309 = null;
    view2131500152.setOnClickListener(null);
    view2131500152 = null;
    view2131500151.setOnClickListener(null);
    view2131500151 = null;
    view2131493310.setOnClickListener(null);
    view2131493310 = null;
  }
}
