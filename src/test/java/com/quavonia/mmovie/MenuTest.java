/*
 * Tests of the side menu on main press its button, drag the edge strip and the menu with synthetic
 * touches, and pick list rows, then let the looper run 500 ms so the slide animation ends before
 * anything is checked. Each pick also checks that nothing happens until the menu has closed. A
 * dialog that a pick opens blocks inside the click call, so answer schedules the user's reply from
 * another thread before the pick is made.
 */
package com.quavonia.mmovie;

import static com.quavonia.mmovie.App.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private static void touch(View v, int action, float x) {
		long t = SystemClock.uptimeMillis();
		// All touches are at y 100; only x matters to the drags.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100, 0));
	}

	private static void drag(View v, float from, float to) {
		touch(v, MotionEvent.ACTION_DOWN, from);
		touch(v, MotionEvent.ACTION_MOVE, to);
		touch(v, MotionEvent.ACTION_UP, to);
		// 500 ms lets the open or close animation finish.
		idle(500);
	}

	private static View edgeStrip(main a) {
		ViewGroup parent = a._backgroundpanel.getObject();
		for (int i = 0; i < parent.getChildCount(); i++)
			if (parent.getChildAt(i).getLayoutParams().width == anywheresoftware.b4a.keywords.Common.DipToCurrent(15))
				return parent.getChildAt(i);
		throw new AssertionError("no edge strip");
	}

	private static int overlayAlpha(hpslide m) {
		// The overlay is a ColorDrawable whose alpha rises as the menu opens.
		return ((ColorDrawable) m._mnpnl.getObject().getBackground()).getAlpha();
	}

	/** Answers the modal dialog once it shows, as a user would: the answer arrives as a message while it waits. */
	private static void answer(Consumer<AlertDialog> how) {
		AtomicBoolean done = new AtomicBoolean();
		Handler h = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			// Up to 500 tries 10 ms apart, about 5 s; the done flag makes the reply happen once
			// even when several posted checks run.
			for (int i = 0; i < 500 && !done.get(); i++) {
				h.post(() -> {
					Dialog d = ShadowDialog.getLatestDialog();
					// isShowing is checked so that a dialog left from an earlier pick is not
					// answered.
					if (!done.get() && d != null && d.isShowing()) {
						done.set(true);
						how.accept((AlertDialog) d);
					}
				});
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		}).start();
	}

	@Test
	public void menuButtonSlidesTheMenuInAndOut() throws Exception {
		hpslide m = startMain()._menuslide;
		m._btnmenu.getObject().performClick();
		assertTrue(m._isanimating());
		// Idles 1 ms at a time until the menu is half in, so the overlay is sampled mid-slide.
		while (m._menuscroller.getLeft() < -m._menuwidth / 2)
			idle(1);
		assertTrue("the overlay dims while the menu slides in", overlayAlpha(m) > 0 && overlayAlpha(m) < 120);
		idle(500);
		assertEquals(0, m._menuscroller.getLeft());
		assertTrue(m._isopened && !m._isanimating() && m._mnpnl.getVisible());
		m._btnmenu.getObject().performClick();
		idle(500);
		// Closed, the menu sits its full width to the left of the screen.
		assertEquals(-m._menuwidth, m._menuscroller.getLeft());
		assertFalse(m._isopened || m._mnpnl.getVisible());
	}

	@Test
	public void dragsOpenAndCloseTheMenuAndATapOnTheOverlayClosesIt() throws Exception {
		main a = startMain();
		hpslide m = a._menuslide;
		// The drag is judged against a third of the menu width: with a 240 px menu, showing 75 px
		// closes it and showing 85 px opens it.
		int third = m._menuwidth / 3;
		drag(edgeStrip(a), 5, third - 5);
		assertFalse("less than a third shows: it closes", m._isopened);
		drag(edgeStrip(a), 5, third + 5);
		assertTrue("more than a third shows: it opens", m._isopened);
		assertEquals(0, m._menuscroller.getLeft());
		// With a 300 px menu at density 1 the limit is 150 - 50 = 100, so dragging it 95 px left
		// keeps it open and 105 px closes it.
		int limit = m._menuwidth / 2 - anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
		View menu = m._menuscroller.getObject();
		drag(menu, 200, 200 - limit + 5);
		assertTrue("hidden part under half the width less 50dip: it stays open", m._isopened);
		drag(menu, 200, 200 - limit - 5);
		assertFalse(m._isopened);
		m._openmenu();
		idle(500);
		// A tap on the dimmed overlay closes an open menu.
		m._mnpnl.getObject().performClick();
		idle(500);
		assertFalse(m._isopened || m._mnpnl.getVisible());
	}

	private static Intent pick(main a, int row) throws Exception {
		a._menuslide._openmenu();
		idle(500);
		ListView lv = a._menuslide._lv.getObject();
		// Clicks the item at position row with id row; no view is needed.
		lv.performItemClick(null, row, row);
		idle(5);
		// 5 ms after the click the menu is still closing, so nothing has started yet.
		assertNull("nothing happens before the menu has closed", nextStarted());
		idle(500);
		return nextStarted();
	}

	@Test
	public void menuItemsActOnceTheMenuHasClosed() throws Exception {
		main a = loadedMain();
		assertEquals(viewall.class.getName(), pick(a, 2).getComponent().getClassName());
		assertEquals("Comedy", viewall._sectiontitle);
		assertEquals("c2", viewall._category);
		assertTrue(viewall._iscategorymode);
		Intent messenger = pick(a, 6);
		assertEquals(Intent.ACTION_VIEW, messenger.getAction());
		assertEquals("fb-messenger", messenger.getData().getScheme());
		assertEquals(privacypolicy.class.getName(), pick(a, 7).getComponent().getClassName());
		assertEquals(about.class.getName(), pick(a, 8).getComponent().getClassName());
		// The header row and the empty row start nothing.
		assertNull(pick(a, 0));
		assertNull(pick(a, 5));
	}

	@Test
	public void downloadManagerDialogOpensTheStoreOnlyOnItsButton() throws Exception {
		main a = loadedMain();
		// Cancelling the dialog starts nothing; its positive button opens the store page.
		answer(d -> d.cancel());
		assertNull(pick(a, 4));
		answer(d -> d.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
		Intent store = pick(a, 4);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dv.adm", store.getDataString());
	}

	@Test
	public void headerAndStylingCalls() throws Exception {
		main a = startMain();
		hpslide m = a._menuslide;
		int dip50 = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
		// The action bar is 80dip tall.
		assertEquals(anywheresoftware.b4a.keywords.Common.DipToCurrent(80), m._get_actionbarheight());
		m._set_menuheaderheight(dip50);
		m._set_menuheadercolor(0xFF112233);
		m._used_menuheader(true);
		assertSame(m._menuscroller.getPanel().getObject(), m._menuheader.getObject().getParent());
		// The header's height is the image's bottom plus the height set, and the list starts right
		// below it.
		assertEquals(m._img.getTop() + m._img.getHeight() + dip50, m._get_menuheaderheight());
		assertEquals(m._get_menuheaderheight(), m._lv.getTop());
		anywheresoftware.b4a.objects.ConcreteViewWrapper v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		v.setObject(new View(a));
		m._addto_menuheader(v, 0, 0, 10, 10);
		assertSame(m._menuheader.getObject(), v.getObject().getParent());
		m._used_menuheader(false);
		assertEquals(dip50, m._lv.getTop());
		assertFalse(m._menuheader.getVisible());
		anywheresoftware.b4a.objects.ConcreteViewWrapper w = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
		w.setObject(new View(a));
		m._addto_actionbar(w);
		// A view added to the action bar is placed 100dip in from its right end.
		assertEquals(m._actionbar.getWidth() - 2 * dip50, w.getLeft());
		m._setbackgroundbyname(w, "icon");
		assertTrue(w.getObject().getBackground() instanceof BitmapDrawable);
		m._set_menucolor(0xFF445566);
		assertEquals(0xFF445566, ((ColorDrawable) m._menuscroller.getObject().getBackground()).getColor());
		m._set_itemcolor(0xFF00FF00);
		m._set_itemtextsize(20);
		m._additemnew("Extra", new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), 9);
		ListView lv = m._lv.getObject();
		android.widget.TextView row = (android.widget.TextView) ((ViewGroup) lv.getAdapter().getView(lv.getCount() - 1, null, lv)).getChildAt(0);
		assertEquals(0xFF00FF00, row.getCurrentTextColor());
		// Item text size is in sp, so 20 becomes 20 times scaledDensity in pixels.
		assertEquals(20 * a.getResources().getDisplayMetrics().scaledDensity, row.getTextSize(), 0.01);
		m._clearitems();
		assertEquals(0, lv.getCount());
	}
}
