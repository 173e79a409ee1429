/*
 * Connects HabitDialogActivity's fields and click handling to its layout. The constructor looks up
 * each id in the source view, assigns the matching activity field, and gives five of the views a
 * listener that forwards to target.onClick. unbind reverses this by clearing target, nulling every
 * bound field and detaching those listeners, and it throws if it is called a second time.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class HabitDialogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    private HabitDialogActivity target;

    /**
     * The five clickable views (look_record, save_rad, dontneed, submit_buttom and hidedialog, in
     * assignment order) are kept here so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View view2131496603;
    private View view2131498048;
    private View view2131493804;
    private View view2131498321;
    private View view2131494312;

    @UiThread
    public HabitDialogActivity_ViewBinding(HabitDialogActivity target) {
        // Uses the window's decor view as the source, so lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HabitDialogActivity_ViewBinding(final HabitDialogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType raises an error naming the given field if the id is absent or the
        // view has another type.
        target.recyclerpiceure = Utils.findRequiredViewAsType(source, R.id.picure_list, "field 'recyclerpiceure'", RecyclerView.class);
        target.texttime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'texttime'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.imgtext = Utils.findRequiredViewAsType(source, R.id.image_text, "field 'imgtext'", TextView.class);
        target.textdialog = Utils.findRequiredViewAsType(source, R.id.text_dialog, "field 'textdialog'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiofroup, "field 'radioGroup'", LinearLayout.class);
        // Clickable views are found once and then cast, so the same View object becomes the field,
        // is kept for unbind and receives the listener.
        view = Utils.findRequiredView(source, R.id.look_record, "field 'lookrecord' and method 'onClick'");
        target.lookrecord = Utils.castView(view, R.id.look_record, "field 'lookrecord'", Button.class);
        view2131496603 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onClick,
        // which then branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_rad, "field 'save_rad' and method 'onClick'");
        target.save_rad = Utils.castView(view, R.id.save_rad, "field 'save_rad'", Button.class);
        view2131498048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dontneed, "field 'dontneed' and method 'onClick'");
        target.dontneed = Utils.castView(view, R.id.dontneed, "field 'dontneed'", TextView.class);
        view2131493804 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are only looked up and cast, and nothing about them is kept
        // beyond the activity field.
        target.imagedialog2 = Utils.findRequiredViewAsType(source, R.id.image_dailog2, "field 'imagedialog2'", ImageView.class);
        target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_buttom, "field 'submit_buttom' and method 'onClick'");
        target.submit_buttom = Utils.castView(view, R.id.submit_buttom, "field 'submit_buttom'", Button.class);
        view2131498321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.constr_dialog_2 = Utils.findRequiredViewAsType(source, R.id.constr_dialog_2, "field 'constr_dialog_2'", ConstraintLayout.class);
        target.constr_dialog_1 = Utils.findRequiredViewAsType(source, R.id.constr_dialog_1, "field 'constr_dialog_1'", ConstraintLayout.class);
        target.textname = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hidedialog, "field 'textviewhide' and method 'onClick'");
        target.textviewhide = Utils.castView(view, R.id.hidedialog, "field 'textviewhide'", TextView.class);
        view2131494312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HabitDialogActivity target = this.target;
        // A second unbind fails loudly instead of doing nothing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any use of these activity fields sees null.
        target.recyclerpiceure = null;
        target.texttime = null;
        target.imageView = null;
        target.imgtext = null;
        target.textdialog = null;
        target.radioGroup = null;
        target.lookrecord = null;
        target.save_rad = null;
        target.dontneed = null;
        target.imagedialog2 = null;
        target.text_num = null;
        target.submit_buttom = null;
        target.constr_dialog_2 = null;
        target.constr_dialog_1 = null;
        target.textname = null;
        target.textviewhide = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        view2131496603.setOnClickListener(null);
        view2131496603 = null;
        view2131498048.setOnClickListener(null);
        view2131498048 = null;
        view2131493804.setOnClickListener(null);
        view2131493804 = null;
        view2131498321.setOnClickListener(null);
        view2131498321 = null;
        view2131494312.setOnClickListener(null);
        view2131494312 = null;
    }
}
