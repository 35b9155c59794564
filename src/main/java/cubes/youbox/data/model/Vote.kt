/*
 * Vote choices, each carrying a point value from 0 to 3.
 */
package cubes.youbox.data.model

enum class Vote(val point: Int) {
    NO_VOTE(0), ONE_POINT(1), TWO_POINTS(2), THREE_POINTS(3);
}
