/*
 * Shows WorkingItemDataChild items in the shared personal_change_item layout, with only the name
 * on the left and the right text hidden. Items come from the base BaseRecyclerAdapter by position.
 * A tap on a row passes its item to the listener set through setOnItemClickListenner. A null item
 * leaves the holder untouched.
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
import com.dalsarex.welvenia_student.mvp.main.Model.WorkingItemDataChild;

public class CustomAdapter1  <T> extends BaseRecyclerAdapter{
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListenner mOnItemClickListenner;
    public CustomAdapter1(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        final ViewHoulder houlder= (ViewHoulder) holder;
        // The cast requires every item to be a WorkingItemDataChild.
        final WorkingItemDataChild somPeopleChangerItemChild= (WorkingItemDataChild) getItemData(position);
        if (somPeopleChangerItemChild!=null) {
            // Hidden on every bind because this list has no right-hand value.
            houlder.right_text.setVisibility(View.GONE);
            houlder.textView.setText(somPeopleChangerItemChild.getName());
            if (somPeopleChangerItemChild.getShow()==0){
                houlder.imgnext.setVisibility(View.GONE);
            }
            // The listener is set on each bind and captures the final item, so a recycled row
            // calls back with the item it now shows.
            houlder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the row is tapped. With no listener set, taps do nothing.
                    if (mOnItemClickListenner!=null){
                        mOnItemClickListenner.click(somPeopleChangerItemChild);
                    }
                }
            });
        }
    }

    class ViewHoulder  extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        private ImageView imgnext;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(final View itemView) {
            textView = itemView.findViewById(R.id.text_view);
            right_text=itemView.findViewById(R.id.right_text);
            llItem=itemView.findViewById(R.id.view_item);
            imgnext=itemView.findViewById(R.id.img_next);
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns tap handling off.
     */
    public void setOnItemClickListenner(OnItemClickListenner mOnItemClickListenner) {
        this.mOnItemClickListenner = mOnItemClickListenner;
    }

    public interface OnItemClickListenner{
        void click(WorkingItemDataChild dataChild);
    }
}
