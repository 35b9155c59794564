/*
 * Feeds the intro page list. Every position inflates the same item layout and binding does
 * nothing, so the pages differ only by what that layout shows.
 */
package welcome.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cubes.youbox.R

class IntroAdapter : RecyclerView.Adapter<IntroAdapter.IntroViewHolder>() {

    class IntroViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        return IntroViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.rv_intro_item,
                parent,
                false
            )
        )
    }

    // Fixed number of intro pages
    override fun getItemCount() = 3

    /**
     * Nothing is bound, so recycled holders show the layout as inflated.
     */
    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
    }

}
