/*
 * Plain holder for a user's profile fields, all stored as strings.
 */
package cubes.youbox.data.model

data class ProfileData(val username: String, val email: String, val image: String, val dateOfBirth: String)
