// Stand-in for the video player library's player: it holds the prepared URI and its state; nothing is decoded.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper extends AbsObjectWrapper<SimpleExoPlayerWrapper.Player> {
	public static class Player {
		public Uri source;
		public boolean playing, released;
	}

	public void Initialize(BA ba, String eventName) {
		setObject(new Player());
	}

	public Object CreateUriSource(String uri) {
		return Uri.parse(uri);
	}

	public void Prepare(Object source) {
		getObject().source = (Uri) source;
	}

	public void Play() {
		getObject().playing = true;
	}

	public void Release() {
		getObject().playing = false;
		getObject().released = true;
	}
}
