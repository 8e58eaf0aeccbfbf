/*
 * Tests of the screens that main opens set the static fields each screen reads, open the screen
 * with App.open, then check its list, text or player and the screen it starts. processStarted runs
 * before each test so the process globals are in place before those fields are set.
 */
package com.quavonia.mmovie;

import static com.quavonia.mmovie.App.*;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void processStarted() {
		App.processStarted();
	}

	private static String title(hpslide bar) {
		return bar._lbltitle.getObject().getText().toString();
	}

	@Test
	public void viewAllListsTheSectionAndATapOpensTheMovie() throws Exception {
		viewall._sectiontitle = "Popular movies";
		viewall._category = "popular";
		viewall._iscategorymode = false;
		viewall a = open(viewall.class);
		ListView lv = a._movielist.getObject();
		waitFor(() -> lv.getCount() > 0);
		assertEquals("Popular movies", title(a._actionbar));
		// The list holds full titles, in the reverse of the home row's order.
		assertEquals(Arrays.asList("The Long Voyage Home Again", "Night Train", "Paper Moon Road", "Iron Valley"), rows(lv));
		lv.performItemClick(null, 1, 1);
		assertEquals(view.class.getName(), nextStarted().getComponent().getClassName());
		// Tapping row 1, "Night Train", opens view with the photo path p2.
		assertEquals("p2", view._photopath);
	}

	@Test
	public void viewAllInCategoryModeListsThatCategorysMovies() throws Exception {
		viewall._category = "c1";
		viewall._iscategorymode = true;
		viewall a = open(viewall.class);
		ListView lv = a._movielist.getObject();
		waitFor(() -> lv.getCount() > 0);
		assertEquals(Arrays.asList("Storm Chase", "Last Stand at the Northern Pass"), rows(lv));
	}

	@Test
	public void viewAllShowsMainsToastWhenTheLoadFails() throws Exception {
		// A category with no table behind it makes the load fail.
		viewall._category = "nosuchtable";
		viewall._iscategorymode = false;
		open(viewall.class);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		// The failure toast is main's, whose text ends in "...".
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("..."));
	}

	@Test
	public void searchNarrowsByAnyPartOfTheNameCaseAside() throws Exception {
		anywheresoftware.b4a.objects.collections.JSONParser p = new anywheresoftware.b4a.objects.collections.JSONParser();
		// Each entry keeps its id under the empty key and its title under name.
		p.Initialize("[{\"\":\"m1\",\"name\":\"Storm Chase\"},{\"\":\"m2\",\"name\":\"Last Stand\"},{\"\":\"m3\",\"name\":\"Lucky Socks\"}]");
		search._movies = p.NextArray();
		search a = open(search.class);
		ListView lv = a._movielist.getObject();
		assertEquals("Search", title(a._actionbar));
		assertEquals(3, lv.getCount());
		a._searchbox.getObject().setText("sT");
		// "sT" matches any name containing "st" in any case: Storm Chase and Last Stand, but not
		// Lucky Socks.
		assertEquals(Arrays.asList("Storm Chase", "Last Stand"), rows(lv));
		lv.performItemClick(null, 1, 1);
		// A tap picks from the filtered rows, so row 1 is Last Stand, m2.
		assertEquals("m2", view._photopath);
		assertEquals(view.class.getName(), nextStarted().getComponent().getClassName());
		a._searchbox.getObject().setText("");
		// Clearing the box brings all three rows back.
		assertEquals(3, lv.getCount());
	}

	@Test
	public void viewShowsThePosterAndPlayOpensThePlayerWithTheLink() throws Exception {
		view._photopath = "m1";
		view a = open(view.class);
		assertTrue(html(a._poster.getObject()).contains("src=\"m1.jpg\""));
		a._playbutton.getObject().performClick();
		assertEquals(player.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals("m1", player._videourl);
	}

	@Test
	public void playerFillsTheScreenAndPlaysTheMovie() throws Exception {
		player._videourl = "m4";
		player a = open(player.class);
		anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper pv = a._simpleexoplayerview1;
		assertSame(a.layout, pv.getObject().getParent());
		// The player view covers the whole layout from 0,0.
		assertEquals(Arrays.asList(0, 0, a.layout.getWidth(), a.layout.getHeight()), Arrays.asList(pv.getLeft(), pv.getTop(), pv.getWidth(), pv.getHeight()));
		assertEquals("m4", pv.getPlayer().source.toString());
		assertTrue(pv.getPlayer().playing);
		a.onPause();
		// Pausing releases the player.
		assertTrue(pv.getPlayer().released);
	}

	@Test
	public void privacyPolicyAndAboutShowTheirTextAndGoBack() throws Exception {
		privacypolicy p = open(privacypolicy.class);
		assertEquals("Privacy Policy", title(p._actionbar));
		// The policy text is the whole of privacy.txt from the assets.
		assertEquals(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "privacy.txt"), p._policy.getObject().getText().toString());
		about a = open(about.class);
		assertEquals("About", title(a._actionbar));
		assertEquals("MMovie\nVersion 1.0", a._info.getObject().getText().toString());
		((ViewGroup) a._actionbar._actionbar.getObject()).getChildAt(0).performClick();
		assertTrue("the back button raises ActionBar_Back, which closes the screen", a.isFinishing());
		assertTrue(((TextView) ((ViewGroup) a._actionbar._actionbar.getObject()).getChildAt(1)).getText().toString().equals("About"));
	}
}
