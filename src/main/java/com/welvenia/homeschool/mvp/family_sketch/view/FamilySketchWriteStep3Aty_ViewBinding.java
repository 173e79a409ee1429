/*
 * Wires FamilySketchWriteStep3Aty to its layout. The constructor looks up each bound field by id
 * under a source view, checks its type and assigns it, then hooks the OK button so that clicks
 * call the activity's click method. unbind, allowed once, clears those fields and the listener so
 * the views no longer point back at the activity.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class FamilySketchWriteStep3Aty_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private FamilySketchWriteStep3Aty target;

  /**
   * Kept so unbind can detach the click listener even after the activity's button field is
   * cleared.
   */
  private View txtOkView;

  @UiThread
  public FamilySketchWriteStep3Aty_ViewBinding(FamilySketchWriteStep3Aty target) {
    // With no source given, lookups search the activity window's decor view, which holds the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySketchWriteStep3Aty_ViewBinding(final FamilySketchWriteStep3Aty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted description names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.edit_familySketchStep3_goodThing = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_goodThing, "field 'edit_familySketchStep3_goodThing'", AppCompatEditText.class);
    target.edit_familySketchStep3_outstandingAbility = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_outstandingAbility, "field 'edit_familySketchStep3_outstandingAbility'", AppCompatEditText.class);
    target.edit_familySketchStep3_likeSport = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_likeSport, "field 'edit_familySketchStep3_likeSport'", AppCompatEditText.class);
    target.edit_familySketchStep3_likeMusic = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_likeMusic, "field 'edit_familySketchStep3_likeMusic'", AppCompatEditText.class);
    target.edit_familySketchStep3_likeMusicalInstruments = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_likeMusicalInstruments, "field 'edit_familySketchStep3_likeMusicalInstruments'", AppCompatEditText.class);
    target.edit_familySketchStep3_likeBook = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_likeBook, "field 'edit_familySketchStep3_likeBook'", AppCompatEditText.class);
    target.edit_familySketchStep3_likeColor = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_likeColor, "field 'edit_familySketchStep3_likeColor'", AppCompatEditText.class);
    target.edit_familySketchStep3_likeFoot = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_likeFoot, "field 'edit_familySketchStep3_likeFoot'", AppCompatEditText.class);
    target.edit_familySketchStep3_likeActivity = Utils.findRequiredViewAsType(source, R.id.edit_familySketchStep3_likeActivity, "field 'edit_familySketchStep3_likeActivity'", AppCompatEditText.class);
    // Fetched as a plain View first because it serves both the field and the click hook, which is
    // why the description names both.
    view = Utils.findRequiredView(source, R.id.txt_familySketchStep3_ok, "field 'txt_familySketchStep3_ok' and method 'click'");
    target.txt_familySketchStep3_ok = Utils.castView(view, R.id.txt_familySketchStep3_ok, "field 'txt_familySketchStep3_ok'", Button.class);
    txtOkView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap cannot run submit twice and open two step 4 screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilySketchWriteStep3Aty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.edit_familySketchStep3_goodThing = null;
    target.edit_familySketchStep3_outstandingAbility = null;
    target.edit_familySketchStep3_likeSport = null;
    target.edit_familySketchStep3_likeMusic = null;
    target.edit_familySketchStep3_likeMusicalInstruments = null;
    target.edit_familySketchStep3_likeBook = null;
    target.edit_familySketchStep3_likeColor = null;
    target.edit_familySketchStep3_likeFoot = null;
    target.edit_familySketchStep3_likeActivity = null;
    target.txt_familySketchStep3_ok = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
  }
}
