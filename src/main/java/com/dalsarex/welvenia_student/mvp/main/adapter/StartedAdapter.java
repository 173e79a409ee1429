/*
 * Shows each Mistakelist entry in a RecyclerView row: the base adapter asks
 * onCreateRecyclerViewHolder for holders, the holder's findView fills its two text fields, and
 * bindData writes the entry's name and a labelled score into them.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;

//已启动
public class StartedAdapter<T> extends BaseRecyclerAdapter {

    private LayoutInflater inflater;
    private Context context;

    public StartedAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means layout attributes declared on the row layout's root
        // element are not applied to the row.
        View view = inflater.inflate(R.layout.personal_change_item, null);
        return new ViewHoulder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder mholder, int position) {
        ViewHoulder holder = (ViewHoulder) mholder;
        Mistakelist mistakelist = (Mistakelist) getItemData(position);
        // A null entry skips binding, so a recycled row keeps showing whatever it displayed
        // before.
        if (mistakelist != null) {
            holder.textView.setText(mistakelist.getsName());
            // The score is appended to a fixed label, so a score of 5 shows as the label followed
            // directly by 5.
            holder.right_text.setText("责任值" + mistakelist.getScore());
        }
    }

    class ViewHoulder extends BaseRecyclerViewHolder {

        private TextView textView;
        private TextView right_text;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            textView = (TextView) itemView.findViewById(R.id.text_view);
            right_text = (TextView) itemView.findViewById(R.id.right_text);
        }
    }

}
