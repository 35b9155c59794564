/*
 * Selects which registered provider ProviderSwitcher forwards calls to: local playback or casting.
 */
package app.player.provider;

public enum ProviderType {
    PLAYER_PROVIDER,   //本地
    CAST_PROVIDER;     //投屏
}
