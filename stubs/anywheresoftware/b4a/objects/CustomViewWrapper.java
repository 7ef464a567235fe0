// Stand-in for the B4A runtime's CustomViewWrapper (no registry serves it): the member the progress-bar wrapper calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	/** Puts view in the base panel's place in its parent, at its index and with its layout params. */
	public static void replaceBaseWithView(PanelWrapper base, View view) {
		View panel = base.getObject();
		ViewGroup parent = (ViewGroup) panel.getParent();
		int index = parent.indexOfChild(panel);
		parent.removeViewAt(index);
		parent.addView(view, index, panel.getLayoutParams());
	}
}
