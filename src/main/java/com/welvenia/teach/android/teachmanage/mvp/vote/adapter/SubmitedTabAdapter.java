/*
 * Shows a row of text tabs from a list of strings and highlights one of them. getView inflates
 * item_feedback_tab only for new views and keeps the two child views in a ViewHolder tag for
 * reuse. It paints the tab at currentPosition white on a blue rounded background and all other
 * tabs grey on transparent. setCurrentPosition and setItemWidth change this shared state and
 * refresh the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class SubmitedTabAdapter extends BaseAdapter{
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is selected until
     * setCurrentPosition is called, and a value outside 0..getCount()-1 highlights no tab.
     */
    private int currentPosition=0;
    private List<String> tablist=new ArrayList<>();
    private int itemWidth=0; //不传值,，默认负适的
    public onClicklisntener onCLicklistenter;

    /**
     * Keeps the caller's list itself, not a copy, so removeall also empties the caller's list. A
     * null list makes getCount throw.
     */
    public SubmitedTabAdapter(Context context,List<String>  tablist){
        super(context);
        this.tablist=tablist;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder Contentholder;
        if (convertView ==null){
            convertView = LayoutInflater.from(context).inflate( R.layout.item_feedback_tab, parent, false);
            Contentholder = new ViewHolder(convertView);
            convertView.setTag(Contentholder);
        }else{
            Contentholder=(ViewHolder)convertView.getTag();
        }
        // Both branches set text color and background because a recycled view may still show the
        // other state. Example: with three tabs and currentPosition 1, tab 1 is white on blue and
        // tabs 0 and 2 are grey.
        if(currentPosition==position){
            Contentholder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            Contentholder.relContent.setBackgroundResource(R.drawable.bg_btn_blue_corner_25);
        }else{
            Contentholder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            Contentholder.relContent.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }
        Contentholder.tvName.setText(tablist.get(position));
        // A width of 0 keeps the width from the layout. The cast needs relContent's parent to be a
        // LinearLayout, or it throws ClassCastException.
        if (itemWidth!=0){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) Contentholder.relContent.getLayoutParams();
            params.width=  itemWidth;
            Contentholder.relContent.setLayoutParams(params);
        }
        return convertView;
    }

    class  ViewHolder{

        RelativeLayout relContent;
        TextView tvName;
        public ViewHolder(View view){

            relContent= (RelativeLayout) view.findViewById(R.id.relContent);
            tvName = (TextView) view.findViewById(R.id.tvName);

        }
    }


    public void removeall(){
        tablist.clear();
        notifyDataSetChanged();

    }

    public interface onClicklisntener{
        public void onClicklist(int position);
    }
    public void setCurrentPosition(int position){
        this.currentPosition=position;
        notifyDataSetChanged();
    }
    public int getCurrentPosition(){
        return currentPosition;
    }
    public void setonClicklisntener( onClicklisntener ccBecklistenter){
        this.onCLicklistenter=ccBecklistenter;
    }

    @Override
    public int getCount() {
        return tablist.size();
    }


    /**
     * Unlike setCurrentPosition and setItemWidth, this setter does not call notifyDataSetChanged,
     * so the caller must refresh after swapping lists.
     */
    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }
    /**
     * 设置TABITEM 宽德
     * @param itemWidth
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }
}
