package com.galrirex.brutus_cynicus.arithmetic_droid;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.IOException;

/**
 * Background music. Every screen starts it when MusicActiv.txt holds "1" and stops it on the way
 * out; while started it loops music.ogg from the assets.
 */
public class MyService extends Service {

    MediaPlayer player; // Проигрыватель музыки

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each screen starts the service again, so the player is made only once.
        if (player == null) {
            player = new MediaPlayer();
            try {
                AssetFileDescriptor afd = getAssets().openFd("music.ogg");
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                player.setLooping(true);
                player.prepare();
                player.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
