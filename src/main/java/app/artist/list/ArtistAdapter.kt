/*
 * Shows one category of artists as rows, wrapping each Artist in an ArtistItem whose obsFavorite
 * drives the favorite indicator. setData replaces the list through DiffUtil keyed on artist_id.
 * updateFavorites either reloads the whole list, in the favorites category, or flips flags in
 * place on the existing items.
 */
package app.artist.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artists.favorite.ArtistItem
import app.databinding.ArtistCategoryItemBinding
import app.ui.list.Section
import cubes.youbox.data.response.Artist
import cubes.youbox.ui.common.UserActionListener

class ArtistAdapter(
    private val category: Section,
    private val listener: UserActionListener
) : RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder>() {

    private val items = ArrayList<ArtistItem>()

    class ArtistViewHolder(val binding: ArtistCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    fun setData(newData: List<Artist>) {
        // The diff is computed against the old items before they are replaced; rows with the same
        // artist_id are kept or moved, and the others are inserted or removed.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Contents never count as the same, so every row is rebound to its new item object.
            // Favorite changes reach the views through obsFavorite in updateFavorites instead.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition].data.artist_id == newData[newItemPosition].artist_id

            override fun getNewListSize(): Int {
                return newData.size
            }

            override fun getOldListSize(): Int {
                return items.size
            }
        })
        items.clear()
        items.addAll(newData.map { ArtistItem(it) })
        result.dispatchUpdatesTo(this)
    }

    fun updateFavorites(favorites: List<Artist>) {
        // In the favorites category the favorites list is the content itself, so adding or
        // removing a favorite must add or remove a row rather than only toggle a flag.
        if (category == Section.Favorites) {
            setData(favorites)
            return
        }
        // In other categories no rows change; each item's flag and observable are updated so bound
        // views refresh without a rebind, and an empty favorites list clears every flag.
        items.forEach { item ->
            val isFavorite = favorites.any { it.artist_id == item.data.artist_id }
            item.data.favorite = isFavorite
            item.obsFavorite.set(isFavorite)
        }
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val item = items[holder.adapterPosition]
        holder.binding.setArtistUI(item)
        holder.binding.setListener(listener)
        // Applies the bindings at once, so the row shows the new item before it is drawn instead
        // of on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        return ArtistViewHolder(
            ArtistCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
