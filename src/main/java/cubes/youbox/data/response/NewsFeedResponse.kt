/*
 * Shared formatter giving a two-digit day, a month and a four-digit year, each followed by a dot.
 */
package cubes.youbox.data.response

import java.text.SimpleDateFormat

val dateFormat2 = SimpleDateFormat("dd.MM.yyyy.")
