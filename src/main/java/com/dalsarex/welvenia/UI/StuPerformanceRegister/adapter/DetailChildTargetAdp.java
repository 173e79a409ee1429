/*
 * Adapts a list of ChildTarget items into rows that show a name, an editable person count, a
 * real-name registration badge and a selection icon. getView binds each row through a holder whose
 * fields are filled by xUtils injection, then wires four click handlers. The plus and minus
 * controls change the item's person count in place, the real-name area reports the row position to
 * a TargetClick callback, and the select icon flips the item's lock flag. Each change is written
 * to the ChildTarget itself before notifyDataSetChanged is called, so the list redraws from the
 * model rather than from view state.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.TargetClick;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

public class DetailChildTargetAdp extends BaseAdapter {

    /**
     * Receives taps on the real-name area; until setCallback is called it is null and those taps
     * are dropped.
     */
    private TargetClick callback;
    private int type = 0;
    private int checktype = 0;
    private String tip = "";

    /**
     * checktype 1 puts the class prompt into tip and 2 the dormitory prompt; any other value
     * leaves tip empty.
     */
    public DetailChildTargetAdp(Context context, int checktype) {
        super(context);
        this.checktype = checktype;
        if (checktype == 1) {
            tip = "请选择班级";
        } else if (checktype == 2) {
            tip = "请选择宿舍";
        }
    }

    @Override
    public View getView(final int position, View conView, ViewGroup viewGroup) {

        final ChildTarget child = (ChildTarget) getItem(position);
        OneItemViewHoder oneItemViewHoder = null;
        // A new layout gets its holder fields injected by ViewUtils, and the holder is stored as
        // the tag; a reused view just reads that tag back.
        if(conView == null) {
            oneItemViewHoder = new OneItemViewHoder();
            conView = LayoutInflater.from(context).inflate(R.layout.item_child_dct_1_ck, null);
            ViewUtils.inject(oneItemViewHoder, conView);
            conView.setTag(oneItemViewHoder);
        } else {
            oneItemViewHoder = (OneItemViewHoder) conView.getTag();
        }

        oneItemViewHoder.tv_title.setText(child.getSname());
        oneItemViewHoder.tv_nums.setText(child.getPersonNum()+"");
        oneItemViewHoder.imgSelect.setSelected(child.isSelect());

        // A zero real-name count shows the add-person icon with the badge unselected. Any other
        // count shows the count instead, for example 实名3人 for 3, with the badge selected.
        if (child.getRealNameCount() == 0) {
            oneItemViewHoder.tv_realCount.setText("登记详情");
            oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
            oneItemViewHoder.tv_realCount.setSelected(false);
            oneItemViewHoder.rel_realName.setSelected(false);
        } else {
            oneItemViewHoder.tv_realCount.setText("实名"+child.getRealNameCount()+"人");
            oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
            oneItemViewHoder.tv_realCount.setSelected(true);
            oneItemViewHoder.rel_realName.setSelected(true);
        }

        // The anonymous listeners need an effectively final reference to the holder.
        final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
        oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count has no upper bound here and is written back to the item, so a later
                // rebind shows the same number.
                int nums = child.getPersonNum();
                nums++;
                finalOneItemViewHoder.tv_nums.setText(""+nums);
                child.setPersonNum(nums);
                notifyDataSetChanged();
            }
        });
        oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int nums = child.getPersonNum();
                int realPerson = child.getRealNameCount();
                // A zero count is never decremented. Otherwise an exact match between the person
                // count and the real-name count blocks the step with a toast. For example, count 3
                // with 3 real names stays 3, while count 3 with 1 real name becomes 2.
                if (nums != 0) {
                    if (realPerson == nums) {
                        MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                    }  else if (nums != 0) {
                        if (nums > 0) {
                            nums--;
                            finalOneItemViewHoder.tv_nums.setText("" + nums);
                            child.setPersonNum(nums);
                            notifyDataSetChanged();
                        }
                    }
                }

            }
        });
        oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastDoubleClick filters rapid repeat taps; the callback gets the row position
                // and the fixed action code "1".
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    if (callback != null) {
                        callback.onClick(position, "1");
                    }
                }
            }
        });
        oneItemViewHoder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLeftTopSel(child, finalOneItemViewHoder.imgSelect);
            }
        });
        return conView;
    }

    /**
     * 切换条目的选中状态
     */
    private void doLeftTopSel(ChildTarget templeBean, ImageView imgSelect) {
        // Sets lock to 0 when the item reads as selected and to 1 otherwise, then redraws the icon
        // from isSelect as it reads after that write.
        if (templeBean.isSelect()) {
            templeBean.setLock(0);
        } else {
            templeBean.setLock(1);
        }
        imgSelect.setSelected(templeBean.isSelect());
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ViewUtils.inject from their ViewInject ids, so each id must exist
     * in item_child_dct_1_ck.
     */
    static class  OneItemViewHoder {
        @ViewInject(R.id.tv_title)
        TextView tv_title;
        @ViewInject(R.id.tv_add)
        TextView tv_add;
        @ViewInject(R.id.tv_nums)
        TextView tv_nums;
        @ViewInject(R.id.tv_reduce)
        TextView tv_reduce;
        @ViewInject(R.id.imgSelect)
        ImageView imgSelect;
        @ViewInject(R.id.rel_realName)
        RelativeLayout rel_realName;
        @ViewInject(R.id.img_real)
        ImageView img_real;
        @ViewInject(R.id.tv_realCount)
        TextView tv_realCount;
    }

    public void setCallback(TargetClick callback) {
        this.callback = callback;
    }
}
