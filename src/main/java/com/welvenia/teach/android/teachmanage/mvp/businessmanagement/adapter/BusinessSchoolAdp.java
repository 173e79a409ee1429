/*
 * Fills list rows with BusinessDataBean fields and reports taps on each row's left or right area.
 * getView reuses a recycled row when one is passed in and reads its ViewHolder from the view tag.
 * It writes eight text fields, level among them, and wires both areas to the listener given at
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

public class BusinessSchoolAdp<T> extends BaseAdapter {

    private OnItemRootClickListener mListener;

    public BusinessSchoolAdp(Context context, OnItemRootClickListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is cast to BusinessDataBean, so every item held by the base adapter must be
        // one.
        BusinessDataBean businessDataBean = (BusinessDataBean) getItem(position);
        BusinessSchoolAdp.ViewHolder viewHolder;
        // A fresh row is inflated and its holder is stored as the tag. A recycled row already
        // carries its holder in the tag, and the else branch relies on that.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_business_school_child, null);
            viewHolder = new BusinessSchoolAdp.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (BusinessSchoolAdp.ViewHolder) convertView.getTag();
        }

        String sname = businessDataBean.getSname();
        String nature = businessDataBean.getNature();
        String level = businessDataBean.getLevel();
        String fname = businessDataBean.getFname();
        String rtype = businessDataBean.getRtype();
        String stage = businessDataBean.getStage();
        String stype = businessDataBean.getStype();
        String time = businessDataBean.getTime();

        // Unlike the channel row, level sits third here, so tvSc4 to tvSc8 hold fname, rtype,
        // stage, stype and time.
        viewHolder.tvSc1.setText(sname);
        viewHolder.tvSc2.setText(nature);
        viewHolder.tvSc3.setText(level);
        viewHolder.tvSc4.setText(fname);
        viewHolder.tvSc5.setText(rtype);
        viewHolder.tvSc6.setText(stage);
        viewHolder.tvSc7.setText(stype);
        viewHolder.tvSc8.setText(time);

        // Both listeners are replaced on every bind, so a recycled row reports its current
        // position and bean. The left area sends 1, the right area sends 2, and a null listener
        // drops the tap.
        viewHolder.llScLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.setOnItemRootClickListener(1, position, businessDataBean);
            }
        });

        viewHolder.llScRight.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_sc_1)
        TextView tvSc1;
        @BindView(R.id.tv_sc_2)
        TextView tvSc2;
        @BindView(R.id.tv_sc_3)
        TextView tvSc3;
        @BindView(R.id.tv_sc_4)
        TextView tvSc4;
        @BindView(R.id.tv_sc_5)
        TextView tvSc5;
        @BindView(R.id.tv_sc_6)
        TextView tvSc6;
        @BindView(R.id.tv_sc_7)
        TextView tvSc7;
        @BindView(R.id.tv_sc_8)
        TextView tvSc8;
        @BindView(R.id.ll_sc_left)
        LinearLayout llScLeft;
        @BindView(R.id.ll_sc_right)
        LinearLayout llScRight;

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
