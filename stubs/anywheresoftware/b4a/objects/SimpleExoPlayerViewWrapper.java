// Stand-in for the video player library's view: a plain black panel showing its player; nothing is drawn.
package anywheresoftware.b4a.objects;

import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<FrameLayout> {
	private SimpleExoPlayerWrapper.Player player;

	@Override
	protected FrameLayout innerInitialize(BA ba) {
		FrameLayout f = new FrameLayout(ba.context);
		f.setBackgroundColor(0xFF000000);
		return f;
	}

	public SimpleExoPlayerWrapper.Player getPlayer() {
		return player;
	}

	public void setPlayer(SimpleExoPlayerWrapper.Player player) {
		this.player = player;
	}
}
