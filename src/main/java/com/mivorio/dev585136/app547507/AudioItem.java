/*
 * Parcelable with no fields. writeToParcel writes nothing and describeContents reports no special
 * contents, so the CREATOR, an AudioItemCreator, alone decides what a read yields.
 */
package com.mivorio.dev585136.app547507;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable with no state; AudioItemCreator rebuilds it from a Parcel.
 */
public final class AudioItem implements Parcelable {
  public static final Parcelable.Creator CREATOR = new AudioItemCreator();

  private AudioItem() {
  }

  /**
   * The only non-private constructor; the byte argument is ignored.
   */
  AudioItem(byte marker) {
    this();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
  }
}
