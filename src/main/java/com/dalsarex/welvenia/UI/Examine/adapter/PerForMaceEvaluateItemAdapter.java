/*
 * Binds the members of one evaluation group in one of two modes chosen by type: 2 shows a
 * read-only star rating and 1 shows an editable one. In mode 1, each star change writes an
 * evaluation code from "1" to "5" onto that row's item. The whole item list is then posted on the
 * default EventBus, which is how the result leaves the adapter. In both modes the stored
 * Evaluation string becomes stars through convertToFloat, with 1 as the fallback.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Model.MainUser.PerForMaceItemDatalist;
import com.dalsarex.welvenia.Model.MainUser.RadingList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 绩效考核  评价子类
 * */
public class PerForMaceEvaluateItemAdapter extends RecyclerView.Adapter<PerForMaceEvaluateItemAdapter.viewHoulder> {

    private Context context;
    private List<PerForMaceItemDatalist> perForMaceItemDatalists;
    private LayoutInflater inflater;
    /**
     * Position of the most recent bind, overwritten by every row; the rating listener reads it.
     */
    private int positionls;
    private List<RadingList> radinglist = new ArrayList<>();
    private RadingList rading;
    private RadingList rads;
    private float rating;//计分的分数
    private int type;
    private PerForMaceItemDatalist perForMaceItemDatalist;

    public PerForMaceEvaluateItemAdapter(Context context, List<PerForMaceItemDatalist> perForMaceItemDatalists) {
        this.context = context;
        this.perForMaceItemDatalists = perForMaceItemDatalists;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public PerForMaceEvaluateItemAdapter.viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHoulder(inflater.inflate(R.layout.peritemviewhoulder, parent, false));
    }


    @Override
    public void onBindViewHolder(final viewHoulder holder, int position) {
        positionls = position;
        PerForMaceItemDatalist performaceDataLists = perForMaceItemDatalists.get(position);
        if (type == 2) {
            holder.lineas.setVisibility(View.VISIBLE);
            holder.ral.setVisibility(View.GONE);
            // Type 2 shows the linear section and hides ral, loading the avatar with
            // default_avatar_bg as placeholder; the phone number fills the content text.
            ImageLoadUtils.load(context, holder.imgIco_2, performaceDataLists.getImg(), R.mipmap.default_avatar_bg);
            holder.tvName_2.setText(performaceDataLists.getRealname() );
            holder.tvRole_2.setText(performaceDataLists.getPname());


            holder.tvContent_2.setText(performaceDataLists.getPhone());
            String s = performaceDataLists.getEvaluation();
            // An empty or unparsable evaluation shows one star; for example "4" gives 4.0 stars
            // and "x" gives 1.0.
            float da = convertToFloat(s, 1f);
            holder.ratingBar2.setStar(da);
            holder.view_text.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            // Type 1 makes views visible and shows the ral section, which holds the editable
            // ratingBar.
            holder.views.setVisibility(View.VISIBLE);
            holder.lineas.setVisibility(View.GONE);
            holder.ral.setVisibility(View.VISIBLE);

            //holder来自RecyclerView.ViewHolder

            ImageLoadUtils.load(context, holder.imgIco_1, performaceDataLists.getImg());
            holder.tvName_1.setText(performaceDataLists.getRealname() );
            holder.tvRole_1.setText(performaceDataLists.getPname());


            holder.tvContent_1.setText(performaceDataLists.getPhone());

            String s = performaceDataLists.getEvaluation();
            float da = convertToFloat(s, 1f);
            // The stored evaluation sets the starting stars before the listener is attached.
            holder.ratingBar.setStar(da);

            // datali is captured by the listener, so each row's listener writes to its own item
            // even though datas is shared.
            final PerForMaceItemDatalist datali = perForMaceItemDatalists.get(position);
            if (position >= perForMaceItemDatalists.size()) position = perForMaceItemDatalists.size();
            if (position <= 0) position = 0;
            // datas is shared by every row, so the listener points it back at this row's item
            // before writing.
            datas = datali;
            // A new listener replaces the previous one on each bind, so a recycled holder writes
            // only to the item it currently shows.
            holder.ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    datas = datali;
                    // Only whole counts from 1 to 5 change the label and the evaluation; any other
                    // count matches no branch, yet the list is still posted.
                    if (RatingCount == 1) {
                        holder.gaibu.setText("不能胜任");
                        datas.setEvaluation("1");
                    } else if (RatingCount == 2) {
                        holder.gaibu.setText("有待改进");
                        datas.setEvaluation("2");
                    } else if (RatingCount == 3) {
                        holder.gaibu.setText("合格");
                        datas.setEvaluation("3");
                    } else if (RatingCount == 4) {
                        holder.gaibu.setText("优秀");
                        datas.setEvaluation("4");
                    } else if (RatingCount == 5) {
                        holder.gaibu.setText("卓越");
                        datas.setEvaluation("5");
                    }
                    PerForMaceItemDatalist datalist = perForMaceItemDatalists.get(positionls);
                    // The rated item is already in the list, so the list keeps its size.
                    // The whole list is posted on the default EventBus so a subscriber receives
                    // the current evaluations.
                    setRading(perForMaceItemDatalists);
                }
            });
        }

        // size is the last index, and the last row hides views and view_text; with 3 items, only
        // position 2 hides them.
        final int size = perForMaceItemDatalists.size() - 1;
        if (position == size) {
            holder.views.setVisibility(View.GONE);
            holder.view_text.setVisibility(View.GONE);
        }
    }

    private PerForMaceItemDatalist datas;

    public void setType(int type) {
        this.type = type;

    }

    public interface OnClick {//评价
        void onClick(int position);
    }

    /*
    * 获取计分的分数
    * */
    public float RatingCount() {
        return rating;
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list from the constructor, with one row per element.
        return perForMaceItemDatalists.size();
    }

    /**
     * Views are looked up once per holder; both sections are found in peritemviewhoulder, and type
     * decides which one is visible.
     */
    class viewHoulder extends RecyclerView.ViewHolder {
        private TextView tvName_1, name_ganbu, name_ganbu2;
        private TextView tvRole_1;
        private TextView tvContent_1;
        private RImageView imgIco_1;
        private TextView tvName_2;
        private TextView tvRole_2;
        private TextView tvContent_2;
        private RImageView imgIco_2;
        private RatingBar ratingBar;
        private RatingBar ratingBar2;
        private View view_text;
        private View views;
        private TextView gaibu;
        private LinearLayout ral, lineas;

        public viewHoulder(View itemView) {
            super(itemView);
            tvName_1 = (TextView) itemView.findViewById(R.id.tvName_1);
            tvRole_1 = (TextView) itemView.findViewById(R.id.lik);
            tvContent_1 = (TextView) itemView.findViewById(R.id.tvContent_1);
            imgIco_1 = (RImageView) itemView.findViewById(R.id.imgIco_1);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingbar);
            gaibu = (TextView) itemView.findViewById(R.id.gaijn);
            tvName_2 = (TextView) itemView.findViewById(R.id.tvName_2);
            tvRole_2 = (TextView) itemView.findViewById(R.id.tvRole_2);
            tvContent_2 = (TextView) itemView.findViewById(R.id.tvContent_2);
            imgIco_2 = (RImageView) itemView.findViewById(R.id.imgIco_1);
            ratingBar2 = (RatingBar) itemView.findViewById(R.id.ratingbar2);
            views = itemView.findViewById(R.id.views);
            view_text = itemView.findViewById(R.id.view_text);
            ral = (LinearLayout) itemView.findViewById(R.id.ra_1);
            lineas = (LinearLayout) itemView.findViewById(R.id.linear);

        }
    }


    public OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Posts the list itself rather than a copy, so a subscriber receives the items that hold the
     * evaluation codes just written.
     */
    public void setRading(List<PerForMaceItemDatalist> rading) {
        EventBus.getDefault().post(rading);
    }

    /**
     * Returns the parsed number, or defaultValue when the string is null, empty or fails to parse.
     * Parse failures are swallowed, so "abc" with a default of 1 gives 1.0.
     */
    public static float convertToFloat(String number, float defaultValue) {
        if (!TextUtils.isEmpty(number)) {
            try {
                defaultValue = Float.parseFloat(number);
            } catch (Exception e) {

            }
        }
        return defaultValue;
    }

}
