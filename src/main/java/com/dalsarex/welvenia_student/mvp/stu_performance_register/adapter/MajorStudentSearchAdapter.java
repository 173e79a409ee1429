/*
 * Lists student search results in a list view and lets the user toggle each one. Each toggle flips
 * the student's check flag and updates the row icon. It also records the new state in the
 * position-indexed selection array, posts an EventMajorSearch with the student and that state on
 * the default EventBus, and reports the new selected count through Call. setChildses must run
 * before the list is shown, because getView and the count both read the list and array it sets.
 * Students given through getremovelist appear as already chosen and can't be toggled.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_performance_register.bean.EventMajorSearch;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MajorStudentSearchAdapter extends BaseAdapter {
    private List<MajorClassData.Childs> childses;
    /**
     * Holds the student of the row bound most recently. The already-chosen check in getView
     * compares against it, so it is set at the start of each bind.
     */
    private MajorClassData.Childs childs;
    private Call mcall;
    private boolean[] selcets;

    public MajorStudentSearchAdapter(Context context) {
        super(context);

    }

    /**
     * The selection flags are taken from each student's check flag whenever a new list is set; its
     * size must match the list or indexing breaks.
     */
    public void setChildses(List<MajorClassData.Childs> childses) {
        this.childses = childses;
        selcets = new boolean[childses.size()];
        for (int i = 0; i < selcets.length; i++) {
            selcets[i] = childses.get(i).isCheck();
        }
    }

    public void setCall(Call call) {
        mcall = call;
    }

    private void call() {
        if (mcall != null) mcall.call(getSelectCount());
    }

    public int getSelectCount() {
        int selectCount = 0;
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * Collects the students whose selection flags are set, in list order, and also pushes the
     * current count to the Call listener. Before setChildses it returns an empty list without
     * calling back.
     */
    public List<MajorClassData.Childs> getStudentMsg() {
        List<MajorClassData.Childs> strs = new ArrayList<>();
        if (selcets != null) {
            for (int i = 0; i < selcets.length; i++) {
                if (selcets[i]) {
                    strs.add(childses.get(i));
                }
            }
            call();
        }
        return strs;
    }

    /**
     * 已选的学生
     */
    List<MajorClassData.Childs> childseslisa;

    /**
     * Only stores the reference; each row picks it up on its next bind.
     */
    public void getremovelist(List<MajorClassData.Childs> removelisa) {
        childseslisa = removelisa;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final viewhoulder viewhoulder;
        childs = childses.get(position);

        // The arrow's normal drawable is saved once, when the row is inflated, so that a recycled
        // row can be restored after it was shown as disabled.
        if (convertView == null) {
            viewhoulder = new viewhoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);
            viewhoulder.headico_arrow = ((ImageView) convertView.findViewById(R.id.headico_arrow));
            viewhoulder.arrowNormal = viewhoulder.headico_arrow.getDrawable();
            viewhoulder.head_child = ((RImageView) convertView.findViewById(R.id.head_child));
            viewhoulder.text_name_title = ((TextView) convertView.findViewById(R.id.text_name_title));
            viewhoulder.text_name_content = ((TextView) convertView.findViewById(R.id.text_name_content));
            convertView.setTag(viewhoulder);
        } else {
            viewhoulder = (com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter.MajorStudentSearchAdapter.viewhoulder) convertView.getTag();
        }

        ImageLoadUtils.load(context, viewhoulder.head_child, childs.getImg());
        viewhoulder.text_name_title.setText(childs.getStudentName());


        String title = "";
        if (TextUtils.isEmpty(childs.getGradeName())  || MyApp.getInstance().isSingleMajor()) {
            title = childs.getMajorName();
        }else{
            title = childs.getGradeName() + " " + childs.getMajorName();
        }

        viewhoulder.text_name_content.setText(title);
        viewhoulder.headico_arrow.setTag(position);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows disabled below for already-chosen students ignore taps.
                if (!viewhoulder.headico_arrow.isEnabled()) {
                    return;
                }
                // The student is read again by the captured position. The new state goes into both
                // the model and selcets, so later rebinds and getSelectCount agree.
                MajorClassData.Childs childs = childses.get(position);
                if (childs.isCheck()) {
                    childs.setCheck(false);
                    viewhoulder.headico_arrow.setSelected(false);

                    EventBus.getDefault().post(new EventMajorSearch<>(childs, false));
                } else {
                    childs.setCheck(true);
                    viewhoulder.headico_arrow.setSelected(true);

                    EventBus.getDefault().post(new EventMajorSearch<>(childs, true));
                }
                selcets[position] = childs.isCheck();
                call();
            }
        });

        // Students already in the selected list get a disabled, filled checkbox; a reused view is
        // reset to enabled with its normal icon first.
        viewhoulder.headico_arrow.setEnabled(true);
        viewhoulder.headico_arrow.setImageDrawable(viewhoulder.arrowNormal);
        if (!ToolsUtil.isListNull(childseslisa)) {
            for (int i = 0; i < childseslisa.size(); i++) {
                MajorClassData.Childs childs = childseslisa.get(i);
                // Matching is by student id, not by object identity, so a copy of a chosen student
                // that comes from another list is still found.
                if (childs.getStudentId().equals(this.childs.getStudentId())) {
                    viewhoulder.headico_arrow.setEnabled(false);
                    viewhoulder.headico_arrow.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7);
                }
            }

        }
        // Rows not tapped since setChildses show the student's own check flag.
        viewhoulder.headico_arrow.setSelected(selcets[position]);
        return convertView;
    }

    /**
     * Implemented by the host to receive the selected count after each toggle and each
     * getStudentMsg call.
     */
    public interface Call {
        void call(int selectcount);
    }

    /**
     * Holds one row's views, plus the arrow's original drawable for restoring it.
     */
    class viewhoulder {

        private ImageView headico_arrow;
        private RImageView head_child;
        private TextView text_name_title;
        private TextView text_name_content;
        private Drawable arrowNormal;

    }
}
