/*
 * Checks what the player licence gate depends on. LicenseUtil reports an empty key when neither
 * the manifest nor storage supplies one, and still reports it empty after an empty key is stored.
 * LicenseValidator.getRequiredFeatures lists ADS then IMA_DAI for a playlist with IMA DAI settings
 * plus VAST advertising, and no features for a plain file.
 */
package cubes.youbox.player

import android.app.Application
import app.license.check.Feature
import app.license.check.LicenseValidator
import app.player.core.license.LicenseUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import player.config.PlayerConfig

/** What the licence gate rests on: no key is made, and a setup names the licensed features it needs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerLicenceTest {

    @Test
    fun withoutAManifestKeyOrAStoredOneThereIsNoKey() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("", LicenseUtil.getLicenseKey(app))
        // Storing an empty key must not make a key appear.
        LicenseUtil.setLicenseKey(app, "")
        assertEquals("", LicenseUtil.getLicenseKey(app))
    }

    @Test
    fun setupNamesTheFeaturesItsAdsNeed() {
        val dai = PlayerConfig.parseJson("""{"playlist":[{"file":"a.m3u8","imaDaiSettings":{"assetKey":"live"}}],
            "advertising":{"client":"vast","tag":"https://ads.test/vast.xml"}}""")
        // assertArrayEquals also checks order, so ADS must come before IMA_DAI.
        assertArrayEquals(arrayOf(Feature.ADS, Feature.IMA_DAI), LicenseValidator.getRequiredFeatures(dai))
        assertArrayEquals(arrayOf<Feature>(), LicenseValidator.getRequiredFeatures(PlayerConfig.parseJson("""{"file":"a.mp4"}""")))
    }
}
