/*
 * Renders a questionnaire: each row shows a numbered question title and a nested option list
 * backed by a new TestOptionAdp. Option taps change the select flags on the question's own
 * TestOption objects, so the answers live in the shared model list rather than in the views.
 * Question type 1 allows any number of options. Every other type allows one selection at a time.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.TestMainData;
import com.dalsarex.welvenia.UI.Main.Model.TestOption;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.List;

public class TestAnswerAdp<T> extends BaseAdapter {

    public TestAnswerAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TestMainData item = (TestMainData)getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_lv_answer_title, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Numbering is 1-based and follows the row's position, so the first question reads "1、"
        // followed by its title.
        holder.tvTitle.setText((position+1) + "、" + item.getTitle());
        // A new option adapter is built on every bind, so a recycled row never shows the previous
        // question's options. Selection state comes from the TestOption objects, which is why
        // choices survive scrolling.
        final TestOptionAdp optionAdp = new TestOptionAdp(context, item);
        holder.lvData.setAdapter(optionAdp);
        // The question's own option list is handed over, and it is the same list the click handler
        // below clears and sets.
        optionAdp.setData(item.getOptionList());

        holder.lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TestOption optionItem =  (TestOption)parent.getItemAtPosition(position);
                if(optionItem != null){
                    // Type 1 toggles only the tapped option, so tapping a chosen option clears it
                    // again.
                    if (item.getType() == 1) {
                        //多选
                        optionItem.setSelect(!optionItem.isSelect());
                        optionAdp.notifyDataSetChanged();
                    } else {
                        // For other types, tapping the option already chosen does nothing, so it
                        // cannot be unset that way. Otherwise every option is cleared before the
                        // tapped one is set. For example, with B chosen, tapping D clears A to D
                        // and then marks D.
                        if (!optionItem.isSelect()) {
                            //找到已经选择的条目,只允许选择一条,单选和判断
                            int size = item.getOptionList().size();
                            List<TestOption> optList = item.getOptionList();
                            for (int i = 0; i < size; i++){
                                TestOption option = optList.get(i);
                                option.setSelect(false);
                            }
                            optionItem.setSelect(true);
                            optionAdp.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.tvTitle)TextView tvTitle;
        @ViewInject(R.id.lvData)ScrolListView lvData;
    }
}
