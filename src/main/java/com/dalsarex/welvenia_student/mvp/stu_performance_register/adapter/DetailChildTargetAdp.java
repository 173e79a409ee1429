/*
 * Binds ChildTarget rows (a name, an adjustable head count, a real-name summary and a selection
 * icon) into a list view and edits the items in place. The plus and minus buttons write the new
 * person number straight into the item and then call notifyDataSetChanged, so the shown count
 * comes from the model on the next bind. Taps on the real-name area go out through the TargetClick
 * callback with the row position and the code "1". Taps on the selection icon go through
 * doLeftTopSel. The callback must be set with setCallback before real-name taps do anything.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.TargetClick;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia_student.R;

/**
 * @Description:(写这个类是对有子目标的列表处理，有本人实名的就显示，或者其他类似)
 */
public class DetailChildTargetAdp extends BaseAdapter {

    /**
     * Receives real-name area taps. Until setCallback is called it is null and those taps are
     * ignored.
     */
    private TargetClick callback;

    private int type = 0;

    /**
     * Kept from the constructor. Only the values 1 and 2 set a prompt text in tip; any other value
     * leaves tip empty.
     */
    private int checktype = 0;
    private String tip = "";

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        OneItemViewHoder oneItemViewHoder;
        // Items are cast to ChildTarget, so the data given to the base adapter must hold only that
        // type.
        final ChildTarget item = (ChildTarget) getItem(position);
        // A row is inflated only when there is no recycled view; otherwise the holder stored in
        // the view's tag is reused. For that reason every field below is set on each bind, which
        // clears what the previous item left behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_child_dct_1_ck, null);
            oneItemViewHoder = new OneItemViewHoder(convertView);
            convertView.setTag(oneItemViewHoder);
        } else {
            oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
        }


        oneItemViewHoder.tv_title.setText(item.getSname());
        oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");
        oneItemViewHoder.imgSelect.setSelected(item.isSelect());

        // A zero real-name count shows the registration prompt with the add icon in the unselected
        // state. Any other count shows the number, for example "实名2人" for 2, with the selected
        // icon and state.
        if (item.getRealNameCount() == 0) {
            oneItemViewHoder.tv_realCount.setText("登记详情");
            oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
            oneItemViewHoder.tv_realCount.setSelected(false);
            oneItemViewHoder.rel_realName.setSelected(false);
        } else {
            oneItemViewHoder.tv_realCount.setText("实名" + item.getRealNameCount() + "人");
            oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
            oneItemViewHoder.tv_realCount.setSelected(true);
            oneItemViewHoder.rel_realName.setSelected(true);
        }


        // A final copy is needed because the anonymous listeners capture it. The listeners also
        // capture the item and position from this bind.
        final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;
        oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Incrementing has no upper limit. The new value is written to the text and to the
                // item, then the list is rebound.
                int count = item.getPersonNum();
                count++;
                finalOneItemViewHoder.tv_nums.setText(count + "");
                item.setPersonNum(count);
                notifyDataSetChanged();

            }
        });

        oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int count = item.getPersonNum();
                int realNameCount = item.getRealNameCount();

                // Decrementing is refused at zero and when the count equals the real-name count,
                // so the count never drops below the number of named people. With 3 registered and
                // 3 named a toast is shown; with 4 registered and 3 named the count becomes 3.
                if (count == 0) {
                    return;
                }

                if (realNameCount == count) {
                    MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
                    return;
                }

                if (count == 0 || count < 0) {
                    return;
                }

                count--;
                finalOneItemViewHoder.tv_nums.setText(count + "");
                item.setPersonNum(count);
                notifyDataSetChanged();

            }
        });


        oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped before the callback is reached.
                if (PreventRepeatCilck.isFastDoubleClick()) return;

                if (callback != null) {
                    callback.onClick(position, "1");
                }
            }
        });


        oneItemViewHoder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLeftTopSel(item, finalOneItemViewHoder.imgSelect);
            }
        });

        return convertView;
    }

    static class OneItemViewHoder {

        ImageView imgSelect;
        TextView tv_title;
        TextView tv_nums;
        TextView tv_add;
        TextView tv_reduce;
        TextView tv_realCount;
        RelativeLayout rel_realName;
        ImageView img_real;

        public OneItemViewHoder(View view) {

            rel_realName = (RelativeLayout) view.findViewById(R.id.rel_realName);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_nums = (TextView) view.findViewById(R.id.tv_nums);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            tv_reduce = (TextView) view.findViewById(R.id.tv_reduce);
            tv_realCount = (TextView) view.findViewById(R.id.tv_realCount);
            img_real = (ImageView) view.findViewById(R.id.img_real);
            imgSelect = (ImageView) view.findViewById(R.id.imgSelect);
        }
    }


    /**
     * Sets the item's lock to 0 when it is currently selected and to 1 otherwise. It then redraws
     * the icon from isSelect and refreshes the whole list.
     */
    private void doLeftTopSel(ChildTarget item, ImageView imageView) {

        if (item.isSelect()) {
            item.setLock(0);
        } else {
            item.setLock(1);
        }
        imageView.setSelected(item.isSelect());
        notifyDataSetChanged();

    }

    public void setCallback(TargetClick callback) {
        this.callback = callback;
    }


}
