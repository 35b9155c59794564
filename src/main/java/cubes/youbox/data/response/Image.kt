/*
 * Parcelable image record; writeToParcel and createFromParcel must keep the same field order:
 * klass, name, url.
 */
package cubes.youbox.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON key class to klass.
 */
data class Image(
    @SerializedName("class")
    val klass: String,
    val name: String,
    val url: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(klass)
        dest.writeString(name)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(source: Parcel): Image {
            // Reads strings in write order; the non-null assertions throw if any is null.
            return Image(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
