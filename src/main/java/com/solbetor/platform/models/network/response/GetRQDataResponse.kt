/*
 * Holds one required string, both parcelable and mapped to JSON through
 * GetRQDataResponseJsonAdapter.
 */
package com.solbetor.platform.models.network.response

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GetRQDataResponse(val rqData: String): Parcelable
