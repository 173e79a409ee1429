/*
 * Builds a dialog that shows the details of an abnormal attendance punch: a note naming the kind
 * of exception, the user's remark and a five-column grid of attached images. The constructor
 * inflates the layout and connects the grid to an adapter whose list starts empty. setData then
 * swaps in the punch's images, shows or hides the grid and fills both text views, returning the
 * builder for chaining. Tapping the close image dismisses the dialog.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.PunchCardExceptionFileAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsBean;
import com.welvenia.basic.Utils.decoration.RvSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public  class PushCardExceptionsDialog {

    /**
     * 推送考勤异常详情Dialog
     */
    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.tv_late_note)
        TextView mTvLateNote;
        @BindView(R.id.iv_close)
        ImageView mIvClose;
        @BindView(R.id.tv_push_card_remark)
        TextView mTvPushCardRemark;
        @BindView(R.id.rv_punch_card_exception_img)
        RecyclerView mRvPunchCardExceptionImg;
        /**
         * This adapter is created over mList and shared across calls, and setData replaces its
         * contents rather than creating a new adapter.
         */
        PunchCardExceptionFileAdapter mAdapter;
        List<String> mList;
        Context context;

        public Builder(FragmentActivity activity) {
            super(activity);
            context = activity;
            setContentView(R.layout.dialog_push_card_exceptions);
            mList = new ArrayList<>();
            mAdapter = new PunchCardExceptionFileAdapter(R.layout.item_punch_card_exception_file, mList);
            // The constructor uses this bound field straight after setContentView, so the views
            // must already be bound by then, or this line throws a NullPointerException.
            mRvPunchCardExceptionImg.setLayoutManager(new GridLayoutManager(activity, 5));
            // The spacing is the dp10 dimension resource converted to whole pixels by the int
            // cast.
            mRvPunchCardExceptionImg.addItemDecoration(new RvSpaceItemDecoration((int) activity.getResources().getDimension(R.dimen.dp10), 1));
            mRvPunchCardExceptionImg.setAdapter(mAdapter);
        }

        @OnClick(R.id.iv_close)
        public void onViewClicked(View view) {
            // Only iv_close is routed here, so any other id falls through the switch and does
            // nothing.
            switch (view.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
            }
        }

        /**
         * mData must be non-null, because its fields are read with no check.
         */
        public Builder setData(PushCardDetailsBean mData) {
            // The grid shows only when there is at least one image. For example, a null list or a
            // list of size 0 gives GONE, and a list of size 2 gives VISIBLE.
            mRvPunchCardExceptionImg.setVisibility(mData.imgs != null && mData.imgs.size() != 0 ? View.VISIBLE : View.GONE);
            mAdapter.setNewData(mData.imgs);
            // g stays empty for any checkstatus other than 1, 2, 4 or 5, so the late note is
            // cleared for those statuses.
            String g = "";

            // Each case fills the same remark format string with a different status label, so only
            // the inserted label differs between statuses.
            switch (mData.checkstatus) {
                case 1:
                    g =  getResources().getString(R.string.str_push_card_remark_format, context.getString(R.string.str_late));
                    break;
                case 2:
                    g =  getResources().getString(R.string.str_push_card_remark_format, context.getString(R.string.str_after_work));
                    break;
                case 4:
                    g =  getResources().getString(R.string.str_push_card_remark_format, context.getString(R.string.str_field_late));
                    break;
                case 5:
                    g =  getResources().getString(R.string.str_push_card_remark_format,context.getString(R.string.str_field_left_early));
                    break;
            }

            // A null or empty remark becomes an empty string, so a remark left over from an
            // earlier setData on the same builder is cleared.
            mTvPushCardRemark.setText(TextUtils.isEmpty(mData.remark) ? "" : mData.remark);
            mTvLateNote.setText(g);

            return this;
        }

    }
}
