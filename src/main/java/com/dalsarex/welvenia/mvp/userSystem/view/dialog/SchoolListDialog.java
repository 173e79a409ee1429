/*
 * Shows a searchable list of schools for the user to pick from. The builder inflates the selection
 * layout and wires up the close and clear icons, the search box, and a RecyclerView backed by
 * SchoolAdapter. requestSchoolList stores the three ids aid, bid and cid and starts the first
 * fetch. A search action from the keyboard fetches again with those same ids and the typed name.
 * Each response either replaces the adapter's data or shows the server's message. A tap on an item
 * child reports the school and its position to OnListener and then dismisses the dialog.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.adapter.SchoolAdapter;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolBean;

import java.util.List;

public class SchoolListDialog {

    public SchoolListDialog() {
    }

    /**
     * pos is the adapter position of the chosen item.
     */
    public interface OnListener {
        void onSelected(BaseDialog dialog, SchoolBean item, int pos);
    }

    public final static class Builder extends MyDialogFragment.Builder<Builder> implements View.OnClickListener {

        private TextView tv_title;
        private ImageView img_close;
        private EditText et_search;
        private ImageView img_search_clear;
        private RecyclerView rv;
        private SchoolAdapter mSchoolAdapter;
        private OnListener mListener;

        public Builder(final FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_select_school);
            tv_title = (TextView) findViewById(R.id.tv_title);
            img_close = (ImageView) findViewById(R.id.img_close);
            et_search = (EditText) findViewById(R.id.et_search);
            img_search_clear = (ImageView) findViewById(R.id.img_search_clear);
            img_close.setOnClickListener(this);
            img_search_clear.setOnClickListener(this);
            //处理EditText
            initHandleEt();
            rv = (RecyclerView) findViewById(R.id.rv);
            // Starts with null data; rows appear only after a request succeeds.
            mSchoolAdapter = new SchoolAdapter(null);
            rv.setLayoutManager(new LinearLayoutManager(activity));
            rv.setAdapter(mSchoolAdapter);
            mSchoolAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // With no listener set, the tap does nothing and the dialog stays open.
                    if (mListener != null) {
                        // The item is read from the adapter before dismiss, so the listener gets
                        // the school from the list that was tapped.
                        mListener.onSelected(getDialog(), mSchoolAdapter.getItem(position), position);
                        dismiss();
                    }
                }
            });
        }

        private void initHandleEt() {
            et_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear icon shows only while the box holds text; setText("") from the
                    // clear icon lands here and hides it again.
                    if (s.length() <= 0) {
                        img_search_clear.setVisibility(View.GONE);
                    } else {
                        img_search_clear.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action is handled; returning false for any other action
                    // leaves it to the system's default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        // Empty input shows a prompt toast and sends no request, while returning
                        // true still consumes the action.
                        if (TextUtils.isEmpty(et_search.getText())) {
                            MyApp.getInstance().ShowToast("请输入学校名称");
                            return true;
                        }
                        // Uses the ids stored by requestSchoolList; if that was never called, they
                        // are passed on as null.
                        request(mAid, mBid, mCid, et_search.getText().toString());
                        return true;
                    }
                    return false;
                }
            });
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Set only by requestSchoolList and read by every keyboard search, so later searches keep
         * the same aid, bid and cid.
         */
        String mCid;
        String mAid;
        String mBid;

        /**
         * sName is the first filter and is passed straight to the request; it is not copied into
         * the search box.
         */
        public Builder requestSchoolList(String aid, String bid, String cid, String sName) {
            mAid = aid;
            mBid = bid;
            mCid = cid;
            request(aid, bid, cid, sName);
            return this;
        }

        /**
         * Each call starts a new request and none cancels an earlier one, so whichever response is
         * handled last decides the list shown.
         */
        private void request(String aid, String bid, String cid, String sName) {
            XRetrofit.create(WelveniaApiService.class).getSchoolList(aid, bid, cid, sName)
                    .compose(RxSchedulers.observable())
                    .subscribe(new ResultObserver<BaseResponse<List<SchoolBean>>>() {
                        @Override
                        protected void onResult(BaseResponse<List<SchoolBean>> r) {
                            // Only status 200 counts as success; any other status leaves the
                            // current list in place and shows r.msg as a toast.
                            if (r.status == 200) {
                                //加载到数据
                                mSchoolAdapter.setNewData(r.data);
                            } else {
                                MyApp.getInstance().ShowToast(r.msg);
                            }
                        }
                    });
        }

        /**
         * Handles only the two icons wired in the constructor; any other id falls through to
         * default and is ignored.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_close:
                    dismiss();
                    break;
                case R.id.img_search_clear:
                    // Clearing fires the TextWatcher, which hides this icon; the list is left as
                    // it was and nothing is fetched again.
                    et_search.setText("");
                    break;
                default:
                    break;
            }
        }
    }
}
