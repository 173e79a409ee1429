/*
 * Binds the album screen's views from a root view onto fields of a LookClassAlbumAty and sends
 * clicks on six of them to its handler methods. The constructor looks up each view by id and casts
 * it to the field's type. For each clickable view it keeps the view in a private field and
 * installs a debounced listener that calls the target. unbind is meant to run once, after the
 * constructor: it nulls every bound field on the target and detaches each stored listener.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.album.lookClassAlbum.activity;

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

import com.dalsarex.welvenia.R;

public class LookClassAlbumAty_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views and click callbacks; unbind sets this to null,
   * which marks the binding as cleared.
   */
  private LookClassAlbumAty target;

  /**
   * Each view field here holds one clickable view so unbind can remove its listener later; the
   * target's own field for that view is nulled separately.
   */
  private View view2131755858;

  private View view2131757643;

  private View view2131757738;

  private View view2131757744;

  private View view2131757745;

  private View view2131757742;

  @UiThread
  public LookClassAlbumAty_ViewBinding(LookClassAlbumAty target) {
    // Binding against the window's decor view searches the whole activity layout for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookClassAlbumAty_ViewBinding(final LookClassAlbumAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if source holds no view with this id; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back' and method 'onBack'");
    // castView checks the found view against ImageView before it is assigned to the field.
    target.iv_lookPhoto_back = Utils.castView(view, R.id.iv_lookPhoto_back, "field 'iv_lookPhoto_back'", ImageView.class);
    view2131755858 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls onBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tv_lookPhoto_title = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_title, "field 'tv_lookPhoto_title'", TextView.class);
    target.tv_lookPhoto_albumTitle = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_albumTitle, "field 'tv_lookPhoto_albumTitle'", TextView.class);
    target.tv_lookPhoto_albumDescription = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_albumDescription, "field 'tv_lookPhoto_albumDescription'", TextView.class);
    target.tv_lookPhoto_statisticsPhoto = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_statisticsPhoto, "field 'tv_lookPhoto_statisticsPhoto'", TextView.class);
    target.tv_lookPhoto_statisticsVideo = Utils.findRequiredViewAsType(source, R.id.tv_lookPhoto_statisticsVideo, "field 'tv_lookPhoto_statisticsVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_lookPhoto_edit, "field 'btn_lookPhoto_edit' and method 'onEditAlbum'");
    target.btn_lookPhoto_edit = Utils.castView(view, R.id.btn_lookPhoto_edit, "field 'btn_lookPhoto_edit'", Button.class);
    view2131757738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lookPhoto_update, "field 'btn_lookPhoto_update' and method 'onUpdate'");
    target.btn_lookPhoto_update = Utils.castView(view, R.id.btn_lookPhoto_update, "field 'btn_lookPhoto_update'", Button.class);
    view2131757643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    target.expList_lookPhoto_content = Utils.findRequiredViewAsType(source, R.id.expList_lookPhoto_content, "field 'expList_lookPhoto_content'", ExpandableListView.class);
    target.ll_lookPhoto_bottomOperation = Utils.findRequiredViewAsType(source, R.id.ll_lookPhoto_bottomOperation, "field 'll_lookPhoto_bottomOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lookPhoto_move, "field 'tv_lookPhoto_move' and method 'movePhoto'");
    target.tv_lookPhoto_move = Utils.castView(view, R.id.tv_lookPhoto_move, "field 'tv_lookPhoto_move'", TextView.class);
    view2131757744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.movePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lookPhoto_delete, "field 'tv_lookPhoto_delete' and method 'deletePhoto'");
    target.tv_lookPhoto_delete = Utils.castView(view, R.id.tv_lookPhoto_delete, "field 'tv_lookPhoto_delete'", TextView.class);
    view2131757745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePhoto();
      }
    });
    // Unlike the other handlers, onViewCliked receives the clicked view as an argument.
    view = Utils.findRequiredView(source, R.id.btn_lookPhoto_upload, "field 'btn_lookPhoto_upload' and method 'onViewCliked'");
    target.btn_lookPhoto_upload = Utils.castView(view, R.id.btn_lookPhoto_upload, "field 'btn_lookPhoto_upload'", Button.class);
    view2131757742 = view;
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
    // A second call throws here instead of reaching the listener fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_lookPhoto_back = null;
    target.tv_lookPhoto_title = null;
    target.tv_lookPhoto_albumTitle = null;
    target.tv_lookPhoto_albumDescription = null;
    target.tv_lookPhoto_statisticsPhoto = null;
    target.tv_lookPhoto_statisticsVideo = null;
    target.btn_lookPhoto_edit = null;
    target.btn_lookPhoto_update = null;
    target.expList_lookPhoto_content = null;
    target.ll_lookPhoto_bottomOperation = null;
    target.tv_lookPhoto_move = null;
    target.tv_lookPhoto_delete = null;
    target.btn_lookPhoto_upload = null;

    // Removing each listener drops the anonymous listener's reference to target, which would
    // otherwise keep the activity reachable through its views.
    view2131755858.setOnClickListener(null);
    view2131755858 = null;
    view2131757738.setOnClickListener(null);
    view2131757738 = null;
    view2131757643.setOnClickListener(null);
    view2131757643 = null;
    view2131757744.setOnClickListener(null);
    view2131757744 = null;
    view2131757745.setOnClickListener(null);
    view2131757745 = null;
    view2131757742.setOnClickListener(null);
    view2131757742 = null;
  }
}
