/*
 * List adapter that shows one CheckDetail per row: the class name, a count or verdict chosen by
 * the row's type code e, and a tappable real-name count. The values tabType, checktype and
 * targetName are set through setters and read on each bind and click. Tapping the real-name text
 * of a row whose rnum is above zero packs that row's images, names, remark and students into a
 * Bundle and opens ReviewAssignAty. The image list is an adapter field that setMoralImgs rebuilds
 * on each click.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.view.ReviewAssignAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchSupCheckAdp<T> extends BaseAdapter {

    private int tabType;
    private int checktype;//检查类型id
    private String targetName;//检查对象的名称
    private List<MoralImg> moralImgs = new ArrayList<>();
    /**
     * Pixel values for 10 and 15 from DensityUtil.dip2px, computed once in the constructor so that
     * binding does no conversion.
     */
    private int width10;
    private int width15;

    public SchSupCheckAdp(Context context) {
        super(context);
        width10 = DensityUtil.dip2px(context, 10);
        width15 = DensityUtil.dip2px(context,15);
    }

    /**
     * Context.getColor(int), used below, exists only from API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckDetail mainSelect = (CheckDetail) getItem(position);
        ViewHolder viewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sch_supcheck, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvClass.setText(mainSelect.getCname());

        // Rows with at least one real-name entry get the main colour. Only these rows respond to a
        // tap on that text.
        if (mainSelect.getRnum() > 0) {
            viewHolder.tvRealName.setTextColor(context.getColor(R.color.main_color));
        } else {
            viewHolder.tvRealName.setTextColor(context.getColor(R.color.assist_text1));
        }

        // 给tvClass设置内边距
        if(tabType == 10) {
            // Padding is applied only when tabType is 10. Other tab types keep whatever padding
            // the view already has.
            viewHolder.tvClass.setPadding(width10,width15,width15,width15);
        }

        // e picks the display: 1 shows the registered and real-name counts, 2 a count of times, 3
        // pass or fail and 4 praise or criticism, the last two depending on whether num is 1. For
        // any other value both texts keep what the view last held.
        if (mainSelect.getE() == 1) {
            viewHolder.tvRealName.setVisibility(View.VISIBLE);
            // Example: num 5 and rnum 3 give "登记5人  /  " here, followed by "实名3人" in the real-name
            // view.
            viewHolder.tvNums.setText("登记" + mainSelect.getNum() + "人  /  ");
            viewHolder.tvRealName.setText("实名" + mainSelect.getRnum() + "人");
        } else if (mainSelect.getE() == 2) {
            viewHolder.tvRealName.setVisibility(View.GONE);
            viewHolder.tvNums.setText(mainSelect.getNum() + "次");
        } else if (mainSelect.getE() == 3) {
            viewHolder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum() == 1) {
                viewHolder.tvNums.setText("合格");
            } else {
                viewHolder.tvNums.setText("不合格");
            }
        } else if (mainSelect.getE() == 4) {
            viewHolder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum() == 1) {
                viewHolder.tvNums.setText("表扬");
            } else {
                viewHolder.tvNums.setText("批评");
            }
        }

        // A new listener is set on every bind, so it captures this row's CheckDetail. A recycled
        // view therefore never opens the item it showed before.
        viewHolder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainSelect.getRnum() > 0) {
                    Bundle bundle = new Bundle();
                    // The image list belongs to the adapter, not the row, so it is refilled from
                    // the clicked row on every click.
                    moralImgs.clear();
                    setMoralImgs(mainSelect.getImgs());
                    // The image key is added only when the clicked row has images. Otherwise the
                    // receiver gets no moralImgs entry.
                    if (moralImgs != null && moralImgs.size() > 0) {
                        bundle.putSerializable("moralImgs", (Serializable) moralImgs);
                    }
                    bundle.putInt("checktype", checktype);
                    bundle.putString("className", mainSelect.getCname());
                    bundle.putString("targetName", targetName);
                    bundle.putString("remark", mainSelect.getRemark());
                    bundle.putSerializable("students", (Serializable) mainSelect.getData());
                    bundle.putBoolean("isReview",true);
                    // Opens ReviewAssignAty through NewIntentUtil with 1 as the request argument.
                    // isReview is always true from this adapter.
                    NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class, 1, bundle);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {

        TextView tvClass;
        TextView tvNums;
        TextView tvRealName;

        public ViewHolder(View view) {
            tvClass = (TextView) view.findViewById(R.id.tvClass);
            tvNums = (TextView) view.findViewById(R.id.tv_nums);
            tvRealName = (TextView) view.findViewById(R.id.tv_realName);
        }
    }

    private void setMoralImgs(List<String> imgs) {
        // Null or empty input adds nothing, so after the clear the list stays empty. Each path
        // becomes one MoralImg, in input order.
        if (imgs != null && imgs.size() > 0) {
            for (String img : imgs) {
                MoralImg moralImg = new MoralImg();
                moralImg.setAddress(img);
                moralImgs.add(moralImg);
            }
        }
    }

    public int getTabType() {
        return tabType;
    }

    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
