/*
 * Abstract Parcelable base. Each concrete subclass supplies its own parcel writing and reading.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable

abstract class BenefitFeatureParameter : Parcelable
