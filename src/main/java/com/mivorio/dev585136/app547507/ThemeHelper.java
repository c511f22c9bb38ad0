/*
 * Turns a theme name into a colour by looking up the colour resource of that name in the app's
 * package.
 */
package com.mivorio.dev585136.app547507;

import android.content.Context;

/**
 * Looks up the action bar's colour for a theme name: the colour resource of that name.
 */
final class ThemeHelper {
    int getActionBarTheme(Context context, String theme) {
        // An unknown name gives id 0, which getColor can't resolve.
        int id = context.getResources().getIdentifier(theme, "color", context.getPackageName());
        return context.getResources().getColor(id);
    }
}
