/*
 * Lists SomStatementItemReport entries in personal_change_item rows with the arrow always shown,
 * and routes each tap according to the mode set through setType. In mode 1, a tap opens
 * StuSelfGrowCompletion for a result with request code 1, passing the start time from setStartTime
 * and the item's status. In mode 2, taps do nothing. In any other mode, the view, item and
 * position go to OnSomItemClickListenner. The mode and start time are read when the tap happens,
 * so changing them after rows are bound still affects those rows.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SomStatementItemReport;
import com.dalsarex.welvenia.UI.Main.activity.StuSelfGrowCompletion;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class CustomAdapter2<T> extends BaseRecyclerAdapter {
    private OnSomItemClickListenner mOnSomItemClickListenner;

    private Context context;
    private LayoutInflater inflater;
    /**
     * The default of 0 means taps go to OnSomItemClickListenner until setType picks another mode.
     */
    private int type = 0;
    private String startTime;
    private OnItemClickListener onItemClickListener = null;

    public CustomAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
    }

    @Override
    public void bindData(final BaseRecyclerViewHolder holder, final int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        // This method needs a non-null item at every position, because it calls the item's getters
        // directly without a guard.
        final SomStatementItemReport somPeopleChangerItemChild = (SomStatementItemReport) getItemData(position);
        viewHoulder.right_text.setText(somPeopleChangerItemChild.getRight());
        viewHoulder.textView.setText(somPeopleChangerItemChild.getLeft());
        // The status is captured at bind time, so the value put into the bundle is the one the
        // item had when it was last bound.
        final int state = somPeopleChangerItemChild.getStatu();
        somPeopleChangerItemChild.getShow();
        viewHoulder.img_next.setVisibility(View.VISIBLE);

        // The whole row view receives the click, not an inner container as in the sibling
        // adapters.
        viewHoulder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, after setType(1) and setStartTime(s), tapping an item whose status
                // is 3 starts the activity with startTime=s and queryStatu=3 under request code 1.
                // If setStartTime was never called, the start time is null.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", startTime);
                    bundle.putInt("queryStatu", state);
                    NewIntentUtil.haveResultNewActivity(context, StuSelfGrowCompletion.class, 1, bundle);
                } else if (type != 2 && mOnSomItemClickListenner != null) {
                    // The position passed here is the one captured when the row was bound, not
                    // re-read when the tap happens.
                    mOnSomItemClickListenner.onItemClick(v, somPeopleChangerItemChild, position);
                }
            }

        });

    }

    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView;
        private TextView right_text;
        private ImageView img_next;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            textView = (TextView) v.findViewById(R.id.text_view);
            right_text = (TextView) v.findViewById(R.id.right_text);
            img_next = (ImageView) v.findViewById(R.id.img_next);
        }
    }


    public void setOnItemClickListener(CustomAdapter2.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnSomItemClickListenner(OnSomItemClickListenner listenner) {
        this.mOnSomItemClickListenner = listenner;
    }

    /**
     * Read only in mode 1, at the moment of a tap.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * 1 opens the completion screen, 2 disables taps, and any other value delegates to
     * OnSomItemClickListenner.
     */
    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int status, int position);
    }

    /**
     * Receives the tapped view, the bound report and its bind-time position.
     */
    public interface OnSomItemClickListenner {
        void onItemClick(View view, SomStatementItemReport somStatementItemReport, int position);
    }
}
