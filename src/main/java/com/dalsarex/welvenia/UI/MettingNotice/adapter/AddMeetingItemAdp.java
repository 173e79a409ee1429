/*
 * Backs an editable list of meeting items, one row per MinutesFollowBean, showing detail text,
 * time, responsible person and reporter. Text typed into a row is buffered by position in weights
 * through MyTextWatcher. That buffer is copied into the bean when the row is bound again and
 * before a row is deleted. Taps on the time, person and reporter areas, and on delete, are sent to
 * an IShowTimeWindow set through setOnShowTimeWindow, which must happen before any tap.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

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

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MinutesFollowBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.List;

/**
 * 添加会议事项的适配器
 */

public class AddMeetingItemAdp extends BaseAdapter implements View.OnClickListener {

    IShowTimeWindow showTimeWindow;
    /**
     * Pending detail text keyed by adapter position; an entry here wins over the bean's content
     * when the row is bound, and an empty string marks a field that was cleared.
     */
    private SparseArray<String> weights = new SparseArray<>();
    boolean clearEditText = false;

    public AddMeetingItemAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        List<MinutesFollowBean> TaskDecomps = getData();
        MinutesFollowBean bean = TaskDecomps.get(position);
        // The watcher is added only when a row is inflated; a recycled row keeps its one watcher,
        // which reads the current position from the tag instead of holding it.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_add_meeting_item, null);
            ViewUtils.inject(holder,convertView);
            holder.etDetail.setTag(position);
            holder.imgDelete.setTag(position);
            holder.relMan.setTag(position);
            holder.relTime.setTag(position);
            holder.relReportMan.setTag(position);
            holder.etDetail.addTextChangedListener(new MyTextWatcher(holder));
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
            // Tags are reset on every bind so a recycled row reports the position it now shows,
            // not the one it was created for.
            holder.etDetail.setTag(position);
            holder.imgDelete.setTag(position);
            holder.relMan.setTag(position);
            holder.relTime.setTag(position);
            holder.relReportMan.setTag(position);
        }

        Object weight = weights.get(position);
        Log.e("TAG",""+weight);
        if (null != weight) {
            // setText fires MyTextWatcher, and because the tag already holds this position,
            // non-empty text is stored back into weights under it.
            holder.etDetail.setText(weight + "");
            bean.getContent();
            bean.setContent(weight + "");
        }else {
            holder.etDetail.setText(bean.getContent());
        }

        String showTime = bean.getShowTime();
        // A null or empty time still sets the label, so a recycled row never keeps the previous
        // row's time.
        if (!TextUtils.isEmpty(showTime)){
            holder.tvTime.setText(showTime);
        }else {
            holder.tvTime.setText("");
        }
        String ruserName = bean.getRuserName();
        String rpostName = bean.getRpostName();
        if (!TextUtils.isEmpty(ruserName)){
            // A post name is appended in brackets when present, e.g. user "Ann" with post "Lead"
            // shows "Ann(Lead)", and with no post just "Ann".
            holder.tvMan.setText(TextUtils.isEmpty(rpostName)? ruserName : ruserName + "(" + rpostName + ")");
        }else {
            holder.tvMan.setText("");
        }

        String eusername = bean.getEusername();
        String epostname = bean.getEpostname();
        if (!TextUtils.isEmpty(eusername)){
            holder.tvReport.setText(TextUtils.isEmpty(epostname)? eusername : eusername + "(" + epostname + ")");
        }else {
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
        int id = view.getId();
        // The tag was set to an Integer position in getView and is unboxed here.
        int position = (int) view.getTag();
        // Taps that ViewUtil.isFastDoubleClick rejects are dropped.
        if (!ViewUtil.isFastDoubleClick()) {
            switch (id){
                case R.id.imgDelete:
                    if (!ToolsUtil.isListNull(getData())){
                        clearEditText = true;
                        showTimeWindow.onShowInputContent("");
                        // Buffered text is flushed into the beans before removal, because removing
                        // a row shifts positions and the weights keys would then point at the
                        // wrong rows; keys past the list end are skipped.
                        for (int i = 0; i < weights.size(); i++) {
                            if (weights.keyAt(i) < getData().size()) {
                                ((MinutesFollowBean) getData().get(weights.keyAt(i))).setContent(weights.valueAt(i));
                            }
                        }
                        weights.clear();
                        // With one item left, an empty bean is added first, so deleting that item
                        // leaves one blank row, e.g. size 1 becomes 2 and removing position 0
                        // leaves 1.
                        if (getData().size() <= 1){
                            getData().add(new MinutesFollowBean());
                        }
                        dataList.remove(position);
                        // Re-binding every row also resets all position tags after the shift.
                        notifyDataSetChanged();
                    }
                    break;
                case R.id.relTime:
                    showTimeWindow.onShowTimeWindow(view,position);
                    break;
                case R.id.relMan:
                    showTimeWindow.onShowPerson(view,position);
                    Log.e("TAG",position+"位置");
                    break;
                case R.id.relReportMan:
                    showTimeWindow.onShowReportPerson(view,position);
                    break;
            }
        }
    }

    public void setOnShowTimeWindow(IShowTimeWindow showTimeWindow){
        this.showTimeWindow = showTimeWindow;
    }

    /**
     * Callbacks for row actions; each receives the tapped view and the row's adapter position.
     */
    public interface IShowTimeWindow{
        void onShowTimeWindow(View view,int position);

        void onShowPerson(View view,int position);

        void onShowReportPerson(View view,int position);

        void onShowInputContent(String name);
    }

    class ViewHolder {

        @ViewInject(R.id.etDetail)
        EditText etDetail;

        @ViewInject(R.id.imgDelete)
        ImageView imgDelete;

        @ViewInject(R.id.tvReport)
        TextView tvReport;

        @ViewInject(R.id.tvMan)
        TextView tvMan;

        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.relMan)
        RelativeLayout relMan;

        @ViewInject(R.id.relTime)
        RelativeLayout relTime;

        @ViewInject(R.id.relReportMan)
        RelativeLayout relReportMan;

        @ViewInject(R.id.imgManArrow)
        ImageView imgManArrow;

        @ViewInject(R.id.imgReportArrow)
        ImageView imgReportArrow;

        @ViewInject(R.id.imgTimeArrow)
        ImageView imgTimeArrow;

    }

    /**
     * Created once per inflated row and tied to its holder, so text changes are recorded under
     * whatever position the holder is bound to at that moment.
     */
    class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;

        public MyTextWatcher(ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is stored only over an existing entry, so clearing a field replaces the
            // earlier non-empty entry in the buffer.
            if (null == s || "".equals(s.toString())){
                int position = (int) mHolder.etDetail.getTag();
                if (null != weights.get(position)) {
                    weights.put(position, "");
                }
                return;
            }
            // Non-empty text always overwrites the buffer entry for the row's current position.
            int position = (int) mHolder.etDetail.getTag();
            weights.put(position,s.toString());
        }

    }
}
