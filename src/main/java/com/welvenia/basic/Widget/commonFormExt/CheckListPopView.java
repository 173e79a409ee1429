/*
 * A single form row whose tap opens a checklist popup built from TextBean items. Confirming in the
 * popup writes the returned string into the row's value. The popup exists only after setDatas, so
 * taps before that do nothing.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.TextBean;
import com.welvenia.basic.popwindows.ListCeckPopWindow;

import java.util.List;

public class CheckListPopView extends BaseLinearLayout {

    @BindView(R.id.radio_key_value)
    public KeyValueView radio_key_value;

    /**
     * Null until setDatas runs; each setDatas call replaces it with a new popup.
     */
    private ListCeckPopWindow listBottomPopWindow;

    public CheckListPopView(Context context) {
        super(context);
    }

    public CheckListPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckListPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.view_check_list, this, false);
        ButterKnife.bind(this, view);

        addView(view);
    }

    @OnClick(R.id.radio_key_value)
    void onClicked() {
        // The null check makes a tap before any data is set a no-op instead of a crash.
        if (listBottomPopWindow!= null) {
            listBottomPopWindow.showPopWindow(radio_key_value);
        }
    }

    /**
     * Builds a fresh popup every call, so items are replaced rather than appended.
     */
    public void setDatas(List<TextBean> list) {
        initListBottomPopWindow(list);
    }

    private void initListBottomPopWindow(List<TextBean> list) {
        listBottomPopWindow = new ListCeckPopWindow(context, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                // The confirm result is cast to String, so the popup must return a string; the
                // value is drawn in R.color.main_text.
                String type = (String) object;
                radio_key_value.setValue(type, R.color.main_text);
            }

            @Override
            public void Cancle() {

            }
        });
        listBottomPopWindow.setData(list);
    }

    public void setTitle(String name) {
        radio_key_value.setKey(name);
    }

}
