/*
 * Renders each report record as a NotifyItemView row and opens the matching detail screen when its
 * detail button is tapped. The activity sets curTab through setCurTab, and getView reads it for
 * every row. In the submit tab a row's status text follows the record state, while the review tab
 * shows no status. Rows are reused through a ViewHolder stored in the view's tag.
 */
package com.dalsarex.welvenia.UI.BusinessReport.Notify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.CommonForm.NotifyItemView;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.PassivityAty;
import com.dalsarex.welvenia.UI.BusinessReport.activity.SelectBussinessParticularsAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

public class BusinessReportNotifyAdp<T> extends BaseAdapter {

    private static final int SUBMIT_REPORT = 0;// 提交汇报
    private static final int READ_REPORT = 1;//审阅汇报

    /**
     * Read when a row is bound and again when it is tapped, so a tap follows the tab shown at that
     * moment.
     */
    private int curTab = 0;//当前显示的tab  0-提交汇报   1-审阅汇报

    public BusinessReportNotifyAdp(Context context)
    {
        super(context);
    }
    
    @Override
    public View getView(final int position, View contentView, ViewGroup arg2) {
        ViewHolder holder;
        final CheckResultNew item = (CheckResultNew) this.getItem(position);
        // Newly inflated rows get a holder filled by xUtils injection and kept in the tag;
        // recycled rows reuse it.
        if (contentView == null) {
            holder = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            ViewUtils.inject(holder, contentView);
            contentView.setTag(holder);
        } else holder = (ViewHolder) contentView.getTag();
        holder.ttNotify.setData(item);
        int state = item.getState();
        int read= item.getReadpoint();
        // 1表示已阅
        if(read==1){
            holder.ttNotify.showRedPoint(false);
        }else {
            holder.ttNotify.showRedPoint(true);
        }
        if(curTab == 0){//普通显示
            // Only state 3 passes true, with the record's time as the text; states outside 0 to 3
            // leave the bottom state as it was.
            if (state == 0) {//未提交
                holder.ttNotify.setBottomState("查看详情", false, "");
            } else if (state == 1) {//已提交
                holder.ttNotify.setBottomState("查看详情", false, "已提交");
            } else if (state == 2) {//超过提交时间没有提交
                holder.ttNotify.setBottomState("查看详情", false, "未提交");
            } else if (state == 3) {//汇报被审阅了
                holder.ttNotify.setBottomState("查看详情", true, item.getDtime());
            }
        }else if(curTab == 1){//审阅汇报
            holder.ttNotify.setBottomState("查看详情", false, "");
        }
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // Taps too close together are ignored.
                if(ViewUtil.isFastDoubleClick()) return;
                Bundle bundle = new Bundle();
                if(curTab == 0){
                    // Unsubmitted or submitted reports open the detail screen with the state as
                    // stype; other states open PassivityAty with the report id. Both are started
                    // for a result with request code 1.
                    if(state == 0 || state == 1){
                        bundle.putString("listid", item.getRid());
                        bundle.putInt("count", 0);
                        bundle.putInt("rtype", item.getRtype());
                        bundle.putString("stype", ""+ state);
                        bundle.putInt("showType", item.getStype());
                        NewIntentUtil.haveResultNewActivity(context,
                                SelectBussinessParticularsAty.class, 1, bundle);
                    }else {
                        bundle.putSerializable("reportid", item.getRid());
                        bundle.putSerializable("taskid", "80451");
                        NewIntentUtil.haveResultNewActivity(context,
                                PassivityAty.class, 1, bundle);
                    }

                }else if(curTab == 1){
                    bundle.putString("listid", item.getRid());
                    bundle.putInt("count", 0);
                    bundle.putInt("rtype", item.getRtype());
                    // The review tab always sends stype 5, whatever the record state.
                    bundle.putString("stype", "5");
                    bundle.putInt("showType", item.getStype());
                    NewIntentUtil.haveResultNewActivity(context,
                            SelectBussinessParticularsAty.class, 1, bundle);
                }
            }
        });
        return contentView;
    }

    public void setCurTab(int curTab) {
        this.curTab = curTab;
    }

    class ViewHolder {

        @ViewInject(R.id.tt_notify)
        NotifyItemView ttNotify;
    }

}
