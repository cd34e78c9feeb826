/*
 * Holds one page of search results with its paging counters and moves it through an Android
 * Parcel. The five ints go first, then the element count, then each element via writeParcelable,
 * which records its class so createFromParcel can rebuild it.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

class SearchResult<T: Parcelable>(
    val hasMore: Boolean,
    val total: Int,
    val page: Int,
    val perPage: Int,
    val maxPage: Int,
    val elements: List<T>
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SearchResult<*>> = object : Parcelable.Creator<SearchResult<*>> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): SearchResult<Parcelable> = SearchResult(
          parcel.readInt() != 0,
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          parcel.readInt(),
          List(parcel.readInt()) { parcel.readParcelable<Parcelable>(SearchResult::class.java.classLoader) } as List<Parcelable>
      )

      override fun newArray(size: Int): Array<SearchResult<*>?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(if (hasMore) 1 else 0)
    writeInt(total)
    writeInt(page)
    writeInt(perPage)
    writeInt(maxPage)

    writeInt(elements.size)
    elements.forEach { writeParcelable(it, flags) }
  }
}
