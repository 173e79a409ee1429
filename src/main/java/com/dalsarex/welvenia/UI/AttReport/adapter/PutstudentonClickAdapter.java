/*
 * Lists PutStudentDatalsit names from the list given to the constructor, using the
 * schoolorigan_viewhouler layout. The row at currentPosition is drawn in main_color and every
 * other row in main_text. The first row gets zero margins and the last row gets a 10dp right
 * margin. setCurrentPosition only stores the index, so the highlight moves the next time getView
 * runs. A click callback can be registered through setonClicklisntener.
 */
package com.dalsarex.welvenia.UI.AttReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Autolayout.AutoLinearLayout;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.bean.PutStudentDatalsit;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.List;

public class PutstudentonClickAdapter extends BaseAdapter {

    // 当前选中项，文字高亮显示
    private int currentPosition = 0;

    private List<PutStudentDatalsit> images;

    public PutstudentonClickAdapter(Context context, List<PutStudentDatalsit> imageslist) {
        super(context);
        // The list is kept by reference and getCount reads its size, so a null list throws when
        // the ListView asks for the count.
        this.images = imageslist;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // context here is the field inherited from BaseAdapter, since this class declares
            // none.
            view = LayoutInflater.from(context).inflate(R.layout.schoolorigan_viewhouler, null);
            ViewUtils.inject(holder,view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set a color, so a recycled view never keeps the highlight from its
        // previous position.
        if(currentPosition == i){
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_color));
        }else{
            holder.tvName.setTextColor(context.getResources().getColor(R.color.main_text));
        }
        holder.tvName.setText(images.get(i).getName());

        // 首项去掉边距，末项加右边距
        if (i==0){
            // The cast requires relContent's parent to be an AutoLinearLayout.
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0,0,0,0);
            holder.relContent.setLayoutParams(lp);
        }
        if (i==getCount()-1){
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            // DensityUtil.dip2px converts 10dp to pixels for the device density.
            lp.setMargins(0,0, DensityUtil.dip2px(context,10),0);
            holder.relContent.setLayoutParams(lp);
        }
        return view;
    }

    /**
     * The stored index takes effect on the next getView call, so callers need the list to redraw.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * 设置点击监听
     */
    public interface onClicklisntener{
        /**
         * Receives an int value from whoever invokes the callback.
         */
        void onClicklist(int obj);
    }
    public onClicklisntener onCLicklistenter;
    public void setonClicklisntener(onClicklisntener onclick){
        this.onCLicklistenter = onclick;

    }
    @Override
    public int getCount() {
        // The count comes from the constructor list, not from BaseAdapter's own data.
        return images.size();
    }


    class ViewHolder{
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.tvName)
        TextView tvName;
    }
}
