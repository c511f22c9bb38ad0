package com.mivorio.dev585136.app547507;

/**
 * Enumeration for representing playback states.
 */
enum PlaybackState {
    /**
     * Declaration order fixes ordinal(): Stopped 0 through Paused 3. Reordering changes those
     * values.
     */
    Stopped,

    Preparing,

    Playing,

    Paused
}
