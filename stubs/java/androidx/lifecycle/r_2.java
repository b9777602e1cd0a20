// Stand-in for the lifecycle library's owner.
package androidx.lifecycle;

public interface r_2 {
}
