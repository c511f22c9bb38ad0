/*
 * Stand-in for the ad service, which is not part of this app. The screens ask for no ads, so it
 * loads none.
 */
package com.mivorio.dev585136.app547507;

import android.app.Activity;

final class AdsHelper {
    static void loadAds(Activity activity) {
    }
}
