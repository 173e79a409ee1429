/*
 * Binds CharaSponsorAty's 33 view fields to views found by id under a root view, and sends clicks
 * on ten of them to the activity's single onClick(View). Each clickable view is found, cast into
 * its activity field, kept in a private field here, and given a debouncing listener. unbind nulls
 * every activity field, then uses the kept views to remove those listeners. A binding can be used
 * once: a second unbind throws.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class CharaSponsorAty_ViewBinding implements Unbinder {
  private CharaSponsorAty target;

  /**
   * The ten clickable views are kept here, apart from the activity's fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View ivHeadFormBackView;

  private View srcRightView;

  private View srcLeftView;

  private View linearUpspringView;

  private View dowmviewView;

  private View downdubmitView;

  private View butUpspringView;

  private View linearSemesterView;

  private View saveImageView;

  private View shareImageView;

  @UiThread
  public CharaSponsorAty_ViewBinding(CharaSponsorAty target) {
    // Rooted at the decor view, so the activity's content view must already be set or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharaSponsorAty_ViewBinding(final CharaSponsorAty target, View source) {
    // Stored first, because unbind reads it to know whether the bindings are still live.
    this.target = target;

    // Reused for each clickable view. The view is first found untyped, with the method name in the
    // error message, then cast separately so a cast error names only the field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_headForm_back, "field 'ivHeadFormBack' and method 'onClick'");
    target.ivHeadFormBack = Utils.castView(view, R.id.iv_headForm_back, "field 'ivHeadFormBack'", ImageView.class);
    ivHeadFormBackView = view;
    // ButterKnife's debouncing gate is shared by all its listeners. A second click on any bound
    // view is dropped until a main-thread post re-enables the gate, and then doClick forwards to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so this anonymous class can capture it. All ten views call the same
        // onClick, which tells them apart by the View passed in.
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'topView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.src_right, "field 'srcRight' and method 'onClick'");
    target.srcRight = Utils.castView(view, R.id.src_right, "field 'srcRight'", ImageView.class);
    srcRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.src_left, "field 'srcLeft' and method 'onClick'");
    target.srcLeft = Utils.castView(view, R.id.src_left, "field 'srcLeft'", ImageView.class);
    srcLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.linearDown = Utils.findRequiredViewAsType(source, R.id.linear_down, "field 'linearDown'", LinearLayout.class);
    target.topImageBounce = Utils.findRequiredViewAsType(source, R.id.top_image_bounce, "field 'topImageBounce'", ImageView.class);
    // linearUpspring is typed as RelativeLayout. If the layout gives this id a different class,
    // castView throws here.
    view = Utils.findRequiredView(source, R.id.linear_upspring, "field 'linearUpspring' and method 'onClick'");
    target.linearUpspring = Utils.castView(view, R.id.linear_upspring, "field 'linearUpspring'", RelativeLayout.class);
    linearUpspringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is assigned by its exact Java name, dowmview, and the view is found by the id
    // dowm_view. The activity and the layout must keep both names.
    view = Utils.findRequiredView(source, R.id.dowm_view, "field 'dowmview' and method 'onClick'");
    target.dowmview = Utils.castView(view, R.id.dowm_view, "field 'dowmview'", LinearLayout.class);
    dowmviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_submit, "field 'downdubmit' and method 'onClick'");
    target.downdubmit = Utils.castView(view, R.id.down_submit, "field 'downdubmit'", Button.class);
    downdubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id recycler_view is cast to ViewPager, so the layout must define that id as a ViewPager.
    target.pageView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pageView'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_upspring, "field 'but_upspring' and method 'onClick'");
    target.but_upspring = Utils.castView(view, R.id.button_upspring, "field 'but_upspring'", Button.class);
    butUpspringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_semester, "field 'linear_semester' and method 'onClick'");
    target.linear_semester = Utils.castView(view, R.id.linear_semester, "field 'linear_semester'", LinearLayout.class);
    linearSemesterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSemester = Utils.findRequiredViewAsType(source, R.id.text_semester, "field 'textSemester'", TextView.class);
    target.texttitlechild = Utils.findRequiredViewAsType(source, R.id.text_bus_title_child, "field 'texttitlechild'", TextView.class);
    target.textExplpain = Utils.findRequiredViewAsType(source, R.id.text_explain, "field 'textExplpain'", TextView.class);
    target.downText = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'downText'", TextView.class);
    target.Include_layout = Utils.findRequiredViewAsType(source, R.id.include_layout, "field 'Include_layout'", RelativeLayout.class);
    target.scrollview_Funation = Utils.findRequiredViewAsType(source, R.id.scrollview_function, "field 'scrollview_Funation'", ScrollView.class);
    // stickyScrollView is a NestedScrollView and scrollview_Funation a plain ScrollView. Each cast
    // requires that exact class or a subclass.
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.stickyscrollview, "field 'stickyScrollView'", NestedScrollView.class);
    // RImageView comes from the ruffian widget library, and the layout view must be that class or
    // a subclass.
    target.rimggeHeadS = Utils.findRequiredViewAsType(source, R.id.rimgge_head_s, "field 'rimggeHeadS'", RImageView.class);
    target.textTitleS = Utils.findRequiredViewAsType(source, R.id.text_title_s, "field 'textTitleS'", TextView.class);
    // The radio group and the three recycler_iamge lists are bound independently. Nothing here
    // connects the checked button to a list.
    target.radioGroupimage = Utils.findRequiredViewAsType(source, R.id.radio_group_image, "field 'radioGroupimage'", RadioGroup.class);
    target.recycler_iamge1 = Utils.findRequiredViewAsType(source, R.id.recy_image_1, "field 'recycler_iamge1'", RecyclerView.class);
    target.recycler_iamge2 = Utils.findRequiredViewAsType(source, R.id.recy_image_2, "field 'recycler_iamge2'", RecyclerView.class);
    target.recycler_iamge3 = Utils.findRequiredViewAsType(source, R.id.recy_image_3, "field 'recycler_iamge3'", RecyclerView.class);
    target.explainRecycler = Utils.findRequiredViewAsType(source, R.id.explain_recycler, "field 'explainRecycler'", RecyclerView.class);
    // saveImage and shareImage go to the same onClick as the other clickable views.
    view = Utils.findRequiredView(source, R.id.save_image, "field 'saveImage' and method 'onClick'");
    target.saveImage = Utils.castView(view, R.id.save_image, "field 'saveImage'", Button.class);
    saveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_image, "field 'shareImage' and method 'onClick'");
    target.shareImage = Utils.castView(view, R.id.share_image, "field 'shareImage'", Button.class);
    shareImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearDowms = Utils.findRequiredViewAsType(source, R.id.linear_downs, "field 'linearDowms'", LinearLayout.class);
    target.downLinearview = Utils.findRequiredViewAsType(source, R.id.down_linear_view, "field 'downLinearview'", LinearLayout.class);
    target.StuView = Utils.findRequiredViewAsType(source, R.id.stu_view, "field 'StuView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CharaSponsorAty target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as spent before anything is cleared.
    this.target = null;

    // After these assignments the activity no longer holds any of its bound views.
    target.ivHeadFormBack = null;
    target.titleView = null;
    target.topView = null;
    target.srcRight = null;
    target.srcLeft = null;
    target.topImage = null;
    target.linearDown = null;
    target.topImageBounce = null;
    target.linearUpspring = null;
    target.dowmview = null;
    target.downdubmit = null;
    target.pageView = null;
    target.but_upspring = null;
    target.linear_semester = null;
    target.textSemester = null;
    target.texttitlechild = null;
    target.textExplpain = null;
    target.downText = null;
    target.Include_layout = null;
    target.scrollview_Funation = null;
    target.stickyScrollView = null;
    target.rimggeHeadS = null;
    target.textTitleS = null;
    target.radioGroupimage = null;
    target.recycler_iamge1 = null;
    target.recycler_iamge2 = null;
    target.recycler_iamge3 = null;
    target.explainRecycler = null;
    target.saveImage = null;
    target.shareImage = null;
    target.linearDowms = null;
    target.downLinearview = null;
    target.StuView = null;

    // Listeners are removed through the kept views because the matching activity fields were
    // nulled above. Each kept field is then nulled as well.
    ivHeadFormBackView.setOnClickListener(null);
    ivHeadFormBackView = null;
    srcRightView.setOnClickListener(null);
    srcRightView = null;
    srcLeftView.setOnClickListener(null);
    srcLeftView = null;
    linearUpspringView.setOnClickListener(null);
    linearUpspringView = null;
    dowmviewView.setOnClickListener(null);
    dowmviewView = null;
    downdubmitView.setOnClickListener(null);
    downdubmitView = null;
    butUpspringView.setOnClickListener(null);
    butUpspringView = null;
    linearSemesterView.setOnClickListener(null);
    linearSemesterView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    shareImageView.setOnClickListener(null);
    shareImageView = null;
  }
}
