/*
 * Shows a two-column grid of template cards and reports the card the user taps. The Builder fills
 * SeleTempAdapter with four empty TemplateBean items, so positions run 0 to 3. A tap passes its
 * position to OnListener.onSelected, then marks it selected in the adapter; setSelect marks one in
 * advance. The close icon is the only view wired to onClick.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.adapter.SeleTempAdapter;
import com.welvenia.homeschool.dialogs.beans.TemplateBean;

import java.util.ArrayList;
import java.util.List;

public final class VoteTemplateDialog {

    /**
     * onSelected gets the tapped grid position, 0 to 3 with the four items built in the
     * constructor.
     */
    public interface OnListener {
        void onCancel(BaseDialog dialog);
        void onSelected(BaseDialog dialog,int position);
    }


    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private  ImageView mImgClose;
        private  TextView mTvtitle;
        private  RecyclerView mRv;
        private  SeleTempAdapter mSeleTempAdapter;
        /**
         * Read only in onClick, so it governs the close icon; item taps never dismiss the dialog.
         */
        private boolean mAutoDismiss = true;
        private OnListener mListener;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_vote_template);
            mTvtitle = findViewById(R.id.tv_title);
            mImgClose = findViewById(R.id.img_close);
            mRv = findViewById(R.id.rv);
            // With no item animator, moving the selection redraws cards without RecyclerView's
            // default change animation.
            mRv.setItemAnimator(null);
            mImgClose.setOnClickListener(this);
            // TemplateBean has no fields, so these four blank objects only set how many cards the
            // grid shows.
            List<TemplateBean> list = new ArrayList<>();
            list.add(new TemplateBean());
            list.add(new TemplateBean());
            list.add(new TemplateBean());
            list.add(new TemplateBean());
            mSeleTempAdapter = new SeleTempAdapter(R.layout.item_template_mode, list);
            // Two spans: positions 0 and 1 form the top row, 2 and 3 the row below.
            mRv.setLayoutManager(new GridLayoutManager(getContext(),2));
            mRv.setAdapter(mSeleTempAdapter);
            mSeleTempAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The selection mark moves only inside this check, and after the listener
                    // call, so without a listener a tap changes nothing on screen.
                    if(mListener!=null){
                        mListener.onSelected(getDialog(),position);
                        mSeleTempAdapter.setSelePosition(position);
                    }
                }
            });

        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Preselects a card before showing, e.g. setSelect(1) marks the second card in the top
         * row.
         */
        public Builder setSelect(int position){
            mSeleTempAdapter.setSelePosition(position);
            return this;
        }

        @Override
        public void onClick(View view) {
            if (mAutoDismiss) {
                dismiss();
            }
            // Only the close icon is registered, so this view check matters only if onClick is
            // called with some other view.
            if (mListener != null  && view == mImgClose) {
                mListener.onCancel(getDialog());
            }
        }
    }
}
