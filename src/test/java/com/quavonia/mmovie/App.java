/*
 * Helpers shared by the Robolectric tests start the backend, build an activity, then step the main
 * looper until the screen's state shows the work is done. The tests then read results back through
 * the row, label, WebView and started-intent readers here.
 */
package com.quavonia.mmovie;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Runs the app's screens under Robolectric, as the host does, against the backend stand-in. */
class App {
	/**
	 * Advances the paused main looper's clock by ms and runs every message due by then, posted
	 * timers and animations included.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Lets the looper run, and the HTTP thread answer, until the condition holds. */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 200 rounds of 20 ms looper time plus 10 ms real sleep, about 4 s of looper time in
		// all; the real sleep gives the HTTP thread time to answer between rounds.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			idle(20);
			Thread.sleep(10);
		}
		if (!done.getAsBoolean())
			throw new AssertionError("timed out");
	}

	static main startMain() throws Exception {
		backend.Backend.start();
		main.processBA = null;
		main a = Robolectric.buildActivity(main.class).setup().get();
		waitFor(() -> a._activity != null);
		return a;
	}

	/** main with all four lists loaded. */
	static main loadedMain() throws Exception {
		main a = startMain();
		waitFor(() -> a._menuslide._lv.getObject().getCount() == 9);
		return a;
	}

	/** The process has started (main's first start runs the process globals) before a screen's globals are set. */
	static void processStarted() {
		// A BA on the application context sets BA's static packageName and applicationContext, and
		// only then do the process globals run.
		new anywheresoftware.b4a.BA(RuntimeEnvironment.getApplication(), null, null, "com.quavonia.mmovie", "com.quavonia.mmovie.main");
		main.initializeProcessGlobals();
	}

	static <T extends android.app.Activity> T open(Class<T> cls) throws Exception {
		backend.Backend.start();
		// The static processBA is cleared before the build, as startMain does for main.
		cls.getField("processBA").set(null, null);
		T a = Robolectric.buildActivity(cls).setup().get();
		waitFor(() -> {
			try {
				// Read by reflection because T is any activity; checked exceptions are rethrown
				// unchecked since a BooleanSupplier cannot throw them.
				return cls.getDeclaredField("_activity").get(a) != null;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return a;
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static String rowText(ListView lv, int i) {
		ViewGroup row = (ViewGroup) lv.getAdapter().getView(i, null, lv);
		// The row's label is taken to be its last child.
		return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
	}

	static ArrayList<String> rows(ListView lv) {
		ArrayList<String> r = new ArrayList<>();
		for (int i = 0; i < lv.getCount(); i++)
			r.add(rowText(lv, i));
		return r;
	}

	static ArrayList<String> texts(ViewGroup g) {
		ArrayList<String> r = new ArrayList<>();
		for (int i = 0; i < g.getChildCount(); i++)
			if (g.getChildAt(i) instanceof TextView)
				r.add(((TextView) g.getChildAt(i)).getText().toString());
		return r;
	}

	static String html(View webView) {
		return shadowOf((android.webkit.WebView) webView).getLastLoadDataWithBaseURL().data;
	}
}
