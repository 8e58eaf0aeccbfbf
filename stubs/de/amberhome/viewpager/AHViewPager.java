// Stand-in for the B4A library AHViewPager: shows one page at a time; a swipe or GotoPage changes it and raises PageChanged.
package de.amberhome.viewpager;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<FrameLayout> {
	private AHPageContainer container;
	private String event;
	private int current = -1;

	public void Initialize2(final BA ba, AHPageContainer container, String eventName) {
		this.container = container;
		container.pager = this;
		this.event = eventName.toLowerCase(BA.cul) + "_pagechanged";
		setObject(new FrameLayout(ba.context) {
			private float downX;

			@Override
			public boolean dispatchTouchEvent(MotionEvent e) {
				if (e.getAction() == MotionEvent.ACTION_DOWN)
					downX = e.getX();
				else if (e.getAction() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX) > Common.DipToCurrent(50))
					GotoPage(Math.max(0, current) + (e.getX() < downX ? 1 : -1), true);
				return super.dispatchTouchEvent(e);
			}
		});
		Initialize(ba, "");
	}

	/** Shows the page, kept within the pages there are; PageChanged is raised when it changes. */
	public void GotoPage(int page, boolean smooth) {
		int p = Math.max(0, Math.min(page, container.pages.size() - 1));
		if (p == current || container.pages.isEmpty())
			return;
		show(p);
		ba.raiseEvent(getObject(), event, p);
	}

	/** The first page added shows at once, as a pager's first page does. */
	void show(int p) {
		current = p;
		getObject().removeAllViews();
		if (container.pages.get(p).getParent() != null)
			((ViewGroup) container.pages.get(p).getParent()).removeView(container.pages.get(p));
		getObject().addView(container.pages.get(p), new FrameLayout.LayoutParams(-1, -1));
	}

	public int getCurrentPage() {
		return current;
	}
}
