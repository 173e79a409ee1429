/*
 * Adapter for a strip of name labels in which the item at currentPosition gets the pressed
 * background and white text, and every other item gets a transparent background and the main text
 * colour. Rows are recycled through a ViewHolder stored as the view tag. setCurrentPosition and
 * setImages only store values, so the caller must call notifyDataSetChanged afterwards. removeall
 * clears the list and refreshes on its own.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class SchoolOrganizationAdapter extends BaseAdapter {
    private List<String> images;
    public onClicklisntener onCLicklistenter;
    /**
     * Index of the highlighted label, starting at the first item. It is not bounds-checked, so a
     * value outside the list highlights nothing.
     */
    private int currentPosition = 0;
    public SchoolOrganizationAdapter(Context context, List<String>images ) {
        super(context);
        this.images = images;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder houlder = null ;
        View view = null;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.schoolorigan_viewhouler, null);
            houlder = new ViewHolder(view);
            view.setTag(houlder);
        } else {
            view = convertView;
            houlder = (ViewHolder) view.getTag();
        }
        // Both branches set background and colour because a recycled view may still carry the
        // other state.
        if (currentPosition == position){
            houlder.relContent.setBackgroundResource(R.drawable.tablayout_item_pressed);
            houlder.tvName.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            houlder.relContent.setBackgroundResource(R.color.trans_parent);
            houlder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
        }

        houlder.tvName.setText(images.get(position));

        // The first item gets zero margins and the last gets a 10dp right margin converted through
        // DensityUtil. In a one-item list both blocks run and the 10dp right margin is what
        // remains. Middle positions do not reset their margins, so they keep the params already on
        // the view.
        if (position == 0){
            AutoLinearLayout.LayoutParams    params = (AutoLinearLayout.LayoutParams) houlder.relContent.getLayoutParams();
            params.setMargins(0,0,0,0);
            houlder.relContent.setLayoutParams(params);
        }
        if (position == getCount()-1){
            AutoLinearLayout.LayoutParams    params = (AutoLinearLayout.LayoutParams) houlder.relContent.getLayoutParams();
            params.setMargins(0,0, DensityUtil.dip2px(context,10),0);
            houlder.relContent.setLayoutParams(params);
        }
        return view;
    }
    /**
     * Clears the list in place, which also empties the list object the caller passed in, then
     * redraws.
     */
    public void removeall(){
        images.clear();
        notifyDataSetChanged();
    }
    public void setCurrentPosition(int current){
        this.currentPosition = current;
    }
    public void setonClicklisntener(onClicklisntener onCLicklistenter){
        this.onCLicklistenter = onCLicklistenter;
    }
    public interface onClicklisntener{
        void onClicklist(int position);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    class ViewHolder {
        private TextView tvName;
        private RelativeLayout relContent;
        public ViewHolder(View itemView) {
            relContent = (RelativeLayout) itemView.findViewById(R.id.relContent);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
    /**
     * Replaces the list reference without redrawing.
     */
    public void setImages( List<String> images){
        this.images = images;
    }
}
