package com.elvefen.merchant.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short sounds from res/raw, loaded once under a key and played on the given audio stream.
 */
public class SoundUtils {

    private final Context mContext;
    private final int mStreamType;
    private final SoundPool mSoundPool;
    private final SparseIntArray mSoundIds = new SparseIntArray();

    public SoundUtils(Context context, int streamType) {
        mContext = context.getApplicationContext();
        mStreamType = streamType;
        mSoundPool = new SoundPool(1, streamType, 0);
    }

    public void putSound(int key, int rawResId) {
        mSoundIds.put(key, mSoundPool.load(mContext, rawResId, 1));
    }

    /**
     * Plays the sound at the stream's current volume; loop 0 plays it once, -1 forever.
     */
    public void playSound(int key, int loop) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float volume = (float) audioManager.getStreamVolume(mStreamType) / audioManager.getStreamMaxVolume(mStreamType);
        mSoundPool.play(mSoundIds.get(key), volume, volume, 1, loop, 1f);
    }

    public void release() {
        mSoundPool.release();
    }
}
