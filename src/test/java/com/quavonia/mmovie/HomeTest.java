/*
 * Tests of the home screen run main against the backend, a closed port or a broken query, and
 * check the splash, the two movie rows, the header slider, the side-menu list and the screen each
 * tap starts. A test that changes the server root saves the old one first, and restoreRoot puts it
 * back so later tests reach the backend again.
 */
package com.quavonia.mmovie;

import static com.quavonia.mmovie.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * The toast text every failed load is expected to show.
	 */
	private static final String failedToast = "\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a\u101c\u102d\u102f\u1004\u103a\u1038\u1019\u1000\u1031\u102c\u1004\u103a\u1038\u1015\u102b...";
	private String root;

	@After
	public void restoreRoot() {
		if (root != null)
			httputils2service._serverroot = root;
	}

	/**
	 * The process globals run before the root is read, so restoreRoot later puts back the value
	 * they set.
	 */
	private void pointServerAt(String newRoot) {
		processStarted();
		root = httputils2service._serverroot;
		httputils2service._serverroot = newRoot;
	}

	@Test
	public void startShowsSplashThenHomeWithPlaceholders() throws Exception {
		// Port 1 on the loopback is expected to refuse connections, so every request fails and the
		// rows keep their placeholders.
		pointServerAt("http://127.0.0.1:1/?q=");
		main a = startMain();
		assertTrue(a._splashpanel.getVisible());
		ViewGroup bar = (ViewGroup) a._menuslide._actionbar.getObject();
		assertEquals(3, bar.getChildCount());
		assertSame(a._menuslide._btnmenu.getObject(), bar.getChildAt(0));
		assertSame(a._menuslide._lblicon.getObject(), bar.getChildAt(1));
		assertTrue(bar.getChildAt(2) instanceof Button);
		for (ViewGroup row : Arrays.asList(a._popularscroll.getPanel().getObject(), a._latestscroll.getPanel().getObject())) {
			// Before data arrives each row holds five WebViews whose HTML points at the /notload
			// placeholder.
			assertEquals(5, row.getChildCount());
			for (int i = 0; i < 5; i++)
				assertTrue(html(row.getChildAt(i)).contains("/notload"));
		}
		assertTrue(texts(a._popularpanel.getObject()).containsAll(Arrays.asList("Popular Movies", "See All>>>")));
		assertTrue(texts(a._latestpanel.getObject()).containsAll(Arrays.asList("  Latest uploaded", "See All>>>")));
		assertSame(a._mainpanel.getObject(), ((View) a._bannerad.getObject()).getParent());
		// The banner sits 52dp above the layout's bottom: at density 2 that is 104 px, so a 1000
		// px layout puts its top at 896.
		assertEquals(a.layout.getHeight() - Math.round(52 * a.getResources().getDisplayMetrics().density), a._bannerad.getTop());
		// The splash still shows 3.9 s further on and is gone 0.2 s after that.
		idle(3900);
		assertTrue(a._splashpanel.getVisible());
		idle(200);
		assertFalse(a._splashpanel.getVisible());
	}

	@Test
	public void homeContentComesInOrderFromTheBackend() throws Exception {
		main a = loadedMain();
		assertEquals(3, a._headeritems.getSize());
		assertTrue(html(((ViewGroup) a._adpager.getObject()).getChildAt(0)).contains("href=\"h3\""));
		// Titles get two leading spaces, and a long one is cut to its first 16 characters plus
		// "...": "The Long Voyage Home Again" becomes "The Long Voyage ...".
		assertEquals(Arrays.asList("  Iron Valley", "  Paper Moon Road", "  Night Train", "  The Long Voyage ..."),
				texts(a._popularscroll.getPanel().getObject()));
		assertEquals(Arrays.asList("  Letters Home", "  Quiet Rain", "  Family Dinner", "  Lucky Socks", "  Last Stand at t ...", "  Storm Chase"),
				texts(a._latestscroll.getPanel().getObject()));
		assertTrue(html(a._latestscroll.getPanel().getObject().getChildAt(0)).contains("src=\"m6.jpg\""));
		// Nine rows: a header, the three categories from the backend, then the fixed items, with
		// an empty row between the download-manager item and the messenger one.
		assertEquals(Arrays.asList(" Categories ", "Action", "Comedy", "Drama", "Install ADM From Play Store", "",
				"Contact with messenger", "Privacy Policy", "About Our App!"), rows(a._menuslide._lv.getObject()));
	}

	@Test
	public void aRowShowsAtMost21Movies() throws Exception {
		// every query answers its own rows and 36 more; the three-column movies query then fails
		pointServerAt(httputils2service._serverroot + "SELECT '', a.name FROM movies a, movies b UNION ALL ");
		main a = startMain();
		waitFor(a::isFinishing);
		// Each movie adds two children to the row, so 21 movies give 42 even though the query
		// returns more.
		assertEquals(2 * 21, a._popularscroll.getPanel().getObject().getChildCount());
	}

	@Test
	public void noConnectionShowsTheToastAndCloses() throws Exception {
		pointServerAt("http://127.0.0.1:1/?q=");
		main a = startMain();
		waitFor(a::isFinishing);
		assertEquals(failedToast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedRequestShowsTheToastAndCloses() throws Exception {
		// A misspelt keyword makes the query fail, and main reports that with the same toast as a
		// failed connection.
		pointServerAt(httputils2service._serverroot + "SELEKT ");
		main a = startMain();
		waitFor(a::isFinishing);
		assertEquals(failedToast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sliderAdvancesEveryFourSecondsWrapsAndFollowsASwipe() throws Exception {
		main a = loadedMain();
		int start = main._adpageindex;
		// The slider timer fires every 4 s and moves one page on.
		idle(4000);
		assertEquals(start + 1, main._adpageindex);
		// With three header items, index 2 is the last, so one tick wraps it to 0 and page 0 again
		// shows the item linked h3.
		main._adpageindex = 2;
		main._adtimer_tick();
		assertEquals(0, main._adpageindex);
		assertTrue(html(((ViewGroup) a._adpager.getObject()).getChildAt(0)).contains("href=\"h3\""));
		View pager = (View) a._adpager.getObject();
		long t = SystemClock.uptimeMillis();
		// A swipe from x 250 to x 100, 150 px to the left, moves from page 0 to page 1.
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, 50, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, 50, 0));
		assertEquals(1, main._adpageindex);
	}

	@Test
	public void searchOpensOverTheLatestMoviesOrSaysThereAreNone() throws Exception {
		main a = loadedMain();
		((ViewGroup) a._menuslide._actionbar.getObject()).getChildAt(2).performClick();
		assertEquals(search.class.getName(), nextStarted().getComponent().getClassName());
		// Search receives the six latest movies shown in the home row.
		assertEquals(6, search._movies.getSize());
		// Emptying the latest list makes the search button show a toast and start nothing.
		main._latestmovies.Initialize();
		main._search_click();
		assertEquals("No Movies To Search!", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
	}

	@Test
	public void seeAllOpensViewAllWithTheSectionAndLoadsTheInterstitial() throws Exception {
		main a = startMain();
		ViewGroup popular = a._popularpanel.getObject();
		// Child 2 of each section panel is its See All button, and the section decides the title
		// and category viewall receives.
		popular.getChildAt(2).performClick();
		assertEquals(viewall.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals("Popular movies", viewall._sectiontitle);
		assertEquals("popular", viewall._category);
		assertFalse(viewall._iscategorymode);
		assertTrue(a._interstitialad.getIsLoaded());
		// The click loads the interstitial; once received it is shown, which clears its loaded
		// flag.
		idle(10);
		assertFalse("shown once received", a._interstitialad.getIsLoaded());
		a._latestpanel.getObject().getChildAt(2).performClick();
		assertEquals(viewall.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals("Movies", viewall._sectiontitle);
		assertEquals("movies", viewall._category);
		// A failure callback makes main request the ad again.
		main._interad_failedtoreceivead("no fill");
		assertTrue("a failure loads again", a._interstitialad.getIsLoaded());
	}

	@Test
	public void aTileOpensItsMovieAndAPlaceholderNothing() throws Exception {
		main a = loadedMain();
		WebView tile = (WebView) a._popularscroll.getPanel().getObject().getChildAt(0);
		// The override returns true, so the tile's WebView does not navigate, and main opens view
		// with the URL as the photo path.
		assertTrue(shadowOf(tile).getWebViewClient().shouldOverrideUrlLoading(tile, "file:///p4"));
		Intent i = nextStarted();
		assertEquals(view.class.getName(), i.getComponent().getClassName());
		assertEquals("file:///p4", view._photopath);
		// A placeholder URL is consumed too, but it starts nothing.
		assertTrue(main._dataclick_overrideurl("file:///data/notload"));
		assertNull(nextStarted());
	}

	@Test
	public void activityPlumbing() throws Exception {
		main a = startMain();
		assertFalse(a.onCreateOptionsMenu(new org.robolectric.fakes.RoboMenu()));
		a.onPause();
		// Pausing clears mostCurrent and resuming sets it back, so only a running main is current.
		assertNull(main.mostCurrent);
		a.onResume();
		assertSame(a, main.mostCurrent);
		a.onRequestPermissionsResult(1, new String[] {"android.permission.INTERNET"}, new int[] {0});
		idle(10);
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// A tracked back-key release after the consumed press finishes main.
		a.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0, 0, 0, 0, KeyEvent.FLAG_TRACKING));
		assertTrue(a.isFinishing());
	}
}
