/*
 * Looks up every view the people-selector settings activity uses inside a root view and stores
 * each one in the activity's fields. Two clickable views, exit and preview, are wired to the
 * activity's single click method through DebouncingOnClickListener. They are also kept here so
 * unbind can detach them later. unbind must run at most once: it drops the target, nulls every
 * field the constructor set and removes both click listeners, and a second call throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.people_selector_setting.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.dalsarex.welvenia_student.R;

public class PeopleSelectorSettingAty_ViewBinding implements Unbinder {

    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private PeopleSelectorSettingAty target;

    /**
     * Holds the exit view so unbind can remove its listener. That listener captures the activity,
     * so without this reference it could not be cleared.
     */
    private View view2131499914;
    /**
     * Holds the preview view for the same reason as the exit view.
     */
    private View view2131499915;

    /**
     * Searches the window's decor view, so the activity's layout must already be set on the
     * window, or the required lookups below throw.
     */
    @UiThread
    public PeopleSelectorSettingAty_ViewBinding(PeopleSelectorSettingAty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id below is searched; target's fields are overwritten
     * with the views found there.
     */
    @UiThread
    public PeopleSelectorSettingAty_ViewBinding(final PeopleSelectorSettingAty target, View source) {
        this.target = target;

        // Reused for the two clickable views, each of which is also stored in its own field.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not of the given class. It uses the quoted description to name the field,
        // so each layout id and field type must agree.
        target.kedit_peopleSelectorSetting_title = Utils.findRequiredViewAsType(source, R.id.kedit_peopleSelectorSetting_title, "field 'kedit_peopleSelectorSetting_title'", KeyEditTextView.class);
        // The object section is three views: a LinearLayout container, a KeyValueView and a
        // ScrolGridView. The same triple repeats for teacher, student, studentCadres, patriarch
        // and theHouseCommittee.
        target.ll_peopleSelectorSetting_object = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_object, "field 'll_peopleSelectorSetting_object'", LinearLayout.class);
        target.kv_peopleSelectorSetting_object = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_object, "field 'kv_peopleSelectorSetting_object'", KeyValueView.class);
        target.gview_peopleSelectorSetting_object = Utils.findRequiredViewAsType(source, R.id.gview_peopleSelectorSetting_object, "field 'gview_peopleSelectorSetting_object'", ScrolGridView.class);
        target.ll_peopleSelectorSetting_teacher = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_teacher, "field 'll_peopleSelectorSetting_teacher'", LinearLayout.class);
        target.kv_peopleSelectorSetting_teacher = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_teacher, "field 'kv_peopleSelectorSetting_teacher'", KeyValueView.class);
        target.gview_peopleSelectorSetting_teacher = Utils.findRequiredViewAsType(source, R.id.gview_peopleSelectorSetting_teacher, "field 'gview_peopleSelectorSetting_teacher'", ScrolGridView.class);
        target.ll_peopleSelectorSetting_student = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_student, "field 'll_peopleSelectorSetting_student'", LinearLayout.class);
        target.kv_peopleSelectorSetting_student = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_student, "field 'kv_peopleSelectorSetting_student'", KeyValueView.class);
        target.gview_peopleSelectorSetting_student = Utils.findRequiredViewAsType(source, R.id.gview_peopleSelectorSetting_student, "field 'gview_peopleSelectorSetting_student'", ScrolGridView.class);
        target.ll_peopleSelectorSetting_studentCadres = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_studentCadres, "field 'll_peopleSelectorSetting_studentCadres'", LinearLayout.class);
        target.kv_peopleSelectorSetting_studentCadres = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_studentCadres, "field 'kv_peopleSelectorSetting_studentCadres'", KeyValueView.class);
        target.gview_peopleSelectorSetting_studentCadres = Utils.findRequiredViewAsType(source, R.id.gview_peopleSelectorSetting_studentCadres, "field 'gview_peopleSelectorSetting_studentCadres'", ScrolGridView.class);
        target.ll_peopleSelectorSetting_patriarch = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_patriarch, "field 'll_peopleSelectorSetting_patriarch'", LinearLayout.class);
        target.kv_peopleSelectorSetting_patriarch = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_patriarch, "field 'kv_peopleSelectorSetting_patriarch'", KeyValueView.class);
        target.gview_peopleSelectorSetting_patriarch = Utils.findRequiredViewAsType(source, R.id.gview_peopleSelectorSetting_patriarch, "field 'gview_peopleSelectorSetting_patriarch'", ScrolGridView.class);
        target.ll_peopleSelectorSetting_theHouseCommittee = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_theHouseCommittee, "field 'll_peopleSelectorSetting_theHouseCommittee'", LinearLayout.class);
        target.kv_peopleSelectorSetting_theHouseCommittee = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_theHouseCommittee, "field 'kv_peopleSelectorSetting_theHouseCommittee'", KeyValueView.class);
        target.gview_peopleSelectorSetting_theHouseCommittee = Utils.findRequiredViewAsType(source, R.id.gview_peopleSelectorSetting_theHouseCommittee, "field 'gview_peopleSelectorSetting_theHouseCommittee'", ScrolGridView.class);
        // The select-type section pairs its container and KeyValueView with a RadioGroup holding
        // two RadioButtons, single and multi.
        target.ll_peopleSelectorSetting_selectType = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_selectType, "field 'll_peopleSelectorSetting_selectType'", LinearLayout.class);
        target.kv_peopleSelectorSetting_selectType = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_selectType, "field 'kv_peopleSelectorSetting_selectType'", KeyValueView.class);
        target.rgrouprb_peopleSelectorSetting_selectType = Utils.findRequiredViewAsType(source, R.id.rgrouprb_peopleSelectorSetting_selectType, "field 'rgrouprb_peopleSelectorSetting_selectType'", RadioGroup.class);
        target.rb_peopleSelectorSetting_selectType_single = Utils.findRequiredViewAsType(source, R.id.rb_peopleSelectorSetting_selectType_single, "field 'rb_peopleSelectorSetting_selectType_single'", RadioButton.class);
        target.rb_peopleSelectorSetting_selectType_multi = Utils.findRequiredViewAsType(source, R.id.rb_peopleSelectorSetting_selectType_multi, "field 'rb_peopleSelectorSetting_selectType_multi'", RadioButton.class);
        // The max-number section has a RadioGroup with a "none" RadioButton. The "yes" option has
        // its own LinearLayout, RadioButton and an EditText for entering the number.
        target.ll_peopleSelectorSetting_maxNum = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_maxNum, "field 'll_peopleSelectorSetting_maxNum'", LinearLayout.class);
        target.kv_peopleSelectorSetting_maxNum = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_maxNum, "field 'kv_peopleSelectorSetting_maxNum'", KeyValueView.class);
        target.rgrouprb_peopleSelectorSetting_maxNum = Utils.findRequiredViewAsType(source, R.id.rgrouprb_peopleSelectorSetting_maxNum, "field 'rgrouprb_peopleSelectorSetting_maxNum'", RadioGroup.class);
        target.rb_peopleSelectorSetting_maxNum_none = Utils.findRequiredViewAsType(source, R.id.rb_peopleSelectorSetting_maxNum_none, "field 'rb_peopleSelectorSetting_maxNum_none'", RadioButton.class);
        target.ll_peopleSelectorSetting_maxNum_yes = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_maxNum_yes, "field 'll_peopleSelectorSetting_maxNum_yes'", LinearLayout.class);
        target.rb_peopleSelectorSetting_maxNum_yes = Utils.findRequiredViewAsType(source, R.id.rb_peopleSelectorSetting_maxNum_yes, "field 'rb_peopleSelectorSetting_maxNum_yes'", RadioButton.class);
        target.edit_peopleSelectorSetting_maxNum_yes = Utils.findRequiredViewAsType(source, R.id.edit_peopleSelectorSetting_maxNum_yes, "field 'edit_peopleSelectorSetting_maxNum_yes'", EditText.class);
        // The repeat-limit section is a container, a KeyValueView and a RadioGroup with "one" and
        // "multi" RadioButtons.
        target.ll_peopleSelectorSetting_repeatLimit = Utils.findRequiredViewAsType(source, R.id.ll_peopleSelectorSetting_repeatLimit, "field 'll_peopleSelectorSetting_repeatLimit'", LinearLayout.class);
        target.kv_peopleSelectorSetting_repeatLimit = Utils.findRequiredViewAsType(source, R.id.kv_peopleSelectorSetting_repeatLimit, "field 'kv_peopleSelectorSetting_repeatLimit'", KeyValueView.class);
        target.rgrouprb_peopleSelectorSetting_repeatLimit = Utils.findRequiredViewAsType(source, R.id.rgrouprb_peopleSelectorSetting_repeatLimit, "field 'rgrouprb_peopleSelectorSetting_repeatLimit'", RadioGroup.class);
        target.rb_peopleSelectorSetting_repeatLimit_one = Utils.findRequiredViewAsType(source, R.id.rb_peopleSelectorSetting_repeatLimit_one, "field 'rb_peopleSelectorSetting_repeatLimit_one'", RadioButton.class);
        target.rb_peopleSelectorSetting_repeatLimit_multi = Utils.findRequiredViewAsType(source, R.id.rb_peopleSelectorSetting_repeatLimit_multi, "field 'rb_peopleSelectorSetting_repeatLimit_multi'", RadioButton.class);
        // findRequiredView checks only that the id exists, not the type. The description names the
        // click method in the exception message if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_peopleSelectorSetting_exit, "method 'click'");
        view2131499914 = view;
        // DebouncingOnClickListener ignores a click that arrives before its reset has run on the
        // main thread, so a rapid double tap reaches doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both exit and preview call the same target.click with the clicked view, so click
                // must tell the two apart from that view, for example by its id.
                target.click(p0);
            }
        });
        // Preview is wired exactly like exit: looked up, stored for unbind, and routed to
        // target.click.
        view = Utils.findRequiredView(source, R.id.tv_peopleSelectorSetting_preview, "method 'click'");
        view2131499915 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Releases every reference the constructor created, so the views and listeners no longer hold
     * the activity. It is meant to be called once, when the activity's views are torn down.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and cleared before the fields are nulled, so a repeated call hits
        // the guard below instead of nulling the fields again.
        PeopleSelectorSettingAty target = this.target;
        // A second unbind on the same binding always throws, because the first call left
        // this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any activity code that reads these fields gets null. Touching them
        // after unbind would throw NullPointerException.
        target.kedit_peopleSelectorSetting_title = null;
        target.ll_peopleSelectorSetting_object = null;
        target.kv_peopleSelectorSetting_object = null;
        target.gview_peopleSelectorSetting_object = null;
        target.ll_peopleSelectorSetting_teacher = null;
        target.kv_peopleSelectorSetting_teacher = null;
        target.gview_peopleSelectorSetting_teacher = null;
        target.ll_peopleSelectorSetting_student = null;
        target.kv_peopleSelectorSetting_student = null;
        target.gview_peopleSelectorSetting_student = null;
        target.ll_peopleSelectorSetting_studentCadres = null;
        target.kv_peopleSelectorSetting_studentCadres = null;
        target.gview_peopleSelectorSetting_studentCadres = null;
        target.ll_peopleSelectorSetting_patriarch = null;
        target.kv_peopleSelectorSetting_patriarch = null;
        target.gview_peopleSelectorSetting_patriarch = null;
        target.ll_peopleSelectorSetting_theHouseCommittee = null;
        target.kv_peopleSelectorSetting_theHouseCommittee = null;
        target.gview_peopleSelectorSetting_theHouseCommittee = null;
        target.ll_peopleSelectorSetting_selectType = null;
        target.kv_peopleSelectorSetting_selectType = null;
        target.rgrouprb_peopleSelectorSetting_selectType = null;
        target.rb_peopleSelectorSetting_selectType_single = null;
        target.rb_peopleSelectorSetting_selectType_multi = null;
        target.ll_peopleSelectorSetting_maxNum = null;
        target.kv_peopleSelectorSetting_maxNum = null;
        target.rgrouprb_peopleSelectorSetting_maxNum = null;
        target.rb_peopleSelectorSetting_maxNum_none = null;
        target.ll_peopleSelectorSetting_maxNum_yes = null;
        target.rb_peopleSelectorSetting_maxNum_yes = null;
        target.edit_peopleSelectorSetting_maxNum_yes = null;
        target.ll_peopleSelectorSetting_repeatLimit = null;
        target.kv_peopleSelectorSetting_repeatLimit = null;
        target.rgrouprb_peopleSelectorSetting_repeatLimit = null;
        target.rb_peopleSelectorSetting_repeatLimit_one = null;
        target.rb_peopleSelectorSetting_repeatLimit_multi = null;

        // Each listener's anonymous class captures target. Clearing the listeners, and then the
        // stored views, removes the last links from those views back to the activity.
        view2131499914.setOnClickListener(null);
        view2131499914 = null;
        view2131499915.setOnClickListener(null);
        view2131499915 = null;
    }
}
