package internal;

/** Base of the binder stubs; code is their protocol revision. */
public abstract class BinderStub {
    public static int code = 1;
}
