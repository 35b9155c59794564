/*
 * Holds top-up tax, price and taxed_price, plus the redirect and the success and failure button
 * URLs.
 */
package cubes.youbox.data.response

data class TopUpResponseData(
    val tax: Double,
    val price: Double,
    val taxed_price: Double,
    val ccs_redirect_url: String,
    val button_success_url: String,
    val button_failure_url: String
)
