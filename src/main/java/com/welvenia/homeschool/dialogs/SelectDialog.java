/*
 * Shows a titled, single-column scrolling list of strings with a close icon, and reports either
 * the tapped row with its position or a close to an OnListener. Rows come from setList, which
 * accepts string resource ids, string varargs or a List; all three end in the adapter's
 * setNewData. setSelect passes a highlighted position to the adapter. Tapping a row does not
 * dismiss the dialog, while the close icon goes through onClick and dismisses by default.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Function：选择弹窗
 */
public final class SelectDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<SelectDialog.Builder>
            implements View.OnClickListener {

        private boolean mAutoDismiss = true;
        private TextView mTvtitle;
        private ImageView mImgClose;
        private RecyclerView mRv;
        private OnListener mListener;
        private SelectAdapter mAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_select);

            mTvtitle = (TextView) findViewById(R.id.tv_title);
            mImgClose = (ImageView) findViewById(R.id.img_close);
            mRv = (RecyclerView) findViewById(R.id.rv);
            // With no item animator, data or selection changes redraw rows at once instead of
            // animating them.
            mRv.setItemAnimator(null);
            mImgClose.setOnClickListener(this);

            mAdapter = new SelectAdapter(R.layout.item_select, null);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mAdapter);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // Only clicks on the tv_item child are reported; any other child id falls
                        // to the default branch and is ignored.
                        case R.id.tv_item:
                            if (mListener != null) {
                                mListener.onSelected(getDialog(), mAdapter.getItem(position), position);
                            }
                            break;

                        default:
                            break;
                    }

                }
            });
        }

        @Override
        public void onClick(View view) {
            // The close icon is the only view given this listener, and dismissal happens before
            // onCancel is called.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (view == mImgClose) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        public SelectDialog.Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public SelectDialog.Builder setListener(SelectDialog.OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Each argument is a string resource id resolved through getString, so two ids give a
         * two-item list in argument order.
         */
        public SelectDialog.Builder setList(int... datas) {
            List<String> stringList = new ArrayList<>(datas.length);
            for (int data : datas) {
                stringList.add(getString(data));
            }
            return setList(stringList);
        }

        public SelectDialog.Builder setList(String... datas) {
            // Arrays.asList gives a fixed-size list backed by the varargs array, and it is passed
            // on as is.
            return setList(Arrays.asList(datas));
        }

        /**
         * All three overloads end here, replacing whatever rows were shown before.
         */
        public SelectDialog.Builder setList(List data) {
            mAdapter.setNewData(data);
            return this;
        }

        /**
         * The index goes straight to the adapter; it is not checked here against the current list
         * size.
         */
        public SelectDialog.Builder setSelect(int select) {
            mAdapter.setmSelePosition(select);
            return this;
        }
    }

    public interface OnListener {

        /**
         * 选中条目时回调
         */
        void onSelected(BaseDialog dialog, String data,int position);

        /**
         * 点击取消时回调
         */
        void onCancel(BaseDialog dialog);
    }
}
