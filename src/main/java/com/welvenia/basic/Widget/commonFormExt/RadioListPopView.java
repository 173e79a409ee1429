/*
 * A form row that shows a KeyValueView and, when tapped, opens a bottom list popup; the picked
 * item's name is written back as the row's value. initView inflates the row layout, binds the
 * KeyValueView and adds it as a child. setDatas builds the popup and must run before a tap does
 * anything, because the click handler only acts on a non-null popup. setTitle sets the row's key
 * label.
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
import com.welvenia.basic.bean.FormData;
import com.welvenia.basic.bean.TextBean;
import com.welvenia.basic.popwindows.ListBottomPopWindow;

import java.util.List;

public class RadioListPopView extends BaseLinearLayout {

    @BindView(R.id.radio_key_value)
    public KeyValueView radio_key_value;

    private ListBottomPopWindow listBottomPopWindow;



    public RadioListPopView(Context context) {
        super(context);
        // Only this constructor calls initView itself; the attribute constructors below leave it
        // to whatever else runs during construction.
        initView(context);
    }

    public RadioListPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioListPopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void viewIsEdit(boolean isEdit) {

    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {

    }


    @Override
    public void initView(Context mContext) {
        // Inflates with the inherited context field, not the mContext parameter.
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated unattached, bound against its own root so the id lookup works,
        // then added as a child.
        View view = inflater.inflate(R.layout.view_radio_list, this, false);
        ButterKnife.bind(this, view);
        this.addView(view);

    }


    @OnClick(R.id.radio_key_value)
    void onClicked(){
        // Anchors the popup on the tapped row; before setDatas has run, listBottomPopWindow is
        // null and the tap is ignored.
        if (listBottomPopWindow != null) listBottomPopWindow.showPopWindow(radio_key_value);
    }


    /**
     * Every call builds a new popup around the given list, replacing the earlier one and its
     * callback.
     */
    public void setDatas(List<FormData.DataBean> callDatas) {
        initListBottomPopWindow(callDatas);
    }

    private void initListBottomPopWindow(List<FormData.DataBean> datas){
        listBottomPopWindow = new ListBottomPopWindow(context, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                // The popup must deliver a TextBean here, or the cast throws; the name is shown in
                // the main_text colour.
                TextBean textBean = (TextBean) object;
                radio_key_value.setValue(textBean.getName(), R.color.main_text);
            }

            @Override
            public void Cancle() {}
        });

        listBottomPopWindow.setData(datas);
    }


    public void setTitle(String mTitle){
        radio_key_value.setKey(mTitle);
    }

}
