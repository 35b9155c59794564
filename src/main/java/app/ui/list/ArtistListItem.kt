/*
 * A row that embeds a horizontal artist list. Its adapter is built once with the artists and
 * reattached to each holder that binds the row; favourite changes go to that adapter, so the shown
 * list updates without a rebind.
 */
package app.ui.list

import cubes.youbox.R
import cubes.youbox.data.response.Artist
import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.artists.favorite.ArtistsAdapter
import app.databinding.RecyclerViewBinding

/**
 * A horizontal list of artists; RvViewHolder gives the list its layout manager.
 */
class ArtistListItem(
    override val section: Section,
    private val artists: List<Artist>,
    listener: UserActionListener,
) : RvItem {

    private val adapter = ArtistsAdapter(listener).apply { setData(artists) }

    override val layout: Int
        get() = R.layout.rv_section_list_item

    fun updateFavorites(favorites: List<Artist>) {
        adapter.updateFavorites(favorites)
    }

    override fun bind(viewHolder: RvAdapter.RvViewHolder) {
        val binding = viewHolder.binding
        // A holder of any other binding type is skipped without error.
        if (binding is RecyclerViewBinding) {
            binding.recyclerView.adapter = adapter
            binding.executePendingBindings()
        }
    }
}
