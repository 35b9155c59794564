/*
 * Wraps a PremiumOffer response; being a plain class, its instances compare by identity.
 */
package cubes.youbox.data.response

class ResponsePremiumOffer(val data: PremiumOffer) : BaseResponse()
