/*
 * Parcelable creator that reads nothing from the parcel, returning a new AudioItem each time, plus
 * AudioItem arrays.
 */
package com.mivorio.dev585136.app547507;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		return new AudioItem((byte) 0);
	}
	@Override
	public final Object[] newArray(int size) {
		return new AudioItem[size];
	}
}
