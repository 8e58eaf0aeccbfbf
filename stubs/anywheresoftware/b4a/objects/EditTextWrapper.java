// Stand-in for the B4A runtime's EditTextWrapper: a text box that raises TextChanged(old, new).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	/**
	 * Only TextChanged is raised in this stub, while B4A's EditText also raises EnterPressed and
	 * FocusChanged.
	 */
	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		final String event = eventName.toLowerCase(BA.cul) + "_textchanged";
		getObject().addTextChangedListener(new TextWatcher() {
			private String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(getObject(), event, old, s.toString());
			}
		});
	}

	@Override
	protected EditText innerInitialize(BA ba) {
		return new EditText(ba.context);
	}
}
