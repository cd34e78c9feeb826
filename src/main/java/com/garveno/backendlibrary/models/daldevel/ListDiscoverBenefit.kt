/*
 * A plain holder for a nullable list of DiscoverBenefit items, not Parcelable.
 */
package com.garveno.backendlibrary.models.daldevel

data class ListDiscoverBenefit(val items: List<DiscoverBenefit>?)
