/*
 * Wraps a BaseDialog in a DialogFragment so the support fragment manager shows and dismisses it. A
 * Builder, usually subclassed with itself as B, collects the content view and window settings.
 * create builds the dialog once from them, and show attaches a fragment holding that dialog.
 * Gravity, size and cancel settings also reach a dialog that is already built. The fragment
 * forwards its dismiss so the dialog's own listeners still run.
 */
package com.welvenia.basic.Widget.Dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.app.Dialog;

import butterknife.ButterKnife;

/**
 * Keeps a BaseDialog in the activity's fragment manager, so it is shown and dismissed with the
 * activity's life cycle. Dialogs are made with a Builder subclass: set the content view and window
 * settings, then show().
 */
public class MyDialogFragment extends DialogFragment {

    private static final String TAG = MyDialogFragment.class.getName();

    private BaseDialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null) {
            // Re-created by the system without its builder: there is nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            // onCreateDialog must return a dialog, so a plain one is handed back; with showsDialog
            // off it is not shown.
            return new Dialog(getActivity());
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface d) {
        super.onDismiss(d);
        if (dialog != null) {
            // The fragment makes itself the dialog's dismiss listener when it starts, replacing
            // the dialog's own. The event is passed on here so it still reaches the BaseDialog
            // listeners.
            dialog.onDismiss(d);
        }
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {
        private final FragmentActivity activity;
        private final Context context;
        private BaseDialog dialog;
        private MyDialogFragment fragment;
        private View contentView;
        private int themeId = 0;
        private int animStyle = BaseDialog.AnimStyle.DEFAULT;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
            this.context = activity;
        }

        public B setThemeStyle(int themeId) {
            this.themeId = themeId;
            return (B) this;
        }

        public B setContentView(int layoutId) {
            // Inflating against a FrameLayout without attaching lets the root's layout_width and
            // layout_height be read into its layout params.
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new android.widget.FrameLayout(context), false));
        }

        public B setContentView(View view) {
            this.contentView = view;
            // Binds the annotated fields of this builder, or of its subclass, to views inside the
            // content.
            ButterKnife.bind(this, view);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                // Sizes from the layout are taken only while the size is still WRAP_CONTENT. A
                // root with match_parent width turns width into MATCH_PARENT, while an earlier
                // setWidth(300) is kept.
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    width = lp.width;
                }
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    height = lp.height;
                }
            }
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            // Before create, the gravity is only stored and applied later. After create it goes
            // straight to the window.
            if (dialog != null) {
                dialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            applyWindowSize();
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            applyWindowSize();
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // Both are updated because the fragment applies its own flag to the dialog when it
            // starts, which would overwrite a value set only on the dialog.
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            if (fragment != null) {
                fragment.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        private void applyWindowSize() {
            if (dialog != null && dialog.getWindow() != null) {
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = width;
                params.height = height;
                dialog.getWindow().setAttributes(params);
            }
        }

        /** Makes the dialog (once) from the settings so far. */
        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("Dialog content view is not set");
            }
            if (dialog == null) {
                dialog = themeId == 0 ? new BaseDialog(context) : new BaseDialog(context, themeId);
                // The title feature is dropped before the content is set, because window features
                // must be requested first.
                dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(contentView);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                // A builder subclass that implements a BaseDialog listener interface is registered
                // as that listener automatically.
                if (this instanceof BaseDialog.OnShowListener) {
                    dialog.addOnShowListener((BaseDialog.OnShowListener) this);
                }
                if (this instanceof BaseDialog.OnDismissListener) {
                    dialog.addOnDismissListener((BaseDialog.OnDismissListener) this);
                }
                Window window = dialog.getWindow();
                if (window != null) {
                    // A transparent window background leaves only the content view's own
                    // background visible.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    if (animStyle != BaseDialog.AnimStyle.DEFAULT) {
                        window.setWindowAnimations(animStyle);
                    }
                    window.setGravity(gravity);
                    applyWindowSize();
                }
            }
            return dialog;
        }

        /** Shows the dialog through a MyDialogFragment of the activity. */
        public BaseDialog show() {
            create();
            // No fragment is added for an activity that is finishing, and the built dialog is
            // returned unshown.
            if (activity.isFinishing()) {
                return dialog;
            }
            // There is one fragment per builder, holding the same dialog, so repeated show calls
            // reuse it.
            if (fragment == null) {
                fragment = new MyDialogFragment();
                fragment.dialog = dialog;
            }
            // the fragment applies its own cancelable flag to the dialog when it starts
            fragment.setCancelable(cancelable);
            // A first show goes through the fragment manager under TAG. When the fragment is
            // already added and its dialog was hidden, the dialog is shown directly.
            if (!fragment.isAdded()) {
                fragment.show(activity.getSupportFragmentManager(), TAG);
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
            return dialog;
        }

        public void dismiss() {
            // Dismissing through an added fragment also removes it from the manager. State loss is
            // allowed, so this works after the activity has saved its state.
            if (fragment != null && fragment.isAdded()) {
                fragment.dismissAllowingStateLoss();
            } else if (dialog != null) {
                dialog.dismiss();
            }
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public FragmentActivity getActivity() {
            return activity;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public int getColor(int id) {
            return ContextCompat.getColor(context, id);
        }

        public <V extends View> V findViewById(int id) {
            // Returns null before a content view is set, and the cast to the caller's view type is
            // unchecked.
            return contentView == null ? null : (V) contentView.findViewById(id);
        }
    }
}
