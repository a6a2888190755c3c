/*
 * Base for fragments that set a layout id. onCreateView inflates it, binds views, and then calls
 * initView and loadData in that order. onDestroyView releases the binding. setLayoutId must run
 * before the view is created.
 */
package com.weldeza.maibu.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout set by setLayoutId, binds its views, then calls initView() and loadData().
 */
public abstract class BaseFragment extends Fragment {
    private int layoutId;
    private Unbinder unbinder;

    protected void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        // Binding comes before initView, so subclasses find their bound fields already set.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Runs on every view creation, so a recreated view loads again.
        loadData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in onCreateView, so this expects a view to have been created.
        unbinder.unbind();
    }

    protected void initView() {
    }

    protected abstract void loadData();
}
