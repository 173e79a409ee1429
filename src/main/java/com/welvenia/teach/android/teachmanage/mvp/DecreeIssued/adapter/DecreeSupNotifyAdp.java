/*
 * Fills the rows of a list of notification records, each shown as a CheckResultNew item. getView
 * reuses a recycled row through the ViewHolder stored in its tag. It then resets the row, shows an
 * unread dot and up to four label/value child lines, and wires a click that opens the detail
 * screen. ButterKnife fills the holder's fields through the generated binding class. type() and
 * checkContent() keep their own state and request apart from getView.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressDetailsAty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecreeSupNotifyAdp<T> extends BaseAdapter {

    /**
     * Last value passed to type(); getView does not read it.
     */
    private int typeid;
    /**
     * Id given at construction; kept for the adapter's lifetime.
     */
    private String taskId;


    public DecreeSupNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Items held by the base adapter must be CheckResultNew; any other type makes this cast
        // throw ClassCastException.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder;

        if (convertView == null) {
            // The row is inflated without a parent. The holder is then stored as the tag, so
            // recycled rows skip inflation and view lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A read value of 2 shows the dot; every other value hides it, which also clears a dot
        // left on a recycled row.
        if(item.getRead()==2){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else{
            holder.tvPoint.setVisibility(View.GONE);
        }

        // Rows are recycled, so all four child lines are hidden first. The loop below then reopens
        // only the ones this item uses. For example, if the previous item had 3 children and this
        // one has 1, only linOne ends up visible. tvTime stays hidden for every item.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);

        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // A null or empty child list leaves all four lines hidden.
        if(childs!=null && childs.size()>0){
            int size = childs.size();
            for(int i=0;i<size;i++){
                RecordChild c = childs.get(i);
                String sp = c.getSp();
                String st = c.getSt();

                // Only indices 0 to 3 have a line. With 6 children, indices 4 and 5 match no
                // branch and are not shown.
                if(i==0){
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                }else if(i==1){
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                }else if(i==2){
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                }else if(i==3){
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // A new listener replaces the old one on every bind and captures this position's final
        // item, so a recycled row opens the right record.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                // Opens the detail screen with the item's id and type and the fixed value 1.
                DecressDetailsAty.startActivity(context,item.getId(),item.getType(),1);

            }
        });

        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated
     * DecreeSupNotifyAdp$ViewHolder_ViewBinding. Each annotation id must exist in
     * item_lv_supervision_notify or binding throws.
     */
    class ViewHolder {
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPoint)
        TextView tvPoint;
        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;
        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;
        @BindView(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @BindView(R.id.tvTwoRight)
        TextView tvTwoRight;
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        @BindView(R.id.tvFourLeft)
        TextView tvFourLeft;
        @BindView(R.id.tvFourRight)
        TextView tvFourRight;
        @BindView(R.id.linError)
        LinearLayout linError;
        @BindView(R.id.imgTime)
        ImageView ivTips;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvDetail)
        TextView tvDetail;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Stores the value in typeid and returns the same value.
     */
    public int type(int i) {
        typeid = i;
        return typeid;
    }

    /**
     * Posts the given id under the key relationid to the report-read URL through ToolsUtil. All
     * three callback methods have empty bodies, so success, no-login and failure results are all
     * dropped.
     */
    private void checkContent(String id){

        //请求网络
        Map<String, Object> params = new HashMap<>();
        params.put("relationid", id);

        String url = HttpUrlUtil.SUPER_VISION_REPORT_READ;
        IsLoginCallback httpListen = new IsLoginCallback() {
            @Override
            public void login(String result) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String errMsg) {

            }
        };

        ToolsUtil.needLogicIsLoginForPost(context, url, params, httpListen);
    }

}
