/*
 * Lazily builds a single instance from the argument of the first call, using double-checked
 * locking. Arguments passed to later calls are ignored.
 */
package cubes.youbox.data.model

open class SingletonHolder<T, in A>(creator: (A) -> T){

    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val checkInstance = instance
        if (checkInstance != null) return checkInstance
        return synchronized(this){
            val checkInstanceAgain = instance
            if(checkInstanceAgain != null) checkInstanceAgain
            else {
                val created = creator!!(arg)
                instance = created
                // The creator is released after its one use, which is why creator!! is reached
                // only once.
                creator = null
                created
            }
        }
    }

}
