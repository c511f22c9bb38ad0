/*
 * Round-trips an AudioItem through a Parcel, and checks that CREATOR.newArray returns a typed
 * array of the requested length.
 */
package com.mivorio.dev585136.app547507;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {
    @Test
    public void audioItemTravelsInAParcel() {
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name before the empty contents; readParcelable uses
        // that name to find CREATOR.
        parcel.writeParcelable(new AudioItem((byte) 0), 0);
        // Rewinds so the read starts at the beginning of what was just written.
        parcel.setDataPosition(0);
        assertTrue(parcel.readParcelable(AudioItem.class.getClassLoader()) instanceof AudioItem);
        parcel.recycle();

        Object[] items = AudioItem.CREATOR.newArray(3);
        assertTrue(items instanceof AudioItem[]);
        assertEquals(3, items.length);
    }
}
