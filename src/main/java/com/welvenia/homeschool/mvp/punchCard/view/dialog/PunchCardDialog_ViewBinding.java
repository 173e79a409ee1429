/*
 * Connects PunchCardDialog's annotated fields and handlers to its views. Each required view is
 * looked up by id and cast into the dialog's field; click listeners forward to onViewClicked, and
 * text watchers forward to the two afterTextChanged handlers. Views that carry listeners, and the
 * watchers themselves, are kept in fields so that unbind can detach exactly those listeners and
 * then clear both the dialog's fields and its own references.
 */
package com.welvenia.homeschool.mvp.punchCard.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.homeschool.R;

public class PunchCardDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private PunchCardDialog target;

    /**
     * Only views given a listener are kept, because unbind needs them to detach it.
     */
    private View arrowDownView;
    private View sumView;
    private TextWatcher sumTextWatcher;
    private View contentView;
    private TextWatcher contentTextWatcher;
    private View photoAlbumView;
    private View photoOrVideoView;
    private View recordView;
    private View submitView;

    @UiThread
    public PunchCardDialog_ViewBinding(PunchCardDialog target) {
        // Searches the dialog window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PunchCardDialog_ViewBinding(final PunchCardDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.ib_arrow_down, "field 'mIbArrowDown' and method 'onViewClicked'");
        target.mIbArrowDown = Utils.castView(view, R.id.ib_arrow_down, "field 'mIbArrowDown'", ImageView.class);
        arrowDownView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before clicking is
        // re-enabled on the main thread, and this applies across all such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view only fills a field and gets no listener, so no reference to it is kept.
        target.mRlPunchCardSum = Utils.findRequiredViewAsType(source, R.id.rl_punch_card_sum, "field 'mRlPunchCardSum'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_punch_card_sum, "field 'mEtPuchCardSum' and method 'punchCardSumTextChanged'");
        target.mEtPuchCardSum = Utils.castView(view, R.id.et_punch_card_sum, "field 'mEtPuchCardSum'", EditText.class);
        sumView = view;
        // Only afterTextChanged forwards anything, matching the AFTER_TEXT_CHANGED callback the
        // handler asks for; the other two methods are left empty.
        sumTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.punchCardSumTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(sumTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_punch_card_content, "field 'mEtePunchCardContent' and method 'punchCardContentTextChanged'");
        target.mEtePunchCardContent = Utils.castView(view, R.id.et_punch_card_content, "field 'mEtePunchCardContent'", EditText.class);
        contentView = view;
        contentTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.punchCardContentTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(contentTextWatcher);
        view = Utils.findRequiredView(source, R.id.bt_photo_album, "field 'mBtPhotoAlbum' and method 'onViewClicked'");
        target.mBtPhotoAlbum = Utils.castView(view, R.id.bt_photo_album, "field 'mBtPhotoAlbum'", Button.class);
        photoAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_photo_or_video, "field 'mBtPhotoOrVideo' and method 'onViewClicked'");
        target.mBtPhotoOrVideo = Utils.castView(view, R.id.bt_photo_or_video, "field 'mBtPhotoOrVideo'", Button.class);
        photoOrVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_record, "field 'mBtRecord' and method 'onViewClicked'");
        target.mBtRecord = Utils.castView(view, R.id.bt_record, "field 'mBtRecord'", Button.class);
        recordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid gets no listener here; its content is managed by the PictureSelectorView built
        // in the dialog.
        target.mRvChooseFile = Utils.findRequiredViewAsType(source, R.id.rv_choose_file, "field 'mRvChooseFile'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rb_submit, "field 'mRbSubmit' and method 'onViewClicked'");
        target.mRbSubmit = Utils.castView(view, R.id.rb_submit, "field 'mRbSubmit'", RadioButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvIndividualUnit = Utils.findRequiredViewAsType(source, R.id.tv_individual_unit, "field 'mTvIndividualUnit'", TextView.class);
    }

    /**
     * A second call throws, because target is already null. Dialog fields are cleared first, then
     * listeners are removed through the stored view references.
     */
    @Override
    @CallSuper
    public void unbind() {
        PunchCardDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIbArrowDown = null;
        target.mRlPunchCardSum = null;
        target.mEtPuchCardSum = null;
        target.mEtePunchCardContent = null;
        target.mBtPhotoAlbum = null;
        target.mBtPhotoOrVideo = null;
        target.mBtRecord = null;
        target.mRvChooseFile = null;
        target.mRbSubmit = null;
        target.mTvIndividualUnit = null;

        arrowDownView.setOnClickListener(null);
        arrowDownView = null;
        ((TextView) sumView).removeTextChangedListener(sumTextWatcher);
        sumTextWatcher = null;
        sumView = null;
        ((TextView) contentView).removeTextChangedListener(contentTextWatcher);
        contentTextWatcher = null;
        contentView = null;
        photoAlbumView.setOnClickListener(null);
        photoAlbumView = null;
        photoOrVideoView.setOnClickListener(null);
        photoOrVideoView = null;
        recordView.setOnClickListener(null);
        recordView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
