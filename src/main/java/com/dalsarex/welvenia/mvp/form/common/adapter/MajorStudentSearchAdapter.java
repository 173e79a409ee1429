/*
 * Shows a list of students, each with a selectable arrow image, and keeps a boolean array of
 * selections that runs parallel to the student list by position. setChildses must be called before
 * the list is drawn or counted, since it builds that array from each student's check flag. A tap
 * flips the student's check flag and posts an EventMajorSearch with the new state on the EventBus.
 * It then updates the array and reports the new selected count through the Call callback. Students
 * passed to getremovelist are drawn as checked and disabled, and taps on them are ignored.
 */
package com.dalsarex.welvenia.mvp.form.common.adapter;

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
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.bean.EventMajorSearch;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：班选学生Adapter
 */
public class MajorStudentSearchAdapter extends BaseAdapter {
    private List<MajorClassData.Childs> childses;
    /**
     * Holds the student most recently bound in getView; click handling re-reads the student by
     * position instead.
     */
    private MajorClassData.Childs childs;
    private Call mcall;
    /**
     * Indexed the same way as childses and rebuilt on each setChildses call.
     */
    private boolean[] selcets;
    /**
     * Students to show as already taken; they are matched to rows by studentId during each bind.
     */
    List<MajorClassData.Childs> childseslisa;


    public MajorStudentSearchAdapter(Context context) {
        super(context);

    }

    public void setChildses(List<MajorClassData.Childs> childses) {
        this.childses = childses;
        // childses must not be null; the selection is taken from each student's check flag.
        selcets = new boolean[childses.size()];
        for (int i = 0; i < selcets.length; i++) {
            selcets[i] = childses.get(i).isCheck();
        }
    }


    public void setCall(Call call) {
        this.mcall = call;
    }

    /**
     * Sends the current selected count, and does nothing until setCall has supplied a listener.
     */
    private void call() {
        if (mcall != null) {
            mcall.call(getSelectCount());
        }
    }

    /**
     * 获取选中数量
     */
    public int getSelectCount() {
        // Counts true entries in selcets, so setChildses must have run first.
        int count = 0;
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取所有选中对象
     */
    public List<MajorClassData.Childs> getStudentMsg() {
        // Returns an empty list when setChildses was never called. Otherwise it gathers the
        // selected students in list order and also fires the count callback.
        List<MajorClassData.Childs> childslist = new ArrayList<>();
        if (selcets != null) {
            for (int i = 0; i < selcets.length; i++) {
                if (selcets[i]) {
                    childslist.add(childses.get(i));
                }
            }
            call();
        }
        return childslist;
    }




    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        viewhoulder finalHolder;
        childs = childses.get(position);
        if (convertView == null) {
            finalHolder = new viewhoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.majorchild_viewhoulder, null);

            finalHolder.headico_arrow = convertView.findViewById(R.id.headico_arrow);
            finalHolder.arrowDrawable = finalHolder.headico_arrow.getDrawable();
            finalHolder.head_child = convertView.findViewById(R.id.head_child);
            finalHolder.text_name_title = convertView.findViewById(R.id.text_name_title);
            finalHolder.text_name_content = convertView.findViewById(R.id.text_name_content);

            convertView.setTag(finalHolder);
        } else {

            finalHolder = (viewhoulder) convertView.getTag();
        }
        //网络加载头像
        ImageLoadUtils.load(context, finalHolder.head_child, childs.getImg());
        finalHolder.text_name_title.setText(childs.getStudentName());
        // With grade "G1" and major "Math" the label is "G1 Math", or just "Math" when the app
        // reports a single major. With no grade it is always the major name.
        String name="";

        if(!TextUtils.isEmpty(childs.getGradeName())){
            //有年级
            if(MyApp.getInstance().isSingleMajor()){
                //单专业只显示专业
                name = childs.getMajorName();
            }else{
                //有年级和专业
                name = childs.getGradeName()+" "+childs.getMajorName();
            }
        }else{
            //只有专业
            name = childs.getMajorName();
        }
        finalHolder.text_name_content.setText(name);
        // Tags the arrow image with the row position it now shows.
        finalHolder.headico_arrow.setTag(position);

        // Arrows are reset first, so a recycled view does not stay disabled for a different student.
        finalHolder.headico_arrow.setEnabled(true);
        finalHolder.headico_arrow.setImageDrawable(finalHolder.arrowDrawable);
        // A student whose studentId is in childseslisa gets a disabled arrow with the checked
        // image. That disabled state is what the click handler tests.
        if (childseslisa != null) {
            for (int i=0;i<childseslisa.size();i++){
                if(childseslisa.get(i).getStudentId().equals(childs.getStudentId()))
                {
                    finalHolder.headico_arrow.setEnabled(false);
                    finalHolder.headico_arrow.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
                }
            }

        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows for already-taken students ignore taps.
                if (!finalHolder.headico_arrow.isEnabled()) {
                    return;
                }
                //修改childs状态
                MajorClassData.Childs childs1 = childses.get(position);
                if (childs1.isCheck()) {
                    childs1.setCheck(false);
                    finalHolder.headico_arrow.setSelected(false);
                    EventBus.getDefault().post(new EventMajorSearch<MajorClassData.Childs>(childs1, false));
                } else {
                    childs1.setCheck(true);
                    finalHolder.headico_arrow.setSelected(true);
                    EventBus.getDefault().post(new EventMajorSearch<MajorClassData.Childs>(childs1, true));
                }
                // Keeps the selection array in step with the student's check flag, so
                // getSelectCount and getStudentMsg see the change.
                selcets[position] = childs1.isCheck();
                call();
            }
        });
        // Applied on every bind, so a recycled view shows this position's selection and not the
        // previous one's.
        finalHolder.headico_arrow.setSelected(selcets[position]);
        return convertView;
    }

    /**
     * Besides the views, it keeps the arrow's original drawable so each bind can restore it after
     * a checked image was set.
     */
    class viewhoulder {
        private RImageView head_child;
        private TextView text_name_title;
        private TextView text_name_content;
        private ImageView headico_arrow;
        private Drawable arrowDrawable;
    }

    /**
     * 选择student的个数变化回调
     */
    public interface Call {
        void call(int count);
    }

    /**
     * Only stores the list; rows show the change when they are next bound.
     */
    public void getremovelist(List<MajorClassData.Childs> childseslisa){

        this.childseslisa=childseslisa;
    }


}
