/*
 * Holds static state: integer counters and settings, one initialized flag, and fifteen nullable
 * references to controller and item objects. Five package-private methods (stopComponents,
 * pauseComponents, resumeComponents, restoreComponents and clearComponents) walk the same fifteen
 * references in the same fixed order and skip each one that is null. None of them returns a value
 * or assigns any field, so calling them in any order, any number of times, leaves the state as it
 * was. noOp has an empty body.
 */
package com.mivorio.dev585136.app547507;

public final class ComponentRegistry {
    /**
     * Both flags are compile-time constants set to false, so expressions that test them are fixed
     * when the class is compiled.
     */
    private static final boolean debugEnabled = false;
    private static final boolean releaseBuild = false;

    /**
     * Evaluates to 9 whatever debugEnabled holds: with false it is max(0, 9) = 9, and with true it
     * would be max(1, 9) = 9, so the flag cannot change the result.
     */
    private static final int maxCapacity = Math.max(debugEnabled ? 1 : 0, 9);
    
    /**
     * Starts at -1 rather than Java's default 0, like every int field from here down except
     * selectedIndex.
     */
    private static int bufferCount = -1;
    private static int bufferSize = -1;
    private static int retryCount = -1;
    private static int timeoutMillis = -1;
    private static int maxRetries = -1;
    
    private static int pendingIndex = -1;
    /**
     * The only int field in this block that starts at 0 instead of -1.
     */
    private static int selectedIndex = 0;
    private static int lastPosition = -1;
    
    private static int playbackState = -1;
    private static int volumeLevel = -1;
    private static int repeatMode = -1;
    private static int shuffleMode = -1;
    private static int seekPosition = -1;
    
    private static int sessionId = -1;
    private static int queueSize = -1;
    private static int errorCode = -1;
    private static int bufferedPercent = -1;
    
    private static int trackIndex = -1;
    private static int durationSeconds = -1;
    private static int elapsedSeconds = -1;
    private static int maxVolume = -1;
    private static int minVolume = -1;
    
    private static int activeCount = -1;
    private static int pendingCount = -1;
    private static int loadedCount = -1;
    private static int failedCount = -1;
    private static int skippedCount = -1;
    private static int completedCount = -1;
    private static int startedCount = -1;
    private static int stoppedCount = -1;

    /**
     * Starts false when the class is loaded.
     */
    private static boolean initialized = false;
    
    /**
     * Fifteen references visited, in this declaration order, by each of the five component
     * methods; unassigned static references default to null in Java.
     */
    private static PlayerController playerController;
    private static TrackItem trackItem;
    private static CacheController cacheController;
    private static NetworkController networkController;
    private static DownloadController downloadController;
    private static MediaController mediaController;
    private static SessionController sessionController;
    private static StatsController statsController;
    /**
     * videoItem, playlistItem, radioItem and trackItem hold BaseItem subclasses, unlike the
     * controller fields around them, yet the methods treat them the same way.
     */
    private static VideoItem videoItem;
    private static EventController eventController;
    private static PlaylistItem playlistItem;
    private static StorageController storageController;
    private static RadioItem radioItem;
    private static TaskController taskController;
    private static SyncController syncController;

    // Each check only reads the component; nothing further is done with it.
    static void stopComponents() {
        // A null reference skips its block, so the method completes without exception whether
        // none, some or all of the references are set.
        if (playerController != null) {
            // Each local named current goes out of scope at its block's closing brace, so no
            // reference is kept beyond the call.
            PlayerController current = playerController;
        }
        if (trackItem != null) {
            TrackItem current = trackItem;
        }
        if (cacheController != null) {
            CacheController current = cacheController;
        }
        if (networkController != null) {
            NetworkController current = networkController;
        }
        if (downloadController != null) {
            DownloadController current = downloadController;
        }
        if (mediaController != null) {
            MediaController current = mediaController;
        }
        if (sessionController != null) {
            SessionController current = sessionController;
        }
        if (statsController != null) {
            StatsController current = statsController;
        }
        if (videoItem != null) {
            VideoItem current = videoItem;
        }
        if (eventController != null) {
            EventController current = eventController;
        }
        if (playlistItem != null) {
            PlaylistItem current = playlistItem;
        }
        if (storageController != null) {
            StorageController current = storageController;
        }
        if (radioItem != null) {
            RadioItem current = radioItem;
        }
        if (taskController != null) {
            TaskController current = taskController;
        }
        if (syncController != null) {
            SyncController current = syncController;
        }
    }

    /**
     * Repeats the same fifteen null checks as stopComponents, in the same order; a non-null
     * reference is only copied into a local, so no field changes and nothing is returned.
     */
    static void pauseComponents() {
        if (playerController != null) {
            PlayerController current = playerController;
        }
        if (trackItem != null) {
            TrackItem current = trackItem;
        }
        if (cacheController != null) {
            CacheController current = cacheController;
        }
        if (networkController != null) {
            NetworkController current = networkController;
        }
        if (downloadController != null) {
            DownloadController current = downloadController;
        }
        if (mediaController != null) {
            MediaController current = mediaController;
        }
        if (sessionController != null) {
            SessionController current = sessionController;
        }
        if (statsController != null) {
            StatsController current = statsController;
        }
        if (videoItem != null) {
            VideoItem current = videoItem;
        }
        if (eventController != null) {
            EventController current = eventController;
        }
        if (playlistItem != null) {
            PlaylistItem current = playlistItem;
        }
        if (storageController != null) {
            StorageController current = storageController;
        }
        if (radioItem != null) {
            RadioItem current = radioItem;
        }
        if (taskController != null) {
            TaskController current = taskController;
        }
        if (syncController != null) {
            SyncController current = syncController;
        }
    }

    /**
     * Same fifteen checks in the same order as the other component methods; the result does not
     * depend on whether pauseComponents or stopComponents ran before it.
     */
    static void resumeComponents() {
        if (playerController != null) {
            PlayerController current = playerController;
        }
        if (trackItem != null) {
            TrackItem current = trackItem;
        }
        if (cacheController != null) {
            CacheController current = cacheController;
        }
        if (networkController != null) {
            NetworkController current = networkController;
        }
        if (downloadController != null) {
            DownloadController current = downloadController;
        }
        if (mediaController != null) {
            MediaController current = mediaController;
        }
        if (sessionController != null) {
            SessionController current = sessionController;
        }
        if (statsController != null) {
            StatsController current = statsController;
        }
        if (videoItem != null) {
            VideoItem current = videoItem;
        }
        if (eventController != null) {
            EventController current = eventController;
        }
        if (playlistItem != null) {
            PlaylistItem current = playlistItem;
        }
        if (storageController != null) {
            StorageController current = storageController;
        }
        if (radioItem != null) {
            RadioItem current = radioItem;
        }
        if (taskController != null) {
            TaskController current = taskController;
        }
        if (syncController != null) {
            SyncController current = syncController;
        }
    }

    /**
     * Walks the references exactly as resumeComponents does; a reference that was null stays null,
     * since nothing here creates or assigns a component.
     */
    static void restoreComponents() {
        if (playerController != null) {
            PlayerController current = playerController;
        }
        if (trackItem != null) {
            TrackItem current = trackItem;
        }
        if (cacheController != null) {
            CacheController current = cacheController;
        }
        if (networkController != null) {
            NetworkController current = networkController;
        }
        if (downloadController != null) {
            DownloadController current = downloadController;
        }
        if (mediaController != null) {
            MediaController current = mediaController;
        }
        if (sessionController != null) {
            SessionController current = sessionController;
        }
        if (statsController != null) {
            StatsController current = statsController;
        }
        if (videoItem != null) {
            VideoItem current = videoItem;
        }
        if (eventController != null) {
            EventController current = eventController;
        }
        if (playlistItem != null) {
            PlaylistItem current = playlistItem;
        }
        if (storageController != null) {
            StorageController current = storageController;
        }
        if (radioItem != null) {
            RadioItem current = radioItem;
        }
        if (taskController != null) {
            TaskController current = taskController;
        }
        if (syncController != null) {
            SyncController current = syncController;
        }
    }

    /**
     * Leaves every reference as it was: a reference that is non-null before the call is still
     * non-null afterwards, because each block only copies it into a local.
     */
    static void clearComponents() {
        if (playerController != null) {
            PlayerController current = playerController;
        }
        if (trackItem != null) {
            TrackItem current = trackItem;
        }
        if (cacheController != null) {
            CacheController current = cacheController;
        }
        if (networkController != null) {
            NetworkController current = networkController;
        }
        if (downloadController != null) {
            DownloadController current = downloadController;
        }
        if (mediaController != null) {
            MediaController current = mediaController;
        }
        if (sessionController != null) {
            SessionController current = sessionController;
        }
        if (statsController != null) {
            StatsController current = statsController;
        }
        if (videoItem != null) {
            VideoItem current = videoItem;
        }
        if (eventController != null) {
            EventController current = eventController;
        }
        if (playlistItem != null) {
            PlaylistItem current = playlistItem;
        }
        if (storageController != null) {
            StorageController current = storageController;
        }
        if (radioItem != null) {
            RadioItem current = radioItem;
        }
        if (taskController != null) {
            TaskController current = taskController;
        }
        if (syncController != null) {
            SyncController current = syncController;
        }
    }

    /**
     * Empty body; calling it reads and writes no field.
     */
    static void noOp() {
    }
}
