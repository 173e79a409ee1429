/*
 * Shows a test's questions, each with a numbered title and an embedded option list driven by its
 * own TestOptionAdp. Tapping an option changes the isSelect flags of that question's TestOption
 * objects in place, then redraws the option list. The chosen answers therefore live in the
 * TestMainData items themselves.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.ScrolListView;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.TestMainData;
import com.dalsarex.welvenia_student.mvp.main.Model.TestOption;

import java.util.List;

public class TestAnswerAdp<T> extends BaseAdapter {
    public TestAnswerAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TestMainData item = (TestMainData) this.getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_answer_title, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Numbering is one-based: position 0 shows as 1, followed by the enumeration comma and the
        // title.
        holder.tvTitle.setText((position + 1) + "、" + item.getTitle());
        // A fresh option adapter is built on each bind, so a recycled row never shows the previous
        // question's options.
        final TestOptionAdp testOptionAdp = new TestOptionAdp(context, item);
        holder.lvData.setAdapter(testOptionAdp);
        testOptionAdp.setData(item.getOptionList());
        holder.lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestOption option = (TestOption) parent.getItemAtPosition(position);
                if (option != null) {
                    // Type 1 toggles the tapped option; any other type behaves as single choice.
                    if (item.getType() == 1) {
                        //多选状态下，可选可撤销
                        option.setSelect(!option.isSelect());
                        testOptionAdp.notifyDataSetChanged();
                    } else {
                        // Tapping an already-selected option in single choice does nothing, so
                        // once an answer is chosen the question never ends with none. For options
                        // A, B and C with B selected, tapping C clears all three and then sets C.
                        if (!option.isSelect()) {
                            //单选状态下，不能撤销
                            int size = item.getOptionList().size();
                            List<TestOption> optionList = item.getOptionList();
                            for (int i = 0; i < size; i++) {
                                optionList.get(i).setSelect(false);
                            }
                            option.setSelect(true);
                            testOptionAdp.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.lvData)
        ScrolListView lvData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
