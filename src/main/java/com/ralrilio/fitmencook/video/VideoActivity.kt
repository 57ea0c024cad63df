/*
 * Plays one video whose URL comes in the video_url intent extra, and finishes when the extra is
 * missing or setup fails. createMediaItem picks how to build the media item from the URL.
 * initializePlayer creates an ExoPlayer, binds it to the player view and prepares it. The
 * lifecycle methods pause it, resume or rebuild it, and release it.
 */
package com.ralrilio.fitmencook.video

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.appbar.AppBarLayout
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import app.databinding.PlayerBinding
import playback.PlayerEventListener

class VideoActivity : BaseActivity() {
    private lateinit var binding: PlayerBinding
    private var player: ExoPlayer? = null

    companion object {
        @JvmStatic
        fun createMediaItem(url: String): MediaItem {
            return when {
                url.contains("vimeo") && url.endsWith(".mp4") -> {
                    MediaItem.fromUri(Uri.parse(url))
                }
                // HLS playlists get an explicit MIME type so the player uses HLS handling. For
                // example, a URL ending in .m3u8 takes this branch, while a vimeo .mp4 URL takes
                // the first one.
                url.endsWith(".m3u8") -> {
                    MediaItem.Builder()
                        .setUri(url)
                        .setMimeType("application/x-mpegURL")
                        .build()
                }
                else -> {
                    MediaItem.fromUri(Uri.parse(url))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)

        setupToolbar()

        // When the toolbar sits in an AppBarLayout, insets go to the whole bar; otherwise they go
        // to the toolbar itself.
        val rootView = if (binding.toolbar.parent is AppBarLayout) {
            binding.toolbar.parent as View
        } else {
            binding.toolbar
        }

        BaseActivity.applyInsetsListener(rootView, true, false, false)

        try {
            // A missing extra makes let yield null, so the elvis branch finishes the activity.
            intent.getStringExtra("video_url")?.let { videoUrl ->
                initializePlayer(videoUrl)
            } ?: finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.let { player ->
            player.release()
        }
        player = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        val currentPlayer = player
        if (currentPlayer != null) {
            // onResume also runs right after onCreate, so on first start this only sets
            // playWhenReady on the existing player.
            currentPlayer.playWhenReady = true
        } else {
            intent.getStringExtra("video_url")?.let {
                initializePlayer(it)
            }
        }
    }

    private fun initializePlayer(videoUrl: String) {
        try {
            val newPlayer = ExoPlayer.Builder(applicationContext).build()
            // The player is stored before the listener and media are added, so onDestroy can
            // release it even if a later step throws.
            player = newPlayer
            binding.playerView.player = newPlayer
            player?.addListener(PlayerEventListener(this, videoUrl))
            player?.let { current ->
                current.setMediaItem(createMediaItem(videoUrl))
                current.playWhenReady = true
                // Because playWhenReady is already true, playback begins once prepare has loaded
                // enough media.
                current.prepare()
            }
        } catch (e: Exception) {
            Log.e("VideoActivity", "Failed to initialize player", e)
            Toast.makeText(this, "Failed to initialize video player", Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
