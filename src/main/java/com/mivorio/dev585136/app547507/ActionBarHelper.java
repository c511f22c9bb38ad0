/*
 * Builds each screen's action bar from app resources: navigation mode, colour, title visibility, a
 * list for moving between screens, and the shared menu. In list mode, setupActionBar pairs the
 * screen_titles array with the names from ScreenClassNames by index, so both arrays must list the
 * screens in the same order and have the same length. Its listener hands a pick to
 * ActivityLauncher and then selects the current screen's entry again.
 */
package com.mivorio.dev585136.app547507;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.ArrayAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the screens' action bar: its theme, the list that moves between the screens, and the
 * menu items that every screen shares.
 */
final class ActionBarHelper {
    /**
     * The navigation mode every screen uses, from the app's resources.
     */
    static int getActionBarMode(Activity activity) {
        return activity.getResources().getInteger(R.integer.action_bar_mode);
    }

    /**
     * The list stands in place of the title when showTitle is false; theme is the bar's colour.
     */
    static void applyActionBarTheme(ActionBar actionBar, boolean showTitle, int theme) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setBackgroundDrawable(new ColorDrawable(theme));
    }

    /**
     * In list mode the list offers every screen, the current one selected. Picking another
     * launches it by name; the current screen stays selected, so picking it launches nothing.
     */
    static void setupActionBar(final Activity activity, final ActionBar actionBar, int mode) {
        actionBar.setNavigationMode(mode);
        if (mode != ActionBar.NAVIGATION_MODE_LIST)
            return;

        final String[] titles = activity.getResources().getStringArray(R.array.screen_titles);
        final String[] names = new ScreenClassNames().getClassNamesArray(activity);
        // Strips the package and the dot after it from the class name. A screen class
        // Website351224 in the app package yields Website351224, the package-relative form the
        // names array holds.
        final String current = activity.getClass().getName()
                .substring(activity.getPackageName().length() + 1);
        int position = 0;
        // Linear search, and the index it finds is shared by titles and names. When no name
        // matches, position ends at names.length.
        while (position < names.length && !names[position].equals(current))
            position++;
        final int currentPosition = position;

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(actionBar.getThemedContext(),
                R.layout.sherlock_spinner_item, titles);
        adapter.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        actionBar.setListNavigationCallbacks(adapter, new ActionBar.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                // setSelectedNavigationItem also calls this listener, both at setup and after a
                // launch, with currentPosition. Returning false then keeps those calls from
                // launching anything.
                if (itemPosition == currentPosition)
                    return false;
                ActivityLauncher.launchByName(activity, names[itemPosition], titles[itemPosition]);
                // Puts the list back on this screen, so coming back to it shows its own entry
                // rather than the one that was picked.
                actionBar.setSelectedNavigationItem(currentPosition);
                return true;
            }
        });
        actionBar.setSelectedNavigationItem(currentPosition);
    }

    /**
     * Sets the mode again when a screen starts.
     */
    static void applyActionBarMode(ActionBar actionBar, int mode) {
        // A screen without an action bar is skipped.
        if (actionBar != null)
            actionBar.setNavigationMode(mode);
    }

    /**
     * Adds the menu items every screen shares.
     */
    static void inflateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * Handles the shared items: About opens dialog 0. Any other item is left to the screen.
     */
    static boolean handleMenuItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            // Id 0 must be the About dialog that the screen builds for showDialog.
            // ScreenFamiliesTest checks the dialog that appears.
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
