/*
 * Adapter for a list view of attendance appeal records, built on BaseAdapter, whose items are cast
 * to Attendance when a row is filled. getView inflates item_lv_attdeclare only when no recycled
 * row is passed in, caches its child views in a ViewHolder stored as the view's tag, and fills
 * them on every call. setClassId chooses between two row styles, so it has to be set before the
 * list draws or refreshes for the avatar, name and role rows to appear.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.AttRecord.Attendance;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class AppealRecordAdp<T> extends BaseAdapter {


    public AppealRecordAdp(Context ctx) {
        super(ctx);
    }

    /**
     * Holds the looked-up child views so a recycled row skips findViewById on later binds.
     */
    class ViewHolder {
        TextView tvClass;
        TextView tvContent;
        TextView tvPeriod;
        TextView tvTime;
        TextView tvRecordState;
        RImageView userImg;
        LinearLayout lin_top;
        TextView tvName;
        TextView tvRole;
        RelativeLayout relCount;
    }

    /**
     * Empty by default, which selects the own-appeals style in getView; any non-empty value
     * switches every row to show the submitter's avatar, name and role.
     */
    private String classId = "";
    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        AppealRecordAdp<T>.ViewHolder holder = null;
        // The cast requires every item the base adapter holds to be an Attendance; any other type
        // throws ClassCastException.
        Attendance mainSelect = (Attendance) this.getItem(position);
        View v = view;
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_lv_attdeclare, null);
            holder.tvClass = v.findViewById(R.id.tvClass);
            holder.tvContent = v.findViewById(R.id.tvContent);
            holder.tvPeriod = v.findViewById(R.id.tvPeriod);
            holder.tvTime =  v.findViewById(R.id.tvTime);
            holder.tvRecordState =  v.findViewById(R.id.tvRecordState);
            holder.userImg = v.findViewById(R.id.userImg);
            holder.lin_top = v.findViewById(R.id.lin_top);
            holder.tvName = v.findViewById(R.id.tvName);
            holder.tvRole = v.findViewById(R.id.tvRole);
            v.setTag(holder);
        } else {
            holder = (AppealRecordAdp.ViewHolder) v.getTag();
        }
        //classId为空时  学生查看历史申诉数据
        if(TextUtils.isEmpty(classId)){
            holder.userImg.setVisibility(View.GONE);
            holder.lin_top.setVisibility(View.GONE);
            holder.tvContent.setText("我提交的申诉");
        }else {
            holder.userImg.setVisibility(View.VISIBLE);
            holder.lin_top.setVisibility(View.VISIBLE);
            holder.tvContent.setText("提交的申诉");
            ImageLoadUtils.load(context,holder.userImg,mainSelect.getImg(),R.mipmap.img_circle_deffaut_user);
            holder.tvName.setText(mainSelect.getRealname());
            holder.tvRole.setText(mainSelect.getRole());
        }
        holder.tvClass.setText(mainSelect.getName());
        // tname wins when non-empty; only otherwise is a start to end range built, e.g. time
        // "Mon", starttime "08:00", endtime "08:45" and empty tname give "Mon   08:00  ~  08:45".
        String content = "";
        if(!TextUtils.isEmpty(mainSelect.getTname())){
            content = mainSelect.getTname();
        }else {
            content = mainSelect.getStarttime()+"  ~  "+mainSelect.getEndtime() ;
        }
        holder.tvPeriod.setText(mainSelect.getTime()+"   "+ content);
        holder.tvTime.setText(mainSelect.getTmsg());

        // The color is set on every bind so a recycled row's state label always starts from the
        // same color.
        holder.tvRecordState.setTextColor(v.getResources().getColor(R.color.assist_text1));

        // States 1, 2 and 3 show processing, appeal succeeded and appeal failed; any other value
        // sets no text here.
        switch (mainSelect.getState()){
            case 1:
                holder.tvRecordState.setText("处理中");
                break;
            case 2:
                holder.tvRecordState.setText("申诉成功");
                break;
            case 3:
                holder.tvRecordState.setText("申诉失败");
                break;
        }

        return v;
    }

}
