/*
 * Fragment that inflates fragment_guanyu, binds its views with ButterKnife, shows the app version
 * name and hides the ll_jq row. Tapping ll_mzsm opens MzsmActivity. The bindings made in
 * onCreateView are released in onDestroyView through the stored Unbinder.
 */
package com.brariro.watchlive.other;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.brariro.watchlive.R;
import com.brariro.watchlive.base.BaseFragment;
import com.brariro.watchlive.model.videoBean;

import java.util.ArrayList;
import java.util.List;

public class OtherFragment extends BaseFragment {
    @BindView(R.id.ll_mzsm)
    LinearLayout llMzsm;
    /**
     * Set in onCreateView and used in onDestroyView; calling unbind clears the bound view fields.
     */
    Unbinder unbinder;
    List<videoBean> videoBeans = new ArrayList<>();
    @BindView(R.id.tv_banbenhao)
    TextView tvBanbenhao;
    @BindView(R.id.ll_jq)
    LinearLayout llJq;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view returned by the superclass is discarded; this fragment returns its own inflated
        // layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_guanyu, container, false);
        unbinder = ButterKnife.bind(this, view);
        // This must follow ButterKnife.bind, because llJq and tvBanbenhao stay null until binding
        // assigns them.
        llJq.setVisibility(View.GONE);
        tvBanbenhao.setText(AppUtils.getAppVersionName());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references so they do not outlive the view; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();

    }

    @OnClick(R.id.ll_mzsm)
    public void onViewClicked() {
        ActivityUtils.startActivity(MzsmActivity.class);
    }
}
