package com.torvinix.dashboard;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvinix.R;
import com.torvinix.activity.Dashboard.DashBoardActivity;
import com.torvinix.adapter.DashboardAdapter;
import com.torvinix.model.Profile;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BrowseTest extends DashboardTest {

    @Test
    public void listsTheOtherGenderInPagesWithCardsThumbnailsAndPullToRefresh() throws Exception {
        paidUser("9770000102", "pass102", "male");
        givePhoto("9770000102", "pass102");
        paidUser("9770000101", "pass101", "female");
        DashBoardActivity dashboard = login("9770000101", "pass101");

        DashboardAdapter first = adapter(dashboard);
        assertEquals(10, first.getDashboards().size());
        for (Profile profile : first.getDashboards()) assertEquals("male", profile.getGender());
        View card = card(dashboard, "9000000001");
        assertEquals("Ravi Patel", text(card, R.id.txtCandiateName));
        assertEquals("22 years, 5.6 ft", text(card, R.id.txtAgeAndHeight));
        assertEquals("unmarried", text(card, R.id.txtMarritalStatus));
        assertEquals("Patel", text(card, R.id.txtCast));
        assertEquals("Engineer", text(card, R.id.txtProfession));
        assertEquals("Ahmedabad", text(card, R.id.txtCurResidence));

        // A next page lost offline comes when the last card shows again.
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        showLastCard(dashboard);
        assertEquals(10, first.getDashboards().size());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Scrolled up and partway back, as a user would, so the last card is bound anew.
        for (int position : new int[] {0, 5}) {
            list(dashboard).scrollToPosition(position);
            idle();
        }

        // The last card showing brings the next page; the stand-in ends the list with an empty page, after which
        // the spinner is gone. The user with a photo has his thumbnail.
        showLastCard(dashboard);
        assertTrue(first.getDashboards().size() > 10);
        showAll(dashboard);
        assertEquals(first.getDashboards().size(), first.getItemCount());
        ImageView thumb = card(dashboard, "9770000102").findViewById(R.id.candidateImage);
        await(() -> thumb.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() == 30);

        // Pulling down from the top reloads the list from its first page.
        RecyclerView list = list(dashboard);
        list.scrollToPosition(0);
        idle();
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swRefreshMyResponse);
        long time = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 1000; y += 40)
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 1000, 0));
        assertTrue(swipe.isRefreshing());
        // The layout tells its listener at the end of the spinner's view animation, which Robolectric doesn't play.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        await(() -> adapter(dashboard) != null && adapter(dashboard) != first);
        assertEquals(10, adapter(dashboard).getDashboards().size());
        assertFalse(swipe.isRefreshing());
    }
}
