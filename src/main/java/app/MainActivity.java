/*
 * When the activity is created, registers one handler per channel, for the installed-package
 * check, the device key, the PDF booklet and the music volume; each is a DispatchListener built
 * from a number and the single Android object its work uses.
 */
package app;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.media.DispatchListener;

import host.MethodChannels;

/**
 * The activity Android starts: hands the four method-call handlers to the host's channels.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MethodChannels.register("app/auto", new DispatchListener(13, getPackageManager()));
        MethodChannels.register("app/cle", new DispatchListener(14, new Handler(Looper.getMainLooper())));
        MethodChannels.register("app/livret", new DispatchListener(15, this));
        MethodChannels.register("app/volume", new DispatchListener(0, getSystemService(AudioManager.class)));
    }
}
