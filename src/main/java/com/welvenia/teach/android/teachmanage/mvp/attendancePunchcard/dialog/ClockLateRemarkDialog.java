/*
 * Collects a remark for an abnormal punch card. The constructor hands the picture RecyclerView to
 * a PictureSelectorView and wires the close icon and the submit button. The submit button does not
 * close the dialog: it passes the selected picture paths and the trimmed remark to the listener,
 * which calls closeDialog when it is done. The host must forward onActivityResult so that the
 * selector receives activity results.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

/**
 * Remark for an abnormal punch card (late, leave early, field...): a reason and pictures, handed on
 * by the button; picked pictures come back through onActivityResult.
 */
public class ClockLateRemarkDialog extends MyDialogFragment.Builder<ClockLateRemarkDialog> {

    private final TextView tvTitle;
    private final EditText etRemark;
    private final Button btClockLate;
    private final PictureSelectorView pictureSelectorView;
    /**
     * Set after construction and read only when the button is tapped, so it can be set or replaced
     * at any time before that.
     */
    private OnClickBtClockLateListener btClockLateListener;

    public interface OnClickBtClockLateListener {
        void onClick(View view, List<String> path, String remark);
    }

    public ClockLateRemarkDialog(FragmentActivity activity) {
        super(activity);
        setContentView(R.layout.teach_dialog_clock_late_remark);
        tvTitle = findViewById(R.id.tv_title);
        etRemark = findViewById(R.id.et_remark);
        btClockLate = findViewById(R.id.bt_clock_late);
        RecyclerView rvPicture = findViewById(R.id.rv_picture);
        pictureSelectorView = new PictureSelectorView(activity, rvPicture, 0);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btClockLate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing, and the dialog stays open either way.
                if (btClockLateListener != null) {
                    // The remark is trimmed, so input made only of spaces arrives with no
                    // characters.
                    btClockLateListener.onClick(v, pictureSelectorView.getSelectData(), etRemark.getText().toString().trim());
                }
            }
        });
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setEtRemarkHint(String hint) {
        etRemark.setHint(hint);
    }

    public void setBtClockLate(String text) {
        btClockLate.setText(text);
    }

    public void setBtClockLateListener(OnClickBtClockLateListener listener) {
        this.btClockLateListener = listener;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The public way for callers to dismiss, since the submit button leaves the dialog open.
     */
    public void closeDialog() {
        dismiss();
    }
}
