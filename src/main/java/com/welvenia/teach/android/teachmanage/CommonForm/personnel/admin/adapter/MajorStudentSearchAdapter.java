/*
 * ListView adapter for student search results, each row with a check toggle. setChildses must run
 * before display: it keeps the list and copies each student's isCheck into the parallel selcets
 * array, which getView, getSelectCount and getStudentMsg read by position. Tapping a row flips the
 * student's check flag, posts an EventMajorSearch on the default EventBus, updates selcets and
 * reports the new count through Call. Students passed to getremovelist are matched by student id
 * and shown checked and disabled, so taps on them are ignored.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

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
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.EventMajorSearch;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.MajorClassData;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MajorStudentSearchAdapter extends BaseAdapter {
    /**
     * Holds the student being bound; every getView call overwrites it.
     */
    private MajorClassData.Childs childs;
    private List<MajorClassData.Childs> childses;



    /**
     * Parallel to childses: entry i is the selected state of row i.
     */
    private boolean[] selcets;
    /**
     * Students already chosen elsewhere, matched by student id in getView.
     */
    List<MajorClassData.Childs> childseslisa;


    public MajorStudentSearchAdapter(Context context) {
        super(context);
    }

    public void setChildses(List<MajorClassData.Childs> childses) {
        this.childses = childses;
        // Sized to the given list; a replaced list needs another call here to keep the lengths
        // equal.
        selcets = new boolean[childses.size()];
        for (int i = 0; i < selcets.length; i++) {
            selcets[i] = childses.get(i).isCheck();
        }
    }

    public void setCall(Call call) {
        this.mcall = call;
    }

    public interface Call {
        void call(int count);
    }

    private Call mcall;

    /**
     * Sends the current selected count to the listener, if one is set.
     */
    private void call() {
        if (mcall != null) {
            mcall.call(getSelectCount());
        }
    }

    /**
     * Counts the true entries, e.g. true, false, true gives 2. setChildses must have run first.
     */
    public int getSelectCount() {
        int count = 0;
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                count++;
            }
        }
        return count;
    }

    /**
     * Gathers selected students in list order and also fires the count callback. Before
     * setChildses it returns an empty list without a callback.
     */
    public List<MajorClassData.Childs> getStudentMsg() {
        List<MajorClassData.Childs> childsList = new ArrayList<>();
        if (selcets != null) {
            for (int i = 0; i < selcets.length; i++) {
                if (selcets[i]) {
                    childsList.add(childses.get(i));
                }
            }
            call();

        }
        return childsList;
    }

    public void getremovelist(List<MajorClassData.Childs> childsList) {
        childseslisa = childsList;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // The same position indexes both childses and selcets.
        childs = childses.get(position);
        final viewhoulder viewholder;
        if (view == null) {
            viewholder = new viewhoulder();
            view = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);

            viewholder.headico_arrow = (ImageView) view.findViewById(R.id.headico_arrow);
            // The layout's original icon is cached once per inflated view, so a recycled row can
            // go back to it after showing the fixed checked icon.
            viewholder.arrowNormal = viewholder.headico_arrow.getDrawable();
            viewholder.head_child = (RImageView) view.findViewById(R.id.head_child);
            viewholder.text_name_title = (TextView) view.findViewById(R.id.text_name_title);
            viewholder.text_name_content = (TextView) view.findViewById(R.id.text_name_content);
            view.setTag(viewholder);

        } else {
            viewholder = (viewhoulder) view.getTag();
        }
        ImageLoadUtils.load(context, viewholder.head_child, childs.getImg());
        viewholder.text_name_title.setText(childs.getStudentName());
        String majorgradestr = "";
        // The grade name, a space and the major name are shown only when a grade name exists and
        // MyApp is not in single-major mode; otherwise only the major name.
        if (!TextUtils.isEmpty(childs.getGradeName()) && !MyApp.getInstance().isSingleMajor()) {
            majorgradestr = childs.getGradeName() + " " + childs.getMajorName();
        } else {
            majorgradestr = childs.getMajorName();
        }
        viewholder.text_name_content.setText(majorgradestr);
        //设置选中
        viewholder.headico_arrow.setTag(position);
        // A reused view is reset to enabled with its normal icon before the chosen rows are flagged.
        viewholder.headico_arrow.setEnabled(true);
        viewholder.headico_arrow.setImageDrawable(viewholder.arrowNormal);
        if (childseslisa != null) {
            for (int i = 0; i < childseslisa.size(); i++) {
                // Student ids on these entries must be non-null, since equals is called on them.
                if (childseslisa.get(i).getStudentId().equals(childs.getStudentId())) {
                    viewholder.headico_arrow.setEnabled(false);
                    viewholder.headico_arrow.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                }
            }
        }

        // A new listener on each bind captures this position and holder. It re-reads childses
        // rather than the childs field, which later binds overwrite.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A disabled icon marks a student from the getremovelist list, so the tap does
                // nothing.
                if (!viewholder.headico_arrow.isEnabled()) {
                    return;
                }
                MajorClassData.Childs childssccss = childses.get(position);
                if (childssccss.isCheck()) {
                    childssccss.setCheck(false);
                    viewholder.headico_arrow.setSelected(false);
                    EventMajorSearch bs = new EventMajorSearch<>(childssccss, false);
                    EventBus.getDefault().post(bs);

                } else {
                    childssccss.setCheck(true);
                    viewholder.headico_arrow.setSelected(true);
                    EventMajorSearch bs = new EventMajorSearch<>(childssccss, true);
                    EventBus.getDefault().post(bs);

                }
                // Keeps the array in step with the bean flag so the count and getStudentMsg agree.
                selcets[position] = childssccss.isCheck();
                call();
            }
        });
        // The icon state comes from the array, not straight from the bean.
        viewholder.headico_arrow.setSelected(selcets[position]);
        return view;
    }

    class viewhoulder {
        private RImageView head_child;
        private TextView text_name_title;
        private TextView text_name_content;
        private ImageView headico_arrow;
        private Drawable arrowNormal;
    }
}
