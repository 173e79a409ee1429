/*
 * Builds one tappable text row per semester for a horizontal scroller and keeps the row highlight
 * in step with the listener. initView walks the semester list. Before any row, it calls the
 * listener's notifyDataSetChanged; then it inflates each row through loadUI and hands it to
 * getAllItem. loadUI also records each row's TextView in items, in the same order as the numbers
 * in their tags. During a build, every current-term row is highlighted and reported through
 * onItemClick, and when no row is current the last row is chosen instead. Later taps go through
 * changeItemBg and then onItemClick, so items must be filled by initView before a tap arrives.
 */
package com.welvenia.homeschool.mvp.classAccountBook.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.classAccountBook.bean.SemesterBean;

import java.util.LinkedList;
import java.util.List;

/**
 * @api {} 功能描述:学期汇总 水平滚动的view_工具类
 */
public class ClassAccountBookSemesterSummarizingHoriScrollViewUtils {

    private Context context;

    private List<SemesterBean> datas;

    private HoriScrollViewListener horiScrollViewListener;

    /**
     * Makes the fallback pick of the last row happen at most once per build; both the constructor
     * and setDatas reset it before calling initView.
     */
    private boolean isSelectedPosLast = false;

    /**
     * Row TextViews in build order; a row's place in this list equals the number in its tag, which
     * changeItemBg relies on.
     */
    private LinkedList<TextView> items = new LinkedList<>();

    public ClassAccountBookSemesterSummarizingHoriScrollViewUtils(Context context,
                                                                  List<SemesterBean> datas,
                                                                  HoriScrollViewListener horiScrollViewListener) {
        this.context = context;
        this.datas = datas;
        this.horiScrollViewListener = horiScrollViewListener;
        isSelectedPosLast = false;
        initView();
    }

    public void setDatas(List<SemesterBean> datas) {
        this.datas = datas;
        isSelectedPosLast = false;
        initView();
    }

    /**
     * A null list returns at once, leaving earlier rows and items as they were. With no listener,
     * no row is inflated and items stays empty.
     */
    public void initView() {
        if (datas == null) {
            return;
        }
        items.clear();
        if (horiScrollViewListener != null) {
            horiScrollViewListener.notifyDataSetChanged();
        }
        // Counts only non-null semesters, so each row's index matches its place in items.
        int index1 = 0;
        for (SemesterBean kind1 : datas) {
            if (kind1 == null) continue;
            if (horiScrollViewListener != null) {
                View itemView1 = loadUI(kind1,
                        index1);
                horiScrollViewListener.getAllItem(itemView1);
            }
            index1++;
        }
    }

    public View loadUI(SemesterBean kind, int index) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_class_account_book_semester_summarizing_horiscrollview_items, null);

        TextView tv_classAccountBook_semester_item_time = itemView.findViewById(R.id.tv_classAccountBook_semester_item_time);

        //年份后换行显示
        StringBuffer sb = new StringBuffer(kind.getName());
        // Inserts a line break one character past the start of the first year marker. For example,
        // if the marker is a single character found at index 4, the break goes in at index 5,
        // right after it.
        if (!TextUtils.isEmpty(sb.toString()) && sb.toString().
                indexOf(context.getResources().getString(R.string.pickerview_year)) != -1) {
            int yearIndex = sb.toString().
                    indexOf(context.getResources().getString(R.string.pickerview_year));
            YLWLog.w(ClassAccountBookSemesterSummarizingHoriScrollViewUtils.class.getSimpleName() + " >>>>　index　＝　" + yearIndex);

            sb.insert(yearIndex + 1, "\n");
        }

        tv_classAccountBook_semester_item_time.setText(sb.toString());

        // The click handler reads the position back from this tag: "TxtItem_3" splits on the
        // underscore, and element 1 gives 3.
        tv_classAccountBook_semester_item_time.setTag("TxtItem_" + index);

        if (kind.getCurterm() == 1) {
            tv_classAccountBook_semester_item_time.setBackground(context.getResources().getDrawable(R.drawable.rounded_corners_class_account_book_semester_summarizing));
            tv_classAccountBook_semester_item_time.setTextColor(context.getResources().getColor(R.color.white));

            //将当前学期的item默认点击
            if (horiScrollViewListener != null) {
                // Fires while the row is still being built, before the row is handed to
                // getAllItem.
                horiScrollViewListener.onItemClick(datas.get(index), index);
            }

        } else {

            tv_classAccountBook_semester_item_time.setBackground(context.getResources().getDrawable(R.drawable.rounded_corners));
            tv_classAccountBook_semester_item_time.setTextColor(context.getResources().getColor(R.color.grey_888888));
        }

        // Scans the whole list again for each row to decide whether the last-row fallback applies.
        boolean hasCurterm = false;
        for (SemesterBean semesterBean : datas) {
            if (semesterBean == null) continue;
            if (semesterBean.getCurterm() == 1){
                hasCurterm = true;
                break;
            }
        }

        // For example, with three semesters and no current term, only the row with index 2 passes.
        // The flag then stops a second pick within this build.
        if (!isSelectedPosLast && !hasCurterm && index == datas.size() - 1) {

            isSelectedPosLast = true;

            tv_classAccountBook_semester_item_time.setBackground(context.getResources().getDrawable(R.drawable.rounded_corners_class_account_book_semester_summarizing));
            tv_classAccountBook_semester_item_time.setTextColor(context.getResources().getColor(R.color.white));

            //没有当前学期时默认点击最后一个item
            if (horiScrollViewListener != null) {
                horiScrollViewListener.onItemClick(datas.get(index), index);
            }

        }

        tv_classAccountBook_semester_item_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = v.getTag().toString();
                int pos = Integer.valueOf(tag.split("_")[1]);

                // Recolours first, so the highlight already matches by the time the listener
                // reacts to the tap.
                changeItemBg(pos);
                if (horiScrollViewListener != null) {
                    horiScrollViewListener.onItemClick(datas.get(pos), pos);
                }
            }
        });
        items.add(tv_classAccountBook_semester_item_time);
        return itemView;
    }

    /**
     * Highlights the row at position index and greys every other row. Returns the highlighted
     * TextView, or null when index is past the end.
     */
    public TextView changeItemBg(int index) {
        TextView tv = null;

        if (items == null) return null;

        int index1 = 0;
        for (TextView item : items) {
            if (item == null) continue;
            if (index1 == index) {
                item.setBackground(context.getResources().getDrawable(R.drawable.rounded_corners_class_account_book_semester_summarizing));
                item.setTextColor(context.getResources().getColor(R.color.white));
                tv = item;
            } else {
                item.setBackground(context.getResources().getDrawable(R.drawable.rounded_corners));
                item.setTextColor(context.getResources().getColor(R.color.grey_888888));
            }
            index1++;
        }
        return tv;
    }

    /**
     * Callbacks for the owner. notifyDataSetChanged comes once per build, before any row;
     * getAllItem receives each inflated row; onItemClick receives a selected semester and its
     * position.
     */
    public interface HoriScrollViewListener {

        void onItemClick(SemesterBean itemSubject, int pos);

        void getAllItem(View itemView);

        void notifyDataSetChanged();
    }
}
