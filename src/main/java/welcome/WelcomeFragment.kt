/*
 * Base fragment holding a lateinit navigator that must be assigned before use.
 */
package welcome

import androidx.fragment.app.Fragment
import cubes.youbox.ui.welcome.Navigator

open class WelcomeFragment : Fragment() {

    lateinit var navigator: Navigator

}
