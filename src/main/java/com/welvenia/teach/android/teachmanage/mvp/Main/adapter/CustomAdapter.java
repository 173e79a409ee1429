/*
 * Lists SOMPeopleChangerItemChild entries through the project's BaseRecyclerAdapter, using the
 * personal_change_item row for every view type. bindData fetches the entry at the position, writes
 * its left and right texts, shows the next arrow only for a show value of 1, and sends row taps to
 * the listener set through setOnClikListenner. The listener field is read when the tap happens, so
 * it may be set before or after rows are bound.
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
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SOMPeopleChangerItemChild;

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
        // The view type is ignored, so every row uses the same layout and holder.
        ViewHoulder v = new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
        return v;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder houlder = (ViewHoulder) holder;
        // A null entry skips all binding, so a reused row keeps the texts, arrow state and click
        // handler from its earlier entry.
        final SOMPeopleChangerItemChild somPeopleChangerItemChild = (SOMPeopleChangerItemChild) getItemData(position);
        if (null != somPeopleChangerItemChild){
            houlder.right_text.setText(somPeopleChangerItemChild.getRight());
            houlder.textView.setText(somPeopleChangerItemChild.getLeft());
            // The handler captures the entry bound at this moment, so a tap reports that entry
            // even if the list changes later without a rebind.
            houlder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnClikListenner)
                        mOnClikListenner.click(somPeopleChangerItemChild);
                }
            });
            // Only a show value of exactly 1 shows the arrow. For example, 0 or 2 hides it.
            // CustomAdapter1 and CustomAdapter3 hide it only for 0.
            if (somPeopleChangerItemChild.getShow()!=1) {
                houlder.img_next.setVisibility(View.GONE);
            }else {
                houlder.img_next.setVisibility(View.VISIBLE);
            }
        }

    }

    class ViewHoulder extends BaseRecyclerViewHolder{
        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        private ImageView img_next;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up the row's views by id. Each id must exist in personal_change_item; otherwise
         * the field stays null and bindData throws NullPointerException.
         */
        @Override
        public void findView(View root) {
            textView = (TextView) root.findViewById(R.id.text_view);
            right_text = (TextView) root.findViewById(R.id.right_text);
            llItem = (LinearLayout) root.findViewById(R.id.view_item);
            img_next = (ImageView)root.findViewById(R.id.img_next);
        }
    }

    /**
     * Receives the tapped row's entry. It is called only when a listener has been set.
     */
    public interface OnClikListenner{
        void click(SOMPeopleChangerItemChild somPeopleChangerItemChild);
    }

    public void setOnClikListenner(OnClikListenner onClikListenner) {
        mOnClikListenner = onClikListenner;
    }
}
