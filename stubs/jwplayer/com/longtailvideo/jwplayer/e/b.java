// Stands in for the JW Player Android SDK (jwplayer-core): the check whether the licence key may show ads. No licence service can be reached here, so the answer is that it may not.
package com.longtailvideo.jwplayer.e;

import android.os.AsyncTask;

public final class b extends AsyncTask<Void, Void, Boolean> {
    public interface a {
        void h(boolean allowed);
    }

    public final a listener;
    public final String key;

    public b(a listener, String key) {
        this.listener = listener;
        this.key = key;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return false;
    }

    @Override
    protected void onPostExecute(Boolean allowed) {
        listener.h(allowed);
    }
}
