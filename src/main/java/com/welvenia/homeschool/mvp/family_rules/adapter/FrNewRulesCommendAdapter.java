/*
 * Binds an editable text box for each rule-like entry, with the entry's type picking the hint.
 * Typed text is written back into the bean, so the adapter's data holds the form state. The box's
 * tag keeps the watcher added at the last bind, which lets the next bind of a recycled row detach
 * it first. getNoEmptyData then collects the entries that ended up with text.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestNewRulesDataBean;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建家规-推荐适配器
 */
public class FrNewRulesCommendAdapter extends BaseQuickAdapter<RequestNewRulesDataBean, BaseViewHolder> {
    public FrNewRulesCommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RequestNewRulesDataBean item) {
        final EditText et_input = helper.getView(R.id.et_input);
        ImageView iv_close = helper.getView(R.id.iv_close);

        helper.addOnClickListener(R.id.iv_close);

        Object tag = et_input.getTag();

        // Detaching the previous watcher first stops the setText below from writing this item's
        // name into the bean the row showed before.
        if (et_input.getTag() instanceof TextWatcher) {
            et_input.removeTextChangedListener((TextWatcher) tag);
        }
        //1、家规。2、家诫。3、家训
        String type = item.getType();
        // Types "1" and "2" get their own hints; any other value, null included, falls to the
        // third.
        if ("1".equals(type)){
            et_input.setHint("请输入家规，限50字...");
        }else if ("2".equals(type)){
            et_input.setHint("请输入家诫，限50字...");
        }else {
            et_input.setHint("请输入家训，限50字...");
        }
        // The text is set before the new watcher is attached, so filling the box here does not
        // fire it.
        et_input.setText(item.getName());


        //创建输入框文本监听器对象
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text is skipped, so clearing the box leaves the bean's previous name
            // unchanged.
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("Tag", "FirstAdapter afterTextChanged name---" + item.getName() + ",---" + s);
                if (!TextUtils.isEmpty(s)) {
                    item.setName(s.toString());
                }
            }
        };

        //给输入框添加文本监听器对象
        et_input.addTextChangedListener(textWatcher);
        // The watcher is built with a limit of 50 and the message shown when that limit is passed.
        et_input.addTextChangedListener(new MaxLengthWatcher(50,et_input,
                "内容不能超过50字",mContext));

        ViewUtil.setEditTextInhibitInputSpaceAndEnter(et_input);
        // Stored so the next bind can find and remove this watcher.
        et_input.setTag(textWatcher);

    }

    /**
     * Returns a new list of the beans whose name is non-empty; names "a", "" and null give just
     * the "a" bean.
     */
    public List<RequestNewRulesDataBean> getNoEmptyData() {
        List<RequestNewRulesDataBean> data = getData();

        List<RequestNewRulesDataBean> list = new ArrayList<>();
        if (data.size() == 0) {
            return list;
        }

        for (int i = 0; i < data.size(); i++) {
            RequestNewRulesDataBean bean = data.get(i);
            if (!TextUtils.isEmpty(bean.getName())) {
                list.add(bean);
            }
        }

        return list;
    }
}
