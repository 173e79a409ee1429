/*
 * Shows a Trackrecord list as rows with a title, a name and a term line, or a single placeholder
 * row from nullrelative when the list is empty. mEmptyType acts as both a flag and a count. A
 * value of 1 adds the placeholder to getItemCount and makes every position report view type 1,
 * while 0 leaves only the real rows. setdatatrackrecords sets it, clears the old rows and sends
 * matching remove and insert notifications so the RecyclerView can animate the switch.
 */
package com.welvenia.teach.android.course.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.teach.android.course.Model.MainUser.Trackrecord;
import com.welvenia.teach.android.course.R;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used both as the placeholder's view type and as the amount added to the item count while the
     * placeholder shows.
     */
    private final int EMPLY_VIEW = 1;
    private int mEmptyType = 0;
    /**
     * Owned by the adapter and refilled by setdatatrackrecords; addAll copies the caller's
     * elements in, so later changes to the caller's list are not seen.
     */
    private final List<Trackrecord> mData;

    private Context context;
    private String typepass;
    private LayoutInflater inflater;


    public ExperienceAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
    }

    /**
     * The order keeps each notification matched to the count at that moment: old rows are removed,
     * then the placeholder is added or removed, then new rows are inserted. For example, 3 old
     * rows and 2 new ones remove 3 from 0 and then insert 2 at 0. 3 old rows and an empty list
     * remove 3 and then insert one placeholder at 0.
     */
    public void setdatatrackrecords(List<Trackrecord> repositories) {
        // 清空原有数据
        if (!mData.isEmpty()) {
            int itemCount = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, itemCount);
        }
        // 数据为空
        if (repositories == null || repositories.isEmpty()) {
            // The placeholder is inserted only when it is not already showing, so a second empty
            // update adds no extra row.
            if(mEmptyType != EMPLY_VIEW) {
                mEmptyType = EMPLY_VIEW;
                notifyItemInserted(0);
            }
        } else {
            // The placeholder at position 0 is removed before the real rows are inserted from
            // position 0.
            if (mEmptyType == EMPLY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(repositories);
            notifyItemRangeInserted(0, repositories.size());
        }

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than 1 inflates a data row; real rows report the default type 0 from
        // super.
        if(EMPLY_VIEW != i) {
            return new experienceviewhoulder(inflater.inflate(R.layout.experienceviewhoulder, viewGroup, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.nullrelative, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Placeholder rows need no binding. Data rows read mData at the same index, which lines up
        // because the placeholder and data rows are never counted together.
        if(EMPLY_VIEW != getItemViewType(i)) {
            experienceviewhoulder holder1 = (experienceviewhoulder) viewHolder;
        holder1.title.setText(mData.get(i).getTitle());
        holder1.jibie.setText(mData.get(i).getName());
        // The term line stays blank unless both start and end times are present; for example,
        // start A and end B gives 任职时间:A/B.
        if (mData.get(i).getStartTimeStr() == null && mData.get(i).getEndTimeStr() == null) {
            holder1.renzhitime.setText("");
        }
        if (mData.get(i).getStartTimeStr() == null) {
            holder1.renzhitime.setText("");
        }
        if (mData.get(i).getEndTimeStr() == null) {
            holder1.renzhitime.setText("");
        }
        if (mData.get(i).getStartTimeStr() != null && mData.get(i).getEndTimeStr() != null) {
            holder1.renzhitime.setText("任职时间" + ":" + mData.get(i).getStartTimeStr() + "/" + mData.get(i).getEndTimeStr());
        }

        }
    }

    @Override
    public int getItemViewType(int position) {
        if(mEmptyType == EMPLY_VIEW) {
            return EMPLY_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the real rows plus one while the placeholder shows; for example, 0 rows with
        // mEmptyType 1 gives 1, and 4 rows with mEmptyType 0 gives 4.
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
    }

    /**
     * Holds a data row's views; title, jibie and renzhitime are filled by onBindViewHolder.
     */
    class experienceviewhoulder extends RecyclerView.ViewHolder {


        private LinearLayout linears;
        private TextView title;
        private TextView jibie;
        private TextView renzhitime;
        private NullDataRelative nulldata;

        public experienceviewhoulder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            jibie = (TextView) view.findViewById(R.id.jibie);
            renzhitime = (TextView) view.findViewById(R.id.renzhitime);
            linears = (LinearLayout) view.findViewById(R.id.linears);
            nulldata = view.findViewById(R.id.nulldata);
        }
    }

    /**
     * Wraps the placeholder view inflated from nullrelative; onBindViewHolder leaves it as
     * inflated.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public ItemViewHolder(View itemView) {
            super(itemView);
            //数据空页面
        }
    }


    public void setEmpty() {
    }
}
