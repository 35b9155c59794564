/*
 * A single transaction record; its signed amount and display date are derived from the type and
 * the occured string.
 */
package cubes.youbox.data.response

data class Transaction(

    val id: Int,

    val amount: Int,

    val type: String,

    val description: String,

    val occured: String
) {

    /**
     * Any type other than load, in any letter case, gets a minus sign.
     */
    val amountWithSign get() = "${(if (this.isLoad) "+" else "-")}$amount"

    val isLoad get() = type.equals("load", ignoreCase = true)

    val date get() = txnDateFormat.format(apiDateFormat.parse(occured))
}
