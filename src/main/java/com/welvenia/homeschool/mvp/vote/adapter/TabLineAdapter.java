/*
 * A list adapter built on the project's BaseAdapter that draws a strip of text tabs with an
 * underline indicator. The tab at currentPosition gets the main text colour and a main-colour
 * indicator, and the others get grey text and a transparent indicator. Selection and an optional
 * total width are held in fields, and changing either calls notifyDataSetChanged so every tab
 * redraws.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;

import java.util.ArrayList;
import java.util.List;

public class TabLineAdapter extends BaseAdapter{
    private int currentPosition=0;
    private List<String> tablist=new ArrayList<>();
    /**
     * 0 leaves each tab's layout width unchanged; any other value is split three ways in getView.
     */
    private int itemWidth=0; //不传值,，默认负适的
    public onClicklisntener onCLicklistenter;

    public TabLineAdapter(Context context, List<String>  tablist){
        super(context);
        this.tablist=tablist;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder Contentholder;
        // The holder is stored as the view's tag on first inflation and read back on reuse, so
        // each recycled view is inflated only once.
        if (convertView ==null){
            convertView = LayoutInflater.from(context).inflate( R.layout.item_horizontal_tab_line, parent, false);
            Contentholder = new ViewHolder(convertView);
            convertView.setTag(Contentholder);
        }else{
            Contentholder=(ViewHolder)convertView.getTag();
        }
        // Both branches set the text colour and the indicator colour, so a reused view never keeps
        // another tab's highlight.
        if(currentPosition==position){
            Contentholder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
            Contentholder.tv_indicator.setBackgroundColor(context.getResources().getColor(R.color.main_color));
        }else{
            Contentholder.tvName.setTextColor(context.getResources().getColor(R.color.main_grey_color));
            Contentholder.tv_indicator.setBackgroundColor(context.getResources().getColor(R.color.trans_parent));
        }
        Contentholder.tvName.setText(tablist.get(position));
        // Each tab gets itemWidth divided by 3 using integer division; for example, 900 gives 300
        // and 1000 gives 333. The cast requires relContent's parent in item_horizontal_tab_line to
        // be a LinearLayout.
        if (itemWidth!=0){
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) Contentholder.relContent.getLayoutParams();
            params.width=  itemWidth/3;
            Contentholder.relContent.setLayoutParams(params);
        }
        return convertView;
    }

    class  ViewHolder{

        RelativeLayout relContent;
        TextView tvName, tv_indicator;
        public ViewHolder(View view){

            relContent= (RelativeLayout) view.findViewById(R.id.relContent);
            tvName = (TextView) view.findViewById(R.id.tvName);
            tv_indicator = view.findViewById(R.id.tv_indicator);
        }
    }


    /**
     * Clears the caller's own list, since it is held by reference, and then redraws the now empty
     * strip.
     */
    public void removeall(){
        tablist.clear();
        notifyDataSetChanged();

    }

    public interface onClicklisntener{
        public void onClicklist(int position);
    }
    /**
     * Not range-checked; an index past the end leaves no tab highlighted.
     */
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
     * Does not notify, so the caller must call notifyDataSetChanged for the new tabs to show.
     */
    public void setTablist(List<String> tablist) {
        this.tablist = tablist;
    }
    /**
     * 设置TABITEM 宽德
     * @param itemWidth
     */
    public void setItemWidth(int itemWidth) {
        // Pass the width in pixels of the whole strip, not of one tab; getView divides it by 3.
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }
}
