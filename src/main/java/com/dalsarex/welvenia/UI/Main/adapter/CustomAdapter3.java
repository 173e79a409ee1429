/*
 * Binds SOMPeopleChangerItemChild items into personal_change_item rows, filling the left and right
 * text and forwarding row taps to OnItemClickListenner. It does the same work as CustomAdapter,
 * except that the arrow is hidden only when getShow is exactly 0, whereas CustomAdapter hides it
 * for anything but 1.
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

public class CustomAdapter3<T> extends BaseRecyclerAdapter {
    private OnItemClickListenner mOnItemClickListenner;
    private Context context;
    private LayoutInflater inflater;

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
        final ViewHoulder viewHoulder = (ViewHoulder) holder;
        // A null item skips binding, so the recycled row keeps its earlier text, arrow and
        // listener.
        final SOMPeopleChangerItemChild somPeopleChangerItemChild = (SOMPeopleChangerItemChild) getItemData(position);
        if (somPeopleChangerItemChild != null) {
            viewHoulder.right_text.setText(somPeopleChangerItemChild.getRight());
            viewHoulder.textView.setText(somPeopleChangerItemChild.getLeft());
            // The listener captures this bind's item and reads the listener field at tap time.
            viewHoulder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListenner != null) {
                        mOnItemClickListenner.click(somPeopleChangerItemChild);
                    }
                }
            });
            //展示为1时，显示右箭头，为0时则不显示箭头
            viewHoulder.imgNext.setVisibility(somPeopleChangerItemChild.getShow() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        ImageView imgNext;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            textView = (TextView) v.findViewById(R.id.text_view);
            right_text = (TextView) v.findViewById(R.id.right_text);
            llItem = (LinearLayout) v.findViewById(R.id.view_item);
            // Only the arrow view is not cast explicitly here; it is assigned to the ImageView
            // field directly.
            imgNext = v.findViewById(R.id.img_next);
        }
    }

    /**
     * Replaces any earlier listener. Null stops tap reporting.
     */
    public void setOnItemClickListenner(OnItemClickListenner onItemClickListenner) {
        mOnItemClickListenner = onItemClickListenner;
    }

    /**
     * Receives the SOMPeopleChangerItemChild bound to the tapped row.
     */
    public interface OnItemClickListenner {
        void click(SOMPeopleChangerItemChild item);
    }
}
