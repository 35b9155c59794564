/*
 * Carries a disconnect flag for a device, plus an optional message that can be null.
 */
package cubes.youbox.data.response

data class DeviceLiveData(val disconnect : Boolean, val message : String?)
