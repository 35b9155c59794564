/*
 * Carries the details of one video upload as a Parcelable: title, location and description, then a
 * genre count followed by each genre, then the video path. The reader must consume fields in
 * exactly this order.
 */
package cubes.youbox.ui.main.upload_video.upload_service

import android.os.Parcel
import android.os.Parcelable

import cubes.youbox.data.response.Genre

import java.util.LinkedHashSet

data class UploadData(
    val title: String,
    val location: String,
    val description: String,
    val genres: Set<Genre>,
    val videoPath: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(location)
        parcel.writeString(description)
        // The count goes before the genres so the reader knows how many genre records to read. For
        // example, two genres write 2 and then two genre records.
        parcel.writeInt(genres.size)
        for (genre in genres) {
            genre.writeToParcel(parcel, 0)
        }
        parcel.writeString(videoPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UploadData> {
            override fun createFromParcel(parcel: Parcel): UploadData {
                val title = parcel.readString()
                val location = parcel.readString()
                val description = parcel.readString()
                var count = parcel.readInt()
                // A LinkedHashSet keeps genres in parcel order. The loop reads exactly count
                // records; a count of 0 reads none.
                val genres = LinkedHashSet<Genre>(count)
                while (count != 0) {
                    genres.add(Genre.CREATOR.createFromParcel(parcel) as Genre)
                    count--
                }
                val videoPath = parcel.readString()
                // Each `!!` throws if that string came back null from the parcel.
                return UploadData(title!!, location!!, description!!, genres, videoPath!!)
            }

            override fun newArray(size: Int): Array<UploadData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
