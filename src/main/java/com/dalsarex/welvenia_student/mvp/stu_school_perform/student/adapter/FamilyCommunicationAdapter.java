/*
 * Binds each family communication item to a card showing a red dot, the title, an avatar and reply
 * state that depend on user type, and a nested list of key-value child rows. The timeVisble setter
 * changes how every card renders, but it is read only during convert, so rows already on screen
 * change only when they are rebound.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class FamilyCommunicationAdapter extends BaseQuickAdapter<Stu_FamilyCommunincationBean, BaseViewHolder> {

    private boolean timeVisble=false;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public void setTimeVisble(boolean timeVisble) {
        this.timeVisble = timeVisble;
    }

    public FamilyCommunicationAdapter(@Nullable List<Stu_FamilyCommunincationBean> data) {
        super(R.layout.stu_item_fm_communication, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stu_FamilyCommunincationBean item) {

        // Taps on cl_item go to the adapter's item child click listener, so the host screen
        // handles them rather than this adapter.
        helper.addOnClickListener(R.id.cl_item);
        View v_red = helper.getView(R.id.v_red);
        RImageView img_icon = helper.getView(R.id.img_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        RecyclerView rv_content = helper.getView(R.id.rv_content);
        View v_line = helper.getView(R.id.v_line);
        LinearLayout ll_type_detail = helper.getView(R.id.ll_type_detail);
        TextView tv_left = helper.getView(R.id.tv_left);
        TextView tv_right = helper.getView(R.id.tv_right);
        ImageView img_arrow = helper.getView(R.id.img_arrow);

        TextView tvTime = helper.getView(R.id.tvTime);
        View v_21 = helper.getView(R.id.v_21);

        // With timeVisble true the time text shows and v_21 hides; with false the reverse, so
        // exactly one of the two is visible.
        v_21.setVisibility(timeVisble?View.GONE:View.VISIBLE);
        tvTime.setVisibility(timeVisble?View.VISIBLE:View.GONE);
        tvTime.setText(item.getTime());

        // Only the exact string "0" hides the dot; null or any other value shows it.
        if ("0".equals(item.getRedpoint())) {
            v_red.setVisibility(View.GONE);
        } else {
            v_red.setVisibility(View.VISIBLE);
        }

        tv_title.setText(item.getTitle());

        // 用户类型 21 不显示头像
        if (item.getUsertype() == 21) {
            img_icon.setVisibility(View.GONE);
        } else {
            img_icon.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(mContext, img_icon, item.getPimg());
        }

        // User type 21 gets a detail link and no state label; every other type prompts for a reply
        // and shows its state.
        if (item.getUsertype() == 21) {
            tv_left.setText("查看详情");
            tv_right.setVisibility(View.GONE);
        } else {
            tv_left.setText("请回复");
            tv_right.setVisibility(View.VISIBLE);
            String[] title = {"未回复", "已同意", "已拒绝"};
            // State indexes the label array: null or empty gives 0 (未回复), "1" gives 已同意, "2" gives
            // 已拒绝; a non-numeric value or one outside 0 to 2 would throw here.
            tv_right.setText(title[(StringUtils.isNullOrEmpty(item.getState()) ? 0 : Integer.parseInt(item.getState()))]);
        }


        // A new child adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous item's children.
        Stu_FamilyCommunicationSpStAdapter stAdapter = new Stu_FamilyCommunicationSpStAdapter(item.getChilds());
        rv_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_content.setAdapter(stAdapter);
    }

}
