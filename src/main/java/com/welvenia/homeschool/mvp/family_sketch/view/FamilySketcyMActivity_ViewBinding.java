/*
 * Connects FamilySketcyMActivity's view fields and its click handler to the views in its layout,
 * using ButterKnife's Unbinder contract. The constructor looks up each view by resource id under a
 * root view and assigns it to the matching activity field. For eleven clickable views it installs
 * a debouncing listener that forwards to the activity's single onclick(View) method. It also keeps
 * those eleven views in private fields so that unbind() can detach the listeners later. unbind()
 * is meant to run once: afterwards the activity's bound fields are null, and a second call throws.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.Utils.AutoLocateHorizontalView;

public class FamilySketcyMActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null value here as proof that it
   * has already run.
   */
  private FamilySketcyMActivity target;

  /**
   * Each ...Ref field keeps a view that was given a click listener, so unbind() can remove it;
   * four of them (the save and share views) have no matching activity field, so the Ref is their
   * only handle.
   */
  private View buttonViewRef;
  private View textSeeRef;
  private View oncetOperationRef;
  private View textModificationRef;
  private View popView1Ref;
  private View popView2Ref;
  private View popView3Ref;
  private View saveImageRef;
  private View shareImageRef;
  private View saveImageAmtoRef;
  private View shareImageAmtoRef;

  @UiThread
  public FamilySketcyMActivity_ViewBinding(FamilySketcyMActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's current content; calling this before setContentView makes the first required
    // lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilySketcyMActivity_ViewBinding(final FamilySketcyMActivity target, View source) {
    this.target = target;

    // Scratch variable reused by every view that needs both a field and a listener; each such
    // lookup overwrites it.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result; a missing id or a
    // view of another type raises IllegalStateException, whose message includes the quoted
    // description.
    target.recyclerHor = Utils.findRequiredViewAsType(source, R.id.recycler_hor, "field 'recyclerHor'", AutoLocateHorizontalView.class);
    target.textExplain = Utils.findRequiredViewAsType(source, R.id.text_explain, "field 'textExplain'", TextView.class);
    // The two-step form (findRequiredView, then castView) is used where the view also needs a
    // listener, so the uncast View can be stored in a Ref field and given that listener.
    view = Utils.findRequiredView(source, R.id.button_view, "field 'button_view' and method 'onclick'");
    target.button_view = Utils.castView(view, R.id.button_view, "field 'button_view'", Button.class);
    buttonViewRef = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click's
    // posted reset has run, so rapid taps reach onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onclick(View), so the activity tells them apart
        // by the view passed in.
        target.onclick(p0);
      }
    });
    target.family_details = Utils.findRequiredViewAsType(source, R.id.family_details, "field 'family_details'", LinearLayout.class);
    target.textpopview = Utils.findRequiredViewAsType(source, R.id.text_pop_view, "field 'textpopview'", TextView.class);
    target.OnePop = Utils.findRequiredViewAsType(source, R.id.one_pop, "field 'OnePop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_see, "field 'textSee' and method 'onclick'");
    target.textSee = Utils.castView(view, R.id.text_see, "field 'textSee'", TextView.class);
    textSeeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.recyTitle = Utils.findRequiredViewAsType(source, R.id.recy_title, "field 'recyTitle'", RecyclerView.class);
    target.textHint = Utils.findRequiredViewAsType(source, R.id.text_hint, "field 'textHint'", TextView.class);
    // The layout id and the field name differ here; the description names the field, so an error
    // message points at iv_back rather than at the id.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_headForm_back_s, "field 'iv_back'", ImageView.class);
    // The seven lines from here through kv_familySketchStep1_weight bind KeyValueView rows; each
    // id must resolve to that widget type, or the cast fails.
    target.keystep1_name = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_name, "field 'keystep1_name'", KeyValueView.class);
    target.keystep1_name_englist = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_nameEnglish, "field 'keystep1_name_englist'", KeyValueView.class);
    target.kv_familySketchStep1_date = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_date, "field 'kv_familySketchStep1_date'", KeyValueView.class);
    target.keystep1_name_any = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_any, "field 'keystep1_name_any'", KeyValueView.class);
    target.kv_familySketchStep1_blood = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_blood, "field 'kv_familySketchStep1_blood'", KeyValueView.class);
    target.kv_familySketchStep1_height = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_height, "field 'kv_familySketchStep1_height'", KeyValueView.class);
    target.kv_familySketchStep1_weight = Utils.findRequiredViewAsType(source, R.id.kv_familySketchStep1_weight, "field 'kv_familySketchStep1_weight'", KeyValueView.class);
    target.linearLayoutidel = Utils.findRequiredViewAsType(source, R.id.idel, "field 'linearLayoutidel'", LinearLayout.class);
    target.linearAutognosis = Utils.findRequiredViewAsType(source, R.id.linear_autognosis, "field 'linearAutognosis'", LinearLayout.class);
    target.linearhobbies = Utils.findRequiredViewAsType(source, R.id.layout_hobbies, "field 'linearhobbies'", LinearLayout.class);
    target.linearhate = Utils.findRequiredViewAsType(source, R.id.linearhate, "field 'linearhate'", LinearLayout.class);
    target.linearFather = Utils.findRequiredViewAsType(source, R.id.linear_father, "field 'linearFather'", LinearLayout.class);
    target.linearmom = Utils.findRequiredViewAsType(source, R.id.linear_mom, "field 'linearmom'", LinearLayout.class);
    // linear1 to linear8 and, further down, text1 to text8 are two parallel runs of eight ids
    // each, and all sixteen ids are required.
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.linear5 = Utils.findRequiredViewAsType(source, R.id.linear5, "field 'linear5'", LinearLayout.class);
    target.linear6 = Utils.findRequiredViewAsType(source, R.id.linear6, "field 'linear6'", LinearLayout.class);
    target.linear7 = Utils.findRequiredViewAsType(source, R.id.linear7, "field 'linear7'", LinearLayout.class);
    target.linear8 = Utils.findRequiredViewAsType(source, R.id.linear8, "field 'linear8'", LinearLayout.class);
    target.familyimg = Utils.findRequiredViewAsType(source, R.id.family_img, "field 'familyimg'", RecyclerView.class);
    // The scroll_details id is bound as a LinearLayout despite the field name; the class given
    // here must match the inflated view's type.
    target.scrollViewdetails = Utils.findRequiredViewAsType(source, R.id.scroll_details, "field 'scrollViewdetails'", LinearLayout.class);
    // stickyScrollView must inflate as NestedScrollScrollLayout, the custom scroller in this
    // package, because the cast checks for that class or a subclass.
    target.bgscrollView = Utils.findRequiredViewAsType(source, R.id.stickyScrollView, "field 'bgscrollView'", NestedScrollScrollLayout.class);
    target.re_titlebar = Utils.findRequiredViewAsType(source, R.id.re_titlebar, "field 're_titlebar'", RelativeLayout.class);
    target.textbglay = Utils.findRequiredViewAsType(source, R.id.text_bglay, "field 'textbglay'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text_6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text_7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text_8, "field 'text8'", TextView.class);
    target.second_pop = Utils.findRequiredViewAsType(source, R.id.second_pop, "field 'second_pop'", ConstraintLayout.class);
    // The id is spelled oncetOperation while the field is OncetOperation; both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.oncetOperation, "field 'OncetOperation' and method 'onclick'");
    target.OncetOperation = Utils.castView(view, R.id.oncetOperation, "field 'OncetOperation'", TextView.class);
    oncetOperationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_modification, "field 'textModification' and method 'onclick'");
    target.textModification = Utils.castView(view, R.id.text_modification, "field 'textModification'", TextView.class);
    textModificationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.constrbg = Utils.findRequiredViewAsType(source, R.id.constrlayout, "field 'constrbg'", ConstraintLayout.class);
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image_5, "field 'image5'", ImageView.class);
    target.famtoubg = Utils.findRequiredViewAsType(source, R.id.fam_tou_bg, "field 'famtoubg'", ImageView.class);
    target.linear_aumo = Utils.findRequiredViewAsType(source, R.id.linear_aumo, "field 'linear_aumo'", LinearLayout.class);
    target.imageView_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageView_bg'", ImageView.class);
    target.housework = Utils.findRequiredViewAsType(source, R.id.text_housework, "field 'housework'", TextView.class);
    target.housesuggest = Utils.findRequiredViewAsType(source, R.id.text_suggest, "field 'housesuggest'", TextView.class);
    // Each of pop_view_1 to pop_view_3 is an ImageView that both fills a field and forwards
    // clicks, and each is followed by three TextViews bound the plain way.
    view = Utils.findRequiredView(source, R.id.pop_view_1, "field 'pop_view_1' and method 'onclick'");
    target.pop_view_1 = Utils.castView(view, R.id.pop_view_1, "field 'pop_view_1'", ImageView.class);
    popView1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.text_one1 = Utils.findRequiredViewAsType(source, R.id.text_one1, "field 'text_one1'", TextView.class);
    target.text_one2 = Utils.findRequiredViewAsType(source, R.id.text_one2, "field 'text_one2'", TextView.class);
    // getTextOne3 is a field, not a method, and is assigned like the two before it.
    target.getTextOne3 = Utils.findRequiredViewAsType(source, R.id.text_one3, "field 'getTextOne3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_view_2, "field 'pop_view_2' and method 'onclick'");
    target.pop_view_2 = Utils.castView(view, R.id.pop_view_2, "field 'pop_view_2'", ImageView.class);
    popView2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.text_two1 = Utils.findRequiredViewAsType(source, R.id.text_two1, "field 'text_two1'", TextView.class);
    target.text_two2 = Utils.findRequiredViewAsType(source, R.id.text_two2, "field 'text_two2'", TextView.class);
    target.getTexttwo3 = Utils.findRequiredViewAsType(source, R.id.text_two3, "field 'getTexttwo3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pop_view_3, "field 'pop_view_3' and method 'onclick'");
    target.pop_view_3 = Utils.castView(view, R.id.pop_view_3, "field 'pop_view_3'", ImageView.class);
    popView3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.text_thress1 = Utils.findRequiredViewAsType(source, R.id.text_thress1, "field 'text_thress1'", TextView.class);
    target.text_thress2 = Utils.findRequiredViewAsType(source, R.id.text_thress2, "field 'text_thress2'", TextView.class);
    target.getTextthress3 = Utils.findRequiredViewAsType(source, R.id.text_thress3, "field 'getTextthress3'", TextView.class);
    // The id lineat_show_1 is bound to the field liear_show1, and the description uses the field
    // name.
    target.liear_show1 = Utils.findRequiredViewAsType(source, R.id.lineat_show_1, "field 'liear_show1'", LinearLayout.class);
    target.detailsscrollview = Utils.findRequiredViewAsType(source, R.id.detail_scroll, "field 'detailsscrollview'", NestedScrollView.class);
    target.linear_son_detais = Utils.findRequiredViewAsType(source, R.id.linear_son_detais, "field 'linear_son_detais'", LinearLayout.class);
    target.linear_share_save = Utils.findRequiredViewAsType(source, R.id.linear_share_save, "field 'linear_share_save'", LinearLayout.class);
    target.linear_save_amto = Utils.findRequiredViewAsType(source, R.id.linear_share_save_amto, "field 'linear_save_amto'", LinearLayout.class);
    // The ids image_1 to image_4 and image_6 to image_8 go to the seven fields here, while image_5
    // was bound earlier to image5, so every id from image_1 to image_8 is required.
    target.nainaibg = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'nainaibg'", ImageView.class);
    target.yeyebg = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'yeyebg'", ImageView.class);
    target.nver_bg = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'nver_bg'", ImageView.class);
    target.dog_bg = Utils.findRequiredViewAsType(source, R.id.image_4, "field 'dog_bg'", ImageView.class);
    target.mama_bg = Utils.findRequiredViewAsType(source, R.id.image_6, "field 'mama_bg'", ImageView.class);
    target.baba_bg = Utils.findRequiredViewAsType(source, R.id.image_7, "field 'baba_bg'", ImageView.class);
    target.erzi_bg = Utils.findRequiredViewAsType(source, R.id.image_8, "field 'erzi_bg'", ImageView.class);
    target.linear_amto_details = Utils.findRequiredViewAsType(source, R.id.linear_amto_details, "field 'linear_amto_details'", LinearLayout.class);
    target.linear_detassss = Utils.findRequiredViewAsType(source, R.id.linear_detassss, "field 'linear_detassss'", LinearLayout.class);
    // These four views get only a click listener and no activity field, which is why the
    // description mentions just the method; the Ref field is their sole handle for unbind().
    view = Utils.findRequiredView(source, R.id.save_image, "method 'onclick'");
    saveImageRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image, "method 'onclick'");
    shareImageRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The _amto pair mirrors save_image and share_image with separate ids, and each needs its own
    // lookup and its own listener.
    view = Utils.findRequiredView(source, R.id.save_image_amto, "method 'onclick'");
    saveImageAmtoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image_amto, "method 'onclick'");
    shareImageAmtoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is nulled.
    FamilySketcyMActivity target = this.target;
    // A second unbind() ends here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves keep their state and their
    // parents.
    target.recyclerHor = null;
    target.textExplain = null;
    target.button_view = null;
    target.family_details = null;
    target.textpopview = null;
    target.OnePop = null;
    target.textSee = null;
    target.recyTitle = null;
    target.textHint = null;
    target.iv_back = null;
    target.keystep1_name = null;
    target.keystep1_name_englist = null;
    target.kv_familySketchStep1_date = null;
    target.keystep1_name_any = null;
    target.kv_familySketchStep1_blood = null;
    target.kv_familySketchStep1_height = null;
    target.kv_familySketchStep1_weight = null;
    target.linearLayoutidel = null;
    target.linearAutognosis = null;
    target.linearhobbies = null;
    target.linearhate = null;
    target.linearFather = null;
    target.linearmom = null;
    target.linear1 = null;
    target.linear2 = null;
    target.linear3 = null;
    target.linear4 = null;
    target.linear5 = null;
    target.linear6 = null;
    target.linear7 = null;
    target.linear8 = null;
    target.familyimg = null;
    target.scrollViewdetails = null;
    target.bgscrollView = null;
    target.re_titlebar = null;
    target.textbglay = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;
    target.second_pop = null;
    target.OncetOperation = null;
    target.textModification = null;
    target.constrbg = null;
    target.image5 = null;
    target.famtoubg = null;
    target.linear_aumo = null;
    target.imageView_bg = null;
    target.housework = null;
    target.housesuggest = null;
    target.pop_view_1 = null;
    target.text_one1 = null;
    target.text_one2 = null;
    target.getTextOne3 = null;
    target.pop_view_2 = null;
    target.text_two1 = null;
    target.text_two2 = null;
    target.getTexttwo3 = null;
    target.pop_view_3 = null;
    target.text_thress1 = null;
    target.text_thress2 = null;
    target.getTextthress3 = null;
    target.liear_show1 = null;
    target.detailsscrollview = null;
    target.linear_son_detais = null;
    target.linear_share_save = null;
    target.linear_save_amto = null;
    target.nainaibg = null;
    target.yeyebg = null;
    target.nver_bg = null;
    target.dog_bg = null;
    target.mama_bg = null;
    target.baba_bg = null;
    target.erzi_bg = null;
    target.linear_amto_details = null;
    target.linear_detassss = null;

    // Each anonymous listener captures target, so removing it cuts the link from view to activity,
    // not just the binding's own reference.
    buttonViewRef.setOnClickListener(null);
    buttonViewRef = null;
    textSeeRef.setOnClickListener(null);
    textSeeRef = null;
    oncetOperationRef.setOnClickListener(null);
    oncetOperationRef = null;
    textModificationRef.setOnClickListener(null);
    textModificationRef = null;
    popView1Ref.setOnClickListener(null);
    popView1Ref = null;
    popView2Ref.setOnClickListener(null);
    popView2Ref = null;
    popView3Ref.setOnClickListener(null);
    popView3Ref = null;
    saveImageRef.setOnClickListener(null);
    saveImageRef = null;
    shareImageRef.setOnClickListener(null);
    shareImageRef = null;
    saveImageAmtoRef.setOnClickListener(null);
    saveImageAmtoRef = null;
    shareImageAmtoRef.setOnClickListener(null);
    shareImageAmtoRef = null;
  }
}
