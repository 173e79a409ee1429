/*
 * Shows a list dialog whose rows come from SelectAdapter inside a RecyclerView. Tapping a row's
 * text reports that row's string and position to OnListener without closing the dialog. Tapping
 * the close icon dismisses the dialog when auto-dismiss is on and then calls onCancel. Rows can be
 * set from string resource ids, varargs strings or a list, and setSelect passes a selected
 * position to the adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelectDialog {


    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private OnListener mListener;
        private boolean mAutoDismiss = true;

        private TextView mTvtitle;
        private ImageView mImgClose;
        private RecyclerView mRv;

        private SelectAdapter mAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_select);

            mTvtitle = (TextView)findViewById(R.id.tv_title);
            mImgClose = (ImageView)findViewById(R.id.img_close);
            mRv = (RecyclerView)findViewById(R.id.rv);

            // Item animations are turned off, so data changes redraw rows directly.
            mRv.setItemAnimator(null);

            mImgClose.setOnClickListener(this);

            // Starts with no data; setList fills it later.
            mAdapter = new SelectAdapter(R.layout.teach_item_rv_share_select,null);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mAdapter);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on a row's tv_item child are handled; the adapter item at that
                    // position is passed as the selected value.
                    switch (view.getId()){
                        case R.id.tv_item:
                                if(mListener != null){
                                    mListener.onSelected(getDialog(),mAdapter.getItem(position),position);
                                }
                                break;

                    }
                }
            });

        }


        @Override
        public void onClick(View v) {
            // Only the close icon has this listener, so v is always mImgClose here; the dialog
            // closes first when auto-dismiss is on, then the cancel is reported.
            if (mAutoDismiss) dismiss();

            if (mListener != null) {
                if (v == mImgClose)
                    mListener.onCancel(this.getDialog());
            }
        }


        /**
         * 设置自动关闭
         */
        public Builder setAutoDismiss(boolean aBoolean) {
            this.mAutoDismiss = aBoolean;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

          /**
         * 从资源文件中设置列表数据
         */
        public  Builder setList(int... id) {
            // Resolves each resource id to its string in order, then defers to the List overload.
            List<String> data = new ArrayList<>(id.length);
            for (int i = 0; i < id.length; i++)
                data.add(getString(id[i]));

            return setList(data);
        }

        /**
         * 设置列表数据
         */
        public  Builder setList(String... data) {
            // Arrays.asList wraps the array in a fixed-size list backed by it.
            return this.setList(Arrays.asList(data));
        }

        /**
         * 设置列表数据
         */
        public Builder setList(List data) {
            // Replaces the adapter's rows entirely.
            mAdapter.setNewData(data);

            return this;
        }


        public Builder setSelect(int position){

            // The position goes to the adapter as is; no range check is made here.
            mAdapter.setmSelePosition(position);

            return this;
        }

    }

    public interface OnListener {

        /**
         * 选择完毕
         *
         * @param dialog 对话框对象
         * @param data   数据对象
         * @param position 位置
         */
        void onSelected(BaseDialog dialog, String data,int position);

        /**
         * Called after the close icon is tapped.
         */
        void onCancel(BaseDialog dialog);
    }
}
