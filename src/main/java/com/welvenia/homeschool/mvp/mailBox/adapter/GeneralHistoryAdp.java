/*
 * Binds each HistoryBean into a history row: a title, a stack of key/value rows built from
 * item.childs, and a status shown either as text or as a stamp image. The type string set through
 * setHistoryType decides which extra parts apply. "parent_experience_history" adds an only-self
 * label, and "parent_publicity_bulletin_history" adds text or stamp states. "duty_history" adds a
 * sanitation panel with edit and close actions. Any other type keeps only the title, the child
 * rows and the detail click. setStamp and setTextState always show one status view and hide the
 * other.
 */
package com.welvenia.homeschool.mvp.mailBox.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryBean;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.util.List;

/**
 * 通用历史信件 adapter
 */
public class GeneralHistoryAdp extends BaseQuickAdapter<HistoryBean, BaseViewHolder> {

    /**
     * Defaults to an empty string, which matches none of the type branches in convert, so rows get
     * only the shared parts until setHistoryType is called.
     */
    private String type = "";

    public GeneralHistoryAdp(int layoutResId, @Nullable List<HistoryBean> data) {
        super(layoutResId, data);
    }

    /**
     * convert reads this field on every bind, so rows that are already bound keep their old look
     * until they are bound again.
     */
    public void setHistoryType(String type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        helper.setText(R.id.tv_title, item.title);
        ImageView iv_state = helper.getView(R.id.iv_state);
        // Hidden first on every bind because holders are recycled; only a status branch that calls
        // setStamp shows it again.
        iv_state.setVisibility(View.GONE);

        LinearLayout llChildList = helper.getView(R.id.ll_child_list);
        List<ChildsBean> childsBeans = item.childs;
        // Cleared before rebuilding so a recycled row does not keep child rows from an earlier
        // item.
        llChildList.removeAllViews();
        if (StringUtils.isNotNull(childsBeans)) {
            for (int i = 0; i < childsBeans.size(); i++) {
                ChildsBean bean = childsBeans.get(i);
                View view = View.inflate(mContext, R.layout.item_history_key_value_text, null);
                TextView tvLeft = view.findViewById(R.id.tv_left);
                String sp = bean.getSp();
                // A null or empty key is replaced by four tab characters rather than left blank;
                // the value column is set as is.
                if (TextUtils.isEmpty(sp)) {
                    tvLeft.setText("\t\t\t\t");
                } else {
                    tvLeft.setText(sp);
                }
                TextView tvRight = view.findViewById(R.id.tv_right);
                tvRight.setText(bean.getSt());
                llChildList.addView(view);
            }
        }

        TextView tvViewDetail = helper.getView(R.id.tv_view_detail);
        // Registers the detail button as a child click, so taps reach the adapter's item-child
        // click listener with this row's position instead of counting as a row click.
        helper.addOnClickListener(R.id.tv_view_detail);
        TextView tv_status = helper.getView(R.id.tv_status);

        //只有自己可看
        TextView tv_only_see = helper.getView(R.id.tv_only_see);
        if("parent_experience_history".equals(type)){
            int onlyself = item.onlyself;
            // Only onlyself == 0 shows the label; any other value, and every other history type,
            // hides it.
            if(onlyself == 0){
                tv_only_see.setVisibility(View.VISIBLE);
            }else{
                tv_only_see.setVisibility(View.GONE);
            }
        }else{
            tv_only_see.setVisibility(View.GONE);
        }

        //公示公告
        if("parent_publicity_bulletin_history".equals(type)){
            int state = item.state;
            // States 0 and 1 show text, and 2 and 3 show a stamp. Any other value changes nothing
            // further, so the stamp stays hidden as set at the top of convert.
            switch (state){
                case 0:
                    setTextState(tv_status, iv_state, "未开始");
                    break;
                case 1:
                    setTextState(tv_status, iv_state, "公示中");
                    break;
                case 2:
                    setStamp(tv_status, iv_state, R.mipmap.publicity_close_icon);
                    break;
                case 3:
                    setStamp(tv_status, iv_state, R.mipmap.publicity_finish_icon);
                    break;
            }
        }

        //卫生检查
        if("duty_history".equals(type)){
            // Duty rows swap the detail button for the sanitation panel, whose three buttons are
            // registered as child clicks just below.
            tvViewDetail.setVisibility(View.GONE);
            helper.getView(R.id.include_sanitation_view).setVisibility(View.VISIBLE);

            TextView tv_show_detail = helper.getView(R.id.tv_show_detail);
            TextView tv_edit = helper.getView(R.id.tv_edit);
            TextView tv_close = helper.getView(R.id.tv_close);
            helper.addOnClickListener(R.id.tv_show_detail)
                    .addOnClickListener(R.id.tv_edit)
                    .addOnClickListener(R.id.tv_close);

            int state = item.state;
            // Edit and close appear only for state 1, and states 2 and 3 hide them. For any other
            // state neither the buttons nor tv_status are touched here.
            if(state == 1){
                tv_edit.setVisibility(View.VISIBLE);
                tv_close.setVisibility(View.VISIBLE);
                setTextState(tv_status, iv_state, "进行中");
            }else if(state == 2){
                tv_edit.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);
                setStamp(tv_status, iv_state, R.mipmap.stamp_closed);
            }else if(state == 3){
                tv_edit.setVisibility(View.GONE);
                tv_close.setVisibility(View.GONE);
                setTextState(tv_status, iv_state, "已过期");
            }
        }
    }

    /**
     * Shows resId as the background of the stamp image and hides the text status.
     */
    public void setStamp(TextView tv_status, ImageView iv_state, int resId) {
        iv_state.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.GONE);
        iv_state.setBackgroundResource(resId);
    }

    /**
     * Shows msg as the text status and hides the stamp image; the counterpart of setStamp.
     */
    public void setTextState(TextView tv_status, ImageView iv_state, String msg) {
        iv_state.setVisibility(View.GONE);
        tv_status.setVisibility(View.VISIBLE);
        tv_status.setText(msg);
    }


}
