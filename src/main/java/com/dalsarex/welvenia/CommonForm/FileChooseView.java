/*
 * Attachment field made of a title, a required star and a RecyclerView list run by an
 * AccessoryView helper. Construction inflates the layout, builds the helper with a random request
 * code, and makes a tap anywhere on the view open the helper's selection popup. setAttr applies
 * form attributes (title, maximum count, required) by numeric code. setData and getFileChooses
 * pass attachment lists into and out of the helper.
 */
package com.dalsarex.welvenia.CommonForm;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.imagecompress.common.Logger;
import com.dalsarex.welvenia.CommonForm.BuildData.FormData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.MainUser.TimeUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;

import java.util.List;

/**
 * 描述：内嵌文件组件
 */
public class FileChooseView extends LinearLayout{

    private TextView tvStar;
    private RecyclerView accessory;
    private AccessoryView accessoryView;
    private TextView tv1h;

    private int maxSel=1;
    public boolean kvHasStar=false;
    /**
     * Overwritten during construction by initFileChoose, so getFileChooseReqCode returns the
     * random code given to AccessoryView, not 10001.
     */
    private int sel_fileChoose_recode=10001;
    private Context mContext;

    public FileChooseView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public FileChooseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public FileChooseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }


    public int getFileChooseReqCode(){
        return sel_fileChoose_recode;
    }

    public void initView(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.view_accessory, this, false);
        tv1h=(TextView)view.findViewById(R.id.tv1h);
        tvStar=(TextView)view.findViewById(R.id.tvStar);
        accessory=(RecyclerView)view.findViewById(R.id.accessory);
        initFileChoose();
        view.setOnClickListener(new
                OnClickListener(){
            @Override
            public void onClick(View view) {
                // maxSel is read on each tap, so setMaxSeledItem takes effect even after
                // construction.
                accessoryView.SelAccessoryPopShow(maxSel);
            }
        });
        addView(view);
    }

    public void setLeftValue(String name) {
        tv1h.setText(name);
    }


    public void setStarState(boolean isShow) {
        tvStar.setVisibility(isShow ?View.VISIBLE : View.GONE);
    }

    public void initFileChoose(){
        sel_fileChoose_recode= TimeUtil.getRandomInt(5);
        Logger.e(sel_fileChoose_recode+"<========附件======");
        // The helper is built with the same code that getFileChooseReqCode returns, so both always
        // agree for this instance.
        accessoryView =new AccessoryView(mContext,accessory,sel_fileChoose_recode);
    }

    public void setMaxSeledItem(int max){
        this.maxSel=max;
    }

    public void setData(List<CallSelectData> fileInfo ) {
        // The list is hidden when ToolsUtil.isListNull reports it empty, but the data is still
        // handed to the helper.
        if(ToolsUtil.isListNull(fileInfo)){
            accessory.setVisibility(GONE);
        }else {
            accessory.setVisibility(VISIBLE);
        }
        accessoryView.setData(fileInfo);
    }

    public List<CallSelectData> getFileChooses(){
        return accessoryView.getAccessoryList();
    }



    public void mustInput(String tv){

        // Only "0" and "1" change the flag; any other value keeps the previous setting.
        if("0".equals(tv)) {
            kvHasStar=false;
        }else if("1".equals(tv)){
            kvHasStar=true;
        }

        // The star is shown only when the field is required and the title row is visible.
        // mustInput("1") with a hidden title therefore keeps the star hidden.
        if(kvHasStar&&tv1h.getVisibility() == View.VISIBLE){
            tvStar.setVisibility(View.VISIBLE);
        }else {
            tvStar.setVisibility(View.GONE);
        }
    }


    public void setAttr(FormData item) {
        // The attribute list must be non-null. Codes 3, 12 and 28 set title, maximum count and
        // required, and other codes are ignored. A later duplicate overrides an earlier one, and a
        // non-numeric value for code 12 makes parseInt throw.
        List<FormData.AttributeBean> attr = item.getAttribute();
        int size = attr.size();
        for (int i = 0; i < size; i++) {
            int at = attr.get(i).getAt();
            String tv=	attr.get(i).getTv();
            switch (at) {
                case 3://标题
                    setLeftValue(tv);
                    break;
                case 12://最多选择数
                    setMaxSeledItem(Integer.parseInt(tv));
                    break;

                case 28://是否必填
                    mustInput(tv);
                    break;

                default:
                    break;
            }
        }
    }


}
