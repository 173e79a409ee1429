/*
 * Binds CheckDetail rows for a per-class list: each row shows the class name and a count or
 * verdict text chosen by the row's e value, using the same formats as the class-level adapter.
 * Tapping the real-name text of a row with a positive rnum opens ReviewAssignAty with that row's
 * class name, remark, students and images, plus the adapter's checktype and targetName. The host
 * sets tabType, checktype and targetName through setters, and these are read on each bind or
 * click.
 */
package com.dalsarex.welvenia.UI.SupCheck.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia.Model.SupCheck.CheckDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.ReviewAssignAty;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//统计明细列表
public class SchSupCheckAdp<T> extends BaseAdapter {
    private int tabType, checktype;
    private String targetName;
    private List<MoralImg> moralImgs = new ArrayList<>();
    /**
     * Padding sizes in pixels, converted once from 10 dp and 15 dp in the constructor.
     */
    private int width10, width15;

    public SchSupCheckAdp(Context context) {
        super(context);
        width10 = DensityUtil.dip2px(context, 10);
        width15 = DensityUtil.dip2px(context, 15);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckDetail mainSelect = (CheckDetail) getItem(position);
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_sch_supcheck, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvClass.setText(mainSelect.getCname());

        if (mainSelect.getRnum() > 0) {
            holder.tvRealName.setTextColor(context.getColor(R.color.main_color));
        } else {
            holder.tvRealName.setTextColor(context.getColor(R.color.assist_text1));
        }
        // When tabType is 10, the class label gets a 10 dp left inset and 15 dp on the other
        // sides. Other tab types keep whatever padding the view already has, including padding
        // left from recycling.
        if (tabType == 10) {
            holder.tvClass.setPadding(width10, width15, width15, width15);
        }
        // For example, e=2 with num 4 shows "4次". For e=3 or e=4 the first word appears only when
        // num equals 1, and the real-name text is shown only for e=1.
        if (mainSelect.getE() == 1) {
            holder.tvRealName.setVisibility(View.VISIBLE);
            holder.tvNums.setText("登记" + mainSelect.getNum() + "人  /  ");
            holder.tvRealName.setText("实名" + mainSelect.getRnum() + "人");
        } else if (mainSelect.getE() == 2) {
            holder.tvRealName.setVisibility(View.GONE);
            holder.tvNums.setText(mainSelect.getNum() + "次");
        } else if (mainSelect.getE() == 3) {
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum() == 1) {
                holder.tvNums.setText("合格");
            } else {
                holder.tvNums.setText("不合格");
            }
        } else if (mainSelect.getE() == 4) {
            holder.tvRealName.setVisibility(View.GONE);
            if (mainSelect.getNum() == 1) {
                holder.tvNums.setText("表扬");
            } else {
                holder.tvNums.setText("批评");
            }
        }

        holder.tvRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored when the row has no real-name entries.
                if (mainSelect.getRnum() > 0) {
                    Bundle bundle = new Bundle();
                    // The image list is shared by all rows and refilled from the clicked row.
                    moralImgs.clear();
                    if (moralImgs.size() == 0) {
                        setMoralImgs(mainSelect.getImgs());
                    }
                    if (moralImgs != null && moralImgs.size() > 0)
                        bundle.putSerializable("moralImgs", (Serializable) moralImgs);

                    bundle.putInt("checktype", checktype);
                    // The class name is taken from the row, not from the adapter, because each row
                    // stands for a different class.
                    bundle.putString("className", mainSelect.getCname());
                    bundle.putString("targetName", targetName);
                    bundle.putString("remark", mainSelect.getRemark());
                    bundle.putSerializable("students", (Serializable) mainSelect.getData());
                    bundle.putBoolean("isReview", true);
                    NewIntentUtil.haveResultNewActivity(context, ReviewAssignAty.class, 1, bundle);
                }
            }
        });
        return convertView;
    }

    /**
     * Adds one MoralImg per image address to the shared list; null or empty input adds nothing.
     */
    private void setMoralImgs(List<String> imgs) {
        if (imgs != null && imgs.size() > 0) {
            for (String img : imgs) {
                MoralImg moimg = new MoralImg();
                moimg.setAddress(img);
                moralImgs.add(moimg);
            }
        }
    }

    /**
     * Filled by ViewUtils.inject from the ViewInject ids on first inflation.
     */
    static class ViewHolder {
        @ViewInject(R.id.tvClass)
        private TextView tvClass;

        @ViewInject(R.id.tv_nums)
        private TextView tvNums;

        @ViewInject(R.id.tv_realName)
        private TextView tvRealName;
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
