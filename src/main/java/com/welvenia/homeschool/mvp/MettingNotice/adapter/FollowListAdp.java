/*
 * Shows meeting follow-up items as list rows, one per MinutesFollowBean in the base adapter's
 * data: the content, the finish time, the person assigned and the person reported to.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesFollowBean;

public class FollowListAdp extends BaseAdapter {

    public FollowListAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MinutesFollowBean bean = (MinutesFollowBean) getData().get(position);
        View view;
        FollowListAdp.ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new FollowListAdp.ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adp_follow_list, null);

            viewHolder.tvFollowItem = view.findViewById(R.id.tv_follow_item);
            viewHolder.tvTime = view.findViewById(R.id.tv_time);
            viewHolder.tvPerson = view.findViewById(R.id.tv_person);
            viewHolder.tvReport = view.findViewById(R.id.tv_report);

            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (FollowListAdp.ViewHolder) convertView.getTag();
        }

        viewHolder.tvFollowItem.setText(bean.getContent());

        viewHolder.tvTime.setText("完成时间："+bean.getLastTimeStr());

        String ruserName = bean.getRuserName();
        String rpostName = bean.getRpostName();
        // Appends the post in brackets only when it is non-empty: name A with post B shows A(B),
        // and with no post just A after the label. A null name is joined as the text null.
        String punserName = "执行对象：" + ruserName;
        if (!TextUtils.isEmpty(rpostName)){
            punserName += "("+rpostName+")";
        }
        viewHolder.tvPerson.setText(punserName);

        String eusername =  bean.getEusername();
        String epostname =  bean.getEpostname();

        // Same pattern for the person reported to, using the e-prefixed name and post.
        String eUserName = "汇报对象：" + eusername;
        if (!TextUtils.isEmpty(epostname)){
            eUserName += "("+epostname+")";
        }
        viewHolder.tvReport.setText(eUserName);

        return view;
    }

    class ViewHolder {
        TextView tvFollowItem;
        TextView tvTime;
        TextView tvPerson;
        TextView tvReport;

    }

}
