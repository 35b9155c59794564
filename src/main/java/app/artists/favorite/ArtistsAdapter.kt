/*
 * Shows artists in a RecyclerView through data binding, wrapping each Artist in an ArtistItem that
 * carries an observable favorite flag. setData replaces the whole list and lets DiffUtil work out
 * which rows changed. updateFavorites only flips flags on rows already held, so bound views
 * refresh through the observable rather than an adapter notification.
 */
package app.artists.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ArtistItemBinding
import cubes.youbox.data.response.Artist
import cubes.youbox.ui.common.UserActionListener

class ArtistsAdapter(private val listener: UserActionListener) :
    RecyclerView.Adapter<ArtistsAdapter.ArtistViewHolder>() {
    private val items = mutableListOf<ArtistItem>()
    override fun getItemCount() = items.size

    fun setData(newData: List<Artist>) {
        // The diff runs while items still holds the old list; clearing first would make the old
        // sizes and indices read the new data.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size
            override fun getNewListSize() = newData.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition].data.artist_id == newData[newItemPosition].artist_id

            // Only the favorite flag is compared, so a same-id artist with an unchanged flag is
            // not rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition].data.favorite == newData[newItemPosition].favorite
        })

        items.clear()
        items.addAll(newData.map {
            ArtistItem(it)
        })

        diffResult.dispatchUpdatesTo(this)
    }

    fun updateFavorites(favorites: List<Artist>) {
        items.forEach {
            val favorite = favorites.any { fav -> fav.artist_id == it.data.artist_id }
            // Both the model and the observable are written: the observable redraws visible rows,
            // and the model keeps later binds and diffs in step. An empty favorites list clears
            // every flag.
            it.data.favorite = favorite
            it.obsFavorite.set(favorite)
        }
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        holder.binding.setArtistUI(items[holder.adapterPosition])
        holder.binding.setListener(listener)
        // Applies the binding at once so a recycled row does not briefly show the previous artist.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val binding = ArtistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArtistViewHolder(binding)
    }

    class ArtistViewHolder(val binding: ArtistItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
