/*
 * Empty abstract supertype extended by TrackItem, VideoItem, PlaylistItem and RadioItem.
 */
package com.mivorio.dev585136.app547507;

public abstract class BaseItem {
}
