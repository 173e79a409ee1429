/*
 * Renders each follow-up item of meeting minutes as a list row showing its content, completion
 * time, executor and reporter. getView takes the bean at the given position from getData(). It
 * reuses a recycled row through the ViewHolder stored as that view's tag. Each person label gets
 * the post name in parentheses only when that post name is non-empty.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MinutesFollowBean;

import java.util.List;

public class FollowListAdp extends BaseAdapter {

    public FollowListAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        List<MinutesFollowBean> data = getData();
        MinutesFollowBean minutesFollowBean = data.get(position);
        ViewHolder holder = null;
        // Lookups run only when a new row is inflated; recycled rows rely on the tag set below, so
        // dropping setTag would make getTag return null.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_follow_list, null);
            holder.tvFollowItem = convertView.findViewById(R.id.tv_follow_item);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.tvPerson = convertView.findViewById(R.id.tv_person);
            holder.tvReport = convertView.findViewById(R.id.tv_report);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvFollowItem.setText(minutesFollowBean.getContent());
        holder.tvTime.setText("完成时间："+minutesFollowBean.getLastTimeStr());
        String ruserName = minutesFollowBean.getRuserName();
        String rpostname = minutesFollowBean.getRpostName();
        String str = null;
        // For example, user "A" with an empty post gives "执行对象：A", while post "B" gives
        // "执行对象：A(B)".
        if (TextUtils.isEmpty(rpostname)) {
            str = "执行对象："+ruserName;
        } else {
            str = "执行对象："+ruserName + "(" + rpostname + ")";
        }
        holder.tvPerson.setText(str);
        String ename = minutesFollowBean.getEusername();
        String epostname = minutesFollowBean.getEpostname();
        String str2 = null;
        // The reporter label follows the same rule as the executor label.
        if (TextUtils.isEmpty(epostname)) {
            str2 = "汇报对象："+ename;
        } else {
            str2 = "汇报对象："+ename + "(" + epostname + ")";
        }
        holder.tvReport.setText(str2);
        return convertView;
    }

    /**
     * Caches the four TextViews so findViewById runs once per inflated row rather than on every
     * bind.
     */
    class ViewHolder {
        TextView tvFollowItem;
        TextView tvTime;
        TextView tvPerson;
        TextView tvReport;
    }
}
