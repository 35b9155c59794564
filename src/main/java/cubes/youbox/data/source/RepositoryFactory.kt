/*
 * Builds a Repository from the RemoteSource object and a LocalSource backed by private shared
 * preferences and a Room database.
 */
package cubes.youbox.data.source

import android.content.Context

import cubes.youbox.data.source.local.LocalSource
import cubes.youbox.data.source.local.SharedPrefs
import cubes.youbox.data.source.local.db.AppDatabase
import cubes.youbox.data.source.remote.RemoteSource

import androidx.room.Room

object RepositoryFactory: (Context) -> Repository {
    override fun invoke(context: Context): Repository {
        val localSource = LocalSource(
            SharedPrefs(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE)),
            Room.databaseBuilder(context, AppDatabase::class.java, "youbox_database").build()
        )
        return Repository(RemoteSource, localSource)

    }
}
