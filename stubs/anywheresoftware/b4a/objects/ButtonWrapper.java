// Stand-in for the B4A runtime's ButtonWrapper: a button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected Button innerInitialize(BA ba) {
		return new Button(ba.context);
	}
}
