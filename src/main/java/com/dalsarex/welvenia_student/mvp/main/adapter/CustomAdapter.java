/*
 * Adapter on the shared BaseRecyclerAdapter that shows SOMPeopleChangerItemChild items as rows
 * with a left label, a right value and an optional next arrow. bindData takes the item for each
 * position from the base class through getItemData and fills the holder's views. A tap on a row
 * hands the bound item to the listener registered with setOnClikListenner, if there is one.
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

public class CustomAdapter  <T> extends BaseRecyclerAdapter{
    private Context context;
    private LayoutInflater inflater;
    private int type;
    private OnClikListenner mOnClikListenner;
    public void setType(int type){this.type=type;}
    public CustomAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder houlder= (ViewHoulder) holder;
        // Items must be SOMPeopleChangerItemChild, because the cast fails for any other type. A
        // null item returns early and leaves the row as it was last bound.
        final SOMPeopleChangerItemChild somPeopleChangerItemChild= (SOMPeopleChangerItemChild) getItemData(position);
        if (somPeopleChangerItemChild==null){
            return;
        }
            houlder.right_text.setText(somPeopleChangerItemChild.getRight());
            houlder.textView.setText(somPeopleChangerItemChild.getLeft());
        // A new listener is set on every bind and captures this item, so a recycled row reports
        // its current item and not an earlier one.
        houlder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, so one registered after binding
                // still receives taps.
                if (mOnClikListenner!=null){
                    mOnClikListenner.click(somPeopleChangerItemChild);
                }
            }
        });
        // The arrow shows only for a show value of 1. A value of 0, or any other value, hides it.
        if (somPeopleChangerItemChild.getShow()==1){
            houlder.img_next.setVisibility(View.VISIBLE);
        }else{
            houlder.img_next.setVisibility(View.GONE);
        }
    }

    class ViewHoulder  extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        private ImageView img_next;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(final View itemView) {
            textView = itemView.findViewById(R.id.text_view);
            right_text=itemView.findViewById(R.id.right_text);
            llItem=itemView.findViewById(R.id.view_item);
            img_next=itemView.findViewById(R.id.img_next);
        }
    }

    /**
     * Replaces any earlier listener. Passing null makes taps do nothing.
     */
    public void setOnClikListenner(OnClikListenner mOnClikListenner) {
        this.mOnClikListenner = mOnClikListenner;
    }

    public interface OnClikListenner{
        void click(SOMPeopleChangerItemChild dataChild);
    }
}
