package com.evdevo.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.evdevo.R;
import com.evdevo.activites.main.MainActivity;

/**
 * Hosts one screen (fragment) of the drawer menu in container_selected_activity under a toolbar
 * whose title the fragment sets through toolBarTitle. Back goes to the fragment first when it
 * handles back itself (MainActivity.OnBackPressed).
 */
public class SelectedActivity extends BaseActivity {
    private static final String EXTRA_FRAGMENT = "fragment_class";
    private static final String EXTRA_ARGUMENTS = "fragment_arguments";

    public final MutableLiveData<String> toolBarTitle = new MutableLiveData<>();

    /**
     * Opens a SelectedActivity showing a new fragmentClass with the given arguments (may be null).
     */
    public static void startActivityWithFragment(Context context, Class<? extends Fragment> fragmentClass, @Nullable Bundle arguments) {
        Intent intent = new Intent(context, SelectedActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        if (arguments != null) {
            intent.putExtra(EXTRA_ARGUMENTS, arguments);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolBarTitle.observe(this, this::setTitle);

        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            String className = getIntent().getStringExtra(EXTRA_FRAGMENT);
            if (className == null) {
                finish();
                return;
            }
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGUMENTS));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_selected_activity, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    public void setToolBarTitle(String title) {
        toolBarTitle.setValue(title);
    }

    /**
     * As in DrawerMenuActivity, every result goes to the fragments, which filter by their request codes:
     * the screens ask some things through the activity (SettingsFragment the overlay permission).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_selected_activity);
        if (fragment instanceof MainActivity.OnBackPressed) {
            ((MainActivity.OnBackPressed) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
