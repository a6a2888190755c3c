/*
 * Binds the fragment's swipe_target RecyclerView from the inflated view, then clears that field
 * and the target reference on unbind.
 */
package com.weldeza.maibu.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldeza.maibu.R;

public class WalletGoldFragment_ViewBinding implements Unbinder {
    private WalletGoldFragment target;

    public WalletGoldFragment_ViewBinding(WalletGoldFragment target, View source) {
        this.target = target;

        target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WalletGoldFragment target = this.target;
        // unbind works once; a second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe_target = null;
    }
}
