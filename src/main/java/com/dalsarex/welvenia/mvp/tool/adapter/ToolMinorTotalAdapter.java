/*
 * Shows a list of ToolMinorListTotal groups. Each row has an optional title, an optional help icon
 * and an auto-height grid filled by a new ToolMinorGirdAdapter built from the group's sname and
 * lists. The data list is held by reference and replaced through setData, which rebinds
 * everything. isAddMenus is copied into each grid adapter at bind time, so it must be set before
 * binding to take effect. A tap on the help icon either opens an explain screen through
 * ARouterHelper or opens HostEduWebViewAty on the group's help content.
 */
package com.dalsarex.welvenia.mvp.tool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.forward.androids.utils.ViewUtil;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.SAutoHeightGridView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.tool.bean.ToolMinorListTotal;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;

import java.util.ArrayList;
import java.util.List;

public class ToolMinorTotalAdapter extends RecyclerView.Adapter<ToolMinorTotalAdapter.ViewHolder> {
    private List<ToolMinorListTotal> datas;
    private Context mContext;
    private LayoutInflater inflater;
    boolean isAddMenus;


    public void setAddMenus(boolean addMenus) {
        isAddMenus = addMenus;
    }

    public ToolMinorTotalAdapter(Context context, List<ToolMinorListTotal> datas)
    {
        // A null list becomes an empty ArrayList, so getItemCount returns 0 rather than throwing.
        if (datas == null)
            this.datas = new ArrayList<ToolMinorListTotal>();
        else
            this.datas = datas;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ToolMinorListTotal> datas)
    {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<ToolMinorListTotal> getData(){
        return datas;
    }

    @Override
    public int getItemCount()
    {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ToolMinorListTotal bean = datas.get(position);
        // isShowHelpIcon decides whether the icon appears, while getShowhelp separately decides
        // what a tap on it does.
        if (bean.isShowHelpIcon()) {
            holder.imgExamDetail.setVisibility(View.VISIBLE);
            String groupId = StringUtils.replace(bean.getGroupId());
            // Taps reported by ViewUtil.isFastDoubleClick are dropped. A group whose id, after
            // StringUtils.replace, equals MANAGE_EDU's ftype opens the explain screen and skips
            // the showhelp check. Otherwise showhelp 1 opens the web view with helpContent as
            // tempUrl and isForceLoad false, and showhelp 0 or any other value does nothing.
            holder.imgExamDetail.setOnClickListener(view -> {
                if (ViewUtil.isFastDoubleClick())
                    return;
                Bundle bundle = new Bundle();
                if(ModeTypeEnum.MANAGE_EDU.getFtype().equals(groupId)){
                    ARouterHelper.getInstance().build("/studentModule/main_tool/NewIicatorExplainActivity");
                    return;
                }
                if (bean.getShowhelp() == 1) {
                    bundle.putString("tempUrl", bean.getHelpContent());
                    bundle.putBoolean("isForceLoad",false);
                    NewIntentUtil.ParamtoNewActivity(mContext, HostEduWebViewAty.class, bundle);
                }else if(bean.getShowhelp() == 0){

                }
            });
        } else {
            holder.imgExamDetail.setVisibility(View.GONE);
        }
        if (bean.isShowTitle()){
            holder.typeName.setVisibility(View.VISIBLE);
            holder.typeName.setText(bean.getSname());
        }else {
            holder.typeName.setVisibility(View.GONE);
        }
        // A new grid adapter is created on every bind, so a recycled row never keeps the previous
        // group's items.
        ToolMinorGirdAdapter adapter = new ToolMinorGirdAdapter(mContext, bean.getSname(), bean.getLists());
        adapter.setAddMenus(isAddMenus);
        holder.recycleView.setAdapter(adapter);
        holder.recycleView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.host_item_tool_minor, parent, false));
        return holder;
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView reuses a
     * holder only for the position it was created for.
     */
    @Override
    public int getItemViewType(int position)
    {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        RelativeLayout totalLL;
        TextView typeName;
        ImageView imgExamDetail;
        SAutoHeightGridView recycleView;

        public ViewHolder(View view)
        {
            super(view);
            totalLL =  view.findViewById(R.id.total_ll);
            typeName =  view.findViewById(R.id.tv_title);
            imgExamDetail =  view.findViewById(R.id.imgExamDetail);
            recycleView =  view.findViewById(R.id.rv_operation_type);
        }

    }

    /**
     * Maps a named group to the group-id string that the help-icon tap compares against.
     */
    public enum ModeTypeEnum {

        MANAGE_EDU("180");

        ModeTypeEnum(String f) {
            ftype = f;
        }

        private String ftype;


        public String getFtype() {
            return ftype;
        }
    }

}
