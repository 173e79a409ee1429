/*
 * Shows patrol targets in a RecyclerView, one row per CheckTargetBean with an avatar and a name.
 * Rows come from the constructor list or from setDataList. Each bind attaches a click handler to
 * the row. The bean's kid value then decides whether a tap goes to the registered
 * OnItemClickListener or is answered with a toast. Until a listener is set, taps do nothing at
 * all.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.CheckTargetBean;
import com.ycbjie.webviewlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//巡查检查目标
public class CheckTargetAdapter extends RecyclerView.Adapter<CheckTargetAdapter.ViewHolder> {

    private Context mcontext;
    private List<CheckTargetBean> dataList;
    private GridLayoutManager glm;

    public CheckTargetAdapter(Context context, List<CheckTargetBean> dataList, GridLayoutManager glm) {
        this.mcontext = context;
        this.dataList = dataList;
        this.glm = glm;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_check_target, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // kid is read at bind time and captured by the click handler, so a tap reflects the bean
        // as it was when last bound; changes to the bean show only after a rebind such as
        // setDataList.
        final CheckTargetBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext,holder.iv_tool_icon,bean.getSavtar(),R.mipmap.img_head_defaut);
        String name = bean.getSname();
        holder.tv_name.setText(name);

        final int kid=bean.getKid();
        holder.rl_item_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toasts are also inside the listener check, so with no listener even kid 1
                // and 2 stay silent. kid 0 forwards the bean and position, 1 reports the patrol
                // has not started, 2 reports it has ended, and any other value is ignored.
                if(onItemClickListener!=null){
                    if (kid==0)
                        onItemClickListener.onItemClick(bean, position);
                    else if (kid==1)
                        ToastUtils.showToast("巡查未开始");
                    else if (kid==2)
                        ToastUtils.showToast("巡查已结束");
                }
            }
        });
    }

    public void setDataList(List<CheckTargetBean> dataList) {
        // A null list is swapped for an empty one so getItemCount returns 0 instead of reading a
        // null list; notifyDataSetChanged then redraws every row.
        this.dataList = dataList==null?new ArrayList<CheckTargetBean>() : dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one listener; a new call to setOnItemClickListener replaces it, and null turns off all
     * tap handling, toasts included.
     */
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(CheckTargetBean bean, int pos);
    }

    /**
     * Caches the row container, icon and name views, looked up once per inflated row and reused on
     * every later bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout rl_item_menu;
        private ImageView iv_tool_icon;
        private TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item_menu = (LinearLayout) itemView.findViewById(R.id.rl_item_menu);
            iv_tool_icon = (ImageView) itemView.findViewById(R.id.iv_tool_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
