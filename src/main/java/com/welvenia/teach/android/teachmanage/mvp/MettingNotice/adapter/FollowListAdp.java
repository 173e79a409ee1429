/*
 * Renders each follow-up item of the inherited data list as a ListView row, reusing inflated rows
 * through a ViewHolder kept in the view tag. Every row shows the item's content and its completion
 * time after a fixed label. It also shows two person lines, the executor and the report-to person,
 * each with the post added in parentheses only when a post is present.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesFollowBean;

public class FollowListAdp extends BaseAdapter {

    public FollowListAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items come from the base adapter's data and must be MinutesFollowBean, or this cast
        // throws ClassCastException.
        final MinutesFollowBean bean = (MinutesFollowBean) getData().get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.teach_adp_follow_list, null);
            holder.tvFollowItem = (TextView) convertView.findViewById(R.id.tv_follow_item);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvPerson = (TextView) convertView.findViewById(R.id.tv_person);
            holder.tvReport = (TextView) convertView.findViewById(R.id.tv_report);

            // Keeping the holder in the tag lets a recycled row skip the findViewById lookups
            // above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvFollowItem.setText(bean.getContent());
        holder.tvTime.setText("完成时间：" + bean.getLastTimeStr());

        String ruserName = bean.getRuserName();
        String rpostName = bean.getRpostName();

        // An empty or null post drops the brackets: name X with post Y gives "执行对象：X(Y)", and with
        // no post just "执行对象：X"; a null name is printed as the text null by string concatenation.
        if (TextUtils.isEmpty(rpostName)) {
            holder.tvPerson.setText("执行对象：" + ruserName);
        } else {
            holder.tvPerson.setText("执行对象：" + ruserName + "(" + rpostName + ")");
        }

        String eusername = bean.getEusername();
        String epostname = bean.getEpostname();

        // The report-to line follows the same rule, using the e-prefixed name and post fields.
        if (TextUtils.isEmpty(epostname)) {
            holder.tvReport.setText("汇报对象：" + eusername);
        } else {
            holder.tvReport.setText("汇报对象：" + eusername + "(" + epostname + ")");
        }


        return convertView;
    }

    class ViewHolder {
        TextView tvFollowItem, tvTime, tvPerson, tvReport;
    }

}
