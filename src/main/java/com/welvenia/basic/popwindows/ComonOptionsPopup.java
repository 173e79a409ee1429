/*
 * Shows a bubble-shaped menu with five options: change dorm, change class, change society,
 * attendance and complaint. Each option forwards to one method of the listener passed in, then
 * closes the menu. Drawing and placement come from BubblePopupWindow, which gets the inflated
 * view, its bubble background and the size parameters.
 */
package com.welvenia.basic.popwindows;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Widget.BubbleRelativeLayout;

public class ComonOptionsPopup extends BubblePopupWindow {

    private ComonOptionsPopup.OnOptionsSelectedListener mListener;

    public ComonOptionsPopup(Context ctx, OnOptionsSelectedListener onOptionsSelectedListener) {
        super(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.view_attcom_option_popup, null);
        // The BubbleRelativeLayout found in the same inflated view is passed in as the bubble's
        // background, so the layout must contain brlBackground.
        setBubbleContentView(view, (BubbleRelativeLayout) view.findViewById(R.id.brlBackground));
        int width = DensityUtil.dip2px(ctx, 160);
        int height = DensityUtil.dip2px(ctx, 262);
        // Derived from the pixel width and truncated: if dip2px turns 160dp into 320 px, this
        // value is (int)(320 * 0.7) = 224.
        int vertical = (int) (width * 0.7);
        setParam(width, height, vertical, Gravity.BOTTOM);
        mListener = onOptionsSelectedListener;

        // All five handlers call the listener first and then dismiss, so the listener passed to
        // the constructor must not be null.
        getContentView().findViewById(R.id.linChangeDorm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToChangeDorm();
                dismiss();
            }
        });

        getContentView().findViewById(R.id.linChangeClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToChangeClass();
                dismiss();
            }
        });

        getContentView().findViewById(R.id.linChangeSociety).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToChangeSociety();
                dismiss();
            }
        });

        getContentView().findViewById(R.id.attendance_options_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToAttendance();
                dismiss();
            }
        });

        getContentView().findViewById(R.id.complaint_options_to_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToComplaint();
                dismiss();
            }
        });
    }

    /**
     * One callback per menu row; exactly one of them runs for each tap, just before the menu
     * closes.
     */
    public interface OnOptionsSelectedListener {
        void onToChangeDorm();
        void onToChangeClass();
        void onToChangeSociety();
        void onToAttendance();
        void onToComplaint();
    }
}
