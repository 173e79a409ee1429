/*
 * Builds a two-tab dialog that explains meeting notices. The constructor picks one of two groups
 * of string arrays by showType, fills the shared list with tab-one rows and hands that same list
 * to the adapter. After the first layout pass it caps the dialog height. Tab clicks rebuild the
 * list in place through initData1 or initData2 and then call notifyDataSetChanged, so the builder
 * and the adapter must keep sharing one list instance. setData gives the adapter new data from
 * outside, and setDescColor recolors the heading text.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.adapter.OutBurstEventDialogAdp;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.old.bean.DialogTipBean;

import java.util.ArrayList;
import java.util.List;

public class ParentsMeetingDescDialog {

    public final static class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private Context context;
        /**
         * Owned by this builder and handed to the adapter in the constructor; initData1 and
         * initData2 clear and refill it rather than replacing it, which is how the adapter sees
         * the new rows.
         */
        private List<DialogTipBean> list = new ArrayList<>();
        private final OutBurstEventDialogAdp adp;
        private TextView tvSure;
        private TextView tvDesc;
        private String[] titleArray;
        private String[] desc1Array;
        private String[] noticeArray;
        private String[] desc2Array;
        private String[] minutesArray;
        private TextView tv_tab1, tv_tab2;

        /**
         * A value of 2 selects the parent-meeting resources and a 9-character highlight; any other
         * value selects the general meeting resources and an 8-character highlight.
         */
        private int showType = 2;
        public Builder(FragmentActivity activity,int showType) {
            super(activity);
            context = activity;
            this.showType = showType;
            setContentView(R.layout.dialog_parents_meeting_desc);

            tv_tab1 = findViewById(R.id.tv_tab1);
            tv_tab1.setOnClickListener(this);
            tv_tab2 = findViewById(R.id.tv_tab2);
            tv_tab2.setOnClickListener(this);
            // Tab one starts selected, matching the initData1 call below that fills the first
            // tab's content.
            tv_tab1.setSelected(true);
            tv_tab2.setSelected(false);

            tvSure = findViewById(R.id.tv_sure);
            tvSure.setOnClickListener(this);
            tvDesc = findViewById(R.id.tv_desc);
            RecyclerView recyclerView = findViewById(R.id.recycleView);

            // Both branches load desc2Array and minutesArray from the same resources; only the
            // tab-one label, title, desc1 and notice arrays differ.
            if(showType == 2){
                tv_tab1.setText(context.getString(R.string.str_pb_parent_meeting_notice));
                titleArray = getResources().getStringArray(R.array.parent_meeting_title_array);
                desc1Array = getResources().getStringArray(R.array.parent_meeting_desc1_array);
                noticeArray = getResources().getStringArray(R.array.parent_meeting_notice_array);
                desc2Array = getResources().getStringArray(R.array.meeting_desc2_array);
                minutesArray = getResources().getStringArray(R.array.meeting_minutes_array);
            }else{
                tv_tab1.setText(context.getString(R.string.str_pb_meeting_notice));
                titleArray = getResources().getStringArray(R.array.meeting_title_array);
                desc1Array = getResources().getStringArray(R.array.meeting_desc1_array);
                noticeArray = getResources().getStringArray(R.array.meeting_notice_array);
                desc2Array = getResources().getStringArray(R.array.meeting_desc2_array);
                minutesArray = getResources().getStringArray(R.array.meeting_minutes_array);
            }

            // Must run before the adapter is built so the list already holds tab-one rows; it
            // depends on tvDesc and the arrays being set above.
            initData1();
            adp = new OutBurstEventDialogAdp(R.layout.item_out_burst_event,list);
            adp.setJumpType(2);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new CommonItemDecoration(0, 22));
            recyclerView.setAdapter(adp);

            final LinearLayout dg_root_view = findViewById(R.id.dg_root_view);
            try {
                // The listener runs after layout, when the root's real height is known; removing
                // it first makes the sizing happen only once.
                dg_root_view.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // removeOnGlobalLayoutListener exists only from API 16; older
                                // versions need the deprecated removeGlobalOnLayoutListener.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    dg_root_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else{
                                    dg_root_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                int dialogHeight = dg_root_view.getHeight(); //获取对话框实际高度
                                Log.d("dialogHeight==", dialogHeight + "");

                                // The cast holds because the constructor only accepts a
                                // FragmentActivity as the context.
                                int heightPixels = ((FragmentActivity) context).getWindowManager().getDefaultDisplay().getHeight();
                                // Example: on a 1920-pixel-tall display, a dialog measuring 2000
                                // is cut to 1920*6/7 = 1645 with integer division; a dialog
                                // shorter than the display keeps its own height.
                                if (dialogHeight >= heightPixels) {
                                    dialogHeight = (heightPixels * 6 / 7);  // 设置对话框最大高度为屏幕高度的 6/7
                                }

                                // Writes the chosen height into the window attributes and sets
                                // them again so the window picks up the change.
                                WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
                                attributes.height = dialogHeight;
                                getDialog().getWindow().setAttributes(attributes);
                            }
                        });
            }catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Replaces the adapter's data only when StringUtils.isNotNull accepts the list; otherwise
         * nothing changes, and the builder is returned either way for chaining.
         */
        public Builder setData(List<DialogTipBean> list){
            if(StringUtils.isNotNull(list)){
                adp.setNewData(list);
            }
            return this;
        }

        /**
         * color is a color resource id that is resolved through the context's resources, not a raw
         * ARGB value.
         */
        public Builder setDescColor(int color){
            tvDesc.setTextColor(context.getResources().getColor(color));
            return this;
        }

        /**
         * Highlights the first 9 characters of titleArray[0] when showType is 2, otherwise the
         * first 8, so the title must be at least that long or setSpan throws. It then pairs
         * desc1Array[i] with noticeArray[i], which requires noticeArray to be at least as long as
         * desc1Array.
         */
        private void initData1() {
            String desc = titleArray[0];
            int num = 8;
            if(showType == 2)
                num = 9;

            SpannableStringBuilder builder = new SpannableStringBuilder(desc);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#002fa7"));
            builder.setSpan(redSpan, 0, num, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(builder);

            list.clear();
            for (int i = 0; i < desc1Array.length; i++) {
                DialogTipBean bean = new DialogTipBean(desc1Array[i],noticeArray[i]);
                list.add(bean);
            }
        }

        /**
         * Tab-two counterpart: uses titleArray[1] with a fixed 8-character highlight and pairs
         * desc2Array with minutesArray by index, which requires minutesArray to be at least as
         * long.
         */
        private void initData2() {
            String desc = titleArray[1];
            SpannableStringBuilder builder = new SpannableStringBuilder(desc);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#002fa7"));
            builder.setSpan(redSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvDesc.setText(builder);

            list.clear();
            for (int i = 0; i < desc2Array.length; i++) {
                DialogTipBean bean = new DialogTipBean(desc2Array[i],minutesArray[i]);
                list.add(bean);
            }
        }

        /**
         * tv_sure closes the dialog. Each tab click sets both tabs' selected state so only one
         * shows as selected, then refills the shared list and redraws the whole adapter.
         */
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_sure) {
                dismiss();
            }else if(viewId == R.id.tv_tab1){
                tv_tab1.setSelected(true);
                tv_tab2.setSelected(false);
                initData1();
                adp.notifyDataSetChanged();
            }else if(viewId == R.id.tv_tab2){
                tv_tab1.setSelected(false);
                tv_tab2.setSelected(true);
                initData2();
                adp.notifyDataSetChanged();
            }
        }
    }
}
