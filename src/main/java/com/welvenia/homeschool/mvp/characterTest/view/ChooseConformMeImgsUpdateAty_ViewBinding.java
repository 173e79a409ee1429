/*
 * Connects ChooseConformMeImgsUpdateAty's annotated fields to views found under a source view, and
 * sends taps on six of them to the activity's click method. The constructor looks up each required
 * view by id and casts it to the field's type. For the three step buttons and the three group
 * images, it also keeps the view in its own field and sets a DebouncingOnClickListener that calls
 * target.click. unbind reverses all of this once: it nulls the activity's fields, removes the six
 * listeners and releases the kept views.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.swifty.dragsquareimage.DraggableSquareView;
import com.youth.banner.Banner;

public class ChooseConformMeImgsUpdateAty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
     */
    private ChooseConformMeImgsUpdateAty target;

    /**
     * These six fields keep the views that received click listeners, in the order step1, step2,
     * step3, most, compare, general, so unbind can still reach them after the activity's fields
     * are nulled.
     */
    private View view2131493242;
    private View view2131493243;
    private View view2131493244;
    private View view2131494975;
    private View view2131494973;
    private View view2131494974;

    @UiThread
    public ChooseConformMeImgsUpdateAty_ViewBinding(ChooseConformMeImgsUpdateAty target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseConformMeImgsUpdateAty_ViewBinding(final ChooseConformMeImgsUpdateAty target, View source) {
        this.target = target;

        View view;
        // The description strings name the field and, where wired, the click method; the lookup
        // helpers use them when a required view cannot be found or cast.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleHeadView.class);
        view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgsUpdate_step1, "field 'btn_chooseConformMeImgsUpdate_step1' and method 'click'");
        target.btn_chooseConformMeImgsUpdate_step1 = Utils.castView(view, R.id.btn_chooseConformMeImgsUpdate_step1, "field 'btn_chooseConformMeImgsUpdate_step1'", Button.class);
        view2131493242 = view;
        // Passes the tapped view on to click, which tells the six sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgsUpdate_step2, "field 'btn_chooseConformMeImgsUpdate_step2' and method 'click'");
        target.btn_chooseConformMeImgsUpdate_step2 = Utils.castView(view, R.id.btn_chooseConformMeImgsUpdate_step2, "field 'btn_chooseConformMeImgsUpdate_step2'", Button.class);
        view2131493243 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chooseConformMeImgsUpdate_step3, "field 'btn_chooseConformMeImgsUpdate_step3' and method 'click'");
        target.btn_chooseConformMeImgsUpdate_step3 = Utils.castView(view, R.id.btn_chooseConformMeImgsUpdate_step3, "field 'btn_chooseConformMeImgsUpdate_step3'", Button.class);
        view2131493244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.iv_chooseConformMeImgsUpdate_most, "field 'iv_chooseConformMeImgsUpdate_most' and method 'click'");
        target.iv_chooseConformMeImgsUpdate_most = Utils.castView(view, R.id.iv_chooseConformMeImgsUpdate_most, "field 'iv_chooseConformMeImgsUpdate_most'", ImageView.class);
        view2131494975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chooseConformMeImgsUpdate_compare, "field 'iv_chooseConformMeImgsUpdate_compare' and method 'click'");
        target.iv_chooseConformMeImgsUpdate_compare = Utils.castView(view, R.id.iv_chooseConformMeImgsUpdate_compare, "field 'iv_chooseConformMeImgsUpdate_compare'", ImageView.class);
        view2131494973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chooseConformMeImgsUpdate_general, "field 'iv_chooseConformMeImgsUpdate_general' and method 'click'");
        target.iv_chooseConformMeImgsUpdate_general = Utils.castView(view, R.id.iv_chooseConformMeImgsUpdate_general, "field 'iv_chooseConformMeImgsUpdate_general'", ImageView.class);
        view2131494974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // drag_square is bound last and gets no listener; its taps go through the presenter set up
        // in initDrag.
        target.drag_square = Utils.findRequiredViewAsType(source, R.id.drag_square, "field 'drag_square'", DraggableSquareView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field before anything else makes a second
        // call throw instead of touching released views.
        ChooseConformMeImgsUpdateAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleView = null;
        target.btn_chooseConformMeImgsUpdate_step1 = null;
        target.btn_chooseConformMeImgsUpdate_step2 = null;
        target.btn_chooseConformMeImgsUpdate_step3 = null;
        target.banner = null;
        target.iv_chooseConformMeImgsUpdate_most = null;
        target.iv_chooseConformMeImgsUpdate_compare = null;
        target.iv_chooseConformMeImgsUpdate_general = null;
        target.drag_square = null;

        // Listeners are removed through the kept views, because the activity's matching fields
        // were nulled just above.
        view2131493242.setOnClickListener(null);
        view2131493242 = null;
        view2131493243.setOnClickListener(null);
        view2131493243 = null;
        view2131493244.setOnClickListener(null);
        view2131493244 = null;
        view2131494975.setOnClickListener(null);
        view2131494975 = null;
        view2131494973.setOnClickListener(null);
        view2131494973 = null;
        view2131494974.setOnClickListener(null);
        view2131494974 = null;
    }
}
