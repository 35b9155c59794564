/*
 * Shared formatter for slash-separated day/month/four-digit-year dates.
 */
package cubes.youbox.data.response

import java.text.SimpleDateFormat

val txnDateFormat = SimpleDateFormat("dd/MM/yyyy")
