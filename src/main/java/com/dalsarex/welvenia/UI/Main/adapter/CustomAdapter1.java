/*
 * Shows WorkingItemDataChild items in the shared personal_change_item layout, using only the left
 * text: the right text is hidden on every bind. The arrow is hidden when getShow is 0 and shown
 * for any other value, which differs from CustomAdapter, where only 1 shows it. A tap on the row
 * passes the bound item to OnItemClickListenner when one has been registered.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.WorkingItemDataChild;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class CustomAdapter1<T> extends BaseRecyclerAdapter {
    private OnItemClickListenner mOnItemClickListenner;
    private Context context;
    private LayoutInflater inflater;

    public CustomAdapter1(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        final ViewHoulder viewHoulder = (ViewHoulder) holder;
        // A null item leaves the recycled row untouched, including its old text and listener.
        final WorkingItemDataChild somPeopleChangerItemChild = (WorkingItemDataChild) getItemData(position);
        if (somPeopleChangerItemChild != null) {
            // The layout is shared with the two-column adapters, so the right column is explicitly
            // hidden each time.
            viewHoulder.right_text.setVisibility(View.GONE);
            viewHoulder.textView.setText(somPeopleChangerItemChild.getName());
            // Only exactly 0 hides the arrow; for example, a value of 2 shows it.
            if(somPeopleChangerItemChild.getShow() ==0){
                viewHoulder.imgnext.setVisibility(View.GONE);
            } else {
                viewHoulder.imgnext.setVisibility(View.VISIBLE);
            }
            // Captures this bind's item. The listener field is read when the tap happens, so
            // setting it after binding still takes effect.
            viewHoulder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListenner != null) {
                        mOnItemClickListenner.click(somPeopleChangerItemChild);
                    }
                }
            });
        }
    }

    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        private ImageView imgnext;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            textView = (TextView) v.findViewById(R.id.text_view);
            right_text = (TextView) v.findViewById(R.id.right_text);
            llItem = (LinearLayout) v.findViewById(R.id.view_item);
            imgnext = (ImageView) v.findViewById(R.id.img_next);
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops taps from being reported.
     */
    public void setOnItemClickListenner(OnItemClickListenner onItemClickListenner) {
        mOnItemClickListenner = onItemClickListenner;
    }

    /**
     * Receives the WorkingItemDataChild that was bound to the tapped row.
     */
    public interface OnItemClickListenner {
        void click(WorkingItemDataChild item);
    }
}
