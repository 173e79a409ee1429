/*
 * Connects a RegisterAty's widgets to its fields and click handler, and later undoes that wiring.
 * The two-argument constructor looks up each view by id under the given root and stores it in the
 * activity's field, checking the type where one is given. For each clickable view it attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and keeps that view in a
 * private field. unbind must follow construction and may run only once: it clears the activity's
 * fields, removes each stored listener and drops the references, and a second call throws
 * IllegalStateException.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Widget.MyRadioButton;
import com.dalsarex.welvenia.R;

public class RegisterAty_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; the null check on it is how unbind detects a
     * repeated call.
     */
    private RegisterAty target;

    /**
     * These seven fields hold every view that got a listener so unbind can detach it; the
     * tv_privacy and iv_close views are kept only here, since no activity field is assigned for
     * them.
     */
    private View view2131298204;
    private View view2131305002;
    private View view2131296759;
    private View view2131305899;
    private View view2131298208;
    private View view2131305576;
    private View view2131298669;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole activity layout; the content view must already be set, or the required-view lookups
     * throw.
     */
    @UiThread
    public RegisterAty_ViewBinding(RegisterAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterAty_ViewBinding(final RegisterAty target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so a
        // mismatched layout fails at bind time rather than leaving a null field.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        // A view that is both a field and a click target is fetched once, then cast for the field
        // and reused for the listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.img_phone_clean, "field 'imgPhoneClean' and method 'onViewClicked'");
        target.imgPhoneClean = Utils.castView(view, R.id.img_phone_clean, "field 'imgPhoneClean'", ImageView.class);
        view2131298204 = view;
        // The debouncing listener filters rapid repeated taps before forwarding the click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onViewClicked, so that method has to tell the
                // source apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        view2131305002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edPwd = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'edPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        view2131296759 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_server, "field 'tvServer' and method 'onViewClicked'");
        target.tvServer = Utils.castView(view, R.id.tv_server, "field 'tvServer'", TextView.class);
        view2131305899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIvHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'mIvHeadBg'", ImageView.class);
        // The three bottom lines are bound as plain View with no type check, so a view of any
        // class with these ids is accepted.
        target.phoneBottomLine = Utils.findRequiredView(source, R.id.account_bottom_line, "field 'phoneBottomLine'");
        target.verificationBottomLine = Utils.findRequiredView(source, R.id.verification_bottom_line, "field 'verificationBottomLine'");
        target.pwdBottomLine = Utils.findRequiredView(source, R.id.pwd_bottom_line, "field 'pwdBottomLine'");
        view = Utils.findRequiredView(source, R.id.img_pw_clean, "field 'img_pw_clean' and method 'onViewClicked'");
        target.img_pw_clean = Utils.castView(view, R.id.img_pw_clean, "field 'img_pw_clean'", ImageView.class);
        view2131298208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ck_select_showPw = Utils.findRequiredViewAsType(source, R.id.ck_select_showPw, "field 'ck_select_showPw'", CheckBox.class);
        target.ck_select_protocol = Utils.findRequiredViewAsType(source, R.id.ck_select_protocol, "field 'ck_select_protocol'", CheckBox.class);
        target.identityTypeRG = Utils.findRequiredViewAsType(source, R.id.identity_type_rg, "field 'identityTypeRG'", RadioGroup.class);
        target.parentTypeRbtn = Utils.findRequiredViewAsType(source, R.id.parent_type_rbtn, "field 'parentTypeRbtn'", MyRadioButton.class);
        target.teacherTypeRbtn = Utils.findRequiredViewAsType(source, R.id.teacher_type_rbtn, "field 'teacherTypeRbtn'", MyRadioButton.class);
        target.studentTypeRbtn = Utils.findRequiredViewAsType(source, R.id.student_type_rbtn, "field 'studentTypeRbtn'", MyRadioButton.class);
        target.touristTypeRbtn = Utils.findRequiredViewAsType(source, R.id.tourist_type_rbtn, "field 'touristTypeRbtn'", MyRadioButton.class);
        // tv_privacy and iv_close only get a click listener; the description names just the
        // method, because nothing in the activity is assigned.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        view2131305576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131298669 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled first, so a second unbind fails
        // fast instead of clearing again.
        RegisterAty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any RegisterAty code that runs after unbind sees null in these
        // fields.
        target.edPhone = null;
        target.imgPhoneClean = null;
        target.edCode = null;
        target.tvGetCode = null;
        target.edPwd = null;
        target.btnNext = null;
        target.tvServer = null;
        target.mIvHeadBg = null;
        target.phoneBottomLine = null;
        target.verificationBottomLine = null;
        target.pwdBottomLine = null;
        target.img_pw_clean = null;
        target.ck_select_showPw = null;
        target.ck_select_protocol = null;
        target.identityTypeRG = null;
        target.parentTypeRbtn = null;
        target.teacherTypeRbtn = null;
        target.studentTypeRbtn = null;
        target.touristTypeRbtn = null;

        // Removing each listener also drops its captured reference to target; these calls rely on
        // the constructor having completed, because only then are all seven fields set.
        view2131298204.setOnClickListener(null);
        view2131298204 = null;
        view2131305002.setOnClickListener(null);
        view2131305002 = null;
        view2131296759.setOnClickListener(null);
        view2131296759 = null;
        view2131305899.setOnClickListener(null);
        view2131305899 = null;
        view2131298208.setOnClickListener(null);
        view2131298208 = null;
        view2131305576.setOnClickListener(null);
        view2131305576 = null;
        view2131298669.setOnClickListener(null);
        view2131298669 = null;
    }
}
