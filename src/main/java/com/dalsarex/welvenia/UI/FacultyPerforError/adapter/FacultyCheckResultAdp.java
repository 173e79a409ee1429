/*
 * Renders each PchecksBean as a check-result row: rule name, three score lines, remark and a
 * horizontal strip of registered images. The handle field picks the lower section: 0 shows the
 * pending block with the item's content; 1 shows the handler and time, plus a second image strip
 * only when fimgs has entries. Rows are recycled through a tagged ViewHolder filled by xUtils
 * injection.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.PchecksBean;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;

import java.util.List;

public class FacultyCheckResultAdp extends BaseAdapter {

    public FacultyCheckResultAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh;
        PchecksBean item = (PchecksBean) getItem(position);
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_approval_check_result, null);
            ViewUtils.inject(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.tvTitleName.setText(item.getRname());
        // Each score is concatenated between a fixed prefix and suffix with no spaces, so a score
        // of 3 renders as prefix, "3", suffix.
        vh.tvPersonSubtract.setText("个人" + item.getScore() + "分");
        vh.tvDepSubtract.setText("所在部门" + item.getDscore() + "分");
        vh.tvSchoolSubtract.setText("归属院系" + item.getGscore() + "分");
        vh.tvReason.setText(item.getRemark());
        List<String> imgList = item.getImgList();
        // A fresh adapter and horizontal LinearLayoutManager are set on every bind, replacing
        // whatever a recycled row held.
        ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vh.recyclerView.setLayoutManager(manager);
        vh.recyclerView.setAdapter(handleAdapter);
        // Only 0 and 1 are handled; for any other value the three sections keep the visibility the
        // recycled view or the layout already had.
        int handle = item.getHandle();
        if (handle == 0) {
            //未处理
            vh.tvResultKey.setVisibility(View.GONE);
            vh.llPending.setVisibility(View.VISIBLE);
            vh.llHandleResult.setVisibility(View.GONE);
            vh.tvPending.setText(item.getContent());
        } else if (handle == 1) {
            vh.tvResultKey.setVisibility(View.VISIBLE);
            vh.llPending.setVisibility(View.GONE);
            vh.llHandleResult.setVisibility(View.VISIBLE);
            vh.tvHandler.setText("处理人：" + item.getEuser());
            // The time label goes into tvHandleReason; no reason text is set in this branch.
            vh.tvHandleReason.setText("处理时间：" + item.getEtime());
            List<String> fimgs = item.getFimgs();
            // A null or empty fimgs hides the second strip, so a recycled row does not keep an
            // earlier item's handled images.
            if (fimgs != null && fimgs.size()>0) {
                vh.rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter fimgsAdp = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager manager1 = new LinearLayoutManager(context);
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                vh.rvPicHandleResult.setLayoutManager(manager1);
                vh.rvPicHandleResult.setAdapter(fimgsAdp);
            }else {
                vh.rvPicHandleResult.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tv_title_name)
        TextView tvTitleName;
        @ViewInject(R.id.tv_person_subtract)
        TextView tvPersonSubtract;
        @ViewInject(R.id.tv_department_subtract)
        TextView tvDepSubtract;
        @ViewInject(R.id.tv_school_subtract)
        TextView tvSchoolSubtract;
        @ViewInject(R.id.tv_reason)
        TextView tvReason;
        @ViewInject(R.id.rv_pic_register)
        RecyclerView recyclerView;
        @ViewInject(R.id.ll_pending)
        LinearLayout llPending;
        @ViewInject(R.id.tv_result_key)
        TextView tvResultKey;
        @ViewInject(R.id.tv_pending)
        TextView tvPending;
        @ViewInject(R.id.ll_handle_result)
        LinearLayout llHandleResult;
        @ViewInject(R.id.tv_handler)
        TextView tvHandler;
        @ViewInject(R.id.tv_handle_reason)
        TextView tvHandleReason;
        @ViewInject(R.id.rv_pic_handle_result)
        RecyclerView rvPicHandleResult;

    }
}
