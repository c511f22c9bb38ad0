/*
 * Reads the package-relative screen class names from a string array resource. ActionBarHelper
 * matches them by index against screen_titles.
 */
package com.mivorio.dev585136.app547507;

import android.content.Context;

/**
 * The screens' package-relative class names, in the order of the action bar's list.
 */
final class ScreenClassNames implements ClassNameSource {
    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.screen_class_names);
    }
}
