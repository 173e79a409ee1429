/*
 * Presents a vertical list of text options with a close icon and reports either the chosen option
 * or a cancellation through OnListener. Options come from one of the setList overloads, and each
 * overload ends in the List variant, which replaces the adapter data. setSelect passes a position
 * on to the adapter. Choosing an item calls onSelected without dismissing the dialog, while the
 * close icon goes through onClick, where auto-dismiss applies.
 */
package com.dalsarex.welvenia.UI.Dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.adapter.SelectAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SelectDialog {

    public interface OnListener {
            void onSelected(BaseDialog dialog,String item,int position);
            void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {
        //是否自动关闭
        private boolean mAutoDismiss = true;
        private OnListener mListener;
        private TextView mTvtitle;
        private ImageView mImgClose;
        private RecyclerView mRv;
        private SelectAdapter mAdapter;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_select);
            mTvtitle = (TextView) findViewById(R.id.tv_title);
            mImgClose = (ImageView) findViewById(R.id.img_close);
            mRv=(RecyclerView)findViewById(R.id.rv);
            mRv.setItemAnimator(null);
            mImgClose.setOnClickListener(this);
            mAdapter=new SelectAdapter(R.layout.item_select,null);
            mRv.setLayoutManager(new LinearLayoutManager(getContext()));
            mRv.setAdapter(mAdapter);
            // Only taps on the child view with id tv_item count, so the adapter has to register
            // that child for child clicks before this handler fires.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.tv_item:
                            if (mListener!=null){
                                // The item is cast to String, so the data given to setList(List)
                                // is expected to hold strings.
                                mListener.onSelected(getDialog(),(String) mAdapter.getItem(position),position);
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
            // The close icon is the only view given this handler, so the view check below always
            // matches it.
            if (mAutoDismiss) {
                dismiss();
            }
            if (mListener != null) {
                if (view == mImgClose) {
                    mListener.onCancel(getDialog());
                }
            }
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Resolves each string resource id in order; for example, two ids become a two-element
         * list of their texts.
         */
        public Builder setList(int... ids){
            List<String> data=new ArrayList<String>(ids.length);
            for (int score : ids) {
                data.add(getString(score));
            }
            return setList(data);
        }

        /**
         * Arrays.asList gives a fixed-size list backed by the array, which is handed to the
         * adapter as it is.
         */
        public Builder setList(String... ids){
            return setList(Arrays.asList(ids));
        }

        public Builder setList(List data){
            mAdapter.setNewData(data);
            return this;
        }

        public Builder setSelect(int positions){
            mAdapter.setmSelePosition(positions);
            return this;
        }
    }


}
