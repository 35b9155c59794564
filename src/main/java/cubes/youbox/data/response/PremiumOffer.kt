/*
 * Premium offer content: HTML text, monthly and yearly integer prices, and an offer URL for each.
 */
package cubes.youbox.data.response

data class PremiumOffer(
    val html: String,
    val monthly_price: Int,
    val yearly_price: Int,
    val monthly_offer_url: String,
    val yearly_offer_url: String
)
