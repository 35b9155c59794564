package cubes.youbox.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import stubserver.StubApiServer
import java.lang.reflect.Method

/**
 * Robolectric runner that starts the stand-in API server once, before any application is
 * created, and points the app's API and image host settings at it (notification and cast images
 * under /notification, which the server draws in a colour of their own). The server and this
 * package stay outside Robolectric's sandbox, so tests reach the same server through [server].
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            .doNotAcquirePackage("cubes.youbox.testing")
            .build()

    /**
     * Each test's application builds its own repository, as a new process would: the sandbox keeps
     * the app's classes, and with them the repository singleton, from one test to the next.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        val holder = loader.loadClass("cubes.youbox.data.source.Repository").getField("Companion").get(null)
        val factory = loader.loadClass("cubes.youbox.data.source.RepositoryFactory").getField("INSTANCE").get(null)
        for ((name, value) in listOf("instance" to null, "creator" to factory)) {
            holder.javaClass.superclass.getDeclaredField(name).apply { isAccessible = true }.set(holder, value)
        }
        // The voting's state, too, loads once a process: its holder takes a new one's creator.
        val voting = loader.loadClass("app.voting.VotingViewModel").getField("Companion").get(null)
        val fresh = voting.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (name in listOf("instance", "creator")) {
            val field = voting.javaClass.superclass.getDeclaredField(name).apply { isAccessible = true }
            field.set(voting, field.get(fresh))
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        @JvmStatic
        val server = StubApiServer().also { s ->
            val base = s.start()
            System.setProperty("youbox.api.url", base)
            for (host in listOf("media", "avatars", "backend", "public-store.media", "users-store.media")) System.setProperty("youbox.images.$host", base)
            for (host in listOf("images", "api", "media-api")) System.setProperty("youbox.images.$host", "$base/notification")
        }
    }
}
