/*
 * Shows QuantitativeData.Greaterdisciplinelist entries as one-line rows in a RecyclerView built on
 * BaseRecyclerAdapter. Each row has the point name on the left and its count, followed by 人次, on
 * the right. Rows have no click handling.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.QuantitativeData;

public class QuanativeAdapter<T> extends BaseRecyclerAdapter {
        private Context context;
        private LayoutInflater inflater;
        private int Type;

        public QuanativeAdapter(Context context) {
                this.context = context;
                inflater = LayoutInflater.from(context);
        }

        @Override
        protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
                // Every row uses the same single layout, whatever viewType is.
                return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
        }

        @Override
        public void bindData(BaseRecyclerViewHolder viewHolder, int position) {
                ViewHoulder holder = (ViewHoulder) viewHolder;
                // Items must be Greaterdisciplinelist. This method has no null check, so a null
                // item throws NullPointerException when it is read below.
                final QuantitativeData.Greaterdisciplinelist itemData = (QuantitativeData.Greaterdisciplinelist) getItemData(position);
                // Example: a kpScore of 5 shows "5人次".
                holder.right_text.setText(itemData.getKpScore()+"人次");
                // Appending "" passes setText a String; a null name is shown as the text "null".
                holder.textView.setText(itemData.getKpName()+"");
        }

        class ViewHoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
                private TextView textView, right_text;

                public ViewHoulder(View view) {
                        super(view);
                }

                @Override
                public void findView(View view) {
                        // Both ids come from personal_change_item, the layout inflated in
                        // onCreateRecyclerViewHolder.
                        textView = view.findViewById(R.id.text_view);
                        right_text = view.findViewById(R.id.right_text);
                }
        }

}
