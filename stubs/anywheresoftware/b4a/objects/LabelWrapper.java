// Stand-in for the B4A runtime's LabelWrapper (no registry serves it).
package anywheresoftware.b4a.objects;

public class LabelWrapper extends ViewWrapper<android.widget.TextView> {
}
