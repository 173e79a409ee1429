/*
 * Fills a ListView of history records (CheckResultNew) through the project's BaseAdapter, reusing
 * row views with an xUtils-injected holder. Each row shows a title, an "only self" marker, and up
 * to four label/value pairs taken from the record's first four RecordChild entries. Tapping the
 * row body or tvRight opens WorkShareDetailActivity for the record's MID in history mode. A
 * ResultCallBack is stored through setResultCallBack.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ResultCallBack;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkShareDetailActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

@SuppressWarnings("ALL")
public class WorkPlaceExHisAdp<T> extends BaseAdapter {

    public WorkPlaceExHisAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast requires every item supplied to the base adapter to be a CheckResultNew.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        // A new row is inflated and injected only once and then kept in the view's tag. Recycled
        // rows get their holder back from the tag instead of searching the views again.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null root, the layout_* attributes on the row's root element are not applied.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_lv_workplace_ex_his, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set in both directions so a recycled row does not keep the previous
        // record's marker.
        holder.tvOnlySelf.setVisibility(item.isOnlySelf() ? View.VISIBLE : View.GONE);
        holder.tvTitle.setText(item.getTitle());
        // 复用的行可能残留上一条数据的子项
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<RecordChild> childs = item.getChilds();
        // Null or empty children leave all four pairs hidden after the reset above.
        if (null != childs && childs.size() > 0) {
            int size = childs.size();
            // Only indices 0 to 3 map to a slot, so later children are skipped. Example: six
            // children fill all four slots and drop the last two, while two children show linOne
            // and linTwo and the other two stay hidden.
            for (int i = 0; i < size; i++) {
                RecordChild childItem = childs.get(i);
                // sp fills the left text and st the right text of each slot.
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        //再次查看
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null){
                    callBack.Confirm(item);
                }
            }
        });

        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpAction(item);
            }
        });
        // The whole row content opens the same detail screen as tvRight.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpAction(item);
            }
        });

        return convertView;
    }

    /**
     * Opens the detail screen with request code 1, passing the record's mid under "MID" and
     * isHistory true.
     */
    private void jumpAction(CheckResultNew item) {
        Bundle b = new Bundle();
        b.putString("MID", item.getMid());
        b.putBoolean("isHistory", true);
        NewIntentUtil.haveResultNewActivity(context, WorkShareDetailActivity.class,
                1, b);
    }

    class ViewHolder {
        @ViewInject(R.id.tvOnlySelf)
        TextView tvOnlySelf;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;

        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;

        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;

        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;

        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;

        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;

        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;

        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;


        @ViewInject(R.id.tvRight)
        TextView tvRight;

        @ViewInject(R.id.linOne)
        LinearLayout linOne;


        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;


        @ViewInject(R.id.linThree)
        LinearLayout linThree;


        @ViewInject(R.id.linFour)
        LinearLayout linFour;


        @ViewInject(R.id.relContent)
        RelativeLayout relContent;


    }

    /**
     * Set through setResultCallBack and called with the row's record as the argument to Confirm.
     */
    private ResultCallBack callBack;

    public void setResultCallBack(ResultCallBack callBack){
        this.callBack=callBack;
    }

}
