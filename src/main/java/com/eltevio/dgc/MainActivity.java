/*
 * Sets the catalogue layout and, on a first start only, adds the channel list fragment into
 * fragment_container.
 */
package com.eltevio.dgc;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.eltevio.dgc.main.channel.ChannelListFragment;

import ibuger.qiezhuli.R;

/**
 * The launcher screen: shows the channel catalogue.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On a restored start the fragment manager brings the earlier fragment back itself, so
        // adding another would stack a second catalogue.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ChannelListFragment.newInstance())
                    .commit();
        }
    }
}
