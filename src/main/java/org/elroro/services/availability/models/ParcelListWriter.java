package org.elroro.services.availability.models;

import android.os.Parcel;

import java.util.Iterator;
import java.util.List;

/**
 * Writing side of ParcelUtils: the list's size goes first, and the caller writes each element from
 * the returned iterator.
 */
public abstract class ParcelListWriter {
  public static <T> Iterator<T> writeListAndGetIterator(List<T> list, Parcel dest) {
    dest.writeInt(list.size());
    return list.iterator();
  }
}
