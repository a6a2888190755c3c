/*
 * Puts a WalletGoldFragment straight into the content root and hands it all of the launching
 * intent's extras, such as the record type.
 */
package com.weldeza.maibu.activity;

import android.app.Activity;
import android.os.Bundle;

import com.weldeza.maibu.fragment.main.WalletGoldFragment;

/**
 * 我的钱包：收支记录，intent 的参数交给列表。
 */
public class MyWalletActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding another here
        // would stack a second list.
        if (savedInstanceState == null) {
            WalletGoldFragment fragment = new WalletGoldFragment();
            fragment.setArguments(getIntent().getExtras());
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
