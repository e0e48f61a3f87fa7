/*
 * Builds two photo pagers and the filter panel directly on a Robolectric activity, without going
 * through the screens that host them, and checks what each view shows on its own.
 */
package com.torvinix;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvinix.activity.Login.LoginActivity;
import com.torvinix.adapter.ComplainPhotosAdapter;
import com.torvinix.customView.FilterView;
import com.torvinix.customView.PhotoViewPager;
import com.torvinix.model.Attachment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The photo pagers and the filter panel as views on their own. */
public class ViewsTest extends AppTest {

    @Test
    public void photoPagersOfferTheAddTileAndDeleteOnlyWhatIsDeletable() {
        // The login screen serves only as a live themed Activity to inflate the views into.
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        PagerAdapter pages = ((ViewPager) new PhotoViewPager(screen).findViewById(R.id.viewpager)).getAdapter();
        // With no photos, the pager's adapter holds one page, the add tile.
        assertEquals(1, pages.getCount());

        Attachment kept = new Attachment();
        kept.setUrl("kept.jpg");
        // Wrapping List.of in an ArrayList gives the adapter a modifiable list; the action
        // listener is a no-op.
        ComplainPhotosAdapter photos = new ComplainPhotosAdapter(screen, new ArrayList<>(List.of(kept)), (position, action) -> { });
        // Page 0 is built into a throwaway container; an attachment with only a URL shows its
        // delete icon as INVISIBLE.
        View page = (View) photos.instantiateItem(new FrameLayout(screen), 0);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ivDelete).getVisibility());
    }

    @Test
    public void filterPanelDeclaredInALayoutIsBuilt() {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty attribute set stands in for inflation from a layout, which uses the
        // two-argument constructor.
        FilterView filter = new FilterView(screen, Robolectric.buildAttributeSet().build());
        assertNotNull(filter.findViewById(R.id.btnApplyFilter));
    }
}
