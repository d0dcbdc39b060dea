/*
 * Runs VideoItemActivity under Robolectric with an "id" extra. It checks the rows shown, the
 * toolbar, what a tap or a long press starts, and that up finishes the activity. A tap is followed
 * on into YoutubePlay to check the embed URL that activity loads.
 */
package teldabex.subirnandibanglasongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teldabex.subirnandibanglasongs.yt.YoutubePlay;

@RunWith(RobolectricTestRunner.class)
public class VideoItemActivityTest {

    /**
     * setup takes the activity through create, start, resume and becoming visible, so the list is
     * laid out and has child views.
     */
    private static VideoItemActivity start(int id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    private static RecyclerView list(VideoItemActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    /**
     * This reads a child view, so row equals the adapter position only while the list is
     * unscrolled, as it is just after start.
     */
    private static String title(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    /** Presses the row's middle for the given time, then lets go. */
    private static void press(RecyclerView rv, int row, Duration hold) {
        View view = rv.getChildAt(row);
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling the main looper for hold runs delayed messages that fall due within that time,
        // such as GestureDetector's long-press callback. With Duration.ZERO no time passes, so the
        // up arrives as a plain tap.
        shadowOf(Looper.getMainLooper()).idleFor(hold);
        // The up event reuses downTime so the detector treats both events as one gesture.
        rv.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void listShowsTheTitlesOfItsIdInDeclarationOrderUnderTheToolbar() {
        VideoItemActivity activity = start(1);
        RecyclerView rv = list(activity);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("বন্ধু হতে চেয়ে", title(rv, 0));
        assertEquals("প্রেম বলে কিছু নেই", title(rv, 1));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("ভিডিও তালিকা", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // Id 6 gives a different row count, which shows that the rows shown depend on the id.
        assertEquals(11, list(start(6)).getAdapter().getItemCount());
    }

    @Test
    public void anIdOutsideTheCatalogueShowsNoRows() {
        assertEquals(0, list(start(7)).getChildCount());
    }

    @Test
    public void tappingARowPlaysItsVideo() {
        VideoItemActivity activity = start(2);
        press(list(activity), 1, Duration.ZERO);

        Intent go = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), go.getComponent().getClassName());
        assertEquals("Oab1-HxbIX4", go.getStringExtra("url"));

        YoutubePlay player = Robolectric.buildActivity(YoutubePlay.class, go).setup().get();
        // setContentView(webView) places the WebView in the content frame, so child 0 is the
        // player's WebView.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/Oab1-HxbIX4", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLongPressStartsNothing() {
        VideoItemActivity activity = start(2);
        // Two seconds is longer than the long-press timeout, so onLongItemClick fires and the up
        // that follows does not count as a single tap.
        press(list(activity), 1, Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upFinishesTheList() {
        VideoItemActivity activity = start(1);
        // android.R.id.home is the item behind the toolbar's navigation (up) button.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
