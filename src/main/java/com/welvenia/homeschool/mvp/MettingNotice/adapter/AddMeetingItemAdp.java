/*
 * Adapter for editable meeting follow-up rows, each a MinutesFollowBean with content, time,
 * responsible person and reporting person. Typed text goes through MyTextWatcher into the weights
 * buffer, keyed by row position. getView prefers buffered text over the bean's content and copies
 * it into the bean. Clicks on the person, time and report areas reach the host through
 * IShowTimeWindow with the row position. Delete flushes the buffer into the beans, clears it and
 * removes the row.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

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

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesFollowBean;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class AddMeetingItemAdp extends BaseAdapter implements View.OnClickListener {

    /**
     * onClick calls this with no null check, so setOnShowTimeWindow must run before any row is
     * clicked.
     */
    IShowTimeWindow showTimeWindow;
    /**
     * Edited text by row position. getView writes an entry into its bean each time the row is
     * shown, and delete flushes and clears the whole buffer.
     */
    private SparseArray<String> weights = new SparseArray<>();
    boolean clearEditText=false;

    public AddMeetingItemAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        MinutesFollowBean model = (MinutesFollowBean) getData().get(position);

        if (convertView == null) {
            // A new row gets one MyTextWatcher for its whole life; the watcher takes the position
            // from the EditText tag, so the tag must match the row being shown.
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_add_meeting_item, null);
            holder = new ViewHolder(convertView);
            holder.etDetail.setTag(position);
            holder.imgDelete.setTag(position);
            holder.relMan.setTag(position);
            holder.relTime.setTag(position);
            holder.relReportMan.setTag(position);
            holder.etDetail.addTextChangedListener(new MyTextWatcher(holder));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Recycled views get fresh position tags before setText below, because setText fires
            // the existing watcher, which stores text under whatever position the tag holds.
            holder.etDetail.setTag(position);
            holder.imgDelete.setTag(position);
            holder.relMan.setTag(position);
            holder.relTime.setTag(position);
            holder.relReportMan.setTag(position);
        }


        //用来判断内容  如果不等于空内容就播入进去
        String strTime = weights.get(position);
        Log.e("TAG", strTime + "");
        // setText in either branch fires the watcher, so showing a row also puts its text into
        // weights at this position.
        if (strTime != null) {
            holder.etDetail.setText(strTime + "");
            model.getContent();
            model.setContent(strTime + "");
        } else {
            holder.etDetail.setText(model.getContent());
        }
        String showTime = model.getShowTime();

        if (!TextUtils.isEmpty(showTime)) {
            holder.tvTime.setText(showTime);

        } else {
            holder.tvTime.setText("");
        }


        //体现人
        String rusername = model.getRuserName();
        String postname = model.getRpostName();
        // Shows the name alone, or name(post) when a post is set: name A with post B reads A(B).
        // Without a name the field is blanked even if a post exists.
        if (!TextUtils.isEmpty(rusername)) {

            holder.tvMan.setText(TextUtils.isEmpty(postname) ? rusername : rusername + "(" + postname + ")");
        } else {
            holder.tvMan.setText("");
        }

        //汇报人
        String eusername = model.getEusername();
        String epostname = model.getEpostname();
        if (!TextUtils.isEmpty(eusername)) {
            holder.tvReport.setText(TextUtils.isEmpty(epostname) ? eusername : eusername + "(" + epostname + ")");
        } else {
            holder.tvReport.setText("");
        }


        holder.relMan.setOnClickListener(this);
        holder.relTime.setOnClickListener(this);
        holder.relReportMan.setOnClickListener(this);
        holder.imgDelete.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // A click that ViewUtil.isFastDoubleClick reports as too fast does nothing.
        int position = (int) view.getTag();
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        if (vId == R.id.relMan) {
            showTimeWindow.onShowPerson(view, position);
            Log.e("TAG",position+"位置");
        } else if (vId == R.id.relTime) {
            showTimeWindow.onShowTimeWindow(view, position);

        } else if (vId == R.id.relReportMan) {
            showTimeWindow.onShowReportPerson(view, position);

        } else if (vId == R.id.imgDelete) {
            // Delete writes the buffer into the beans and clears it before removing the row
            // because the buffer's positions would shift. The caller is also told to reset its input.
            if (!ToolsUtil.isListNull(getData())) {

                clearEditText=true;
                showTimeWindow.onShowInputContent("");
                for (int i = 0; i < weights.size(); i++) {
                    int key = weights.keyAt(i);
                    // Keys at or past the list size are skipped, so buffered text for rows no
                    // longer in the list is dropped.
                    if (key < getData().size()) {
                        ((MinutesFollowBean) getData().get(key)).setContent(weights.valueAt(i));
                    }
                }
                weights.clear();
                // With one row or fewer, a blank bean is appended before
                // dataList.remove(position). If dataList is the list from getData(), deleting the
                // only row at 0 goes from 1 to 2 to 1 rows and leaves one blank row.
                if (getData().size() <= 1) {
                    getData().add(new MinutesFollowBean());
                }
                dataList.remove(position);
                notifyDataSetChanged();
            }

        }
    }

    public void setOnShowTimeWindow(IShowTimeWindow showTimeWindow) {
        this.showTimeWindow = showTimeWindow;
    }



    class ViewHolder {
        ImageView imgManArrow, imgTimeArrow, imgReportArrow, imgDelete;
        TextView tvMan, tvTime, tvReport;
        EditText etDetail;
        RelativeLayout relMan, relTime, relReportMan;

        public ViewHolder(View view) {
            etDetail = view.findViewById(R.id.etDetail);
            relMan = view.findViewById(R.id.relMan);
            tvMan = view.findViewById(R.id.tvMan);
            imgManArrow = view.findViewById(R.id.imgManArrow);
            relTime = view.findViewById(R.id.relTime);
            tvTime = view.findViewById(R.id.tvTime);
            imgTimeArrow = view.findViewById(R.id.imgTimeArrow);
            relReportMan = view.findViewById(R.id.relReportMan);
            tvReport = view.findViewById(R.id.tvReport);
            imgReportArrow = view.findViewById(R.id.imgReportArrow);
            imgDelete = view.findViewById(R.id.imgDelete);
        }
    }

    /**
     * The first three methods get the clicked view and its row position; onShowInputContent
     * receives an empty string when a row is deleted.
     */
    public interface IShowTimeWindow {
        void onShowTimeWindow(View view, int position);

        void onShowPerson(View view, int position);

        void onShowReportPerson(View view, int position);

        void onShowInputContent(String content);
    }

    /**
     * EditText内容变化的监听
     */
    class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is buffered as well, so clearing a field replaces the earlier buffered
            // value for that position.
            if (s == null) {
                return;
            }

            // The tag is read when the text changes, not when the watcher is built, so a recycled
            // holder stores text under the row it shows now.
            int position = (Integer) mHolder.etDetail.getTag();
            weights.put(position, s.toString());

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

}
