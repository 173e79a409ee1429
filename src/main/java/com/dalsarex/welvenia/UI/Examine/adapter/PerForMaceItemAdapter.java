/*
 * Feeds a RecyclerView with one row per PerForMaceItemData. Each row shows the group name plus one
 * member's avatar, realname, pname and phone text, and a star rating. onBindViewHolder copies the
 * group's inner list into a shared field and writes its entries into the holder's views.
 * convertToFloat turns the text evaluation into the star value. Holders are created once in
 * onCreateViewHolder and reused by RecyclerView, so each bind must either set or clear every view.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Model.MainUser.PerForMaceItemData;
import com.dalsarex.welvenia.Model.MainUser.PerForMaceItemDatalist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PerForMaceItemAdapter extends RecyclerView.Adapter<PerForMaceItemAdapter.viewhoulder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<PerForMaceItemData> perForMaceItemDatas;
    private List<PerForMaceItemDatalist> perForMaceItemDatalists;

    private View view;
    private boolean isfalse;
    private float rating;


    /**
     * The list is kept by reference, so a caller that changes it must notify the adapter itself.
     * The inflater is taken once from the context and reused by onCreateViewHolder.
     */
    public PerForMaceItemAdapter(Context context, List<PerForMaceItemData> perForMaceItemDatas) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.perForMaceItemDatas = perForMaceItemDatas;
        view = new View(context);
    }


    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // passing the parent still lets the layout params from the XML apply.
        return new viewhoulder(layoutInflater.inflate(R.layout.permaceitemviewhouler, parent, false));
    }

    @Override
    public void onBindViewHolder(viewhoulder holder, final int position) {
        holder.name_ganbu.setText(perForMaceItemDatas.get(position).getName());
        // getData is read again on each bind and stored in a field, so the field holds the inner
        // list of whichever row was bound last.
        perForMaceItemDatalists = perForMaceItemDatas.get(position).getData();
        // Every pass writes to the same single set of views, so the last element of the list is
        // what stays on screen; an empty list clears those views.
        if (perForMaceItemDatalists.isEmpty()) {
            holder.imgIco_1.setImageDrawable(null);
            holder.tvName_1.setText("");
            holder.tvRole_1.setText("");
            holder.tvContent_1.setText("");
            holder.ratingBar.setStar(0);
        }
        for (int i = 0; i < perForMaceItemDatalists.size(); i++) {
            ImageLoadUtils.load(context,holder.imgIco_1,perForMaceItemDatalists.get(i).getImg());
            holder.tvName_1.setText(perForMaceItemDatalists.get(i).getRealname());
            holder.tvRole_1.setText(perForMaceItemDatalists.get(i).getPname());
            holder.tvContent_1.setText(perForMaceItemDatalists.get(i).getPhone());
            // An empty, null or non-numeric evaluation falls back to 1, so that member shows one
            // star; "3.5" gives 3.5.
            rating=convertToFloat(perForMaceItemDatalists.get(i).getEvaluation(),1);
            holder.ratingBar.setStar(rating);
        }
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives without
        // onBindViewHolder ever being called.
        return perForMaceItemDatas == null ? 0 : perForMaceItemDatas.size();
    }


    /**
     * String convert to float
     *
     * @param number     String
     * @param defaultVal If String convert to float is fail ,it is default value
     * @return float
     */
    public static float convertToFloat(String number, float defaultVal) {
        // Starts from defaultVal and replaces it only when TextUtils.isEmpty is false and
        // Float.parseFloat succeeds. For example, "4.2" gives 4.2f, while null, "" or "n/a" give
        // defaultVal.
        float result = defaultVal;
        if (!TextUtils.isEmpty(number)) {
            try {
                result = Float.parseFloat(number);
            } catch (Exception e) {
                // do nothing.
            }
        }
        return result;
    }

    /**
     * Looks up every child view once when the holder is made, so binds only set values; an id
     * missing from the row layout leaves that field null.
     */
    class viewhoulder extends RecyclerView.ViewHolder {

        private TextView name_ganbu;
        private RImageView imgIco_1;
        private TextView tvName_1;
        private TextView tvRole_1;
        private TextView tvContent_1;
        private RatingBar ratingBar;

        public viewhoulder(View itemView) {
            super(itemView);

            name_ganbu = (TextView)itemView. findViewById(R.id.name_ganbu);
            tvName_1 = (TextView) itemView.findViewById(R.id.tvName_1);
            tvRole_1 =(TextView) itemView.findViewById(R.id.tvRole_1);
            tvContent_1 = (TextView)itemView.findViewById(R.id.tvContent_1);
            imgIco_1 =(RImageView)itemView.findViewById(R.id.imgIco_1);
            ratingBar=(RatingBar)itemView. findViewById(R.id.ratingbar);
        }
    }
}
