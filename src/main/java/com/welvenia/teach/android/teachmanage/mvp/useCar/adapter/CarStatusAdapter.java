/*
 * Shows a row of selectable status chips built from CarStatusBean items and reports the selection
 * as a comma-joined string of state numbers. setDataList has to supply a list before the
 * RecyclerView asks for a count, because getItemCount reads it directly. Taps are ignored until
 * setButtonState sets a nonzero value. Each tap rewrites the checked flags across the whole list,
 * then calls the listener with the joined states and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarStatusBean;

import java.util.List;

public class CarStatusAdapter extends RecyclerView.Adapter<CarStatusAdapter.ViewHolder> {

    private Context mcontext;
    private List<CarStatusBean> dataList;
    /**
     * While this is 0, chip taps do nothing; setButtonState is the only way to change it.
     */
    private int buttonState = 0;
    /**
     * Recomputed on every tap, so it holds no state between clicks: 1 means the tapped chip's
     * state is exclusive.
     */
    private int tabState = 0;

    public CarStatusAdapter(Context mcontext) {
        this.mcontext = mcontext;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_combin_child, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarStatusBean bean = dataList.get(position);
        holder.tv_child_name.setText(bean.getSname());

        // A checked value of 1 draws the chip filled blue with white text; any other value draws
        // the normal grey style.
        if (bean.getChecked() == 1) {
            holder.tv_child_name.setBackgroundResource(R.drawable.bg_btn_blue_5);
            holder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.white));
        }else{
            holder.tv_child_name.setBackgroundResource(R.drawable.bg_button_normal);
            holder.tv_child_name.setTextColor(mcontext.getResources().getColor(R.color.color_666666));
        }

        holder.ll_child_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonState == 0) return;

                // States 1 and 3 are exclusive: tapping one of them makes it the only checked chip
                // in the list.
                if (bean.getState() == 1 || bean.getState() == 3) {
                    tabState = 1;
                }else{
                    tabState = 0;
                }


                if (tabState == 1) {
                    for (int i = 0; i < dataList.size(); i++) {
                        CarStatusBean carStatusBean = dataList.get(i);
                        if (i == position) {
                            carStatusBean.setChecked(1);

                        } else {
                            carStatusBean.setChecked(0);

                        }
                    }
                }else{
                    // Other states toggle, so several of them can be checked together.
                    if (bean.getChecked() == 1) {
                        bean.setChecked(0);
                    }else{
                        bean.setChecked(1);
                    }

                    // Any checked chip with state 1 or 3 is cleared, so exclusive states never
                    // combine with others. For example, tapping a state-2 chip while state 3 is
                    // selected leaves only state 2 checked.
                    for (int i = 0; i < dataList.size(); i++) {
                        CarStatusBean carStatusBean = dataList.get(i);
                        if (carStatusBean.getState() == 1 || carStatusBean.getState() == 3) {
                            carStatusBean.setChecked(0);
                        }
                    }
                }

                // Joins the checked chips' states in list order. For example, chips with states 2
                // and 4 checked give "2,4" once the trailing comma is cut, and no checked chip
                // gives "".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < dataList.size(); i++) {
                    CarStatusBean carStatusBean = dataList.get(i);
                    if (carStatusBean.getChecked() == 1) {
                        buffer.append(carStatusBean.getState()).append(",");
                    }
                }
                String s = buffer.toString();
                if (s.endsWith(",")) {
                    s = s.substring(0, s.length() - 1);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(s, position);
                }


                // A full refresh is needed because one tap can change the checked flag of several
                // rows, not just the tapped one.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The list is kept by reference and mutated in place by taps, so the caller's own list sees
     * the checked flags change.
     */
    public void setDataList(List<CarStatusBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setButtonState(int state){
        this.buttonState = state;
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_child_name;
        private LinearLayout ll_child_item;

        public ViewHolder(View view) {
            super(view);

            ll_child_item = (LinearLayout) view.findViewById(R.id.ll_child_item);
            tv_child_name = (TextView) view.findViewById(R.id.tv_child_name);

        }
    }



    /**
     * Optional; when no listener is set, taps still update the checks and redraw, but report
     * nothing.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener{


        void onItemClick(String states,int position);

    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    };

}
