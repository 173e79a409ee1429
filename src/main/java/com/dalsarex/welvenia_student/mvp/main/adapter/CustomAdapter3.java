/*
 * Uses the same row layout as CustomAdapter to show the left and right strings of
 * SOMPeopleChangerItemChild items, but here the next arrow shows for every show value except 0.
 * Items come from the base adapter by position. A tap on a row hands the item to the listener from
 * setOnItemClickListenner, if one is set. A null item leaves the row untouched.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;

public class CustomAdapter3<T> extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListenner mOnItemClickListenner;
    public CustomAdapter3(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        final ViewHoulder houlder = (ViewHoulder) holder;
        // The cast requires SOMPeopleChangerItemChild items.
        final SOMPeopleChangerItemChild somPeopleChangerItemChild = (SOMPeopleChangerItemChild) getItemData(position);
        if (somPeopleChangerItemChild != null) {
            houlder.right_text.setText(somPeopleChangerItemChild.getRight());
            houlder.textView.setText(somPeopleChangerItemChild.getLeft());
            // A new listener on each bind captures this item, so a recycled row reports the item
            // it now displays.
            houlder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListenner != null) {
                        mOnItemClickListenner.click(somPeopleChangerItemChild);
                    }
                }
            });
            // Set both ways on every bind, so a recycled row never keeps an arrow state from an
            // earlier item. For example, show 2 gives VISIBLE here, though CustomAdapter hides the
            // arrow for that value, and show 0 gives GONE.
            houlder.imgNext.setVisibility(somPeopleChangerItemChild.getShow() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    class ViewHoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        ImageView imgNext;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(final View itemView) {
            textView = itemView.findViewById(R.id.text_view);
            right_text = itemView.findViewById(R.id.right_text);
            llItem = itemView.findViewById(R.id.view_item);
            imgNext = itemView.findViewById(R.id.img_next);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns taps off.
     */
    public void setOnItemClickListenner(OnItemClickListenner mOnItemClickListenner) {
        this.mOnItemClickListenner = mOnItemClickListenner;
    }

    public interface OnItemClickListenner {
        void click(SOMPeopleChangerItemChild dataChild);
    }
}
