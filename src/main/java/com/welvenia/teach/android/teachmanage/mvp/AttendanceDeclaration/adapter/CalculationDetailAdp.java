/*
 * Shows one row per leave date: hours, date, the leave's time range, and a horizontal bar of shift
 * segments. The leave-time label starts at screen width minus 65dp. It is narrowed and aligned by
 * comparing the leave start with the first shift's start and the leave end with the last shift's
 * end. buildData turns the date's shifts into segments and gaps for a nested
 * CalculationProgressAdp, which sizes them against the same base width.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.guide.util.ScreenUtils;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CdateListBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.CshiftListBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ShiftTimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CalculationDetailAdp extends BaseQuickAdapter<CdateListBean,BaseViewHolder> {

    public CalculationDetailAdp(@Nullable List<CdateListBean> data) {
        super(R.layout.teach_item_calculation_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CdateListBean item) {
        helper.setText(R.id.tv_time,item.hour+"小时").setText(R.id.tv_date,item.date);
        String starttime = item.starttime;
        String endtime = item.endtime;
        TextView tvWorkTime = helper.getView(R.id.tv_work_time);
        // interceptTime drops the date part, so the label shows only the times.
        tvWorkTime.setText("请假" + interceptTime(starttime) + "-" + interceptTime(endtime));
        LinearLayout llProgress = helper.getView(R.id.ll_progress);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvWorkTime.getLayoutParams();
        // Same base width as CalculationProgressAdp uses for its bar, so the label spans the bar.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,65);
        List<CshiftListBean> slist = item.slist;
        if (StringUtils.isNotNull(slist)){
            // Only the first shift's start and the last shift's end are compared with the leave
            // period.
            CshiftListBean cshiftListBean = slist.get(0);
            CshiftListBean cshiftListBean2 = slist.get(slist.size() - 1);
            String goWork = cshiftListBean.goWork;
            String offWork = cshiftListBean2.offWork;
            // Seconds of leave start minus shift start: positive means the leave begins after the
            // shift does; compareToValue negative means it ends before the last shift ends.
            long begin = compareByBeginAndEndTime(starttime, goWork, "yyyy-MM-dd HH:mm");
            long compareToValue = compareByBeginAndEndTime(endtime, offWork, "yyyy-MM-dd HH:mm");
            // Both inside gives three-quarter width centred; both equal gives full width on the
            // left; start equal only gives three-quarters on the left; end equal only gives
            // three-quarters on the right. Integer division runs first, so 1001 px becomes
            // 1001/4*3 = 750. A parse failure returns 0, which counts as equal.
            if (begin>0 && compareToValue < 0){
                layoutParams.width = layoutParams.width / 4 * 3;
                layoutParams.gravity = Gravity.CENTER;
                tvWorkTime.setLayoutParams(layoutParams);
            }else if (compareToValue==0 && begin==0){
                layoutParams.gravity = Gravity.LEFT;
                tvWorkTime.setLayoutParams(layoutParams);
            }else if (begin==0){
                layoutParams.width = layoutParams.width / 4 * 3;
                layoutParams.gravity = Gravity.LEFT;
                tvWorkTime.setLayoutParams(layoutParams);
            }else if (compareToValue==0){
                layoutParams.width = layoutParams.width / 4 * 3;
                layoutParams.gravity = Gravity.RIGHT;
                tvWorkTime.setLayoutParams(layoutParams);
            }
        }
        // A new segment list and adapter are built on every bind; a null or empty slist gives an
        // empty bar.
        List<ShiftTimeBean> shiftTimeBeans = new ArrayList<>();
        buildData(shiftTimeBeans,slist);
        RecyclerView rvProgress = helper.getView(R.id.rv_progress);
        CalculationProgressAdp calculationProgressAdp = new CalculationProgressAdp(shiftTimeBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvProgress.setLayoutManager(gridLayoutManager);
        rvProgress.setAdapter(calculationProgressAdp);
    }

    //组装数据
    private void buildData(List<ShiftTimeBean> lists, List<CshiftListBean> slist) {
        if (StringUtils.isNotNull(slist)){
            int size = slist.size();
            for (int i = 0; i < size; i++) {
                CshiftListBean cshiftListBean = slist.get(i);
                if (i % 2==0){
                    ShiftTimeBean shiftTimeBean = new ShiftTimeBean();
                    shiftTimeBean.startTime = interceptTime(cshiftListBean.goWork);
                    shiftTimeBean.endTime = interceptTime(cshiftListBean.offWork);
                    shiftTimeBean.type = 1;
                    lists.add(shiftTimeBean);
                }else {
                    ShiftTimeBean shiftTimeBean0 = new ShiftTimeBean();
                    shiftTimeBean0.startTime = "";
                    shiftTimeBean0.endTime = "";
                    shiftTimeBean0.type = 2;
                    lists.add(shiftTimeBean0);

                    ShiftTimeBean shiftTimeBean = new ShiftTimeBean();
                    shiftTimeBean.startTime = interceptTime(cshiftListBean.goWork);
                    shiftTimeBean.endTime = interceptTime(cshiftListBean.offWork);
                    shiftTimeBean.type = 1;
                    lists.add(shiftTimeBean);
                }
            }
        }
    }

    //过滤时间日期
    public String interceptTime(String str){
        if (!TextUtils.isEmpty(str)){
            if (str.length() > 15){
                str = str.substring(10);
            }else {
                return "";
            }
            return str;
        }
        return "";
    }

    /**
     * @Description: 比较两个日期，返回beginDate-endDate的中间的秒数
     */
    public long compareByBeginAndEndTime(String beginTime, String endTime, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        try {
            Date parse = simpleDateFormat.parse(beginTime);
            Date parse1 = simpleDateFormat.parse(endTime);
            // Division truncates toward zero, so differences under one second give 0.
            long gg = (parse.getTime() - parse1.getTime())/1000;//比较的结果是秒
            return gg;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
