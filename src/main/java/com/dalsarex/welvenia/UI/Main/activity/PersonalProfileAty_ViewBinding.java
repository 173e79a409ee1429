/*
 * Binds the views of a PersonalProfileAty screen to its fields, wires their click handlers, and
 * undoes both in unbind. The constructor finds each view by resource id inside a source view,
 * casts it to the field's widget type and stores it on the target. Seven of these views also get a
 * DebouncingOnClickListener that forwards to onCClick, onBaseInfoClick, onEducationalClick or
 * onProfessionalClick. Those seven are also kept in the view7f… fields so that unbind can detach
 * their listeners after it clears the target's fields. Bind once after the target's layout is in
 * place, and call unbind at most once.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.TitileView;
import com.dalsarex.welvenia.Widget.TitleContentView;

/**
 * Description:用户档案信息
 */

public class PersonalProfileAty_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. It is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private PersonalProfileAty target;
    /**
     * This and the next six fields hold the views that received click listeners. They are kept
     * only so unbind can remove those listeners, and each is assigned in the constructor right
     * before its listener is set.
     */
    private View view7f100f1b;
    private View view7f100f2b;
    private View view7f100f0c;
    private View view7f100f1d;
    private View view7f100f19;
    private View view7f100f25;
    private View view7f100a5f;

    @UiThread
    public PersonalProfileAty_ViewBinding(PersonalProfileAty target) {
        // Binds against the window's decor view, so the activity's content layout must already be
        // set, or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalProfileAty_ViewBinding(PersonalProfileAty target, View source) {
        this.target = target;

        View view;
        // The description names both the field and its handler, so an error message points at
        // whichever binding broke.
        view = Utils.findRequiredView(source, R.id.track_record, "field 'track_record' and method 'onCClick'");
        target.track_record = Utils.castView(view, R.id.track_record, "field 'track_record'", TitileView.class);
        view7f100f1b = view;
        // The debouncing listener ignores a tap that arrives while an earlier one is still being
        // handled. The clicked view is passed on so onCClick can tell apart its four sources: the
        // three record headers and the submit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCClick(p0);
            }
        });
        target.record_recyclerview = Utils.findRequiredViewAsType(source, R.id.record_recyclerview, "field 'record_recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ranning_record, "field 'ranning_record' and method 'onCClick'");
        target.ranning_record = Utils.castView(view, R.id.ranning_record, "field 'ranning_record'", TitileView.class);
        view7f100f2b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCClick(p0);
            }
        });
        target.ranning_recyclerview = Utils.findRequiredViewAsType(source, R.id.ranning_recyclerview, "field 'ranning_recyclerview'", RecyclerView.class);
        // The field recotd_rightim is bound to the id right_image, not to an id matching its own
        // name.
        target.recotd_rightim = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'recotd_rightim'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_basic_information, "field 'll_basic_information' and method 'onBaseInfoClick'");
        target.ll_basic_information = Utils.castView(view, R.id.ll_basic_information, "field 'll_basic_information'", TitileView.class);
        view7f100f0c = view;
        // onBaseInfoClick takes no argument, so the clicked view is dropped. The educational and
        // professional headers further down work the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaseInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.fraliy_record, "field 'fraliyrRecord' and method 'onCClick'");
        target.fraliyrRecord = Utils.castView(view, R.id.fraliy_record, "field 'fraliyrRecord'", TitileView.class);
        view7f100f1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCClick(p0);
            }
        });
        target.framily_recyclerview = Utils.findRequiredViewAsType(source, R.id.framily_recyclerview, "field 'framily_recyclerview'", RecyclerView.class);
        // The KeyValueView and TitleContentView rows from here on are bound for display only, and
        // none of them gets a listener.
        target.ll_sex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'll_sex'", KeyValueView.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", KeyValueView.class);
        target.wechat = Utils.findRequiredViewAsType(source, R.id.wechat, "field 'wechat'", KeyValueView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", KeyValueView.class);
        target.kvQQNumber = Utils.findRequiredViewAsType(source, R.id.kvQQNumber, "field 'kvQQNumber'", KeyValueView.class);
        target.marital_status = Utils.findRequiredViewAsType(source, R.id.marital_status, "field 'marital_status'", KeyValueView.class);
        target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", KeyValueView.class);
        target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", KeyValueView.class);
        target.native_place = Utils.findRequiredViewAsType(source, R.id.native_place, "field 'native_place'", KeyValueView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TitleContentView.class);
        target.domicile_location = Utils.findRequiredViewAsType(source, R.id.domicile_location, "field 'domicile_location'", TitleContentView.class);
        target.rcyclerViewEduBg = Utils.findRequiredViewAsType(source, R.id.rcyclerViewEduBg, "field 'rcyclerViewEduBg'", RecyclerView.class);
        target.textBottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'textBottom'", TextView.class);
        target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_educational_background, "field 'll_educational_background' and method 'onEducationalClick'");
        target.ll_educational_background = Utils.castView(view, R.id.ll_educational_background, "field 'll_educational_background'", TitileView.class);
        view7f100f19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEducationalClick();
            }
        });
        target.ll_teacher_certificate = Utils.findRequiredViewAsType(source, R.id.ll_teacher_certificate, "field 'll_teacher_certificate'", KeyValueView.class);
        target.ll_teacher_title = Utils.findRequiredViewAsType(source, R.id.ll_teacher_title, "field 'll_teacher_title'", KeyValueView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_professional_qualification, "field 'll_professional_qualification' and method 'onProfessionalClick'");
        target.ll_professional_qualification = Utils.castView(view, R.id.ll_professional_qualification, "field 'll_professional_qualification'", TitileView.class);
        view7f100f25 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProfessionalClick();
            }
        });
        // The submit button shares onCClick with the record headers, so that handler has to
        // recognise the submit_commit_teacher id as well.
        view = Utils.findRequiredView(source, R.id.submit_commit_teacher, "field 'SubmitCommit' and method 'onCClick'");
        target.SubmitCommit = Utils.castView(view, R.id.submit_commit_teacher, "field 'SubmitCommit'", Button.class);
        view7f100a5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCClick(p0);
            }
        });
        target.ll_other_cert = Utils.findRequiredViewAsType(source, R.id.ll_other_cert, "field 'll_other_cert'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and clears the field before anything else. A repeated call
        // then fails at once with IllegalStateException instead of touching an activity that was
        // already released.
        PersonalProfileAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views. After this the target's
        // view fields must not be used until the target is bound again.
        target.track_record = null;
        target.record_recyclerview = null;
        target.ranning_record = null;
        target.ranning_recyclerview = null;
        target.recotd_rightim = null;
        target.ll_basic_information = null;
        target.fraliyrRecord = null;
        target.framily_recyclerview = null;
        target.ll_sex = null;
        target.birthday = null;
        target.wechat = null;
        target.mobile = null;
        target.kvQQNumber = null;
        target.marital_status = null;
        target.country = null;
        target.nation = null;
        target.native_place = null;
        target.address = null;
        target.domicile_location = null;
        target.rcyclerViewEduBg = null;
        target.textBottom = null;
        target.textTop = null;
        target.ll_educational_background = null;
        target.ll_teacher_certificate = null;
        target.ll_teacher_title = null;
        target.recycler_view = null;
        target.ll_professional_qualification = null;
        target.SubmitCommit = null;
        target.ll_other_cert = null;

        // The anonymous listeners capture the target, so detaching them cuts that link from the
        // views. The fields are then cleared so this binding keeps no views either.
        view7f100f1b.setOnClickListener(null);
        view7f100f1b = null;
        view7f100f2b.setOnClickListener(null);
        view7f100f2b = null;
        view7f100f0c.setOnClickListener(null);
        view7f100f0c = null;
        view7f100f1d.setOnClickListener(null);
        view7f100f1d = null;
        view7f100f19.setOnClickListener(null);
        view7f100f19 = null;
        view7f100f25.setOnClickListener(null);
        view7f100f25 = null;
        view7f100a5f.setOnClickListener(null);
        view7f100a5f = null;
    }
}
