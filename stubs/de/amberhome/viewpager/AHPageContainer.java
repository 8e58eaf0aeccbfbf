// Stand-in for the B4A library AHViewPager's AHPageContainer: the pages of a pager.
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
	final ArrayList<View> pages = new ArrayList<View>();
	AHViewPager pager;

	public void Initialize(BA ba) {
		pages.clear();
	}

	public void AddPage(View page, String title) {
		pages.add(page);
		if (pager != null && pager.getCurrentPage() < 0)
			pager.show(0);
	}
}
