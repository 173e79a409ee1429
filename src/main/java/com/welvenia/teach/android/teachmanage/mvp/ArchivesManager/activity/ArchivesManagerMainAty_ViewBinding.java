/*
 * Links ArchivesManagerMainAty's annotated fields to views found under a given root, wires four of
 * them to onViewClicked, and undoes all of this in unbind. The one-argument constructor uses the
 * activity's decor view as the root. The four View fields keep the clickable views so that unbind
 * can detach their listeners after it clears the target's fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class ArchivesManagerMainAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private ArchivesManagerMainAty target;

  /**
   * These four fields hold the views that get click listeners and exist only so unbind can detach
   * those listeners.
   */
  private View view2131500997;
  private View view2131499080;
  private View view2131499079;
  private View view2131494429;

  @UiThread
  public ArchivesManagerMainAty_ViewBinding(ArchivesManagerMainAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchivesManagerMainAty_ViewBinding(final ArchivesManagerMainAty target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the id is not found under source, naming both the field and
    // the method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131500997 = view;
    // The debouncing listener ignores clicks that follow too quickly, so a fast double tap on
    // submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.edAllDetail = Utils.findRequiredViewAsType(source, R.id.edAllDetail, "field 'edAllDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvInWorkType, "field 'tvInWorkType' and method 'onViewClicked'");
    target.tvInWorkType = Utils.castView(view, R.id.tvInWorkType, "field 'tvInWorkType'", KeyValueView.class);
    view2131499080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInWorkDate, "field 'tvInWorkDate' and method 'onViewClicked'");
    target.tvInWorkDate = Utils.castView(view, R.id.tvInWorkDate, "field 'tvInWorkDate'", KeyValueView.class);
    view2131499079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgUserHeadico, "field 'imgUserHeadico' and method 'onViewClicked'");
    target.imgUserHeadico = Utils.castView(view, R.id.imgUserHeadico, "field 'imgUserHeadico'", RImageView.class);
    view2131494429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; the activity passes this view to PictureSelectorView in initView.
    target.recycler_picture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recycler_picture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target first so a repeated call fails at once, then nulls every bound field so the
    // activity drops its view references.
    ArchivesManagerMainAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubmit = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvDate = null;
    target.edAllDetail = null;
    target.tvInWorkType = null;
    target.tvInWorkDate = null;
    target.linContent = null;
    target.imgUserHeadico = null;
    target.recycler_picture = null;

    // Detaches each listener so the views no longer hold the activity through onViewClicked.
    view2131500997.setOnClickListener(null);
    view2131500997 = null;
    view2131499080.setOnClickListener(null);
    view2131499080 = null;
    view2131499079.setOnClickListener(null);
    view2131499079 = null;
    view2131494429.setOnClickListener(null);
    view2131494429 = null;
  }
}
