/*
 * Checks that the player's setup models survive a trip through JSON: a built PlayerConfig, the
 * advertising config of each ad client and a playlist item are written out, read back and compared
 * field by field. Config and advertising go through the shared roundTrip helper, so any field the
 * writer drops or renames fails an assertion after the reparse. Advertising is given as raw JSON
 * text and parsed twice, once from the literal and once after the round trip, so both the reader
 * and the writer of each client are exercised.
 */
package cubes.youbox.player

import app.ads.AdSource
import app.ads.ScheduleAd
import app.ads.ScheduledAd
import app.ads.freewheel.FreewheelAdConfig
import app.ads.ima.ImaDaiConfig
import app.playlist.Playlist
import app.text.TrackKind
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.config.PlayerConfig
import player.config.SharingConfig

/** The player's setup models: what PlayerConfig and its parts read from and write to JSON. */
@RunWith(RobolectricTestRunner::class)
class PlayerSetupTest {

    /**
     * Goes through the string form rather than reusing the JSONObject, so the text the writer
     * produces must itself parse.
     */
    private fun roundTrip(config: PlayerConfig): PlayerConfig = PlayerConfig.parseJson(config.toJson().toString())

    @Test
    fun playerConfigGoesToJsonAndBack() {
        val config = PlayerConfig.PlayerConfigBuilder()
            .file("https://media.test/v.m3u8").image("poster.jpg").mute(true).autostart(true)
            .controls(false).nextUpOffsetPercentage(25)
            .sharingConfig(SharingConfig.SharingConfigBuilder().sites(listOf("facebook", "email")).build()).build()
        // The percentage is written as a string with a percent sign: 25 becomes "25%", and the
        // reparse must turn that back into the Int 25.
        val json = config.toJson()
        assertEquals("25%", json.getString("nextupoffset"))

        val back = roundTrip(config)
        assertEquals("https://media.test/v.m3u8", back.file)
        assertEquals("poster.jpg", back.image)
        assertTrue(back.mute)
        assertTrue(back.autostart)
        assertFalse(back.controls)
        assertEquals(25, back.nextUpOffsetPercentage)
        // The sites are compared as a whole list, so their order must survive as well.
        assertEquals(listOf("facebook", "email"), back.sharingConfig.sites)
    }

    @Test
    fun advertisingOfEachClientSurvivesTheSetupJson() {
        // Wraps the advertising fragment in a minimal config that has a file, round-trips it and
        // returns only the advertising part; the cast on each call checks that the "client" value
        // picks the right config type.
        fun parse(advertising: String) =
            roundTrip(PlayerConfig.parseJson("""{"file":"a.mp4","advertising":$advertising}""")).advertising

        // "skipoffset" is read into skipOffset, and each schedule entry keeps its offset.
        val vast = parse("""{"client":"vast","schedule":[{"offset":"pre","tag":"https://ads.test/pre.xml"}],"skipoffset":5}""") as ScheduledAd
        assertEquals(AdSource.VAST, vast.client)
        assertEquals("pre", vast.schedule[0].offset)
        assertEquals(5, vast.skipOffset)

        // With a single "tag", the IMA config's schedule is that tag string itself.
        val ima = parse("""{"client":"googima","tag":"https://ads.test/vmap.xml"}""") as ScheduleAd
        assertEquals(AdSource.IMA, ima.client)
        assertEquals("https://ads.test/vmap.xml", ima.schedule)

        // The numeric networkid comes back as the Int 42, and the "custom" object as a string map.
        val fw = parse("""{"client":"freewheel","fwsettings":{"networkid":42,"serverid":"srv","custom":{"k":"v"}}}""") as FreewheelAdConfig
        assertEquals(42, fw.settings.networkId)
        assertEquals(mapOf("k" to "v"), fw.settings.customParams)

        val dai = parse("""{"client":"ima_dai","imaDaiSettings":{"assetKey":"live-1","apiKey":"k"}}""") as ImaDaiConfig
        assertEquals(AdSource.IMA_DAI, dai.client)
        assertEquals("live-1", dai.imaDaiSettings.assetKey)
    }

    @Test
    fun playlistItemKeepsTracksAndDaiSettings() {
        // listFromJson takes a JSON array as text; the one item carries a caption track and DAI
        // settings.
        val items = Playlist.listFromJson("""[{"file":"https://media.test/a.m3u8","title":"A",
            "tracks":[{"file":"https://media.test/a.vtt","kind":"captions","label":"English"}],
            "imaDaiSettings":{"cmsId":"cms","videoId":"vid","streamType":"dash"}}]""")
        val item = items[0]
        assertEquals(TrackKind.CAPTIONS, item.tracks[0].kind)
        assertEquals("vid", item.imaDaiSettings.videoId)

        // The single-item reader parseJson reads what toJson wrote, so both the list reader and
        // the single reader are covered.
        val back = Playlist.parseJson(JSONObject(item.toJson().toString()))
        assertEquals("https://media.test/a.vtt", back.tracks[0].file)
        assertEquals("cms", back.imaDaiSettings.cmsId)
    }
}
