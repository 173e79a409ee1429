/*
 * Binds RecordChild items as spaced cells showing st, sp and an optional identifier, with a
 * divider after every cell except the last. Horizontal margins depend on how many items the
 * adapter holds, so all cells in one list share the same spacing.
 */
package com.dalsarex.welvenia_student.mvp.Notification_Students_Parents.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.RecordChild;

public class NotiStuParAdapter1 extends BaseQuickAdapter<RecordChild, BaseViewHolder> {


    public NotiStuParAdapter1(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordChild item) {

        TextView subject = helper.getView(R.id.text_subject);
        TextView subject_name = helper.getView(R.id.text_subject_name);
        TextView subject_ident = helper.getView(R.id.text_subject_ident);
        RelativeLayout relative = helper.getView(R.id.relative);
        View view = helper.getView(R.id.view_line);
        view.setVisibility(View.VISIBLE);

        // Identifier view is shown only when the item has an identifier, and hidden otherwise.
        if (!TextUtils.isEmpty(item.getIdentifi())) {
            subject_ident.setVisibility(View.VISIBLE);
            subject_ident.setText(item.getIdentifi());
        } else {
            subject_ident.setVisibility(View.GONE);
        }
        // A single-character st gets 14 raw pixels of left padding, since setPadding takes pixels;
        // getSt must not be null.
        if (item.getSt().length() == 1) {
            subject.setPadding(14, 0, 0, 0);
            subject.setText(item.getSt());
        } else {
            subject.setText(item.getSt());
        }

        subject_name.setText(item.getSp());
        // getAdapterPosition equals size minus one only for the last data item, which drops its
        // divider.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The cast requires relative's parent to be a LinearLayout. Sizes 2, 3 and 5 get 61, 31
        // and 16dp on each side, so 3 items give 31dp left and right; any other size leaves the
        // existing margins unchanged.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relative.getLayoutParams();
        if (getData().size() == 2) {
            int margin = DensityUtil.dip2px(mContext, 61);
            params.setMargins(margin, 0, margin, 0);
            relative.setLayoutParams(params);
        } else if (getData().size() == 3) {
            int margin = DensityUtil.dip2px(mContext, 31);
            params.setMargins(margin, 0, margin, 0);
            relative.setLayoutParams(params);
        } else if (getData().size() == 5) {
            int margin = DensityUtil.dip2px(mContext, 16);
            params.setMargins(margin, 0, margin, 0);
            relative.setLayoutParams(params);
        }
    }
}
