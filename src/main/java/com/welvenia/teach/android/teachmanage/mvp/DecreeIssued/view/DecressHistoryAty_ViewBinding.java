/*
 * Looks up the five view fields of DecressHistoryAty by id under a root view and assigns them,
 * then clears them again on unbind.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;

public class DecressHistoryAty_ViewBinding implements Unbinder {
    private DecressHistoryAty target;

    @UiThread
    public DecressHistoryAty_ViewBinding(DecressHistoryAty target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DecressHistoryAty_ViewBinding(DecressHistoryAty target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type makes the lookup fail, and the quoted field
        // name identifies which one.
        target.radioOne = Utils.findRequiredViewAsType(source, R.id.radio_one, "field 'radioOne'", Radio.class);
        target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radio_two, "field 'radioTwo'", Radio.class);
        target.radioThree = Utils.findRequiredViewAsType(source, R.id.radio_three, "field 'radioThree'", Radio.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecressHistoryAty target = this.target;
        // A second unbind throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the activity's views are no longer reachable
        // through this binding.
        this.target = null;

        target.radioOne = null;
        target.radioTwo = null;
        target.radioThree = null;
        target.radioGroup = null;
        target.lvData = null;

    }
}
