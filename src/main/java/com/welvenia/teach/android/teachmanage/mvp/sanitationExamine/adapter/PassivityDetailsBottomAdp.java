/*
 * Binds each group row of a detail screen: it sets the group name, rebuilds a strip of user
 * avatars from the item's users, and rebuilds a row of time labels from its times. The arrange
 * button shows only on the first row, and only while the status given to setstatus is 2. convert
 * saves the current row's user and time containers into fields before calling userscrollview and
 * timelist, which read those fields, so both helpers depend on convert having run first for the
 * same row.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsBottomItem;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsItemlist;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimes;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PassivityDetailsBottomAdp extends BaseQuickAdapter<PassDetailsItemlist, BaseViewHolder>{
    TextView textname;
    /**
     * Container of the row currently being bound; convert overwrites it on every call, and
     * userscrollview and timelist read it.
     */
    LinearLayout userscrollView;
    LinearLayout linea_item;
    private RelativeLayout relativeLayouttime;
    /**
     * Status set from outside. Only the value 2 makes the arrange button visible on row 0, and the
     * default 0 hides it.
     */
    int sstatus = 0;
    public PassivityDetailsBottomAdp(int layoutResId, @Nullable List<PassDetailsItemlist> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassDetailsItemlist item) {
        TextView text_num = helper.getView(R.id.text_num);
        TextView text_arrange = helper.getView(R.id.text_arrange);
        userscrollView = helper.getView(R.id.srcoll_view);
        linea_item = helper.getView(R.id.liear_item);

        relativeLayouttime = helper.getView(R.id.rv_time_list);
        int postion = helper.getAdapterPosition();
        // Only position 0 can show the arrange button. Other rows always hide it.
        if (postion == 0 ){
            if (sstatus==2){
                text_arrange.setVisibility(View.VISIBLE);
            }else {
                text_arrange.setVisibility(View.GONE);
            }
        }else {
            text_arrange.setVisibility(View.GONE);
        }
        // Registered on every row, even where the button is hidden; clicks reach the adapter's
        // item child click listener.
        helper.addOnClickListener(R.id.text_arrange);
        text_num.setText(item.getGname());
        userscrollview(item.getUsers());//用户列表

        // With a null or empty times list, the time area is hidden and timelist is not called, so
        // the container keeps whatever labels it already held.
        if ((item.getTimes()!=null)&&(item.getTimes().size()>0)){
            relativeLayouttime.setVisibility(View.VISIBLE);
            timelist(item.getTimes());//时间列表
        }else {
            relativeLayouttime.setVisibility(View.GONE);
        }
    }

    private void userscrollview(List<PassDetailsBottomItem> users) {
        // Clears a recycled row's avatars before adding one inflated child per user, so the strip
        // shows only this item's users.
        userscrollView.removeAllViews();//移钢刷新数据
        for (int i = 0; i < users.size(); i++) {
            PassDetailsBottomItem areaBean = users.get(i);
            // Inflated against the container with attachToRoot false, so the container's layout
            // params apply; the view is added explicitly at the end of the loop.
            View view = LayoutInflater.from(mContext).inflate(R.layout.passivity_user_viewhoudler, userscrollView, false);
            RImageView imageView = view.findViewById(R.id.item_reviewer_user_img);
            TextView item_reviewer_level = view.findViewById(R.id.item_reviewer_level);
            textname = view.findViewById(R.id.text_name);
            ImageLoadUtils.load(mContext,imageView,areaBean.getUserimg(),R.mipmap.img_head_defaut);
            // utype 1 shows the 组长 label; any other value hides it.
            if (areaBean.getUtype()==1){
                item_reviewer_level.setText("组长");
                item_reviewer_level.setVisibility(View.VISIBLE);
            }else {
                item_reviewer_level.setVisibility(View.GONE);
            }
            // Names longer than three characters are cut. For example, a five-character name shows
            // its first three characters followed by "...", while a name of three or fewer
            // characters is shown whole.
            if (areaBean.getRealname().length()>3){
                String res = areaBean.getRealname().substring(0,3);
                textname.setText(res+"...");
            }else {
                textname.setText(areaBean.getRealname());
            }
            userscrollView.addView(view);
        }
    }

    private void timelist(List<PassDetailsTimes> areas) {
        // Clears old labels so that each call shows only the times of the current item.
        linea_item.removeAllViews();//移钢刷新数据
        for (int i = 0; i < areas.size(); i++) {
            PassDetailsTimes areaBean = areas.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.passivity_time_viewhoudler, linea_item, false);
            TextView item_text = view.findViewById(R.id.time_text);
            //        0是没有，1为已完成
            if (areaBean.getChecked()==1){
                item_text.setTextColor(mContext.getResources().getColor(R.color.assist_color_list));
            }else if (areaBean.getChecked()==0){
                item_text.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
            item_text.setText(areaBean.getTime());
            linea_item.addView(view);
        }
    }
    /**
     * Only stores the value, without refreshing the list; rows pick it up the next time they are
     * bound.
     */
    public void setstatus(int status){
        sstatus = status;
    }
}
