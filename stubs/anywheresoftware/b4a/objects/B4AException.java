// Stand-in for the B4A runtime's B4AException (no registry serves it).
package anywheresoftware.b4a.objects;

public class B4AException {
	private final Throwable exception;

	public B4AException(Throwable exception) {
		this.exception = exception;
	}

	public Throwable getObject() {
		return exception;
	}
}
