/*
 * Listener with no members of its own, passed to WinnerListAdapter.
 */
package cubes.youbox.ui.voting.winner_list

import cubes.youbox.ui.common.UserActionListener

class WinnerListUserActionListener : UserActionListener
