/*
 * Shows one category's films in a three-column grid and pages through them on demand. onCreateView
 * reads the category from the arguments that newInstance set and requests page 1. The scroll
 * listener requests page + 1 once the grid cannot scroll further down. request sends page 1 to
 * loadData, which builds a new adapter, and later pages to loadMore, which appends to that
 * adapter. Failures go to loadError. The listener and the callbacks share the loading flag and the
 * page counter.
 */
package com.brariro.watchlive.movie;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mingle.widget.LoadingView;
import com.brariro.watchlive.R;
import com.brariro.watchlive.model.OnlinePlayInfo;
import com.brariro.watchlive.movie.adapter.OnlineCategoryAdapter;
import com.brariro.watchlive.movie.http.ApiService;
import com.brariro.watchlive.movie.http.BaseApi;
import com.brariro.watchlive.movie.presenter.online.iview.IOnlineView;

/**
 * The films of one category from the film API, page by page: the first page fills the grid, a
 * scroll to its end asks for the next one.
 */
public class MoviesListFragment extends Fragment implements IOnlineView {
    @BindView(R.id.rvlist)
    RecyclerView rvlist;
    @BindView(R.id.empty_img)
    TextView empImg;
    @BindView(R.id.empty_view)
    FrameLayout empFram;
    @BindView(R.id.loadView)
    LoadingView loadingView;
    Unbinder unbinder;
    private String type;
    /**
     * The highest page appended so far. loadMore raises it only after a non-empty page arrives, so
     * an empty or failed page is requested again on the next scroll.
     */
    private int page = 1;
    /**
     * True while a request is in flight. Both callbacks reset it, and the scroll listener checks
     * it so that repeated scroll events at the end do not send the same page several times.
     */
    private boolean loading;
    private OnlineCategoryAdapter adapter;

    /**
     * isMovie is read back in loadData and passed on to OnlineCategoryAdapter;
     * OnlineFilmRootFragment passes 0 for series and 1 otherwise.
     */
    public static MoviesListFragment newInstance(String type, int isMovie) {
        MoviesListFragment fragment = new MoviesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("isMovie", isMovie);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        rvlist.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits paging to downward scrolls. adapter != null means page 1 has been
                // shown, so paging never starts before it. canScrollVertically(1) being false
                // means the last row is reached.
                if (dy > 0 && !loading && adapter != null && !recyclerView.canScrollVertically(1)) {
                    request(page + 1);
                }
            }
        });
        request(1);
        return view;
    }

    /**
     * The parameter is final so that the callbacks see the page this call asked for, which decides
     * between replacing and appending. It shadows the page field.
     */
    private void request(final int page) {
        loading = true;
        BaseApi.request(BaseApi.createApi(ApiService.class).getOnlineCategory(type, page), new BaseApi.IResponseListener<OnlinePlayInfo>() {
            @Override
            public void onSuccess(OnlinePlayInfo model) {
                loading = false;
                // Page 1 builds a fresh adapter through loadData; any other page is appended
                // through loadMore.
                if (page == 1) {
                    loadData(model);
                } else {
                    loadMore(model);
                }
            }

            @Override
            public void onFail() {
                loading = false;
                // This text appears only if no page has loaded yet; loadError shows nothing once
                // an adapter exists.
                loadError("加载失败");
            }
        });
    }

    @Override
    public void loadData(OnlinePlayInfo model) {
        // rvlist is null once onDestroyView has unbound the views, so an answer that arrives after
        // the view is gone is dropped here.
        if (rvlist == null) return;
        loadingView.setVisibility(View.GONE);
        // A missing or empty list shows the placeholder, but the adapter is still created, so
        // adapter is no longer null afterwards.
        boolean empty = model.getData() == null || model.getData().isEmpty();
        empFram.setVisibility(empty ? View.VISIBLE : View.GONE);
        empImg.setText("暂无影片");
        adapter = new OnlineCategoryAdapter(getActivity(), model, type, getArguments().getInt("isMovie"));
        rvlist.setAdapter(adapter);
    }

    @Override
    public void loadMore(OnlinePlayInfo model) {
        // A late answer, a missing list or an empty page changes nothing, and page stays where it
        // was.
        if (rvlist == null || model.getData() == null || model.getData().isEmpty()) return;
        // page rises only here, after data arrived, so it stays equal to the last page actually
        // appended; e.g. after pages 1 and 2 it is 2, and the next scroll asks for 3.
        page++;
        // This appends to the list returned by the adapter's getData, so that must be the list the
        // adapter renders; notifyDataSetChanged then redraws every row.
        adapter.getData().addAll(model.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadError(String error) {
        if (rvlist == null) return;
        loadingView.setVisibility(View.GONE);
        // Once any page is shown, a failed later page leaves the grid as it is and shows no
        // message.
        if (adapter == null) {
            empFram.setVisibility(View.VISIBLE);
            empImg.setText(error);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound views to null, which the null checks in the
        // callbacks rely on.
        unbinder.unbind();
    }
}
