/*
 * Shows a paged list of wallet entries of a single type, fetched ten at a time from the payroll
 * endpoint. onCreateView reads the type from the arguments and resets hasMore, initView wires the
 * RecyclerView to the adapter, and loadData requests the current page. Scrolling down to the end
 * calls loadMore, which asks for the next page until a short or empty page clears hasMore. pageNo
 * and hasMore carry the paging state from one request to the next.
 */
package com.weldeza.maibu.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.emar.util.net.RetrofitRequest;
import com.emar.util.net.Subscriber;
import com.weldeza.maibu.R;
import com.weldeza.maibu.Vo.WalletGoldItemVo;
import com.weldeza.maibu.adapter.WalletGoldAdapter;
import com.weldeza.maibu.base.BaseFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletGoldFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;

    /**
     * Taken from the "type" argument, and 0 when it is absent; it is sent with every request and
     * stamped on every item as that item's layout type.
     */
    private int type;

    private WalletGoldAdapter adapter;

    /**
     * Sent as page_no; starts at 0 and goes up by one after each non-null reply.
     */
    private int pageNo = 0;

    /**
     * Cleared once a page returns fewer than 10 items; after that, loadMore does nothing.
     */
    private boolean hasMore = true;

    @Override
    protected void initView() {
        super.initView();
        // Without an activity, setup stops here and the list gets no adapter.
        if (getActivity() == null) {
            return;
        }
        setupRecycler();
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter lives in a field and is reused when the view is rebuilt, so it keeps the
        // items it already holds.
        if (adapter == null) {
            adapter = new WalletGoldAdapter(getContext());
        }
        swipe_target.setAdapter(adapter);
        swipe_target.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL));
        swipe_target.setHasFixedSize(true);
        swipe_target.setNestedScrollingEnabled(false);
    }

    private void setupRecycler() {
        // The next page is asked for when the list is scrolled to its end.
        swipe_target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the list cannot scroll further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        loadPayroll();
    }

    private void loadPayroll() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The size of 10 here must match the < 10 check in onResult that ends paging.
        params.put("page_size", 10);
        params.put("page_no", pageNo);
        RetrofitRequest.INSTANCE.sendGetRequest("/home/data/v1/get/user/payroll", params, new Subscriber<List<WalletGoldItemVo>>() {
            @Override
            public void onResult(List<WalletGoldItemVo> list) {
                if (list != null) {
                    for (WalletGoldItemVo vo : list) {
                        vo.setLayoutType(type);
                    }
                }

                // A null list leaves pageNo, hasMore and the adapter all unchanged.
                if (list != null) {
                    pageNo++;
                    // An empty page stops paging without touching the adapter. For example, if
                    // pageNo is 2 and the reply holds 4 items, pageNo becomes 3, hasMore is
                    // cleared and the 4 items are appended.
                    if (list.size() == 0) {
                        hasMore = false;
                    } else {
                        if (list.size() < 10) {
                            hasMore = false;
                        }

                        // pageNo has already advanced, so 1 marks the first page, which replaces the list.
                        if (pageNo == 1) {
                            adapter.setData(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                }
            }
        });
    }

    public void loadMore() {
        // Skips the request once the fragment is detached or has no activity, since results could
        // no longer be shown.
        if (isDetached() || getActivity() == null) {
            return;
        }
        if (!hasMore) {
            return;
        }

        loadPayroll();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutId(R.layout.fragment_wallet_gold);

        if (getArguments() != null) {
            this.type = getArguments().getInt("type", 0);
        }
        // Reset on every view creation so that a rebuilt view can page again; pageNo is not reset
        // here.
        hasMore = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
