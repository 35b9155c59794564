/*
 * Holds one creator's ids, names, video count and image URL, and lets Android pass it between
 * components as a Parcel. writeToParcel writes the seven fields in declaration order, and CREATOR
 * reads them back in that same order, so both lists must change together.
 */
package cubes.youbox.data.response

import android.os.Parcel
import android.os.Parcelable

data class Creator(
	val user_id: Int,
	val artist_id: Int,
	val first_name: String,
	val last_name: String,
	val nickname: String,
	val number_of_videos: String,
	val image_url: String
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Creator> {
		override fun createFromParcel(parcel: Parcel): Creator {
			// Reads must match writeToParcel's order exactly: two ints, then five strings.
			return Creator(
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<Creator?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Joins the names with one space: "A" and "B" give "A B".
	 */
	fun getFullName() : String{
		return "$first_name $last_name"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(user_id)
		parcel.writeInt(artist_id)
		parcel.writeString(first_name)
		parcel.writeString(last_name)
		parcel.writeString(nickname)
		parcel.writeString(number_of_videos)
		parcel.writeString(image_url)
	}
}
