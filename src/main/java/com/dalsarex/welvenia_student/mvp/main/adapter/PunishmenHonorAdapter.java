/*
 * RecyclerView adapter that lists PunishHonorChild entries with left and right text. Tapping a row
 * opens TypeParticularsAty through ARouterHelper and passes a bundle with the record id, a type
 * string and the teacher type set through setType. The row is sent as type "4" when either text
 * contains 集体 or getType() is 4, and as type "3" otherwise.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.PunishHonorChild;

public class PunishmenHonorAdapter<T> extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Defaults to 2 and is sent as "teacgertype" on every tap, unless setType changes it.
     */
    private int type = 2;
    public PunishmenHonorAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row XML's root layout parameters are not applied by
        // the list.
        return new ViewHoulder(inflater.inflate(R.layout.item_more_punish_honor,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        final PunishHonorChild itemData = (PunishHonorChild) getItemData(position);
        // A null item skips binding, so the row keeps the text and click listener from its last
        // use.
        if(itemData!=null){
            viewHoulder.right_text.setText(itemData.getRight());
            viewHoulder.textView.setText(itemData.getLeft());
            viewHoulder.view_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String itemType = "3";
                    // Example: left text "集体奖励" with getType() 1 gives "4"; left "个人" and right
                    // "优秀" with getType() 3 give "3".
                    if(itemData.getLeft().contains("集体")||itemData.getRight().contains("集体")||itemData.getType()==4){
                        itemType = "4";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id",itemData.getRid());
                    bundle.putString("type",itemType);
                    bundle.putInt("teacgertype",type);
                    // context is cast to Activity here, so the adapter must be built with an
                    // Activity. Request code 1 lets that Activity receive the result.
                    ARouterHelper.getInstance().build((Activity) context,"/studentModule/main_user/TypeParticularsAty", bundle,1);
                }
            });
        }

    }

    /**
     * Only changes the value sent on later taps; no rebind is needed because it is read at click
     * time.
     */
    public void setType(int type){
        this.type = type;
    }
    class ViewHoulder extends BaseRecyclerViewHolder{

        private LinearLayout view_item;
        private TextView textView,right_text;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View inflaterView) {
            view_item = (LinearLayout) inflaterView.findViewById(R.id.view_item);
            textView = (TextView) inflaterView.findViewById(R.id.text_view);
            right_text = (TextView) inflaterView.findViewById(R.id.right_text);
        }
    }
}
