/*
 * Fills each row of a check-result list from a PchecksBean: a title, three score tags, a remark, a
 * horizontal strip of registered pictures, and a block chosen by the item's handle state. getView
 * inflates the row layout only when no recycled view is passed; otherwise it reuses the ViewHolder
 * stored as that view's tag, and ViewHolder binds its fields through ButterKnife. Text, colour and
 * visibility are written again on each call because a recycled row still carries the previous
 * item's values.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.TeachStringUtil;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.PchecksBean;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;

import java.util.List;

public class FacultyCheckResultAdp extends BaseAdapter {

    /**
     * Taken from the constructor's context so each row can read colours without fetching Resources
     * again.
     */
    private Resources resources;

    public FacultyCheckResultAdp(Context context) {
        super(context);
        this.resources = context.getResources();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the adapter's data to hold PchecksBean items; any other type throws
        // ClassCastException here.
        PchecksBean item = (PchecksBean) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_approval_check_result, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets later reuses of this view skip the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitleName.setText(item.getRname());
        // Each score tag is shown only when TeachStringUtil.checkScore accepts that score. Its
        // background is R.color.FF8E8E when checkStateColor accepts it and main_color otherwise.
        // Visibility and colour are set separately, so a hidden tag still gets its colour and
        // text. For example, a score of 2 gives the text "个人2分" (personal), and the other two tags
        // use 所在部门 (department) and 归属院系 (faculty).
        holder.tvPersonSubtract.setVisibility(TeachStringUtil.checkScore(item.getScore()) ? View.VISIBLE : View.GONE);
        holder.tvDepSubtract.setVisibility(TeachStringUtil.checkScore(item.getDscore()) ? View.VISIBLE : View.GONE);
        holder.tvSchoolSubtract.setVisibility(TeachStringUtil.checkScore(item.getGscore()) ? View.VISIBLE : View.GONE);
        holder.tvPersonSubtract.setBackgroundColor(TeachStringUtil.checkStateColor(item.getScore()) ? resources.getColor(R.color.FF8E8E) : resources.getColor(R.color.main_color));
        holder.tvDepSubtract.setBackgroundColor(TeachStringUtil.checkStateColor(item.getDscore()) ? resources.getColor(R.color.FF8E8E) : resources.getColor(R.color.main_color));
        holder.tvSchoolSubtract.setBackgroundColor(TeachStringUtil.checkStateColor(item.getGscore()) ? resources.getColor(R.color.FF8E8E) : resources.getColor(R.color.main_color));
        holder.tvPersonSubtract.setText("个人" + item.getScore() + "分");
        holder.tvDepSubtract.setText("所在部门" + item.getDscore() + "分");
        holder.tvSchoolSubtract.setText("归属院系" + item.getGscore() + "分");
        holder.tvReason.setText(item.getRemark());
        List<String> imgs = item.getImgList();
        // A new ResultPicAdapter and a horizontal LinearLayoutManager are made on every bind, so a
        // recycled row never keeps the previous item's images.
        ResultPicAdapter resultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(resultPicAdapter);
        // Handle 0 hides the result key and result block and shows the pending block with the
        // item's content. Handle 1 hides the pending block and shows the handler name and the
        // handling time, which goes into tvHandleReason. The picture strip is shown only when
        // fimgs has at least one entry.
        int handle = item.getHandle();
        if (handle == 0) {//待处理
            holder.tvResultKey.setVisibility(View.GONE);
            holder.llHandleResult.setVisibility(View.GONE);
            holder.llPending.setVisibility(View.VISIBLE);
            holder.tvPending.setText(item.getContent());
        } else if (handle == 1) {//已处理
            holder.tvResultKey.setVisibility(View.VISIBLE);
            holder.llHandleResult.setVisibility(View.VISIBLE);
            holder.llPending.setVisibility(View.GONE);
            holder.tvHandler.setText("处理人：" + item.getEuser());
            holder.tvHandleReason.setText("处理时间：" + item.getEtime());
            List<String> fimgs = item.getFimgs();
            if (fimgs != null && fimgs.size() > 0) {
                holder.rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter handleResultPicAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager managerResult = new LinearLayoutManager(context);
                managerResult.setOrientation(RecyclerView.HORIZONTAL);
                holder.rvPicHandleResult.setLayoutManager(managerResult);
                holder.rvPicHandleResult.setAdapter(handleResultPicAdapter);
            } else {
                holder.rvPicHandleResult.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Created once per inflated row and kept as that row's tag; ButterKnife.bind fills each
     * annotated field from the row's ids.
     */
    class ViewHolder {
        @BindView(R.id.tv_title_name)
        TextView tvTitleName;
        @BindView(R.id.tv_person_subtract)
        TextView tvPersonSubtract;
        @BindView(R.id.tv_department_subtract)
        TextView tvDepSubtract;
        @BindView(R.id.tv_school_subtract)
        TextView tvSchoolSubtract;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.rv_pic_register)
        RecyclerView recyclerView;
        @BindView(R.id.tv_handler)
        TextView tvHandler;
        @BindView(R.id.tv_handle_reason)
        TextView tvHandleReason;
        @BindView(R.id.rv_pic_handle_result)
        RecyclerView rvPicHandleResult;
        @BindView(R.id.ll_handle_result)
        LinearLayout llHandleResult;
        @BindView(R.id.tv_result_key)
        TextView tvResultKey;
        @BindView(R.id.tv_pending)
        TextView tvPending;
        @BindView(R.id.ll_pending)
        LinearLayout llPending;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
