/*
 * Lists WorkingItemDataChild entries with the shared personal_change_item row. It shows only each
 * entry's name, hides the right-hand text, and shows the next arrow unless show is 0. bindData
 * gives each row a click handler that captures its entry and forwards it to the
 * OnItemClickListenner, if one is set at tap time. Rows are never cleared, so what a row shows
 * depends on each bind writing every field.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.WorkingItemDataChild;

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
        // The same row layout is used for every view type, as in the sibling adapters.
        ViewHoulder v = new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
        return v;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder houlder = (ViewHoulder) holder;
        // A null entry skips binding, so a reused row keeps its earlier name, arrow and handler.
        final WorkingItemDataChild somPeopleChangerItemChild = (WorkingItemDataChild) getItemData(position);
        if (somPeopleChangerItemChild != null) {
            // The right text is hidden on every bind, because the shared layout has a right column
            // this list does not use.
            houlder.right_text.setVisibility(View.GONE);
            houlder.textView.setText(somPeopleChangerItemChild.getName());
            // For example, a show value of 0 hides the arrow, while 1 or 2 show it. This differs
            // from CustomAdapter, which shows the arrow only for 1.
            if (somPeopleChangerItemChild.getShow() == 0) {
                houlder.imgnext.setVisibility(View.GONE);
            } else {
                houlder.imgnext.setVisibility(View.VISIBLE);
            }


            // The entry is final and captured, so the tap reports the entry bound here. The
            // listener is looked up only when the tap happens.
            houlder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListenner)
                        mOnItemClickListenner.click(somPeopleChangerItemChild);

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

        /**
         * Finds the shared layout's views. Here llItem carries the click and imgnext carries the
         * arrow state.
         */
        @Override
        public void findView(View root) {
            textView = (TextView) root.findViewById(R.id.text_view);
            right_text = (TextView) root.findViewById(R.id.right_text);
            llItem = (LinearLayout) root.findViewById(R.id.view_item);
            imgnext = (ImageView) root.findViewById(R.id.img_next);
        }
    }

    public interface OnItemClickListenner {
        void click(WorkingItemDataChild somPeopleChangerItemChild);
    }

    /**
     * May be called at any time, since rows read the field only when tapped.
     */
    public void setOnItemClickListenner(OnItemClickListenner onItemClickListenner) {
        mOnItemClickListenner = onItemClickListenner;
    }
}
