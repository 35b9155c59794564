/*
 * Acts as a PlayerJsBridge by forwarding each bridge call to the registered BaseProvider for
 * currentType. Switching between local playback and casting therefore means changing that one
 * field. setEventListener and setSource instead reach every registered provider, so an inactive
 * provider is already configured when it becomes active. Providers must be registered before any
 * forwarded call. An unregistered current type makes getProvider return null, and the call then
 * throws NullPointerException.
 */
package app.player.provider;

import com.longtailvideo.jwplayer.core.playback.PlayerJsBridge;
import com.longtailvideo.jwplayer.core.r;

import player.config.PlayerConfig;

import java.util.HashMap;
import java.util.Map;

public final class ProviderSwitcher implements PlayerJsBridge {

    /**
     * Changing this only redirects later calls; nothing here stops the previous provider or moves
     * its loaded media or position.
     */
    public ProviderType currentType;

    /**
     * One provider per type; registering the same type again replaces the earlier one.
     */
    public final Map<ProviderType, BaseProvider> providers;

    public ProviderSwitcher(ProviderType currentType) {
        this.currentType = currentType;
        this.providers = new HashMap<>();
    }

    public final void registerProvider(ProviderType type, BaseProvider provider) {
        this.providers.put(type, provider);
    }


    public final BaseProvider getActiveProvider() {
        return this.getProvider(this.currentType);
    }


    @Override
    public String getAudioTracks() {
        return getActiveProvider().getAudioTracks();
    }

    @Override
    public int getBufferPercentage() {
        return getActiveProvider().getBufferPercentage();
    }

    @Override
    public int getCurrentAudioTrack() {
        return getActiveProvider().getCurrentAudioTrack();
    }

    @Override
    public float getCurrentPositionJS() {
        return getActiveProvider().getCurrentPositionJS();
    }

    @Override
    public float getDurationJS() {
        return getActiveProvider().getDurationJS();
    }

    @Override
    public float getPositionJS() {
        return getActiveProvider().getPositionJS();
    }

    @Override
    public String getProviderId() {
        return getActiveProvider().getProviderId();
    }

    @Override
    public String getQualityLevels() {
        return getActiveProvider().getQualityLevels();
    }

    /**
     * For BaseProvider subclasses this is always 100, since that method is final there.
     */
    @Override
    public int getTickInterval() {
        return getActiveProvider().getTickInterval();
    }

    @Override
    public boolean isAudioFile() {
        return getActiveProvider().isAudioFile();
    }

    @Override
    public void load(String providerId, String url, String type, String image, String headers, boolean live, float duration, boolean autoplay, float offset) {
        // Only the active provider loads; the others keep whatever they loaded before.
        getActiveProvider().load(providerId, url, type, image, headers, live, duration, autoplay, offset);
    }

    @Override
    public void mute(boolean z) {
        getActiveProvider().mute(z);
    }

    @Override
    public void pause() {
        getActiveProvider().pause();
    }

    @Override
    public void play() {
        getActiveProvider().play();
    }

    @Override
    public void seek(float secs) {
        getActiveProvider().seek(secs);
    }

    @Override
    public void setCurrentAudioTrack(int i) {
        getActiveProvider().setCurrentAudioTrack(i);
    }

    @Override
    public void setCurrentQuality(int i) {
        getActiveProvider().setCurrentQuality(i);
    }

    @Override
    public boolean setFullscreen(boolean fullscreen) {
        return getActiveProvider().setFullscreen(fullscreen);
    }

    @Override
    public void setPlaybackRate(float playbackRate) {
        getActiveProvider().setPlaybackRate(playbackRate);
    }

    @Override
    public void setProviderId(String providerId) {
        getActiveProvider().setProviderId(providerId);
    }

    @Override
    public void setSubtitlesTrack(int i) {
        getActiveProvider().setSubtitlesTrack(i);
    }

    @Override
    public void stop() {
        getActiveProvider().stop();
    }

    @Override
    public boolean supports(String url) {
        return getActiveProvider().supports(url);
    }

    public final void setEventListener(r playerCore) {
        // This covers inactive providers too, so events keep flowing after a switch.
        for (BaseProvider provider : providers.values()) {
            provider.setEventListener(playerCore);
        }
    }


    public final void setSource(PlayerConfig source){
        for (BaseProvider provider : providers.values()) {
            provider.setSource(source);
        }
    }

    public final boolean isCasting(){
        // Equality on the enum constant; any other type counts as local.
        return currentType == ProviderType.CAST_PROVIDER;
    }




    public final BaseProvider getProvider(ProviderType type) {
        // Returns null for a type that was never registered.
        return this.providers.get(type);
    }


}
