/*
 * Shows SomStatementItemReport items as label and value rows with the next arrow always visible,
 * and decides what a tap does from the type field. Type 1 opens StuSelfGrowCompletion through
 * NewIntentUtil.haveResultNewActivity, passing the adapter's startTime and the item's status. Type
 * 2 does nothing. Any other type, including the default 0, forwards the view, item and position to
 * the listener from setOnSomItemClickListenner. Both type and startTime are read when a row is
 * tapped, so they only need to be set before the tap.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SomStatementItemReport;
import com.dalsarex.welvenia_student.mvp.main.view.StuSelfGrowCompletion;

public class CustomAdapter2  <T> extends BaseRecyclerAdapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * It is 0 by default, which routes taps to the item listener.
     */
    private int type = 0;
    private OnItemClickListener onItemClickListener = null;
    /**
     * Null until setStartTime is called; it goes into the bundle as it stands, null included.
     */
    private String startTime;
    public interface OnItemClickListener{
        void onItemClick (View view,int type,int statment);
    }
    private OnSomItemClickListenner mOnSomItemClickListenner;
    public CustomAdapter2(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ViewHoulder houlder= (ViewHoulder) holder;
         // The item must be a non-null SomStatementItemReport, as it is used without a check.
         final SomStatementItemReport somPeopleChangerItemChild= (SomStatementItemReport) getItemData(position);
            houlder.right_text.setText(somPeopleChangerItemChild.getRight());
            houlder.textView.setText(somPeopleChangerItemChild.getLeft());
         // Captured as final so the click listener created below sends the status of this bound
         // item.
         final int state = somPeopleChangerItemChild.getStatu();
        somPeopleChangerItemChild.getShow();
        houlder.img_next.setVisibility(View.VISIBLE);

        // Set on the whole row view on every bind. type and startTime are read from the adapter
        // when the row is tapped, not when it is bound.
        houlder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type == 1){//自我成长中状态跳转
                    // For example, with type 1, startTime set to some value and an item status of
                    // 2, the bundle carries that startTime and queryStatu = 2.
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime",startTime);
                    bundle.putInt("queryStatu",state);
                    NewIntentUtil.haveResultNewActivity(context,StuSelfGrowCompletion.class,1,bundle);
                }else if (type == 2){//学情详情跳转
                }else {
                    if (mOnSomItemClickListenner != null){
                        // Passes the position captured at bind time, along with the tapped view
                        // and the item.
                        mOnSomItemClickListenner.onItemClick(view,somPeopleChangerItemChild,position);
                    }
                }
            }
        });
    }

    class ViewHoulder  extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        private TextView textView;
        private TextView right_text;
        private ImageView img_next;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            textView = itemView.findViewById(R.id.text_view);
            right_text=itemView.findViewById(R.id.right_text);
            img_next=itemView.findViewById(R.id.img_next);
        }
    }
    /**
     * 设置item条目页面跳转
     */
    public void setOnItemClickListener (final CustomAdapter2.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnSomItemClickListenner{
        void onItemClick(View view,SomStatementItemReport dataChild,int position);
    }

    public void setOnSomItemClickListenner(OnSomItemClickListenner mOnSomItemClickListenner) {
        this.mOnSomItemClickListenner = mOnSomItemClickListenner;
    }
    public void setStartTime(String startTime){
        this.startTime = startTime;
    }
    /**
     * 1 and 2 select the special tap behaviors in bindData; any other value uses the item
     * listener.
     */
    public void setType(int type){
        this.type = type;
    }
}
