/*
 * Abstract base with no members, making every subclass a Parcelable.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcelable

abstract class Operation : Parcelable
