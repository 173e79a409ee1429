/*
 * Binds the views of a GeneralOptionAity screen to its fields and sends clicks on three of them to
 * its onViewClicked method, following ButterKnife's Unbinder contract. The one-argument
 * constructor uses the activity window's decor view as the search root and hands off to the
 * two-argument constructor. That constructor looks up each view by id, casts it to the field's
 * declared type, and attaches a debouncing click listener to the selector text, the submit text
 * and the top search layout. unbind undoes this once: it clears every bound field and detaches the
 * three listeners, and a second call throws.
 */
package com.welvenia.basic.mvp.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.Radio;

public class GeneralOptionAity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; set to null on the first unbind, which is how a
     * repeat call is detected.
     */
    private GeneralOptionAity target;

    /**
     * These three fields keep the clickable views so unbind can remove their listeners after the
     * target's own fields have been cleared.
     */
    private View view2131493735;
    private View view2131497170;
    private View view2131498702;

    @UiThread
    public GeneralOptionAity_ViewBinding(GeneralOptionAity target) {
        // The activity's content view must already be set, because each view below is required and
        // the lookup throws if an id is missing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralOptionAity_ViewBinding(final GeneralOptionAity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rpRadioOne = Utils.findRequiredViewAsType(source, R.id.rp_radio_one, "field 'rpRadioOne'", Radio.class);
        target.rpRadioTwo = Utils.findRequiredViewAsType(source, R.id.rp_radio_two, "field 'rpRadioTwo'", Radio.class);
        target.rpParent = Utils.findRequiredViewAsType(source, R.id.rp_parent, "field 'rpParent'", RadioGroup.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        // The description names both the field and the method, so the error raised for a missing
        // view says why it was needed.
        view = Utils.findRequiredView(source, R.id.tvSelPerson, "field 'tvSelPerson' and method 'onViewClicked'");
        target.tvSelPerson = Utils.castView(view, R.id.tvSelPerson, "field 'tvSelPerson'", TextView.class);
        view2131497170 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one's reset
        // is processed, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131498702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'llTopSearch' and method 'onViewClicked'");
        target.llTopSearch = Utils.castView(view, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
        view2131493735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralOptionAity target = this.target;
        // The target is read into a local and the field cleared before the loop of nulling, so a
        // second unbind fails fast with IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rpRadioOne = null;
        target.rpRadioTwo = null;
        target.rpParent = null;
        target.expandableListView = null;
        target.tvSelPerson = null;
        target.tvSubmit = null;
        target.llTopSearch = null;
        target.tvTips = null;
        target.tvTitle = null;

        // Listeners are removed through the saved references because target.tvSelPerson and the
        // others were already set to null above.
        view2131497170.setOnClickListener(null);
        view2131497170 = null;
        view2131498702.setOnClickListener(null);
        view2131498702 = null;
        view2131493735.setOnClickListener(null);
        view2131493735 = null;
    }
}
