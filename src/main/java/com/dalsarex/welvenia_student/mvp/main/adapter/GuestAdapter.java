package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestItemData;

/**
 * Guest rows of three text columns; the type parameter T is unused and items are cast to
 * GuestItemData.
 */
public class GuestAdapter<T> extends BaseRecyclerAdapter{
   private Context context;
    private LayoutInflater inflater;



    public GuestAdapter(Context context) {
        this.context = context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    protected BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root layout params from the XML are ignored.
        return  new ViewHoulder(inflater.inflate(R.layout.guest_viewhoulder,null));
    }

    @Override
    public void bindData(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
        ViewHoulder houlder = ((ViewHoulder) holder);
        // Every item added to this adapter must be a GuestItemData or this cast throws.
        GuestItemData guestItemData = (GuestItemData) getItemData(position);
        houlder.textView.setText(guestItemData.getLeft());
        houlder.right_text.setText(guestItemData.getMidle());
        houlder.text_souce.setText(guestItemData.getRight());
    }
    class ViewHoulder extends BaseRecyclerViewHolder {

        private TextView textView;
        private TextView right_text;
        private TextView text_souce;

        public ViewHoulder(View view) {
            super(view);
        }

        /**
         * Called by the base holder to bind the child views; these ids must exist in
         * guest_viewhoulder.
         */
        @Override
        public void findView(View view) {
            textView=view.findViewById(R.id.text_guest_title);
            right_text=view.findViewById(R.id.text_guest_content);
            text_souce=view.findViewById(R.id.text_souce);
        }
    }
}
