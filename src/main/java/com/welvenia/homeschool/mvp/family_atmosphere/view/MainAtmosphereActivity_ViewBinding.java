/*
 * Binds the activity's views: the constructor looks up six views by id and stores them in the
 * activity's fields, and unbind clears those fields again. Each lookup is a required lookup, so a
 * missing id or a view of a different class throws during construction instead of leaving a null
 * field.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;

public class MainAtmosphereActivity_ViewBinding implements Unbinder {
  private MainAtmosphereActivity target;

  @UiThread
  public MainAtmosphereActivity_ViewBinding(MainAtmosphereActivity target) {
    // The decor view is the root of the whole window, so ids in the activity's content layout can
    // be found from it. The content view therefore has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAtmosphereActivity_ViewBinding(MainAtmosphereActivity target, View source) {
    this.target = target;

    // The quoted strings only name the field in the error message when a lookup fails.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", AutoHeightViewPager.class);
    target.txtfamok = Utils.findRequiredViewAsType(source, R.id.txt_familySketchStep1_ok, "field 'txtfamok'", Button.class);
    target.edit_speak = Utils.findRequiredViewAsType(source, R.id.edit_speak, "field 'edit_speak'", EditText.class);
    target.edit_suggest = Utils.findRequiredViewAsType(source, R.id.edit_suggest, "field 'edit_suggest'", EditText.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAtmosphereActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails at this check
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewPager = null;
    target.txtfamok = null;
    target.edit_speak = null;
    target.edit_suggest = null;
    target.llContainer = null;
  }
}
