/*
 * Shows today's check-in list as groups, each outer row holding a title and a nested three-column
 * grid of habits. Every time a row is bound, convert builds a fresh inner adapter and grid layout
 * manager from that group's habit list. The inner adapter binds each habit's name, signed-day
 * count, icon and checked-in badge. Taps on a habit icon go to the TodayClockOclick listener set
 * on the outer adapter, which the inner class reaches through its enclosing instance.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayCloBaseListBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.TodayClockBaseBean;

import java.util.List;

public class TodayClockAdps extends BaseQuickAdapter<TodayClockBaseBean,BaseViewHolder> {
    public TodayClockAdps(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Each bind gives the recycled RecyclerView a new adapter, so it never keeps habits from the
     * group it showed before.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, TodayClockBaseBean item) {
        ((TextView)helper.getView(R.id.text_ttile)).setText(item.getTname());
        RecyclerView recyclerView=helper.getView(R.id.linear_view);
        itemadapter itemadapter = new itemadapter(item.getHabits());
        // Lays the habits out three to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(itemadapter);

    }
    /**
     * Holds one grid cell's views, looked up once when the cell is created.
     */
    class itemviewhoulder extends RecyclerView.ViewHolder{

        private final ImageView imgbg;
        private final TextView textname;
        private final TextView commcount;
        private final FrameLayout successframe;
        private final CheckBox checkBox;

        public itemviewhoulder(View itemView) {
            super(itemView);
            imgbg = itemView.findViewById(R.id.xiguan_img);
            textname= itemView.findViewById(R.id.text_name);
            commcount= itemView.findViewById(R.id.comm_ount);
            successframe= itemView.findViewById(R.id.success_frame);
            checkBox= itemView.findViewById(R.id.checkbox);
        }
    }
    /**
     * Declared as an inner class rather than a static one, so it can use the outer adapter's
     * mContext and todayClockOclick.
     */
    class itemadapter extends RecyclerView.Adapter<itemviewhoulder>{
        List<TodayCloBaseListBean> todayCloBaseListBeans;

        public itemadapter(List<TodayCloBaseListBean> todayCloBaseListBeans) {
            this.todayCloBaseListBeans = todayCloBaseListBeans;
        }

        @NonNull
        @Override
        public itemviewhoulder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with false gives the cell the grid's layout params without
            // attaching it, because RecyclerView attaches the view itself.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_habits_view_hould, parent, false);
            itemviewhoulder viewhoulder = new itemviewhoulder(inflate);
            return viewhoulder;
        }

        @Override
        public void onBindViewHolder(@NonNull itemviewhoulder holder, @SuppressLint("RecyclerView") int position) {
            TodayCloBaseListBean todayCloBaseListBean = todayCloBaseListBeans.get(position);
            // Status 1 shows the checked-in frame and 0 hides it. Any other value leaves the
            // visibility the recycled cell already had.
            if(todayCloBaseListBean.getStatus()==1){//已打卡
                holder.successframe.setVisibility(View.VISIBLE);
            }else if(todayCloBaseListBean.getStatus()==0){//未打卡
                holder.successframe.setVisibility(View.GONE);
            }
            holder.textname.setText( todayCloBaseListBean.getName());
            // Example: signedcount 5 gives the text 已坚持5天.
            holder.commcount.setText("已坚持"+todayCloBaseListBean.getSignedcount()+"天");
            if(TextUtils.isEmpty(todayCloBaseListBean.getIconurl())) {

                holder.imgbg.setImageResource(R.mipmap.homeschool_habit_moren_icon);

            } else {
                ImageLoadUtils.load(mContext,holder.imgbg, todayCloBaseListBean.getIconurl(),R.mipmap.homeschool_habit_moren_icon);
            }
            // A new listener is set on every bind, capturing this bind's position and bean. If no
            // TodayClockOclick is set, the tap does nothing.
            holder.imgbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(todayClockOclick!=null){
                        todayClockOclick.onClickItem(position,todayCloBaseListBean);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null habit list yields an empty grid rather than an exception.
            return todayCloBaseListBeans==null?0:todayCloBaseListBeans.size();
        }
    }
    /**
     * Callback for a tap on a habit icon, receiving the index inside its group's grid and that
     * habit's bean.
     */
    public interface TodayClockOclick {
        void onClickItem(int position, TodayCloBaseListBean  mList);

    }
    /**
     * The listener is read at click time, so setting it after the list is shown still takes
     * effect.
     */
    public TodayClockOclick todayClockOclick;

    public void setTodayClockOclick(TodayClockOclick todayClockOclick) {
        this.todayClockOclick = todayClockOclick;
    }

}
