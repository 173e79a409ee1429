/*
 * Bubble popup listing five shortcut options, each forwarding to one listener method. It installs
 * a layout whose BubbleRelativeLayout background gets the leg, then fixes the window size and a
 * BOTTOM placement through setParam. Plain show(View) therefore opens it below the anchor. Every
 * option calls its listener method first and then dismisses the popup.
 */
package com.dalsarex.welvenia.Widget.PopWindow;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Widget.BubbleRelativeLayout;

/**
 * 常用选项气泡弹窗
 */

public class ComonOptionsPopup extends BubblePopupWindow {
    private OnOptionsSelectedListener mListener;

    public interface OnOptionsSelectedListener {
        void onToChangeDorm();
        void onToChangeClass();
        void onToChangeSociety();
        void onToAttendance();
        void onToComplaint();
    }

    public ComonOptionsPopup(Context ctx,OnOptionsSelectedListener l) {
        super(ctx);
        // Inflated with no parent, so the layout's root parameters are not applied; setParam
        // supplies the window size instead.
        View viewCon = LayoutInflater.from(ctx).inflate(R.layout.view_attcom_option_popup, null);
        setBubbleContentView(viewCon, (BubbleRelativeLayout) viewCon.findViewById(R.id.brlBackground));
        int w = DensityUtil.dip2px(ctx, 160);
        int h = DensityUtil.dip2px(ctx, 262);
        // The leg sits at 70% of the width, e.g. w = 320 px gives an offset of 224.
        setParam(w, h, (int) (w * 0.7), Gravity.BOTTOM);
        mListener = l;

        // Each handler calls mListener without a null check, so a non-null listener is required.
        getContentView().findViewById(R.id.linChangeDorm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onToChangeDorm();
                dismiss();
            }
        });
        getContentView().findViewById(R.id.linChangeClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onToChangeClass();
                dismiss();
            }
        });
        getContentView().findViewById(R.id.linChangeSociety).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onToChangeSociety();
                dismiss();
            }
        });
        getContentView().findViewById(R.id.attendance_options_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onToAttendance();
                dismiss();
            }
        });
        getContentView().findViewById(R.id.complaint_options_to_cl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onToComplaint();
                dismiss();
            }
        });

    }
}
