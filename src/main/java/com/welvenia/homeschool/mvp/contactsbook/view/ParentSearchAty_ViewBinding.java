/*
 * Fills each view field of ParentSearchAty by looking up its id in a source view and checking the
 * view's type; unbind sets every one of those fields back to null. The one-argument constructor
 * uses the activity window's decor view as the source, so it needs the content view set first. No
 * click listeners are attached here; ParentSearchAty sets its own in initEvent.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class ParentSearchAty_ViewBinding implements Unbinder {
  private ParentSearchAty target;

  @UiThread
  public ParentSearchAty_ViewBinding(ParentSearchAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentSearchAty_ViewBinding(ParentSearchAty target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the lookup fail with an exception whose
    // message uses the quoted field description.
    target.ivHeadBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivHeadBack'", ImageView.class);
    target.llHeadBack = Utils.findRequiredViewAsType(source, R.id.ll_head_back, "field 'llHeadBack'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.imgCc = Utils.findRequiredViewAsType(source, R.id.img_cc, "field 'imgCc'", ImageView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.ivSearchClean = Utils.findRequiredViewAsType(source, R.id.iv_search_clean, "field 'ivSearchClean'", ImageView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rvFam = Utils.findRequiredViewAsType(source, R.id.rv_fam, "field 'rvFam'", RecyclerView.class);
    target.rvPar = Utils.findRequiredViewAsType(source, R.id.rv_par, "field 'rvPar'", RecyclerView.class);
    target.rvStu = Utils.findRequiredViewAsType(source, R.id.rv_stu, "field 'rvStu'", RecyclerView.class);
    target.nulldata = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'nulldata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSearchAty target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBack = null;
    target.llHeadBack = null;
    target.tvCancle = null;
    target.imgCc = null;
    target.et = null;
    target.ivSearchClean = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.rvFam = null;
    target.rvPar = null;
    target.rvStu = null;
    target.nulldata = null;
  }
}
