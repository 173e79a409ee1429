/*
 * A dialog that lays out a homework's questions as a six-column grid, loaded from the server by
 * setType, under a header showing the given number over the total. Tapping a grid item hands that
 * question and its index to the listener. The collect button toggles a favorite mark on the
 * current question and reports it through onCollect. setListener must be called before the user
 * taps anything, because both callbacks use the listener without a null check. Collect does
 * nothing until setCurrentPosition has been called and the list has loaded.
 */
package com.welvenia.homeschool.dialogs;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.SpanUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.adapter.SeleHomeWorkSubAdapter;
import com.welvenia.homeschool.dialogs.beans.HomeWorkSheetBean;
import com.welvenia.homeschool.dialogs.beans.HomeWorkSheetResponseBean;
import com.welvenia.homeschool.mvp.old.Api;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑试题的选择题目
 */
public final class SeleHomeWorkSubDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {
        private TextView tv_num;
        private TextView tv_collect;
        private TextView tv_error_num;
        private TextView tv_correct_num;
        private RecyclerView rv_option;
        private SeleHomeWorkSubAdapter mSeleSubAdapter;
        private OnListener mOnListener;
        /**
         * Index into sMList of the question that collect acts on; -1 means none, which disables
         * the collect button.
         */
        private int currentPosition = -1;
        /**
         * Questions from the server reply, also the adapter's data. Null until a reply with status
         * 200 arrives.
         */
        private List<HomeWorkSheetBean> sMList;
        /**
         * Whether the current question is already collected. setErrAndRight sets it, and each
         * effective collect click flips it.
         */
        private boolean collect;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_sele_sub);
            tv_num = (TextView) findViewById(R.id.tv_num);
            rv_option = (RecyclerView) findViewById(R.id.rv_option);
            tv_collect = (TextView) findViewById(R.id.tv_collect);
            tv_error_num = (TextView) findViewById(R.id.tv_error_num);
            tv_correct_num = (TextView) findViewById(R.id.tv_correct_num);
            // The adapter starts without data; setType fills it once the server replies.
            mSeleSubAdapter = new SeleHomeWorkSubAdapter(R.layout.item_exercise_report_option, null);
            GridLayoutManager manager = new GridLayoutManager(activity, 6);
            manager.setOrientation(LinearLayoutManager.VERTICAL);

            rv_option.setLayoutManager(manager);
            rv_option.setAdapter(mSeleSubAdapter);

            mSeleSubAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter position is reported as is, together with the item at that
                    // position.
                    mOnListener.onSelected(getDialog(), mSeleSubAdapter.getItem(position), position);
                }
            });


            tv_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Collect acts only after the list has loaded and a current position has been
                    // set.
                    if (StringUtils.isNotNull(sMList)) {
                        if (currentPosition != -1) {
                            // The selected state is flipped locally at once. The value sent comes
                            // from the collect flag, which then flips: true sends 0 (uncollect)
                            // and false sends 1 (collect).
                            tv_collect.setSelected(!tv_collect.isSelected());
                            mOnListener.onCollect(sMList.get(currentPosition).getBid(), collect ? 0 : 1);
                            collect = !collect;
                        }
                    }

                }
            });
        }

        public Builder setType(int type, int position, String examid) {
            // The adapter gets the type before the request, and the same type also goes to the
            // server, with examid sent as rid.
            mSeleSubAdapter.setType(type);

            String OPTION_NUM_KUN = Api.optionNum;
            Map<String, Object> map = new HashMap<>();
            map.put("rid", examid);
            map.put("type", type);
            ToolsUtil.needLogicIsLoginForPost(getContext(), OPTION_NUM_KUN,
                    map, new IsLoginCallback() {
                        @Override
                        public void login(String result) {

                            HomeWorkSheetResponseBean homeWorkSheetResponseBean = new Gson().fromJson(result, HomeWorkSheetResponseBean.class);
                            if (homeWorkSheetResponseBean.getStatus() == 200) {
                                // The header shows position as the caller gave it over the size of
                                // the returned list, in two colors. For position 3 and ten
                                // questions it reads 3/10.
                                sMList = homeWorkSheetResponseBean.getData();

                                SpannableStringBuilder builder = new SpanUtils()
                                        .append(position + "")
                                        .setForegroundColor(getResources().getColor(R.color.color_333333))
                                        .append("/" + sMList.size())
                                        .setForegroundColor(getResources().getColor(R.color.color_999999))
                                        .create();
                                tv_num.setText(builder);

                                mSeleSubAdapter.setNewData(sMList);
                            }

                        }

                        @Override
                        public void onFailure(String msg) {
                            // A failed request only shows a toast; the grid and header keep their
                            // previous content.
                            MyApplication.getInstance().ShowToast(msg);
                        }

                        @Override
                        public void noLogin() {

                        }
                    });

            return this;
        }

        public Builder setCurrentPosition(int position) {
            // Sets both the collect target and the adapter's own current position from the same
            // index.
            this.currentPosition = position;
            mSeleSubAdapter.setCurrentPosition(position);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mOnListener = listener;
            return this;
        }

        public Builder setErrAndRight(int error, int corrent, int type, int status, boolean collect1) {
            // The collect flag is stored whatever the status and type are, so the next collect
            // click sends the opposite value.
            collect = collect1;
            // Counts and the collect button are shown only for status 1 with type 3. Type 0 shows
            // just the collect button, and other combinations leave visibility as the layout sets
            // it.
            if (status == 1 && type == 3) {
                tv_error_num.setVisibility(View.VISIBLE);
                tv_correct_num.setVisibility(View.VISIBLE);
                tv_collect.setVisibility(View.VISIBLE);
                tv_error_num.setText("" + error);
                tv_correct_num.setText("" + corrent);

                tv_collect.setSelected(collect);
            }

            if (type == 0) {
                tv_collect.setVisibility(View.VISIBLE);
                tv_collect.setSelected(collect);
            }
            return this;
        }
    }


    public interface OnListener {
        void onSelected(BaseDialog dialog, HomeWorkSheetBean res, int position);

        //收藏 1收藏 0取消收藏
        void onCollect(String bid, int collect);
    }
}
