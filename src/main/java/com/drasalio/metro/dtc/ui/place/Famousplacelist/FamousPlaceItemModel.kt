/*
 * Holds one famous place's image resource id and display name.
 */
package com.drasalio.metro.dtc.ui.place.Famousplacelist

data class FamousPlaceItemModel(var placeImageId: Int, var placeName: String)
