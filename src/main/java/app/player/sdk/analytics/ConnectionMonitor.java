/*
 * Registers itself with the given context in its constructor and, on each connectivity broadcast,
 * reads the active network and writes its code into the shared DeviceInfoCollector.
 */
package app.player.sdk.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Keeps the collector's connection type current while the player lives. */
public final class ConnectionMonitor extends BroadcastReceiver {
    public final DeviceInfoCollector collector;

    public ConnectionMonitor(Context context, DeviceInfoCollector collector) {
        this.collector = collector;
        // The code changes only when a broadcast arrives.
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network means no connection at all.
        if (info == null) {
            collector.setConnectionType(1);
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            collector.setConnectionType(2);
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            collector.setConnectionType(3);
        } else {
            // Ethernet, VPN and every other network type fall through to code 0.
            collector.setConnectionType(0);
        }
    }
}
