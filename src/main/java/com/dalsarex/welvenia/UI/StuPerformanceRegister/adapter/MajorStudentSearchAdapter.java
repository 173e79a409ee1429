/*
 * Lists search results from MajorClassData.Childs as rows with a tick icon, and disables the icon
 * for students that were already added. setChildses supplies the rows and sizes a parallel
 * selection array, and getremovelist supplies the already-added students; both must be set before
 * the list is drawn. Tapping a row's icon flips the student's check flag and posts an
 * EventMajorSearch with the student and the new state through the default EventBus. The new state
 * is also mirrored into the selection array, and the selected count is reported to the optional
 * Call listener. getStudentMsg returns the flagged students in list order.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.EventMajorSearch;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MajorStudentSearchAdapter extends BaseAdapter {
    private List<MajorClassData.Childs> childses;
    /**
     * Holds the item bound most recently by getView; the click handler reads its student from
     * childses by tag instead.
     */
    private MajorClassData.Childs childs;
    /**
     * Indexed like childses; holds the state each tap leaves and sets the icon's selected look on
     * rebind.
     */
    private boolean[] selcets;
    private Call mcall;
    /**
     * The already-added students. getView reads this without a null check, so getremovelist must
     * run first.
     */
    List<MajorClassData.Childs> childseslisa;

    public MajorStudentSearchAdapter(Context context) {
        super(context);

    }

    public void setChildses(List<MajorClassData.Childs> childses) {
        this.childses = childses;
        // Every selection starts as false whenever a new result list arrives.
        selcets = new boolean[childses.size()];
    }

    public void setCall(Call call) {
        this.mcall = call;
    }

    private void call() {

        if (mcall != null) {
            mcall.call(getSelectCount());
        }
    }

    public int getSelectCount() {

        int count = 0;
        // Counts the true slots; calling this before setChildses throws NullPointerException
        // because selcets is still null.
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                count++;
            }
        }
        return count;
    }

    public List<MajorClassData.Childs> getStudentMsg() {

        List<MajorClassData.Childs> studentMsgList = new ArrayList();
        // Returns an empty list and skips the listener when no result list has been set yet.
        if (selcets != null) {
            for (int i = 0; i < selcets.length; i++) {

                if (selcets[i]) {

                    studentMsgList.add(childses.get(i));
                }
            }
            call();
        }

        return studentMsgList;
    }

    public void getremovelist(List<MajorClassData.Childs> listremove) {
        this.childseslisa = listremove;
    }

    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {

        childs = (MajorClassData.Childs) childses.get(i);
        viewhoulder houlder = null;
        // The holder is built once per inflated row and keeps the icon's original drawable, so a
        // recycled row can be restored after it showed the added-student icon.
        if (v == null) {
            houlder = new viewhoulder();
            v = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);
            houlder.headico_arrow = (ImageView) v.findViewById(R.id.headico_arrow);
            houlder.defaultArrow = houlder.headico_arrow.getDrawable();
            houlder.head_child = (RImageView) v.findViewById(R.id.head_child);
            houlder.text_name_title = (TextView) v.findViewById(R.id.text_name_title);
            houlder.text_name_content = (TextView) v.findViewById(R.id.text_name_content);
            houlder.relativeLayout = (RelativeLayout) v.findViewById(R.id.relallayout_count);
            v.setTag(houlder);
        } else {

            houlder = (viewhoulder) v.getTag();
        }
        ImageLoadUtils.load(context, houlder.head_child, childs.getImg());
        houlder.text_name_title.setText(childs.getStudentName());
        houlder.text_name_content.setText(childs.getGradeName() + " " + childs.getMajorName() + " " + childs.getStudentName());
        // The row position is stored as the tag, so the click handler reads the position of the
        // row's current binding rather than one captured earlier.
        houlder.relativeLayout.setTag(i);
        houlder.headico_arrow.setTag(i);
        final viewhoulder finalHoulder = houlder;
        houlder.headico_arrow.setEnabled(true);
        houlder.headico_arrow.setImageDrawable(houlder.defaultArrow);
        //已经添加过的学生不可再选
        for (int index = 0; index < childseslisa.size(); index++) {
            // Every added student is compared with equals on studentId. A match disables the icon
            // so it takes no taps, and it shows selected_icon instead.
            MajorClassData.Childs childd = childseslisa.get(index);
            if (childd.getStudentId().equals(childs.getStudentId())) {
                // Rows are re-enabled with their original icon on every bind before this check.
                houlder.headico_arrow.setEnabled(false);
                houlder.headico_arrow.setImageResource(R.drawable.selected_icon);
            }
        }
        //checkbox的监听事件，或者自定义的checkbox的点击事件
        houlder.headico_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggle uses the model's flag, not the view's selected state, so the event
                // carries the state after the tap: an unchecked student becomes checked and posts
                // true.
                int position = (Integer) view.getTag();
                MajorClassData.Childs student = childses.get(position);
                if (student.isCheck()) {
                    student.setCheck(false);
                    finalHoulder.headico_arrow.setSelected(false);
                    EventBus.getDefault().post(new EventMajorSearch<MajorClassData.Childs>(student, false));
                } else {
                    student.setCheck(true);
                    finalHoulder.headico_arrow.setSelected(true);
                    EventBus.getDefault().post(new EventMajorSearch<MajorClassData.Childs>(student, true));
                }

                // Keeps selcets in step with the model so that getSelectCount and later rebinds
                // agree with the tap.
                selcets[position] = student.isCheck();
                call();
            }
        });
        // The icon's selected look comes from selcets for this position, so recycled rows show the
        // right state too.
        houlder.headico_arrow.setSelected(selcets[i]);
        return v;
    }

    class viewhoulder {
        private ImageView headico_arrow;
        private Drawable defaultArrow;
        private RImageView head_child;
        private TextView text_name_title;
        private TextView text_name_content;
        private RelativeLayout relativeLayout;
    }

    /**
     * Receives the selected count after each tap, and after each getStudentMsg call once a result
     * list is set.
     */
    public interface Call {

        void call(int count);
    }
}
