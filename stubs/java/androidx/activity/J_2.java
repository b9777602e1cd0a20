// Stand-in for a class of the activity library that NoReflectionClass refers to.
package androidx.activity;

public class J_2 {
}
