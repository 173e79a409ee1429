/*
 * Fills list rows with BusinessDataBean fields and reports taps on each row's left or right area.
 * getView reuses a recycled row when one is passed in and reads its ViewHolder from the view tag.
 * It then writes seven text fields in a fixed order and wires both areas to the listener given at
 * construction. A tap sends a click type of 1 or 2, the row position and the bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean.BusinessDataBean;

public class BusinessChannelAdp<T> extends BaseAdapter {

    private OnItemRootClickListener mListener;

    public BusinessChannelAdp(Context context, OnItemRootClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is cast to BusinessDataBean, so every item held by the base adapter must be
        // one.
        BusinessDataBean businessDataBean = (BusinessDataBean) getItem(position);
        BusinessChannelAdp.ViewHolder viewHolder;
        // A fresh row is inflated and its holder is stored as the tag. A recycled row already
        // carries its holder in the tag, and the else branch relies on that.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_channel_child, null);
            viewHolder = new BusinessChannelAdp.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BusinessChannelAdp.ViewHolder) convertView.getTag();
        }

        String sname = businessDataBean.getSname();
        String nature = businessDataBean.getNature();
        String fname = businessDataBean.getFname();
        String rtype = businessDataBean.getRtype();
        String stage = businessDataBean.getStage();
        String stype = businessDataBean.getStype();
        String time = businessDataBean.getTime();

        // The fields go into the columns in this order: sname, nature, fname, rtype, stage, stype
        // and then time, into tvCh1 to tvCh7.
        viewHolder.tvCh1.setText(sname);
        viewHolder.tvCh2.setText(nature);
        viewHolder.tvCh3.setText(fname);
        viewHolder.tvCh4.setText(rtype);
        viewHolder.tvCh5.setText(stage);
        viewHolder.tvCh6.setText(stype);
        viewHolder.tvCh7.setText(time);

        // Both listeners are replaced on every bind, so a recycled row reports the position and
        // bean it now shows. The left area sends 1 and the right area sends 2. A null listener
        // drops the tap.
        viewHolder.llChLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.setOnItemRootClickListener(1, position, businessDataBean);
            }
        });

        viewHolder.llChRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.setOnItemRootClickListener(2, position, businessDataBean);
            }
        });

        return convertView;
    }

    static public class ViewHolder {
        @BindView(R.id.root_view)
        LinearLayout root_view;
        @BindView(R.id.tv_ch_1)
        TextView tvCh1;
        @BindView(R.id.tv_ch_2)
        TextView tvCh2;
        @BindView(R.id.tv_ch_3)
        TextView tvCh3;
        @BindView(R.id.tv_ch_4)
        TextView tvCh4;
        @BindView(R.id.tv_ch_5)
        TextView tvCh5;
        @BindView(R.id.tv_ch_6)
        TextView tvCh6;
        @BindView(R.id.tv_ch_7)
        TextView tvCh7;
        @BindView(R.id.ll_ch_left)
        LinearLayout llChLeft;
        @BindView(R.id.ll_ch_right)
        LinearLayout llChRight;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for row taps: clickType is 1 for the left area and 2 for the right, and position is
     * the row index given to getView.
     */
    public interface OnItemRootClickListener {
        void setOnItemRootClickListener(int clickType, int position, BusinessDataBean bean);
    }
}
