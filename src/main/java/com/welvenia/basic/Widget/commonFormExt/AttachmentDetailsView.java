/*
 * Shows a read-only list of attachments. setAttr turns the form's data15 entries into file
 * records, and setData passes them to an AccessoryView that draws into the bound RecyclerView with
 * delete icons hidden. Nothing is shown when the data is missing, and edit mode has no effect.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.commonFormExt.bean.TrialData;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.FormData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 附件详情控件(只显示，不可编辑)
 */

public class AttachmentDetailsView extends BaseLinearLayout {

    /**
     * Package-private so that the binding class in the same package can assign it.
     */
    @BindView(R.id.rv_attachmentDetails_list)
    RecyclerView ivList;

    public AttachmentDetailsView(Context context) {
        super(context);
    }

    public AttachmentDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachmentDetailsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(Context context, @Nullable AttributeSet attrs) {
    }

    @Override
    public void initView(Context context) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_attachment_details, this, false);
        ButterKnife.bind(this, v);
        addView(v);
    }

    /**
     * Left empty because the list is display-only.
     */
    @Override
    protected void viewIsEdit(boolean viewIsEdit) {
    }

    /**
     * ivList must already be bound, which initView does during construction.
     */
    private void setData(List<TrialData.Files> files) {
        if (!ToolsUtil.isListNull(files)) {
            // A new AccessoryView is built on each call and attached to ivList.
            AccessoryView accessoryView = new AccessoryView(context, ivList, 10001);
            // Hides the delete icons so entries cannot be removed from this display.
            accessoryView.hideAdpDelIco();
            List<CallSelectData> callSelectData = new ArrayList<>();
            // Copies sname into the title and filename into the file path; for example, a file
            // with filename "f1" and sname "s1" becomes title "s1" with path "f1".
            for (TrialData.Files f : files) {
                CallSelectData data = new CallSelectData();
                data.setTitle(f.getSname());
                data.setFilepath(f.getFilename());
                callSelectData.add(data);
            }
            accessoryView.setData(callSelectData);
        }
    }

    /**
     * Overrides the base setAttr without calling super, so cid, edit and viewIsEdit are not set on
     * this path.
     */
    @Override
    public void setAttr(FormData formData) {
        FormData.ValueData15Bean valueData15 = formData.getValueData15();
        if (valueData15 != null) {
            List<FormData.Data15Bean> data = valueData15.getData();
            if (data != null) {
                List<TrialData.Files> files = new ArrayList<>();
                for (FormData.Data15Bean v : data) {
                    // Null entries are skipped, so three entries with one null produce two files.
                    if (v != null) {
                        TrialData.Files file = new TrialData.Files();
                        file.setFilename(v.getFname());
                        file.setSname(v.getSname());
                        files.add(file);
                    }
                }
                // Also called with an empty list; the isListNull check in setData decides whether
                // anything is shown.
                setData(files);
            }
        }
    }

}
