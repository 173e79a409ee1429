/*
 * Lists SomStatementItemReport entries with the shared personal_change_item row, writing each
 * entry's left and right texts and always showing the next arrow. What a tap does depends on type
 * and is decided when the tap happens, not when the row is bound. With type 1, it bundles
 * startTime and the entry's statu as queryStatu and hands them to
 * NewIntentUtil.haveResultNewActivity for StuSelfGrowCompletion with code 1. With type 2, a tap
 * does nothing. With any other type, the tap goes to the OnSomItemClickListenner. setType and
 * setStartTime can therefore change the behavior of rows that are already shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.SomStatementItemReport;
import com.welvenia.teach.android.teachmanage.mvp.Main.activity.StuSelfGrowCompletion;

public class CustomAdapter2<T> extends BaseRecyclerAdapter {
    private OnSomItemClickListenner mOnSomItemClickListenner;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The default 0 sends taps to the listener branch until setType is called.
     */
    private int type = 0;
    private String startTime;


    public CustomAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        ViewHoulder v = new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
        return v;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ViewHoulder houlder = (ViewHoulder) holder;
        // Binding has no null check, so every position must hold a non-null entry.
        final SomStatementItemReport somPeopleChangerItemChild = (SomStatementItemReport) getItemData(position);

        houlder.right_text.setText(somPeopleChangerItemChild.getRight());
        houlder.textView.setText(somPeopleChangerItemChild.getLeft());


        // statu is read once at bind time. A tap in type 1 therefore sends the value the entry had
        // when the row was last bound.
        final int state = somPeopleChangerItemChild.getStatu();
        somPeopleChangerItemChild.getShow();
        houlder.img_next.setVisibility(View.VISIBLE);
        // The handler is attached to the whole row view. Each bind replaces the previous handler,
        // so a reused row never keeps its old entry.
        houlder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type and startTime are fields read when the tap happens. For example, calling
                // setType(1) after the list is shown makes the next tap open the completion
                // screen. If setStartTime was never called, the bundle carries a null startTime.
                if (type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", startTime);
                    bundle.putInt("queryStatu", state);
                    NewIntentUtil.haveResultNewActivity(context, StuSelfGrowCompletion.class, 1, bundle);
                } else if (type == 2) {
                } else if (null != mOnSomItemClickListenner)
                    mOnSomItemClickListenner.onItemClick(v, somPeopleChangerItemChild, position);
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

        /**
         * Only the views bound by this adapter are looked up; the row container is reached through
         * itemView.
         */
        @Override
        public void findView(View root) {
            textView = (TextView) root.findViewById(R.id.text_view);
            right_text = (TextView) root.findViewById(R.id.right_text);
            img_next = (ImageView) root.findViewById(R.id.img_next);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int arg1, int position);
    }

    /**
     * Gets the tapped view, its entry and the position captured at bind time.
     */
    public interface OnSomItemClickListenner {
        void onItemClick(View v, SomStatementItemReport arg1, int position);
    }


    public void setOnSomItemClickListenner(OnSomItemClickListenner onSomItemClickListenner) {
        mOnSomItemClickListenner = onSomItemClickListenner;
    }


    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * Its value is only used by type 1 taps.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


}
