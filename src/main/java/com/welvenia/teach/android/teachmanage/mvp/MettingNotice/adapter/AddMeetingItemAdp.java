/*
 * Shows an editable list of MinutesFollowBean rows, each with a text field, a person, a time, a
 * reporter and a delete icon. A TextWatcher caches typed text per position in weights, and the
 * text is written back into the bean when the row is drawn or before a row is deleted. onClick
 * forwards taps on the three picker rows to the IShowTimeWindow given to setOnShowTimeWindow. A
 * tap on delete removes the row, and when only one row is left it first adds an empty bean.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MinutesFollowBean;

public class AddMeetingItemAdp extends BaseAdapter implements View.OnClickListener {
    /**
     * 用来存储 文本内容
     */
    private SparseArray<String> weights = new SparseArray<>();
    boolean clearEditText = false;
    public AddMeetingItemAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The cast assumes every item in getData() is a MinutesFollowBean.
        final MinutesFollowBean bean = (MinutesFollowBean) getData().get(position);
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_add_meeting_item, null);
            holder = new ViewHolder(convertView);
            // The tags hold the row position so the shared watcher and click handler can find the
            // item. They are set again for recycled views, because the same views move to other
            // positions.
            holder.etDetail.setTag(position);
            holder.imgDelete.setTag(position);
            holder.relMan.setTag(position);
            holder.relTime.setTag(position);
            holder.relReportMan.setTag(position);
            // The watcher is added once per inflated view and reads the position from the tag when
            // the text changes, so it follows the row through recycling.
            holder.etDetail.addTextChangedListener(new MyTextWatcher(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.etDetail.setTag(position);
            holder.imgDelete.setTag(position);
            holder.relMan.setTag(position);
            holder.relTime.setTag(position);
            holder.relReportMan.setTag(position);
        }

        // Cached text wins over the bean and is copied into it; for example, if position 2 was
        // edited to "abc", the bean at 2 now holds "abc". Either setText also fires the row's
        // watcher, which stores the shown text under this position, so every drawn row ends up
        // cached.
        String s = weights.get(position);
        Log.e("TAG",s+"");
        if (s!=null){
            holder.etDetail.setText(s+"");
            String content=bean.getContent();
            bean.setContent(s+"");
        }else {
            holder.etDetail.setText(bean.getContent());
        }
        // A null or empty time shows blank text, which also clears text left over from a recycled
        // row.
        String showTime=bean.getShowTime();
        if (!TextUtils.isEmpty(showTime)){
            holder.tvTime.setText(showTime);
        }else {
            holder.tvTime.setText("");
        }
        String ruserName=bean.getRuserName();
        String rpostName=bean.getRpostName();

        // A name and a post show as name(post); for example, "A" and "B" give "A(B)". A post
        // without a name shows nothing.
        if (!TextUtils.isEmpty(ruserName)){
            if (TextUtils.isEmpty(rpostName)){
                holder.tvMan.setText(ruserName);
            }else {
                holder.tvMan.setText(ruserName + "("+rpostName+")");
            }
        }else {
            holder.tvMan.setText("");
        }
        String eusername=bean.getEusername();
        String epostname=bean.getEpostname();
        if (!TextUtils.isEmpty(eusername)){
            if (TextUtils.isEmpty(epostname)){
                holder.tvReport.setText(eusername);
            }else {
                holder.tvReport.setText(eusername+"("+epostname+")");
            }
        }else {
            holder.tvReport.setText("");
        }
        // One adapter-level listener serves every row and finds the item through the view tag set
        // above.
        holder.relMan.setOnClickListener(this);
        holder.relTime.setOnClickListener(this);
        holder.relReportMan.setOnClickListener(this);
        holder.imgDelete.setOnClickListener(this);

        return convertView;
    }
    /**
     * 用来监听文本框的变化
     */
    class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is stored as well, so clearing a field replaces the earlier cached value for
            // that position.
            if (s != null) {
                // Reads the tag when the text changes rather than when the watcher is built,
                // because the holder is reused for other positions.
                int position = (int) mHolder.etDetail.getTag();
                //存数据到SparseArray中
                weights.put(position, s.toString());
            }
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        int position = (int) v.getTag();
        // A tap judged too fast by ViewUtil.isFastDoubleClick is dropped before any callback runs.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        switch (id){
            case R.id.relMan:
                // showTimeWindow must already be set through setOnShowTimeWindow, since these
                // branches call it directly.
                showTimeWindow.onShowPerson(v,position);
                Log.e("TAG",position+"位置");
                break;
            case R.id.relTime:
                showTimeWindow.onShowTimeWindow(v,position);
                break;
            case R.id.relReportMan:
                showTimeWindow.onShowReportPerson(v,position);
                break;
            case R.id.imgDelete:
                if (!ToolsUtil.isListNull(getData())){
                    clearEditText = true;
                    // Tells the listener the input is now empty before the list changes.
                    showTimeWindow.onShowInputContent("");
                    // Before the cache is emptied, each cached text is copied into its bean,
                    // skipping keys past the end of the list, so unsaved edits survive. The cache
                    // is then cleared because positions shift. For example, after deleting row 1,
                    // the item from row 2 moves to row 1 and would otherwise pick up row 1's
                    // cached text.
                    for (int i = 0; i < weights.size(); i++) {
                        int key = weights.keyAt(i);
                        if (key < getData().size()) {
                            ((MinutesFollowBean) getData().get(key)).setContent(weights.valueAt(i));
                        }
                    }
                    weights.clear();
                    // With one row left, an empty bean is added first so one row remains after the
                    // removal.
                    if (getData().size()>1){
                        dataList.remove(position);
                    }else {
                        getData().add(new MinutesFollowBean());
                        dataList.remove(position);
                    }
                    // Redraws every row, so getView reloads text from the beans and fills the
                    // cache again.
                    notifyDataSetChanged();
                }
                break;
        }

    }

    class ViewHolder {

        @BindView(R.id.etDetail)
        EditText etDetail;
        @BindView(R.id.relMan)
        RelativeLayout relMan;
        @BindView(R.id.tvMan)
        TextView tvMan;
        @BindView(R.id.imgManArrow)
        ImageView imgManArrow;
        @BindView(R.id.relTime)
        RelativeLayout relTime;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgTimeArrow)
        ImageView imgTimeArrow;
        @BindView(R.id.relReportMan)
        RelativeLayout relReportMan;
        @BindView(R.id.tvReport)
        TextView tvReport;
        @BindView(R.id.imgReportArrow)
        ImageView imgReportArrow;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        public ViewHolder(View view) {
            // ButterKnife fills the annotated fields from the row view here.
            ButterKnife.bind(this, view);
        }

    }
    /**
     * Set by the host through setOnShowTimeWindow; onClick calls it for the three picker rows and
     * for delete.
     */
    IShowTimeWindow showTimeWindow;

    public void setOnShowTimeWindow(IShowTimeWindow showTimeWindow) {
        this.showTimeWindow = showTimeWindow;
    }
    /**
     * Each position passed is the index, in the adapter's data, of the tapped row, taken from the
     * view tag.
     */
    public interface IShowTimeWindow {

        /**
         * 分配人员
         * @param view
         * @param position
         */
        void onShowPerson(View view, int position);

        /**
         * 选择时间
         * @param view
         * @param position
         */
        void onShowTimeWindow(View view, int position);

        /**
         * 汇报人
         * @param view
         * @param position
         */
        void onShowReportPerson(View view, int position);

        /**
         * 输入内容
         * @param content
         */
        void onShowInputContent(String content);


    }
}
