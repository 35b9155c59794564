/*
 * Holds one genre's id and name as strings, matching the JSON sample below, and makes it
 * Parcelable. writeToParcel writes genre_id then genre_name, and createFromParcel reads them back
 * in that same order.
 */
package cubes.youbox.data.response

import android.os.Parcel
import android.os.Parcelable

/*
    "data" : [
        {
            "genre_id": "28",
            "genre_name": "Action"
        },
    ]
 */
data class Genre(val genre_id : String, val genre_name: String) : Parcelable{
    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            return Genre(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(genre_id)
        parcel.writeString(genre_name)
    }
}
