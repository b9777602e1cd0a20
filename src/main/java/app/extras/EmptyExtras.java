/*
 * One shared Extras object; its inherited map starts empty but can still be changed.
 */
package app.extras;

/**
 * Extras that hold nothing; `INSTANCE` is the shared instance.
 */
public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
