/*
 * Renders each answer option of a test question as a list row. getView inflates a row or recycles
 * one, caches its views in a ViewHolder through the view tag, shows the option name, and marks the
 * selector image selected from the option's own isSelect flag. setSelPosition and setSingleSel
 * store selection settings and can ask the list to redraw.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.TestMainData;
import com.dalsarex.welvenia_student.mvp.main.Model.TestOption;

public class TestOptionAdp<T> extends BaseAdapter {
    private boolean isSingleSel = true;
    /**
     * Starts at -1, before any position has been set through setSelPosition.
     */
    private  int selPosition = -1;
    private TestMainData testParantItem;

    public TestOptionAdp(Context context, TestMainData testParantItem) {
        super(context);
        this.testParantItem = testParantItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TestOption testOption = (TestOption) getItem(position);
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder is stored as the tag; recycled rows get their holder back from that tag.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_answer_option,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvOption.setText(testOption.getOname());

        // Both branches are needed because a recycled row still carries the selected state of the
        // option it showed before.
        if(testOption.isSelect()){
            holder.imgSelect.setSelected(true);
        }else {
            holder.imgSelect.setSelected(false);
        }
        return convertView;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
        notifyDataSetChanged();
    }

    /**
     * isEnable decides whether the new mode redraws the list now or waits for the next refresh.
     */
    public void setSingleSel(boolean singleSel,boolean isEnable) {
        isSingleSel = singleSel;
        if(isEnable){
            notifyDataSetChanged();
        }

    }

    class ViewHolder {

        ImageView imgSelect;
        TextView tvOption;
        RelativeLayout relContent;

        public ViewHolder(View view) {
            imgSelect = (ImageView) view.findViewById(R.id.imgSelect);
            tvOption = (TextView) view.findViewById(R.id.tvOption);
            relContent = (RelativeLayout) view.findViewById(R.id.relContent);
        }
    }
}
