/*
 * Runs main once under Robolectric with native graphics, waits for its content, then prints the
 * visible view tree and saves a screenshot. main runs the single Launcher test through JUnitCore
 * and turns its result into the exit code.
 */
package com.quavonia.mmovie;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** The host's part: runs the backend stand-in, launches main as the launcher does, lets its looper run, and shows the screen. */
public class Start {
	public static void main(String[] args) {
		Result r = JUnitCore.runClasses(Launcher.class);
		// Each failure's stack trace is printed, and the exit code is 0 only when the test passed.
		r.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(r.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Launcher {
		@Test
		public void launch() throws Exception {
			backend.Backend.start();
			main a = Robolectric.buildActivity(main.class).setup().get();
			// Up to 100 rounds of 100 ms looper time, stopping once the latest movies are loaded
			// and the menu has at least 3 rows.
			for (int i = 0; i < 100 && (!main._latestmovies.IsInitialized() || main._latestmovies.getSize() == 0 || a._menuslide._lv.getObject().getCount() < 3); i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(20);
			}
			// Four more seconds of looper time let the splash hide before the capture.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
			View root = a.getWindow().getDecorView();
			System.out.println("Screen of main:");
			print(root, "");
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			// The path is relative to the working directory.
			try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: target/screenshot.png");
		}

		private static void print(View v, String indent) {
			// A hidden view is skipped together with its whole subtree.
			if (v.getVisibility() != View.VISIBLE)
				return;
			String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
			// Each line gives the class, left,top, width x height and any text, indented two
			// spaces per level.
			System.out.println(indent + v.getClass().getSimpleName() + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + text);
			if (v instanceof ViewGroup)
				for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
					print(((ViewGroup) v).getChildAt(i), indent + "  ");
		}
	}
}
