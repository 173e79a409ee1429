/*
 * Looks up every view the fragment uses under the given root, stores each one in the fragment's
 * fields, and connects five clickable views to the fragment's single onClick handler. Each click
 * goes through a debouncing listener. The five clicked views are also kept in this object so
 * unbind can detach their listeners later. Create the binding once the fragment's layout exists.
 * unbind may run only once; afterwards every bound fragment field is null.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.view.fragment;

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
import com.welvenia.homeschool.mvp.utils.schooleducationHeadView;

public class TodayClockFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs. A null value means the bindings are already cleared,
     * which is how a second unbind call is detected and rejected.
     */
    private TodayClockFragment target;

    /**
     * These five fields keep the clickable views so unbind can remove their listeners. The
     * anonymous listeners capture the fragment, so leaving them attached would keep it reachable
     * through its views.
     */
    private View view7f090367;
    private View view7f090605;
    private View view7f090446;
    private View view7f090689;
    private View view7f0904cd;

    @UiThread
    public TodayClockFragment_ViewBinding(final TodayClockFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, so the raw View can be stored and
        // given a listener separately from the typed field.
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_view_s, "field 'recyclerView'", RecyclerView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.add_habit, "field 'linearLayout'", LinearLayout.class);
        target.linear_egg = Utils.findRequiredViewAsType(source, R.id.linear_egg, "field 'linear_egg'", LinearLayout.class);
        target.img_eggs = Utils.findRequiredViewAsType(source, R.id.img_eggs, "field 'img_eggs'", ImageView.class);
        target.text_egg = Utils.findRequiredViewAsType(source, R.id.text_egg, "field 'text_egg'", TextView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.schooled, "field 'headView'", schooleducationHeadView.class);
        // The field is filled with a LinearLayout from null_view, whatever its name suggests.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.null_view, "field 'imageView'", LinearLayout.class);
        target.recyclerpiceure = Utils.findRequiredViewAsType(source, R.id.picure_list, "field 'recyclerpiceure'", RecyclerView.class);

        target.texttime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'texttime'", TextView.class);
        target.imageView_dialog1 = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView_dialog1'", ImageView.class);
        target.imgtext = Utils.findRequiredViewAsType(source, R.id.image_text, "field 'imgtext'", TextView.class);
        target.textdialog = Utils.findRequiredViewAsType(source, R.id.text_dialog, "field 'textdialog'", EditText.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiofroup, "field 'radioGroup'", LinearLayout.class);

        // Lookup and cast are split so the untyped view can be kept in view7f090367 for unbinding,
        // while the fragment field gets the Button type.
        view = Utils.findRequiredView(source, R.id.look_record, "field 'lookrecord' and method 'onClick'");
        target.lookrecord = Utils.castView(view, R.id.look_record, "field 'lookrecord'", Button.class);
        view7f090367 = view;
        // A DebouncingOnClickListener drops a click that arrives before an earlier click has
        // finished being processed on the main thread, so a double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call the same onClick, so the fragment must tell them
                // apart by p0's id.
                target.onClick(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.save_rad, "field 'save_rad' and method 'onClick'");
        target.save_rad = Utils.castView(view, R.id.save_rad, "field 'save_rad'", Button.class);
        view7f090605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // dontneed is bound as a TextView, yet it is wired for clicks the same way as the buttons.
        view = Utils.findRequiredView(source, R.id.dontneed, "field 'dontneed' and method 'onClick'");
        target.dontneed = Utils.castView(view, R.id.dontneed, "field 'dontneed'", TextView.class);
        view7f090446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.imagedialog2 = Utils.findRequiredViewAsType(source, R.id.image_dailog2, "field 'imagedialog2'", ImageView.class);
        target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);

        view = Utils.findRequiredView(source, R.id.submit_buttom, "field 'submit_buttom' and method 'onClick'");
        target.submit_buttom = Utils.castView(view, R.id.submit_buttom, "field 'submit_buttom'", Button.class);
        view7f090689 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.constr_dialog_2 = Utils.findRequiredViewAsType(source, R.id.constr_dialog_2, "field 'constr_dialog_2'", ConstraintLayout.class);
        target.constr_dialog_1 = Utils.findRequiredViewAsType(source, R.id.constr_dialog_1, "field 'constr_dialog_1'", ConstraintLayout.class);
        target.textname = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textname'", TextView.class);

        // The field name textviewhide does not match the id hidedialog, which is the id the lookup
        // uses.
        view = Utils.findRequiredView(source, R.id.hidedialog, "field 'textviewhide' and method 'onClick'");
        target.textviewhide = Utils.castView(view, R.id.hidedialog, "field 'textviewhide'", TextView.class);
        view7f0904cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.Habitdialog1 = Utils.findRequiredViewAsType(source, R.id.habit_dialog_1, "field 'Habitdialog1'", ConstraintLayout.class);
        target.Habitdialog2 = Utils.findRequiredViewAsType(source, R.id.habit_dialog_2, "field 'Habitdialog2'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target locally and nulls the member before clearing fields, so any later unbind
        // call hits the exception.
        TodayClockFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the fragment from holding views after its layout is gone.
        // Reading a field after unbind gives null.
        target.recyclerView = null;
        target.linearLayout = null;
        target.linear_egg = null;
        target.img_eggs = null;
        target.text_egg = null;
        target.headView = null;
        target.imageView = null;
        target.recyclerpiceure = null;
        target.texttime = null;
        target.imageView_dialog1 = null;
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
        target.Habitdialog1 = null;
        target.Habitdialog2 = null;

        // Detaching each listener releases the reference its anonymous class holds to the
        // fragment. The stored view reference is then dropped as well.
        view7f090367.setOnClickListener(null);
        view7f090367 = null;
        view7f090605.setOnClickListener(null);
        view7f090605 = null;
        view7f090446.setOnClickListener(null);
        view7f090446 = null;
        view7f090689.setOnClickListener(null);
        view7f090689 = null;
        view7f0904cd.setOnClickListener(null);
        view7f0904cd = null;
    }
}
