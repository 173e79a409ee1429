/*
 * Shows one card per group in a RecyclerView: each PerForMaceItemData supplies a heading name and
 * a list of PerForMaceItemDatalist entries whose photo, name, role, phone and evaluation fill one
 * set of card views. onCreateViewHolder inflates permaceitemviewhouler, and the viewhoulder
 * constructor looks up the six views once. onBindViewHolder then writes into those cached views,
 * reading the group list given to the constructor. The evaluation text becomes the star count
 * through convertToFloat, which turns blank or unparsable text into a default instead of throwing.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItemData;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItemDatalist;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PerForMaceItemAdapter extends RecyclerView.Adapter<PerForMaceItemAdapter.viewhoulder>  {
   private Context context;
   private LayoutInflater layoutInflater;
   /**
    * The group list passed to the constructor; the adapter keeps no copy, so changes to it are
    * seen on the next bind.
    */
   private List<PerForMaceItemData> perForMaceItemDatas;
   /**
    * Overwritten on every bind with the entry list of the row being bound, so it only holds the
    * most recent row's entries.
    */
   private List<PerForMaceItemDatalist> perForMaceItemDatalists;
    private View view;
   /**
    * Last star value computed in onBindViewHolder; it is reused as scratch space on every bind.
    */
   private float da;

    public PerForMaceItemAdapter(Context context, List<PerForMaceItemData> perForMaceItemDatas) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.perForMaceItemDatas = perForMaceItemDatas;
        this.view=new View(context);
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        return new viewhoulder(layoutInflater.inflate(R.layout.permaceitemviewhouler, parent, false));

    }

    @Override
    public void onBindViewHolder(viewhoulder holder, int position) {
        holder.name_ganbu.setText(perForMaceItemDatas.get(position).getName());
        // The entries are looked up again on each bind because a recycled holder may have shown a
        // different group before.
        perForMaceItemDatalists = perForMaceItemDatas.get(position).getData();
        // Every entry writes to the same card views, so only the last entry in the list stays
        // visible; an empty list clears the card.
        if (perForMaceItemDatalists.isEmpty()) {
            // Each view is reset, so a recycled holder does not keep the previous group's photo,
            // text or stars.
            holder.imgIco_1.setImageDrawable(null);
            holder.tvName_1.setText("");
            holder.tvRole_1.setText("");
            holder.tvContent_1.setText("");
            holder.ratingBar.setStar(0);
        }
        for(int i=0;i<perForMaceItemDatalists.size();i++){

            ImageLoadUtils.load(context, holder.imgIco_1,perForMaceItemDatalists.get(i).getImg());
            holder.tvName_1.setText(perForMaceItemDatalists.get(i).getRealname());
            holder.tvRole_1.setText(perForMaceItemDatalists.get(i).getPname());
            holder.tvContent_1.setText(perForMaceItemDatalists.get(i).getPhone());
            // A blank or non-numeric evaluation falls back to 1, so such an entry shows one star
            // rather than none; "4.5" shows 4.5 stars.
            da=convertToFloat(perForMaceItemDatalists.get(i).getEvaluation(),1);
            holder.ratingBar.setStar(da);
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, so the view stays empty until real data is supplied.
        return perForMaceItemDatas==null?0:perForMaceItemDatas.size();

    }

    /**
     * 字符串转浮点数
     */
    public static float convertToFloat(String strFloat, float defaultVal) {
        // Null or "" returns the default before parsing is tried; convertToFloat(null, 1) gives 1.
        if (TextUtils.isEmpty(strFloat)) {
            return defaultVal;
        }

        // Starts from the default so a parse failure returns it unchanged; "abc" with default 1
        // gives 1, while "3" gives 3.0.
        float fResult = defaultVal;
        try {
            fResult = Float.parseFloat(strFloat);
        } catch (Exception ex) {
            // not a number: fall back to the default value
        }

        return fResult;
    }
 /**
  * Holds the views of one card, found once when the holder is created so binding does not search
  * the layout again.
  */
 class viewhoulder extends RecyclerView.ViewHolder{
        private TextView name_ganbu,tvName_1,tvRole_1,tvContent_1;
        private  RatingBar ratingBar;
        private RImageView imgIco_1;
     public viewhoulder(View itemView) {
         super(itemView);
         name_ganbu=itemView.findViewById(R.id.name_ganbu);
         tvName_1=itemView.findViewById(R.id.tvName_1);
         tvRole_1=itemView.findViewById(R.id.tvRole_1);
         tvContent_1=itemView.findViewById(R.id.tvContent_1);
         imgIco_1=itemView.findViewById(R.id.imgIco_1);
         ratingBar=itemView.findViewById(R.id.ratingbar);
     }
 }



}
