/*
 * Lists JianDuItemDatalist rows that show an indicator, a name and a score, and sends taps to an
 * OnitemClickListener along with the tapped item. setData supplies the list and setType picks the
 * layout variant. With type 0, which is also the default, each bind hides the sort column and
 * resets the indicator's margins. getItemCount treats a missing list as empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.JianDuItemDatalist;

import java.util.List;

public class JianDuAdapter extends  RecyclerView.Adapter<JianDuAdapter.Viewhoulder>  {
       private Context context;
       private LayoutInflater inflater;
       public List<JianDuItemDatalist> datalists;
       public OnitemClickListener onitemClickListener;
       private  int type;//0时隐藏排序列

    /**
     * The list is stored by reference. After replacing it, callers must notify the adapter
     * themselves.
     */
    public void setData( List<JianDuItemDatalist> projectindata) {
               this.datalists=projectindata;
    }

    public void setType(int type) {
        this.type = type;
    }

    public  JianDuAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }
    public interface OnitemClickListener {
        void onItemClick(int position,  JianDuItemDatalist item);
    }
    @Override
    public JianDuAdapter.Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate( R.layout.jiandu_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(final Viewhoulder viewhoulder, final int position) {
        final JianDuItemDatalist jianDuItemDatalist=datalists.get(position);
        // Only type 0 changes the sort column and the margins. Any other type leaves them as the
        // layout or an earlier bind set them.
        if(type==0){
            viewhoulder.paixu.setVisibility(View.GONE);
            // The cast requires kaohezhibiao's parent to be an AutoLinearLayout. After this step,
            // all margins are 0 except the right and end margins, which are 15.
            AutoLinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams) viewhoulder.kaohezhibiao.getLayoutParams();
            layoutParams.setMargins(0,0,15,0);
            layoutParams.setMarginEnd(15);
            viewhoulder.kaohezhibiao.setLayoutParams(layoutParams);
        }
        viewhoulder.kaohezhibiao.setText(jianDuItemDatalist.getTarrulename());
        viewhoulder.jiaozhi_gong.setText(jianDuItemDatalist.getsName());
        viewhoulder.text_source.setText(jianDuItemDatalist.getScore());
        // With four items, only position 3 hides its divider line.
        if(datalists.size()-1==position){
            viewhoulder.sty_line.setVisibility(View.GONE);
        }
        // The listener captures this bind's position and item and passes both to onItemClick.
        viewhoulder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onitemClickListener!=null){
                    onitemClickListener.onItemClick(position,jianDuItemDatalist);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return datalists==null?0:datalists.size();
    }

    public void setOnitemClickListener(OnitemClickListener onitemClickListener) {
        this.onitemClickListener = onitemClickListener;
    }

    /**
     * All views come from jiandu_viewhoulder, which GrowthScoreAdapter also inflates.
     */
    class  Viewhoulder extends RecyclerView.ViewHolder{
             private LinearLayout itemContent;
             private  final TextView paixu;
             private TextView kaohezhibiao;
             private TextView jiaozhi_gong;
             private TextView text_source;
             private  final  LinearLayout linearLayout;
             private final View sty_line;

        public Viewhoulder(View itemView) {
            super( itemView );
            itemContent=(LinearLayout)itemView.findViewById(R.id.itemContent);
            paixu=(TextView)itemView.findViewById(R.id.text_sort);
            kaohezhibiao=(TextView)itemView.findViewById(R.id.kaohe_zhibiao);
            jiaozhi_gong=(TextView) itemView.findViewById(R.id.jiaozhi_gong);
            text_source=(TextView)itemView.findViewById(R.id.text_source);
            linearLayout=(LinearLayout)itemView.findViewById(R.id.linearlayout_jiandu);
            sty_line=itemView.findViewById(R.id.sty_line);
        }
    }
}
