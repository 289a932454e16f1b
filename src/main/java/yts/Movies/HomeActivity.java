/*
 * Builds a tab screen with four tabs, each showing a fresh MovieFragment with no arguments; all
 * are labelled "MOVIES" but carry distinct tags.
 */
package yts.Movies;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HomeActivity extends AppCompatActivity {

    @BindView(android.R.id.tabhost)
    FragmentTabHost tab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        // setup must come before addTab, binding the host to this activity's fragment manager and
        // the tabcontent container.
        tab.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Tags must be unique while labels may repeat; the null argument means each fragment gets
        // no Bundle.
        tab.addTab(tab.newTabSpec("MOVIES").setIndicator("MOVIES"), MovieFragment.class, null);
        tab.addTab(tab.newTabSpec("MOVIES2").setIndicator("MOVIES"), MovieFragment.class, null);
        tab.addTab(tab.newTabSpec("MOVIES3").setIndicator("MOVIES"), MovieFragment.class, null);
        tab.addTab(tab.newTabSpec("MOVIES4").setIndicator("MOVIES"), MovieFragment.class, null);
    }
}
