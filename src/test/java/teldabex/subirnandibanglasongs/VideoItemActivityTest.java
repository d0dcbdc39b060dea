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

    private static VideoItemActivity start(int id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    private static RecyclerView list(VideoItemActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.rv);
    }

    private static String title(RecyclerView rv, int row) {
        return ((TextView) rv.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }

    private static MotionEvent touch(View row, long downTime, int action) {
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
    }

    @Test
    public void listShowsTheTitlesOfItsIdInDeclarationOrderUnderTheToolbar() {
        VideoItemActivity activity = start(1);
        RecyclerView rv = list(activity);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertEquals("বন্ধু হতে চেয়ে", title(rv, 0));
        assertEquals("প্রেম বলে কিছু নেই", title(rv, 1));
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertEquals("ভিডিও তালিকা", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        assertEquals(11, list(start(6)).getAdapter().getItemCount());
    }

    @Test
    public void anIdOutsideTheCatalogueShowsNoRows() {
        assertEquals(0, list(start(7)).getChildCount());
    }

    @Test
    public void tappingARowPlaysItsVideo() {
        VideoItemActivity activity = start(2);
        RecyclerView rv = list(activity);
        View row = rv.getChildAt(1);
        long downTime = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(touch(row, downTime, MotionEvent.ACTION_DOWN));
        rv.dispatchTouchEvent(touch(row, downTime, MotionEvent.ACTION_UP));

        Intent go = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), go.getComponent().getClassName());
        assertEquals("Oab1-HxbIX4", go.getStringExtra("url"));

        YoutubePlay player = Robolectric.buildActivity(YoutubePlay.class, go).setup().get();
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.youtube.com/embed/Oab1-HxbIX4", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLongPressStartsNothing() {
        VideoItemActivity activity = start(2);
        RecyclerView rv = list(activity);
        View row = rv.getChildAt(1);
        long downTime = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(touch(row, downTime, MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        rv.dispatchTouchEvent(touch(row, downTime, MotionEvent.ACTION_UP));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void upFinishesTheList() {
        VideoItemActivity activity = start(1);
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
