/*
 * Wires a StudentPersonActivity to its layout. The constructor looks up each required view in the
 * source tree, casts it to the type of the matching activity field and stores it there. It also
 * attaches click listeners to five views that forward to handler methods on the activity. Those
 * five clickable views are also kept in this object's own fields so that unbind can later detach
 * their listeners. unbind may run only once; it clears both the activity's fields and those
 * listeners, leaving the activity's view fields null.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.TitileView;
import com.dalsarex.welvenia.Widget.TitleContentView;

public class StudentPersonActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; it is set to null by unbind, which is how a second unbind
     * is detected.
     */
    private StudentPersonActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; each is set once in
     * the constructor.
     */
    private View view2131758873;
    private View view2131758889;
    private View view2131758877;
    private View view2131758860;
    private View view2131756751;

    @UiThread
    public StudentPersonActivity_ViewBinding(StudentPersonActivity target) {
        // Uses the window's decor view as the search root, so every id must exist in the
        // activity's content and the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentPersonActivity_ViewBinding(final StudentPersonActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws an IllegalStateException naming the field when the id
        // is absent or the view has another type. A layout change that drops or retypes one of
        // these views therefore fails here at bind time rather than later.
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
        // A clickable view is first found as a plain View and then cast separately for the field;
        // the uncast reference is the one that gets the listener and is remembered for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_educational_background, "field 'll_educational_background' and method 'onEducationalClick'");
        target.ll_educational_background = Utils.castView(view, R.id.ll_educational_background, "field 'll_educational_background'", TitileView.class);
        view2131758873 = view;
        // The debouncing listener drops further clicks until the main thread has processed its
        // posted re-enable, so a quick double tap calls onEducationalClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEducationalClick();
            }
        });
        target.rcyclerViewEduBg = Utils.findRequiredViewAsType(source, R.id.rcyclerViewEduBg, "field 'rcyclerViewEduBg'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.credentials, "field 'credentials' and method 'onCredentialsClick'");
        target.credentials = Utils.castView(view, R.id.credentials, "field 'credentials'", TitileView.class);
        view2131758889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCredentialsClick();
            }
        });
        target.qualificationRecyclerview = Utils.findRequiredViewAsType(source, R.id.qualification_recyclerview, "field 'qualificationRecyclerview'", RecyclerView.class);
        // fraliyrRecord and, further down, SubmitCommit both call onCClick with the clicked view,
        // so one handler serves both and must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.fraliy_record, "field 'fraliyrRecord' and method 'onCClick'");
        target.fraliyrRecord = Utils.castView(view, R.id.fraliy_record, "field 'fraliyrRecord'", TitileView.class);
        view2131758877 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCClick(clickedView);
            }
        });
        target.framily_recyclerview = Utils.findRequiredViewAsType(source, R.id.framily_recyclerview, "field 'framily_recyclerview'", RecyclerView.class);
        // These two text views and the recycler views above are bound without handlers; they are
        // only filled or read by the activity.
        target.textBottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'textBottom'", TextView.class);
        target.textTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'textTop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_basic_information, "field 'll_basic_information' and method 'onBaseInfoClick'");
        target.ll_basic_information = Utils.castView(view, R.id.ll_basic_information, "field 'll_basic_information'", TitileView.class);
        view2131758860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBaseInfoClick();
            }
        });
        // Unlike the other clickable views, the submit view is cast to Button rather than
        // TitileView.
        view = Utils.findRequiredView(source, R.id.submit_commit, "field 'SubmitCommit' and method 'onCClick'");
        target.SubmitCommit = Utils.castView(view, R.id.submit_commit, "field 'SubmitCommit'", Button.class);
        view2131756751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the activity's fields
        // can still be reached after this.target is nulled.
        StudentPersonActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be released even if the activity
        // object lives on.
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
        target.ll_educational_background = null;
        target.rcyclerViewEduBg = null;
        target.credentials = null;
        target.qualificationRecyclerview = null;
        target.fraliyrRecord = null;
        target.framily_recyclerview = null;
        target.textBottom = null;
        target.textTop = null;
        target.ll_basic_information = null;
        target.SubmitCommit = null;

        // Removing each listener breaks the link from the view back to the activity through the
        // anonymous listener, and nulling the field drops this object's own hold on the view.
        view2131758873.setOnClickListener(null);
        view2131758873 = null;
        view2131758889.setOnClickListener(null);
        view2131758889 = null;
        view2131758877.setOnClickListener(null);
        view2131758877 = null;
        view2131758860.setOnClickListener(null);
        view2131758860 = null;
        view2131756751.setOnClickListener(null);
        view2131756751 = null;
    }
}
