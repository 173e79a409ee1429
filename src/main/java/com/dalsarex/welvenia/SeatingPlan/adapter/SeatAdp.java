/*
 * Shows a seating plan as a vertical list of seat rows. setSeatlsit stores a list of rows, where
 * each inner list is the seats of one row. onCreateViewHolder gives each position an empty
 * horizontal LinearLayout. onBindViewHolder fills that layout with one inflated seat view per
 * seat, showing the seat's label and avatar. setSeatlsit must run before the RecyclerView queries
 * the adapter, and it does not notify the RecyclerView of changes.
 */
package com.dalsarex.welvenia.SeatingPlan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 座次单个布局的适配器
 */

public class  SeatAdp extends RecyclerView.Adapter<SeatAdp.ViewHoulder> {

    private Context mcontext;
    private LayoutInflater inflater;
    /**
     * The outer index is the adapter position, one row each, and the inner list holds that row's
     * seats from left to right. It stays null until setSeatlsit is called, and getItemCount reads
     * its size.
     */
    private List<List<SeatBaseItemData>> seatlsit;

    public SeatAdp(Context context){
        mcontext=context;
        inflater=LayoutInflater.from(mcontext);
    }

    public void setSeatlsit(List<List<SeatBaseItemData>> seatlsit) {
        this.seatlsit = seatlsit;
    }

    @Override
    public ViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One position is one row of seats, side by side; the seats are added on bind.
        LinearLayout seatRow=new LinearLayout(mcontext);
        seatRow.setOrientation(LinearLayout.HORIZONTAL);
        // The holder wraps the bare row layout, which has no children yet, so its findViewById
        // lookups find nothing. Only the per-seat holders built on bind use the three fields.
        ViewHoulder viewHoulder=new ViewHoulder(seatRow);
        return viewHoulder;
    }

    @Override
    public void onBindViewHolder(ViewHoulder holder, int position) {
        List<SeatBaseItemData> seatBaseItemDatas=seatlsit.get(position);
        // Every seat in the inner list gets its own seat_viewhoulder view.
        LinearLayout seatRow=(LinearLayout) holder.itemView;
        // A recycled row still holds the seats of the row it showed before, so without clearing
        // them the old and new seats would pile up side by side.
        seatRow.removeAllViews();
        for (int i=0;i<seatBaseItemDatas.size();i++){
            SeatBaseItemData seat=seatBaseItemDatas.get(i);
            ViewHoulder seatHoulder=new ViewHoulder(inflater.inflate(R.layout.seat_viewhoulder,seatRow,false));
            // For example, row 3 and column 5 give the label "3排5列".
            seatHoulder.text_name.setText(seat.getRow()+"排"+seat.getCol()+"列");
            seatHoulder.text_title.setText(seat.getSn());
            ImageLoadUtils.load(mcontext, seatHoulder.rheadimage, seat.getUserimg());
            seatRow.addView(seatHoulder.itemView);
        }
    }

    @Override
    public int getItemCount() {
        return seatlsit.size();
    }

    /**
     * Serves both as the holder for a whole row and as a plain lookup of the three child views
     * inside each inflated seat view.
     */
    class ViewHoulder extends RecyclerView.ViewHolder{
       private final RImageView rheadimage;
       private final TextView text_title;
       private final TextView text_name;
        public ViewHoulder(View itemView) {
            super(itemView);
            text_title=(TextView) itemView.findViewById(R.id.text_title);
            text_name=(TextView) itemView.findViewById(R.id.text_name);
            rheadimage=(RImageView) itemView.findViewById(R.id.rheadimage);
        }
    }
}
