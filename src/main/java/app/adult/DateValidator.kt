/*
 * Validates a day, month and year by formatting them as day-month-year and parsing with leniency
 * off, so impossible dates such as 30-2-2021 throw and return false.
 */
package app.adult

import app.base.log
import java.text.SimpleDateFormat
import java.util.Locale

object DateValidator {
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    fun isValid(day: Int, month: Int, year: Int): Boolean {
        return try {
            val date = "$day-$month-$year"
            log("check date: $date")
            // Lenient parsing would roll 30-2-2021 over to 2 March instead of rejecting it.
            dateFormat.isLenient = false
            val parsedDate = dateFormat.parse(date)
            log("date: $parsedDate")
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
