/*
 * Shows why a punch card fell outside its range. The constructor keeps the text views and the
 * address list, and gives the list a vertical linear layout so that an adapter can be set later.
 * setPushCardInfo fills the group name, the formatted range and the list of places.
 * setPushCardAddress fills the punch-card place and where the user is now. The confirm button only
 * closes the dialog. Both setters return the builder, so they can be chained before the dialog is
 * shown.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendBeyondCardAddressAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CtypesListBean;

/**
 * 超出打卡范围: the group's punch-card places (each opens on the map) and range, and where the user
 * is now.
 */
public class BeyondPushCardRangeDialog {

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        private final TextView tvGroupName;
        private final TextView tvRange;
        private final TextView tvPushCardAddress;
        private final TextView tvCurrentAddress;
        private final RecyclerView rvAddress;

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.teach_dialog_beyond_push_card_range);
            tvGroupName = findViewById(R.id.tv_group_name);
            tvRange = findViewById(R.id.tv_range);
            tvPushCardAddress = findViewById(R.id.tv_push_card_address);
            tvCurrentAddress = findViewById(R.id.tv_current_address);
            rvAddress = findViewById(R.id.rv_address);
            // The layout manager is set once here; setPushCardInfo only swaps the adapter.
            rvAddress.setLayoutManager(new LinearLayoutManager(activity));
            findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        /** The group name, its punch-card places and the allowed range in metres. */
        public Builder setPushCardInfo(String gname, CtypesListBean ctypes, String area) {
            tvGroupName.setText(gname);
            // area goes into the placeholder of the format resource as it is given, with no
            // parsing of numbers or units here.
            tvRange.setText(getContext().getString(R.string.teach_str_push_card_range_format, area));
            // Without ctypes or its address info, the list keeps any earlier adapter, or stays
            // empty on the first call.
            if (ctypes != null && ctypes.getAddressInfo() != null) {
                rvAddress.setAdapter(new AttendBeyondCardAddressAdp(ctypes.getAddressInfo().getItems()));
            }
            return this;
        }

        public Builder setPushCardAddress(String pushCardAddress, String currentAddress) {
            tvPushCardAddress.setText(pushCardAddress);
            tvCurrentAddress.setText(currentAddress);
            return this;
        }
    }
}
