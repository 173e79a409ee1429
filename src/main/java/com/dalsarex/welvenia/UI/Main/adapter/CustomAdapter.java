/*
 * Binds SOMPeopleChangerItemChild items into personal_change_item rows on top of
 * BaseRecyclerAdapter, which supplies items through getItemData and asks
 * onCreateRecyclerViewHolder for new rows. ViewHoulder holds the row's views, which are looked up
 * in findView. bindData fills the left and right text, shows the arrow only when getShow is 1, and
 * forwards a row tap to the OnClikListenner if one has been set.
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
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class CustomAdapter<T> extends BaseRecyclerAdapter {
    private OnClikListenner mOnClikListenner;

    private Context context;
    private LayoutInflater inflater;
    private int type;

    public void setType(int type) {
        this.type = type;
    }


    public CustomAdapter(Context context) {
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
        // A null item skips all binding, so a recycled row keeps its previous text, arrow state
        // and click listener.
        final SOMPeopleChangerItemChild somPeopleChangerItemChild = (SOMPeopleChangerItemChild) getItemData(position);
        if (somPeopleChangerItemChild != null) {
            viewHoulder.right_text.setText(somPeopleChangerItemChild.getRight());
            viewHoulder.textView.setText(somPeopleChangerItemChild.getLeft());
            // A new listener is attached on each bind so that it captures the item now at this
            // position. It reads mOnClikListenner at tap time, not at bind time.
            viewHoulder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClikListenner != null) {
                        mOnClikListenner.click(somPeopleChangerItemChild);
                    }
                }
            });
            // Any value other than exactly 1, such as 0, 2 or -1, hides the arrow.
            if (somPeopleChangerItemChild.getShow() != 1) {
                viewHoulder.img_next.setVisibility(View.GONE);
            } else {
                viewHoulder.img_next.setVisibility(View.VISIBLE);
            }


        }
    }

    /**
     * Keeps references to the row's text views, the clickable container and the arrow, so bindData
     * does not search the layout again.
     */
    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        private ImageView img_next;


        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            textView = (TextView) v.findViewById(R.id.text_view);
            right_text = (TextView) v.findViewById(R.id.right_text);
            llItem = (LinearLayout) v.findViewById(R.id.view_item);
            img_next = (ImageView) v.findViewById(R.id.img_next);
        }
    }

    /**
     * Can be set or replaced at any time; rows that are already bound use the new listener on
     * their next tap, because the click handler reads the field when it runs.
     */
    public void setOnClikListenner(OnClikListenner onClikListenner) {
        mOnClikListenner = onClikListenner;
    }

    /**
     * Receives the item object that was bound to the tapped row.
     */
    public interface OnClikListenner {
        void click(SOMPeopleChangerItemChild item);
    }
}
