/*
 * Connects each view field of SoundDilyAdapter.Viewhouler1 to its child in a row view, then
 * releases them again. The constructor looks up twelve children of source by resource id and
 * assigns each to the matching holder field. unbind clears those same fields and the stored
 * target, so a binding can be undone only once.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.NineGridlayout;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

public class SoundDilyAdapter$Viewhouler1_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SoundDilyAdapter.Viewhouler1 target;

  @UiThread
  public SoundDilyAdapter$Viewhouler1_ViewBinding(SoundDilyAdapter.Viewhouler1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted field name goes into that error message. Some ids differ from
    // the field names: text_name fills title, and tvContent fills tv_Content.
    target.rimageview_head = Utils.findRequiredViewAsType(source, R.id.rimageview_head, "field 'rimageview_head'", RImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'title'", TextView.class);
    target.school_name = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'school_name'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    target.tetx = Utils.findRequiredViewAsType(source, R.id.tetx, "field 'tetx'", TextView.class);
    target.gvNine = Utils.findRequiredViewAsType(source, R.id.gvNine, "field 'gvNine'", NineGridlayout.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.tv_Content = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tv_Content'", ExpandableTextView.class);
    target.imgOnePic = Utils.findRequiredViewAsType(source, R.id.imgOnePic, "field 'imgOnePic'", ImageView.class);
    target.relFloow = Utils.findRequiredViewAsType(source, R.id.relFloow, "field 'relFloow'", RelativeLayout.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.relContent, "field 'relContent'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundDilyAdapter.Viewhouler1 target = this.target;
    // Because target is cleared before the fields are touched, a repeated unbind fails here rather
    // than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.rimageview_head = null;
    target.title = null;
    target.school_name = null;
    target.checkbox = null;
    target.tetx = null;
    target.gvNine = null;
    target.text_time = null;
    target.tv_Content = null;
    target.imgOnePic = null;
    target.relFloow = null;
    target.relContent = null;
    target.tv = null;
  }
}
