/*
 * RecyclerView adapter for the nested seat list, one inner list per position. The row view is
 * built empty and filled at bind time with one inflated seat_viewhoulder per seat. The holder
 * class wraps both the bare row and each seat view.
 */
package com.dalsarex.welvenia_student.seating_plan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SeatAdp extends RecyclerView.Adapter<SeatAdp.ViewHoulder> {


    /**
     * Must be set before the RecyclerView asks for getItemCount, which reads its size; setSeatlsit
     * only swaps the reference and does not notify the RecyclerView.
     */
    private List<List<SeatBaseItemData>> seatlsit;
    private Context mcontext;
    private LayoutInflater inflater;

    public void setSeatlsit(List<List<SeatBaseItemData>> seatlsit) {
        this.seatlsit = seatlsit;
    }

    public SeatAdp(Context mcontext) {
        this.mcontext = mcontext;
        inflater = LayoutInflater.from(this.mcontext);
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One position is one row of seats, side by side; the seats are added on bind.
        LinearLayout seatRow = new LinearLayout(mcontext);
        seatRow.setOrientation(LinearLayout.HORIZONTAL);
        // The row holder's text and image fields are null here, because a bare LinearLayout has no
        // children with those ids; only the per-seat holders made in onBindViewHolder use them.
        ViewHoulder viewHoulder = new ViewHoulder(seatRow);
        return viewHoulder;
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, int position) {
        // Every seat in the row gets its own seat_viewhoulder view.
        List<SeatBaseItemData> list=seatlsit.get(position);
        LinearLayout seatRow=(LinearLayout) holder.itemView;
        // Clears a recycled row first; without this a reused row would keep the previous
        // position's seats and keep growing.
        seatRow.removeAllViews();
        for (int i=0;i<list.size();i++){
            SeatBaseItemData dataitem=list.get(i);
            ViewHoulder seat=new ViewHoulder(inflater.inflate(R.layout.seat_viewhoulder, seatRow, false));
            // Label is row then column, so row 3 and column 5 give "3排5列".
            seat.text_name.setText(dataitem.getRow()+"排"+dataitem.getCol()+"列");
            seat.text_title.setText(dataitem.getSn());
            ImageLoadUtils.load(mcontext,seat.rheadimage,dataitem.getUserimg());
            seatRow.addView(seat.itemView);
        }

    }

    @Override
    public int getItemCount() {
        return seatlsit.size();
    }

    class ViewHoulder extends RecyclerView.ViewHolder {


        private final TextView text_title;
        private final TextView text_name;
        private final RImageView rheadimage;

        public ViewHoulder(View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.text_title);
            text_name = itemView.findViewById(R.id.text_name);
            rheadimage = itemView.findViewById(R.id.rheadimage);

        }
    }
}
