// Stand-in for the ads library: no ad network is reached; LoadAd answers with ReceiveAd and Show shows nothing.
package anywheresoftware.b4a.admobwrapper;

import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	private String event;

	public void Initialize(BA ba, String eventName, String adUnitId) {
		event = eventName;
		Initialize(ba, eventName);
		getObject().setText("Ad");
		getObject().setGravity(android.view.Gravity.CENTER);
		getObject().setBackgroundColor(0xFFDDDDDD);
	}

	@Override
	protected TextView innerInitialize(BA ba) {
		return new TextView(ba.context);
	}

	public void LoadAd() {
		answer(ba, event);
	}

	static void answer(final BA ba, final String event) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, event + "_receivead");
			}
		});
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String event;
		private boolean loaded;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.event = eventName;
		}

		public void LoadAd() {
			loaded = true;
			answer(ba, event);
		}

		public boolean getIsLoaded() {
			return loaded;
		}

		/** Shows nothing: the loaded ad is used up. */
		public void Show() {
			loaded = false;
		}
	}
}
