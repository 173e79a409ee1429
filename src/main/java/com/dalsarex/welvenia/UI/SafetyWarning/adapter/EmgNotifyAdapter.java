/*
 * Fills one ListView row for each CheckResultNew emergency notice: an unread dot, the time, the
 * title, up to four label/value lines from its child records, and a tap target that opens the
 * detail screen. getView reuses convertView through a ViewHolder stored as its tag, and the
 * holder's fields are bound by the xUtils ViewInject annotations in ViewUtils.inject. Items come
 * from getItem of the project's BaseAdapter and are cast to CheckResultNew, so the data given to
 * the base class must hold those objects.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.activity.EmergenciesDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

import java.util.List;

public class EmgNotifyAdapter<T> extends BaseAdapter
{

    /**
     * 构造函数
     * @param mcontext
     */
    public EmgNotifyAdapter(Context mcontext)
    {
        super(mcontext);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) 
    {
        ViewHolder allViewHolder;
        // item is final because the click listener below reads its rid when the row is tapped.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        // The first time a row is used, it inflates the layout, injects the annotated views into a
        // new holder and stores the holder as the view's tag. Later calls read the holder back
        // from the tag instead of looking the views up again.
        if(null == convertView)
        {
            allViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_emergencies_notify, parent,false);
            ViewUtils.inject(allViewHolder, convertView);
            convertView.setTag(allViewHolder);
        }else {
            allViewHolder = (ViewHolder) convertView.getTag();
        }
        int readnum = item.getReadpoint();
        // A readpoint of 0 shows the dot; any other value, such as 1, hides it.
        if(readnum == 0){
            allViewHolder.tvPoint.setVisibility(View.VISIBLE);
        }else{
            allViewHolder.tvPoint.setVisibility(View.GONE);
        }

        // All four child lines are hidden first, because a recycled row may still show lines from
        // an item that had more children.
        allViewHolder.linOne.setVisibility(View.GONE);
        allViewHolder.linTwo.setVisibility(View.GONE);
        allViewHolder.linThree.setVisibility(View.GONE);
        allViewHolder.linFour.setVisibility(View.GONE);

        allViewHolder.tvTime.setText(item.getDtime());
        allViewHolder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs;
        childs = item.getChilds();
        // Child i fills line i+1, with sp on the left and st on the right. For example, three
        // children reveal lines one to three and leave line four hidden. Children after the fourth
        // match no branch and are not shown. A null or empty list leaves all four lines hidden.
        if(childs != null && childs.size() > 0){
            int size = childs.size();
            for (int i = 0; i < size;i++){
                RecordChild childItem = childs.get(i);
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if(i == 0){
                    allViewHolder.linOne.setVisibility(View.VISIBLE);
                    allViewHolder.tvOneLeft.setText(sp);
                    allViewHolder.tvOneRight.setText(st);
                }else if(i == 1){
                    allViewHolder.linTwo.setVisibility(View.VISIBLE);
                    allViewHolder.tvTwoLeft.setText(sp);
                    allViewHolder.tvTwoRight.setText(st);
                }else if(i == 2){
                    allViewHolder.linThree.setVisibility(View.VISIBLE);
                    allViewHolder.tvThreeLeft.setText(sp);
                    allViewHolder.tvThreeRight.setText(st);
                }else if(i == 3){
                    allViewHolder.linFour.setVisibility(View.VISIBLE);
                    allViewHolder.tvFourLeft.setText(sp);
                    allViewHolder.tvFourRight.setText(st);
                }

            }
        }


        // A new listener is set on every bind, so a tap always uses the item currently in this
        // row. The repeat-click check skips the launch on a fast second tap. Otherwise the
        // notice's rid is put in a Bundle under "rid" and passed to NewIntentUtil along with
        // EmergenciesDetailAty and the code 1.
        allViewHolder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!PreventRepeatCilck.isFastDoubleClick()){
                    Bundle bundle = new Bundle();
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, EmergenciesDetailAty.class, 1,bundle);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds the row's views; each field receives the view whose id appears in its ViewInject
     * annotation.
     */
    class ViewHolder
    {

        @ViewInject(R.id.relContent)
        LinearLayout relContent;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.tvPoint)
        TextView tvPoint;

        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;

        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;

        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;

        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;





        @ViewInject(R.id.tvDetail)
        TextView tvDetail;

        @ViewInject(R.id.linError)
        LinearLayout linError;


        @ViewInject(R.id.imgTime)
        ImageView ivTips;

        @ViewInject(R.id.tvTips)
        TextView tvTips;


    }
}
