/*
 * Renders habit mood records grouped by month. Each group becomes one list row whose linear_item
 * container is refilled with one timeline entry per detail. An entry shows the date, the time,
 * expandable text, and either a single image or a nine-image grid. One flat list of check flags,
 * shared by all groups, backs the per-detail checkboxes. The removal and select-all methods read
 * and write the same list. A flag's index is the number of details in earlier groups plus the
 * detail's index within its group, so every method walks the groups in the adapter's data order.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.ExpandableTextView;
import com.welvenia.basic.Widget.NineGridlayout;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodListBaseBean;
import com.welvenia.homeschool.mvp.habit_sponsorship.bean.HabitMoodlist;

import java.util.ArrayList;
import java.util.List;

public class HabitRoomMecordadp extends BaseQuickAdapter<HabitMoodListBaseBean, BaseViewHolder> {

    /**
     * Holds the title view of the row bound most recently; every convert call reassigns it.
     */
    private TextView textView;

    public HabitRoomMecordadp(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Check states for the details of all groups, one entry per detail. A detail's entry is the
     * count of details in earlier groups plus its index within its group.
     */
    private List<Boolean> booleanlist = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, HabitMoodListBaseBean item) {
        LinearLayout lineLayout = helper.getView(R.id.linear_item);
        textView = helper.getView(R.id.text_title);
        // A group with no details gets an empty title, so an empty month shows no heading.
        if (item.getDetails().size() == 0) {
            textView.setText("");
        } else {
            textView.setText(item.getMd() + "月");
        }
        // Appends one unchecked flag for every detail in every group. This makes sure indices up
        // to the total detail count exist before get and set are used on them below.
        for (int i = 0; i < mData.size(); i++) {
            List<HabitMoodBaseBean> details = mData.get(i).getDetails();

            for (int j = 0; j < details.size(); j++) {
                HabitMoodBaseBean bsBean = details.get(j);
                booleanlist.add(false);
            }
        }
        // Old entry views are removed because the row may be recycled from another group or
        // rebound after the data changes.
        lineLayout.removeAllViews();
        int offset = 0;
        // Example: if the groups hold 3 and 2 details, the second group's offset is 3, so its
        // details use flags 3 and 4. The loop finds the group being bound by comparing references.
        for (int k = 0; k < mData.size() && mData.get(k) != item; k++) {
            offset += mData.get(k).getDetails().size();
        }
        for (int i = 0; i < item.getDetails().size(); i++) {

            View view_early = LayoutInflater.from(mContext)
                    .inflate(R.layout.habit_room_view_houlder, null, false);
            CheckBox checkBox = view_early.findViewById(R.id.checkview);
            TextView tvDay = view_early.findViewById(R.id.tvDay);
            TextView times = view_early.findViewById(R.id.times);
            ExpandableTextView tvContent = view_early.findViewById(R.id.tvContent);
            TextView btnToggle = view_early.findViewById(R.id.id_expand_textview);
            ImageView imgView = view_early.findViewById(R.id.imgOnePic);
            NineGridlayout nineGridlayout = view_early.findViewById(R.id.gvNine);
            TextView tvLine = view_early.findViewById(R.id.tvLine);
            ImageView imgNode = view_early.findViewById(R.id.imgNode);
            lineLayout.addView(view_early);

            final HabitMoodBaseBean habitMoodBaseBean = item.getDetails().get(i);
            tvDay.setText(habitMoodBaseBean.getMonth() + "月" + habitMoodBaseBean.getDay() + "日");
            times.setText(habitMoodBaseBean.getTime());
            // Only the checkbox's visibility depends on ischeckivew; its checked state is bound
            // either way.
            if (habitMoodBaseBean.isIscheckivew()) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            final int finalPosition = offset + i;
            // The listener is attached before setChecked, so restoring the stored state also
            // writes it into the bean's ischeck.
            checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    booleanlist.set(finalPosition, isChecked);
                    habitMoodBaseBean.setIscheck(isChecked);
                    YLWLog.d("记录xxxxx", "======>" + isChecked);
                }
            });
            checkBox.setChecked(booleanlist.get(finalPosition));
            //开展文本
            tvContent.setListener(new ExpandableTextView.OnExpandStateChangeListener() {
                @Override
                public void onExpandStateChanged(boolean isExpanded) {
                    habitMoodBaseBean.setCollapsed(!isExpanded);
                }
            });
            tvContent.setText(habitMoodBaseBean.getContent(), habitMoodBaseBean.isCollapsed());
            List<HabitMoodlist> imgs = habitMoodBaseBean.getImgs();
            final List<String> urls = new ArrayList<>();
            // Blank URLs are skipped, so the choice between one image and the grid counts only
            // usable URLs.
            for (int img = 0; img < imgs.size(); img++) {
                HabitMoodlist habitMoodlist = imgs.get(img);
                if (!TextUtils.isEmpty(habitMoodlist.getUrl())) {
                    String url = habitMoodlist.getUrl();
                    urls.add(url);
                }
            }
            if (urls != null) {
                // Exactly one URL shows the single image. Zero URLs, or more than one, go to the
                // grid, which has no cells when the list is empty.
                if (urls.size() == 1) {
                    imgView.setVisibility(View.VISIBLE);
                    nineGridlayout.setVisibility(View.GONE);
                    ImageLoadUtils.load(mContext, imgView, urls.get(0));
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts the album viewer at index 0 with the whole URL list. The cast
                            // holds because urls is built as an ArrayList above.
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition",  0);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) urls);
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                } else {
                    imgView.setVisibility(View.GONE);
                    nineGridlayout.setVisibility(View.VISIBLE);
                    GridAdapter gridAdapter=new GridAdapter(mContext,urls);
                    nineGridlayout.setAdapter(gridAdapter);
                    nineGridlayout.setOnItemClickListerner(new NineGridlayout.OnItemClickListerner() {
                        @Override
                        public void onItemClick(View v, int position) {
                            // Same as the single-image case, except the viewer starts at the
                            // tapped cell's position.
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition",  position);
                            bundle.putStringArrayList("imgList", (ArrayList<String>) urls);
                            NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
                        }
                    });
                }
            } else {
                imgView.setVisibility(View.GONE);
                nineGridlayout.setVisibility(View.GONE);
            }
            if (i == item.getDetails().size()) {
                tvLine.setVisibility(View.GONE);
                imgNode.setVisibility(View.GONE);
            } else {
                tvLine.setVisibility(View.VISIBLE);
                imgNode.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Removes checked details from every group, using each detail's own entry for the checks. j-- is
     * needed because the next item shifts down after a removal. Shows a toast when nothing was
     * removed.
     */
    public void removebean() {
        int count = 0;
        int offset = 0;
        for (int i = 0; i < mData.size(); i++) {
            HabitMoodListBaseBean habitMoodListBaseBean = mData.get(i);
            for (int j = 0; j < habitMoodListBaseBean.getDetails().size(); j++) {
                // A null flag counts as unchecked.
                if (booleanlist.get(offset + j) != null && booleanlist.get(offset + j)) {
                    count++;
                    // Each detail is removed together with its flag, so later flags move down in
                    // step with later details.
                    mData.get(i).getDetails().remove(j);
                    booleanlist.remove(offset + j);
                    j--;
                }
            }
            // The offset adds the group's size after removals, which matches the flags that
            // remain, because the removed flags were also taken out of booleanlist.
            offset += habitMoodListBaseBean.getDetails().size();
        }
        // Rebinds every row from the shortened groups and flags.
        notifyDataSetChanged();
        if (count == 0) ToastUtil.showLogToast(mContext, "没有选中的要删除的数据");
    }

    /**
     * Sets every detail's flag to the given state, then rebinds all rows so each checkbox shows
     * it.
     */
    public void selecetall(boolean isChecked) {
        initCheck(isChecked);
        notifyDataSetChanged();
    }

    /**
     * Walks the details in the same group order that convert uses, so index matches each detail's
     * offset-plus-position flag. It calls set rather than add, so booleanlist must already hold an
     * entry per detail; convert adds those entries.
     */
    public void initCheck(boolean isChecked) {
        int index = 0;
        for (int i = 0; i < mData.size(); i++) {
            HabitMoodListBaseBean habitMoodListBaseBean = mData.get(i);
            for (int j = 0; j < habitMoodListBaseBean.getDetails().size(); j++) {
                HabitMoodBaseBean bsBean = habitMoodListBaseBean.getDetails().get(j);
                booleanlist.set(index++, isChecked);
            }
        }
    }
}
