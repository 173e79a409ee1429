package com.welvenia.basic.Widget.Recorder.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment whose content is the layout setView names; its @BindView fields are bound
 * when the view is made and released when it goes.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private Unbinder unbinder;

    /**
     * Layout resource id of the dialog's content.
     */
    protected abstract int setView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound after inflation, so subclass code running after super.onViewCreated can use the
        // bound fields.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound fields, so callbacks that arrive later have to check them for
        // null.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so a second onDestroyView does not unbind twice.
            unbinder = null;
        }
    }
}
