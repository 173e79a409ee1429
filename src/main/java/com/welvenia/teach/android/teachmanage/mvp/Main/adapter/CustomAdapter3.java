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

/**
 * Same as CustomAdapter except that the arrow rule is getShow() == 0 → hidden.
 */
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
        // A null parent means the root layout params in the XML are not applied.
        ViewHoulder v = new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
        return v;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder houlder = (ViewHoulder) holder;
        final SOMPeopleChangerItemChild somPeopleChangerItemChild = (SOMPeopleChangerItemChild) getItemData(position);
        // A null item leaves the recycled row's previous text, listener and arrow in place.
        if (null != somPeopleChangerItemChild){
            houlder.right_text.setText(somPeopleChangerItemChild.getRight());
            houlder.textView.setText(somPeopleChangerItemChild.getLeft());
            houlder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the listener can be set after binding.
                    if (null != mOnItemClickListenner)
                        mOnItemClickListenner.click(somPeopleChangerItemChild);
                }
            });
            // Only 0 hides the arrow; for example, values 1 and 2 both show it.
            houlder.imgNext.setVisibility(somPeopleChangerItemChild.getShow() == 0 ? View.GONE : View.VISIBLE);
        }

    }

    class ViewHoulder extends BaseRecyclerViewHolder{
        private TextView textView;
        private TextView right_text;
        private LinearLayout llItem;
        ImageView imgNext;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View root) {
            textView = (TextView) root.findViewById(R.id.text_view);
            right_text = (TextView) root.findViewById(R.id.right_text);
            llItem = (LinearLayout) root.findViewById(R.id.view_item);
            imgNext = (ImageView)root.findViewById(R.id.img_next);
        }
    }

    public interface OnItemClickListenner{
        void click(SOMPeopleChangerItemChild somPeopleChangerItemChild);
    }

    public void setOnItemClickListenner(OnItemClickListenner onItemClickListenner) {
        mOnItemClickListenner = onItemClickListenner;
    }
}
