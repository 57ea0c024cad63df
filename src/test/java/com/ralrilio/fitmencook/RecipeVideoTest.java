/*
 * Robolectric tests of the video player screen and of which links reach it. A recipe's watch
 * button starts VideoActivity with the link in the "video_url" extra. No stream can be fetched
 * under Robolectric, so the player reports an error and the screen shows a toast and finishes;
 * awaitFinish runs the looper's clock and real time until that happens. The dispatcher's playVideo
 * accepts HLS links, starts nothing for other links, and the player screen finishes when it gets
 * no link.
 */
package com.ralrilio.fitmencook;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dispatch.MultiRoleDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: a recipe's video, the links the player takes, and an HLS stream (the news card's). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipeVideoTest {

    private static final String MUFFINS_VIDEO = "https://vimeo.example.com/videos/turkey-egg-muffins.mp4";

    @Test
    public void watchVideoOpensThePlayerAndAVideoThatCannotLoadClosesIt() throws Exception {
        RecipeActivity recipe = Screens.openRecipe(1, false).get();
        recipe.findViewById(R.id.watch_video).performClick();
        Intent intent = shadowOf(recipe).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MUFFINS_VIDEO, intent.getStringExtra("video_url"));

        // setup takes the player screen through create, start and resume, so the player is built
        // before the test reads it.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity video = controller.get();
        Player player = ((PlayerView) video.findViewById(R.id.recipe_player)).getPlayer();
        assertNotNull(player);
        // The player gets its media item from the extra, so the item's URI is the same link.
        assertEquals(MUFFINS_VIDEO, player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertFalse(video.isFinishing());

        // Nothing can be fetched here: the player reports an error, the screen tells so and closes.
        awaitFinish(video);
        assertEquals("Failed to play video", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    /** The news card's HLS stream (CardScreensTest taps its button) goes to the player typed as HLS. */
    @Test
    public void anHlsStreamIsTypedAsHlsAndClosesWithANoticeWhenItCannotPlay() throws Exception {
        String stream = "https://media.example.com/hls/new-this-week/index.m3u8";
        // createMediaItem types a link ending in .m3u8 as HLS, so the player picks an HLS source
        // for it.
        assertEquals("application/x-mpegURL", VideoActivity.createMediaItem(stream).localConfiguration.mimeType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("video_url", stream).putExtra("title", "New this week");
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        // Not playable here either: the screen closes with a notice, without a crash.
        awaitFinish(controller.get());
        // The HLS failure is only required to show some toast; its text is not checked.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }

    @Test
    public void onlyVimeoAndHlsLinksArePlayed() throws Exception {
        RecipeActivity recipe = Screens.openRecipe(2, false).get();
        // Recipe 2 has no video, so its button is hidden.
        assertEquals("a recipe without video has no button", View.GONE, recipe.findViewById(R.id.watch_video).getVisibility());

        MultiRoleDispatcher player = new MultiRoleDispatcher(recipe, 29);
        // A link whose path ends in .m3u8 is still played when a query string follows it.
        player.playVideo(0, -1, "https://media.example.com/hls/a.m3u8?token=1", null);
        assertEquals("https://media.example.com/hls/a.m3u8?token=1",
                shadowOf(recipe).getNextStartedActivity().getStringExtra("video_url"));
        try {
            // A link that only contains ".m3u8" inside a longer name is refused by an exception,
            // so the check is not a plain substring match.
            player.playVideo(0, -1, "https://media.example.com/a.m3u8.html", null);
            fail("a link that is neither Vimeo nor HLS is refused");
        } catch (Exception expected) {
            assertNull(shadowOf(recipe).getNextStartedActivity());
        }

        // The player screen needs a link.
        Activity video = Robolectric.buildActivity(VideoActivity.class,
                new Intent(recipe, VideoActivity.class)).setup().get();
        assertTrue(video.isFinishing());
    }

    /** Lets the player's threads and clock run until the screen finishes (at most 30 s). */
    private static void awaitFinish(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock on 500 ms, and the sleep gives the player's
            // own threads real time to report their error; the loop stops after 30 seconds of real
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue("the player screen closes", activity.isFinishing());
    }
}
