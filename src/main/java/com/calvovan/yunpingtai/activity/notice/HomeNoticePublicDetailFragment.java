/*
 * Shows the readers or the non-readers of a notice as one joined line of names. The choice depends
 * on the tab title passed to newInstance along with the notice details.
 */
package com.calvovan.yunpingtai.activity.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calvovan.yunpingtai.R;
import com.calvovan.yunpingtai.bean.notice.HomePublicInfoDetailBean;

import java.util.List;

/**
 * 通知的已读或未读人员
 */
public class HomeNoticePublicDetailFragment extends Fragment {
    public static HomeNoticePublicDetailFragment newInstance(String title, HomePublicInfoDetailBean bean) {
        HomeNoticePublicDetailFragment fragment = new HomeNoticePublicDetailFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        // The bean must be non-null, since onCreateView reads its lists without a check.
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_notice_public_detail, container, false);
        HomePublicInfoDetailBean bean = (HomePublicInfoDetailBean) requireArguments().getSerializable("bean");
        // Only the exact title "已读" selects the read list; any other title shows the unread list.
        List<String> names = "已读".equals(requireArguments().getString("title")) ? bean.getReadList() : bean.getUnReadList();
        ((TextView) view.findViewById(R.id.notice_reader_names)).setText(names == null || names.isEmpty() ? "暂无" : String.join("、", names));
        return view;
    }
}
