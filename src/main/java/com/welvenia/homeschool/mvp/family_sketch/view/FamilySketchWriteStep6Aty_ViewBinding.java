/*
 * Binds the step-six photo activity's views from its layout into its fields. Taps on the add icon,
 * the confirm button and the photo prompt all go to the activity's single click method, which
 * tells them apart by id. unbind clears all of this and may run only once.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class FamilySketchWriteStep6Aty_ViewBinding implements Unbinder {
  private FamilySketchWriteStep6Aty target;

  /**
   * The three clickable views are kept so unbind can detach their listeners; each is stored right
   * after its field is assigned.
   */
  private View view2131495047;

  private View view2131501065;

  private View view2131498538;

  @UiThread
  public FamilySketchWriteStep6Aty_ViewBinding(FamilySketchWriteStep6Aty target) {
    // Searches from the decor view, so the content layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySketchWriteStep6Aty_ViewBinding(final FamilySketchWriteStep6Aty target,
      View source) {
    this.target = target;

    View view;
    // Any id missing from the layout, or bound to a view of another type, throws an
    // IllegalStateException naming the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.tv_familySketchStep6_title = Utils.findRequiredViewAsType(source, R.id.tv_familySketchStep6_title, "field 'tv_familySketchStep6_title'", TextView.class);
    target.reclerview_familySketchStep6 = Utils.findRequiredViewAsType(source, R.id.reclerview_familySketchStep6, "field 'reclerview_familySketchStep6'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_familySketchStep6_add, "field 'iv_familySketchStep6_add' and method 'click'");
    target.iv_familySketchStep6_add = Utils.castView(view, R.id.iv_familySketchStep6_add, "field 'iv_familySketchStep6_add'", ImageView.class);
    view2131495047 = view;
    // Each listener is Butter Knife's debouncing one, which drops rapid repeat taps before
    // forwarding the view to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_familySketchStep6_ok, "field 'txt_familySketchStep6_ok' and method 'click'");
    target.txt_familySketchStep6_ok = Utils.castView(view, R.id.txt_familySketchStep6_ok, "field 'txt_familySketchStep6_ok'", Button.class);
    view2131501065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_photos, "field 'textphotos' and method 'click'");
    target.textphotos = Utils.castView(view, R.id.text_photos, "field 'textphotos'", TextView.class);
    view2131498538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilySketchWriteStep6Aty target = this.target;
    // target is read and nulled first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tv_familySketchStep6_title = null;
    target.reclerview_familySketchStep6 = null;
    target.iv_familySketchStep6_add = null;
    target.txt_familySketchStep6_ok = null;
    target.textphotos = null;

    // Each stored view loses its listener, which captured the activity, before its reference is
    // dropped.
    view2131495047.setOnClickListener(null);
    view2131495047 = null;
    view2131501065.setOnClickListener(null);
    view2131501065 = null;
    view2131498538.setOnClickListener(null);
    view2131498538 = null;
  }
}
