// Stand-in for TUIKit tuiconversation's TUIConversationFragmentContainer (TUIKit is not served): a plain page with the IM connection state.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUIConfig;

/**
 * Shows the state of the IM stand-in's connection and the logged-in account. There is no server,
 * so there are no conversations to list.
 */
public class TUIConversationFragmentContainer extends Fragment {
    private TextView stateView;
    private TextView accountView;

    private final V2TIMSDKListener listener = new V2TIMSDKListener() {
        @Override
        public void onConnecting() {
            showState("连接状态：连接中...");
        }

        @Override
        public void onConnectSuccess() {
            refresh();
        }

        @Override
        public void onConnectFailed(int code, String error) {
            showState("连接状态：连接失败（" + code + " " + error + "）");
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TUIConfig.setAppContext(requireContext());
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        page.setBackgroundColor(Color.WHITE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        page.setPadding(pad, pad, pad, pad);

        stateView = text(16, Color.BLACK);
        accountView = text(14, Color.GRAY);
        TextView emptyView = text(14, Color.GRAY);
        emptyView.setText("暂无会话");
        emptyView.setPadding(0, pad * 2, 0, 0);
        page.addView(stateView);
        page.addView(accountView);
        page.addView(emptyView);
        return page;
    }

    private TextView text(int sp, int color) {
        TextView view = new TextView(requireContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V2TIMManager.getInstance().addIMSDKListener(listener);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getInstance().removeIMSDKListener(listener);
        stateView = null;
        accountView = null;
        super.onDestroyView();
    }

    private void refresh() {
        switch (V2TIMManager.getInstance().getLoginStatus()) {
            case V2TIMManager.V2TIM_STATUS_LOGINED:
                showState("连接状态：已连接");
                if (accountView != null) {
                    accountView.setText("当前账号：" + V2TIMManager.getInstance().getLoginUser());
                }
                return;
            case V2TIMManager.V2TIM_STATUS_LOGINING:
                showState("连接状态：连接中...");
                break;
            default:
                showState("连接状态：未登录");
        }
        if (accountView != null) {
            accountView.setText("");
        }
    }

    private void showState(String state) {
        if (stateView != null) {
            stateView.setText(state);
        }
    }
}
