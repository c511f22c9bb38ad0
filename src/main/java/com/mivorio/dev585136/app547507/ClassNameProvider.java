package com.mivorio.dev585136.app547507;

import android.content.Context;

/**
 * Interface for providers of class names.
 */
public interface ClassNameProvider {
    /**
     * Get the String array that represents the class names.
     * @param context application context
     * @return the array of class names
     */
    String[] getClassNamesArray(Context context);
}
