/*
 * Reads one object from the parcel with the given creator, appends it to the list, and returns
 * index plus i.
 */
package org.elroro.services.availability.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class ParcelUtils {
  public static int readParcelableIntoList(Parcelable.Creator creator,
      Parcel parcel, ArrayList list, int index, int i) {
    list.add(creator.createFromParcel(parcel));
    return index + i;
  }
}
