/*
 * RecyclerView adapter for a mixed list in which each RvItem supplies its own layout id, used as
 * the view type, and binds itself. When a holder is created, small view types are treated as ad
 * positions and get a preloaded ad view. Any other type is inflated as a data-binding layout, and
 * the holder sets up a horizontal nested list when the layout contains one.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cubes.youbox.ui.common.RvItem
import cubes.youbox.ui.common.UserActionListener

import app.ads2.AdPlacements
import app.databinding.GemiusAdItemBinding
import app.databinding.RecyclerViewBinding

open class RvAdapter(val listener: UserActionListener) :
    RecyclerView.Adapter<RvAdapter.RvViewHolder>() {

    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * The list is public and changed by callers; the adapter does not notify on changes by itself.
     */
    val rvList = mutableListOf<RvItem>()

    override fun getItemCount(): Int {
        return rvList.size
    }

    /**
     * Returning the layout resource id lets onCreateViewHolder inflate straight from the view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return rvList[position].layout
    }

    override fun onBindViewHolder(holder: RvViewHolder, position: Int) {
        // The item is looked up at the holder's current adapter position rather than at the
        // position argument.
        rvList[holder.adapterPosition].bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvViewHolder {
        // Layout resource ids are large numbers, so values below the count of AdPosition values
        // are read as ad position ordinals instead.
        if (viewType < AdPlacements.AdPosition.values().size) {
            val binding =
                GemiusAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            val adPosition = AdPlacements.AdPosition.values()[viewType]
            binding.billboardAd.setPlacementId(AdPlacements.instance.getAdId(adPosition))
            // The ad placement is set and loading starts once, when the holder is created, not on
            // each bind.
            binding.billboardAd.load()

            return RvViewHolder(binding, viewPool)
        } else {
            // Every other view type is a layout id, so DataBindingUtil inflates it with its
            // generated binding.
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
            return RvViewHolder(binding, viewPool)
        }
    }

    class RvViewHolder(val binding: ViewDataBinding, rvPool: RecyclerView.RecycledViewPool) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Only rows whose binding is RecyclerViewBinding get a nested horizontal list; other
            // holders skip this setup.
            if (binding is RecyclerViewBinding) {
                val rv = binding.recyclerView

                with(binding) {
                    val context: Context = root.context
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // Prefetching 3 items lets the nested list lay out its first cards before the
                    // row scrolls onto the screen.
                    layoutManager.initialPrefetchItemCount = 3
                    rv.layoutManager = layoutManager

                    // The check keeps the list from getting a second edge decoration, which would
                    // double the 8dp padding at each end.
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(EdgeSpacingItemDecoration(context, false, 8, 8))
                    }
                }
            }
        }
    }

}
