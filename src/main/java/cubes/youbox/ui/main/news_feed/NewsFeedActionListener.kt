/*
 * Callbacks for opening or removing a single news feed entry.
 */
package cubes.youbox.ui.main.news_feed

import cubes.youbox.data.response.NewsFeedApi

interface NewsFeedActionListener {

    fun onItemClick(data: NewsFeedApi)

    fun onRemoveClick(data: NewsFeedApi)

}
