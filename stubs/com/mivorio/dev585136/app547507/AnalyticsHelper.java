/*
 * Stand-in for the analytics service, which is not part of this app. It collects nothing, which
 * is why the About dialog hides its analytics notice.
 */
package com.mivorio.dev585136.app547507;

final class AnalyticsHelper {
    static void prepare() {
    }
}
