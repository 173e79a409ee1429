/*
 * Shows a list of strings in a dialog and reports which row the user taps. The Builder inflates
 * the layout, wires a RecyclerView to a SelectAdapter, and offers chained setters for the list,
 * the highlighted position, the listener and auto-dismiss. A tap on a row's tv_item child calls
 * OnListener.onSelected with that row's string and index. A tap on the close icon goes through
 * onClick, which may dismiss the dialog and then calls onCancel. The setters work in any order
 * after construction, because the constructor creates the views and the adapter.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.dialogs.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelectDialog {

    /**
     * Callbacks receive the dialog itself so the caller can dismiss it; selecting a row does not
     * dismiss it here.
     */
    public interface OnListener {
        void onSelected(BaseDialog dialog,String item ,int position);
        void onCancel(BaseDialog dialog);
    }

    public static final class Builder
            extends MyDialogFragment.Builder<Builder>
            implements View.OnClickListener {

        private TextView mTvtitle ;
        private ImageView mImgClose ;
        private RecyclerView mRv ;

        private SelectAdapter mAdapter ;

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_select);

            mTvtitle = findViewById(R.id.tv_title);
            mImgClose = findViewById(R.id.img_close);
            mRv = findViewById(R.id.rv);
            // With item animations off, replacing the data through setList redraws the rows
            // without change animations.
            mRv.setItemAnimator(null);
            mImgClose.setOnClickListener(this);

            // The adapter starts with no data, so rows appear only after a setList overload runs.
            mAdapter = new SelectAdapter(R.layout.item_select,null);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Child clicks from any other view id are ignored.
                    if(view.getId() == R.id.tv_item){
                        if(mListener !=null){
                            mListener.onSelected(getDialog(),mAdapter.getItem(position) ,position);
                        }
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Only the close icon is wired to this method, so with auto-dismiss on, closing
            // dismisses the dialog before onCancel is delivered.
            if(mAutoDismiss){
                dismiss();
            }
            if(mListener != null && v == mImgClose){
                mListener.onCancel(getDialog());
            }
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
         * Resolves each string resource id in argument order; a call with no ids yields an empty
         * list and clears the rows.
         */
        public Builder setList(@StringRes int... ids) {
            List<String> list = new ArrayList<>(ids.length);
            for (int id : ids) {
                list.add(getString(id));
            }
            return setList(list);
        }
        public Builder setList(String... text) {
            return setList(Arrays.asList(text));
        }

        /**
         * Replaces the adapter's whole data set; the raw List must hold strings, since a row
         * selection passes getItem into a String parameter.
         */
        public Builder setList(List data) {
            mAdapter.setNewData(data);
            return this;
        }

        public Builder setSelect(int position){
            mAdapter.setmSelePosition(position);
            return this;
        }


    }


}
