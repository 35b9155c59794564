package cubes.youbox.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import stubserver.StubApiServer

/**
 * Robolectric runner that starts the stand-in API server once, before any application is
 * created, and points the app's API host setting at it. The server and this package stay outside
 * Robolectric's sandbox, so tests reach the same server through [server].
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("stubserver")
            .doNotAcquirePackage("cubes.youbox.testing")
            .build()

    companion object {
        @JvmStatic
        val server = StubApiServer().also { System.setProperty("youbox.api.url", it.start()) }
    }
}
