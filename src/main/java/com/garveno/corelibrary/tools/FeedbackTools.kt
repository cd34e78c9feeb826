package com.garveno.corelibrary.tools

import android.content.Context
import android.media.AudioManager

object FeedbackTools {
    // Plays the system key click, as a tap on a key would
    fun play(context: Context) {
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
