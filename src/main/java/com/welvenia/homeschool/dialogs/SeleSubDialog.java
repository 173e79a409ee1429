/*
 * Shows a grid of answer-sheet entries, six per row, fetched from the server for a record id,
 * above a two-colour counter of current position over total, and reports the tapped entry. The
 * constructor builds the empty grid. setType fetches the entries and fills both the grid and the
 * counter, and setCurrentPosition passes a position on to the adapter. The item click handler
 * calls the listener directly, so setListener is needed before the grid can be tapped.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.adapter.SeleSubAdapter;
import com.welvenia.homeschool.dialogs.beans.SheetBean;
import com.welvenia.homeschool.dialogs.beans.SheetReponseBean;
import com.welvenia.homeschool.mvp.old.Api;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SeleSubDialog {

    public static final class Builder
            extends MyDialogFragment.Builder<Builder> {
        private TextView tv_num;
        private RecyclerView rv_option;
        private SeleSubAdapter mSeleSubAdapter;
        private OnListener mListener;
        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_sub);
            tv_num = findViewById(R.id.tv_num);
            rv_option = findViewById(R.id.rv_option);
            // The adapter starts with no data; rows appear only after setType's request returns
            // status 200.
            mSeleSubAdapter = new SeleSubAdapter(R.layout.item_exercise_report_option, null);
            // Six columns in vertical orientation: for example, 20 entries fill three full rows of
            // six and a fourth row of two.
            GridLayoutManager manager = new GridLayoutManager(activity,6);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            rv_option.setLayoutManager(manager);
            rv_option.setAdapter(mSeleSubAdapter);

            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    mListener.onSelected(getDialog(),mSeleSubAdapter.getItem(position),position);
                }
            });

        }

        /**
         * Type 0 requests Api.sheet and sends only rid; any other value requests Api.answerSheet
         * and also sends type. currentPosition here only feeds the counter text; the adapter's own
         * position comes from setCurrentPosition.
         */
        public Builder setType(int type,int currentPosition,String rid){
            mSeleSubAdapter.setType(type);
            String url = type==0 ? Api.sheet : Api.answerSheet;
            Map<String,Object> params = new HashMap<>();
            params.put("rid",rid);
            if(type != 0){
                params.put("type",type);
            }
            ToolsUtil.needLogicIsLoginForPost(getContext(), url, params, new IsLoginCallback() {
                @Override
                public void login(String tag) {
                    Gson mGson = new Gson();
                    SheetReponseBean sheetReponseBean = mGson.fromJson(tag, SheetReponseBean.class);
                    // Only a status of 200 updates the view; any other status leaves the dialog as
                    // it was.
                    if (sheetReponseBean.getStatus() == 200) {
                        List<SheetBean> mList = sheetReponseBean.getData();
                        // The counter is the position in color_333333 followed by "/total" in
                        // color_999999. For example, currentPosition 3 with 20 entries reads 3/20.
                        SpannableStringBuilder builder = new SpanUtils()
                                .append(currentPosition+"")
                                .setForegroundColor(getResources().getColor(R.color.color_333333))
                                .append("/"+mList.size())
                                .setForegroundColor(getResources().getColor(R.color.color_999999))
                                .create();
                        tv_num.setText(builder);
                        mSeleSubAdapter.setNewData(mList);
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String tag) {
                    // On failure the returned tag text is shown as a toast, and the grid keeps
                    // whatever data it already had.
                    MyApplication.getInstance().ShowToast(tag);
                }
            });
            return this;
        }

        public Builder setCurrentPosition(int currentPosition){
            mSeleSubAdapter.setCurrentPosition(currentPosition);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
    public interface OnListener {
        void onSelected(BaseDialog dialog, SheetBean bean, int position);
    }
}
